// Stand-in for the Adjust SDK (an ad-attribution service): the instance that EventsModule provides.
package com.adjust.sdk;

public class AdjustInstance {
}
