/*
 * Holds the fields of a share request as a JceStruct and converts them to and from a tagged
 * stream. The constructors fill fields in a fixed order. readFrom assigns each field from the
 * input stream by tag number 0 to 16, and writeTo emits the same fields under the same tags, so a
 * field's tag must stay identical in both methods. String fields start as empty strings rather
 * than null, and that choice decides which tags writeTo sends.
 */
package TORMEBEX;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SinaShareReq extends JceStruct {
    public static int cache_iType;
    private static final long serialVersionUID = 0;
    /**
     * Every constructor sets each of these string fields, either to its argument or to "". A null
     * value can still arrive from a caller argument or a later assignment, and writeTo then omits
     * that field's tag entirely.
     */
    public String sAccessToken;
    public String sAuthor;
    public String sAuthorUrl;
    public String sGroupID;
    public String sPicUrl;
    public String sShareID;
    public String sText;
    public String sTitle;
    public String strDeviceInfo;
    public String strQua;
    public String strRoomId;
    /**
     * The numeric fields default to zero through these initializers. Constructors that do not take
     * them leave them at zero, and writeTo writes them unconditionally, zero included.
     */
    public float fLat = 0.0f;
    public float fLong = 0.0f;
    public int iType = 0;
    public int iSource = 0;
    public int iOwner = 0;
    public int iVisible = 0;

    /**
     * Gives every string "" and leaves every number at zero, so a request built this way and
     * written at once sends all seventeen tags, 0 through 16, with empty or zero values.
     */
    public SinaShareReq() {
        this.sAccessToken = "";
        this.sText = "";
        this.sGroupID = "";
        this.sPicUrl = "";
        this.sTitle = "";
        this.sAuthor = "";
        this.sAuthorUrl = "";
        this.sShareID = "";
        this.strDeviceInfo = "";
        this.strQua = "";
        this.strRoomId = "";
    }

    /**
     * The constructors form a chain of growing parameter lists, and each one adds the next field
     * in tag order. For example, new SinaShareReq(105) sets iType to 105 for tag 0, leaves
     * iVisible, fLat, fLong, iSource and iOwner at zero for tags 3, 5, 6, 12 and 13, and gives the
     * other eleven strings "".
     */
    public SinaShareReq(int iType) {
        this.sAccessToken = "";
        this.sText = "";
        this.sGroupID = "";
        this.sPicUrl = "";
        this.sTitle = "";
        this.sAuthor = "";
        this.sAuthorUrl = "";
        this.sShareID = "";
        this.strDeviceInfo = "";
        this.strQua = "";
        this.strRoomId = "";
        this.iType = iType;
    }

    /**
     * sAccessToken is stored exactly as passed. A null here makes writeTo leave out tag 1 rather
     * than send an empty string, unlike the no-argument form.
     */
    public SinaShareReq(int iType, String sAccessToken) {
        this.sText = "";
        this.sGroupID = "";
        this.sPicUrl = "";
        this.sTitle = "";
        this.sAuthor = "";
        this.sAuthorUrl = "";
        this.sShareID = "";
        this.strDeviceInfo = "";
        this.strQua = "";
        this.strRoomId = "";
        this.iType = iType;
        this.sAccessToken = sAccessToken;
    }

    public SinaShareReq(int iType, String sAccessToken, String sText) {
        this.sGroupID = "";
        this.sPicUrl = "";
        this.sTitle = "";
        this.sAuthor = "";
        this.sAuthorUrl = "";
        this.sShareID = "";
        this.strDeviceInfo = "";
        this.strQua = "";
        this.strRoomId = "";
        this.iType = iType;
        this.sAccessToken = sAccessToken;
        this.sText = sText;
    }

    /**
     * iVisible carries tag 3, which is why it follows sText and precedes sGroupID in the parameter
     * list. Parameter order tracks tag order in every constructor.
     */
    public SinaShareReq(int iType, String sAccessToken, String sText, int iVisible) {
        this.sGroupID = "";
        this.sPicUrl = "";
        this.sTitle = "";
        this.sAuthor = "";
        this.sAuthorUrl = "";
        this.sShareID = "";
        this.strDeviceInfo = "";
        this.strQua = "";
        this.strRoomId = "";
        this.iType = iType;
        this.sAccessToken = sAccessToken;
        this.sText = sText;
        this.iVisible = iVisible;
    }

    public SinaShareReq(int iType, String sAccessToken, String sText, int iVisible, String sGroupID) {
        this.sPicUrl = "";
        this.sTitle = "";
        this.sAuthor = "";
        this.sAuthorUrl = "";
        this.sShareID = "";
        this.strDeviceInfo = "";
        this.strQua = "";
        this.strRoomId = "";
        this.iType = iType;
        this.sAccessToken = sAccessToken;
        this.sText = sText;
        this.iVisible = iVisible;
        this.sGroupID = sGroupID;
    }

    /**
     * Only fLat is given here, so fLong keeps 0.0f. For example, (101, token, "hi", 1, "g", 31.2f)
     * is still written with 0.0 at tag 6, because floats are never skipped.
     */
    public SinaShareReq(int iType, String sAccessToken, String sText, int iVisible, String sGroupID, float fLat) {
        this.sPicUrl = "";
        this.sTitle = "";
        this.sAuthor = "";
        this.sAuthorUrl = "";
        this.sShareID = "";
        this.strDeviceInfo = "";
        this.strQua = "";
        this.strRoomId = "";
        this.iType = iType;
        this.sAccessToken = sAccessToken;
        this.sText = sText;
        this.iVisible = iVisible;
        this.sGroupID = sGroupID;
        this.fLat = fLat;
    }

    public SinaShareReq(int iType, String sAccessToken, String sText, int iVisible, String sGroupID, float fLat, float fLong) {
        this.sPicUrl = "";
        this.sTitle = "";
        this.sAuthor = "";
        this.sAuthorUrl = "";
        this.sShareID = "";
        this.strDeviceInfo = "";
        this.strQua = "";
        this.strRoomId = "";
        this.iType = iType;
        this.sAccessToken = sAccessToken;
        this.sText = sText;
        this.iVisible = iVisible;
        this.sGroupID = sGroupID;
        this.fLat = fLat;
        this.fLong = fLong;
    }

    /**
     * sPicUrl is tag 7. Title, author, author URL, share ID, device info, quality string and room
     * ID all stay "" and are still written.
     */
    public SinaShareReq(int iType, String sAccessToken, String sText, int iVisible, String sGroupID, float fLat, float fLong, String sPicUrl) {
        this.sTitle = "";
        this.sAuthor = "";
        this.sAuthorUrl = "";
        this.sShareID = "";
        this.strDeviceInfo = "";
        this.strQua = "";
        this.strRoomId = "";
        this.iType = iType;
        this.sAccessToken = sAccessToken;
        this.sText = sText;
        this.iVisible = iVisible;
        this.sGroupID = sGroupID;
        this.fLat = fLat;
        this.fLong = fLong;
        this.sPicUrl = sPicUrl;
    }

    /**
     * This constructor, like the twelve-argument one, also assigns iSource and iOwner 0
     * explicitly. That equals their initializer value, so the resulting object matches what the
     * other constructors produce for those fields.
     */
    public SinaShareReq(int iType, String sAccessToken, String sText, int iVisible, String sGroupID, float fLat, float fLong, String sPicUrl, String sTitle) {
        this.sAuthor = "";
        this.sAuthorUrl = "";
        this.sShareID = "";
        this.iSource = 0;
        this.iOwner = 0;
        this.strDeviceInfo = "";
        this.strQua = "";
        this.strRoomId = "";
        this.iType = iType;
        this.sAccessToken = sAccessToken;
        this.sText = sText;
        this.iVisible = iVisible;
        this.sGroupID = sGroupID;
        this.fLat = fLat;
        this.fLong = fLong;
        this.sPicUrl = sPicUrl;
        this.sTitle = sTitle;
    }

    public SinaShareReq(int iType, String sAccessToken, String sText, int iVisible, String sGroupID, float fLat, float fLong, String sPicUrl, String sTitle, String sAuthor) {
        this.sAuthorUrl = "";
        this.sShareID = "";
        this.strDeviceInfo = "";
        this.strQua = "";
        this.strRoomId = "";
        this.iType = iType;
        this.sAccessToken = sAccessToken;
        this.sText = sText;
        this.iVisible = iVisible;
        this.sGroupID = sGroupID;
        this.fLat = fLat;
        this.fLong = fLong;
        this.sPicUrl = sPicUrl;
        this.sTitle = sTitle;
        this.sAuthor = sAuthor;
    }

    public SinaShareReq(int iType, String sAccessToken, String sText, int iVisible, String sGroupID, float fLat, float fLong, String sPicUrl, String sTitle, String sAuthor, String sAuthorUrl) {
        this.sShareID = "";
        this.strDeviceInfo = "";
        this.strQua = "";
        this.strRoomId = "";
        this.iType = iType;
        this.sAccessToken = sAccessToken;
        this.sText = sText;
        this.iVisible = iVisible;
        this.sGroupID = sGroupID;
        this.fLat = fLat;
        this.fLong = fLong;
        this.sPicUrl = sPicUrl;
        this.sTitle = sTitle;
        this.sAuthor = sAuthor;
        this.sAuthorUrl = sAuthorUrl;
    }

    /**
     * sShareID, tag 11, is the last string before the two int tags 12 and 13 (iSource and iOwner).
     * Those keep zero here.
     */
    public SinaShareReq(int iType, String sAccessToken, String sText, int iVisible, String sGroupID, float fLat, float fLong, String sPicUrl, String sTitle, String sAuthor, String sAuthorUrl, String sShareID) {
        this.iSource = 0;
        this.iOwner = 0;
        this.strDeviceInfo = "";
        this.strQua = "";
        this.strRoomId = "";
        this.iType = iType;
        this.sAccessToken = sAccessToken;
        this.sText = sText;
        this.iVisible = iVisible;
        this.sGroupID = sGroupID;
        this.fLat = fLat;
        this.fLong = fLong;
        this.sPicUrl = sPicUrl;
        this.sTitle = sTitle;
        this.sAuthor = sAuthor;
        this.sAuthorUrl = sAuthorUrl;
        this.sShareID = sShareID;
    }

    public SinaShareReq(int iType, String sAccessToken, String sText, int iVisible, String sGroupID, float fLat, float fLong, String sPicUrl, String sTitle, String sAuthor, String sAuthorUrl, String sShareID, int iSource) {
        this.iOwner = 0;
        this.strDeviceInfo = "";
        this.strQua = "";
        this.strRoomId = "";
        this.iType = iType;
        this.sAccessToken = sAccessToken;
        this.sText = sText;
        this.iVisible = iVisible;
        this.sGroupID = sGroupID;
        this.fLat = fLat;
        this.fLong = fLong;
        this.sPicUrl = sPicUrl;
        this.sTitle = sTitle;
        this.sAuthor = sAuthor;
        this.sAuthorUrl = sAuthorUrl;
        this.sShareID = sShareID;
        this.iSource = iSource;
    }

    public SinaShareReq(int iType, String sAccessToken, String sText, int iVisible, String sGroupID, float fLat, float fLong, String sPicUrl, String sTitle, String sAuthor, String sAuthorUrl, String sShareID, int iSource, int iOwner) {
        this.strDeviceInfo = "";
        this.strQua = "";
        this.strRoomId = "";
        this.iType = iType;
        this.sAccessToken = sAccessToken;
        this.sText = sText;
        this.iVisible = iVisible;
        this.sGroupID = sGroupID;
        this.fLat = fLat;
        this.fLong = fLong;
        this.sPicUrl = sPicUrl;
        this.sTitle = sTitle;
        this.sAuthor = sAuthor;
        this.sAuthorUrl = sAuthorUrl;
        this.sShareID = sShareID;
        this.iSource = iSource;
        this.iOwner = iOwner;
    }

    public SinaShareReq(int iType, String sAccessToken, String sText, int iVisible, String sGroupID, float fLat, float fLong, String sPicUrl, String sTitle, String sAuthor, String sAuthorUrl, String sShareID, int iSource, int iOwner, String strDeviceInfo) {
        this.strQua = "";
        this.strRoomId = "";
        this.iType = iType;
        this.sAccessToken = sAccessToken;
        this.sText = sText;
        this.iVisible = iVisible;
        this.sGroupID = sGroupID;
        this.fLat = fLat;
        this.fLong = fLong;
        this.sPicUrl = sPicUrl;
        this.sTitle = sTitle;
        this.sAuthor = sAuthor;
        this.sAuthorUrl = sAuthorUrl;
        this.sShareID = sShareID;
        this.iSource = iSource;
        this.iOwner = iOwner;
        this.strDeviceInfo = strDeviceInfo;
    }

    public SinaShareReq(int iType, String sAccessToken, String sText, int iVisible, String sGroupID, float fLat, float fLong, String sPicUrl, String sTitle, String sAuthor, String sAuthorUrl, String sShareID, int iSource, int iOwner, String strDeviceInfo, String strQua) {
        this.strRoomId = "";
        this.iType = iType;
        this.sAccessToken = sAccessToken;
        this.sText = sText;
        this.iVisible = iVisible;
        this.sGroupID = sGroupID;
        this.fLat = fLat;
        this.fLong = fLong;
        this.sPicUrl = sPicUrl;
        this.sTitle = sTitle;
        this.sAuthor = sAuthor;
        this.sAuthorUrl = sAuthorUrl;
        this.sShareID = sShareID;
        this.iSource = iSource;
        this.iOwner = iOwner;
        this.strDeviceInfo = strDeviceInfo;
        this.strQua = strQua;
    }

    /**
     * Sets all seventeen serialized fields from arguments, with no defaults applied. Any null
     * string passed here drops its tag from writeTo output.
     */
    public SinaShareReq(int iType, String sAccessToken, String sText, int iVisible, String sGroupID, float fLat, float fLong, String sPicUrl, String sTitle, String sAuthor, String sAuthorUrl, String sShareID, int iSource, int iOwner, String strDeviceInfo, String strQua, String strRoomId) {
        this.iType = iType;
        this.sAccessToken = sAccessToken;
        this.sText = sText;
        this.iVisible = iVisible;
        this.sGroupID = sGroupID;
        this.fLat = fLat;
        this.fLong = fLong;
        this.sPicUrl = sPicUrl;
        this.sTitle = sTitle;
        this.sAuthor = sAuthor;
        this.sAuthorUrl = sAuthorUrl;
        this.sShareID = sShareID;
        this.iSource = iSource;
        this.iOwner = iOwner;
        this.strDeviceInfo = strDeviceInfo;
        this.strQua = strQua;
        this.strRoomId = strRoomId;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        // Each field is read by its own tag. For the int and float reads, the field's current
        // value is passed as the first argument, so a value set by a constructor goes along with
        // the call. iType is the only read here that passes true as the last argument; every other
        // read passes false.
        this.iType = inputStream.e(this.iType, 0, true);
        // String reads pass just the tag and the flag, not the current value. The returned result
        // therefore replaces the field outright, including the "" set by the constructor.
        this.sAccessToken = inputStream.y(1, false);
        this.sText = inputStream.y(2, false);
        this.iVisible = inputStream.e(this.iVisible, 3, false);
        this.sGroupID = inputStream.y(4, false);
        // fLat and fLong go through d with tags 5 and 6, again handing in their current values.
        this.fLat = inputStream.d(this.fLat, 5, false);
        this.fLong = inputStream.d(this.fLong, 6, false);
        this.sPicUrl = inputStream.y(7, false);
        this.sTitle = inputStream.y(8, false);
        this.sAuthor = inputStream.y(9, false);
        this.sAuthorUrl = inputStream.y(10, false);
        this.sShareID = inputStream.y(11, false);
        // iSource and iOwner use tags 12 and 13, in the same order as in writeTo.
        this.iSource = inputStream.e(this.iSource, 12, false);
        this.iOwner = inputStream.e(this.iOwner, 13, false);
        this.strDeviceInfo = inputStream.y(14, false);
        this.strQua = inputStream.y(15, false);
        this.strRoomId = inputStream.y(16, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        // Calls follow tag order from 0 to 16. Int and float fields are always written, and
        // strings only when non-null. If a tag here stopped matching readFrom, a value written
        // under one field would be read back into a different one.
        outputStream.i(this.iType, 0);
        // A null sAccessToken writes nothing for tag 1, while "" still goes through m. This is how
        // the empty-string defaults keep each string tag present.
        if (this.sAccessToken != null) {
            outputStream.m(this.sAccessToken, 1);
        }
        if (this.sText != null) {
            outputStream.m(this.sText, 2);
        }
        // iVisible is written even when zero, so tag 3 is present in every output.
        outputStream.i(this.iVisible, 3);
        if (this.sGroupID != null) {
            outputStream.m(this.sGroupID, 4);
        }
        // Both coordinates go through h unconditionally, at tags 5 and 6, so 0.0f values are sent
        // too.
        outputStream.h(this.fLat, 5);
        outputStream.h(this.fLong, 6);
        if (this.sPicUrl != null) {
            outputStream.m(this.sPicUrl, 7);
        }
        if (this.sTitle != null) {
            outputStream.m(this.sTitle, 8);
        }
        if (this.sAuthor != null) {
            outputStream.m(this.sAuthor, 9);
        }
        if (this.sAuthorUrl != null) {
            outputStream.m(this.sAuthorUrl, 10);
        }
        if (this.sShareID != null) {
            outputStream.m(this.sShareID, 11);
        }
        // iSource and iOwner are written at tags 12 and 13 with no check, matching the
        // unconditional reads in readFrom.
        outputStream.i(this.iSource, 12);
        outputStream.i(this.iOwner, 13);
        if (this.strDeviceInfo != null) {
            outputStream.m(this.strDeviceInfo, 14);
        }
        if (this.strQua != null) {
            outputStream.m(this.strQua, 15);
        }
        // strRoomId is the final tag, 16. A new field would take tag 17 and need matching lines in
        // both readFrom and writeTo.
        if (this.strRoomId != null) {
            outputStream.m(this.strRoomId, 16);
        }
    }
}
