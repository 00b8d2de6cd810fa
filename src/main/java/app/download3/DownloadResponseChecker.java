/*
 * Declares one boolean check over a download result and its HttpResponse, left to implementers.
 */
package app.download3;

import com.tencent.component.network.downloader.DownloadResult;

import org.apache.http.HttpResponse;

public interface DownloadResponseChecker {

    boolean check(DownloadResult request, HttpResponse response);

}
