/*
 * Handles clicks on the song bottom sheet built by VodHomeSongAdapter. It turns the clicked index
 * into that item's key through the adapter's open bottomSheetDialog. It then shares, dislikes or
 * opens the download dialog for the row at the adapter's currentPosition. Anonymous users who ask
 * to share get a hint and a login check first. The interceptor methods pick out the download entry
 * by its key, giving it its own type and event, and it is the only item not ignored.
 */
package com.tencent.ralroza.vodpage.ui.adapter;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.tencent.base.Global;
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.CommonBottomSheetDialog;
import com.tencent.ralroza.vodservice_interface.model.VodSongModel;
import com.lordaren.base.util.ActivityUtil;
import com.lordaren.base.util.ToastUtils;
import com.belrinor.singpal.R;

import java.util.List;

import app.account.AccountFacade;
import anonymous.interceptor.DialogCallback;
import app.login.LoginApi;
import app.login5.LoginState;
import service.ServiceLocator;

public class VodHomeSongMenuListener implements DialogCallback, VodSongMenuListener {

    /**
     * The adapter whose dataList, currentPosition and bottomSheetDialog every click reads.
     */
    public final VodHomeSongAdapter outer;

    public VodHomeSongMenuListener(VodHomeSongAdapter adapter) {
        this.outer = adapter;
    }

    public static void performShareAction(VodHomeSongMenuListener listener, VodSongModel data, int position, int touchType) {
        listener.onShareAction(data, position, touchType);
    }

    @Override
    public void onDialogClick(DialogInterface dialog, int which) {
        // A null key ends the click with no action. This happens when no sheet is open, the index
        // is past the list, or the item is null.
        String tag = getMenuItemTag(which);
        if (tag == null) {
            return;
        }
        switch (tag) {
            case "menu_share":
                VodSongModel data = outer.dataList.get(outer.currentPosition);
                // For an anonymous user the share waits on the login check and the sheet stays
                // open. Only dislike and download dismiss it.
                if (AccountFacade.INSTANCE.isAnonymous()) { // 游客不能去分享
                    ToastUtils.showShort(Global.getContext().getResources().getString(R.string.anonymous_dialog_hint_click));
                    LoginState loginState = new LoginState(1, 325);
                    ServiceLocator.getInstance().getService(LoginApi.class).checkAndShowLoginDialog(ActivityUtil.getTopActivity(), loginState,
                            new ItemOperationListener(this, data));
                    break;
                }
                VodHomeSongAdapter.onShareClick(outer, data);
                break;

            case "menu_dislike":
                outer.dislikeItem(outer.currentPosition);
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;

            case "menu_download":
                VodHomeSongAdapter.onDownloadClick(outer, outer.currentPosition);
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;

            default:
                break;
        }
    }

    /** The sign-in that the share waited for has reported back: the share goes on. */
    @Override
    public void onSongAction(VodSongModel data, int status, int reason) {
        performShareAction(this, data, status, reason);
    }

    /**
     * position and touchType are accepted but unused; the share always goes through the adapter's
     * showShareDialog.
     */
    private void onShareAction(VodSongModel data, int position, int touchType) {
        VodHomeSongAdapter.onShareClick(outer, data);
    }

    @Override
    public int getInterceptorType(int which) {
        // Only the download item gets its own type and event; every other index uses the defaults.
        if ("menu_download".equals(getMenuItemTag(which))) {
            return 384;
        }
        return getDefaultInterceptorType();
    }

    @Override
    public int getInterceptorEvent(int which) {
        if ("menu_download".equals(getMenuItemTag(which))) {
            return -1;
        }
        return getDefaultInterceptorEvent();
    }

    @Override
    public boolean shouldIgnore(int which) {
        String tag = getMenuItemTag(which);
        // Returns false only for a tag exactly equal to "menu_download", compared
        // case-sensitively. Every other tag, including null or empty, returns true.
        return !(!TextUtils.isEmpty(tag) && "menu_download".equals(tag));
    }

    public final String getMenuItemTag(int which) {
        CommonBottomSheetDialog bottomSheetDialog = outer.bottomSheetDialog;
        if (bottomSheetDialog != null) {
            List<CommonBottomSheetDialog.BottomSheetItemData> list = bottomSheetDialog.getItems();
            // An index at or past the end of the list gives null.
            if (list != null && which < list.size()) {
                CommonBottomSheetDialog.BottomSheetItemData data =
                        list.get(which);
                if (data != null) {
                    return data.getKey();
                }
            }
        }
        return null;
    }
}
