/*
 * Callbacks for selecting or cancelling a gift, with no dismissal.
 */
package app.callback2;

import com.tencent.karaoke.common.live.GiftInfo;

public interface GiftSelectListener {
    void onGiftSelected(GiftInfo gift);
    void onGiftCancelled(GiftInfo gift);
}
