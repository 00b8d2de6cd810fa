/*
 * Names the integer codes for task conditions as static constants. Sixty of them fill 0x1 to 0x3C
 * with no gaps and no repeats, and one more, _SUNG_DEGREE, stands apart at 0x3E8. No constant has
 * the value 0. Callers compare against these values, for example the id field of CKVConditionItem;
 * the class holds no instance state.
 */
package CYLAREL;

import java.io.Serializable;

public class CONDITION_ID implements Serializable
{
    private static final long serialVersionUID = 0L;
    /**
     * 0x3E8 is 1000 in decimal, well outside the contiguous 1 to 60 block used by the other
     * constants.
     */
    public final static int _SUNG_DEGREE = 0x3E8;
    public final static int _RELEASE_SONGS = 0x1;
    public final static int _RELEASE_QINGCHANG = 0x2;
    public final static int _RELEASE_MV = 0x3;
    public final static int _RELEASE_CHATSING = 0x4;
    public final static int _COMMENT_SONGS = 0x5;
    public final static int _RECHARGE = 0x6;
    public final static int _SEND_FLOWER = 0x7;
    public final static int _SHARE_SONGS = 0x8;
    public final static int _MAKE_ALBUM = 0x9;
    public final static int _MAKE_CONTEST = 0xA;
    public final static int _SEND_KB = 0xB;
    public final static int _LAUCH_ONLINE = 0xC;
    public final static int _WATCH_ONLINE = 0xD;
    public final static int _BIND_RELATION = 0xE;
    public final static int _COLLECT_SONGS = 0xF;
    public final static int _LISTEN_MUSIC_1 = 0x10;
    public final static int _LISTEN_MUSIC_2 = 0x11;
    public final static int _JOIN_CONTEST = 0x12;
    public final static int _LISTEN_QQ_MUSIC = 0x13;
    public final static int _INVITE_FRIENDS = 0x14;
    public final static int _FOLLOW_SOMEBODY = 0x15;
    public final static int _RELEASE_CHORUS = 0x16;
    public final static int _RELEASE_SHORT_VIDEO = 0x17;
    public final static int _WATCH_ANCHOR_ONLINE = 0x18;
    public final static int _WATCH_KTV = 0x19;
    public final static int _APPLY_KTV_MIKE = 0x1A;
    /**
     * Source order is not numeric order here: 0x1C comes before 0x1B. Any new code should be
     * checked for collisions by value, not by position.
     */
    public final static int _RECORD_SONGS = 0x1C;
    public final static int _SEND_KB_2_WORKS = 0x1B;
    public final static int _SEND_KB_2_ANCHOR = 0x1D;
    public final static int _SEND_FLOWER_2_ANCHOR = 0x1E;
    public final static int _SEND_KB_2_UGC = 0x1F;
    public final static int _SEND_FLOWER_2_UGC = 0x20;
    public final static int _OPEN_YEAR_VIP = 0x21;
    public final static int _OPEN_VIP = 0x22;
    public final static int _BUY_PAYALBUM = 0x23;
    public final static int _BUY_PAYUGC = 0x24;
    public final static int _SELL_PAYALBUM = 0x25;
    public final static int _SELL_PAYALBUM_KB = 0x26;
    public final static int _WATCH_MICRO_VIDEO = 0x27;
    public final static int _UPLOAD_ACCOMPANY = 0x28;
    public final static int _KG_UPGRADE = 0x29;
    public final static int _SHARE_ALBUM = 0x2A;
    public final static int _SHARE_SONGS_OF_COMPETITION = 0x2B;
    public final static int _DOWNLOAD_SONGS = 0x2C;
    public final static int _WATCH_AD = 0x2D;
    public final static int _KTV_LIVE_SEND_KB = 0x2E;
    public final static int _KTV_SING_SCORE = 0x2F;
    public final static int _FIRST_RECORD_SONG = 0x30;
    public final static int _FIRST_BECOME_KTV_MEMBER = 0x31;
    public final static int _RECEIVE_FLOWER = 0x32;
    public final static int _SEND_NEWBIE_GIFT = 0x33;
    public final static int _USERINFO_UPLOAD_PIC = 0x34;
    public final static int _SING_SONG = 0x35;
    public final static int _RELEASE_SONGS_SCORE = 0x36;
    public final static int _WATCH_KTV_SUM = 0x37;
    public final static int _WATCH_KTV_DURATION = 0x38;
    public final static int _DAILY_LOG_IN = 0x39;
    public final static int _WIN_PVP_GAME = 0x3A;
    public final static int _PLAY_PVP_GAME = 0x3B;
    public final static int _PLAY_PVE_GAME = 0x3C;
    
    /**
     * The constructor does nothing and every member is static, so an instance carries no data.
     */
    public CONDITION_ID() {
    }
}
