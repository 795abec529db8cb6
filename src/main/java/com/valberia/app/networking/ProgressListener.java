package com.valberia.app.networking;

/**
 * Reports bytes read against the total content length; done flags completion.
 */
public interface ProgressListener
{
    void update(long bytesRead, long contentLength, boolean done); // long allows content up to 2^63-1
}
