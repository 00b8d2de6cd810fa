/*
 * Callbacks for selecting or cancelling a gift, plus a dismissal event.
 */
package app.callback2;

import com.tencent.karaoke.common.live.GiftInfo;

public interface GiftActionListener {
    void onGiftSelected(GiftInfo gift);
    void onGiftCancelled(GiftInfo gift);
    void onDismiss2();
}
