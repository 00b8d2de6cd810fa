// Stand-in for the network SDK's resume strategy: the temporary files that let a download go on
// from where an earlier attempt stopped.
package com.tencent.component.network.downloader.strategy;

import java.io.File;

import net.norvilor.UrlPath;

import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;

public interface ResumeTransfer {
    void setUrlKeyGenerator(UrlPath urlKeyGenerator);

    /** Drops every temporary file. */
    void cleanCache();

    /** Drops the temporary file of one url. */
    void cleanCache(String url);

    /** A finished download: a success needs its temporary file no more. */
    void onDownloadResult(String url, boolean success);

    /** The temporary file a url's download is written to (and resumed from), or null for none. */
    File getTmpFile(String url);

    /** Asks for the rest of the url's temporary file (a Range from its length), when it has any. */
    void prepareRequest(HttpRequest request, String url, String domain);

    /**
     * A failed attempt: what it wrote at path is kept as the url's temporary file, to be resumed,
     * unless the answer can't be resumed (no byte ranges).
     */
    void addCacheTmpFile(String url, String path, HttpResponse response);
}
