/*
 * Pairs an integration name with whether it is authorized, both fixed at construction.
 */
package com.valberia.app.models.response;

public class AuthorisationResponse {
    private final String integration;
    private final boolean authorized;

    public AuthorisationResponse(String integration, boolean authorized) {
        this.integration = integration;
        this.authorized = authorized;
    }
}
