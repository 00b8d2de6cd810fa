/*
 * Carries a request with strBizRoomId, strGameId, the two long fields uBeforeSeq and uAfterSeq,
 * two string-keyed maps and a list of MikeUser, and moves it to and from a JceStruct stream.
 * readFrom and writeTo pair each field with the same tag, from 0 to 6, so a value written under
 * one tag is read back into the same field. The static cache_ objects are built once in the static
 * block and passed to the reading calls for tags 4 to 6.
 */
package com.lordaren.rif.proto_business_game_callback;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class BusinessGameClearMikeNoticeReq extends JceStruct {
   /**
    * This field is declared before uBeforeSeq but carries tag 3, while uBeforeSeq carries tag 2.
    * The tags decide where a value sits in the stream, not the declaration order.
    */
   public long uAfterSeq;
   public long uBeforeSeq;
   public String strBizRoomId;
   public String strGameId;
   public Map<String, byte[]> mapBizData;
   public Map<String, String> mapExt;
   public ArrayList<MikeUser> vctMikeUser;
   public static Map<String, byte[]> cache_mapBizData;
   public static Map<String, String> cache_mapExt;
   public static ArrayList<MikeUser> cache_vctMikeUser;

   /**
    * Strings start empty and the collections start null, so writeTo on a fresh instance emits tags
    * 0 to 3 and skips tags 4 to 6.
    */
   public BusinessGameClearMikeNoticeReq() {
      this.strBizRoomId = "";
      this.strGameId = "";
      this.uBeforeSeq = 0L;
      this.uAfterSeq = 0L;
      this.mapBizData = null;
      this.mapExt = null;
      this.vctMikeUser = null;
   }

   /**
    * Stores each argument as given; a null string or collection passed here makes writeTo leave
    * out that tag.
    */
   public BusinessGameClearMikeNoticeReq(String strBizRoomId, String strGameId, long uBeforeSeq, long uAfterSeq, Map<String, byte[]> mapBizData, Map<String, String> mapExt, ArrayList<MikeUser> vctMikeUser) {
      this.strBizRoomId = strBizRoomId;
      this.strGameId = strGameId;
      this.uBeforeSeq = uBeforeSeq;
      this.uAfterSeq = uAfterSeq;
      this.mapBizData = mapBizData;
      this.mapExt = mapExt;
      this.vctMikeUser = vctMikeUser;
   }

   @Override
   public void readFrom(JceInputStream inputStream) {
      this.strBizRoomId = inputStream.y(0, false);
      this.strGameId = inputStream.y(1, false);
      this.uBeforeSeq = inputStream.f(this.uBeforeSeq, 2, false);
      this.uAfterSeq = inputStream.f(this.uAfterSeq, 3, false);
      this.mapBizData = (Map)inputStream.h(cache_mapBizData, 4, false);
      this.mapExt = (Map)inputStream.h(cache_mapExt, 5, false);
      this.vctMikeUser = (ArrayList)inputStream.h(cache_vctMikeUser, 6, false);
   }

   @Override
   public void writeTo(JceOutputStream outputStream) {
      if (this.strBizRoomId != null) {
         outputStream.m(this.strBizRoomId, 0);
      }

      if (this.strGameId != null) {
         outputStream.m(this.strGameId, 1);
      }

      // Both long fields are written on every call, even when 0, unlike the reference fields
      // around them, which are skipped when null.
      outputStream.j(this.uBeforeSeq, 2);
      outputStream.j(this.uAfterSeq, 3);
      if (this.mapBizData != null) {
         outputStream.o(this.mapBizData, 4);
      }

      if (this.mapExt != null) {
         outputStream.o(this.mapExt, 5);
      }

      if (this.vctMikeUser != null) {
         outputStream.n(this.vctMikeUser, 6);
      }

   }

   static {
      // Each cache holds one sample element: an empty-string key with a one-byte array, an
      // empty-string pair, and one default MikeUser. They are filled once when the class loads and
      // are shared by every instance.
      cache_mapBizData = new HashMap();
      cache_mapBizData.put("", new byte[]{0});
      cache_mapExt = new HashMap();
      cache_mapExt.put("", "");
      cache_vctMikeUser = new ArrayList();
      MikeUser user = new MikeUser();
      cache_vctMikeUser.add(user);
   }
}
