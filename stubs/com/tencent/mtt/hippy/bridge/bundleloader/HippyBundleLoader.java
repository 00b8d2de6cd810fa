// Stand-in for the Hippy JS engine SDK: where a script bundle is read from.
package com.tencent.mtt.hippy.bridge.bundleloader;

public interface HippyBundleLoader {
    String getRawPath();
}
