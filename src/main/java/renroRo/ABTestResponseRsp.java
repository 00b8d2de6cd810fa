/*
 * Response struct pairing a string-keyed map of AbtestRspItem at tag 0 with a string at tag 1. The
 * static block gives the cache map one empty-key default AbtestRspItem, and readFrom hands that
 * map to bs.h for tag 0. writeTo skips either field when it is null.
 */
package renroRo;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class ABTestResponseRsp extends JceStruct {
   private static final long serialVersionUID = 0L;
   public static Map<String, AbtestRspItem> cache_mapTestinfo;
   /**
    * Null by default, so a response built with the no-argument constructor writes only abtestStr.
    */
   public Map<String, AbtestRspItem> mapTestinfo = null;
   public String abtestStr = "";

   public ABTestResponseRsp() {
   }

   public ABTestResponseRsp(Map<String, AbtestRspItem> mapTestinfo_) {
      mapTestinfo = mapTestinfo_;
   }

   public ABTestResponseRsp(Map<String, AbtestRspItem> mapTestinfo_, String abtestStr_) {
      mapTestinfo = mapTestinfo_;
      abtestStr = abtestStr_;
   }

   public void readFrom(c_2 bs) {
      mapTestinfo = (Map)bs.h(cache_mapTestinfo, 0, false);
      abtestStr = bs.y(1, false);
   }

   public void writeTo(d_2 bs) {
      if (null != mapTestinfo) {
         bs.o(mapTestinfo, 0);
      }

      if (null != abtestStr) {
         bs.m(abtestStr, 1);
      }

   }

   static {
      cache_mapTestinfo = new HashMap();
      AbtestRspItem item = new AbtestRspItem();
      cache_mapTestinfo.put("", item);
   }
}
