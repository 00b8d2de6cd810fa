/*
 * Callback for the outcome of replacing a bound main token, which also receives error messages.
 */
package com.tencent.ralroza.userinfoservice_interface.listener;

import base.ErrorListener;

import bravero.BindAccountInfo;

public interface ReplaceBindMainTokenListener extends ErrorListener {

    void onReplaceResult(int result,  BindAccountInfo info);

    @Override
    void sendErrorMessage(String errMsg);
}
