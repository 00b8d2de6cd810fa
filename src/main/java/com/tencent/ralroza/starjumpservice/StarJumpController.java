/*
 * Shows a loading dialog while the server is asked whether a user id belongs to a star, then opens
 * either the user page or the singer detail page from the reply. One shared instance holds the
 * state of the latest request: the id, the calling activity and the dialog (both weakly held), and
 * the source fields passed on to the opened page. showWithSourceType stores that state and sends
 * an IsStarRequest with this controller as listener. onReply and onError turn the outcome into
 * dispatchCheckResult, which posts handleStarCheckResult to the activity's UI thread. Dismissing
 * the dialog clears the state through reset.
 */
package com.tencent.ralroza.starjumpservice;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.network.sender.Request;
import com.tencent.karaoke.common.network.sender.RequestListener2;
import com.tencent.karaoke.common.network.sender.Response;
import com.tencent.karaoke.common.routingcenter.Modular;
import com.tencent.karaoke.common.routingcenter.PageRoute;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.CommonLoadingDialog;
import com.lordaren.base.util.ToastUtils;

import java.lang.ref.WeakReference;

import com.tencent.base.Global;
import app.router.PageRouter;
import app.chorus4.IsStarRequest;

import lorlavia.IsStarRsp;

public class StarJumpController implements RequestListener2 {
    /**
     * Volatile so the double-checked locking in getInstance never hands out a half-built instance
     * to another thread.
     */
    public static volatile StarJumpController instance;
    public String requestKey;
    /**
     * Weak references keep the long-lived singleton from holding a destroyed activity or dialog in
     * memory.
     */
    public WeakReference<Activity> activityRef;
    public WeakReference<CommonLoadingDialog> loadingDialogRef;

    public String sourceTag;
    public String searchId;
    /**
     * Zero is the default, the value show passes and the value reset restores.
     */
    public int sourceType = 0;

    public static StarJumpController getInstance() {
        byte[] switches19 = SwordSwitches.switches19;
        // When this switch bit is set and the proxy reports support, the proxy's result replaces
        // the normal body; the same guard opens every guarded method here.
        if (switches19 != null && (switches19[232] >> 0 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 45057);
            if (proxyResult.isSupported) {
                return (StarJumpController) proxyResult.result;
            }
        }
        // The unlocked check skips the lock once the instance exists; the second check inside the
        // lock makes two racing first callers create only one instance.
        if (instance == null) {
            synchronized (StarJumpController.class) {
                if (instance == null) {
                    instance = new StarJumpController();
                }
            }
        }
        return instance;
    }

