/*
 * Response describing an inviter as a numeric uid under tag 0 plus nickname and head URL strings
 * under tags 1 and 2. Constructor parameters follow the tag order rather than the field
 * declaration order, and strings not passed start empty.
 */
package bravalio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetInviterByCodeRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strHeadUrl;
    public String strNickName;
    public long uUid;

    public GetInviterByCodeRsp() {
        this.uUid = 0L;
        this.strNickName = "";
        this.strHeadUrl = "";
    }

    public GetInviterByCodeRsp(long uUid) {
        this.strNickName = "";
        this.strHeadUrl = "";
        this.uUid = uUid;
    }

    public GetInviterByCodeRsp(long uUid, String strNickName) {
        this.strHeadUrl = "";
        this.uUid = uUid;
        this.strNickName = strNickName;
    }

    public GetInviterByCodeRsp(long uUid, String strNickName, String strHeadUrl) {
        this.uUid = uUid;
        this.strNickName = strNickName;
        this.strHeadUrl = strHeadUrl;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        this.uUid = inputStream.f(this.uUid, 0, false);
        this.strNickName = inputStream.y(1, false);
        this.strHeadUrl = inputStream.y(2, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        // The uid is always written, but each string is checked for null and skipped if so; for
        // example, a null nickname leaves tag 1 out of the output.
        outputStream.j(this.uUid, 0);
        String str = this.strNickName;
        if (str != null)
            outputStream.m(str, 1);
        str = this.strHeadUrl;
        if (str != null)
            outputStream.m(str, 2);
    }
}
