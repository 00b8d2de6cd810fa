/*
 * Common header that the request classes carry at their tag 0: an app ID and key at tags 0 and 1,
 * always passed, and an optional CommMobileInfo at tag 2.
 */
package CALTEVIO;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class CommReq extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * CommMobileInfo passed to the reader for tag 2; it is shared by all instances.
     */
    public static CommMobileInfo cache_stMobileInfo = new CommMobileInfo();
    public String strAppID = "";
    public String strAppKey = "";
    public CommMobileInfo stMobileInfo = null;

    public CommReq() {
    }

    public CommReq(String strAppID) {
        this.strAppID = strAppID;
    }

    public CommReq(String strAppID, String strAppKey) {
        this.strAppID = strAppID;
        this.strAppKey = strAppKey;
    }

    public CommReq(String strAppID, String strAppKey, CommMobileInfo stMobileInfo) {
        this.strAppID = strAppID;
        this.strAppKey = strAppKey;
        this.stMobileInfo = stMobileInfo;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 _os) {
        _os.m(this.strAppID, 0);
        _os.m(this.strAppKey, 1);
        // stMobileInfo starts as null, so a CommReq built with fewer than three arguments leaves
        // tag 2 out of the stream.
        CommMobileInfo stMobileInfo = this.stMobileInfo;
        if (stMobileInfo != null) {
            _os.k(stMobileInfo, 2);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 _is) {
        // The app ID and key are read with the flag true, and the mobile info with false.
        this.strAppID = _is.y(0, true);
        this.strAppKey = _is.y(1, true);
        this.stMobileInfo = (CommMobileInfo) _is.g(cache_stMobileInfo, 2, false);
    }
}
