/*
 * Holds three strings as a JCE struct under tags 0, 1 and 2. Constructors fill a leading run of
 * them and leave the rest empty, and writeTo and readFrom must agree on those tag numbers.
 */
package norrevex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CosInfo extends JceStruct {
   private static final long serialVersionUID = 0L;
   public String sUploadID = "";
   public String sPartAuth = "";
   public String sInternalAuth = "";

   public CosInfo() {
   }

   public CosInfo(String sUploadID) {
      this.sUploadID = sUploadID;
   }

   public CosInfo(String sUploadID, String sPartAuth) {
      this.sUploadID = sUploadID;
      this.sPartAuth = sPartAuth;
   }

   public CosInfo(String sUploadID, String sPartAuth, String sInternalAuth) {
      this.sUploadID = sUploadID;
      this.sPartAuth = sPartAuth;
      this.sInternalAuth = sInternalAuth;
   }

   @Override
   public void readFrom(JceInputStream jis) {
      // Tags are read in the same ascending order writeTo uses; renumbering any of them breaks
      // decoding of data written with the old numbers.
      this.sUploadID = jis.readString(0, false);
      this.sPartAuth = jis.readString(1, false);
      this.sInternalAuth = jis.readString(2, false);
   }

   @Override
   public void writeTo(JceOutputStream jos) {
      String sUploadID = this.sUploadID;
      // A null field is left out of the output instead of being written, so the stream then has no
      // tag 0 at all.
      if (sUploadID != null) {
         jos.write(sUploadID, 0);
      }

      String sPartAuth = this.sPartAuth;
      if (sPartAuth != null) {
         jos.write(sPartAuth, 1);
      }

      String sInternalAuth = this.sInternalAuth;
      if (sInternalAuth != null) {
         jos.write(sInternalAuth, 2);
      }

   }
}
