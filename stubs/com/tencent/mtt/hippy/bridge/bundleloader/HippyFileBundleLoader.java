// Stand-in for the Hippy JS engine SDK: a script bundle read from a file.
package com.tencent.mtt.hippy.bridge.bundleloader;

public class HippyFileBundleLoader implements HippyBundleLoader {
    private final String filePath;
    private final boolean canUseCodeCache;
    private final String codeCacheTag;

    public HippyFileBundleLoader(String filePath, boolean canUseCodeCache, String codeCacheTag) {
        this.filePath = filePath;
        this.canUseCodeCache = canUseCodeCache;
        this.codeCacheTag = codeCacheTag;
    }

    @Override
    public String getRawPath() {
        return filePath;
    }
}
