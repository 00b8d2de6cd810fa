/*
 * Holds one record of eighteen fields, long ids and counts and String names and links, as a
 * JceStruct, and ties each field to a fixed number from 0 to 17 that readFrom and writeTo use for
 * the same field. Callers either build one with a constructor that fills the first N fields in
 * declaration order and leaves the rest at 0 or empty, or start from the no-argument form and let
 * readFrom fill it. writeTo passes every long to the output stream but a String only when it is
 * non-null, and readFrom reassigns all eighteen fields in the same number order. Adding a field
 * therefore means adding it to both methods under one unused number.
 */
package weltatro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * readFrom and writeTo below override JceStruct's methods, and they must stay in step: the number
 * given for a field on the read side has to match the number given for it on the write side.
 */
public class Bullet extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Number 0 in both readFrom and writeTo. Like every long here, it is handed to the output
     * stream even when it is 0, so a default value is never left out.
     */
    public long uSubType = 0L;             // 子类型
    /**
     * Number 1. The String fields start empty rather than null, so writeTo passes them unless a
     * caller or readFrom has set them to null.
     */
    public String strStarName = "";        // 明星名
    public String strStarPicUrl = "";      // 明星pic
    public String strSongName = "";        // 歌名
    /**
     * Number 4, the first long after the three leading Strings.
     */
    public long uHcNum = 0L;               // HC的数量
    /**
     * Number 5.
     */
    public long uUid = 0L;                 // 用户uid
    public String strNick = "";            // 用户昵称
    public String strGiftName = "";        // 礼物名
    public String strGiftPicUrl = "";      // 礼物pic
    public String strUgcOwnerNick = "";    // ugc所有者名称
    /**
     * Number 10.
     */
    public long uUgcOwnerUid = 0L;         // ugc所有者uid
    /**
     * Number 11.
     */
    public long uInsertTime = 0L;          // 消息插入时间
    public String strJumpUrl = "";         // 点击跳转链接
    /**
     * Number 13.
     */
    public long uActId = 0L;               // 活动ID
    /**
     * Number 14, stored as a plain long with no range check.
     */
    public long uPayStarjewel = 0L;        // 付费额度
    /**
     * Number 15.
     */
    public long uGiftNum = 0L;             // 礼物数目
    public String strJumpDesc = "";        // 跳转描述
    /**
     * Number 17, the highest number used; a new field would take 18.
     */
    public String strRoomId = "";          // 房间ID

    /**
     * Leaves every field at its declared default, 0 or empty. CmemBullet's static block builds its
     * single prototype entries with this form.
     */
    public Bullet() {
    }

    /**
     * From here each constructor takes one more leading field than the one before, in declaration
     * order, up to all eighteen. Fields past the given count keep their defaults. For example, new
     * Bullet(3L, "a") sets uSubType to 3 and strStarName to "a", and leaves uHcNum at 0 and
     * strRoomId empty.
     */
    public Bullet(long uSubType) {
        this.uSubType = uSubType;
    }

    public Bullet(long uSubType, String strStarName) {
        this.uSubType = uSubType;
        this.strStarName = strStarName;
    }

    public Bullet(long uSubType, String strStarName, String strStarPicUrl) {
        this.uSubType = uSubType;
        this.strStarName = strStarName;
        this.strStarPicUrl = strStarPicUrl;
    }

    public Bullet(long uSubType, String strStarName, String strStarPicUrl, String strSongName) {
        this.uSubType = uSubType;
        this.strStarName = strStarName;
        this.strStarPicUrl = strStarPicUrl;
        this.strSongName = strSongName;
    }

    /**
     * The first form that reaches a long after the Strings. Argument order follows the field
     * declarations, not type, so Strings and longs interleave.
     */
    public Bullet(long uSubType, String strStarName, String strStarPicUrl, String strSongName, long uHcNum) {
        this.uSubType = uSubType;
        this.strStarName = strStarName;
        this.strStarPicUrl = strStarPicUrl;
        this.strSongName = strSongName;
        this.uHcNum = uHcNum;
    }

    public Bullet(long uSubType, String strStarName, String strStarPicUrl, String strSongName, long uHcNum, long uUid) {
        this.uSubType = uSubType;
        this.strStarName = strStarName;
        this.strStarPicUrl = strStarPicUrl;
        this.strSongName = strSongName;
        this.uHcNum = uHcNum;
        this.uUid = uUid;
    }

    public Bullet(long uSubType, String strStarName, String strStarPicUrl, String strSongName, long uHcNum, long uUid, String strNick) {
        this.uSubType = uSubType;
        this.strStarName = strStarName;
        this.strStarPicUrl = strStarPicUrl;
        this.strSongName = strSongName;
        this.uHcNum = uHcNum;
        this.uUid = uUid;
        this.strNick = strNick;
    }

    public Bullet(long uSubType, String strStarName, String strStarPicUrl, String strSongName, long uHcNum, long uUid, String strNick, String strGiftName) {
        this.uSubType = uSubType;
        this.strStarName = strStarName;
        this.strStarPicUrl = strStarPicUrl;
        this.strSongName = strSongName;
        this.uHcNum = uHcNum;
        this.uUid = uUid;
        this.strNick = strNick;
        this.strGiftName = strGiftName;
    }

    public Bullet(long uSubType, String strStarName, String strStarPicUrl, String strSongName, long uHcNum, long uUid, String strNick, String strGiftName, String strGiftPicUrl) {
        this.uSubType = uSubType;
        this.strStarName = strStarName;
        this.strStarPicUrl = strStarPicUrl;
        this.strSongName = strSongName;
        this.uHcNum = uHcNum;
        this.uUid = uUid;
        this.strNick = strNick;
        this.strGiftName = strGiftName;
        this.strGiftPicUrl = strGiftPicUrl;
    }

    public Bullet(long uSubType, String strStarName, String strStarPicUrl, String strSongName, long uHcNum, long uUid, String strNick, String strGiftName, String strGiftPicUrl, String strUgcOwnerNick) {
        this.uSubType = uSubType;
        this.strStarName = strStarName;
        this.strStarPicUrl = strStarPicUrl;
        this.strSongName = strSongName;
        this.uHcNum = uHcNum;
        this.uUid = uUid;
        this.strNick = strNick;
        this.strGiftName = strGiftName;
        this.strGiftPicUrl = strGiftPicUrl;
        this.strUgcOwnerNick = strUgcOwnerNick;
    }

    /**
     * Eleven arguments: the two owner fields come after the gift fields, matching numbers 9 and
     * 10.
     */
    public Bullet(long uSubType, String strStarName, String strStarPicUrl, String strSongName, long uHcNum, long uUid, String strNick, String strGiftName, String strGiftPicUrl, String strUgcOwnerNick, long uUgcOwnerUid) {
        this.uSubType = uSubType;
        this.strStarName = strStarName;
        this.strStarPicUrl = strStarPicUrl;
        this.strSongName = strSongName;
        this.uHcNum = uHcNum;
        this.uUid = uUid;
        this.strNick = strNick;
        this.strGiftName = strGiftName;
        this.strGiftPicUrl = strGiftPicUrl;
        this.strUgcOwnerNick = strUgcOwnerNick;
        this.uUgcOwnerUid = uUgcOwnerUid;
    }

    public Bullet(long uSubType, String strStarName, String strStarPicUrl, String strSongName, long uHcNum, long uUid, String strNick, String strGiftName, String strGiftPicUrl, String strUgcOwnerNick, long uUgcOwnerUid, long uInsertTime) {
        this.uSubType = uSubType;
        this.strStarName = strStarName;
        this.strStarPicUrl = strStarPicUrl;
        this.strSongName = strSongName;
        this.uHcNum = uHcNum;
        this.uUid = uUid;
        this.strNick = strNick;
        this.strGiftName = strGiftName;
        this.strGiftPicUrl = strGiftPicUrl;
        this.strUgcOwnerNick = strUgcOwnerNick;
        this.uUgcOwnerUid = uUgcOwnerUid;
        this.uInsertTime = uInsertTime;
    }

    public Bullet(long uSubType, String strStarName, String strStarPicUrl, String strSongName, long uHcNum, long uUid, String strNick, String strGiftName, String strGiftPicUrl, String strUgcOwnerNick, long uUgcOwnerUid, long uInsertTime, String strJumpUrl) {
        this.uSubType = uSubType;
        this.strStarName = strStarName;
        this.strStarPicUrl = strStarPicUrl;
        this.strSongName = strSongName;
        this.uHcNum = uHcNum;
        this.uUid = uUid;
        this.strNick = strNick;
        this.strGiftName = strGiftName;
        this.strGiftPicUrl = strGiftPicUrl;
        this.strUgcOwnerNick = strUgcOwnerNick;
        this.uUgcOwnerUid = uUgcOwnerUid;
        this.uInsertTime = uInsertTime;
        this.strJumpUrl = strJumpUrl;
    }

    public Bullet(long uSubType, String strStarName, String strStarPicUrl, String strSongName, long uHcNum, long uUid, String strNick, String strGiftName, String strGiftPicUrl, String strUgcOwnerNick, long uUgcOwnerUid, long uInsertTime, String strJumpUrl, long uActId) {
        this.uSubType = uSubType;
        this.strStarName = strStarName;
        this.strStarPicUrl = strStarPicUrl;
        this.strSongName = strSongName;
        this.uHcNum = uHcNum;
        this.uUid = uUid;
        this.strNick = strNick;
        this.strGiftName = strGiftName;
        this.strGiftPicUrl = strGiftPicUrl;
        this.strUgcOwnerNick = strUgcOwnerNick;
        this.uUgcOwnerUid = uUgcOwnerUid;
        this.uInsertTime = uInsertTime;
        this.strJumpUrl = strJumpUrl;
        this.uActId = uActId;
    }

    public Bullet(long uSubType, String strStarName, String strStarPicUrl, String strSongName, long uHcNum, long uUid, String strNick, String strGiftName, String strGiftPicUrl, String strUgcOwnerNick, long uUgcOwnerUid, long uInsertTime, String strJumpUrl, long uActId, long uPayStarjewel) {
        this.uSubType = uSubType;
        this.strStarName = strStarName;
        this.strStarPicUrl = strStarPicUrl;
        this.strSongName = strSongName;
        this.uHcNum = uHcNum;
        this.uUid = uUid;
        this.strNick = strNick;
        this.strGiftName = strGiftName;
        this.strGiftPicUrl = strGiftPicUrl;
        this.strUgcOwnerNick = strUgcOwnerNick;
        this.uUgcOwnerUid = uUgcOwnerUid;
        this.uInsertTime = uInsertTime;
        this.strJumpUrl = strJumpUrl;
        this.uActId = uActId;
        this.uPayStarjewel = uPayStarjewel;
    }

    public Bullet(long uSubType, String strStarName, String strStarPicUrl, String strSongName, long uHcNum, long uUid, String strNick, String strGiftName, String strGiftPicUrl, String strUgcOwnerNick, long uUgcOwnerUid, long uInsertTime, String strJumpUrl, long uActId, long uPayStarjewel, long uGiftNum) {
        this.uSubType = uSubType;
        this.strStarName = strStarName;
        this.strStarPicUrl = strStarPicUrl;
        this.strSongName = strSongName;
        this.uHcNum = uHcNum;
        this.uUid = uUid;
        this.strNick = strNick;
        this.strGiftName = strGiftName;
        this.strGiftPicUrl = strGiftPicUrl;
        this.strUgcOwnerNick = strUgcOwnerNick;
        this.uUgcOwnerUid = uUgcOwnerUid;
        this.uInsertTime = uInsertTime;
        this.strJumpUrl = strJumpUrl;
        this.uActId = uActId;
        this.uPayStarjewel = uPayStarjewel;
        this.uGiftNum = uGiftNum;
    }

    public Bullet(long uSubType, String strStarName, String strStarPicUrl, String strSongName, long uHcNum, long uUid, String strNick, String strGiftName, String strGiftPicUrl, String strUgcOwnerNick, long uUgcOwnerUid, long uInsertTime, String strJumpUrl, long uActId, long uPayStarjewel, long uGiftNum, String strJumpDesc) {
        this.uSubType = uSubType;
        this.strStarName = strStarName;
        this.strStarPicUrl = strStarPicUrl;
        this.strSongName = strSongName;
        this.uHcNum = uHcNum;
        this.uUid = uUid;
        this.strNick = strNick;
        this.strGiftName = strGiftName;
        this.strGiftPicUrl = strGiftPicUrl;
        this.strUgcOwnerNick = strUgcOwnerNick;
        this.uUgcOwnerUid = uUgcOwnerUid;
        this.uInsertTime = uInsertTime;
        this.strJumpUrl = strJumpUrl;
        this.uActId = uActId;
        this.uPayStarjewel = uPayStarjewel;
        this.uGiftNum = uGiftNum;
        this.strJumpDesc = strJumpDesc;
    }

    /**
     * Sets all eighteen fields in the same order as their numbers 0 to 17. A null passed for any
     * String is stored as is, and writeTo then leaves that number out.
     */
    public Bullet(long uSubType, String strStarName, String strStarPicUrl, String strSongName, long uHcNum, long uUid, String strNick, String strGiftName, String strGiftPicUrl, String strUgcOwnerNick, long uUgcOwnerUid, long uInsertTime, String strJumpUrl, long uActId, long uPayStarjewel, long uGiftNum, String strJumpDesc, String strRoomId) {
        this.uSubType = uSubType;
        this.strStarName = strStarName;
        this.strStarPicUrl = strStarPicUrl;
        this.strSongName = strSongName;
        this.uHcNum = uHcNum;
        this.uUid = uUid;
        this.strNick = strNick;
        this.strGiftName = strGiftName;
        this.strGiftPicUrl = strGiftPicUrl;
        this.strUgcOwnerNick = strUgcOwnerNick;
        this.uUgcOwnerUid = uUgcOwnerUid;
        this.uInsertTime = uInsertTime;
        this.strJumpUrl = strJumpUrl;
        this.uActId = uActId;
        this.uPayStarjewel = uPayStarjewel;
        this.uGiftNum = uGiftNum;
        this.strJumpDesc = strJumpDesc;
        this.strRoomId = strRoomId;
    }

    /**
     * Refills all eighteen fields in number order 0 to 17. Each long read receives the field's
     * current value as its first argument. Each String read receives only the number and false, so
     * the String's earlier content is not handed to the stream. Every read passes false as its
     * last argument.
     */
    @Override
    public void readFrom(c_2 jceInputStream) {
        // The field's own value goes in and the result replaces it, so the value set before the
        // call is what the read is given for number 0.
        this.uSubType = jceInputStream.f(this.uSubType, 0, false);
        // Unlike the long reads, nothing from this object goes in here besides the number.
        this.strStarName = jceInputStream.y(1, false);
        this.strStarPicUrl = jceInputStream.y(2, false);
        this.strSongName = jceInputStream.y(3, false);
        this.uHcNum = jceInputStream.f(this.uHcNum, 4, false);
        this.uUid = jceInputStream.f(this.uUid, 5, false);
        this.strNick = jceInputStream.y(6, false);
        this.strGiftName = jceInputStream.y(7, false);
        this.strGiftPicUrl = jceInputStream.y(8, false);
        this.strUgcOwnerNick = jceInputStream.y(9, false);
        this.uUgcOwnerUid = jceInputStream.f(this.uUgcOwnerUid, 10, false);
        this.uInsertTime = jceInputStream.f(this.uInsertTime, 11, false);
        this.strJumpUrl = jceInputStream.y(12, false);
        this.uActId = jceInputStream.f(this.uActId, 13, false);
        this.uPayStarjewel = jceInputStream.f(this.uPayStarjewel, 14, false);
        this.uGiftNum = jceInputStream.f(this.uGiftNum, 15, false);
        this.strJumpDesc = jceInputStream.y(16, false);
        // Last read. It matches the last write in writeTo, which also uses number 17.
        this.strRoomId = jceInputStream.y(17, false);
    }

    /**
     * Passes the fields to the output stream in the same number order that readFrom uses. Each
     * String is copied to a local and handed over only when non-null, while each long is handed
     * over unconditionally.
     */
    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uSubType, 0);
        // Copying to a local means the null test and the call both see the same reference. For
        // example, after new Bullet(5L) every String is still empty, not null, so all ten String
        // numbers are passed along with the eight longs.
        String starName = this.strStarName;
        if (starName != null) {
            jceOutputStream.m(starName, 1);
        }
        String starPicUrl = this.strStarPicUrl;
        if (starPicUrl != null) {
            jceOutputStream.m(starPicUrl, 2);
        }
        String songName = this.strSongName;
        if (songName != null) {
            jceOutputStream.m(songName, 3);
        }
        // Numbers 4 and 5 are longs, so they go out with no null test.
        jceOutputStream.j(this.uHcNum, 4);
        jceOutputStream.j(this.uUid, 5);
        String nick = this.strNick;
        if (nick != null) {
            jceOutputStream.m(nick, 6);
        }
        String giftName = this.strGiftName;
        if (giftName != null) {
            jceOutputStream.m(giftName, 7);
        }
        String giftPicUrl = this.strGiftPicUrl;
        if (giftPicUrl != null) {
            jceOutputStream.m(giftPicUrl, 8);
        }
        String ugcOwnerNick = this.strUgcOwnerNick;
        if (ugcOwnerNick != null) {
            jceOutputStream.m(ugcOwnerNick, 9);
        }
        // Numbers 10 and 11 are both longs and are always passed, even at their default of 0.
        jceOutputStream.j(this.uUgcOwnerUid, 10);
        jceOutputStream.j(this.uInsertTime, 11);
        String jumpUrl = this.strJumpUrl;
        if (jumpUrl != null) {
            jceOutputStream.m(jumpUrl, 12);
        }
        // Numbers 13 to 15 are all longs and are passed in a row without checks.
        jceOutputStream.j(this.uActId, 13);
        jceOutputStream.j(this.uPayStarjewel, 14);
        jceOutputStream.j(this.uGiftNum, 15);
        String jumpDesc = this.strJumpDesc;
        if (jumpDesc != null) {
            jceOutputStream.m(jumpDesc, 16);
        }
        // A null room id leaves number 17 out entirely rather than passing an empty String.
        String roomId = this.strRoomId;
        if (roomId != null) {
            jceOutputStream.m(roomId, 17);
        }
    }
}
