/*
 * Response struct holding three string-keyed maps at tags 0, 1 and 2. Each map field starts null
 * and is written only when non-null. readFrom passes the matching static cache map to bs.h
 * together with its tag, so the cache and the instance field at the same tag must keep the same
 * generic types.
 */
package renroRo;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

import ixdetix.AbtestPassback;

public class ABTestHitStrategyRsp extends JceStruct {
   private static final long serialVersionUID = 0L;
   public static Map<String, Boolean> cache_mapStrHitStrategy = new HashMap();
   public static Map<String, String> cache_mapAbtestStr = new HashMap();
   /**
    * Unlike the other two caches, this one gets no initializer at declaration. The static block
    * creates it, so it stays null only until class initialization reaches that block.
    */
   public static Map<String, AbtestPassback> cache_mapPassback;
   public Map<String, Boolean> mapStrHitStrategy = null;
   public Map<String, String> mapAbtestStr = null;
   public Map<String, AbtestPassback> mapPassback = null;

   public ABTestHitStrategyRsp() {
   }

   public ABTestHitStrategyRsp(Map<String, Boolean> mapStrHitStrategy_) {
      mapStrHitStrategy = mapStrHitStrategy_;
   }

   public ABTestHitStrategyRsp(Map<String, Boolean> mapStrHitStrategy_, Map<String, String> mapAbtestStr_) {
      mapStrHitStrategy = mapStrHitStrategy_;
      mapAbtestStr = mapAbtestStr_;
   }

   public ABTestHitStrategyRsp(Map<String, Boolean> mapStrHitStrategy_, Map<String, String> mapAbtestStr_, Map<String, AbtestPassback> mapPassback_) {
      mapStrHitStrategy = mapStrHitStrategy_;
      mapAbtestStr = mapAbtestStr_;
      mapPassback = mapPassback_;
   }

   public void readFrom(c_2 bs) {
      mapStrHitStrategy = (Map)bs.h(cache_mapStrHitStrategy, 0, false);
      mapAbtestStr = (Map)bs.h(cache_mapAbtestStr, 1, false);
      mapPassback = (Map)bs.h(cache_mapPassback, 2, false);
   }

   public void writeTo(d_2 bs) {
      if (null != mapStrHitStrategy) {
         bs.o(mapStrHitStrategy, 0);
      }

      if (null != mapAbtestStr) {
         bs.o(mapAbtestStr, 1);
      }

      if (null != mapPassback) {
         bs.o(mapPassback, 2);
      }

   }

   static {
      // Each cache map gets one entry with an empty-string key, and its value matches the instance
      // field's value type: false, an empty string, and a default AbtestPassback.
      cache_mapStrHitStrategy.put("", false);
      cache_mapAbtestStr.put("", "");
      cache_mapPassback = new HashMap();
      AbtestPassback passback = new AbtestPassback();
      cache_mapPassback.put("", passback);
   }
}
