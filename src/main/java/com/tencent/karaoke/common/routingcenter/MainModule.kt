package com.tencent.karaoke.common.routingcenter

import android.app.Activity
import android.content.Intent
import com.lordaren.base.util.ActivityUtil

/**
 * The main module's share of the picture picker: in the single-select mode with crop
 * (AlbumSelectModel.SINGLE_SELECT_AND_CROP, the party room's own background) the crop's picture is
 * handed here, and it becomes the picker's result for the page that opened it, under the crop's
 * names ("path", "key_blur"). The picker closes right after, on the top screen.
 */
object MainModule {

    fun selectPicture(path: String, isBlur: Boolean) {
        // An empty path (no crop) leaves the picker open and its result unset.
        if (path.isEmpty()) return
        ActivityUtil.getTopActivity()?.setResult(
            Activity.RESULT_OK,
            Intent().putExtra("path", path).putExtra("key_blur", isBlur)
        )
    }
}
