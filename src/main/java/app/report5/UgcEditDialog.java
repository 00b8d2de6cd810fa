/*
 * Shows an edit dialog for an opus's text content and handles its confirmation. showUgcEditDialog
 * opens a dialog capped at 140 characters, and its listener calls modifyUgcContent with the dialog
 * itself. That method rejects empty input with a toast. Otherwise it trims the text, notifies the
 * listener behind the weak reference, passes the text to UgcCommentPresenter.subscribeUser and
 * dismisses the dialog.
 */
package app.report5;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.CommonEditDialog;
import com.lordaren.base.util.ToastUtils;
import com.belrinor.singpal.R;

import java.lang.ref.WeakReference;

import app.audio.GlobalRuntime;

import service.ServiceLocator;

import ugc.comment.UgcCommentPresenter;

import ugc.callback.UgcStatusListener;

public class UgcEditDialog {
    /**
     * Resolved once when the class loads, so GlobalRuntime must already hold a context by then.
     */
    public static final String defaultHint = GlobalRuntime.getContext().getString(R.string.write_something);

    public static void modifyUgcContent(WeakReference weakReference, String ugcId, CommonEditDialog commonEditDialog, String input) {
        byte[] switches = SwordSwitches.switches12;
        if ((switches != null && ((switches[252] >> 0) & 1) > 0) && SwordProxy.proxyMoreArgs(new Object[]{weakReference, ugcId, commonEditDialog, input}, null, 28417).isSupported) {
            return;
        }
        LogUtil.d("DetailFragment", "modify ugc content");
        // Empty or null input returns before dismiss, so the dialog stays open for another try.
        if (TextUtils.isEmpty(input)) {
            ToastUtils.showShort(GlobalRuntime.getContext().getString(R.string.ugc_content_empty));
            return;
        }
        // With a null reference, the listener and presenter are skipped, but the dialog is still
        // dismissed.
        if (weakReference != null) {
            UgcStatusListener detailView = (UgcStatusListener) weakReference.get();
            String content;
            if (TextUtils.isEmpty(input)) {
                content = GlobalRuntime.getContext().getString(R.string.songpublish_song_description_hint);
            } else {
                content = input.trim();
            }
            // The referent may have been collected; the presenter is still called with the same
            // reference.
            if (detailView != null) {
                detailView.onStatusChanged(content);
            }
            ServiceLocator.getInstance().getService(UgcCommentPresenter.class).subscribeUser(weakReference, ugcId, content);
        }
        commonEditDialog.dismiss();
    }

    public static void showUgcEditDialog(Context context, WeakReference<UgcStatusListener> weakReference, String content, String ugcId) {
        byte[] switches = SwordSwitches.switches12;
        // The dialog is built unless bit 2 of switches12[250] is set and SwordProxy supports the
        // call.
        if ((switches == null || ((switches[250] >> 2) & 1) <= 0) || !SwordProxy.proxyMoreArgs(new Object[]{context, weakReference, content, ugcId}, null, 28403).isSupported) {
            final CommonEditDialog showDialog = new CommonEditDialog.Builder(context).titleRes(R.string.ugc_content).text(content).maxLength(140).hint(defaultHint).create();
            showDialog.setListener(input -> modifyUgcContent(weakReference, ugcId, showDialog, input));
            showDialog.show();
        }
    }
}
