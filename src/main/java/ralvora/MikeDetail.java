/*
 * A JCE struct holding the full detail of one mike: its id, a MikeStatusDetail, current and
 * history lists of MikeUserInfo, play and display extras, and an extension map, under tags 0 to 6.
 * Every field is a reference, so writeTo checks each for null and may emit nothing but the id.
 * readFrom reads the same tags through static cache_ templates that the static block completes at
 * class load.
 */
package ralvora;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public final class MikeDetail extends JceStruct {
   public String strMikeId;
   public MikeStatusDetail stMikeStatus;
   public ArrayList<MikeUserInfo> vctUsers;
   public MikeExtraPlayInfo stExtraPlay;
   public ArrayList<MikeUserInfo> vctHistoryUsers;
   public MikeExtraDisplayInfo stExtraDisplay;
   public Map<String, String> mapExt;
   public static MikeStatusDetail cache_stMikeStatus = new MikeStatusDetail();
   public static ArrayList<MikeUserInfo> cache_vctUsers = new ArrayList<>();
   /**
    * These four templates stay null until the static block at the end of the class runs; only
    * cache_stMikeStatus and cache_vctUsers are set by their own initializers.
    */
   public static MikeExtraPlayInfo cache_stExtraPlay;
   public static ArrayList<MikeUserInfo> cache_vctHistoryUsers;
   public static MikeExtraDisplayInfo cache_stExtraDisplay;
   public static Map<String, String> cache_mapExt;

   /**
    * Only strMikeId starts non-null, so a fresh instance writes tag 0 alone.
    */
   public MikeDetail() {
      this.strMikeId = "";
      this.stMikeStatus = null;
      this.vctUsers = null;
      this.stExtraPlay = null;
      this.vctHistoryUsers = null;
      this.stExtraDisplay = null;
      this.mapExt = null;
   }

   /**
    * Arguments are stored by reference, so lists and maps stay shared with the caller.
    */
   public MikeDetail(String strMikeId, MikeStatusDetail stMikeStatus, ArrayList<MikeUserInfo> vctUsers, MikeExtraPlayInfo stExtraPlay, ArrayList<MikeUserInfo> vctHistoryUsers, MikeExtraDisplayInfo stExtraDisplay, Map<String, String> mapExt) {
      this.strMikeId = strMikeId;
      this.stMikeStatus = stMikeStatus;
      this.vctUsers = vctUsers;
      this.stExtraPlay = stExtraPlay;
      this.vctHistoryUsers = vctHistoryUsers;
      this.stExtraDisplay = stExtraDisplay;
      this.mapExt = mapExt;
   }

   @Override
   public void readFrom(c_2 jceInputStream) {
      this.strMikeId = jceInputStream.y(0, false);
      this.stMikeStatus = (MikeStatusDetail)jceInputStream.g(cache_stMikeStatus, 1, false);
      // vctUsers and vctHistoryUsers have the same element type but are read through separate
      // templates, at tag 2 and tag 4.
      this.vctUsers = (ArrayList<MikeUserInfo>)jceInputStream.h(cache_vctUsers, 2, false);
      this.stExtraPlay = (MikeExtraPlayInfo)jceInputStream.g(cache_stExtraPlay, 3, false);
      this.vctHistoryUsers = (ArrayList<MikeUserInfo>)jceInputStream.h(cache_vctHistoryUsers, 4, false);
      this.stExtraDisplay = (MikeExtraDisplayInfo)jceInputStream.g(cache_stExtraDisplay, 5, false);
      this.mapExt = (Map<String, String>)jceInputStream.h(cache_mapExt, 6, false);
   }

   @Override
   public void writeTo(d_2 jceOutputStream) {
      if (null != this.strMikeId) {
         jceOutputStream.m(this.strMikeId, 0);
      }

      if (null != this.stMikeStatus) {
         jceOutputStream.k(this.stMikeStatus, 1);
      }

      if (null != this.vctUsers) {
         jceOutputStream.n(this.vctUsers, 2);
      }

      if (null != this.stExtraPlay) {
         jceOutputStream.k(this.stExtraPlay, 3);
      }

      if (null != this.vctHistoryUsers) {
         jceOutputStream.n(this.vctHistoryUsers, 4);
      }

      if (null != this.stExtraDisplay) {
         jceOutputStream.k(this.stExtraDisplay, 5);
      }

      if (null != this.mapExt) {
         jceOutputStream.o(this.mapExt, 6);
      }
   }

   static {
      cache_vctUsers.add(new MikeUserInfo());
      cache_stExtraPlay = new MikeExtraPlayInfo();
      cache_vctHistoryUsers = new ArrayList<>();
      // Each list template gets one default MikeUserInfo and the map one empty-string pair, giving
      // every template a sample entry.
      cache_vctHistoryUsers.add(new MikeUserInfo());
      cache_stExtraDisplay = new MikeExtraDisplayInfo();
      cache_mapExt = new HashMap<>();
      cache_mapExt.put("", "");
   }
}
