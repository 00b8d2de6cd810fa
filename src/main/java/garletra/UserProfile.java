/*
 * Holds eight profile fields and encodes them to and from JCE tags 0 to 7 in declaration order;
 * BatchGetUgcRsp carries these records as values in a map with Long keys.
 */
package garletra;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class UserProfile extends JceStruct {
    public long uUid = 0;
    public String strNick = "";
    public long uGroupId = 0;
    public String strGroupName = "";
    public String strPic = "";
    public String strProvinceId = "";
    public String strKgGlobalId = "";
    /**
     * Unlike the other fields it defaults to true, so a new object that reads a stream lacking tag
     * 7 keeps true.
     */
    public boolean bFollow = true;

    public UserProfile() {
    }

    public UserProfile(
            long uUid,
            String strNick,
            long uGroupId,
            String strGroupName,
            String strPic,
            String strProvinceId,
            String strKgGlobalId,
            boolean bFollow) {
        this.uUid = uUid;
        this.strNick = strNick;
        this.uGroupId = uGroupId;
        this.strGroupName = strGroupName;
        this.strPic = strPic;
        this.strProvinceId = strProvinceId;
        this.strKgGlobalId = strKgGlobalId;
        this.bFollow = bFollow;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        // All reads are optional: numeric and boolean fields fall back to their current value when
        // a tag is absent.
        this.uUid = _os.read(this.uUid, 0, false);
        this.strNick = _os.readString(1, false);
        this.uGroupId = _os.read(this.uGroupId, 2, false);
        this.strGroupName = _os.readString(3, false);
        this.strPic = _os.readString(4, false);
        this.strProvinceId = _os.readString(5, false);
        this.strKgGlobalId = _os.readString(6, false);
        this.bFollow = _os.read(this.bFollow, 7, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // uUid and uGroupId are always written, while each string tag is written only when its
        // field is non-null.
        _os.write(this.uUid, 0);

        if (null != this.strNick) {
            _os.write(this.strNick, 1);
        }

        _os.write(this.uGroupId, 2);

        if (null != this.strGroupName) {
            _os.write(this.strGroupName, 3);
        }

        if (null != this.strPic) {
            _os.write(this.strPic, 4);
        }

        if (null != this.strProvinceId) {
            _os.write(this.strProvinceId, 5);
        }

        if (null != this.strKgGlobalId) {
            _os.write(this.strKgGlobalId, 6);
        }

        // Always written, so a receiver gets an explicit false rather than its own default of
        // true.
        _os.write(this.bFollow, 7);
    }
}
