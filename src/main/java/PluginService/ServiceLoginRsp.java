/*
 * Carries a login response of thirteen fields and serializes them under JCE tags 0 to 5 and 10 to
 * 16. The fields are a result code, several strings, five longs and an optional string map.
 * writeTo and readFrom visit the fields in the same tag order with the same numbers. Changing a
 * tag in one method but not the other would move a value into the wrong field. The constructors
 * extend one another field by field in that tag order, from strUid alone up to all thirteen.
 */
package PluginService;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ServiceLoginRsp extends JceStruct {
   private static final long serialVersionUID = 0;
   /**
    * Static and shared across instances. The static block puts a single String-to-String pair in
    * it, and readFrom hands it to the tag-14 read instead of the instance field.
    */
   public static Map<String, String> cache_userInfoExtend = new HashMap();
   /**
    * Read and written at tag 15 like the other longs, so a zero value still takes up its tag on
    * the wire.
    */
   public long lAuthFlag = 0;
   public long uiExpireTime = 0;
   public long uiOpenkeyExpireTime = 0;
   public long uiThirdPartyExpireIn = 0;
   public long uiTokenType = 0;
   public int iResult = 0;
   /**
    * Null by default, unlike the string fields that start as "", so a newly constructed response
    * omits tag 14 unless a map is supplied.
    */
   public Map<String, String> userInfoExtend = null;
   public String strUid = "";
   public String strKey = "";
   public String strUnionid = "";
   public String strPrompt = "";
   public String strOpenkey = "";
   public String strUrl = "";

   static {
      cache_userInfoExtend.put("", "");
   }


   public ServiceLoginRsp() {
   }

   /**
    * Each constructor sets a prefix of the tag-ordered fields, and every field past that prefix
    * keeps its declared default. For example, new ServiceLoginRsp(uid, key, 600L) leaves iResult
    * at 0, userInfoExtend null and strUrl "".
    */
   public ServiceLoginRsp(String strUid) {
      this.strUid = strUid;
   }

   public ServiceLoginRsp(String strUid, String strKey) {
      this.strUid = strUid;
      this.strKey = strKey;
   }

   public ServiceLoginRsp(String strUid, String strKey, long uiExpireTime) {
      this.strUid = strUid;
      this.strKey = strKey;
      this.uiExpireTime = uiExpireTime;
   }

   public ServiceLoginRsp(String strUid, String strKey, long uiExpireTime, int iResult) {
      this.strUid = strUid;
      this.strKey = strKey;
      this.uiExpireTime = uiExpireTime;
      this.iResult = iResult;
   }

   public ServiceLoginRsp(String strUid, String strKey, long uiExpireTime, int iResult, String strUnionid) {
      this.strUid = strUid;
      this.strKey = strKey;
      this.uiExpireTime = uiExpireTime;
      this.iResult = iResult;
      this.strUnionid = strUnionid;
   }

   public ServiceLoginRsp(String strUid, String strKey, long uiExpireTime, int iResult, String strUnionid, String strPrompt) {
      this.strUid = strUid;
      this.strKey = strKey;
      this.uiExpireTime = uiExpireTime;
      this.iResult = iResult;
      this.strUnionid = strUnionid;
      this.strPrompt = strPrompt;
   }

   public ServiceLoginRsp(String strUid, String strKey, long uiExpireTime, int iResult, String strUnionid, String strPrompt, String strOpenkey) {
      this.strUid = strUid;
      this.strKey = strKey;
      this.uiExpireTime = uiExpireTime;
      this.iResult = iResult;
      this.strUnionid = strUnionid;
      this.strPrompt = strPrompt;
      this.strOpenkey = strOpenkey;
   }

   public ServiceLoginRsp(String strUid, String strKey, long uiExpireTime, int iResult, String strUnionid, String strPrompt, String strOpenkey, long uiOpenkeyExpireTime) {
      this.strUid = strUid;
      this.strKey = strKey;
      this.uiExpireTime = uiExpireTime;
      this.iResult = iResult;
      this.strUnionid = strUnionid;
      this.strPrompt = strPrompt;
      this.strOpenkey = strOpenkey;
      this.uiOpenkeyExpireTime = uiOpenkeyExpireTime;
   }

   public ServiceLoginRsp(String strUid, String strKey, long uiExpireTime, int iResult, String strUnionid, String strPrompt, String strOpenkey, long uiOpenkeyExpireTime, long uiThirdPartyExpireIn) {
      this.strUid = strUid;
      this.strKey = strKey;
      this.uiExpireTime = uiExpireTime;
      this.iResult = iResult;
      this.strUnionid = strUnionid;
      this.strPrompt = strPrompt;
      this.strOpenkey = strOpenkey;
      this.uiOpenkeyExpireTime = uiOpenkeyExpireTime;
      this.uiThirdPartyExpireIn = uiThirdPartyExpireIn;
   }

   public ServiceLoginRsp(String strUid, String strKey, long uiExpireTime, int iResult, String strUnionid, String strPrompt, String strOpenkey, long uiOpenkeyExpireTime, long uiThirdPartyExpireIn, long uiTokenType) {
      this.strUid = strUid;
      this.strKey = strKey;
      this.uiExpireTime = uiExpireTime;
      this.iResult = iResult;
      this.strUnionid = strUnionid;
      this.strPrompt = strPrompt;
      this.strOpenkey = strOpenkey;
      this.uiOpenkeyExpireTime = uiOpenkeyExpireTime;
      this.uiThirdPartyExpireIn = uiThirdPartyExpireIn;
      this.uiTokenType = uiTokenType;
   }

   /**
    * The map argument is kept by reference, so the caller and this response share it, and writeTo
    * serializes whatever edits were made to it after construction.
    */
   public ServiceLoginRsp(String strUid, String strKey, long uiExpireTime, int iResult, String strUnionid, String strPrompt, String strOpenkey, long uiOpenkeyExpireTime, long uiThirdPartyExpireIn, long uiTokenType, Map<String, String> userInfoExtend) {
      this.strUid = strUid;
      this.strKey = strKey;
      this.uiExpireTime = uiExpireTime;
      this.iResult = iResult;
      this.strUnionid = strUnionid;
      this.strPrompt = strPrompt;
      this.strOpenkey = strOpenkey;
      this.uiOpenkeyExpireTime = uiOpenkeyExpireTime;
      this.uiThirdPartyExpireIn = uiThirdPartyExpireIn;
      this.uiTokenType = uiTokenType;
      this.userInfoExtend = userInfoExtend;
   }

   public ServiceLoginRsp(String strUid, String strKey, long uiExpireTime, int iResult, String strUnionid, String strPrompt, String strOpenkey, long uiOpenkeyExpireTime, long uiThirdPartyExpireIn, long uiTokenType, Map<String, String> userInfoExtend, long lAuthFlag) {
      this.strUid = strUid;
      this.strKey = strKey;
      this.uiExpireTime = uiExpireTime;
      this.iResult = iResult;
      this.strUnionid = strUnionid;
      this.strPrompt = strPrompt;
      this.strOpenkey = strOpenkey;
      this.uiOpenkeyExpireTime = uiOpenkeyExpireTime;
      this.uiThirdPartyExpireIn = uiThirdPartyExpireIn;
      this.uiTokenType = uiTokenType;
      this.userInfoExtend = userInfoExtend;
      this.lAuthFlag = lAuthFlag;
   }

   public ServiceLoginRsp(String strUid, String strKey, long uiExpireTime, int iResult, String strUnionid, String strPrompt, String strOpenkey, long uiOpenkeyExpireTime, long uiThirdPartyExpireIn, long uiTokenType, Map<String, String> userInfoExtend, long lAuthFlag, String strUrl) {
      this.strUid = strUid;
      this.strKey = strKey;
      this.uiExpireTime = uiExpireTime;
      this.iResult = iResult;
      this.strUnionid = strUnionid;
      this.strPrompt = strPrompt;
      this.strOpenkey = strOpenkey;
      this.uiOpenkeyExpireTime = uiOpenkeyExpireTime;
      this.uiThirdPartyExpireIn = uiThirdPartyExpireIn;
      this.uiTokenType = uiTokenType;
      this.userInfoExtend = userInfoExtend;
      this.lAuthFlag = lAuthFlag;
      this.strUrl = strUrl;
   }

   @Override
   public void readFrom(JceInputStream jceInputStream) {
      // Each read passes a false required flag, and each numeric read passes in the field's
      // current value as its fallback argument.
      this.strUid = jceInputStream.readString(0, false);
      this.strKey = jceInputStream.readString(1, false);
      this.uiExpireTime = jceInputStream.read(this.uiExpireTime, 2, false);
      this.iResult = jceInputStream.read(this.iResult, 3, false);
      this.strUnionid = jceInputStream.readString(4, false);
      this.strPrompt = jceInputStream.readString(5, false);
      // Reading jumps from tag 5 to tag 10 here, matching writeTo. Tags 6 to 9 are unused by this
      // struct, so a field placed there would need matching lines in both methods.
      this.strOpenkey = jceInputStream.readString(10, false);
      this.uiOpenkeyExpireTime = jceInputStream.read(this.uiOpenkeyExpireTime, 11, false);
      this.uiThirdPartyExpireIn = jceInputStream.read(this.uiThirdPartyExpireIn, 12, false);
      this.uiTokenType = jceInputStream.read(this.uiTokenType, 13, false);
      // The raw Map returned by h for tag 14 is cast to the String-keyed field type, and its
      // entries are not checked.
      this.userInfoExtend = (Map) jceInputStream.h(cache_userInfoExtend, 14, false);
      this.lAuthFlag = jceInputStream.read(this.lAuthFlag, 15, false);
      this.strUrl = jceInputStream.readString(16, false);
   }

   @Override
   public void writeTo(JceOutputStream jceOutputStream) {
      // The strings and the map are written only when non-null, while the five longs and iResult
      // are always written. For example, a response whose strKey was set to null writes tag 0 and
      // then goes straight to tag 2.
      if (this.strUid != null) {
         jceOutputStream.write(this.strUid, 0);
      }
      if (this.strKey != null) {
         jceOutputStream.write(this.strKey, 1);
      }
      jceOutputStream.write(this.uiExpireTime, 2);
      jceOutputStream.write(this.iResult, 3);
      if (this.strUnionid != null) {
         jceOutputStream.write(this.strUnionid, 4);
      }
      if (this.strPrompt != null) {
         jceOutputStream.write(this.strPrompt, 5);
      }
      if (this.strOpenkey != null) {
         jceOutputStream.write(this.strOpenkey, 10);
      }
      // Tags 11 to 13 are written even when zero, so a stream produced here always holds them for
      // the reader.
      jceOutputStream.write(this.uiOpenkeyExpireTime, 11);
      jceOutputStream.write(this.uiThirdPartyExpireIn, 12);
      jceOutputStream.write(this.uiTokenType, 13);
      if (this.userInfoExtend != null) {
         jceOutputStream.write(this.userInfoExtend, 14);
      }
      jceOutputStream.write(this.lAuthFlag, 15);
      // strUrl is set only by the largest constructor. It sits at tag 16, the last tag written, in
      // step with the final read in readFrom.
      if (this.strUrl != null) {
         jceOutputStream.write(this.strUrl, 16);
      }
   }
}
