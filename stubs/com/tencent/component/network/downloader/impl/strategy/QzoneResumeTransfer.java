// Stand-in for the network SDK's resume transfer: keeps each url's partial download as a
// temporary file in a folder of its own, named by the url's key.
package com.tencent.component.network.downloader.impl.strategy;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.component.network.downloader.strategy.ResumeTransfer;

import java.io.File;

import org.apache.http.Header;
import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;

import cache.ConnectionPool;
import net.norvilor.UrlPath;

public class QzoneResumeTransfer implements ResumeTransfer {
    public boolean useLocalIp;
    public final ConnectionPool connectionPool;
    public final boolean enabled;
    public String[] supportDomains;
    public boolean disableLocalDns;
    private final File tmpDir;
    private volatile UrlPath urlKeyGenerator;

    public QzoneResumeTransfer(Context context, String tmpName, ConnectionPool connectionPool, boolean enabled) {
        this.tmpDir = new File(context.getCacheDir(), tmpName);
        this.connectionPool = connectionPool;
        this.enabled = enabled;
    }

    @Override
    public void setUrlKeyGenerator(UrlPath urlKeyGenerator) {
        this.urlKeyGenerator = urlKeyGenerator;
    }

    public void setSupportDomains(String[] domains, boolean disableLocalDns) {
        this.supportDomains = domains;
        this.disableLocalDns = disableLocalDns;
    }

    /** The temporary file of the url, or null for an empty url. */
    @Override
    public File getTmpFile(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        UrlPath generator = urlKeyGenerator;
        String key = generator == null ? url : generator.resolvePath(url);
        if (TextUtils.isEmpty(key)) {
            key = url;
        }
        if (!tmpDir.exists()) {
            tmpDir.mkdirs();
        }
        return new File(tmpDir, String.valueOf(key.hashCode()));
    }

    @Override
    public void prepareRequest(HttpRequest request, String url, String domain) {
        if (!enabled || request == null) {
            return;
        }
        File file = getTmpFile(url);
        if (file != null && file.isFile() && file.length() > 0) {
            request.setHeader("Range", "bytes=" + file.length() + "-");
        }
    }

    @Override
    public void addCacheTmpFile(String url, String path, HttpResponse response) {
        File file = getTmpFile(url);
        if (file == null || TextUtils.isEmpty(path)) {
            return;
        }
        File written = new File(path);
        Header ranges = response == null ? null : response.getFirstHeader("Accept-Ranges");
        boolean resumable = enabled && response != null && (response.getStatusLine().getStatusCode() == 206
                || (ranges != null && "bytes".equalsIgnoreCase(ranges.getValue())));
        if (!resumable) {
            // nothing to resume from: the next attempt starts over
            written.delete();
            file.delete();
            return;
        }
        if (!written.getAbsolutePath().equals(file.getAbsolutePath()) && written.isFile()) {
            file.delete();
            written.renameTo(file);
        }
    }

    @Override
    public void cleanCache() {
        File[] files = tmpDir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            file.delete();
        }
    }

    @Override
    public void cleanCache(String url) {
        File file = getTmpFile(url);
        if (file != null) {
            file.delete();
        }
    }

    @Override
    public void onDownloadResult(String url, boolean success) {
        if (success) {
            cleanCache(url);
        }
    }
}
