/*
 * Builds a full-screen login view. The base constructor inflates the layout through inflateView.
 * This constructor then finds the close button, title, channel button group, policy text and an
 * underlined environment-switch link. It also places the root between the status bar and
 * navigation bar and tints the status bar. The setters route the caller's click, title,
 * dialog-type, channel and policy settings to those child views.
 */
package com.tencent.ralroza.module.loginbusiness.loginview.loginlayout;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.module.loginbusiness.loginview.NewRalrozaLoginPolicyView;
import com.tencent.ralroza.module.loginbusiness.loginview.loginlayout.wesingloginbutton.RalrozaLoginButtonGroupView;
import com.lordaren.base.util.StatusBarUtil;
import com.belrinor.singpal.R;

import loginchannel.LoginChannelClickListener;

import app.audio.GlobalRuntime;

public class RalrozaLoginFullScreenLayout extends RalrozaLoginLayout {

    public TextView closeLoginView;
    public RalrozaLoginButtonGroupView buttonGroupView;
    public TextView dialogTitleView;
    public NewRalrozaLoginPolicyView policyView;
    public TextView swapEnvironmentView;

    public RalrozaLoginFullScreenLayout(Context context, AttributeSet attr) {
        super(context, attr);
        // contentView is this layout itself: inflateView attaches the inflated layout to this, and
        // LayoutInflater returns the root in that case, so these lookups search the newly added
        // children.
        closeLoginView = contentView.findViewById(R.id.tv_close_login);
        buttonGroupView = contentView.findViewById(R.id.button_group);
        dialogTitleView = contentView.findViewById(R.id.dialog_title);
        policyView = contentView.findViewById(R.id.policy_view);

        swapEnvironmentView = contentView.findViewById(R.id.swap_environment);
        swapEnvironmentView.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);

        // The last-used type is marked while the adapters still hold their initial lists.
        // subscribeLoginType then checks installed apps on a pool thread and later replaces the
        // secondary list.
        buttonGroupView.showLastLoginType();
        buttonGroupView.subscribeLoginType();
        ConstraintLayout.LayoutParams parentLayoutParams =
                new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
        // The top margin equals the status bar height and the bottom padding equals the navigation
        // bar height. With a 24 px status bar and a 48 px navigation bar, the content starts 24 px
        // down and stops 48 px above the bottom.
        parentLayoutParams.setMargins(0, StatusBarUtil.getStatusBarHeight(), 0, 0);
        rootLayout.setLayoutParams(parentLayoutParams);
        rootLayout.setPadding(0, 0, 0, StatusBarUtil.getNavigationBarHeight());

        // The tint is applied only when the view was created with an Activity context; any other
        // context skips it.
        if (context instanceof Activity) {
            StatusBarUtil.setStatusBarColor(((Activity) context), context.getResources().getColor(R.color.background_color_container_bg1), true);
        }

    }



    @Override
    public void setClickListener(View.OnClickListener listener) {
        // When this bit of switches14 is set and SwordProxy reports the call as supported, the
        // proxy handles the call and the body is skipped. Every method below repeats this guard
        // with its own bit and id.
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[159] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(listener, this, 32473).isSupported) { return; }
        // One listener serves both views; the View passed to onClick tells which one was tapped.
        closeLoginView.setOnClickListener(listener);
        swapEnvironmentView.setOnClickListener(listener);
    }

    @Override
    public void setDialogTitle(String title) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[155] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(title, this, 32448).isSupported) { return; }
        dialogTitleView.setText(title);
    }

    @Override
    public void setDialogType(int dialogType) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[157] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(dialogType, this, 32457).isSupported) { return; }
        LogUtil.i("RalrozaLoginFullScreenDialog", "getDialogType:" + dialogType);

        // Type 6 hides the policy text. Any other type leaves the policy as inflated and shows the
        // environment link only in debug builds, so other builds keep the visibility the layout
        // gives it.
        if (dialogType == 6) {
            policyView.setVisibility(View.GONE);
        } else {
            if (GlobalRuntime.isDebug()) {
                swapEnvironmentView.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    public void setOnLoginChannelClickListener(LoginChannelClickListener listener) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[160] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(listener, this, 32487).isSupported) { return; }
        buttonGroupView.setOnLoginChannelClickListener(listener);
    }

    @Override
    public void setPolicyClickListener(NewRalrozaLoginPolicyView.PolicyClickListener listener) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[159] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(listener, this, 32478).isSupported) { return; }
        policyView.setOnPolicyClickListener(listener);
    }

    @Override
    public View inflateView(Context context) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[153] >> 6 & 1) > 0) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(context, this, 32431);
            if (swordProxyResult.isSupported) { return (View) swordProxyResult.result; }
        }
        // Attaches the layout to this view and returns this. It runs from the base constructor,
        // before this class's constructor body has set any field.
        return LayoutInflater.from(context).inflate(R.layout.ralroza_login_full_screen_view, this);
    }

}
