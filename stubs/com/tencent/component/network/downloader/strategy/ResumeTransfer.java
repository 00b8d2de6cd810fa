// Stand-in for the network SDK's resume strategy: the temporary files that let a download go on
// from where an earlier attempt stopped.
package com.tencent.component.network.downloader.strategy;

import net.norvilor.UrlPath;

public interface ResumeTransfer {
    void setUrlKeyGenerator(UrlPath urlKeyGenerator);

    /** Drops every temporary file. */
    void cleanCache();

    /** Drops the temporary file of one url. */
    void cleanCache(String url);

    /** A finished download: a success needs its temporary file no more. */
    void onDownloadResult(String url, boolean success);
}
