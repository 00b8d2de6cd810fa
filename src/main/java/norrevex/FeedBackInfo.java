/*
 * Bundles a feedback record, two longs for song id and upload time plus four strings, into a JCE
 * struct tagged 0 to 5. Constructors fill a leading run of fields in declaration order and leave
 * the rest at 0 or the empty string. writeTo emits the tags in ascending order, and readFrom must
 * read the same tag numbers back for the data to line up.
 */
package norrevex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class FeedBackInfo extends JceStruct {
   private static final long serialVersionUID = 0L;
   public long uSongID = 0L;
   public long uUploadTime = 0L;
   public String sQua = "";
   public String sFbContent = "";
   public String sFbEnv = "";
   public String sDeviceInfo = "";

   public FeedBackInfo() {
   }

   /**
    * Each longer constructor adds one more field in declaration order. For example,
    * FeedBackInfo(7L, 100L) sets uSongID to 7 and uUploadTime to 100 and keeps all four strings
    * empty.
    */
   public FeedBackInfo(long uSongID) {
      this.uSongID = uSongID;
   }

   public FeedBackInfo(long uSongID, long uUploadTime) {
      this.uSongID = uSongID;
      this.uUploadTime = uUploadTime;
   }

   public FeedBackInfo(long uSongID, long uUploadTime, String sQua) {
      this.uSongID = uSongID;
      this.uUploadTime = uUploadTime;
      this.sQua = sQua;
   }

   public FeedBackInfo(long uSongID, long uUploadTime, String sQua, String sFbContent) {
      this.uSongID = uSongID;
      this.uUploadTime = uUploadTime;
      this.sQua = sQua;
      this.sFbContent = sFbContent;
   }

   public FeedBackInfo(long uSongID, long uUploadTime, String sQua, String sFbContent, String sFbEnv) {
      this.uSongID = uSongID;
      this.uUploadTime = uUploadTime;
      this.sQua = sQua;
      this.sFbContent = sFbContent;
      this.sFbEnv = sFbEnv;
   }

   public FeedBackInfo(long uSongID, long uUploadTime, String sQua, String sFbContent, String sFbEnv, String sDeviceInfo) {
      this.uSongID = uSongID;
      this.uUploadTime = uUploadTime;
      this.sQua = sQua;
      this.sFbContent = sFbContent;
      this.sFbEnv = sFbEnv;
      this.sDeviceInfo = sDeviceInfo;
   }

   @Override
   public void readFrom(JceInputStream jis) {
      // Every read is optional, and the numeric reads pass the current field as the fallback, so a
      // missing tag 0 or 1 keeps the constructor's value.
      this.uSongID = jis.read(this.uSongID, 0, false);
      this.uUploadTime = jis.read(this.uUploadTime, 1, false);
      // The string reads take no fallback argument, so these fields become whatever readString
      // yields for tags 2 to 5.
      this.sQua = jis.readString(2, false);
      this.sFbContent = jis.readString(3, false);
      this.sFbEnv = jis.readString(4, false);
      this.sDeviceInfo = jis.readString(5, false);
   }

   @Override
   public void writeTo(JceOutputStream jos) {
      // The two longs are always written, even when zero. Only the string fields at tags 2 to 5
      // are checked for null and then left out.
      jos.write(this.uSongID, 0);
      jos.write(this.uUploadTime, 1);
      String sQua = this.sQua;
      if (sQua != null) {
         jos.write(sQua, 2);
      }

      String sFbContent = this.sFbContent;
      if (sFbContent != null) {
         jos.write(sFbContent, 3);
      }

      String sFbEnv = this.sFbEnv;
      if (sFbEnv != null) {
         jos.write(sFbEnv, 4);
      }

      String sDeviceInfo = this.sDeviceInfo;
      if (sDeviceInfo != null) {
         jos.write(sDeviceInfo, 5);
      }

   }
}
