/*
 * Handles the star-diamond jump route by building a URL from a fixed key and code and asking the
 * share-result service to open it.
 */
package com.tencent.karaoke.router

import android.content.Context
import app.share.api.ShareResultService
import app.url.EvvivoUrlConfig
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.lordaren.base.router.InjectableExecutor
import service.ServiceLocator

@Route(path = "/mainpage/jump_star_diamond")
class JumpStarDiamondExecutor : InjectableExecutor() {
    override fun executeAfterInject(context: Context?, postcard: Postcard) {
        val url = EvvivoUrlConfig.getKCountUrl(
            "musicstardiamond.kg.android.other.1",
            1961,
        )
        // Both safe calls make this a no-op when the locator or the service is unavailable; it
        // passes the executor's initContext rather than the context argument.
        ServiceLocator.getInstance()?.get(ShareResultService::class.java)
            ?.openShareChannel(initContext, 1961, url)
    }
}
