/*
 * Declares the hook a component calls to fill a ContractConfigurationFragment's injected fields.
 */
package com.telnorio.hazer.ui.fragments.direct_debit;

public interface ContractConfigurationFragment_GeneratedInjector {
  void injectContractConfigurationFragment(ContractConfigurationFragment contractConfigurationFragment);
}
