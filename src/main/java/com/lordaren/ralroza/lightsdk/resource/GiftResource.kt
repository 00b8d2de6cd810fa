package com.lordaren.ralroza.lightsdk.resource

import com.lordaren.ralroza.lightsdk.LightSdkFilterInfo
import com.lordaren.ralroza.lightsdk.loader.RemoteResourceLoader

internal class GiftResource(giftId: Int, resUrl: String) : FilterResource(
    resId = "$giftId",
    subFolder = "gifts/$giftId",
    targetFileName = "config.json",
) {
    /**
     * Each gift gets its own remote loader, using the shared LightSdkFilterInfo listener as its
     * callback.
     */
    init {
        // Gift resources are fetched remotely from resUrl.
        loader = RemoteResourceLoader(
            resourceUrl = resUrl,
            savePath = null,
            mCallback = LightSdkFilterInfo.instance.listener,
        )
    }
}
