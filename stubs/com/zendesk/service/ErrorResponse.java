// Stand-in for the Zendesk SDK: why a call to the support service failed.
package com.zendesk.service;

public interface ErrorResponse {
    String getReason();
}
