package app.flags;

import BRIVERO.UserInfo;

import com.tencent.karaoke.common.live.GiftInfo;

import java.util.List;

/**
 * 用于控制 礼物送出 和 列表UI 的显示
 **/
public interface RoomGiftListener<T> {

    /**
     * 送出后通知给礼物展示系统
     */
    void onGiftReceived(GiftInfo giftInfo, UserInfo senderInfo);

    /**
     * 用户进入房间
     */
    void onUserEntered(UserInfo enteredInfo);

    /**
     * 更新显示列表
     */
    void onListUpdated(List<T> list);

    /**
     * 房间内如果有view不可见，是否能送出
     */
    boolean canSendGift();

    /**
     * 界面层需要接收用户输入的数量去检测礼物送出。
     *
     * @param giftInfo     送出类型
     * @param senderInfo   送出者
     * @param receiverInfo 接受者
     */
    boolean checkGiftSend(GiftInfo giftInfo, UserInfo senderInfo, UserInfo receiverInfo);

    /**
     * @return 返回房间类型
     */
    int getRoomType();
}
