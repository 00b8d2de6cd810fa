/*
 * Holds a request made of two strings and a long. writeTo writes them under numbers 0, 10 and 11,
 * and readFrom reads them back under the same numbers. The numbers must stay paired between the
 * two methods for a round trip to restore each field.
 */
package selravo;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetAppFriendsReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public String strExkey = "";
    public String strPage = "";
    public long uiLimit = 0;

    public GetAppFriendsReq() {
    }

    public GetAppFriendsReq(String strExkey) {
        this.strExkey = strExkey;
    }

    public GetAppFriendsReq(String strExkey, String strPage) {
        this.strExkey = strExkey;
        this.strPage = strPage;
    }

    public GetAppFriendsReq(String strExkey, String strPage, long uiLimit) {
        this.strExkey = strExkey;
        this.strPage = strPage;
        this.uiLimit = uiLimit;
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Null strings are skipped, while uiLimit, a primitive, is passed on every call.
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
        // The current uiLimit, 0 after the no-argument constructor, is passed alongside number 11.
        this.uiLimit = jceInputStream.f(this.uiLimit, 11, false);
    }
}
