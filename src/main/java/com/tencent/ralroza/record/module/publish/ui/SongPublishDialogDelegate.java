/*
 * Adapts SongPublishExitController to the ViewClickCallback interface. Every method except
 * handleAnonymous forwards to the matching ViewCallbackDefaults static helper, passing this
 * delegate. handleAnonymous sends the clicked view to the controller's static onPositiveClick. The
 * controller is fixed at construction.
 */
package com.tencent.ralroza.record.module.publish.ui;

import android.view.View;

import anonymous.interceptor.ViewCallbackDefaults;
import anonymous.interceptor.ViewClickCallback;

public final class SongPublishDialogDelegate implements ViewClickCallback {
    /**
     * The controller handed to onPositiveClick; final, so one delegate always targets the same
     * controller.
     */
    public final SongPublishExitController exitController;

    public SongPublishDialogDelegate(SongPublishExitController exitController) {
        this.exitController = exitController;
    }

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
    public int getInterceptorEvent(View view) {
        return ViewCallbackDefaults.getInterceptorEvent(this, view);
    }

    @Override
    public int getInterceptorType(View view) {
        return ViewCallbackDefaults.getInterceptorType(this, view);
    }

    @Override
    public void handleAfterLogin() {
        ViewCallbackDefaults.handleAfterLogin(this);
    }

    @Override
    public final void handleAnonymous(View view) {
        // onPositiveClick is static, so the stored controller is passed explicitly as its first
        // argument.
        SongPublishExitController.onPositiveClick(exitController, view);
    }

    @Override
    public boolean ignore(View view) {
        return ViewCallbackDefaults.ignore(this, view);
    }

    @Override
    public void onClick(View view) {
        // Clicks go through the default helper rather than straight to the controller; whether
        // they reach handleAnonymous is decided there.
        ViewCallbackDefaults.onClick(this, view);
    }
}
