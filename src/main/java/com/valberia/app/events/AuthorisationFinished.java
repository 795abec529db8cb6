/*
 * Carries the outcome of an authorisation attempt: the integration string it concerns and whether
 * it succeeded, both set once in the constructor and only read afterwards.
 */
package com.valberia.app.events;

public class AuthorisationFinished {
    private String integration;
    private boolean authorised;

    public AuthorisationFinished(String integration, boolean authorised) {
        this.integration = integration;
        this.authorised = authorised;
    }

    public String getIntegration() {
        return integration;
    }

    public boolean isAuthorised() {
        return authorised;
    }
}
