// Stand-in for the Zendesk SDK: receives the outcome of a call to the support service.
package com.zendesk.service;

public abstract class ZendeskCallback<T> {
    public abstract void onSuccess(T result);

    public abstract void onError(ErrorResponse error);
}
