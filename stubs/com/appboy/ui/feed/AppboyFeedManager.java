// Stand-in for the Appboy SDK's news feed: keeps the app's click listener; a click it is handed
// goes to that listener, and a click the listener leaves is opened by Appboy (logged).
package com.appboy.ui.feed;

import android.content.Context;
import android.util.Log;

import com.appboy.models.cards.Card;
import com.appboy.ui.feed.listeners.IFeedClickActionListener;

public class AppboyFeedManager {
    private static final AppboyFeedManager INSTANCE = new AppboyFeedManager();
    private IFeedClickActionListener feedCardClickActionListener;

    public static AppboyFeedManager getInstance() {
        return INSTANCE;
    }

    public void setFeedCardClickActionListener(IFeedClickActionListener listener) {
        feedCardClickActionListener = listener;
    }

    public void clickCard(Context context, Card card) {
        if (feedCardClickActionListener == null
                || !feedCardClickActionListener.onFeedCardClicked(context, card, null)) {
            Log.i("Appboy", "open " + card.getUrl());
        }
    }
}
