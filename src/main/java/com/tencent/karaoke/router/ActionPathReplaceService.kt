package com.tencent.karaoke.router

import android.content.Context
import android.net.Uri
import app.config4.AppConfig2
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.service.PathReplaceService
import com.tencent.component.utils.LogUtil

/**
 * Rewrites app-scheme URIs on the app host into router paths; a URI on the app host
 * with another scheme gets the app scheme first.
 */
@Route(path = "/mainpage/action_path_replace")
class ActionPathReplaceService : PathReplaceService {
    override fun init(context: Context) {
    }

    /**
     * Parses the string and delegates, so both entry points share the logic of forUri.
     */
    override fun forString(path: String): String = forUri(Uri.parse(path)).toString()

    override fun forUri(originUri: Uri): Uri {
        var uri = originUri
        val appScheme = AppConfig2.SCHEMA_NAME_PREFIX
        if (uri.scheme != appScheme && uri.host == "kege.com") {
            LogUtil.w("ActionRouter", "OMG scheme not right $uri")
            uri.scheme?.let {
                uri = Uri.parse(appScheme + uri.toString().substring(it.length))
                LogUtil.w("ActionRouter", "replaced scheme $uri")
            }
        }
        if (uri.scheme == appScheme && uri.host == "kege.com") {
            LogUtil.d("ActionRouter", "forUri $uri")
            // When ActionRouter has no route, the scheme-corrected URI is returned rather than the
            // original one.
            var url = ActionRouter.instance.routeFromUri(uri) ?: return uri
            // The query is appended still encoded, so a routed path "/p" with query "a=1" becomes
            // "/p?a=1"; a URI with no query adds nothing.
            url += if (uri.encodedQuery == null) "" else "?${uri.encodedQuery}"
            LogUtil.d("ActionRouter", "forUri out $url")
            return Uri.parse(url)
        }
        return uri
    }
}
