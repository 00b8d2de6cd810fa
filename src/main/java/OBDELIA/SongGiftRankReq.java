/*
 * Bundles a show id, a mid, a uIndex long and an iRefer int. readFrom assigns them at numbers 0 to
 * 3, and writeTo outputs them at the same numbers, skipping only null strings.
 */
package OBDELIA;

import com.qq.taf.jce.JceStruct;

public class SongGiftRankReq extends JceStruct {
    public java.lang.String strShowId = "";
    public java.lang.String strMid = "";
    public long uIndex = 0L;
    /**
     * SONG_GIFT_RANK_REFER defines 0 and 1 for this field, and the default 0 equals
     * _REFER_GET_SONG_GIFT_RANK.
     */
    public int iRefer = 0;
    private static final long serialVersionUID = 0L;


    public SongGiftRankReq() {
    }

    public SongGiftRankReq(java.lang.String strShowId) {
        this.strShowId = strShowId;
    }

    public SongGiftRankReq(java.lang.String strShowId, java.lang.String strMid) {
        this.strShowId = strShowId;
        this.strMid = strMid;
    }

    public SongGiftRankReq(java.lang.String strShowId, java.lang.String strMid, long uIndex) {
        this.strShowId = strShowId;
        this.strMid = strMid;
        this.uIndex = uIndex;
    }

    public SongGiftRankReq(java.lang.String strShowId, java.lang.String strMid, long uIndex, int iRefer) {
        this.strShowId = strShowId;
        this.strMid = strMid;
        this.uIndex = uIndex;
        this.iRefer = iRefer;
    }

    @Override
    public void readFrom(com.qq.taf.jce.JceInputStream _is) {
        this.strShowId = _is.y(0, false);
        this.strMid = _is.y(1, false);
        this.uIndex = _is.f(this.uIndex, 2, false);
        // iRefer is the only int field, so it goes through a different call than the long fields,
        // both here and in writeTo.
        this.iRefer = _is.e(this.iRefer, 3, false);
    }

    @Override
    public void writeTo(com.qq.taf.jce.JceOutputStream _os) {
        if (null != this.strShowId) {
            _os.m(this.strShowId, 0);
        }
        if (null != this.strMid) {
            _os.m(this.strMid, 1);
        }
        _os.j(this.uIndex, 2);
        _os.i(this.iRefer, 3);
    }
}
