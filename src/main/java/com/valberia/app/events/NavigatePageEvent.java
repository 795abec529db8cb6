/*
 * Carries a final page string, set at construction and read through getPage.
 */
package com.valberia.app.events;

public class NavigatePageEvent {
    private final String page;

    public NavigatePageEvent(String page) {
        this.page = page;
    }

    public String getPage() {
        return page;
    }
}
