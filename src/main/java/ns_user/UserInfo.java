/*
 * Carries one user record and converts it to and from the JCE tagged binary format. Each field is
 * bound to a numeric tag, and readFrom and writeTo must use the same tag for a field or values
 * land in the wrong slot; tags 2 and 6 are not used. Every field is optional on the wire. The
 * constructors only prefill fields in declaration order and leave the rest at their initial
 * values.
 */
package ns_user;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class UserInfo extends JceStruct {
   private static final long serialVersionUID = 0L;
   /**
    * String fields start as empty strings rather than null, so writeTo emits them unless a caller
    * sets one to null.
    */
   public String strPhoneNum = "";
   public long uin = 0L;
   public String strName = "";
   public long lTs = 0L;
   public long uid = 0L;
   public String strPostCode = "";
   public String strAddress = "";
   public long uPlatform = 0L;
   public long uStatus = 0L;

   public UserInfo() {
   }

   /**
    * Each constructor sets a leading run of fields in declaration order; for example the
    * two-argument form sets strPhoneNum and uin, leaves strName as an empty string and leaves
    * every other numeric field at 0.
    */
   public UserInfo(String strPhoneNum) {
      this.strPhoneNum = strPhoneNum;
   }

   public UserInfo(String strPhoneNum, long uin) {
      this.strPhoneNum = strPhoneNum;
      this.uin = uin;
   }

   public UserInfo(String strPhoneNum, long uin, String strName) {
      this.strPhoneNum = strPhoneNum;
      this.uin = uin;
      this.strName = strName;
   }

   public UserInfo(String strPhoneNum, long uin, String strName, long lTs) {
      this.strPhoneNum = strPhoneNum;
      this.uin = uin;
      this.strName = strName;
      this.lTs = lTs;
   }

   public UserInfo(String strPhoneNum, long uin, String strName, long lTs, long uid) {
      this.strPhoneNum = strPhoneNum;
      this.uin = uin;
      this.strName = strName;
      this.lTs = lTs;
      this.uid = uid;
   }

   public UserInfo(String strPhoneNum, long uin, String strName, long lTs, long uid, String strPostCode) {
      this.strPhoneNum = strPhoneNum;
      this.uin = uin;
      this.strName = strName;
      this.lTs = lTs;
      this.uid = uid;
      this.strPostCode = strPostCode;
   }

   public UserInfo(String strPhoneNum, long uin, String strName, long lTs, long uid, String strPostCode, String strAddress) {
      this.strPhoneNum = strPhoneNum;
      this.uin = uin;
      this.strName = strName;
      this.lTs = lTs;
      this.uid = uid;
      this.strPostCode = strPostCode;
      this.strAddress = strAddress;
   }

   public UserInfo(String strPhoneNum, long uin, String strName, long lTs, long uid, String strPostCode, String strAddress, long uPlatform) {
      this.strPhoneNum = strPhoneNum;
      this.uin = uin;
      this.strName = strName;
      this.lTs = lTs;
      this.uid = uid;
      this.strPostCode = strPostCode;
      this.strAddress = strAddress;
      this.uPlatform = uPlatform;
   }

   public UserInfo(String strPhoneNum, long uin, String strName, long lTs, long uid, String strPostCode, String strAddress, long uPlatform, long uStatus) {
      this.strPhoneNum = strPhoneNum;
      this.uin = uin;
      this.strName = strName;
      this.lTs = lTs;
      this.uid = uid;
      this.strPostCode = strPostCode;
      this.strAddress = strAddress;
      this.uPlatform = uPlatform;
      this.uStatus = uStatus;
   }

   /**
    * Each tag is read with the required flag false. For the long fields the current value is
    * passed as the fallback, so a field missing from the input keeps what the object already held.
    */
   public void readFrom(JceInputStream jceInputStream) {
      this.strPhoneNum = jceInputStream.readString(0, false);
      this.uin = jceInputStream.readLong(this.uin, 1, false);
      this.strName = jceInputStream.readString(3, false);
      this.lTs = jceInputStream.readLong(this.lTs, 4, false);
      this.uid = jceInputStream.readLong(this.uid, 5, false);
      this.strPostCode = jceInputStream.readString(7, false);
      this.strAddress = jceInputStream.readString(8, false);
      this.uPlatform = jceInputStream.readLong(this.uPlatform, 9, false);
      this.uStatus = jceInputStream.readLong(this.uStatus, 10, false);
   }

   public void writeTo(JceOutputStream jceOutputStream) {
      // A null string is skipped, so its tag is absent from the output and the reader falls back
      // for it; long fields have no such check and are always written.
      if (this.strPhoneNum != null) {
         jceOutputStream.writeString(this.strPhoneNum, 0);
      }

      jceOutputStream.writeLong(this.uin, 1);
      if (this.strName != null) {
         jceOutputStream.writeString(this.strName, 3);
      }

      jceOutputStream.writeLong(this.lTs, 4);
      jceOutputStream.writeLong(this.uid, 5);
      if (this.strPostCode != null) {
         jceOutputStream.writeString(this.strPostCode, 7);
      }

      if (this.strAddress != null) {
         jceOutputStream.writeString(this.strAddress, 8);
      }

      jceOutputStream.writeLong(this.uPlatform, 9);
      jceOutputStream.writeLong(this.uStatus, 10);
   }

}
