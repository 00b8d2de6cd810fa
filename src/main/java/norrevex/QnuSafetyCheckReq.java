/*
 * Carries a safety check request and converts it to and from a JceStruct tagged stream. Its fields
 * are user, app and business IDs, a file type, client IP, sQua, device info, IMEI, a boolean flag,
 * a file hash and ID, nested QnuAvSafetyCheckInfo and QnuPicSafetyCheckInfo objects, content text
 * and a URL. writeTo places these fifteen fields under tags 0 to 14 in ascending order, and
 * readFrom reads the same tags into the same fields, so a tag change must be made in both methods.
 * Numbers and the flag are always written, while strings and nested objects are written only when
 * non-null. Sixteen constructors fill the leading fields from arguments in tag order and give the
 * rest the defaults of the no-argument constructor.
 */
package norrevex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class QnuSafetyCheckReq extends JceStruct {
   private static final long serialVersionUID = 0L;
   /**
    * Static instances shared by every object of this class and handed to the reader at tags 11 and
    * 12; readFrom casts the results to the matching nested type.
    */
   public static QnuAvSafetyCheckInfo cache_avCheckInfo = new QnuAvSafetyCheckInfo();
   public static QnuPicSafetyCheckInfo cache_picCheckInfo = new QnuPicSafetyCheckInfo();
   public QnuAvSafetyCheckInfo avCheckInfo;
   /**
    * Unlike every other field, this flag defaults to true rather than to zero, empty or null in
    * each constructor that doesn't take it.
    */
   public boolean bSerises;
   public String sClientIP;
   public String sContent;
   public String sDeviceInfo;
   public String sFileID;
   public String sFileSha1;
   public String sIMEI;
   public String sQua;
   public String sUrl;
   public QnuPicSafetyCheckInfo picCheckInfo;
   public long uBizID;
   public long uFileType;
   public int iSafetyAppID;
   public long uUID;

   @Override
   public void readFrom(c_2 input) {
      // Reads go in tag order 0 to 14; numeric and boolean reads also pass the field's present
      // value, while string and nested reads pass the shared cache object or only the tag.
      this.uUID = input.f(this.uUID, 0, false);
      this.iSafetyAppID = input.e(this.iSafetyAppID, 1, false);
      this.uBizID = input.f(this.uBizID, 2, false);
      this.uFileType = input.f(this.uFileType, 3, false);
      this.sClientIP = input.y(4, false);
      this.sQua = input.y(5, false);
      this.sDeviceInfo = input.y(6, false);
      this.sIMEI = input.y(7, false);
      this.bSerises = input.j(this.bSerises, 8, false);
      this.sFileSha1 = input.y(9, false);
      this.sFileID = input.y(10, false);
      this.avCheckInfo = (QnuAvSafetyCheckInfo)input.g(cache_avCheckInfo, 11, false);
      this.picCheckInfo = (QnuPicSafetyCheckInfo)input.g(cache_picCheckInfo, 12, false);
      this.sContent = input.y(13, false);
      this.sUrl = input.y(14, false);
   }

   @Override
   public void writeTo(d_2 output) {
      // The four numeric fields at tags 0 to 3 are written unconditionally, so a request built
      // with defaults still carries zeros for them.
      output.j(this.uUID, 0);
      output.i(this.iSafetyAppID, 1);
      output.j(this.uBizID, 2);
      output.j(this.uFileType, 3);
      // Strings are skipped only when null; the empty strings the constructors assign are still
      // written, so only an explicit null removes a tag such as 4 from the output.
      if (null != this.sClientIP) {
         output.m(this.sClientIP, 4);
      }

      if (null != this.sQua) {
         output.m(this.sQua, 5);
      }

      if (null != this.sDeviceInfo) {
         output.m(this.sDeviceInfo, 6);
      }

      if (null != this.sIMEI) {
         output.m(this.sIMEI, 7);
      }

      // The flag is always written, and because the constructors default it to true, a request
      // reads back as true unless bSerises was set to false.
      output.q(this.bSerises, 8);
      if (null != this.sFileSha1) {
         output.m(this.sFileSha1, 9);
      }

      if (null != this.sFileID) {
         output.m(this.sFileID, 10);
      }

      // Both nested objects start as null unless a constructor argument or readFrom sets them, so
      // by default neither tag 11 nor tag 12 is emitted.
      if (null != this.avCheckInfo) {
         output.k(this.avCheckInfo, 11);
      }

      if (null != this.picCheckInfo) {
         output.k(this.picCheckInfo, 12);
      }

      if (null != this.sContent) {
         output.m(this.sContent, 13);
      }

      if (null != this.sUrl) {
         output.m(this.sUrl, 14);
      }

   }

   /**
    * Sets the defaults that every shorter constructor repeats for the fields it doesn't take: zero
    * for numbers, empty strings, null nested objects and true for the flag.
    */
   public QnuSafetyCheckReq() {
      this.uUID = 0L;
      this.iSafetyAppID = 0;
      this.uBizID = 0L;
      this.uFileType = 0L;
      this.sClientIP = "";
      this.sQua = "";
      this.sDeviceInfo = "";
      this.sIMEI = "";
      this.bSerises = true;
      this.sFileSha1 = "";
      this.sFileID = "";
      this.avCheckInfo = null;
      this.picCheckInfo = null;
      this.sContent = "";
      this.sUrl = "";
   }

   public QnuSafetyCheckReq(long uUID) {
      this.iSafetyAppID = 0;
      this.uBizID = 0L;
      this.uFileType = 0L;
      this.sClientIP = "";
      this.sQua = "";
      this.sDeviceInfo = "";
      this.sIMEI = "";
      this.bSerises = true;
      this.sFileSha1 = "";
      this.sFileID = "";
      this.avCheckInfo = null;
      this.picCheckInfo = null;
      this.sContent = "";
      this.sUrl = "";
      this.uUID = uUID;
   }

   /**
    * Each constructor from here on takes one more leading field in tag order than the one before;
    * for example, (7L, 3) gives uUID 7, iSafetyAppID 3, bSerises true and every later field at its
    * default.
    */
   public QnuSafetyCheckReq(long uUID, int iSafetyAppID) {
      this.uBizID = 0L;
      this.uFileType = 0L;
      this.sClientIP = "";
      this.sQua = "";
      this.sDeviceInfo = "";
      this.sIMEI = "";
      this.bSerises = true;
      this.sFileSha1 = "";
      this.sFileID = "";
      this.avCheckInfo = null;
      this.picCheckInfo = null;
      this.sContent = "";
      this.sUrl = "";
      this.uUID = uUID;
      this.iSafetyAppID = iSafetyAppID;
   }

   public QnuSafetyCheckReq(long uUID, int iSafetyAppID, long uBizID) {
      this.uFileType = 0L;
      this.sClientIP = "";
      this.sQua = "";
      this.sDeviceInfo = "";
      this.sIMEI = "";
      this.bSerises = true;
      this.sFileSha1 = "";
      this.sFileID = "";
      this.avCheckInfo = null;
      this.picCheckInfo = null;
      this.sContent = "";
      this.sUrl = "";
      this.uUID = uUID;
      this.iSafetyAppID = iSafetyAppID;
      this.uBizID = uBizID;
   }

   public QnuSafetyCheckReq(long uUID, int iSafetyAppID, long uBizID, long uFileType) {
      this.sClientIP = "";
      this.sQua = "";
      this.sDeviceInfo = "";
      this.sIMEI = "";
      this.bSerises = true;
      this.sFileSha1 = "";
      this.sFileID = "";
      this.avCheckInfo = null;
      this.picCheckInfo = null;
      this.sContent = "";
      this.sUrl = "";
      this.uUID = uUID;
      this.iSafetyAppID = iSafetyAppID;
      this.uBizID = uBizID;
      this.uFileType = uFileType;
   }

   /**
    * sClientIP is stored as given, so passing null here means writeTo leaves tag 4 out while every
    * other string is still written as empty.
    */
   public QnuSafetyCheckReq(long uUID, int iSafetyAppID, long uBizID, long uFileType, String sClientIP) {
      this.sQua = "";
      this.sDeviceInfo = "";
      this.sIMEI = "";
      this.bSerises = true;
      this.sFileSha1 = "";
      this.sFileID = "";
      this.avCheckInfo = null;
      this.picCheckInfo = null;
      this.sContent = "";
      this.sUrl = "";
      this.uUID = uUID;
      this.iSafetyAppID = iSafetyAppID;
      this.uBizID = uBizID;
      this.uFileType = uFileType;
      this.sClientIP = sClientIP;
   }

   public QnuSafetyCheckReq(long uUID, int iSafetyAppID, long uBizID, long uFileType, String sClientIP, String sQua) {
      this.sDeviceInfo = "";
      this.sIMEI = "";
      this.bSerises = true;
      this.sFileSha1 = "";
      this.sFileID = "";
      this.avCheckInfo = null;
      this.picCheckInfo = null;
      this.sContent = "";
      this.sUrl = "";
      this.uUID = uUID;
      this.iSafetyAppID = iSafetyAppID;
      this.uBizID = uBizID;
      this.uFileType = uFileType;
      this.sClientIP = sClientIP;
      this.sQua = sQua;
   }

   public QnuSafetyCheckReq(long uUID, int iSafetyAppID, long uBizID, long uFileType, String sClientIP, String sQua, String sDeviceInfo) {
      this.sIMEI = "";
      this.bSerises = true;
      this.sFileSha1 = "";
      this.sFileID = "";
      this.avCheckInfo = null;
      this.picCheckInfo = null;
      this.sContent = "";
      this.sUrl = "";
      this.uUID = uUID;
      this.iSafetyAppID = iSafetyAppID;
      this.uBizID = uBizID;
      this.uFileType = uFileType;
      this.sClientIP = sClientIP;
      this.sQua = sQua;
      this.sDeviceInfo = sDeviceInfo;
   }

   public QnuSafetyCheckReq(long uUID, int iSafetyAppID, long uBizID, long uFileType, String sClientIP, String sQua, String sDeviceInfo, String sIMEI) {
      this.bSerises = true;
      this.sFileSha1 = "";
      this.sFileID = "";
      this.avCheckInfo = null;
      this.picCheckInfo = null;
      this.sContent = "";
      this.sUrl = "";
      this.uUID = uUID;
      this.iSafetyAppID = iSafetyAppID;
      this.uBizID = uBizID;
      this.uFileType = uFileType;
      this.sClientIP = sClientIP;
      this.sQua = sQua;
      this.sDeviceInfo = sDeviceInfo;
      this.sIMEI = sIMEI;
   }

   /**
    * This is the first constructor that lets the caller choose bSerises; all shorter ones fix it
    * at true.
    */
   public QnuSafetyCheckReq(long uUID, int iSafetyAppID, long uBizID, long uFileType, String sClientIP, String sQua, String sDeviceInfo, String sIMEI, boolean bSerises) {
      this.sFileSha1 = "";
      this.sFileID = "";
      this.avCheckInfo = null;
      this.picCheckInfo = null;
      this.sContent = "";
      this.sUrl = "";
      this.uUID = uUID;
      this.iSafetyAppID = iSafetyAppID;
      this.uBizID = uBizID;
      this.uFileType = uFileType;
      this.sClientIP = sClientIP;
      this.sQua = sQua;
      this.sDeviceInfo = sDeviceInfo;
      this.sIMEI = sIMEI;
      this.bSerises = bSerises;
   }

   public QnuSafetyCheckReq(long uUID, int iSafetyAppID, long uBizID, long uFileType, String sClientIP, String sQua, String sDeviceInfo, String sIMEI, boolean bSerises, String sFileSha1) {
      this.sFileID = "";
      this.avCheckInfo = null;
      this.picCheckInfo = null;
      this.sContent = "";
      this.sUrl = "";
      this.uUID = uUID;
      this.iSafetyAppID = iSafetyAppID;
      this.uBizID = uBizID;
      this.uFileType = uFileType;
      this.sClientIP = sClientIP;
      this.sQua = sQua;
      this.sDeviceInfo = sDeviceInfo;
      this.sIMEI = sIMEI;
      this.bSerises = bSerises;
      this.sFileSha1 = sFileSha1;
   }

   public QnuSafetyCheckReq(long uUID, int iSafetyAppID, long uBizID, long uFileType, String sClientIP, String sQua, String sDeviceInfo, String sIMEI, boolean bSerises, String sFileSha1, String sFileID) {
      this.avCheckInfo = null;
      this.picCheckInfo = null;
      this.sContent = "";
      this.sUrl = "";
      this.uUID = uUID;
      this.iSafetyAppID = iSafetyAppID;
      this.uBizID = uBizID;
      this.uFileType = uFileType;
      this.sClientIP = sClientIP;
      this.sQua = sQua;
      this.sDeviceInfo = sDeviceInfo;
      this.sIMEI = sIMEI;
      this.bSerises = bSerises;
      this.sFileSha1 = sFileSha1;
      this.sFileID = sFileID;
   }

   /**
    * Supplying avCheckInfo here still leaves picCheckInfo null, so tag 11 is written but tag 12 is
    * not.
    */
   public QnuSafetyCheckReq(long uUID, int iSafetyAppID, long uBizID, long uFileType, String sClientIP, String sQua, String sDeviceInfo, String sIMEI, boolean bSerises, String sFileSha1, String sFileID, QnuAvSafetyCheckInfo avCheckInfo) {
      this.picCheckInfo = null;
      this.sContent = "";
      this.sUrl = "";
      this.uUID = uUID;
      this.iSafetyAppID = iSafetyAppID;
      this.uBizID = uBizID;
      this.uFileType = uFileType;
      this.sClientIP = sClientIP;
      this.sQua = sQua;
      this.sDeviceInfo = sDeviceInfo;
      this.sIMEI = sIMEI;
      this.bSerises = bSerises;
      this.sFileSha1 = sFileSha1;
      this.sFileID = sFileID;
      this.avCheckInfo = avCheckInfo;
   }

   public QnuSafetyCheckReq(long uUID, int iSafetyAppID, long uBizID, long uFileType, String sClientIP, String sQua, String sDeviceInfo, String sIMEI, boolean bSerises, String sFileSha1, String sFileID, QnuAvSafetyCheckInfo avCheckInfo, QnuPicSafetyCheckInfo picCheckInfo) {
      this.sContent = "";
      this.sUrl = "";
      this.uUID = uUID;
      this.iSafetyAppID = iSafetyAppID;
      this.uBizID = uBizID;
      this.uFileType = uFileType;
      this.sClientIP = sClientIP;
      this.sQua = sQua;
      this.sDeviceInfo = sDeviceInfo;
      this.sIMEI = sIMEI;
      this.bSerises = bSerises;
      this.sFileSha1 = sFileSha1;
      this.sFileID = sFileID;
      this.avCheckInfo = avCheckInfo;
      this.picCheckInfo = picCheckInfo;
   }

   /**
    * sContent is taken from the argument while sUrl stays empty, so tag 14 is still written as an
    * empty string.
    */
   public QnuSafetyCheckReq(long uUID, int iSafetyAppID, long uBizID, long uFileType, String sClientIP, String sQua, String sDeviceInfo, String sIMEI, boolean bSerises, String sFileSha1, String sFileID, QnuAvSafetyCheckInfo avCheckInfo, QnuPicSafetyCheckInfo picCheckInfo, String sContent) {
      this.sUrl = "";
      this.uUID = uUID;
      this.iSafetyAppID = iSafetyAppID;
      this.uBizID = uBizID;
      this.uFileType = uFileType;
      this.sClientIP = sClientIP;
      this.sQua = sQua;
      this.sDeviceInfo = sDeviceInfo;
      this.sIMEI = sIMEI;
      this.bSerises = bSerises;
      this.sFileSha1 = sFileSha1;
      this.sFileID = sFileID;
      this.avCheckInfo = avCheckInfo;
      this.picCheckInfo = picCheckInfo;
      this.sContent = sContent;
   }

   /**
    * This constructor sets all fifteen fields from arguments and assigns no defaults, so a null
    * string or nested argument drops that tag from the writeTo output.
    */
   public QnuSafetyCheckReq(long uUID, int iSafetyAppID, long uBizID, long uFileType, String sClientIP, String sQua, String sDeviceInfo, String sIMEI, boolean bSerises, String sFileSha1, String sFileID, QnuAvSafetyCheckInfo avCheckInfo, QnuPicSafetyCheckInfo picCheckInfo, String sContent, String sUrl) {
      this.uUID = uUID;
      this.iSafetyAppID = iSafetyAppID;
      this.uBizID = uBizID;
      this.uFileType = uFileType;
      this.sClientIP = sClientIP;
      this.sQua = sQua;
      this.sDeviceInfo = sDeviceInfo;
      this.sIMEI = sIMEI;
      this.bSerises = bSerises;
      this.sFileSha1 = sFileSha1;
      this.sFileID = sFileID;
      this.avCheckInfo = avCheckInfo;
      this.picCheckInfo = picCheckInfo;
      this.sContent = sContent;
      this.sUrl = sUrl;
   }
}
