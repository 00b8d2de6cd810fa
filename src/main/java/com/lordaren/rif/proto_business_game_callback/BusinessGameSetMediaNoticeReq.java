/*
 * Carries a request of five strings, seven int fields and two maps, and moves it to and from a
 * JceStruct stream. Tags run from 0 to 13 in declaration order and match between readFrom and
 * writeTo, so any new field needs the same new tag in both methods. All seven ints are written on
 * every call, while strings and maps are skipped when null. The two static cache_ maps are passed
 * to the reads for tags 7 and 8.
 */
package com.lordaren.rif.proto_business_game_callback;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class BusinessGameSetMediaNoticeReq extends JceStruct {
   public String strBizRoomId;
   public String strGameId;
   public String strOperUid;
   public String strUid;
   /**
    * The int fields from here to iOpType take tags 4 to 6, and the four ints declared after the
    * maps take tags 9 to 12.
    */
   public int iBeforeStateMask;
   public int iAfterStateMask;
   public int iOpType;
   public Map<String, String> mapExt;
   public Map<String, byte[]> mapBizData;
   public int iActiveSilentMask;
   public int iPassiveSilentMask;
   public int iActiveCloseVideoMask;
   public int iPassiveCloseVideoMask;
   public String strMikeId;
   public static Map<String, String> cache_mapExt;
   public static Map<String, byte[]> cache_mapBizData;

   /**
    * Strings default to empty, every int to 0 and both maps to null, so a fresh instance writes
    * tags 0 to 6 and 9 to 13 but not tags 7 or 8.
    */
   public BusinessGameSetMediaNoticeReq() {
      this.strBizRoomId = "";
      this.strGameId = "";
      this.strOperUid = "";
      this.strUid = "";
      this.iBeforeStateMask = 0;
      this.iAfterStateMask = 0;
      this.iOpType = 0;
      this.mapExt = null;
      this.mapBizData = null;
      this.iActiveSilentMask = 0;
      this.iPassiveSilentMask = 0;
      this.iActiveCloseVideoMask = 0;
      this.iPassiveCloseVideoMask = 0;
      this.strMikeId = "";
   }

   /**
    * Takes fourteen arguments in declaration order and stores each one as given; writeTo later
    * leaves out any null string or map passed here.
    */
   public BusinessGameSetMediaNoticeReq(String strBizRoomId, String strGameId, String strOperUid, String strUid, int iBeforeStateMask, int iAfterStateMask, int iOpType, Map<String, String> mapExt, Map<String, byte[]> mapBizData, int iActiveSilentMask, int iPassiveSilentMask, int iActiveCloseVideoMask, int iPassiveCloseVideoMask, String strMikeId) {
      this.strBizRoomId = strBizRoomId;
      this.strGameId = strGameId;
      this.strOperUid = strOperUid;
      this.strUid = strUid;
      this.iBeforeStateMask = iBeforeStateMask;
      this.iAfterStateMask = iAfterStateMask;
      this.iOpType = iOpType;
      this.mapExt = mapExt;
      this.mapBizData = mapBizData;
      this.iActiveSilentMask = iActiveSilentMask;
      this.iPassiveSilentMask = iPassiveSilentMask;
      this.iActiveCloseVideoMask = iActiveCloseVideoMask;
      this.iPassiveCloseVideoMask = iPassiveCloseVideoMask;
      this.strMikeId = strMikeId;
   }

   @Override
   public void readFrom(JceInputStream inputStream) {
      this.strBizRoomId = inputStream.y(0, false);
      this.strGameId = inputStream.y(1, false);
      this.strOperUid = inputStream.y(2, false);
      this.strUid = inputStream.y(3, false);
      // Each int read passes the field's current value along with its tag; after the no-argument
      // constructor that value is 0.
      this.iBeforeStateMask = inputStream.e(this.iBeforeStateMask, 4, false);
      this.iAfterStateMask = inputStream.e(this.iAfterStateMask, 5, false);
      this.iOpType = inputStream.e(this.iOpType, 6, false);
      this.mapExt = (Map)inputStream.h(cache_mapExt, 7, false);
      this.mapBizData = (Map)inputStream.h(cache_mapBizData, 8, false);
      this.iActiveSilentMask = inputStream.e(this.iActiveSilentMask, 9, false);
      this.iPassiveSilentMask = inputStream.e(this.iPassiveSilentMask, 10, false);
      this.iActiveCloseVideoMask = inputStream.e(this.iActiveCloseVideoMask, 11, false);
      this.iPassiveCloseVideoMask = inputStream.e(this.iPassiveCloseVideoMask, 12, false);
      this.strMikeId = inputStream.y(13, false);
   }

   @Override
   public void writeTo(JceOutputStream outputStream) {
      if (this.strBizRoomId != null) {
         outputStream.m(this.strBizRoomId, 0);
      }

      if (this.strGameId != null) {
         outputStream.m(this.strGameId, 1);
      }

      if (this.strOperUid != null) {
         outputStream.m(this.strOperUid, 2);
      }

      if (this.strUid != null) {
         outputStream.m(this.strUid, 3);
      }

      // These three ints are written unconditionally, so a 0 still goes out under tags 4, 5 and 6.
      outputStream.i(this.iBeforeStateMask, 4);
      outputStream.i(this.iAfterStateMask, 5);
      outputStream.i(this.iOpType, 6);
      if (this.mapExt != null) {
         outputStream.o(this.mapExt, 7);
      }

      if (this.mapBizData != null) {
         outputStream.o(this.mapBizData, 8);
      }

      // Tags 9 to 12 follow the two maps, so the tags written by this method keep increasing from
      // start to end.
      outputStream.i(this.iActiveSilentMask, 9);
      outputStream.i(this.iPassiveSilentMask, 10);
      outputStream.i(this.iActiveCloseVideoMask, 11);
      outputStream.i(this.iPassiveCloseVideoMask, 12);
      // strMikeId carries the highest tag, 13, and is skipped only when null; an empty string is
      // still written.
      if (this.strMikeId != null) {
         outputStream.m(this.strMikeId, 13);
      }

   }

   static {
      // Only the two maps have cache_ objects in this class, and each gets one entry under the
      // empty-string key.
      cache_mapExt = new HashMap();
      cache_mapExt.put("", "");
      cache_mapBizData = new HashMap();
      cache_mapBizData.put("", new byte[]{0});
   }
}
