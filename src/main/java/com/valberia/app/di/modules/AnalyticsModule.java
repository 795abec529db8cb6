/*
 * Supplies the Answers instance that Answers.getInstance() returns, for injection.
 */
package com.valberia.app.di.modules;

import com.crashlytics.android.answers.Answers;

public class AnalyticsModule {

    public Answers provideAnswers() {
        return Answers.getInstance();
    }
}
