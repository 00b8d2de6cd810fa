/*
 * Request record for querying an anchor's KB income by uid, type, date, count, detail start and
 * sort type. The six fields sit under tags 0 to 5 and are written and read in that order.
 */
package ANCHOR;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * 查询主播KB收入
 */
public class queryAnchorKBReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String uid = "";
    public int type = 0;
    public String date = "";
    public int num = 0;
    //用于分页，如果app可以处理分页，填0即可
    public int detailStart = 0;
    public int sortType = 0;

    /**
     * Each constructor sets one more field than the one before it, ending with the six-argument
     * form, which also sets sortType. Any field not passed keeps its default of empty string or
     * zero.
     */
    public queryAnchorKBReq() {
    }

    public queryAnchorKBReq(String uid) {
        this.uid = uid;
    }
     public queryAnchorKBReq(String uid,int type) {
        this.uid = uid;
        this.type = type;
    }
     public queryAnchorKBReq(String uid,int type,String date) {
        this.uid = uid;
        this.type = type;
        this.date = date;
    }
     public queryAnchorKBReq(String uid,int type,String date,int num) {
        this.uid = uid;
        this.type = type;
        this.date = date;
        this.num = num;
    }
    public queryAnchorKBReq(String uid,int type,String date,int num,int detailStart) {
        this.uid = uid;
        this.type = type;
        this.date = date;
        this.num = num;
        this.detailStart = detailStart;
    }
    public queryAnchorKBReq(String uid,int type,String date,int num,int detailStart,int sortType) {
        this.uid = uid;
        this.type = type;
        this.date = date;
        this.num = num;
        this.detailStart = detailStart;
        this.sortType = sortType;
    }

    @Override
    public void readFrom(c_2 _is) {
        // Tag 4 is detailStart and tag 5 is sortType. These positions must match the ones used in
        // writeTo.
        this.uid = _is.y(0, false);
        this.type = _is.e(this.type, 1, false);
        this.date = _is.y(2, false);
        this.num = _is.e(this.num, 3, false);
        this.detailStart = _is.e(this.detailStart, 4, false);
        this.sortType = _is.e(this.sortType, 5, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        // uid and date are written only when non-null. type, num, detailStart and sortType are
        // always written, so a detailStart of zero is still sent.
        if (null != this.uid) {
            _os.m(this.uid, 0);
        }

        _os.i(this.type, 1);
        if (null != this.date) {
            _os.m(this.date, 2);
        }

        _os.i(this.num, 3);
        _os.i(this.detailStart, 4);
        _os.i(this.sortType, 5);
    }

}
