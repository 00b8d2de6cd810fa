package gift.animate;

import BRIVERO.UserInfo;

import app.callback2.GiftSelectListener;

import com.tencent.karaoke.common.live.GiftInfo;

/**
 * A view layer that is shown, hidden and bound to a gift.
 */
public interface AnimateLayout {
    void show();

    void hide();

    /**
     * 对LAYOUT进行礼物数据绑定
     */
    void bind(GiftInfo g, UserInfo sender, UserInfo receiver, boolean isContinuous,
              GiftSelectListener listener);

    int getUserBarDuration();
}
