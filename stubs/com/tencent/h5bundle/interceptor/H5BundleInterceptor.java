// Stand-in for the H5 offline-bundle SDK's local-bundle interceptor (com.tencent.h5bundle), written from its callers.
package com.tencent.h5bundle.interceptor;

import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.webkit.WebResourceResponse;

import h5.bundle.H5BundleManager;
import h5.bundle.WebViewInterceptor;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/** Answers a bundle page from the project's unpacked folder when the file is there. */
public class H5BundleInterceptor implements Interceptor {
    private final WebViewInterceptor owner;

    public H5BundleInterceptor(WebViewInterceptor owner) {
        this.owner = owner;
    }

    @Override
    public WebResourceResponse intercept(RealInterceptorChain chain) {
        Request request = chain.request();
        String project = request.project();
        if (!TextUtils.isEmpty(project)) {
            String dir = H5BundleManager.getInstance().getHandler().resolveUrl(project);
            if (!TextUtils.isEmpty(dir)) {
                String name = request.uri.getLastPathSegment();
                File file = new File(dir, TextUtils.isEmpty(name) || request.uri.getPath().endsWith("/") ? "index.html" : name);
                if (file.isFile()) {
                    String ext = MimeTypeMap.getFileExtensionFromUrl(file.getName());
                    String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
                    try {
                        return new WebResourceResponse(mime == null ? "text/html" : mime, "UTF-8", new FileInputStream(file));
                    } catch (IOException e) {
                        return chain.proceed(request);
                    }
                }
            }
        }
        return chain.proceed(request);
    }
}
