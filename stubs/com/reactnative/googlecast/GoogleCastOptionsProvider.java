// Stand-in for the React Native Google Cast library: the options provider the Cast framework loads.
package com.reactnative.googlecast;

import android.content.Context;

import com.google.android.gms.cast.framework.CastOptions;

public class GoogleCastOptionsProvider {
    public CastOptions getCastOptions(Context context) {
        return new CastOptions.Builder().build();
    }
}
