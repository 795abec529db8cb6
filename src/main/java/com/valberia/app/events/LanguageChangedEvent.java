/*
 * Carries the language string given at construction; getLang returns it unchanged.
 */
package com.valberia.app.events;

/** Event on language changed
 */
public class LanguageChangedEvent {
    private String lang;

    public LanguageChangedEvent(String lang) {
        this.lang = lang;
    }

    public String getLang() {
        return lang;
    }
}
