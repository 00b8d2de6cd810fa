/*
 * Carries a request with strBizRoomId, strUid, strGameId and strMikeId strings, a string-keyed
 * byte-array map, a nested ClientInfo and a string map, and moves it to and from a JceStruct
 * stream. readFrom and writeTo use the same tags, 0 to 6 in declaration order. The static cache_
 * objects are built once at class load and passed to the reads for tags 4, 5 and 6.
 */
package com.lordaren.rif.proto_business_game_callback;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class BusinessGameOnMikeNoticeReq extends JceStruct {
   public String strBizRoomId;
   public String strUid;
   public String strGameId;
   public String strMikeId;
   public Map<String, byte[]> mapBizData;
   public ClientInfo stClientInfo;
   public Map<String, String> mapExt;
   public static Map<String, byte[]> cache_mapBizData;
   public static ClientInfo cache_stClientInfo;
   public static Map<String, String> cache_mapExt;

   /**
    * Strings start empty and the map and ClientInfo fields start null, so a fresh instance writes
    * only tags 0 to 3.
    */
   public BusinessGameOnMikeNoticeReq() {
      this.strBizRoomId = "";
      this.strUid = "";
      this.strGameId = "";
      this.strMikeId = "";
      this.mapBizData = null;
      this.stClientInfo = null;
      this.mapExt = null;
   }

   /**
    * Keeps each argument as given; writeTo later leaves any null string, map or ClientInfo out of
    * the stream.
    */
   public BusinessGameOnMikeNoticeReq(String strBizRoomId, String strUid, String strGameId, String strMikeId, Map<String, byte[]> mapBizData, ClientInfo stClientInfo, Map<String, String> mapExt) {
      this.strBizRoomId = strBizRoomId;
      this.strUid = strUid;
      this.strGameId = strGameId;
      this.strMikeId = strMikeId;
      this.mapBizData = mapBizData;
      this.stClientInfo = stClientInfo;
      this.mapExt = mapExt;
   }

   @Override
   public void readFrom(JceInputStream inputStream) {
      this.strBizRoomId = inputStream.y(0, false);
      this.strUid = inputStream.y(1, false);
      this.strGameId = inputStream.y(2, false);
      this.strMikeId = inputStream.y(3, false);
      this.mapBizData = (Map)inputStream.h(cache_mapBizData, 4, false);
      this.stClientInfo = (ClientInfo)inputStream.g(cache_stClientInfo, 5, false);
      this.mapExt = (Map)inputStream.h(cache_mapExt, 6, false);
   }

   @Override
   public void writeTo(JceOutputStream outputStream) {
      if (this.strBizRoomId != null) {
         outputStream.m(this.strBizRoomId, 0);
      }

      if (this.strUid != null) {
         outputStream.m(this.strUid, 1);
      }

      if (this.strGameId != null) {
         outputStream.m(this.strGameId, 2);
      }

      if (this.strMikeId != null) {
         outputStream.m(this.strMikeId, 3);
      }

      if (this.mapBizData != null) {
         outputStream.o(this.mapBizData, 4);
      }

      // Here the ClientInfo sits at tag 5, unlike tag 4 in BusinessGameOffMikeNoticeReq, because
      // each class numbers its own tags.
      if (this.stClientInfo != null) {
         outputStream.k(this.stClientInfo, 5);
      }

      if (this.mapExt != null) {
         outputStream.o(this.mapExt, 6);
      }

   }

   static {
      // Each map cache gets a single entry keyed by the empty string, and cache_stClientInfo gets
      // a default ClientInfo.
      cache_mapBizData = new HashMap();
      cache_mapBizData.put("", new byte[]{0});
      cache_stClientInfo = new ClientInfo();
      cache_mapExt = new HashMap();
      cache_mapExt.put("", "");
   }
}
