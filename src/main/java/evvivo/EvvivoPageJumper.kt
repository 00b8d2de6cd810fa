/*
 * Routes page-jump requests that arrive as a HippyMap to native screens. jumpTo reads the "page"
 * key, logs it (and shows a toast in debug builds), then posts dispatchJump to KaraokeProvider's
 * worker handler, which forwards to routePage to pick a destination by page name. For "musicItem",
 * RefreshCallback is registered so that returning from the playlist page can send a tab refresh
 * event back to the controller. Each method first tests a bit in SwordSwitches.switches18 and,
 * when SwordProxy reports the call as supported, returns without running its own body.
 */
package evvivo

import app.activity.result.ActivityResultListener
import android.app.Activity
import android.content.Context
import android.content.Intent
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.karaoke.common.routingcenter.PageRoute
import com.tencent.kg.evvivo.loader.business.EvvivoRootViewController
import com.tencent.mtt.hippy.common.HippyMap
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import router.Router
import app.audio.GlobalRuntime

object EvvivoPageJumper {
    
    /**
     * Keeps the fromPlaylist flag, tab index and controller from the moment of the jump, so the
     * refresh can be sent later when the opened page returns.
     */
    class RefreshCallback(
        private val refresh: Boolean,
        private val tabIndex: Int,
        private val controller: EvvivoRootViewController
    ) : ActivityResultListener {
        /**
         * requestCode and data are not used beyond the proxy check; the result only depends on the
         * captured fields, e.g. refresh = true with tabIndex 2 sends "tabrefresh.2" with an empty
         * HippyMap.
         */
        override fun onActivityResult(requestCode: Int, data: Intent?) {
            val switches18 = SwordSwitches.switches18
            // A null switches18 array always falls through to the normal path; only a set bit plus
            // a supported proxy call skips the log and the event.
            if (switches18 != null && (switches18[154].toInt() shr 5 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(
                    arrayOf<Any?>(
                        requestCode,
                        data
                    ), this, 42038
                ).isSupported
            ) {
                return
            }
            LogUtil.i("EvvivoPageJumper", "need refresh: $refresh, tabrefresh.$tabIndex")
            if (refresh) {
                controller.sendEventMap("tabrefresh.$tabIndex", HippyMap())
            }
        }
    }
    
    fun jumpTo(
        context: Context?,
        data: HippyMap,
        controller: EvvivoRootViewController?,
        tabIndex: Int
    ) {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[155].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(
                    context,
                    data,
                    controller,
                    tabIndex
                ), this, 42046
            ).isSupported
        ) {
            return
        }
        // A missing "page" key gives null, which is logged and toasted before the null check, so a
        // debug toast can read "jumpTo null".
        val page = data.getString("page")
        LogUtil.i("EvvivoPageJumper", "jumpTo $page")
        if (GlobalRuntime.isDebug) {
            ToastUtils.showShort("debug: jumpTo $page")
        }
        // With no page name nothing is posted, so no navigation is attempted.
        if (page == null) {
            return
        }
        // 异步执行跳转
        KaraokeProvider.workerHandler.post {
            dispatchJump(page, context, data, controller, tabIndex)
        }
    }
    
    /**
     * Only adds the proxy check in front of routePage; the arguments are passed on unchanged.
     */
    fun dispatchJump(
        page: String,
        context: Context?,
        data: HippyMap,
        controller: EvvivoRootViewController?,
        tabIndex: Int
    ) {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[160].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(
                    page,
                    context,
                    data,
                    controller,
                    tabIndex
                ), null, 42086
            ).isSupported
        ) {
            return
        }
        routePage(page, context, data, controller, tabIndex)
    }
    
    /**
     * Page names that match no branch do nothing. Every branch except "popArtist" and "musicItem"
     * applies !! to context, so they need a non-null context.
     */
    fun routePage(
        page: String,
        context: Context?,
        data: HippyMap,
        controller: EvvivoRootViewController?,
        tabIndex: Int
    ) {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[157].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(
                    page,
                    context,
                    data,
                    controller,
                    tabIndex
                ), this, 42059
            ).isSupported
        ) {
            return
        }
        when (page) {
            "downloads" -> {
                Modular.getRouteService().gotoActivityPage(context!!, PageRoute.MusicDownloaded)
            }
            
            "history" -> {
                Modular.getRouteService().gotoActivityPage(context!!, PageRoute.MusicHistory)
            }
            
            "favorites" -> {
                Modular.getRouteService().gotoPage(context!!, PageRoute.MusicFavorite)
            }
            
            "message" -> {
                Modular.getRouteService().gotoPage(context!!, PageRoute.Message)
            }
            
            "popArtist" -> {
                // 跳转到歌手界面的流行歌手栏目
                Router.instance.build("/vodpage/singerList?key_default_tab=1").navigation()
            }
            
            "gotoArtists" -> {
                // Either value may be null and is put into the bundle as it is; the default tab is
                // fixed at 1 whatever the request holds.
                val singerMid = data.getString("mid")
                val singerName = data.getString("singerName")
                if (GlobalRuntime.isDebug) {
                    ToastUtils.showShort("debug: jumpTo $page, $singerMid, $singerName")
                }
                Modular.getRouteService().gotoActivityPage(
                    context!!,
                    PageRoute.SingerDetail,
                    android.os.Bundle().apply {
                        putString("key_singer_name", singerName)
                        putString("key_singer_id", singerMid)
                        putInt("key_default_tab", 1)
                    }
                )
            }
            
            "musicItem" -> {
                // Numeric fields arrive as strings and are parsed here; absent keys fall back to
                // defaults (from_page 1, iClassId 0, recMask 0, rec_type -1L), e.g. "from_page" =
                // "3" gives 3 and no key gives 1. toInt and toLong are strict, so a present but
                // non-numeric string throws instead of using the default.
                val playListId = data.getString("sid")
                val playListFromPage = data.getString("from_page")?.toInt() ?: 1
                val categoryId = data.getString("iClassId")?.toInt() ?: 0
                // This flag becomes the refresh switch of RefreshCallback, so only jumps marked
                // fromPlaylist refresh the tab on return.
                val fromPlaylist = data.getBoolean("fromPlaylist")
                val playListMask = data.getString("recMask")?.toInt() ?: 0
                val playListTraceId = data.getString("traceid")
                val playListAlgorithmType = data.getString("algorithmtype")
                val playListRecType = data.getString("rec_type")?.toLong() ?: -1L
                val playListStr4 = data.getString("str4")
                
                // The callback route needs an Activity to start from and a controller to refresh;
                // if either is missing, no page opens and a failure toast is shown.
                if (context is Activity && controller != null) {
                    // 打开歌单
                    val callback = RefreshCallback(fromPlaylist, tabIndex, controller)
                    Modular.getRouteService().gotoActivityPageWithCallback(
                        context, PageRoute.MusicListDetail,
                        android.os.Bundle().apply {
                            putString("playListId", playListId)
                            putInt("playListFromPage", playListFromPage)
                            putInt("categoryId", categoryId)
                            putInt("playListMask", playListMask)
                            putString("playListTraceId", playListTraceId)
                            putString("playListAlgorithmType", playListAlgorithmType)
                            putLong("playListRecType", playListRecType)
                            putString("playListStr4", playListStr4)
                        },
                        callback
                    )
                } else {
                    ToastUtils.showShortRes(R.string.open_webview_failed)
                }
            }
        }
    }
}
