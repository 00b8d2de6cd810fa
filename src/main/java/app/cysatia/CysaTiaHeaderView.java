/*
 * Builds a header that shows a linked platform's icon and name, with an action that unlinks that
 * account. Tapping the action text sends reports and opens a confirmation dialog. Confirming
 * passes authType and openId to the presenter, which answers through this view's onSuccess or
 * onFailure. The presenter holds this view only through a weak reference. On success the view
 * shows a room notice, reports, and leaves the fragment. On failure it shows a toast. The fragment
 * is also held weakly, so every use checks that it is still there.
 */
package app.cysatia;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.account.AccountFacade;
import app.authorize.AuthorizeBindProvider;
import app.login.LoginApi;
import app.report2.UserCenterReporter;
import app.room.RoomView;
import service.ServiceLocator;
import app.share3.AuthorizeHelper;

import com.tencent.karaoke.module.user.ui.UserCysaTiaFragment;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog;
import com.lordaren.base.util.ToastUtils;
import com.belrinor.singpal.R;

import java.lang.ref.WeakReference;

public class CysaTiaHeaderView extends LinearLayout implements ResultCallback, View.OnClickListener {

    /**
     * Weak so the header does not keep the fragment alive, which means fragmentRef.get() may
     * return null in any callback.
     */
    public WeakReference<Fragment> fragmentRef;
    public ImageView typeImageView;
    public TextView typeText;
    public TextView actionText;
    public int authType;
    public String openId;
    public CancelBindInfoPresenter presenter;
    public AuthorizeBindProvider friendInfo;

    /**
     * The fragment must already have a context, because both the inflater and the presenter use
     * it.
     */
    public CysaTiaHeaderView(UserCysaTiaFragment fragment, int authType, String openId, AuthorizeBindProvider friendInfo) {
        super(fragment.getContext());
        this.fragmentRef = new WeakReference<>(fragment);
        this.authType = authType;
        this.openId = openId;
        this.friendInfo = friendInfo;

        // The layout is attached to this view (attachToRoot is true), which is why findViewById
        // below finds the child views on this view.
        LayoutInflater.from(fragment.getContext()).inflate(R.layout.widget_friend_cancel_authorize_header, this, true);
        this.typeImageView = findViewById(R.id.friend_type_image_view);
        this.typeText = findViewById(R.id.friend_type_text);
        this.actionText = findViewById(R.id.actionTextView);
        this.actionText.setOnClickListener(this);

        this.typeImageView.setImageResource(AuthorizeHelper.getInstance().getPlatformIcon(authType));
        this.typeText.setText(AuthorizeHelper.getInstance().getPlatformName(authType));

        // The presenter is created last so that the callback it holds points to a fully set-up
        // view.
        presenter = new CancelBindInfoPresenter(fragment.getContext(), new WeakReference<ResultCallback>(this), friendInfo);
    }

    @Override
    public void onSuccess() {
        // Hotfix hook: a patched implementation may handle the call instead
        byte[] switches2 = SwordSwitches.switches2;
        // When this bit of SwordSwitches.switches2 is set and SwordProxy reports the call
        // supported, the method returns without running its body. Every other entry point below
        // has the same guard, each with its own bit and id.
        if(switches2 != null && (switches2[121]>>7 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 3376).isSupported) return;


        // Map the account type to the report type
        int roomType = -1;
        // For example, authType 5 gives roomType 3. Any type not listed keeps -1, and -1 is still
        // sent to the reporter.
        switch (this.authType){
            case 2:
                roomType = 2;
                break;
            case 5:
                roomType = 3;
                break;
            case 6:
                roomType = 4;
                break;
            case 7:
                roomType = 5;
                break;
        }
        ServiceLocator.getInstance().getService(RoomView.class).showRoomNotice(this.authType);

        UserCenterReporter.getInstance().reportUserActionSecond(AccountFacade.instance.getCurrentUid(),
                ServiceLocator.getInstance().getService(LoginApi.class).getOpenId(), roomType, 1, 6);

        // The cast holds because the constructor only accepts a UserCysaTiaFragment. Leaving runs
        // last, after the notice and the report.
        Fragment fragment = fragmentRef.get();
        if (fragment != null) {
            ((UserCysaTiaFragment) fragment).onBackPressed();
        }
    }

    @Override
    public void onFailure() {
        byte[] switches2 = SwordSwitches.switches2;
        if(switches2 != null && (switches2[122]>>7 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 3384).isSupported) return;

        // Only a toast is shown, and the header stays in place, so the user can tap the action
        // again.
        ToastUtils.showShortRes(R.string.cancel_bind_account_fail);
    }

    @Override
    public void onClick(View view) {
        byte[] switches2 = SwordSwitches.switches2;
        if(switches2 != null && (switches2[123]>>3 & 1) > 0
                && SwordProxy.proxyOneArg(view, this, 3388).isSupported) return;

        // The listener is set only on actionTextView in the constructor.
        if (view.getId() == R.id.actionTextView) {
            int roomType = -1;
            // This repeats the mapping in onSuccess, so a new authType must be added to both
            // switches.
            switch (this.authType) {
                case 2:
                    roomType = 2;
                    break;
                case 5:
                    roomType = 3;
                    break;
                case 6:
                    roomType = 4;
                    break;
                case 7:
                    roomType = 5;
                    break;
            }
            // Both reports are sent before the fragment check, so they are counted even when no
            // dialog can be shown.
            UserCenterReporter.getInstance().reportCountWrite(roomType, 3);
            UserCenterReporter.getInstance().reportStatusWrite(roomType);
            final Fragment fragment = fragmentRef.get();
            if (fragment != null) {
                final Activity activity = fragment.getActivity();
                // The dialog is shown only on a live activity, because showing a window on a
                // finishing activity can throw a BadTokenException.
                if (activity != null && !activity.isFinishing()) {
                    // The anonymous listeners can capture only an effectively final copy of
                    // roomType.
                    final int finalRoomType = roomType;
                    KaraCommonDialog.Builder builder = new KaraCommonDialog.Builder(activity);
                    builder.setMessage(R.string.authorize_cancle_tips);
                    builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            byte[] switches = SwordSwitches.switches2;
                            if(switches != null && (switches[114]>>2 & 1) > 0
                                    && SwordProxy.proxyMoreArgs(new Object[]{dialog,which}, this, 3315).isSupported) return;

                            UserCenterReporter.getInstance().reportStatusWriteThird(finalRoomType);
                            dialog.cancel();
                        }
                    });
                    // The dialog closes first. The unlink result arrives later through onSuccess
                    // or onFailure, not in this handler.
                    builder.setPositiveButton(R.string.auth_cancel_action, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            byte[] switches = SwordSwitches.switches2;
                            if(switches != null && (switches[115]>>2 & 1) > 0
                                    && SwordProxy.proxyMoreArgs(new Object[]{dialog,which}, this, 3323).isSupported) return;

                            dialog.cancel();
                            UserCenterReporter.getInstance().reportStatusWriteSecond(finalRoomType);
                            presenter.requestCancelBind(authType, openId);
                        }
                    });
                    // Back and outside touches cannot close the dialog, so only the two buttons
                    // end it, and each one reports.
                    builder.setCancelable(false);
                    builder.create().show();
                }
            }
        }
    }
}
