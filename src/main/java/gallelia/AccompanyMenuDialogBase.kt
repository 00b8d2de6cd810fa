package gallelia

import android.app.Activity
import app.songdialog.DialogController
import braneno.SongInfo
import com.tencent.ralroza.musicdownloaddialogcomponent.RenteTraManageMenuDialog

/**
 * The song's accompaniment menu (download now / later) as a bottom sheet: a subclass gives the
 * items, their click listener, the cancel listener and the tip; show() builds the sheet for the
 * song with them (RenteTraManageMenuDialog's song params, the page reported as the selected index).
 */
abstract class AccompanyMenuDialogBase(
    private val activity: Activity?,
    private val srcPage: Int,
    private val songInfo: SongInfo?
) : DialogController {

    private var dialog: RenteTraManageMenuDialog? = null

    override fun show() {
        val context = activity ?: return
        val song = songInfo ?: return
        if (context.isFinishing) return
        val items = getItems().map { it.message as CharSequence }.toTypedArray()
        val builder = RenteTraManageMenuDialog.Builder(context)
            .setSongParams(items, song, isCancelable(), isShowing(), srcPage, getConfig())
            .setCancelListener(getCancelListener())
        builder.params.message = context.getString(getDialogState())
        dialog = builder.build().also { it.show() }
    }

    override fun dismiss() {
        dialog?.dismiss()
        dialog = null
    }
}
