/*
 * Starts the link-URL lookup, the image-URI lookup and, for share channel 18 only,
 * processFbStoryImage as concurrent children of one coroutineScope. The function returns only
 * after all of them finish, and a failure in any child cancels the rest and is rethrown.
 */
package com.tencent.karaoke.module.share.shareBusiness

import android.view.ViewGroup
import app.share.ShareParamBean
import com.tencent.ralroza.shareservice_interface.bean.ShareItemParcel
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun generateShareParamBeanBody(
    shareItemParcel: ShareItemParcel,
    shareParamBean: ShareParamBean,
    container: ViewGroup?
) = coroutineScope {

    val getLinkUrl = async {
        getLinkUrlAsync(shareParamBean, shareItemParcel)
    }

    val getImageUri = async {
        getImageUriAsync(shareItemParcel, container, shareParamBean)
    }

    // only channel 18 needs the extra step
    val channel18 = if (shareItemParcel.shareChannel == 18) {
        async {
            processFbStoryImage(shareItemParcel, shareParamBean)
        }
    } else {
        null
    }

    getLinkUrl.await()
    getImageUri.await()
    // The earlier results are dropped, so the function yields this await's result, or null for any
    // other channel.
    channel18?.await()
}
