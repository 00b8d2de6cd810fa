/*
 * Holds a response with a list of ShieldedWordItem entries, the bHasMore flag, strPassBack, iTotal
 * and iMaxCnt, under tags 0 to 4. readFrom and writeTo work through the c_2 and d_2 objects and
 * must use the same tag for each field.
 */
package norvodex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

import dorlevel.ShieldedWordItem;

public final class GetRoomShieldedWordsListRsp extends JceStruct {
    public ArrayList<ShieldedWordItem> vecWords = null;
    public boolean bHasMore = false;
    public String strPassBack = "";
    public int iTotal = 0;
    public int iMaxCnt = 0;

    public GetRoomShieldedWordsListRsp() {
    }

    public GetRoomShieldedWordsListRsp(ArrayList<ShieldedWordItem> vecWords, boolean bHasMore, String strPassBack,
            int iTotal, int iMaxCnt) {
        this.vecWords = vecWords;
        this.bHasMore = bHasMore;
        this.strPassBack = strPassBack;
        this.iTotal = iTotal;
        this.iMaxCnt = iMaxCnt;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // The shared static cache_vecWords is handed to the stream with tag 0, not the current
        // vecWords. The static initializer fills it once with a single default ShieldedWordItem.
        this.vecWords = (ArrayList<ShieldedWordItem>) jceInputStream.h(cache_vecWords, 0, false);
        this.bHasMore = jceInputStream.j(this.bHasMore, 1, false);
        this.strPassBack = jceInputStream.y(2, false);
        this.iTotal = jceInputStream.e(this.iTotal, 3, false);
        this.iMaxCnt = jceInputStream.e(this.iMaxCnt, 4, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // vecWords starts out null, so a response that is never given a list writes no tag 0 at
        // all. The boolean and int fields are always written, even when false or 0.
        if (null != this.vecWords) {
            jceOutputStream.n(this.vecWords, 0);
        }
        jceOutputStream.q(this.bHasMore, 1);
        if (null != this.strPassBack) {
            jceOutputStream.m(this.strPassBack, 2);
        }
        jceOutputStream.i(this.iTotal, 3);
        jceOutputStream.i(this.iMaxCnt, 4);
    }

    public static ArrayList<ShieldedWordItem> cache_vecWords = new ArrayList<>();

    static {
        cache_vecWords.add(new ShieldedWordItem());
    }
}
