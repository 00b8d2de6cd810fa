// Stand-in for the Hippy JS engine SDK: a script bundle read from the app's assets.
package com.tencent.mtt.hippy.bridge.bundleloader;

import android.content.Context;

public class HippyAssetBundleLoader implements HippyBundleLoader {
    private final Context context;
    private final String assetPath;
    private final boolean canUseCodeCache;
    private final String codeCacheTag;

    public HippyAssetBundleLoader(Context context, String assetPath, boolean canUseCodeCache, String codeCacheTag) {
        this.context = context;
        this.assetPath = assetPath;
        this.canUseCodeCache = canUseCodeCache;
        this.codeCacheTag = codeCacheTag;
    }

    @Override
    public String getRawPath() {
        return assetPath;
    }
}
