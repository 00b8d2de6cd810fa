/*
 * Per-entry struct with three strings, a string map and a nested AbtestPassback, bound to tags 0
 * to 4. readFrom uses bs.y for the strings, bs.h with the cache map for the map, and bs.g with the
 * cache AbtestPassback for the nested struct. writeTo mirrors this order and skips nulls. Both
 * static caches are filled once in the static block and shared by all instances.
 */
package renroRo;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

import ixdetix.AbtestPassback;

public class AbtestRspItem extends JceStruct {
   private static final long serialVersionUID = 0L;
   public static Map<String, String> cache_mapParams = new HashMap();
   /**
    * Assigned in the static block rather than at declaration, so it is null until class
    * initialization reaches that block.
    */
   public static AbtestPassback cache_stPassback;
   public String testId = "";
   public String strChannelId = "";
   public Map<String, String> mapParams = null;
   public String abtestStr = "";
   public AbtestPassback stPassback = null;

   public AbtestRspItem() {
   }

   public AbtestRspItem(String testId_) {
      testId = testId_;
   }

   public AbtestRspItem(String testId_, String strChannelId_) {
      testId = testId_;
      strChannelId = strChannelId_;
   }

   public AbtestRspItem(String testId_, String strChannelId_, Map<String, String> mapParams_) {
      testId = testId_;
      strChannelId = strChannelId_;
      mapParams = mapParams_;
   }

   public AbtestRspItem(String testId_, String strChannelId_, Map<String, String> mapParams_, String abtestStr_) {
      testId = testId_;
      strChannelId = strChannelId_;
      mapParams = mapParams_;
      abtestStr = abtestStr_;
   }

   public AbtestRspItem(String testId_, String strChannelId_, Map<String, String> mapParams_, String abtestStr_, AbtestPassback stPassback_) {
      testId = testId_;
      strChannelId = strChannelId_;
      mapParams = mapParams_;
      abtestStr = abtestStr_;
      stPassback = stPassback_;
   }

   public void readFrom(c_2 bs) {
      testId = bs.y(0, false);
      strChannelId = bs.y(1, false);
      mapParams = (Map)bs.h(cache_mapParams, 2, false);
      abtestStr = bs.y(3, false);
      // The result is cast to AbtestPassback, so whatever bs.g yields for tag 4 must be that type
      // or null; anything else throws a ClassCastException.
      stPassback = (AbtestPassback)bs.g(cache_stPassback, 4, false);
   }

   public void writeTo(d_2 bs) {
      if (null != testId) {
         bs.m(testId, 0);
      }

      if (null != strChannelId) {
         bs.m(strChannelId, 1);
      }

      if (null != mapParams) {
         bs.o(mapParams, 2);
      }

      if (null != abtestStr) {
         bs.m(abtestStr, 3);
      }

      if (null != stPassback) {
         bs.k(stPassback, 4);
      }

   }

   static {
      cache_mapParams.put("", "");
      cache_stPassback = new AbtestPassback();
   }
}
