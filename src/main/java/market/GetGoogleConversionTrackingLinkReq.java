/*
 * Carries the request fields for fetching a conversion tracking link as a JceStruct: fourteen
 * String fields and one int. writeTo and readFrom handle them under fixed tags 0 through 14, in
 * field declaration order. The constructors form a telescoping chain, each taking one more leading
 * field than the last. They default every other String to "" and iLat to 0, so a freshly built
 * request has no null fields unless the caller passes one. writeTo skips null Strings, so a null
 * passed to a constructor means that tag is absent from the encoded output.
 */
package market;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetGoogleConversionTrackingLinkReq extends JceStruct {
   private static final long serialVersionUID = 0L;
   public String strDevToken;
   public String strLinkId;
   public String strAppEventType;
   public String strAppEventName;
   public String strAppEventData;
   public String strRdid;
   public String strIdType;
   /**
    * The only primitive field, so it can never be null: writeTo emits it at tag 7 unconditionally,
    * and each constructor that does not take it sets 0.
    */
   public int iLat;
   public String strAppVersion;
   public String strOSVersion;
   public String strSDKVersion;
   public String strTimestamp;
   public String strValue;
   public String strCurrencyCode;
   public String strGclid;

   /**
    * Every field gets a non-null default here, so writeTo on a default-built request emits all
    * fifteen tags, with "" for each String.
    */
   public GetGoogleConversionTrackingLinkReq() {
      this.strDevToken = "";
      this.strLinkId = "";
      this.strAppEventType = "";
      this.strAppEventName = "";
      this.strAppEventData = "";
      this.strRdid = "";
      this.strIdType = "";
      this.iLat = 0;
      this.strAppVersion = "";
      this.strOSVersion = "";
      this.strSDKVersion = "";
      this.strTimestamp = "";
      this.strValue = "";
      this.strCurrencyCode = "";
      this.strGclid = "";
   }

   /**
    * Fixes only strDevToken; if that argument is null, tag 0 is left out by writeTo while the
    * other fourteen tags are still written.
    */
   public GetGoogleConversionTrackingLinkReq(String strDevToken) {
      this.strLinkId = "";
      this.strAppEventType = "";
      this.strAppEventName = "";
      this.strAppEventData = "";
      this.strRdid = "";
      this.strIdType = "";
      this.iLat = 0;
      this.strAppVersion = "";
      this.strOSVersion = "";
      this.strSDKVersion = "";
      this.strTimestamp = "";
      this.strValue = "";
      this.strCurrencyCode = "";
      this.strGclid = "";
      this.strDevToken = strDevToken;
   }

   /**
    * Example: ("t", "L") gives strDevToken "t", strLinkId "L", "" for the other twelve Strings and
    * iLat 0.
    */
   public GetGoogleConversionTrackingLinkReq(String strDevToken, String strLinkId) {
      this.strAppEventType = "";
      this.strAppEventName = "";
      this.strAppEventData = "";
      this.strRdid = "";
      this.strIdType = "";
      this.iLat = 0;
      this.strAppVersion = "";
      this.strOSVersion = "";
      this.strSDKVersion = "";
      this.strTimestamp = "";
      this.strValue = "";
      this.strCurrencyCode = "";
      this.strGclid = "";
      this.strDevToken = strDevToken;
      this.strLinkId = strLinkId;
   }

   /**
    * Defaults are assigned before the arguments, but no field is written twice, so the order of
    * assignments has no effect on the result.
    */
   public GetGoogleConversionTrackingLinkReq(String strDevToken, String strLinkId, String strAppEventType) {
      this.strAppEventName = "";
      this.strAppEventData = "";
      this.strRdid = "";
      this.strIdType = "";
      this.iLat = 0;
      this.strAppVersion = "";
      this.strOSVersion = "";
      this.strSDKVersion = "";
      this.strTimestamp = "";
      this.strValue = "";
      this.strCurrencyCode = "";
      this.strGclid = "";
      this.strDevToken = strDevToken;
      this.strLinkId = strLinkId;
      this.strAppEventType = strAppEventType;
   }

   /**
    * Takes the first four String fields in declaration order; the parameters are positional and
    * all Strings, so swapping two arguments still compiles but fills the wrong tags.
    */
   public GetGoogleConversionTrackingLinkReq(String strDevToken, String strLinkId, String strAppEventType, String strAppEventName) {
      this.strAppEventData = "";
      this.strRdid = "";
      this.strIdType = "";
      this.iLat = 0;
      this.strAppVersion = "";
      this.strOSVersion = "";
      this.strSDKVersion = "";
      this.strTimestamp = "";
      this.strValue = "";
      this.strCurrencyCode = "";
      this.strGclid = "";
      this.strDevToken = strDevToken;
      this.strLinkId = strLinkId;
      this.strAppEventType = strAppEventType;
      this.strAppEventName = strAppEventName;
   }

   /**
    * Fills tags 0 to 4 from the arguments; tags 5, 6 and 8 to 14 get "" and tag 7 gets 0.
    */
   public GetGoogleConversionTrackingLinkReq(String strDevToken, String strLinkId, String strAppEventType, String strAppEventName, String strAppEventData) {
      this.strRdid = "";
      this.strIdType = "";
      this.iLat = 0;
      this.strAppVersion = "";
      this.strOSVersion = "";
      this.strSDKVersion = "";
      this.strTimestamp = "";
      this.strValue = "";
      this.strCurrencyCode = "";
      this.strGclid = "";
      this.strDevToken = strDevToken;
      this.strLinkId = strLinkId;
      this.strAppEventType = strAppEventType;
      this.strAppEventName = strAppEventName;
      this.strAppEventData = strAppEventData;
   }

   /**
    * Adds strRdid at tag 5; eight Strings remain defaulted to "", alongside iLat at 0.
    */
   public GetGoogleConversionTrackingLinkReq(String strDevToken, String strLinkId, String strAppEventType, String strAppEventName, String strAppEventData, String strRdid) {
      this.strIdType = "";
      this.iLat = 0;
      this.strAppVersion = "";
      this.strOSVersion = "";
      this.strSDKVersion = "";
      this.strTimestamp = "";
      this.strValue = "";
      this.strCurrencyCode = "";
      this.strGclid = "";
      this.strDevToken = strDevToken;
      this.strLinkId = strLinkId;
      this.strAppEventType = strAppEventType;
      this.strAppEventName = strAppEventName;
      this.strAppEventData = strAppEventData;
      this.strRdid = strRdid;
   }

   /**
    * Covers every String declared before iLat; this is the widest form in which iLat still
    * defaults to 0.
    */
   public GetGoogleConversionTrackingLinkReq(String strDevToken, String strLinkId, String strAppEventType, String strAppEventName, String strAppEventData, String strRdid, String strIdType) {
      this.iLat = 0;
      this.strAppVersion = "";
      this.strOSVersion = "";
      this.strSDKVersion = "";
      this.strTimestamp = "";
      this.strValue = "";
      this.strCurrencyCode = "";
      this.strGclid = "";
      this.strDevToken = strDevToken;
      this.strLinkId = strLinkId;
      this.strAppEventType = strAppEventType;
      this.strAppEventName = strAppEventName;
      this.strAppEventData = strAppEventData;
      this.strRdid = strRdid;
      this.strIdType = strIdType;
   }

   /**
    * First constructor that takes iLat, as the eighth argument and the only int, matching its tag
    * 7 position.
    */
   public GetGoogleConversionTrackingLinkReq(String strDevToken, String strLinkId, String strAppEventType, String strAppEventName, String strAppEventData, String strRdid, String strIdType, int iLat) {
      this.strAppVersion = "";
      this.strOSVersion = "";
      this.strSDKVersion = "";
      this.strTimestamp = "";
      this.strValue = "";
      this.strCurrencyCode = "";
      this.strGclid = "";
      this.strDevToken = strDevToken;
      this.strLinkId = strLinkId;
      this.strAppEventType = strAppEventType;
      this.strAppEventName = strAppEventName;
      this.strAppEventData = strAppEventData;
      this.strRdid = strRdid;
      this.strIdType = strIdType;
      this.iLat = iLat;
   }

   /**
    * Adds strAppVersion for tag 8; from here each overload extends the tail after iLat by one
    * String.
    */
   public GetGoogleConversionTrackingLinkReq(String strDevToken, String strLinkId, String strAppEventType, String strAppEventName, String strAppEventData, String strRdid, String strIdType, int iLat, String strAppVersion) {
      this.strOSVersion = "";
      this.strSDKVersion = "";
      this.strTimestamp = "";
      this.strValue = "";
      this.strCurrencyCode = "";
      this.strGclid = "";
      this.strDevToken = strDevToken;
      this.strLinkId = strLinkId;
      this.strAppEventType = strAppEventType;
      this.strAppEventName = strAppEventName;
      this.strAppEventData = strAppEventData;
      this.strRdid = strRdid;
      this.strIdType = strIdType;
      this.iLat = iLat;
      this.strAppVersion = strAppVersion;
   }

   /**
    * Example: passing "1.0" as strAppVersion and "14" as strOSVersion sets tags 8 and 9 and leaves
    * tags 10 to 14 as "".
    */
   public GetGoogleConversionTrackingLinkReq(String strDevToken, String strLinkId, String strAppEventType, String strAppEventName, String strAppEventData, String strRdid, String strIdType, int iLat, String strAppVersion, String strOSVersion) {
      this.strSDKVersion = "";
      this.strTimestamp = "";
      this.strValue = "";
      this.strCurrencyCode = "";
      this.strGclid = "";
      this.strDevToken = strDevToken;
      this.strLinkId = strLinkId;
      this.strAppEventType = strAppEventType;
      this.strAppEventName = strAppEventName;
      this.strAppEventData = strAppEventData;
      this.strRdid = strRdid;
      this.strIdType = strIdType;
      this.iLat = iLat;
      this.strAppVersion = strAppVersion;
      this.strOSVersion = strOSVersion;
   }

   /**
    * Eleven arguments covering tags 0 to 10; only strTimestamp, strValue, strCurrencyCode and
    * strGclid keep "" defaults.
    */
   public GetGoogleConversionTrackingLinkReq(String strDevToken, String strLinkId, String strAppEventType, String strAppEventName, String strAppEventData, String strRdid, String strIdType, int iLat, String strAppVersion, String strOSVersion, String strSDKVersion) {
      this.strTimestamp = "";
      this.strValue = "";
      this.strCurrencyCode = "";
      this.strGclid = "";
      this.strDevToken = strDevToken;
      this.strLinkId = strLinkId;
      this.strAppEventType = strAppEventType;
      this.strAppEventName = strAppEventName;
      this.strAppEventData = strAppEventData;
      this.strRdid = strRdid;
      this.strIdType = strIdType;
      this.iLat = iLat;
      this.strAppVersion = strAppVersion;
      this.strOSVersion = strOSVersion;
      this.strSDKVersion = strSDKVersion;
   }

   /**
    * strTimestamp is taken as a String, with no parsing or validation here.
    */
   public GetGoogleConversionTrackingLinkReq(String strDevToken, String strLinkId, String strAppEventType, String strAppEventName, String strAppEventData, String strRdid, String strIdType, int iLat, String strAppVersion, String strOSVersion, String strSDKVersion, String strTimestamp) {
      this.strValue = "";
      this.strCurrencyCode = "";
      this.strGclid = "";
      this.strDevToken = strDevToken;
      this.strLinkId = strLinkId;
      this.strAppEventType = strAppEventType;
      this.strAppEventName = strAppEventName;
      this.strAppEventData = strAppEventData;
      this.strRdid = strRdid;
      this.strIdType = strIdType;
      this.iLat = iLat;
      this.strAppVersion = strAppVersion;
      this.strOSVersion = strOSVersion;
      this.strSDKVersion = strSDKVersion;
      this.strTimestamp = strTimestamp;
   }

   /**
    * strValue is likewise kept as a String with no numeric conversion; only strCurrencyCode and
    * strGclid still default to "".
    */
   public GetGoogleConversionTrackingLinkReq(String strDevToken, String strLinkId, String strAppEventType, String strAppEventName, String strAppEventData, String strRdid, String strIdType, int iLat, String strAppVersion, String strOSVersion, String strSDKVersion, String strTimestamp, String strValue) {
      this.strCurrencyCode = "";
      this.strGclid = "";
      this.strDevToken = strDevToken;
      this.strLinkId = strLinkId;
      this.strAppEventType = strAppEventType;
      this.strAppEventName = strAppEventName;
      this.strAppEventData = strAppEventData;
      this.strRdid = strRdid;
      this.strIdType = strIdType;
      this.iLat = iLat;
      this.strAppVersion = strAppVersion;
      this.strOSVersion = strOSVersion;
      this.strSDKVersion = strSDKVersion;
      this.strTimestamp = strTimestamp;
      this.strValue = strValue;
   }

   /**
    * Leaves strGclid as the single defaulted field, at tag 14.
    */
   public GetGoogleConversionTrackingLinkReq(String strDevToken, String strLinkId, String strAppEventType, String strAppEventName, String strAppEventData, String strRdid, String strIdType, int iLat, String strAppVersion, String strOSVersion, String strSDKVersion, String strTimestamp, String strValue, String strCurrencyCode) {
      this.strGclid = "";
      this.strDevToken = strDevToken;
      this.strLinkId = strLinkId;
      this.strAppEventType = strAppEventType;
      this.strAppEventName = strAppEventName;
      this.strAppEventData = strAppEventData;
      this.strRdid = strRdid;
      this.strIdType = strIdType;
      this.iLat = iLat;
      this.strAppVersion = strAppVersion;
      this.strOSVersion = strOSVersion;
      this.strSDKVersion = strSDKVersion;
      this.strTimestamp = strTimestamp;
      this.strValue = strValue;
      this.strCurrencyCode = strCurrencyCode;
   }

   /**
    * Full form: all fifteen fields come from the arguments and no defaults apply, so any null
    * argument drops its tag from writeTo.
    */
   public GetGoogleConversionTrackingLinkReq(String strDevToken, String strLinkId, String strAppEventType, String strAppEventName, String strAppEventData, String strRdid, String strIdType, int iLat, String strAppVersion, String strOSVersion, String strSDKVersion, String strTimestamp, String strValue, String strCurrencyCode, String strGclid) {
      this.strDevToken = strDevToken;
      this.strLinkId = strLinkId;
      this.strAppEventType = strAppEventType;
      this.strAppEventName = strAppEventName;
      this.strAppEventData = strAppEventData;
      this.strRdid = strRdid;
      this.strIdType = strIdType;
      this.iLat = iLat;
      this.strAppVersion = strAppVersion;
      this.strOSVersion = strOSVersion;
      this.strSDKVersion = strSDKVersion;
      this.strTimestamp = strTimestamp;
      this.strValue = strValue;
      this.strCurrencyCode = strCurrencyCode;
      this.strGclid = strGclid;
   }

   /**
    * Tag numbers here must stay identical to those in readFrom; changing one number on only one
    * side puts that field's value into a different member after a round trip.
    */
   @Override
   public void writeTo(d_2 _os) {
      // Each String is written only when it is non-null; an empty String still counts as present
      // and is written.
      if (null != this.strDevToken) {
         _os.m(this.strDevToken, 0);
      }

      if (null != this.strLinkId) {
         _os.m(this.strLinkId, 1);
      }

      if (null != this.strAppEventType) {
         _os.m(this.strAppEventType, 2);
      }

      if (null != this.strAppEventName) {
         _os.m(this.strAppEventName, 3);
      }

      if (null != this.strAppEventData) {
         _os.m(this.strAppEventData, 4);
      }

      if (null != this.strRdid) {
         _os.m(this.strRdid, 5);
      }

      if (null != this.strIdType) {
         _os.m(this.strIdType, 6);
      }

      // iLat needs no null guard because it is an int, so tag 7 is present in every encoding.
      _os.i(this.iLat, 7);
      if (null != this.strAppVersion) {
         _os.m(this.strAppVersion, 8);
      }

      if (null != this.strOSVersion) {
         _os.m(this.strOSVersion, 9);
      }

      if (null != this.strSDKVersion) {
         _os.m(this.strSDKVersion, 10);
      }

      if (null != this.strTimestamp) {
         _os.m(this.strTimestamp, 11);
      }

      if (null != this.strValue) {
         _os.m(this.strValue, 12);
      }

      if (null != this.strCurrencyCode) {
         _os.m(this.strCurrencyCode, 13);
      }

      if (null != this.strGclid) {
         // strGclid at tag 14 is the last write; a new field would need a new tag above 14 in both
         // writeTo and readFrom, plus a constructor slot.
         _os.m(this.strGclid, 14);
      }

   }

   /**
    * Reassigns every field from its tag, using the same numbering as writeTo; each assignment is
    * unconditional, so values set by a constructor are replaced by whatever the reader returns.
    */
   @Override
   public void readFrom(c_2 _is) {
      this.strDevToken = _is.y(0, false);
      this.strLinkId = _is.y(1, false);
      this.strAppEventType = _is.y(2, false);
      this.strAppEventName = _is.y(3, false);
      this.strAppEventData = _is.y(4, false);
      this.strRdid = _is.y(5, false);
      this.strIdType = _is.y(6, false);
      // Unlike the String reads, the int read passes the current iLat in, so the constructor's
      // value is handed to the reader along with tag 7.
      this.iLat = _is.e(this.iLat, 7, false);
      this.strAppVersion = _is.y(8, false);
      this.strOSVersion = _is.y(9, false);
      this.strSDKVersion = _is.y(10, false);
      this.strTimestamp = _is.y(11, false);
      this.strValue = _is.y(12, false);
      this.strCurrencyCode = _is.y(13, false);
      this.strGclid = _is.y(14, false);
   }
}
