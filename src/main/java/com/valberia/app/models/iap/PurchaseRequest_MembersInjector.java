/*
 * Dagger members injector for PurchaseRequest. On each injectMembers call it takes a LocalStorage
 * from the provider and writes it into the instance's package-visible field.
 */
package com.valberia.app.models.iap;

import com.valberia.app.helpers.LocalStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchaseRequest_MembersInjector implements MembersInjector<PurchaseRequest> {
  private final Provider<LocalStorage> localStorageProvider;

  public PurchaseRequest_MembersInjector(Provider<LocalStorage> localStorageProvider) {
    this.localStorageProvider = localStorageProvider;
  }

  public static MembersInjector<PurchaseRequest> create(Provider<LocalStorage> localStorageProvider) {
      return new PurchaseRequest_MembersInjector(localStorageProvider);
  }

  @Override
  public void injectMembers(PurchaseRequest instance) {
    injectLocalStorage(instance, localStorageProvider.get());
  }

  /**
   * Assigns the field directly, with no setter, so it relies on the field being non-private and in
   * this same package.
   */
  public static void injectLocalStorage(PurchaseRequest instance, LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }
}
