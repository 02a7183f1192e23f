/*
 * Declares the method through which a Dagger component injects a ServiceBillPDPFragment's members.
 */
package com.telnorio.hazer.ui.fragments.bill.service_bill;

public interface ServiceBillPDPFragment_GeneratedInjector {
  void injectServiceBillPDPFragment(ServiceBillPDPFragment fragment);
}
