/*
 * Carries a request with an int emPlatformId, strBusinessRoomId, strGameId and two string-keyed
 * maps, and moves it to and from a JceStruct stream. Tags 0 to 4 follow declaration order and
 * match between readFrom and writeTo. The static cache_mapExt and cache_mapBizData are built at
 * class load and passed to the reads for tags 3 and 4.
 */
package com.lordaren.rif.proto_business_game_callback;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class CreateGameCallbackReq extends JceStruct {
   public int emPlatformId;
   public String strBusinessRoomId;
   public String strGameId;
   public Map<String, String> mapExt;
   public Map<String, byte[]> mapBizData;
   public static int cache_emPlatformId;
   public static Map<String, String> cache_mapExt;
   public static Map<String, byte[]> cache_mapBizData;

   /**
    * A fresh instance writes tags 0 to 2, with emPlatformId as 0 and both strings empty, and omits
    * the null maps at tags 3 and 4.
    */
   public CreateGameCallbackReq() {
      this.emPlatformId = 0;
      this.strBusinessRoomId = "";
      this.strGameId = "";
      this.mapExt = null;
      this.mapBizData = null;
   }

   public CreateGameCallbackReq(int emPlatformId, String strBusinessRoomId, String strGameId, Map<String, String> mapExt, Map<String, byte[]> mapBizData) {
      this.emPlatformId = emPlatformId;
      this.strBusinessRoomId = strBusinessRoomId;
      this.strGameId = strGameId;
      this.mapExt = mapExt;
      this.mapBizData = mapBizData;
   }

   @Override
   public void readFrom(JceInputStream inputStream) {
      this.emPlatformId = inputStream.e(this.emPlatformId, 0, false);
      this.strBusinessRoomId = inputStream.y(1, false);
      this.strGameId = inputStream.y(2, false);
      this.mapExt = (Map)inputStream.h(cache_mapExt, 3, false);
      this.mapBizData = (Map)inputStream.h(cache_mapBizData, 4, false);
   }

   @Override
   public void writeTo(JceOutputStream outputStream) {
      // emPlatformId is written on every call, 0 included, since an int has no null state to skip.
      outputStream.i(this.emPlatformId, 0);
      if (this.strBusinessRoomId != null) {
         outputStream.m(this.strBusinessRoomId, 1);
      }

      if (this.strGameId != null) {
         outputStream.m(this.strGameId, 2);
      }

      if (this.mapExt != null) {
         outputStream.o(this.mapExt, 3);
      }

      if (this.mapBizData != null) {
         outputStream.o(this.mapBizData, 4);
      }

   }

   static {
      // Each map gets one entry under the empty-string key, created once when the class loads.
      cache_mapExt = new HashMap();
      cache_mapExt.put("", "");
      cache_mapBizData = new HashMap();
      cache_mapBizData.put("", new byte[]{0});
   }
}
