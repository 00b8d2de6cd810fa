/*
 * Has the same three fields and numbering as GetAppFriendsReq: strExkey under 0, strPage under 10
 * and uiLimit under 11. writeTo writes each of them and readFrom reads each back with the matching
 * number.
 */
package selravo;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetFollowersReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public String strExkey = "";
    public String strPage = "";
    /**
     * Writing this field is not guarded, so 0 is sent under number 11 when it was never set.
     */
    public long uiLimit = 0;

    public GetFollowersReq() {
    }

    public GetFollowersReq(String strExkey) {
        this.strExkey = strExkey;
    }

    public GetFollowersReq(String strExkey, String strPage) {
        this.strExkey = strExkey;
        this.strPage = strPage;
    }

    public GetFollowersReq(String strExkey, String strPage, long uiLimit) {
        this.strExkey = strExkey;
        this.strPage = strPage;
        this.uiLimit = uiLimit;
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (this.strExkey != null) {
            jceOutputStream.m(this.strExkey, 0);
        }
        if (this.strPage != null) {
            jceOutputStream.m(this.strPage, 10);
        }
        jceOutputStream.j(this.uiLimit, 11);
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strExkey = jceInputStream.y(0, false);
        this.strPage = jceInputStream.y(10, false);
        // The current uiLimit is passed with number 11 alongside the read.
        this.uiLimit = jceInputStream.f(this.uiLimit, 11, false);
    }
}
