/*
 * Request message for a share call, carried as a Jce struct. Fields map to tags 0 to 7 in
 * declaration order. readFrom requires only tag 0 (iType) and treats the other tags as optional.
 * writeTo always writes the numeric fields but skips any string field that is null.
 */
package sina_share;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class SinaShareReq extends JceStruct {
    public static int cache_iType;
    private static final long serialVersionUID = 0L;

    public int iType = 0;
    public String sAccessToken = "";
    public String sText = "";
    public int iVisible = 0;
    public String sGroupID = "";
    public float fLat = 0.0F;
    public float fLong = 0.0F;
    public String sPicUrl = "";

    /**
     * Each overload sets a leading run of fields in tag order; the remaining fields keep their
     * defaults of 0, 0.0F or "".
     */
    public SinaShareReq() {
    }

    public SinaShareReq(int iType) {
        this.iType = iType;
    }

    public SinaShareReq(int iType, String sAccessToken) {
        this.iType = iType;
        this.sAccessToken = sAccessToken;
    }

    public SinaShareReq(int iType, String sAccessToken, String sText) {
        this.iType = iType;
        this.sAccessToken = sAccessToken;
        this.sText = sText;
    }

    public SinaShareReq(int iType, String sAccessToken, String sText, int iVisible) {
        this.iType = iType;
        this.sAccessToken = sAccessToken;
        this.sText = sText;
        this.iVisible = iVisible;
    }

    public SinaShareReq(int iType, String sAccessToken, String sText, int iVisible, String sGroupID) {
        this.iType = iType;
        this.sAccessToken = sAccessToken;
        this.sText = sText;
        this.iVisible = iVisible;
        this.sGroupID = sGroupID;
    }

    public SinaShareReq(int iType, String sAccessToken, String sText, int iVisible, String sGroupID, float fLat) {
        this.iType = iType;
        this.sAccessToken = sAccessToken;
        this.sText = sText;
        this.iVisible = iVisible;
        this.sGroupID = sGroupID;
        this.fLat = fLat;
    }

    public SinaShareReq(int iType, String sAccessToken, String sText, int iVisible, String sGroupID, float fLat, float fLong) {
        this.iType = iType;
        this.sAccessToken = sAccessToken;
        this.sText = sText;
        this.iVisible = iVisible;
        this.sGroupID = sGroupID;
        this.fLat = fLat;
        this.fLong = fLong;
    }

    public SinaShareReq(int iType, String sAccessToken, String sText, int iVisible, String sGroupID, float fLat, float fLong, String sPicUrl) {
        this.iType = iType;
        this.sAccessToken = sAccessToken;
        this.sText = sText;
        this.iVisible = iVisible;
        this.sGroupID = sGroupID;
        this.fLat = fLat;
        this.fLong = fLong;
        this.sPicUrl = sPicUrl;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Tag 0 is read as required; tags 1 to 7 are optional, and the numeric reads receive the
        // current field value as their default.
        this.iType = jceInputStream.read(this.iType, 0, true);
        this.sAccessToken = jceInputStream.readString(1, false);
        this.sText = jceInputStream.readString(2, false);
        this.iVisible = jceInputStream.read(this.iVisible, 3, false);
        this.sGroupID = jceInputStream.readString(4, false);
        this.fLat = jceInputStream.read(this.fLat, 5, false);
        this.fLong = jceInputStream.read(this.fLong, 6, false);
        this.sPicUrl = jceInputStream.readString(7, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Null strings are left out of the stream rather than written, which matches their
        // optional reads in readFrom.
        jceOutputStream.write(this.iType, 0);
        String accessToken = this.sAccessToken;
        if (accessToken != null) {
            jceOutputStream.write(accessToken, 1);
        }
        String text = this.sText;
        if (text != null) {
            jceOutputStream.write(text, 2);
        }
        jceOutputStream.write(this.iVisible, 3);
        String groupId = this.sGroupID;
        if (groupId != null) {
            jceOutputStream.write(groupId, 4);
        }
        jceOutputStream.write(this.fLat, 5);
        jceOutputStream.write(this.fLong, 6);
        String picUrl = this.sPicUrl;
        if (picUrl != null) {
            jceOutputStream.write(picUrl, 7);
        }
    }
}
