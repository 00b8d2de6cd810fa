package app.ranking2

import com.tencent.karaoke.common.database.entity.feeds.data.JceFeedData
import base.ErrorListener
import torlevex.GetFeedsRsp

/**
 * 功能概述：动态列表结果回调接口。
 */
interface FeedResultCallback : ErrorListener {
    /**
     * listFeedData and feedResp may be null; isMore marks a request for a following page.
     */
    fun getFeedBack(listFeedData: List<JceFeedData>?, code: Long, feedResp: GetFeedsRsp?, isMore: Boolean): Boolean
}
