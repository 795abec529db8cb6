/*
 * Records analytics events around a wearable connection. When connecting starts, it pushes a
 * STARTED event right away. Once the API client is connected, a new thread checks whether any
 * wearable node is attached and pushes a FINISHED event only if at least one is. Any Throwable
 * from a push is caught and dropped, so a failed push never reaches the listener's caller.
 */
package com.valberia.app.trackers;

import com.valberia.app.interactors.GoogleApiDetectionInteractor;
import com.valberia.app.interactors.events.EventsInteractor;
import com.valberia.app.interactors.events.models.Event;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.NodeApi;
import com.google.android.gms.wearable.Wearable;

import java.util.List;

import javax.inject.Inject;

public class WearableTracker implements GoogleApiDetectionInteractor.ConnectionListener {
	
	@Inject
	EventsInteractor eventsInteractor;
	
	@Inject
	public WearableTracker() {}

	@Override
	public void onStartConnecting() {
		Event event = new Event(Event.Type.ACTION, "N_CONNECT wearable - STARTED", Event.Target.AMPLITUDE, null);
        try {
            eventsInteractor.push(event);
        } catch (Throwable e) {}
	}

	@Override
	public void onConnected(GoogleApiClient mGoogleApiClient) {
		// The node query below blocks on await, so it runs on its own thread rather than the
		// calling one. Each connection starts a new thread.
		new Thread(new TrackingRunnable(mGoogleApiClient, eventsInteractor)).start();
	}

	/**
	 * Runnable for tracking in background thread
	 */
	private static class TrackingRunnable implements Runnable
	{
		private GoogleApiClient mGoogleApiClient;
		private final EventsInteractor eventsInteractor;

		TrackingRunnable(GoogleApiClient mGoogleApiClient, EventsInteractor eventsInteractor)
		{
			this.mGoogleApiClient = mGoogleApiClient;
			this.eventsInteractor = eventsInteractor;
		}

		@Override
		public void run()
		{
			tryTrackWearable(mGoogleApiClient);
		}

		void tryTrackWearable(GoogleApiClient mGoogleApiClient)
		{
			// await blocks with no timeout until the query finishes. A null or empty node list
			// pushes nothing.
			NodeApi.GetConnectedNodesResult nodes =
				Wearable.NodeApi.getConnectedNodes(mGoogleApiClient).await();
			List<Node> nodeList = nodes.getNodes();
			if (nodeList != null && nodeList.size() > 0)
			{
				Event event = new Event(Event.Type.ACTION, "N_CONNECT wearable - FINISHED", Event.Target.AMPLITUDE, null);
				try {
					eventsInteractor.push(event);
				} catch (Throwable ignored) {
				}
			}
		}
	}
}
