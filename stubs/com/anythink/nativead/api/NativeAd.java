// Stand-in for the TopOn (anythink) ad SDK's native ad; ads are not served here.
package com.anythink.nativead.api;

public class NativeAd {
}
