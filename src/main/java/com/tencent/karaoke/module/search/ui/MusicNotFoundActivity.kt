/*
 * Routed activity for the song-not-found page. Once the base container is created, it hosts
 * MusicNotFoundFragment and passes the launching intent's extras through unchanged as the
 * fragment's arguments.
 */
package com.tencent.karaoke.module.search.ui

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.uiframework.container.KtvContainerActivity

/**
 * 找不到歌曲页
 */
@Route(path = "/searchpage/musicnotfound")
class MusicNotFoundActivity : KtvContainerActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        val switches16 = SwordSwitches.switches16
        // If this switch bit is set and the proxy accepts the call, onCreate returns before
        // super.onCreate runs.
        if (switches16 != null && (switches16[25].toInt() shr 6 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(savedInstanceState, this, 36207)
            if (proxyOneArg.isSupported) return
        }
        super.onCreate(savedInstanceState)
        startFragment(MusicNotFoundFragment::class.java, intent.extras)
    }
}
