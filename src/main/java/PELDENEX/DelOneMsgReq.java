/*
 * Describes one message to delete, with five long fields under tags 0 to 4 and two strings under
 * tags 5 and 6. Each constructor sets a leading run of fields in declaration order, so setting
 * strQua needs the seven-argument form or a direct assignment to the public field. readFrom and
 * writeTo walk the fields in the same tag order. The longs are always written, while either string
 * is omitted when it is null.
 */
package PELDENEX;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class DelOneMsgReq extends JceStruct {
    private static final long serialVersionUID = 0;

    public long uMsgType = 0;

    public long lOpUid = 0;

    public long uOpTime = 0;

    public long uIndex = 0;

    public long uMsgReqType = 0;

    public String strMsgId = "";

    public String strQua = "";

    /**
     * With no arguments all five longs stay 0 and both strings stay empty, and writeTo still emits
     * all seven tags because empty strings are not null.
     */
    public DelOneMsgReq() {
    }

    public DelOneMsgReq(long uMsgType) {
        this.uMsgType = uMsgType;
    }

    public DelOneMsgReq(long uMsgType, long lOpUid) {
        this.uMsgType = uMsgType;
        this.lOpUid = lOpUid;
    }

    public DelOneMsgReq(long uMsgType, long lOpUid, long uOpTime) {
        this.uMsgType = uMsgType;
        this.lOpUid = lOpUid;
        this.uOpTime = uOpTime;
    }

    public DelOneMsgReq(long uMsgType, long lOpUid, long uOpTime, long uIndex) {
        this.uMsgType = uMsgType;
        this.lOpUid = lOpUid;
        this.uOpTime = uOpTime;
        this.uIndex = uIndex;
    }

    public DelOneMsgReq(long uMsgType, long lOpUid, long uOpTime, long uIndex, long uMsgReqType) {
        this.uMsgType = uMsgType;
        this.lOpUid = lOpUid;
        this.uOpTime = uOpTime;
        this.uIndex = uIndex;
        this.uMsgReqType = uMsgReqType;
    }

    public DelOneMsgReq(long uMsgType, long lOpUid, long uOpTime, long uIndex, long uMsgReqType, String strMsgId) {
        this.uMsgType = uMsgType;
        this.lOpUid = lOpUid;
        this.uOpTime = uOpTime;
        this.uIndex = uIndex;
        this.uMsgReqType = uMsgReqType;
        this.strMsgId = strMsgId;
    }

    public DelOneMsgReq(long uMsgType, long lOpUid, long uOpTime, long uIndex, long uMsgReqType, String strMsgId, String strQua) {
        this.uMsgType = uMsgType;
        this.lOpUid = lOpUid;
        this.uOpTime = uOpTime;
        this.uIndex = uIndex;
        this.uMsgReqType = uMsgReqType;
        this.strMsgId = strMsgId;
        this.strQua = strQua;
    }

    @Override
    public void readFrom(c_2 _os) {
        // The reads follow tags 0 to 6 in declaration order and must stay aligned with the tag
        // numbers in writeTo.
        this.uMsgType = _os.f(this.uMsgType, 0, false);
        this.lOpUid = _os.f(this.lOpUid, 1, false);
        this.uOpTime = _os.f(this.uOpTime, 2, false);
        this.uIndex = _os.f(this.uIndex, 3, false);
        this.uMsgReqType = _os.f(this.uMsgReqType, 4, false);
        this.strMsgId = _os.y(5, false);
        this.strQua = _os.y(6, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.j(this.uMsgType, 0);
        _os.j(this.lOpUid, 1);
        _os.j(this.uOpTime, 2);
        _os.j(this.uIndex, 3);
        _os.j(this.uMsgReqType, 4);
        // A null strMsgId or strQua is skipped rather than written, so a request built with an
        // explicit null carries no tag 5 or tag 6.
        if (this.strMsgId != null) {
            _os.m(this.strMsgId, 5);
        }
        if (this.strQua != null) {
            _os.m(this.strQua, 6);
        }
    }
}
