/*
 * Turns bare jump-data strings into router paths. forUri reads their parameters, takes the integer
 * "type" and hands it to buildPath, which builds a fixed path for each known type. Any other URI,
 * or one whose type is absent or not an integer, passes through unchanged, and an unknown type
 * yields the error path.
 */
package com.tencent.karaoke.router

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.service.PathReplaceService
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.util.SchemaParamsUtil

@Route(path = "/mainpage/jump_data_path_replace")
class JumpDataRouter : PathReplaceService  {

    companion object {

    }

    override fun init(context: Context) {
    }

    override fun forString(path: String): String {

        // Convert string to Uri.
        val uri = Uri.parse(path)

        return forUri(uri).toString()
    }

    override fun forUri(uri: Uri): Uri {
        var byId = uri
        // A string such as "type=1003&uid=7" parses with no scheme or host and a slash-free path,
        // so it qualifies; "/mainpage/main" contains a slash and is left alone.
        if (byId.scheme == null && byId.host == null && byId.encodedPath != null
            && byId.encodedPath?.contains("/") == false
        ) {
            val jumpParams = SchemaParamsUtil.parseParams(byId.encodedPath)
            // A missing or non-numeric type leaves the URI untouched, unlike an unknown numeric
            // type, which buildPath turns into the error path.
            val type = jumpParams["type"]?.toIntOrNull()
            if (type != null) {
                byId = Uri.parse(buildPath(type, jumpParams))
            }
        }
        return byId
    }

    /**
     * Each branch copies particular keys into the query, sometimes under another name: songid
     * becomes kge_mid and fromType becomes fromreport. Types 1001 and 10000 build the same web
     * path.
     */
    fun buildPath(type: Int, params: Map<String, String>): String {
        return when (type) {
            2002 -> "/mainpage/main?tab=vod"
            1003 -> "/page_userinfo/profile?uid=" + params["uid"]
            1005 -> "/ralroza/song?kge_mid=" + params["songid"]
            2003 -> "/module_record/record?" +
                    "kge_mid=" + params["kge_mid"] +
                    "&title=" + params["title"] +
                    "&file_mid=" + params["file_mid"] +
                    "&act_id=" + params["act_id"] +
                    "&fromreport=" + params["fromType"]
            1001 -> "/webpage/web?url=" + params["url"]
            10000 -> "/webpage/web?url=" + params["url"]
            1002 -> "/vodpage/common_list?list_type=listtype_themedetail" +
                    "&tid=" + params["zuantiid"] +
                    "&title=" + params["zuantiname"] +
                    "&theme_img_url=" + params["zuantipicurl"]
            1004 -> {
                var url = "/detailpage/detail?ugc_id=" + params["ugcid"] +
                        "&share_id=" + params["shareid"] +
                        "&from_page=51"
                // Added only when present and non-empty, so ugcid=9 and shareid=s alone give
                // "/detailpage/detail?ugc_id=9&share_id=s&from_page=51".
                val currentTime = params["currenttime"]
                if (!TextUtils.isEmpty(currentTime)) {
                    url += "&currenttime=$currentTime"
                }
                url
            }
            else -> {
                // Logs every parameter, then returns straight out of buildPath with the error
                // path.
                LogUtil.w("JumpDataRouter", "JumpData parse url error. jumpUrl -> $params")
                return "/base/path_error"
            }
        }
    }
}
