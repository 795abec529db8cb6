// Stand-in for the Zendesk SDK: the configuration of a support screen.
package zendesk.configurations;

public interface Configuration {
}
