/*
 * Carries a request made of strBizRoomId, strBizUid, strGameId and strMikeId strings, a
 * string-keyed byte-array map, a nested ClientInfo, an int iOffType and a string map, and moves it
 * to and from a JceStruct stream. Tags 0 to 7 follow declaration order and are the same in
 * readFrom and writeTo. The shared static cache_ objects are built once in the static block and
 * passed to the reading calls for tags 3, 4 and 7.
 */
package com.lordaren.rif.proto_business_game_callback;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class BusinessGameOffMikeNoticeReq extends JceStruct {
   public String strBizRoomId;
   public String strBizUid;
   public String strGameId;
   public Map<String, byte[]> mapBizData;
   public ClientInfo stClientInfo;
   public String strMikeId;
   public int iOffType;
   public Map<String, String> mapExt;
   public static Map<String, byte[]> cache_mapBizData;
   public static ClientInfo cache_stClientInfo;
   public static Map<String, String> cache_mapExt;

   /**
    * A fresh instance has empty strings, iOffType 0, and null for mapBizData, stClientInfo and
    * mapExt, so writeTo emits only tags 0, 1, 2, 5 and 6.
    */
   public BusinessGameOffMikeNoticeReq() {
      this.strBizRoomId = "";
      this.strBizUid = "";
      this.strGameId = "";
      this.mapBizData = null;
      this.stClientInfo = null;
      this.strMikeId = "";
      this.iOffType = 0;
      this.mapExt = null;
   }

   public BusinessGameOffMikeNoticeReq(String strBizRoomId, String strBizUid, String strGameId, Map<String, byte[]> mapBizData, ClientInfo stClientInfo, String strMikeId, int iOffType, Map<String, String> mapExt) {
      this.strBizRoomId = strBizRoomId;
      this.strBizUid = strBizUid;
      this.strGameId = strGameId;
      this.mapBizData = mapBizData;
      this.stClientInfo = stClientInfo;
      this.strMikeId = strMikeId;
      this.iOffType = iOffType;
      this.mapExt = mapExt;
   }

   @Override
   public void readFrom(JceInputStream inputStream) {
      this.strBizRoomId = inputStream.y(0, false);
      this.strBizUid = inputStream.y(1, false);
      this.strGameId = inputStream.y(2, false);
      this.mapBizData = (Map)inputStream.h(cache_mapBizData, 3, false);
      this.stClientInfo = (ClientInfo)inputStream.g(cache_stClientInfo, 4, false);
      this.strMikeId = inputStream.y(5, false);
      // The current iOffType is passed into the read for tag 6 along with the tag; after the
      // no-argument constructor that value is 0.
      this.iOffType = inputStream.e(this.iOffType, 6, false);
      this.mapExt = (Map)inputStream.h(cache_mapExt, 7, false);
   }

   @Override
   public void writeTo(JceOutputStream outputStream) {
      if (this.strBizRoomId != null) {
         outputStream.m(this.strBizRoomId, 0);
      }

      if (this.strBizUid != null) {
         outputStream.m(this.strBizUid, 1);
      }

      if (this.strGameId != null) {
         outputStream.m(this.strGameId, 2);
      }

      if (this.mapBizData != null) {
         outputStream.o(this.mapBizData, 3);
      }

      // The nested ClientInfo goes out under tag 4 only when it is set; a null stClientInfo leaves
      // tag 4 out of the stream.
      if (this.stClientInfo != null) {
         outputStream.k(this.stClientInfo, 4);
      }

      if (this.strMikeId != null) {
         outputStream.m(this.strMikeId, 5);
      }

      // iOffType has no null state and is written on every call, 0 included.
      outputStream.i(this.iOffType, 6);
      if (this.mapExt != null) {
         outputStream.o(this.mapExt, 7);
      }

   }

   static {
      // cache_stClientInfo is a default ClientInfo, and each of the two maps gets one entry keyed
      // by the empty string. All three are created once when the class loads.
      cache_mapBizData = new HashMap();
      cache_mapBizData.put("", new byte[]{0});
      cache_stClientInfo = new ClientInfo();
      cache_mapExt = new HashMap();
      cache_mapExt.put("", "");
   }
}
