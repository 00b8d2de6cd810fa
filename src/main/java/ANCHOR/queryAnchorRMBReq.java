/*
 * Request record for querying an anchor's RMB income. Four fields go under tags 0 to 3: uid, type,
 * date and count. It matches the first four fields of queryAnchorKBReq but has no paging or sort
 * fields.
 */
package ANCHOR;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * 查询主播人民币收入
 */
public class queryAnchorRMBReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String uid = "";
    public int type = 0;
    public String date = "";
    public int num = 0;

    public queryAnchorRMBReq() {
    }

    public queryAnchorRMBReq(String uid) {
        this.uid = uid;
    }
     /**
      * Each longer constructor repeats the shorter one's assignments and adds the next field in
      * tag order.
      */
     public queryAnchorRMBReq(String uid,int type) {
        this.uid = uid;
        this.type = type;
    }
     public queryAnchorRMBReq(String uid,int type,String date) {
        this.uid = uid;
        this.type = type;
        this.date = date;
    }
     public queryAnchorRMBReq(String uid,int type,String date,int num) {
        this.uid = uid;
        this.type = type;
        this.date = date;
        this.num = num;
    }

    @Override
    public void readFrom(c_2 _is) {
        this.uid = _is.y(0, false);
        this.type = _is.e(this.type, 1, false);
        this.date = _is.y(2, false);
        this.num = _is.e(this.num, 3, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        // uid at tag 0 and date at tag 2 are skipped when null. type and num are always written.
        if (null != this.uid) {
            _os.m(this.uid, 0);
        }

        _os.i(this.type, 1);
        if (null != this.date) {
            _os.m(this.date, 2);
        }

        _os.i(this.num, 3);
    }

}
