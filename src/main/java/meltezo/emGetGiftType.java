/*
 * Defines gift-fetch scene codes as int constants. Apart from _GET_GIFT_ALL, each holds one
 * distinct bit from 0x1 up to 0x8000, so scenes can be combined into a mask with bitwise OR.
 */
package meltezo;

import java.io.Serializable;

/**
 * 获取礼物的枚举类型
 */

public class emGetGiftType implements Serializable {
    private static final long serialVersionUID = 0;
    /**
     * For example, _GET_GIFT_UGC | _GET_GIFT_KTV gives 0x5. _GET_GIFT_ALL sets no bit, so OR-ing
     * it into a mask changes nothing, and (mask & _GET_GIFT_ALL) is always 0. It can only be
     * detected by comparing the whole value with 0.
     */
    public static final int _GET_GIFT_ALL = 0x00000000; //获取所有场景的礼物
    public static final int _GET_GIFT_UGC = 0x00000001; //获取点歌场景的礼物
    public static final int _GET_SMALL_SPEAKER = 0x00000002; //获取小喇叭
    public static final int _GET_GIFT_KTV = 0x00000004; //获取ktv直播间的礼物
    public static final int _GET_GIFT_LIVE = 0x00000008; //小屋直播房间
    public static final int _GET_GIFT_KTV_EXTERNAL = 0x00000010; //对外提供的ktv直播间的礼物
    public static final int _GET_GIFT_LIVE_EXTERNAL = 0x00000020; //小屋直播间场景
    public static final int _GET_BACKPACK_GIFT_UGC = 0x00000040; //背包礼物ugc包厢的礼物
    public static final int _GET_BACKPACK_GIFT_KTV = 0x00000080; //背包礼物ktv直播间的礼物
    public static final int _GET_BACKPACK_GIFT_LIVE = 0x00000100; //背包礼物live直播间的礼物
    public static final int _GET_GIFT_HAS_FLASH = 0x00000200; // flash礼物
    public static final int _GET_GIFT_EXCITATION = 0x00000400; // 激励礼物
    public static final int _GET_BACKPACK_GIFT_UGC_DETAIL = 0x00000800; //用户详情页送礼
    public static final int _GET_BACKPACK_GIFT_UGC_ALBUM = 0x00001000; //相册送礼
    public static final int _GET_GIFT_CHAT = 0x00002000; //聊天场景的礼物
    public static final int _GET_GIFT_CHAT_EXTERNAL = 0x00004000; //对外提供的聊天场景的礼物
    public static final int _GET_BACKPACK_GIFT_CHAT = 0x00008000; //聊天背包礼物
}
