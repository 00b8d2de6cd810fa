/*
 * Rewrites every navigation target before routing. Each string path or Uri first notifies
 * BaseRouter, then passes through every replacer from RouterManager2 in order, with each replacer
 * getting the previous one's output. If the result has no default group, BaseRouter is told the
 * path is invalid. The target then becomes /base/path_error, with the original value URL-encoded
 * as its path parameter, which BasePathErrorExecutor receives.
 */
package com.lordaren.base.router

import android.content.Context
import android.net.Uri
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.service.PathReplaceService
import com.alibaba.android.arouter.facade.service.PretreatmentService
import com.tencent.component.utils.LogUtil
import app.router2.RouterManager2
import router.BaseRouter
import java.net.URLEncoder

@Route(path = "/base/path_replace")
class BasePathReplaceService : PathReplaceService {
    override fun init(context: Context?) {}
    override fun forString(path: String): String? {
        BaseRouter.instance.dispatchCallNavigation(path)
        var newPath = replacePath(path)
        if (RouterManager2.extractDefaultGroup(newPath) == null) {
            BaseRouter.instance.dispatchPathInvalid(path, newPath)
            LogUtil.w("BaseRouter", "redirect to /base/path_error")
            // Encoding keeps characters such as ? and & in the original from being read as extra
            // parameters of the error route; for example, /a/b?x=1 becomes path=%2Fa%2Fb%3Fx%3D1.
            newPath = "/base/path_error?path=" + URLEncoder.encode(path, "UTF-8")
        }
        return newPath
    }

    private fun replacePath(path: String): String {
        var path = path
        // Order is the list order of getPathReplaceServices, so a later replacer sees and can undo
        // an earlier one's rewrite.
        for (replacer in RouterManager2.getPathReplaceServices()) {
            path = replacer.forString(path)
        }
        return path
    }

    override fun forUri(uri: Uri): Uri {
        BaseRouter.instance.dispatchCallNavigation(uri.toString())
        // Uris whose destination is itself a PathReplaceService or PretreatmentService come back
        // unchanged, skipping both replacement and the group check.
        if (RouterManager2.isDestinationAssignable(uri.path, PathReplaceService::class.java)
            || RouterManager2.isDestinationAssignable(uri.path, PretreatmentService::class.java)
        ) {
            return uri
        }
        var newPath: Uri = replaceUri(uri)
        if (RouterManager2.extractDefaultGroup(newPath.path) == null) {
            BaseRouter.instance.dispatchPathInvalid(uri.toString(), newPath.toString())
            LogUtil.w("BaseRouter", "redirect to /base/path_error")
            return Uri.parse(
                "/base/path_error?path=" + URLEncoder.encode(
                    uri.toString(),
                    "UTF-8"
                )
            )
        }
        return newPath
    }

    private fun replaceUri(uri: Uri): Uri {
        var uri = uri
        for (replacer in RouterManager2.getPathReplaceServices()) {
            uri = replacer.forUri(uri)
        }
        return uri
    }
}
