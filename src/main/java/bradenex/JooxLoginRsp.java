/*
 * Encodes a login reply as a JCE struct of three strings at tags 0 to 2, two byte arrays at tags 3
 * and 4, and an expiry number at tag 5. Constructors take the fields in that order: omitted
 * strings become "", omitted arrays become null and uiExpire becomes 0. readFrom reads the six
 * tags in the same order writeTo writes them. Because the arrays default to null, an object built
 * with fewer than four arguments writes no tag 3, and one built with fewer than five writes no tag
 * 4.
 */
package bradenex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class JooxLoginRsp extends JceStruct {
    /**
     * These shared one-byte arrays are set up once in the static block below and are used only as
     * the first argument of the byte-array reads in readFrom.
     */
    public static byte[] cache_strB2;
    public static byte[] cache_strB2Key;
    private static final long serialVersionUID = 0;
    public byte[] strB2;
    public byte[] strB2Key;
    public long uiExpire;
    public String strOpenID;
    public String strToken;
    public String strUid;

    static {
        cache_strB2 = new byte[1];
        cache_strB2[0] = 0;
        cache_strB2Key = new byte[1];
        cache_strB2Key[0] = 0;
    }

    public JooxLoginRsp() {
        this.strUid = "";
        this.strOpenID = "";
        this.strToken = "";
        this.strB2 = null;
        this.strB2Key = null;
        this.uiExpire = 0;
    }

    public JooxLoginRsp(String strUid) {
        this.strOpenID = "";
        this.strToken = "";
        this.strB2 = null;
        this.strB2Key = null;
        this.uiExpire = 0;
        this.strUid = strUid;
    }

    public JooxLoginRsp(String strUid, String strOpenID) {
        this.strToken = "";
        this.strB2 = null;
        this.strB2Key = null;
        this.uiExpire = 0;
        this.strUid = strUid;
        this.strOpenID = strOpenID;
    }

    public JooxLoginRsp(String strUid, String strOpenID, String strToken) {
        this.strB2 = null;
        this.strB2Key = null;
        this.uiExpire = 0;
        this.strUid = strUid;
        this.strOpenID = strOpenID;
        this.strToken = strToken;
    }

    public JooxLoginRsp(String strUid, String strOpenID, String strToken, byte[] strB2) {
        this.strB2Key = null;
        this.uiExpire = 0;
        this.strUid = strUid;
        this.strOpenID = strOpenID;
        this.strToken = strToken;
        this.strB2 = strB2;
    }

    public JooxLoginRsp(String strUid, String strOpenID, String strToken, byte[] strB2, byte[] strB2Key) {
        this.uiExpire = 0;
        this.strUid = strUid;
        this.strOpenID = strOpenID;
        this.strToken = strToken;
        this.strB2 = strB2;
        this.strB2Key = strB2Key;
    }

    public JooxLoginRsp(String strUid, String strOpenID, String strToken, byte[] strB2, byte[] strB2Key, long uiExpire) {
        this.strUid = strUid;
        this.strOpenID = strOpenID;
        this.strToken = strToken;
        this.strB2 = strB2;
        this.strB2Key = strB2Key;
        this.uiExpire = uiExpire;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        this.strUid = _os.readString(0, false);
        this.strOpenID = _os.readString(1, false);
        this.strToken = _os.readString(2, false);
        // For the arrays, the static cache is passed rather than the current field, so the field's
        // earlier value is not offered as its default; uiExpire passes its own current value.
        this.strB2 = _os.read(cache_strB2, 3, false);
        this.strB2Key = _os.read(cache_strB2Key, 4, false);
        this.uiExpire = _os.read(this.uiExpire, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        String strUid = this.strUid;
        if (strUid != null) {
            _os.write(strUid, 0);
        }
        String strOpenID = this.strOpenID;
        if (strOpenID != null) {
            _os.write(strOpenID, 1);
        }
        String strToken = this.strToken;
        if (strToken != null) {
            _os.write(strToken, 2);
        }
        byte[] strB2 = this.strB2;
        // A null array is skipped, just as the null strings above are, which leaves its tag out of
        // the output.
        if (strB2 != null) {
            _os.write(strB2, 3);
        }
        byte[] strB2Key = this.strB2Key;
        if (strB2Key != null) {
            _os.write(strB2Key, 4);
        }
        _os.write(this.uiExpire, 5);
    }
}
