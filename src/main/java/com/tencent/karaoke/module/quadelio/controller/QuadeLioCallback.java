/*
 * Declares the listener events for gift selection, count changes, messages, dismissal, and gift
 * list updates that carry a position and an immediate-effect flag.
 */
package com.tencent.karaoke.module.quadelio.controller;

import com.tencent.karaoke.module.quadelio.ui.GiftItem;

import java.util.List;

public interface QuadeLioCallback {
    void onGiftSelected(GiftItem item);

    void onGiftCountChanged(GiftItem item, int count);

    void onMessage(String message);

    void onDismiss();

    void onGiftListUpdated(int position, List<GiftItem> gifList, boolean isImmediatelyEffect);
}
