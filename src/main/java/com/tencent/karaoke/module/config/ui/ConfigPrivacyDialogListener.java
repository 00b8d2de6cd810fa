/*
 * Adapts the privacy config fragment to the ViewClickCallback interface so its clicks can pass
 * through the interceptor helpers. Every member except handleAnonymous forwards to the matching
 * ViewCallbackDefaults helper, passing this listener and, where one is given, the view. Dialog
 * types, interceptor values and click handling therefore all come from those helpers. The one
 * fragment-specific step is handing the view from handleAnonymous to the fragment.
 */
package com.tencent.karaoke.module.config.ui;

import android.view.View;

import anonymous.interceptor.ViewCallbackDefaults;
import anonymous.interceptor.ViewClickCallback;

public final class ConfigPrivacyDialogListener implements ViewClickCallback {

    /**
     * Receives every view passed to handleAnonymous; set once in the constructor and never
     * replaced.
     */
    public final ConfigPrivacyFrament fragment;

    public ConfigPrivacyDialogListener(ConfigPrivacyFrament frament) {
        this.fragment = frament;
    }

    @Override
    public void dismissDialog() {
        ViewCallbackDefaults.dismissDialog(this);
    }

    @Override
    public int getDefaultDialogType() {
        return ViewCallbackDefaults.defaultDialogType(this);
    }

    @Override
    public int getDefaultInterceptorEvent() {
        return ViewCallbackDefaults.noInterceptorEvent(this);
    }

    @Override
    public int getDefaultInterceptorType() {
        return ViewCallbackDefaults.noInterceptorType(this);
    }

    @Override
    public int getDialogType() {
        return ViewCallbackDefaults.getDialogType(this);
    }

    @Override
    public int getInterceptorEvent(View view) {
        return ViewCallbackDefaults.getInterceptorEvent(this, view);
    }

    @Override
    public int getInterceptorType(View view) {
        return ViewCallbackDefaults.getInterceptorType(this, view);
    }

    @Override
    public void handleAfterLogin() {
        ViewCallbackDefaults.callAfterLogin(this);
    }

    @Override
    public final void handleAnonymous(View v) {
        fragment.dispatchBlackListClick(v);
    }

    @Override
    public boolean ignore(View v) {
        return ViewCallbackDefaults.ignore(this, v);
    }

    @Override
    public void onClick(View view) {
        ViewCallbackDefaults.handleAnonymousClick(this, view);
    }
}
