/*
 * Rewrites http and https links into the internal web route by encoding the whole link into its
 * url query parameter. Links with other schemes pass through unchanged. forString parses the path,
 * delegates to forUri and converts the result back to a string.
 */
package com.tencent.ralroza.web

import android.content.Context
import android.net.Uri
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.service.PathReplaceService
import com.tencent.component.utils.LogUtil

/**
 * H5地址处理
 */
@Route(path = "/webpage/path_replace")
class WebPathReplaceService : PathReplaceService {

    override fun init(context: Context) {
    }

    override fun forString(path: String): String {
        return forUri(Uri.parse(path)).toString()
    }

    override fun forUri(uri: Uri): Uri {
        return if (uri.scheme != "http" && uri.scheme != "https") {
            uri
        } else {
            LogUtil.d("WebRouter", "forUri $uri")
            return ("/webpage/web?url=" + Uri.encode(uri.toString())).apply {
                LogUtil.d("WebRouter", "forUri out $this")
            }.let {
                Uri.parse(it)
            }
        }
    }
}
