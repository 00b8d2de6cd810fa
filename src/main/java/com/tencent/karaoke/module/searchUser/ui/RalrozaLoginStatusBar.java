/*
 * Shows an inflated hint bar whose visibility follows AccountFacade.instance.isAvailable():
 * visible when it returns true, gone otherwise. The constructor applies this once, and
 * refreshVisibility re-applies it later. Clicks on the avatar or on the bar itself go through one
 * listener built by the LoginApi service. When that listener calls handleAnonymous, the callback
 * passes the click through forwardAnonymousClick to applyLoginVisibility, which checks the same
 * account state again. handleAnonymous, applyLoginVisibility and refreshVisibility each first test
 * a SwordSwitches bit, and return early if it is set and SwordProxy reports the call as supported.
 */
package com.tencent.karaoke.module.searchUser.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.account.AccountFacade;
import app.login.LoginApi;

import anonymous.interceptor.ViewCallbackDefaults;
import anonymous.interceptor.ViewClickCallback;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.RoundAsyncImageViewWithMask;
import com.belrinor.singpal.R;

import service.ServiceLocator;

public class RalrozaLoginStatusBar extends LinearLayout {
    /**
     * The avatar image inside the inflated layout; it gets the same click listener as the whole
     * bar.
     */
    public RoundAsyncImageViewWithMask avatarView;

    public RalrozaLoginStatusBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RalrozaLoginStatusBar(Context context, @Nullable AttributeSet attrs,
                                int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With attachToRoot set to true, inflate adds the layout's views as children of this bar
        // and returns the bar itself. That is why findViewById on the next line can find the
        // avatar, and why content is this bar.
        View content = LayoutInflater.from(context).inflate
                (R.layout.anonymous_hint_bar, this, true);
        avatarView = findViewById(R.id.anonymous_login);
        // The callback passes every method to ViewCallbackDefaults except getInterceptorType and
        // handleAnonymous.
        View.OnClickListener listener = ServiceLocator.getInstance().getService(LoginApi.class).createHardClickListener(new ViewClickCallback() {
            @Override
            public void dismissDialog() {
                ViewCallbackDefaults.dismissDialog(this);
            }
            @Override
            public int getDefaultDialogType() {
                return ViewCallbackDefaults.getDefaultDialogType(this);
            }
            @Override
            public int getDefaultInterceptorEvent() {
                return ViewCallbackDefaults.getDefaultInterceptorEvent(this);
            }
            @Override
            public int getDefaultInterceptorType() {
                return ViewCallbackDefaults.getDefaultInterceptorType(this);
            }
            @Override
            public int getDialogType() {
                return ViewCallbackDefaults.getDialogType(this);
            }
            @Override
            public int getInterceptorEvent(View v) {
                return ViewCallbackDefaults.getInterceptorEvent(this, v);
            }
            @Override
            public int getInterceptorType(View v) {
                // Returns the constant 3 instead of delegating to ViewCallbackDefaults like the
                // other getters.
                return 3;
            }
            @Override
            public void handleAfterLogin() {
                ViewCallbackDefaults.handleAfterLogin(this);
            }
            @Override
            public void handleAnonymous(View v) {
                byte[] bytes = SwordSwitches.switches2;
                // If the switch bit is set and the proxy reports the call as supported, the click
                // is not forwarded to the bar.
                if (bytes != null && ((bytes[28] >> 0) & 0x01) > 0) {
                    boolean isSupport = SwordProxy.proxyOneArg(v, this, 2625).isSupported;
                    if (isSupport) {
                        return;
                    }
                }
                // RalrozaLoginStatusBar.this is the enclosing bar; a plain this here would be the
                // callback object.
                RalrozaLoginStatusBar.forwardAnonymousClick(RalrozaLoginStatusBar.this, v);
            }
            @Override
            public boolean ignore(View v) {
                return ViewCallbackDefaults.ignore(this, v);
            }
            @Override
            public void onClick(View v) {
                ViewCallbackDefaults.onClick(this, v);
            }
        });
        avatarView.setOnClickListener(listener);
        // content is this bar, so a tap anywhere on the bar, not only on the avatar, reaches the
        // listener.
        content.setOnClickListener(listener);
        // Sets the starting visibility from the account state before any click or refresh.
        setVisibility(AccountFacade.instance.isAvailable() ? VISIBLE : GONE);
    }

    /**
     * Static entry point that the inner callback uses to reach the bar's visibility logic. It does
     * nothing beyond the call.
     */
    public static void forwardAnonymousClick(RalrozaLoginStatusBar bar, View view) {
        bar.applyLoginVisibility(view);
    }

    /**
     * Sets the visibility from the account state; the view argument only goes to the proxy.
     */
    public final void applyLoginVisibility(View v) {
        byte[] bytes = SwordSwitches.switches2;
        if (bytes != null && ((bytes[30] >> 1) & 0x01) > 0) {
            boolean isSupport = SwordProxy.proxyOneArg(v, this, 2642).isSupported;
            if (isSupport) {
                return;
            }
        }
        if (AccountFacade.instance.isAvailable()) {
            this.setVisibility(View.VISIBLE);
        } else {
            this.setVisibility(View.GONE);
        }
    }

    /**
     * Does the same account check as applyLoginVisibility but needs no view. It has its own switch
     * bit and passes null to the proxy.
     */
    public void refreshVisibility() {
        byte[] bytes = SwordSwitches.switches2;
        if (bytes != null && ((bytes[29] >> 5) & 0x01) > 0) {
            boolean isSupport = SwordProxy.proxyOneArg(null, this, 2638).isSupported;
            if (isSupport) {
                return;
            }
        }
        this.setVisibility(AccountFacade.instance.isAvailable() ? VISIBLE : GONE);
    }
}
