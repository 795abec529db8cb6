// Stand-in for the Zendesk support SDK's tickets: keeps each created ticket for the identity that
// was set; before Support.init or without an identity the call fails.
package zendesk.support;

import com.zendesk.service.ZendeskCallback;

import zendesk.core.Identity;

import java.util.ArrayList;
import java.util.List;

public class RequestProvider {
    private final List<Request> requests = new ArrayList<>();

    public synchronized void createRequest(CreateRequest createRequest, ZendeskCallback<Request> callback) {
        if (Support.INSTANCE.zendesk == null || !Support.INSTANCE.zendesk.isInitialized()) {
            callback.onError(() -> "Support is not initialized");
            return;
        }
        Identity identity = Support.INSTANCE.zendesk.getIdentity();
        if (identity == null) {
            callback.onError(() -> "No identity is set");
            return;
        }
        // Ids count up from 1 per provider, and tickets live only in memory, not on a Zendesk
        // server.
        Request request = new Request(String.valueOf(requests.size() + 1), identity, createRequest);
        requests.add(request);
        callback.onSuccess(request);
    }

    public synchronized void getAllRequests(ZendeskCallback<List<Request>> callback) {
        Identity identity = Support.INSTANCE.zendesk == null ? null : Support.INSTANCE.zendesk.getIdentity();
        List<Request> own = new ArrayList<>();
        for (Request request : requests) {
            if (request.getRequester() == identity) {
                own.add(request);
            }
        }
        callback.onSuccess(own);
    }
}
