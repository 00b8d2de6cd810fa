/*
 * Fetches the share item's image path through ShareManager, stores it on the bean and turns it
 * into a file Uri.
 */
package com.tencent.karaoke.module.share.shareBusiness

import android.view.ViewGroup
import app.share.ShareParamBean
import com.tencent.base.Global
import com.tencent.karaoke.util.CameraUtil
import com.tencent.karaoke.util.StringUtil
import com.tencent.ralroza.shareservice_interface.bean.ShareItemParcel
import java.io.File

internal suspend fun getImageUriAsync(
    shareItemParcel: ShareItemParcel,
    container: ViewGroup?,
    shareParamBean: ShareParamBean
) {
    var imageUrl = ShareManager.callGetImageUrl(shareItemParcel, container)
    shareParamBean.imageUrl = imageUrl
    // With an empty path imageUri is not set, so the bean keeps whatever imageUri it already had.
    if (!StringUtil.isEmpty(shareParamBean.imageUrl)) {
        shareParamBean.imageUri = CameraUtil.generateUri(Global.getContext(), File(shareParamBean.imageUrl))
    }
}
