/*
 * Hands Facebook story image processing for the share item to ShareManager, passing the bean along
 * and returning Unit.
 */
package com.tencent.karaoke.module.share.shareBusiness

import app.share.ShareParamBean
import com.tencent.ralroza.shareservice_interface.bean.ShareItemParcel

internal suspend fun processFbStoryImage(
    shareItemParcel: ShareItemParcel,
    shareParamBean: ShareParamBean
) {
    return ShareManager.callProcessFbStoryImage(shareItemParcel, shareParamBean)
}
