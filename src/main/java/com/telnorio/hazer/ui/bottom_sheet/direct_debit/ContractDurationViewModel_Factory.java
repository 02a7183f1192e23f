/*
 * Creates ContractDurationViewModel instances, which need no dependencies. Because of that, the
 * factory itself is a stateless singleton returned by create.
 */
package com.telnorio.hazer.ui.bottom_sheet.direct_debit;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ContractDurationViewModel_Factory implements Factory<ContractDurationViewModel> {
  // Returns a new view model on every call; only the factory is shared, not the objects it builds.
  @Override
  public ContractDurationViewModel get() {
    return newInstance();
  }

  public static ContractDurationViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContractDurationViewModel newInstance() {
    return new ContractDurationViewModel();
  }

  private static final class InstanceHolder {
    private static final ContractDurationViewModel_Factory INSTANCE = new ContractDurationViewModel_Factory();
  }
}
