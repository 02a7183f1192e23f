/*
 * Declares the method through which a Dagger component injects a ServiceBillFragment's members.
 */
package com.telnorio.hazer.ui.fragments.bill.service_bill;

public interface ServiceBillFragment_GeneratedInjector {
  void injectServiceBillFragment(ServiceBillFragment fragment);
}
