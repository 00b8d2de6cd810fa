/*
 * Declares the group-chat contract: register and remove login, group and message listeners, log in
 * and join a group on a given Looper, send a message with a send callback, and quit a group for a
 * user id.
 */
package com.tencent.ralroza.module_im;

import android.os.Looper;

import immessage.JoinGroupParam;
import app.im.message.ShowMessage;

import java.lang.ref.WeakReference;

public interface IMManager {
    /**
     * Listeners arrive already wrapped in WeakReference, so whoever creates the listener must keep
     * it reachable, and removal is requested with a WeakReference as well.
     */
    void addLoginListener(WeakReference<KSIMManager.LoginListener> listener);

    void removeLoginListener(WeakReference<KSIMManager.LoginListener> listener);

    void setGroupListener(WeakReference<KSIMManager.GroupListener> listener);

    void removeGroupListener(WeakReference<KSIMManager.GroupListener> listener);

    void addMessageListener(WeakReference<KSIMManager.MessageListener> listener);

    void removeMessageListener(WeakReference<KSIMManager.MessageListener> listener);

    void loginAndJoinGroup(JoinGroupParam param, Looper looper);

    void quitGroup(String groupId, long uid);

    void sendMessage(ShowMessage message, KSIMManager.SendCallback callback);
}
