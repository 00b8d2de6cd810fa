/*
 * Presenter over RecordViewContract: opens the record page by mode, resolves remote URLs locally.
 */
package app.recording.bridge

import android.app.Activity
import services.BasePresenter

interface RecordView : BasePresenter<RecordViewContract> {
    fun openRecordPage(mode: Int, activity: Activity)

    fun resolveLocalUrl(remoteUrl: String?): String
}
