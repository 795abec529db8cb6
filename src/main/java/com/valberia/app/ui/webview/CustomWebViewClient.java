/*
 * Connects a WebView to the app's locally stored frontend and its event bus. Link navigations are
 * split three ways: links to the web app's /a/ section and about:blank load in place, mailto links
 * are posted as OpenMailEvent, and everything else is posted as OpenExternalUrl. Resource requests
 * for the web app's host are answered from files under the current frontend folder when a matching
 * file exists, and otherwise go to the network. Load failures are logged and the failing URL is
 * passed to FrontendLoader, while SSL errors are reported as an SSLException.
 */
package com.valberia.app.ui.webview;

import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valberia.app.events.OpenExternalUrl;
import com.valberia.app.events.OpenMailEvent;
import com.valberia.app.interactors.frontend.FrontendFileManager;
import com.valberia.app.models.frontend.FrontendLoader;
import com.valberia.app.utils.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;

import javax.inject.Inject;
import javax.net.ssl.SSLException;

import org.greenrobot.eventbus.EventBus;

public class CustomWebViewClient extends WebViewClient {

    @Inject
    FrontendLoader frontendLoader;

    @Inject
    FrontendFileManager frontendFileManager;

    @Inject
    EventBus eventBus;

    /**
     * True from onPageStarted until onPageFinished or onReceivedError runs.
     */
    private boolean isWebviewLoading;

    @Inject
    public CustomWebViewClient() {

    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // The default WebViewClient handling cancels the request, so nothing loads over the bad
        // certificate; the rest of the method only reports the error.
        super.onReceivedSslError(view, handler, error);

        int primaryError = error.getPrimaryError();
        SslCertificate certificate = error.getCertificate();
        String certificateString = certificate.toString();

        String exceptionFormat = "Error: %s, Certificate %s, ";

        String message = String.format(exceptionFormat, primaryError, certificateString);

        SSLException exception = new SSLException(message);
        Logger.reportException(exception);

    }

    @Override
    public void onReceivedError(final WebView view, int errorCode, String description, String failingUrl) {
        Logger.logError("CustomWebViewClient", "Error loading webview url: %s", failingUrl);

        isWebviewLoading = false;

        // A null or empty failingUrl is logged but not forwarded to the loader.
        if (!TextUtils.isEmpty(failingUrl)) {
            frontendLoader.webViewDidFailLoadingURL(failingUrl);
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        isWebviewLoading = true;
    }

    @Override
    public void onPageFinished(WebView webview, String url) {
        isWebviewLoading = false;
    }

    /**
     * Returning false lets the WebView load the URL itself; returning true means the app has taken
     * the link over, so the view does not load it. A null URL also returns false.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {

        boolean keepLoading = false;

        final String pattern = "https*://webapp.example/a/.*";
        if (url == null || url.matches(pattern) || url.equals("about:blank")) {
            keepLoading = false;
        } else if (url.startsWith("mailto:")) {
            eventBus.post(new OpenMailEvent(url));
            keepLoading = true;
        } else {
            eventBus.post(new OpenExternalUrl(url));
            keepLoading = true;
        }

        return keepLoading;
    }

    /**
     * Returning null makes the WebView fetch the URL from the network; a non-null response is
     * served in its place.
     */
    @Override
    @SuppressWarnings("ConstantConditions")
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {

        Logger.logDebug("CustomWebViewClient", "intercepting url: %s", url);
        Uri uri = Uri.parse(url);

        String hostname = uri.getHost();

        WebResourceResponse response = null;

        // A URL with no host is reported as an exception but still returns null, so the WebView
        // loads it normally.
        if (TextUtils.isEmpty(hostname)) {
            URISyntaxException exception = new URISyntaxException(url, "host not found");
            Logger.reportException(exception);
        } else {
            if (hostname.equalsIgnoreCase("webapp.example")) {
                String path = uri.getPath();

                // Paths under /api and /admin always go to the server, even when a local file of
                // that name exists; every other path on this host tries the local copy first.
                if (!path.startsWith("/api") && !path.startsWith("/admin")) {
                    response = getLocalResponse(uri);

                    if (response != null) {
                        Logger.logDebug("CustomWebViewClient", "returning local response");
                        return response;
                    }
                }
            }

            Logger.logDebug("CustomWebViewClient", "returning remote response");
        }

        return response;
    }

    private WebResourceResponse getLocalResponse(Uri uri) {

        WebResourceResponse response = null;

        String path = uri.getPath();

        if (path.startsWith("/a/")) {
            path = path.replaceFirst("/a/", "/");
        }

        // Removes a '?' and everything after it from the path string.
        path = path.replaceFirst("\\?.*", "");

        final File file = new File(frontendFileManager.currentFrontendPath() + path);

        if (file.exists()) {
            InputStream inputStream = null;

            try {
                // A path that resolves outside the frontend folder is not served from disk.
                if (!FrontendFileManager.isInsideFolder(frontendFileManager.currentFrontendPath(), file)) {
                    return null;
                }

                String lastPathSegment = uri.getLastPathSegment();

                String mimeType;

                String extension = null;

                if (lastPathSegment != null) {
                    if (lastPathSegment.contains(".")) {
                        // The extension keeps its dot, so "app.min.js" gives ".js" and matches the
                        // case labels of getMimeTypeFromExtension. A segment without a dot leaves
                        // null, which maps to text/html.
                        extension = lastPathSegment.substring(lastPathSegment.lastIndexOf("."));
                    }

                    mimeType = getMimeTypeFromExtension(extension);

                    // The open stream is handed to the response for the WebView to read and is not
                    // closed here.
                    inputStream = new FileInputStream(file);
                    response = new WebResourceResponse(mimeType, "utf-8", inputStream);

                    Logger.logDebug("CustomWebViewClient", "local file found: " + file.getAbsolutePath() + ", mimeType: " + mimeType);
                }
            } catch (IOException e) {
                Logger.reportException(e);
            }
        }

        return response;
    }

    /**
     * Matching is exact and case-sensitive, so ".PNG" falls to text/html just as an unknown
     * extension does.
     */
    private String getMimeTypeFromExtension(String extension) {

        String mimeType;

        // Null becomes "" because switching on a null String throws a NullPointerException.
        switch (extension == null ? "" : extension) {
            case ".ttf":
                mimeType = "application/octet-stream";
                break;
            case ".js":
                mimeType = "application/x-javascript";
                break;
            case ".css":
                mimeType = "text/css";
                break;
            case ".jpg":
            case ".jpeg":
                mimeType = "image/jpeg";
                break;
            case ".png":
                mimeType = "image/png";
                break;
            case ".ico":
                mimeType = "image/x-icon";
                break;
            case ".svg":
                mimeType = "image/svg+xml";
                break;
            default:
                mimeType = "text/html";
                break;
        }

        return mimeType;
    }
}
