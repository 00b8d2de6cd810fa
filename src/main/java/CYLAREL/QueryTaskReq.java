/*
 * Holds a request record of one long and five strings under JCE tags 0 to 5: uid, type, strQua,
 * albumId, lang and strDeviceInfo, in that tag order. Each constructor resets all six fields and
 * then sets a leading run of them in the same order. writeTo and readFrom both walk the tags in
 * ascending order, so the tag numbers, not the field declarations, fix the wire layout.
 */
package CYLAREL;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class QueryTaskReq extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Declaration order differs from tag order; adding a field means adding the same new tag to
     * both writeTo and readFrom.
     */
    public String albumId;
    public String lang;
    public long type;
    public String uid;
    public String strDeviceInfo;
    public String strQua;

    /**
     * All strings start empty rather than null, so writeTo emits all six tags for a default
     * object.
     */
    public QueryTaskReq() {
        this.uid = "";
        this.type = 0;
        this.strQua = "";
        this.albumId = "";
        this.lang = "";
        this.strDeviceInfo = "";
    }

    public QueryTaskReq(String uid2) {
        this.uid = "";
        this.type = 0;
        this.strQua = "";
        this.albumId = "";
        this.lang = "";
        this.strDeviceInfo = "";
        this.uid = uid2;
    }

    public QueryTaskReq(String uid2, long type2) {
        this.uid = "";
        this.type = 0;
        this.strQua = "";
        this.albumId = "";
        this.lang = "";
        this.strDeviceInfo = "";
        this.uid = uid2;
        this.type = type2;
    }

    public QueryTaskReq(String uid2, long type2, String strQua2) {
        this.uid = "";
        this.type = 0;
        this.strQua = "";
        this.albumId = "";
        this.lang = "";
        this.strDeviceInfo = "";
        this.uid = uid2;
        this.type = type2;
        this.strQua = strQua2;
    }

    /**
     * For example QueryTaskReq("u", 2, "q", "a") leaves lang and strDeviceInfo empty, and both
     * still go out at tags 4 and 5.
     */
    public QueryTaskReq(String uid2, long type2, String strQua2, String albumId2) {
        this.uid = "";
        this.type = 0;
        this.strQua = "";
        this.albumId = "";
        this.lang = "";
        this.strDeviceInfo = "";
        this.uid = uid2;
        this.type = type2;
        this.strQua = strQua2;
        this.albumId = albumId2;
    }

    public QueryTaskReq(String uid2, long type2, String strQua2, String albumId2, String lang2) {
        this.uid = "";
        this.type = 0;
        this.strQua = "";
        this.albumId = "";
        this.lang = "";
        this.strDeviceInfo = "";
        this.uid = uid2;
        this.type = type2;
        this.strQua = strQua2;
        this.albumId = albumId2;
        this.lang = lang2;
    }

    /**
     * The full constructor, setting the six fields in tag order from uid at tag 0 to strDeviceInfo
     * at tag 5.
     */
    public QueryTaskReq(String uid2, long type2, String strQua2, String albumId2, String lang2, String strDeviceInfo2) {
        this.uid = "";
        this.type = 0;
        this.strQua = "";
        this.albumId = "";
        this.lang = "";
        this.strDeviceInfo = "";
        this.uid = uid2;
        this.type = type2;
        this.strQua = strQua2;
        this.albumId = albumId2;
        this.lang = lang2;
        this.strDeviceInfo = strDeviceInfo2;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (this.uid != null) {
            _os.writeString(this.uid, 0);
        }
        // type is the only numeric field and is always written at tag 1, even when 0.
        _os.writeLong(this.type, 1);
        if (this.strQua != null) {
            _os.writeString(this.strQua, 2);
        }
        if (this.albumId != null) {
            _os.writeString(this.albumId, 3);
        }
        if (this.lang != null) {
            _os.writeString(this.lang, 4);
        }
        if (this.strDeviceInfo != null) {
            _os.writeString(this.strDeviceInfo, 5);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Strings are read without a default argument, unlike type, whose current value is passed
        // to readLong as the fallback for a missing tag 1.
        this.uid = _is.readString(0, false);
        this.type = _is.readLong(this.type, 1, false);
        this.strQua = _is.readString(2, false);
        this.albumId = _is.readString(3, false);
        this.lang = _is.readString(4, false);
        this.strDeviceInfo = _is.readString(5, false);
    }
}
