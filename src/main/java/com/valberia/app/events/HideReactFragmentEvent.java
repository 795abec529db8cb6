/*
 * Empty marker event with no fields or methods; its type alone carries the meaning.
 */
package com.valberia.app.events;

public class HideReactFragmentEvent {

}
