// Stand-in for the Answers SDK (an analytics service): the shared instance.
package com.crashlytics.android.answers;

public class Answers {
    private static final Answers INSTANCE = new Answers();

    public static Answers getInstance() {
        return INSTANCE;
    }
}
