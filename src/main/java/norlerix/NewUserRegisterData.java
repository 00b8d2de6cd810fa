/*
 * Holds a new user's registration record as a JCE struct: a uid, a numeric type field and four
 * strings. Constructors fill the leading fields in declaration order. writeTo encodes the fields
 * under tags 0 to 5, and readFrom decodes those tags back in the same order.
 */
package norlerix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class NewUserRegisterData extends JceStruct {
    public long uUid = 0L;   // cur uid
    public long uOpenIdType = 0L;   // login type
    public String strOpenId = "";   // openid
    public String strPhoneNumber = "";   // phone number
    public String strUserNickName = "";   // nick name
    public String strAccountIdentifier = "";   // account identifier

    private static final long serialVersionUID = 0L;

    /**
     * Leaves uid and type at zero and all four strings empty, so encoding a fresh instance writes
     * all six tags.
     */
    public NewUserRegisterData() {
    }

    /**
     * Arguments in this constructor chain are stored without checks. Null strings are accepted
     * here and only affect which tags writeTo emits.
     */
    public NewUserRegisterData(long uUid) {
        this.uUid = uUid;
    }

    public NewUserRegisterData(long uUid, long uOpenIdType) {
        this.uUid = uUid;
        this.uOpenIdType = uOpenIdType;
    }

    public NewUserRegisterData(long uUid, long uOpenIdType, String strOpenId) {
        this.uUid = uUid;
        this.uOpenIdType = uOpenIdType;
        this.strOpenId = strOpenId;
    }

    public NewUserRegisterData(long uUid, long uOpenIdType, String strOpenId, String strPhoneNumber) {
        this.uUid = uUid;
        this.uOpenIdType = uOpenIdType;
        this.strOpenId = strOpenId;
        this.strPhoneNumber = strPhoneNumber;
    }

    public NewUserRegisterData(long uUid, long uOpenIdType, String strOpenId, String strPhoneNumber, String strUserNickName) {
        this.uUid = uUid;
        this.uOpenIdType = uOpenIdType;
        this.strOpenId = strOpenId;
        this.strPhoneNumber = strPhoneNumber;
        this.strUserNickName = strUserNickName;
    }

    public NewUserRegisterData(long uUid, long uOpenIdType, String strOpenId, String strPhoneNumber, String strUserNickName, String strAccountIdentifier) {
        this.uUid = uUid;
        this.uOpenIdType = uOpenIdType;
        this.strOpenId = strOpenId;
        this.strPhoneNumber = strPhoneNumber;
        this.strUserNickName = strUserNickName;
        this.strAccountIdentifier = strAccountIdentifier;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        // Both longs pass their current value as the default, so an absent tag keeps it. The four
        // string reads have no default and replace the field with readString's result.
        this.uUid = _os.read(this.uUid, 0, false);
        this.uOpenIdType = _os.read(this.uOpenIdType, 1, false);
        this.strOpenId = _os.readString(2, false);
        this.strPhoneNumber = _os.readString(3, false);
        this.strUserNickName = _os.readString(4, false);
        this.strAccountIdentifier = _os.readString(5, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // The two longs are always written, zero included. Each string is written only when
        // non-null, so a null phone number, for instance, produces no tag 3 at all.
        _os.write(this.uUid, 0);
        _os.write(this.uOpenIdType, 1);
        if (null != this.strOpenId) {
            _os.write(this.strOpenId, 2);
        }
        if (null != this.strPhoneNumber) {
            _os.write(this.strPhoneNumber, 3);
        }
        if (null != this.strUserNickName) {
            _os.write(this.strUserNickName, 4);
        }
        if (null != this.strAccountIdentifier) {
            _os.write(this.strAccountIdentifier, 5);
        }
    }

}
