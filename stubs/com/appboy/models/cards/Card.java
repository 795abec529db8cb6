// Stand-in for the Appboy SDK: a news-feed card with its link.
package com.appboy.models.cards;

public class Card {
    private final String url;

    public Card(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
