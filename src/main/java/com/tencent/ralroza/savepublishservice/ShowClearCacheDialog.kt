/*
 * Shows a storage-space error dialog whose positive button opens the settings route in clear-cache
 * mode, while the cancel button only dismisses it.
 */
package com.tencent.ralroza.savepublishservice

import android.app.Activity
import android.content.DialogInterface
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.database.entity.user.LocalOpusInfoCacheData
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog
import com.belrinor.singpal.R
import router.Router

internal fun showClearCacheDialog(song: LocalOpusInfoCacheData, activity: Activity) {
    // Read once here so the click lambda can pass this song's id to the settings page.
    val songId = song.songId
    LogUtil.i("OpusSavePublishManager", "showClearCacheDialog songId:$songId")
    val dialog = KaraCommonDialog.Builder(activity)
        .setTitle(R.string.karaoke_storage_space_error)
        .setMessage(R.string.cant_start_record_without_enough_storage)
        .setPositiveButton(R.string.clear_cache) { di: DialogInterface, i: Int ->
            LogUtil.i("OpusSavePublishManager", "showClearCacheDialog click clear cache")
            // Dismissed before navigating so the dialog does not stay over the activity.
            di.dismiss()
            // The extras pass the song id as ignore_song_id and set ignore_clear_local_opus to
            // true; the page at this route interprets them.
            Router.getInstance().build("/settingspage/config")
                .withString("type", "clear_cache")
                .withString("ignore_song_id", songId)
                .withBoolean("ignore_clear_local_opus", true)
                .navigation(activity)
        }
        .setNegativeButton(R.string.cancel){di: DialogInterface, i: Int -> di.dismiss() }
        .create()
    dialog.show()
}
