/*
 * Fetches the share item's link URL through ShareManager and writes it onto the bean's linkUrl as
 * returned.
 */
package com.tencent.karaoke.module.share.shareBusiness

import app.share.ShareParamBean
import com.tencent.ralroza.shareservice_interface.bean.ShareItemParcel

internal suspend fun getLinkUrlAsync(
    shareParamBean: ShareParamBean,
    shareItemParcel: ShareItemParcel
) {
    var linkUrl = ShareManager.callGetLinkUrl(shareItemParcel)
    shareParamBean.linkUrl = linkUrl

}
