/*
 * Holds strNick, strAvatar and a string-keyed byte-array map at tags 0, 1 and 2, and moves them to
 * and from a JceStruct stream. writeTo skips any field that is null. readFrom passes the static
 * cache_mapBizData, built once at class load, to the read for tag 2.
 */
package com.lordaren.rif.proto_business_game_callback;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class BusinessUserInfo extends JceStruct {
   public String strNick;
   public String strAvatar;
   public Map<String, byte[]> mapBizData;
   public static Map<String, byte[]> cache_mapBizData;

   /**
    * A fresh instance writes tags 0 and 1 as empty strings and omits tag 2, because mapBizData is
    * null.
    */
   public BusinessUserInfo() {
      this.strNick = "";
      this.strAvatar = "";
      this.mapBizData = null;
   }

   public BusinessUserInfo(String strNick, String strAvatar, Map<String, byte[]> mapBizData) {
      this.strNick = strNick;
      this.strAvatar = strAvatar;
      this.mapBizData = mapBizData;
   }

   @Override
   public void readFrom(JceInputStream inputStream) {
      this.strNick = inputStream.y(0, false);
      this.strAvatar = inputStream.y(1, false);
      this.mapBizData = (Map)inputStream.h(cache_mapBizData, 2, false);
   }

   @Override
   public void writeTo(JceOutputStream outputStream) {
      if (this.strNick != null) {
         outputStream.m(this.strNick, 0);
      }

      if (this.strAvatar != null) {
         outputStream.m(this.strAvatar, 1);
      }

      if (this.mapBizData != null) {
         outputStream.o(this.mapBizData, 2);
      }

   }

   static {
      // Holds one entry, an empty-string key with a one-byte array, filled once and shared by all
      // instances.
      cache_mapBizData = new HashMap();
      cache_mapBizData.put("", new byte[]{0});
   }
}
