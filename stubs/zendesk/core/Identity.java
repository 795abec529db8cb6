// Stand-in for the Zendesk SDK: who talks to the support service.
package zendesk.core;

public interface Identity {
}
