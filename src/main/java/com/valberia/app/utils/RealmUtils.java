/*
 * Looks up a stored Resource by its path and returns its url.
 */
package com.valberia.app.utils;

import android.content.Context;

import com.valberia.app.models.Resource;

import io.realm.Realm;
import io.realm.RealmResults;

public class RealmUtils {

    public static String getRemoteVideoUrl(Context context, String path) {
        String url = "";

        // The realm is closed only after the url has been read, because proxy getters read the
        // live row. Returns "" when no row matches.
        Realm realm = Realm.getInstance(context);
        if (realm != null) {
            RealmResults<Resource> videos = realm.where(Resource.class)
                    .equalTo("path", path)
                    .findAll();
            if (videos != null && videos.size() > 0) {
                Resource local = videos.first();
                url = local.getUrl();
            }
            realm.close();
        }

        return url;
    }
}
