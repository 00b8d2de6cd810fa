/*
 * Single-method callback that hands back an EnterRoomInfo together with a GiftUserBar2.
 */
package app.enterroom.ui;

import com.ralroza.module_partylive_common.enterroom.EnterRoomInfo;

import gift.animate.GiftUserBar2;

public interface EnterRoomCallback {
    void notifyResult(EnterRoomInfo info, GiftUserBar2 giftUserBar2);
}
