/*
 * Carries one long and two strings under tags 0, 1 and 2, and the constructors fill them from left
 * to right. writeTo always writes the long but drops a string that is null, so output may lack tag
 * 1 or 2. readFrom restores the fields under those same three tags. An empty string is not null,
 * so a default instance writes all three tags.
 */
package PELDENEX;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class DelCommentMsgReq extends JceStruct {
    private static final long serialVersionUID = 0;

    public long uUid = 0;

    public String strUgcId = "";

    public String strCommentId = "";

    public DelCommentMsgReq() {
    }

    public DelCommentMsgReq(long uUid) {
        this.uUid = uUid;
    }

    public DelCommentMsgReq(long uUid, String strUgcId) {
        this.uUid = uUid;
        this.strUgcId = strUgcId;
    }

    public DelCommentMsgReq(long uUid, String strUgcId, String strCommentId) {
        this.uUid = uUid;
        this.strUgcId = strUgcId;
        this.strCommentId = strCommentId;
    }

    @Override
    public void readFrom(c_2 _os) {
        this.uUid = _os.f(this.uUid, 0, false);
        this.strUgcId = _os.y(1, false);
        this.strCommentId = _os.y(2, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.j(this.uUid, 0);
        if (this.strUgcId != null) {
            _os.m(this.strUgcId, 1);
        }
        if (this.strCommentId != null) {
            _os.m(this.strCommentId, 2);
        }
    }
}
