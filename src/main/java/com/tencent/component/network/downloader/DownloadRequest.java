/*
 * Describes one download to be queued: the main url, a list of urls, the listener to notify,
 * optional headers, and the retry, resume and mode options. Two requests are equal when their urls
 * match ignoring case and their listeners are equal, and hashCode folds case the same way so
 * equals and hashCode stay consistent.
 */
package com.tencent.component.network.downloader;

import hiltinternal.Preconditions;
import app.util2.Utils2;

import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

public class DownloadRequest {
    public final Downloader.DownloadListener listener;

    public Map<String, String> headers;

    public final String[] urls;

    public final String url;

    public long contentLength;

    public OutputStream outputStream;

    public boolean retryOnFailure;

    public boolean resumable;

    public Downloader.DownloadMode mode;

    /**
     * Fails the Preconditions check when url2 is not a valid url or urls2 is null; retry stays off
     * and mode starts as FastMode until a caller changes them.
     */
    public DownloadRequest(String url2, String[] urls2, boolean resumable2, Downloader.DownloadListener listener2) {
        this.retryOnFailure = false;
        this.resumable = false;
        this.mode = Downloader.DownloadMode.FastMode;
        Preconditions.checkArgument(Utils2.isValidUrl(url2) && urls2 != null);
        this.url = url2;
        this.urls = urls2;
        this.listener = listener2;
        this.resumable = resumable2;
    }

    /**
     * A null key or value is dropped silently. The map is only created on the first accepted
     * header, so getHeaders returns null until then, and a repeated key replaces the older value.
     */
    public void putHeader(String key, String value) {
        if (key != null && value != null) {
            if (this.headers == null) {
                this.headers = new HashMap();
            }
            this.headers.put(key, value);
        }
    }

    public Downloader.DownloadListener getListener() {
        return this.listener;
    }

    public Map<String, String> getHeaders() {
        return this.headers;
    }

    /**
     * Returns the first entry of urls, not the url field, or null when the array is empty.
     */
    public String getFirstUrl() {
        if (this.urls == null || this.urls.length <= 0) {
            return null;
        }
        return this.urls[0];
    }

    public static boolean equalsNullSafe(Object o1, Object o2) {
        return o1 == null ? o2 == null : o1.equals(o2);
    }

    public static int hashCodeNullSafe(Object o) {
        return o == null ? 0 : o.hashCode();
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || !(o instanceof DownloadRequest)) {
            return false;
        }
        DownloadRequest request = (DownloadRequest) o;
        return this.url.equalsIgnoreCase(request.url) && equalsNullSafe(this.listener, request.listener);
    }

    public String[] getUrls() {
        return this.urls;
    }

    public String getUrl() {
        return this.url;
    }

    public int hashCode() {
        return (527 + hashCodeIgnoreCase(this.url)) * 31 + hashCodeNullSafe(this.listener);
    }

    /**
     * Folds each char up and then down, as equalsIgnoreCase compares them, so "Ab" and "aB" both
     * give 31*97+98 = 3105.
     */
    private static int hashCodeIgnoreCase(String s) {
        int h = 0;
        for (int i = 0; i < s.length(); i++) {
            h = 31 * h + Character.toLowerCase(Character.toUpperCase(s.charAt(i)));
        }
        return h;
    }

    public boolean isRetryOnFailure() {
        return this.retryOnFailure;
    }

    public boolean isResumable() {
        return this.resumable;
    }
}
