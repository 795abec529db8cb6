/*
 * Tracks loading of the frontend root URL through LoadStatus. startLoading posts a UrlLoadEvent at
 * once when the delay is 0, or later through the Handler. A failure for a URL containing the root
 * marks the load Failed and retries after RETRY_DELAY_SECONDS. splashDismissed turns Loading into
 * Completed and posts any pending urlToNavigate as a sticky NavigatePageEvent. Moving to the
 * background resets every status except Completed to NotStarted. The no-argument Handler is bound
 * to the looper of the thread that constructs this object.
 */
package com.valberia.app.models.frontend;

import android.os.Handler;

import com.valberia.app.events.NavigatePageEvent;
import com.valberia.app.events.UrlLoadEvent;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

@Singleton
public class FrontendLoader implements Runnable {

    private static final int RETRY_DELAY_SECONDS = 2;
    @Inject
    EventBus eventBus;
    private String rootURL;
    private LoadStatus status = LoadStatus.NotStarted;
    private Handler urlLoadHandler = new Handler();
    /**
     * Set by callers to navigate after loading; splashDismissed posts it at most once and then
     * clears it.
     */
    public String urlToNavigate = null;
    @Inject
    public FrontendLoader() {
    }


    public void startLoading(String rootURL, int delaySeconds) {
        this.rootURL = rootURL;
        setStatus(LoadStatus.Loading);
        loadUrl(delaySeconds);
    }

    private void loadUrl(int delay) {
        if (delay == 0) {
            run();
        } else {
            urlLoadHandler.postDelayed(this, TimeUnit.SECONDS.toMillis(delay));
        }
    }

    @Override
    public void run() {
        // A retry after a failure is a new load, so the splash check can complete it.
        setStatus(LoadStatus.Loading);
        eventBus.post(new UrlLoadEvent(this.rootURL));
    }

    public void appDidMoveToBackground() {
        if (this.status != LoadStatus.Completed)
            setStatus(LoadStatus.NotStarted);
    }


    public void webViewDidFailLoadingURL(String url) {
        // The substring match lets failures of pages under the root also trigger a retry. rootURL
        // must already be set by startLoading.
        if (url.contains(this.rootURL)) {
            onLoadingFailed();
        }
    }

    private void onLoadingFailed() {
        setStatus(LoadStatus.Failed);
        loadUrl(RETRY_DELAY_SECONDS);
    }

    public void splashDismissed() {
        if (this.status == LoadStatus.Loading) {
            setStatus(LoadStatus.Completed);
            if (urlToNavigate != null) {
                eventBus.postSticky(new NavigatePageEvent(urlToNavigate));
                urlToNavigate = null;
            }
        }
    }

    public LoadStatus getStatus() {
        return status;
    }

    public void setStatus(LoadStatus status) {
        this.status = status;
    }

    public enum LoadStatus {
        NotStarted,
        Loading,
        Failed,
        Completed
    }

}
