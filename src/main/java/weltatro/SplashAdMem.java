/*
 * A JceStruct of twelve fields (ints, longs, strings and two string-to-string maps) carried under
 * indices 0 to 4 and 6 to 12. The constructors form a ladder in which each takes a leading run of
 * fields in declaration order and sets the rest to 0, "" or null. readFrom and writeTo visit the
 * fields in the same order with the same indices. The two static maps each hold one empty-string
 * entry, are passed to readFrom's map reads, and are shared by every instance.
 */
package weltatro;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SplashAdMem extends JceStruct {
   private static final long serialVersionUID = 0L;
   public int iFlashTime;
   public String strMd5;
   public long lExpiryTime;
   public String strJumpUrl;
   public int iFrequency;
   /**
    * Declared long, and handled by the same read and write calls as lExpiryTime and lStartTime.
    */
   public long iAdID;
   public Map<String, String> mapImg;
   public long lStartTime;
   public Map<String, String> mapImgMd5;
   public String strQuaList;
   public String strVersionList;
   public int iPlat;
   /**
    * Shared by every instance; it gets its single "" to "" entry in the static block and is passed
    * to readFrom for index 7.
    */
   public static Map<String, String> cache_mapImg = new HashMap();
   /**
    * Left unassigned here and created in the static block, so it is null until class
    * initialization finishes; it is passed to readFrom for index 9.
    */
   public static Map<String, String> cache_mapImgMd5;

   /**
    * Both maps start as null while the strings start as "", so a default instance omits only
    * indices 7 and 9 from writeTo's output.
    */
   public SplashAdMem() {
      this.iFlashTime = 0;
      this.strMd5 = "";
      this.lExpiryTime = 0L;
      this.strJumpUrl = "";
      this.iFrequency = 0;
      this.iAdID = 0L;
      this.mapImg = null;
      this.lStartTime = 0L;
      this.mapImgMd5 = null;
      this.strQuaList = "";
      this.strVersionList = "";
      this.iPlat = 0;
   }

   public SplashAdMem(int iFlashTime) {
      this.strMd5 = "";
      this.lExpiryTime = 0L;
      this.strJumpUrl = "";
      this.iFrequency = 0;
      this.iAdID = 0L;
      this.mapImg = null;
      this.lStartTime = 0L;
      this.mapImgMd5 = null;
      this.strQuaList = "";
      this.strVersionList = "";
      this.iPlat = 0;
      this.iFlashTime = iFlashTime;
   }

   public SplashAdMem(int iFlashTime, String strMd5) {
      this.lExpiryTime = 0L;
      this.strJumpUrl = "";
      this.iFrequency = 0;
      this.iAdID = 0L;
      this.mapImg = null;
      this.lStartTime = 0L;
      this.mapImgMd5 = null;
      this.strQuaList = "";
      this.strVersionList = "";
      this.iPlat = 0;
      this.iFlashTime = iFlashTime;
      this.strMd5 = strMd5;
   }

   public SplashAdMem(int iFlashTime, String strMd5, long lExpiryTime) {
      this.strJumpUrl = "";
      this.iFrequency = 0;
      this.iAdID = 0L;
      this.mapImg = null;
      this.lStartTime = 0L;
      this.mapImgMd5 = null;
      this.strQuaList = "";
      this.strVersionList = "";
      this.iPlat = 0;
      this.iFlashTime = iFlashTime;
      this.strMd5 = strMd5;
      this.lExpiryTime = lExpiryTime;
   }

   public SplashAdMem(int iFlashTime, String strMd5, long lExpiryTime, String strJumpUrl) {
      this.iFrequency = 0;
      this.iAdID = 0L;
      this.mapImg = null;
      this.lStartTime = 0L;
      this.mapImgMd5 = null;
      this.strQuaList = "";
      this.strVersionList = "";
      this.iPlat = 0;
      this.iFlashTime = iFlashTime;
      this.strMd5 = strMd5;
      this.lExpiryTime = lExpiryTime;
      this.strJumpUrl = strJumpUrl;
   }

   public SplashAdMem(int iFlashTime, String strMd5, long lExpiryTime, String strJumpUrl, int iFrequency) {
      this.iAdID = 0L;
      this.mapImg = null;
      this.lStartTime = 0L;
      this.mapImgMd5 = null;
      this.strQuaList = "";
      this.strVersionList = "";
      this.iPlat = 0;
      this.iFlashTime = iFlashTime;
      this.strMd5 = strMd5;
      this.lExpiryTime = lExpiryTime;
      this.strJumpUrl = strJumpUrl;
      this.iFrequency = iFrequency;
   }

   public SplashAdMem(int iFlashTime, String strMd5, long lExpiryTime, String strJumpUrl, int iFrequency, long iAdID) {
      this.mapImg = null;
      this.lStartTime = 0L;
      this.mapImgMd5 = null;
      this.strQuaList = "";
      this.strVersionList = "";
      this.iPlat = 0;
      this.iFlashTime = iFlashTime;
      this.strMd5 = strMd5;
      this.lExpiryTime = lExpiryTime;
      this.strJumpUrl = strJumpUrl;
      this.iFrequency = iFrequency;
      this.iAdID = iAdID;
   }

   /**
    * The first constructor that takes mapImg; the map reference is stored as given, and mapImgMd5
    * stays null.
    */
   public SplashAdMem(int iFlashTime, String strMd5, long lExpiryTime, String strJumpUrl, int iFrequency, long iAdID, Map<String, String> mapImg) {
      this.lStartTime = 0L;
      this.mapImgMd5 = null;
      this.strQuaList = "";
      this.strVersionList = "";
      this.iPlat = 0;
      this.iFlashTime = iFlashTime;
      this.strMd5 = strMd5;
      this.lExpiryTime = lExpiryTime;
      this.strJumpUrl = strJumpUrl;
      this.iFrequency = iFrequency;
      this.iAdID = iAdID;
      this.mapImg = mapImg;
   }

   public SplashAdMem(int iFlashTime, String strMd5, long lExpiryTime, String strJumpUrl, int iFrequency, long iAdID, Map<String, String> mapImg, long lStartTime) {
      this.mapImgMd5 = null;
      this.strQuaList = "";
      this.strVersionList = "";
      this.iPlat = 0;
      this.iFlashTime = iFlashTime;
      this.strMd5 = strMd5;
      this.lExpiryTime = lExpiryTime;
      this.strJumpUrl = strJumpUrl;
      this.iFrequency = iFrequency;
      this.iAdID = iAdID;
      this.mapImg = mapImg;
      this.lStartTime = lStartTime;
   }

   public SplashAdMem(int iFlashTime, String strMd5, long lExpiryTime, String strJumpUrl, int iFrequency, long iAdID, Map<String, String> mapImg, long lStartTime, Map<String, String> mapImgMd5) {
      this.strQuaList = "";
      this.strVersionList = "";
      this.iPlat = 0;
      this.iFlashTime = iFlashTime;
      this.strMd5 = strMd5;
      this.lExpiryTime = lExpiryTime;
      this.strJumpUrl = strJumpUrl;
      this.iFrequency = iFrequency;
      this.iAdID = iAdID;
      this.mapImg = mapImg;
      this.lStartTime = lStartTime;
      this.mapImgMd5 = mapImgMd5;
   }

   public SplashAdMem(int iFlashTime, String strMd5, long lExpiryTime, String strJumpUrl, int iFrequency, long iAdID, Map<String, String> mapImg, long lStartTime, Map<String, String> mapImgMd5, String strQuaList) {
      this.strVersionList = "";
      this.iPlat = 0;
      this.iFlashTime = iFlashTime;
      this.strMd5 = strMd5;
      this.lExpiryTime = lExpiryTime;
      this.strJumpUrl = strJumpUrl;
      this.iFrequency = iFrequency;
      this.iAdID = iAdID;
      this.mapImg = mapImg;
      this.lStartTime = lStartTime;
      this.mapImgMd5 = mapImgMd5;
      this.strQuaList = strQuaList;
   }

   public SplashAdMem(int iFlashTime, String strMd5, long lExpiryTime, String strJumpUrl, int iFrequency, long iAdID, Map<String, String> mapImg, long lStartTime, Map<String, String> mapImgMd5, String strQuaList, String strVersionList) {
      this.iPlat = 0;
      this.iFlashTime = iFlashTime;
      this.strMd5 = strMd5;
      this.lExpiryTime = lExpiryTime;
      this.strJumpUrl = strJumpUrl;
      this.iFrequency = iFrequency;
      this.iAdID = iAdID;
      this.mapImg = mapImg;
      this.lStartTime = lStartTime;
      this.mapImgMd5 = mapImgMd5;
      this.strQuaList = strQuaList;
      this.strVersionList = strVersionList;
   }

   /**
    * Full constructor covering all twelve fields; passing null for any string or map makes writeTo
    * skip that field's index.
    */
   public SplashAdMem(int iFlashTime, String strMd5, long lExpiryTime, String strJumpUrl, int iFrequency, long iAdID, Map<String, String> mapImg, long lStartTime, Map<String, String> mapImgMd5, String strQuaList, String strVersionList, int iPlat) {
      this.iFlashTime = iFlashTime;
      this.strMd5 = strMd5;
      this.lExpiryTime = lExpiryTime;
      this.strJumpUrl = strJumpUrl;
      this.iFrequency = iFrequency;
      this.iAdID = iAdID;
      this.mapImg = mapImg;
      this.lStartTime = lStartTime;
      this.mapImgMd5 = mapImgMd5;
      this.strQuaList = strQuaList;
      this.strVersionList = strVersionList;
      this.iPlat = iPlat;
   }

   /**
    * Indices jump from 4 to 6 here and in writeTo alike; keeping the two methods' indices
    * identical is what keeps each value under the same index on both sides.
    */
   @Override
   public void readFrom(JceInputStream input) {
      this.iFlashTime = input.e(this.iFlashTime, 0, false);
      this.strMd5 = input.y(1, false);
      this.lExpiryTime = input.f(this.lExpiryTime, 2, false);
      this.strJumpUrl = input.y(3, false);
      this.iFrequency = input.e(this.iFrequency, 4, false);
      this.iAdID = input.f(this.iAdID, 6, false);
      // The map read passes the shared static cache_mapImg rather than the instance's current
      // mapImg, and the result is cast to a raw Map without a generic check.
      this.mapImg = (Map)input.h(cache_mapImg, 7, false);
      this.lStartTime = input.f(this.lStartTime, 8, false);
      // Same pattern for index 9 with cache_mapImgMd5, which relies on the static block having
      // assigned that map.
      this.mapImgMd5 = (Map)input.h(cache_mapImgMd5, 9, false);
      this.strQuaList = input.y(10, false);
      this.strVersionList = input.y(11, false);
      this.iPlat = input.e(this.iPlat, 12, false);
   }

   /**
    * Ints and longs are always written; the four strings and two maps are each written only when
    * non-null, so any of indices 1, 3, 7, 9, 10 and 11 can be absent.
    */
   @Override
   public void writeTo(JceOutputStream output) {
      output.i(this.iFlashTime, 0);
      if (this.strMd5 != null) {
         output.m(this.strMd5, 1);
      }

      output.j(this.lExpiryTime, 2);
      if (this.strJumpUrl != null) {
         output.m(this.strJumpUrl, 3);
      }

      output.i(this.iFrequency, 4);
      // Index 6 follows 4 directly, matching readFrom.
      output.j(this.iAdID, 6);
      if (this.mapImg != null) {
         output.o(this.mapImg, 7);
      }

      output.j(this.lStartTime, 8);
      if (this.mapImgMd5 != null) {
         output.o(this.mapImgMd5, 9);
      }

      if (this.strQuaList != null) {
         output.m(this.strQuaList, 10);
      }

      if (this.strVersionList != null) {
         output.m(this.strVersionList, 11);
      }

      // iPlat, at index 12, is the last field written and is always present.
      output.i(this.iPlat, 12);
   }

   static {
      // Each static map gets exactly one entry with an empty key and an empty value; cache_mapImg
      // already exists from its declaration, while cache_mapImgMd5 is constructed here just before
      // its put.
      cache_mapImg.put("", "");
      cache_mapImgMd5 = new HashMap();
      cache_mapImgMd5.put("", "");
   }
}
