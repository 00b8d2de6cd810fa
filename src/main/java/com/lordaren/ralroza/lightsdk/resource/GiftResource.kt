/*
 * Describes a gift's config.json under gifts/<giftId>, then puts in a remote loader that fetches
 * from resUrl through the shared listener, with md5 passed as null.
 */
package com.lordaren.ralroza.lightsdk.resource

import com.lordaren.ralroza.lightsdk.LightSdkFilterInfo
import com.lordaren.ralroza.lightsdk.loader.RemoteResourceLoader

class GiftResource(giftId: Int, resUrl: String) : FilterResource(
    id = "$giftId",
    relativeLoadDir = "gifts/$giftId",
    relativeResPath = "config.json",
) {
    init {
        // Gift resources are fetched remotely from resUrl.
        loader = RemoteResourceLoader(
            loadPath = resUrl,
            md5 = null,
            resourceDownloader = LightSdkFilterInfo.listener,
        )
    }
}
