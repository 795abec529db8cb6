/*
 * Sets the gson and javascriptDispatcher fields of an existing JavascriptEventTrigger from two
 * Providers, asking each provider again on every injectMembers call. The constructor, or create,
 * stores the providers, and injection rejects a null instance with NullPointerException. Whether
 * triggers share one dispatcher or one Gson depends on what the providers return.
 */
package com.valberia.app.javascript;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JavascriptEventTrigger_MembersInjector
    implements MembersInjector<JavascriptEventTrigger> {
  private final Provider<Gson> gsonProvider;

  private final Provider<JavascriptDispatcher> javascriptDispatcherProvider;

  public JavascriptEventTrigger_MembersInjector(
      Provider<Gson> gsonProvider, Provider<JavascriptDispatcher> javascriptDispatcherProvider) {  
    // These asserts are skipped unless assertions are enabled, so a null provider would otherwise
    // fail only later, in injectMembers.
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert javascriptDispatcherProvider != null;
    this.javascriptDispatcherProvider = javascriptDispatcherProvider;
  }

  public static MembersInjector<JavascriptEventTrigger> create(
      Provider<Gson> gsonProvider, Provider<JavascriptDispatcher> javascriptDispatcherProvider) {    
    return new JavascriptEventTrigger_MembersInjector(gsonProvider, javascriptDispatcherProvider);
  }

  @Override
  public void injectMembers(JavascriptEventTrigger instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.gson = gsonProvider.get();
    instance.javascriptDispatcher = javascriptDispatcherProvider.get();
  }
}
