/*
 * Handles news-feed card clicks. InternalURLGetter decides whether a card URL belongs to the app,
 * and such URLs are sent as a VIEW intent to MainActivity.
 */
package com.valberia.app.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.appboy.models.cards.Card;
import com.appboy.ui.actions.IAction;
import com.appboy.ui.feed.listeners.IFeedClickActionListener;
import com.valberia.app.ui.activities.MainActivity;

/**
 * Opens the app's own links from news-feed cards in MainActivity. Other links are left to Appboy.
 */
public class NewsfeedCardClickListener implements IFeedClickActionListener {

    @Override
    public boolean onFeedCardClicked(Context context, Card card, IAction cardAction) {
        String url = card.getUrl();
        // A missing URL and one that InternalURLGetter maps to null both count as external, and
        // returning false reports the click as not handled.
        if (url == null || InternalURLGetter.getURL(url) == null) {
            return false;
        }
        // The full URL goes in as the intent data for MainActivity to read. NEW_TASK is needed
        // because the given context may not be an activity.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url), context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;
    }
}
