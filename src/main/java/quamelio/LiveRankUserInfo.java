/*
 * Holds one ranked user as a JceStruct: a long iUin, two strings and a long coins, read and
 * written in that order with indexes 0 to 3. Both strings are null-checked before writing and left
 * out when null, while the two longs are always passed. These objects make up the list in
 * LiveRank.
 */
package quamelio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class LiveRankUserInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long iUin = 0;
    public String strNick = "";
    public String strAvatar = "";
    public long coins = 0;

    public LiveRankUserInfo() {

    }

    public LiveRankUserInfo(long iUin) {
        this.iUin = iUin;
    }

    public LiveRankUserInfo(long iUin, String strNick) {
        this.iUin = iUin;
        this.strNick = strNick;
    }

    public LiveRankUserInfo(long iUin, String strNick, String strAvatar) {
        this.iUin = iUin;
        this.strNick = strNick;
        this.strAvatar = strAvatar;
    }

    public LiveRankUserInfo(long iUin, String strNick, String strAvatar, long coins) {
        this.iUin = iUin;
        this.strNick = strNick;
        this.strAvatar = strAvatar;
        this.coins = coins;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.iUin = jceInputStream.f(this.iUin, 0, false);
        // The string reads take only the index and the flag, with no current value, so the field
        // initializers are not passed to the call.
        this.strNick = jceInputStream.y(1, false);
        this.strAvatar = jceInputStream.y(2, false);
        this.coins = jceInputStream.f(this.coins, 3, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.iUin, 0);
        if (this.strNick != null) {
            jceOutputStream.m(this.strNick, 1);
        }
        if (this.strAvatar != null) {
            jceOutputStream.m(this.strAvatar, 2);
        }
        jceOutputStream.j(this.coins, 3);
    }
}
