/*
 * Event object carrying one support-library Fragment, which is set in the constructor and read
 * only through the getter.
 */
package com.valberia.app.events;

import android.support.v4.app.Fragment;

public class HideFragmentEvent {

    private Fragment fragment;

    public HideFragmentEvent(Fragment fragment) {
        this.fragment = fragment;
    }

    public Fragment getFragment() {
        return fragment;
    }

}
