package com.valberia.app.events;

/**
 * Event class to hide currently playing videoView
 */
public class HideVideoEvent {

}
