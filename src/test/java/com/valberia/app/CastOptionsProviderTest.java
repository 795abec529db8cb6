/*
 * Checks that the application's manifest meta-data names an options provider class. The class must
 * be built through a no-argument constructor and return the expected receiver application id from
 * getCastOptions.
 */
package com.valberia.app;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.gms.cast.framework.CastOptions;
import com.reactnative.googlecast.GoogleCastOptionsProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CastOptionsProviderTest {

    @Test
    public void theCastFrameworkFindsTheProviderAndItsReceiver() throws Exception {
        // The Cast framework's part: read the manifest meta-data, create the class, read its options.
        Context context = RuntimeEnvironment.getApplication();
        // GET_META_DATA is needed for metaData to be filled. A missing key gives a null className,
        // and Class.forName then throws.
        String className = context.getPackageManager()
                .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
                .metaData.getString("com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME");
        // Creation fails if the class has no no-argument constructor, and the cast fails if the
        // class is not a GoogleCastOptionsProvider.
        GoogleCastOptionsProvider provider =
                (GoogleCastOptionsProvider) Class.forName(className).getDeclaredConstructor().newInstance();
        CastOptions options = provider.getCastOptions(context);

        // The id is compared exactly, so any change to the provider's configured receiver id must
        // be made here too.
        assertEquals("YOUR_CAST_RECEIVER_APP_ID", options.getReceiverApplicationId());
    }
}