    public void show(Activity activity, String userId, String sourceTag, String searchId) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[232] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{activity, userId, sourceTag, searchId}, this, 45059).isSupported) {
            return;
        }
        showWithSourceType(activity, userId, sourceTag, searchId, 0);
    }

    public void showWithSourceType(Activity activity, String userId, String sourceTag, String searchId, int sourceType) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[232] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{activity, userId, sourceTag, searchId, Integer.valueOf(sourceType)}, this, 45061).isSupported) {
            return;
        }
        // Each call overwrites the previous request's state, so a reply that arrives later for an
        // older id fails the requestKey match in handleStarCheckResult.
        requestKey = userId;
        this.sourceTag = sourceTag;
        this.searchId = searchId;
        this.sourceType = sourceType;
        activityRef = new WeakReference<>(activity);

        // The old dialog's listener is cleared before dismissing it, because that listener calls
        // reset and would wipe the state just stored for this new request.
        CommonLoadingDialog previous = loadingDialogRef != null ? loadingDialogRef.get() : null;
        if (previous != null) {
            previous.setOnDismissListener((DialogInterface.OnDismissListener) null);
            previous.dismiss();
        }
        final CommonLoadingDialog loading = new CommonLoadingDialog(activity, false);
        // Any dismissal of this dialog resets the state, so a reply that arrives afterwards finds
        // requestKey null and only runs dismissLoading.
        loading.setOnDismissListener(this::onLoadingDismissed);
        loading.show();
        loadingDialogRef = new WeakReference<>(loading);

        // The request carries requestKey as its userId, and onReply and onError read it back so
        // the reply can be matched to this call.
        KaraokeProvider.getNetworkSender().sendRequest(new IsStarRequest(requestKey), this);
    }

    private void onLoadingDismissed(DialogInterface dialog) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[233] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(dialog, this, 45072).isSupported) {
            return;
        }
        reset();
    }

    public final void dismissLoading() {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[233] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 45069).isSupported) {
            return;
        }
        // Dismissing fires onLoadingDismissed, which already resets; the explicit reset also
        // covers a dialog that is gone or was collected, where no listener runs.
        if (loadingDialogRef != null && loadingDialogRef.get() != null) {
            loadingDialogRef.get().dismiss();
        }
        reset();
    }

    public final void dispatchCheckResult(final String inputId, final boolean isStar, final long realUid, final String errMsg) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[233] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{inputId, Boolean.valueOf(isStar), Long.valueOf(realUid), errMsg}, this, 45068).isSupported) {
            return;
        }
        // With no live activity nothing is shown; the state is dropped so a later show starts
        // fresh.
        if (activityRef == null || !isActivityAlive(activityRef.get())) {
            reset();
        } else {
            Activity activity = activityRef.get();
            // The result is handled on the activity's UI thread, so the toast, the dialog check
            // and the page navigation all run there.
            activity.runOnUiThread(() -> handleStarCheckResult(inputId, realUid, errMsg, isStar, activity));
        }
    }

    private void handleStarCheckResult(String inputId, long realUid, String errMsg, boolean isStar, Activity activity) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[233] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{inputId, Long.valueOf(realUid), errMsg, Boolean.valueOf(isStar), activity}, this, 45071).isSupported) {
            return;
        }
        // Act only when the reply matches the latest requestKey and the loading dialog is still
        // showing. A dismissed dialog makes the reply fall through to dismissLoading; a reply for
        // an older show call is ignored.
        if (requestKey != null && requestKey.equals(inputId)
                && loadingDialogRef != null && loadingDialogRef.get() != null && loadingDialogRef.get().isShowing()) {
            // -1 marks failure: onError passes it, and onReply passes it when the response or its
            // business body is null.
            if (realUid == -1) {
                if (TextUtils.isEmpty(errMsg)) {
                    // onReply always passes a null message, so its failures show the generic
                    // network error text; onError may supply its own text.
                    errMsg = Global.getResources().getString(com.belrinor.singpal.R.string.network_error_tips);
                }
                ToastUtils.showShort(errMsg);
            } else {
                // For a star, the user page opens with uid = realUid, default_tab = 1 and the
                // stored search id; otherwise the singer detail page opens with the original
                // requestKey, source tag, search id and source type.
                if (isStar) {
                    Bundle data = new Bundle();
                    data.putLong("uid", realUid);
                    data.putInt("default_tab", 1);
                    data.putString("search_id", searchId);
                    Modular.getPageRoute().openPage(activity, PageRoute.User, data);
                } else {
                    PageRouter.openSingerDetail(activity, requestKey, sourceTag, searchId, sourceType);
                }
            }
            // Closing the dialog after handling also resets the state through its listener and the
            // reset call.
            dismissLoading();
        } else if (requestKey == null || requestKey.equals(inputId)) {
            dismissLoading();
        }
    }

    /**
     * Only forgets the state; the dialog itself is not dismissed here.
     */
    public final void reset() {
        requestKey = null;
        activityRef = null;
        sourceTag = null;
        searchId = null;
        loadingDialogRef = null;
        sourceType = 0;
    }

    public final boolean isActivityAlive(Activity activity) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[233] >> 5 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(activity, this, 45070);
            if (proxyResult.isSupported) {
                return ((Boolean) proxyResult.result).booleanValue();
            }
        }
        // Alive means non-null and neither finishing nor destroyed.
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    @Override
    public boolean onError(Request request, int errCode, String errMsg) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[233] >> 0 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{request, Integer.valueOf(errCode), errMsg}, this, 45065);
            if (proxyResult.isSupported) {
                return ((Boolean) proxyResult.result).booleanValue();
            }
        }
        // Only IsStarRequest failures are dispatched; any other request is ignored, and false is
        // returned in both cases.
        if (request instanceof IsStarRequest) {
            dispatchCheckResult(((IsStarRequest) request).userId, false, -1L, errMsg);
        }
        return false;
    }

    @Override
    public boolean onReply(Request request, Response response) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[232] >> 6 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{request, response}, this, 45063);
            if (proxyResult.isSupported) {
                return ((Boolean) proxyResult.result).booleanValue();
            }
        }
        // A null request cannot be matched to a user id, so nothing is dispatched.
        if (request == null) {
            return false;
        }
        if (request instanceof IsStarRequest) {
            IsStarRequest req = (IsStarRequest) request;
            if (response == null || response.getBusiRsp() == null) {
                dispatchCheckResult(req.userId, false, -1L, null);
            } else {
                // The body of an IsStarRequest reply is cast to IsStarRsp; its bIsStar and uUid
                // become the star flag and the uid used to open the user page.
                IsStarRsp isStarRsp = (IsStarRsp) response.getBusiRsp();
                dispatchCheckResult(req.userId, isStarRsp.bIsStar, isStarRsp.uUid, null);
            }
        }
        return false;
    }
}
