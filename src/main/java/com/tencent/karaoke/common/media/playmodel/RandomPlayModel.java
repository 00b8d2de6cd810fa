/*
 * Builds a shuffled play order for a song list and writes it into a list of indices that the
 * caller supplies. generatePlayOrder clears orderList and shuffles the indices 0..n-1. It then
 * swaps the user's chosen index into the slot just before the current index, and moves the current
 * index back into its own slot.
 */
package com.tencent.karaoke.common.media.playmodel;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.media.bean.PlaySongInfo;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

import playorder.PlayOrderModel;

import java.util.ArrayList;
import java.util.Random;

public class RandomPlayModel implements PlayOrderModel {
    private static final String TAG = "RandomPlayModel";

    @Override
    public void generatePlayOrder(ArrayList<PlaySongInfo> data, ArrayList<Integer> orderList, int curPlayIndex, int userChoiceIndex) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[290] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{data, orderList, Integer.valueOf(curPlayIndex), Integer.valueOf(userChoiceIndex)}, this, 45523).isSupported) {
            return;
        }
        LogUtil.i(TAG, "generatePlayOrder");
        int prevIndex;
        int i2;
        int i3;
        int i4;
        orderList.clear();
        // A negative current index is treated as 0, so the slot before it wraps around to the last
        // position.
        if (curPlayIndex < 0) {
            curPlayIndex = 0;
        }
        // One song yields just [0]. An empty list falls through and leaves orderList empty,
        // because every loop then runs zero times.
        if (data.size() == 1) {
            orderList.add(0);
            return;
        }
        int[] order = new int[data.size()];
        Random random = new Random();
        for (int k = 0; k < order.length; k++) {
            order[k] = k;
        }
        // Shuffle the indices
        for (int k = 0; k < order.length; k++) {
            int swapIndex = random.nextInt(order.length);
            int tmp = order[swapIndex];
            order[swapIndex] = order[k];
            order[k] = tmp;
        }
        if (curPlayIndex - 1 < 0) {
            prevIndex = order.length - 1;
        } else {
            prevIndex = curPlayIndex - 1;
        }
        // Move the user's chosen song to the position before the current one
        for (i2 = 0; i2 < order.length; i2++) {
            if (order[i2] == userChoiceIndex) {
                int tmp = order[i2];
                order[i2] = order[prevIndex];
                order[prevIndex] = tmp;
            }
        }
        // Keep the current song at its own position
        for (i3 = 0; i3 < order.length; i3++) {
            // This runs after the chosen song is placed. If the choice equals the current index,
            // the value sitting in slot prevIndex is the current index, and it is moved on to its
            // own slot.
            if (order[i3] == curPlayIndex) {
                int tmp = order[i3];
                order[i3] = order[curPlayIndex];
                order[curPlayIndex] = tmp;
            }
        }
        for (i4 = 0; i4 < order.length; i4++) {
            orderList.add(order[i4]);
        }
    }
}
