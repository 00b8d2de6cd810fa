/*
 * Carries a login request made of an app id, user and token strings, token type codes and an
 * optional string map, serialized under JCE tags 0 to 6 and 10. readFrom and writeTo must give
 * each field the same tag number. The declared field order differs from the tag order, and only
 * the tags fix the wire layout. Each constructor sets one more field than the one before it,
 * following tag order.
 */
package PluginService;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ServiceLoginReq extends JceStruct {
   private static final long serialVersionUID = 0;
   /**
    * Shared by all instances. The static block seeds it with one String-to-String entry, and
    * readFrom passes it into the tag-10 read in place of the instance's own map.
    */
   public static Map<String, String> cache_mapExtend = new HashMap();
   public int iSubTokenType = 0;
   public int iTokenType = 0;
   public long uiAppId = 0;
   /**
    * Starts null rather than empty, so writeTo leaves tag 10 out unless a constructor or readFrom
    * sets it.
    */
   public Map<String, String> mapExtend = null;
   public String strUid = "";
   public String strToken = "";
   public String strQua = "";
   public String strTokenSecret = "";

   static {
      cache_mapExtend.put("", "");
   }


   public ServiceLoginReq() {
   }

   public ServiceLoginReq(long uiAppId) {
      this.uiAppId = uiAppId;
   }

   public ServiceLoginReq(long uiAppId, String strUid) {
      this.uiAppId = uiAppId;
      this.strUid = strUid;
   }

   public ServiceLoginReq(long uiAppId, String strUid, String strToken) {
      this.uiAppId = uiAppId;
      this.strUid = strUid;
      this.strToken = strToken;
   }

   public ServiceLoginReq(long uiAppId, String strUid, String strToken, int iTokenType) {
      this.uiAppId = uiAppId;
      this.strUid = strUid;
      this.strToken = strToken;
      this.iTokenType = iTokenType;
   }

   public ServiceLoginReq(long uiAppId, String strUid, String strToken, int iTokenType, String strQua) {
      this.uiAppId = uiAppId;
      this.strUid = strUid;
      this.strToken = strToken;
      this.iTokenType = iTokenType;
      this.strQua = strQua;
   }

   public ServiceLoginReq(long uiAppId, String strUid, String strToken, int iTokenType, String strQua, String strTokenSecret) {
      this.uiAppId = uiAppId;
      this.strUid = strUid;
      this.strToken = strToken;
      this.iTokenType = iTokenType;
      this.strQua = strQua;
      this.strTokenSecret = strTokenSecret;
   }

   public ServiceLoginReq(long uiAppId, String strUid, String strToken, int iTokenType, String strQua, String strTokenSecret, int iSubTokenType) {
      this.uiAppId = uiAppId;
      this.strUid = strUid;
      this.strToken = strToken;
      this.iTokenType = iTokenType;
      this.strQua = strQua;
      this.strTokenSecret = strTokenSecret;
      this.iSubTokenType = iSubTokenType;
   }

   /**
    * The map is stored by reference, not copied, so changes the caller makes later show up in the
    * next writeTo.
    */
   public ServiceLoginReq(long uiAppId, String strUid, String strToken, int iTokenType, String strQua, String strTokenSecret, int iSubTokenType, Map<String, String> mapExtend) {
      this.uiAppId = uiAppId;
      this.strUid = strUid;
      this.strToken = strToken;
      this.iTokenType = iTokenType;
      this.strQua = strQua;
      this.strTokenSecret = strTokenSecret;
      this.iSubTokenType = iSubTokenType;
      this.mapExtend = mapExtend;
   }

   @Override
   public void readFrom(JceInputStream jceInputStream) {
      this.uiAppId = jceInputStream.read(this.uiAppId, 0, false);
      this.strUid = jceInputStream.readString(1, false);
      this.strToken = jceInputStream.readString(2, false);
      this.iTokenType = jceInputStream.read(this.iTokenType, 3, false);
      this.strQua = jceInputStream.readString(4, false);
      this.strTokenSecret = jceInputStream.readString(5, false);
      this.iSubTokenType = jceInputStream.read(this.iSubTokenType, 6, false);
      // The value returned by h for tag 10 is cast from a raw Map to the String-keyed field type.
      // Tags jump from 6 to 10, so this struct uses no tags 7 to 9.
      this.mapExtend = (Map) jceInputStream.h(cache_mapExtend, 10, false);
   }

   @Override
   public void writeTo(JceOutputStream jceOutputStream) {
      // uiAppId, iTokenType and iSubTokenType are written on every call, and each string and the
      // map only when non-null. For example, a request built with just an app id writes tags 0 to
      // 6, because the strings default to "" rather than null, but not tag 10.
      jceOutputStream.write(this.uiAppId, 0);
      if (this.strUid != null) {
         jceOutputStream.write(this.strUid, 1);
      }
      if (this.strToken != null) {
         jceOutputStream.write(this.strToken, 2);
      }
      jceOutputStream.write(this.iTokenType, 3);
      if (this.strQua != null) {
         jceOutputStream.write(this.strQua, 4);
      }
      if (this.strTokenSecret != null) {
         jceOutputStream.write(this.strTokenSecret, 5);
      }
      jceOutputStream.write(this.iSubTokenType, 6);
      if (this.mapExtend != null) {
         jceOutputStream.write(this.mapExtend, 10);
      }
   }
}
