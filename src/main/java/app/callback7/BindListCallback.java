/*
 * Receives a list of BindInfo results together with an error code and message.
 */
package app.callback7;

import RENLARO.BindInfo;

import base.ErrorListener;

import java.util.ArrayList;

public interface BindListCallback extends ErrorListener {
    void onBindList(ArrayList<BindInfo> infoList, int errorCode, String errorMessage);
}
