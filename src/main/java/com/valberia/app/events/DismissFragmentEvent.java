/*
 * Carries a support-library Fragment reference, exposed only through a getter.
 */
package com.valberia.app.events;

import android.support.v4.app.Fragment;

public class DismissFragmentEvent {

    private Fragment fragment;

    public Fragment getFragment() {
        return fragment;
    }
}
