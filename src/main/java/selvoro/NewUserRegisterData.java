/*
 * Holds registration data for a user: an id, an open-id type and four strings, stored as JCE tags
 * 0 to 5. writeTo always writes the two numbers and writes each string only when it is non-null,
 * while readFrom reads every tag as optional. The constructors form a chain of growing argument
 * lists; each fills the given leading fields and sets the remaining strings to empty, so
 * constructors never leave a string null unless a caller passes null. The tags in readFrom and
 * writeTo must stay paired one to one.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class NewUserRegisterData extends JceStruct {

    private static final long serialVersionUID = 0L;

    public long uUid;

    public long uOpenIdType;

    public String strOpenId;

    public String strPhoneNumber;

    public String strUserNickName;

    public String strAccountIdentifier;

    public NewUserRegisterData() {
        this.uUid = 0L;
        this.uOpenIdType = 0L;
        this.strOpenId = "";
        this.strPhoneNumber = "";
        this.strUserNickName = "";
        this.strAccountIdentifier = "";
    }

    /**
     * For example, new NewUserRegisterData(42) gives uUid 42, uOpenIdType 0 and four empty
     * strings.
     */
    public NewUserRegisterData(long uUid) {
        this.uOpenIdType = 0L;
        this.strOpenId = "";
        this.strPhoneNumber = "";
        this.strUserNickName = "";
        this.strAccountIdentifier = "";
        this.uUid = uUid;
    }

    public NewUserRegisterData(long uUid, long uOpenIdType) {
        this.strOpenId = "";
        this.strPhoneNumber = "";
        this.strUserNickName = "";
        this.strAccountIdentifier = "";
        this.uUid = uUid;
        this.uOpenIdType = uOpenIdType;
    }

    public NewUserRegisterData(long uUid, long uOpenIdType, String strOpenId) {
        this.strPhoneNumber = "";
        this.strUserNickName = "";
        this.strAccountIdentifier = "";
        this.uUid = uUid;
        this.uOpenIdType = uOpenIdType;
        this.strOpenId = strOpenId;
    }

    public NewUserRegisterData(long uUid, long uOpenIdType, String strOpenId, String strPhoneNumber) {
        this.strUserNickName = "";
        this.strAccountIdentifier = "";
        this.uUid = uUid;
        this.uOpenIdType = uOpenIdType;
        this.strOpenId = strOpenId;
        this.strPhoneNumber = strPhoneNumber;
    }

    public NewUserRegisterData(long uUid, long uOpenIdType, String strOpenId, String strPhoneNumber,
            String strUserNickName) {
        this.strAccountIdentifier = "";
        this.uUid = uUid;
        this.uOpenIdType = uOpenIdType;
        this.strOpenId = strOpenId;
        this.strPhoneNumber = strPhoneNumber;
        this.strUserNickName = strUserNickName;
    }

    /**
     * Only this constructor sets strAccountIdentifier from an argument; every shorter one sets it
     * to empty.
     */
    public NewUserRegisterData(long uUid, long uOpenIdType, String strOpenId, String strPhoneNumber,
            String strUserNickName, String strAccountIdentifier) {
        this.uUid = uUid;
        this.uOpenIdType = uOpenIdType;
        this.strOpenId = strOpenId;
        this.strPhoneNumber = strPhoneNumber;
        this.strUserNickName = strUserNickName;
        this.strAccountIdentifier = strAccountIdentifier;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.uUid = inputStream.read(this.uUid, 0, false);
        // Numeric tags pass the current value as the fallback, so a missing tag 1 keeps 0 after
        // default construction.
        this.uOpenIdType = inputStream.read(this.uOpenIdType, 1, false);
        // Each string field is overwritten with readString's result whether or not its tag is
        // present, because no fallback argument is passed.
        this.strOpenId = inputStream.readString(2, false);
        this.strPhoneNumber = inputStream.readString(3, false);
        this.strUserNickName = inputStream.readString(4, false);
        this.strAccountIdentifier = inputStream.readString(5, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.uUid, 0);
        outputStream.write(this.uOpenIdType, 1);
        String strOpenId = this.strOpenId;
        if (strOpenId != null) {
            outputStream.write(strOpenId, 2);
        }
        String strPhoneNumber = this.strPhoneNumber;
        // Each string is guarded separately, so a null phone number drops only tag 3 while tags 4
        // and 5 are still written.
        if (strPhoneNumber != null) {
            outputStream.write(strPhoneNumber, 3);
        }
        String strUserNickName = this.strUserNickName;
        if (strUserNickName != null) {
            outputStream.write(strUserNickName, 4);
        }
        String strAccountIdentifier = this.strAccountIdentifier;
        if (strAccountIdentifier != null) {
            outputStream.write(strAccountIdentifier, 5);
        }
    }
}
