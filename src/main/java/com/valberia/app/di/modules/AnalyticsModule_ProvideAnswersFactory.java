/*
 * Produces Answers on each get call by asking the module's provideAnswers, and refuses to pass on
 * a null result.
 */
package com.valberia.app.di.modules;

import com.crashlytics.android.answers.Answers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalyticsModule_ProvideAnswersFactory implements Factory<Answers> {
  private final AnalyticsModule module;

  public AnalyticsModule_ProvideAnswersFactory(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public Answers get() {
    // checkNotNull throws NullPointerException with this message when provideAnswers returns null,
    // so get either returns a non-null Answers or throws.
    return Preconditions.checkNotNull(module.provideAnswers(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AnalyticsModule_ProvideAnswersFactory create(AnalyticsModule module) {
    return new AnalyticsModule_ProvideAnswersFactory(module);
  }
}
