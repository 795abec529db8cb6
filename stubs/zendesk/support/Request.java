// Stand-in for the Zendesk support SDK: a ticket that the support service keeps.
package zendesk.support;

import zendesk.core.Identity;

import java.util.ArrayList;
import java.util.List;

public class Request {
    private final String id;
    private final Identity requester;
    private final String subject;
    private final String description;
    private final List<String> tags;

    Request(String id, Identity requester, CreateRequest createRequest) {
        this.id = id;
        this.requester = requester;
        this.subject = createRequest.getSubject();
        this.description = createRequest.getDescription();
        this.tags = new ArrayList<>(createRequest.getTags());
    }

    public String getId() {
        return id;
    }

    Identity getRequester() {
        return requester;
    }

    public String getSubject() {
        return subject;
    }

    public String getDescription() {
        return description;
    }

    public List<String> getTags() {
        return tags;
    }
}
