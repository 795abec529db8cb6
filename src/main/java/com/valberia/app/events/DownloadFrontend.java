/*
 * Empty marker event whose only information is its type.
 */
package com.valberia.app.events;

public class DownloadFrontend {

}
