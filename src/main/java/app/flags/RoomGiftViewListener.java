package app.flags;

import BRIVERO.UserInfo;

import com.tencent.karaoke.common.live.GiftInfo;

import java.util.List;

/**
 * 用于控制 礼物送出 和 列表UI 的显示
 **/
public interface RoomGiftViewListener<T> {

    /**
     * 用户进入房间
     */
    void onUserEntered(UserInfo enteredInfo);

    /**
     * 送出后通知给礼物展示系统
     *
     * @param giftInfo     礼物
     * @param senderInfo   送礼者
     */
    void onGiftReceived(GiftInfo giftInfo, UserInfo senderInfo);

    /**
     * 更新显示列表
     *
     * @param list 显示到界面上的数据
     */
    void onListUpdated(List<T> list);

    /**
     * 播放礼物
     *
     * @param giftInfo     礼物
     */
    void onGiftPlayed(GiftInfo giftInfo, UserInfo senderInfo, UserInfo goodsInfo);

    /**
     * 清空队列
     */
    void onClear();

    /**
     * 放到队列中
     *
     * @param giftInfo     礼物
     */
    void onGiftQueued(GiftInfo giftInfo, UserInfo userInfo, UserInfo sendGiftInfo);


    /**
     * 销毁
     */
    void onDestroy();

}
