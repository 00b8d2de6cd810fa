/*
 * Connects clicks on the user photo screen to the interceptor framework. Every callback but one
 * defers to the matching ViewCallbackDefaults helper and passes this handler along.
 * handleAnonymous, which is final, instead forwards the view to the fragment's onMenuClick.
 */
package com.tencent.karaoke.module.user.ui;

import android.view.View;

import anonymous.interceptor.ViewCallbackDefaults;
import anonymous.interceptor.ViewClickCallback;

public final class UserPhotoDialogHandler implements ViewClickCallback {

    /**
     * Must be non-null, because handleAnonymous calls it without a check.
     */
    public final UserPhotoFragment fragment;

    public UserPhotoDialogHandler(UserPhotoFragment fragment) {
        this.fragment = fragment;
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
    public int getInterceptorEvent(View v) {
        return ViewCallbackDefaults.getInterceptorEvent(this, v);
    }

    @Override
    public int getInterceptorType(View v) {
        return ViewCallbackDefaults.getInterceptorType(this, v);
    }

    @Override
    public void handleAfterLogin() {
        ViewCallbackDefaults.callAfterLogin(this);
    }

    @Override
    public final void handleAnonymous(View v) {
        fragment.onMenuClick(v);
    }

    @Override
    public boolean ignore(View v) {
        return ViewCallbackDefaults.ignore(this, v);
    }

    /**
     * The click is not handled here; ViewCallbackDefaults decides what to do with the view and
     * this handler.
     */
    @Override
    public void onClick(View v) {
        ViewCallbackDefaults.handleAnonymousClick(this, v);
    }
}
