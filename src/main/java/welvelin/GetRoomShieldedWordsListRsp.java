/*
 * Holds one page of shielded words: the ShieldedWordItem list at tag 0, the more-pages flag at tag
 * 1, the pass-back string at tag 2 and two int counts at tags 3 and 4. iTotal and iMaxCnt are
 * ints, so both readFrom and writeTo use different stream calls for them than for the long fields
 * in the sibling messages.
 */
package welvelin;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

import dorlevel.ShieldedWordItem;

public final class GetRoomShieldedWordsListRsp extends JceStruct {

    public ArrayList<ShieldedWordItem> vecWords = null;        //拉取自定义屏蔽词列表响应信息

    public boolean bHasMore = false;        //是否还有下一页，false：没有，true：还有

    public String strPassBack = "";        //透传字段

    public int iTotal = 0;

    public int iMaxCnt = 0;

    public GetRoomShieldedWordsListRsp() {
    }

    public GetRoomShieldedWordsListRsp(ArrayList<ShieldedWordItem> vecWords, boolean bHasMore, String strPassBack, int iTotal, int iMaxCnt) {
        this.vecWords = vecWords;
        this.bHasMore = bHasMore;
        this.strPassBack = strPassBack;
        this.iTotal = iTotal;
        this.iMaxCnt = iMaxCnt;
    }

    @Override
    public void readFrom(c_2 _is) {
        // The tag 0 read receives the shared cache_vecWords list, not this object's vecWords.
        this.vecWords = (ArrayList<ShieldedWordItem>) _is.h(cache_vecWords, 0, false);
        this.bHasMore = _is.j(this.bHasMore, 1, false);
        this.strPassBack = _is.y(2, false);
        this.iTotal = _is.e(this.iTotal, 3, false);
        this.iMaxCnt = _is.e(this.iMaxCnt, 4, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        // A null vecWords or strPassBack drops its tag; the flag and both counts are always
        // written.
        if (null != this.vecWords) {
            _os.n(this.vecWords, 0);
        }
        _os.q(this.bHasMore, 1);
        if (null != this.strPassBack) {
            _os.m(this.strPassBack, 2);
        }
        _os.i(this.iTotal, 3);
        _os.i(this.iMaxCnt, 4);
    }

    /**
     * Shared one-item list holding a default ShieldedWordItem, built in the static block and
     * handed to the tag 0 read.
     */
    public static ArrayList<ShieldedWordItem> cache_vecWords;

    static {
        cache_vecWords = new ArrayList<ShieldedWordItem>();
        ShieldedWordItem item = new ShieldedWordItem();
        cache_vecWords.add(item);
    }
}
