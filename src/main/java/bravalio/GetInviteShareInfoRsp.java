/*
 * Holds three strings for an invite share response: an invite code, a nickname and a head image
 * URL, under tags 0, 1 and 2. Constructors fill them from the front and leave the rest as empty
 * strings, and writeTo drops any that are null.
 */
package bravalio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetInviteShareInfoRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strInviteCode;
    public String strNickName;
    public String strHeadUrl;

    public GetInviteShareInfoRsp() {
        this.strInviteCode = "";
        this.strNickName = "";
        this.strHeadUrl = "";
    }

    public GetInviteShareInfoRsp(String strInviteCode) {
        this.strNickName = "";
        this.strHeadUrl = "";
        this.strInviteCode = strInviteCode;
    }

    public GetInviteShareInfoRsp(String strInviteCode, String strNickName) {
        this.strHeadUrl = "";
        this.strInviteCode = strInviteCode;
        this.strNickName = strNickName;
    }

    public GetInviteShareInfoRsp(String strInviteCode, String strNickName, String strHeadUrl) {
        this.strInviteCode = strInviteCode;
        this.strNickName = strNickName;
        this.strHeadUrl = strHeadUrl;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        // Unlike the numeric fields elsewhere, these string reads pass only the tag and false and
        // no current value, so each field simply takes whatever the call returns.
        this.strInviteCode = inputStream.y(0, false);
        this.strNickName = inputStream.y(1, false);
        this.strHeadUrl = inputStream.y(2, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        String str = this.strInviteCode;
        if (str != null)
            outputStream.m(str, 0);
        str = this.strNickName;
        if (str != null)
            outputStream.m(str, 1);
        str = this.strHeadUrl;
        if (str != null)
            outputStream.m(str, 2);
    }
}
