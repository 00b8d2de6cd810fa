/*
 * Request struct laid out at tags 0 to 5: a long lAnchorId, an int emBType and four strings.
 * readFrom assigns every field from its tag. writeTo always emits the two numeric fields but emits
 * a string only when it is non-null.
 */
package ralrifen;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class CheckWxDIBRealNameReq extends JceStruct {
    public static int cache_emBType;
    public long lAnchorId = 0L;
    public int emBType = 0;
    public String strName = "";

    public String strIdNo = "";

    public String strOpenId = "";

    public String strAccessToken = "";

    public CheckWxDIBRealNameReq() {
    }

    /**
     * Arguments are stored as given, so passing null for any string means writeTo later omits that
     * string's tag.
     */
    public CheckWxDIBRealNameReq(long lAnchorId, int emBType, String strName, String strIdNo, String strOpenId, String strAccessToken) {
        this.lAnchorId = lAnchorId;
        this.emBType = emBType;
        this.strName = strName;
        this.strIdNo = strIdNo;
        this.strOpenId = strOpenId;
        this.strAccessToken = strAccessToken;
    }

    @Override
    public void readFrom(c_2 bs) {
        this.lAnchorId = bs.f(this.lAnchorId, 0, false);
        this.emBType = bs.e(this.emBType, 1, false);
        this.strName = bs.y(2, false);
        this.strIdNo = bs.y(3, false);
        this.strOpenId = bs.y(4, false);
        this.strAccessToken = bs.y(5, false);
    }

    @Override
    public void writeTo(d_2 os) {
        os.j(this.lAnchorId, 0);
        os.i(this.emBType, 1);
        // Each string is copied to a local and checked for null before writing. If strOpenId alone
        // is null, for example, the output carries tags 0, 1, 2, 3 and 5 but no tag 4.
        String str = this.strName;
        if (str != null) {
            os.m(str, 2);
        }
        String str2 = this.strIdNo;
        if (str2 != null) {
            os.m(str2, 3);
        }
        String str3 = this.strOpenId;
        if (str3 != null) {
            os.m(str3, 4);
        }
        String str4 = this.strAccessToken;
        if (str4 != null) {
            os.m(str4, 5);
        }
    }
}
