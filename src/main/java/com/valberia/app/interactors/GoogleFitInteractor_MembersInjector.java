/*
 * Fills GoogleFitInteractor's activity, eventBus, permissionHelper and localStorage fields from
 * four providers after construction. The injector is made once through create and may then be
 * applied to any number of instances, each receiving whatever its providers return at that moment.
 * Any Fit callback that touches those fields relies on this injection having already happened.
 */
package com.valberia.app.interactors;

import com.valberia.app.helpers.LocalStorage;
import com.valberia.app.helpers.PermissionHelper;
import com.valberia.app.ui.activities.MainActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class GoogleFitInteractor_MembersInjector
    implements MembersInjector<GoogleFitInteractor> {
  private final Provider<MainActivity> activityProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<PermissionHelper> permissionHelperProvider;
  private final Provider<LocalStorage> localStorageProvider;

  public GoogleFitInteractor_MembersInjector(
      Provider<MainActivity> activityProvider,
      Provider<EventBus> eventBusProvider,
      Provider<PermissionHelper> permissionHelperProvider,
      Provider<LocalStorage> localStorageProvider) {  
    // Asserts guard against null providers only when assertions are enabled; otherwise a null
    // provider fails later in injectMembers.
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert permissionHelperProvider != null;
    this.permissionHelperProvider = permissionHelperProvider;
    assert localStorageProvider != null;
    this.localStorageProvider = localStorageProvider;
  }

  public static MembersInjector<GoogleFitInteractor> create(
      Provider<MainActivity> activityProvider,
      Provider<EventBus> eventBusProvider,
      Provider<PermissionHelper> permissionHelperProvider,
      Provider<LocalStorage> localStorageProvider) {  
    return new GoogleFitInteractor_MembersInjector(
        activityProvider, eventBusProvider, permissionHelperProvider, localStorageProvider);
  }

  @Override
  public void injectMembers(GoogleFitInteractor instance) {  
    // A null instance fails at once instead of partway through assigning fields.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigns fields directly, which works because they are package-private and this class shares
    // their package.
    instance.activity = activityProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.permissionHelper = permissionHelperProvider.get();
    instance.localStorage = localStorageProvider.get();
  }
}
