package gamejump

import android.os.Bundle
import app.ralroza.webservice.WebBridge
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import config.AppConfig
import router.Router
import url.UrlParamUtil
import java.lang.ref.WeakReference

/**
 * Opens a game of a game row (WebBridge.createGameJumper): a link of the app's own scheme goes
 * through the router, any other opens in the app's web page, with the page, the row's position,
 * the game and the entrance it came from added to it.
 */
class GameJumper(
    private val webBridge: WebBridge,
    fragment: KtvBaseFragment,
    private val fromType: Int,
    private val scene: Int,
) {
    private val fragmentRef = WeakReference(fragment)

    fun jump(
        jumpType: Int,
        jumpUrl: String?,
        fromPage: Int,
        position: Int,
        gameId: Long,
        logoUrl: String?,
        name: String?,
        gameAppId: Long,
        source: String?,
    ) {
        val activity = fragmentRef.get()?.activity
        if (jumpUrl.isNullOrEmpty() || activity == null) {
            LogUtil.w(TAG, "jump: no url or page for game $gameId ($name)")
            return
        }
        LogUtil.i(TAG, "jump: game $gameId app $gameAppId type $jumpType from $fromType/$scene")
        var url = UrlParamUtil.addParam(jumpUrl, "from_page", fromPage.toString())
        url = UrlParamUtil.addParam(url, "position", position.toString())
        url = UrlParamUtil.addParam(url, "game_id", gameId.toString())
        url = UrlParamUtil.addParam(url, "source", source)
        if (url.startsWith(AppConfig.SCHEME_PREFIX)) {
            Router.getInstance().build(url).navigation(activity)
        } else {
            val bundle = Bundle()
            bundle.putString("url", url)
            webBridge.startWebActivity(activity, bundle)
        }
    }

    private companion object {
        const val TAG = "GameJumper"
    }
}
