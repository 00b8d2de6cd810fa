/*
 * Adapts a ShareListener to a CompletableDeferred for a video id. A non-empty id completes it,
 * while an empty id or onFailure completes it exceptionally with LoadVideoException, so the
 * awaiting code gets the id or throws.
 */
package com.tencent.karaoke.module.share.shareBusiness

import com.tencent.karaoke.util.StringUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import kotlinx.coroutines.CompletableDeferred
import share.ShareAction.ShareListener

class VideoIdCallback(val continuation: CompletableDeferred<String>) : ShareListener {

    override fun onSuccess(videoId: String) {
		val switches16 = SwordSwitches.switches16;
		if (switches16 != null && (switches16[255].toInt() shr 0 and 1) > 0
				&& SwordProxy.proxyOneArg(videoId, this, 38041).isSupported) {
			return;
		}
        // An empty string counts as failure, so onSuccess("") makes the awaiting caller throw with
        // "videoId is null".
        if (!StringUtil.isEmpty(videoId)) {
            continuation.complete(videoId!!)
        } else {
            continuation.completeExceptionally(ShareManager.LoadVideoException("videoId is null"))
        }
    }

    override fun onFailure() {
		val switches16 = SwordSwitches.switches16;
		if (switches16 != null && (switches16[256].toInt() shr 1 and 1) > 0
				&& SwordProxy.proxyOneArg(null, this, 38050).isSupported) {
			return;
		}
        continuation.completeExceptionally(ShareManager.LoadVideoException("loadVideoFailed"))
    }
}
