/*
 * Holds the MainActivity passed to the constructor and hands back that same instance from
 * activity().
 */
package com.valberia.app.di.modules;

import com.valberia.app.ui.activities.MainActivity;

public class ActivityModule {

    final MainActivity activity;

    public ActivityModule(MainActivity activity) {
        this.activity = activity;
    }

    MainActivity activity() {
        return activity;
    }

}
