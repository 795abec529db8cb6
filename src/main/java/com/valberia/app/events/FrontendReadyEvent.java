package com.valberia.app.events;

/**
 * Event fired by the Frontend WebView when
 * the initial document load is finished.
 * Does not mean that page components are fully initialised
 */
public class FrontendReadyEvent {
}
