/*
 * Encodes a map from integer keys to inner maps of long to long, plus a long time value, as a JCE
 * struct at tags 0 and 1. readFrom decodes the nested map by the shape of a static template;
 * writeTo writes the map only when non-null and always writes the time.
 */
package dorlalin;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public class CacheUserRule extends JceStruct {
   private static final long serialVersionUID = 0L;
   /**
    * Template only, consulted by every readFrom call to type the nested map.
    */
   public static Map<Integer, Map<Long, Long>> cache_mapCountry2GiftIdUserLevel;
   public Map<Integer, Map<Long, Long>> mapCountry2GiftIdUserLevel = null;
   public long uTime = 0L;

   public CacheUserRule() {
   }

   public CacheUserRule(Map<Integer, Map<Long, Long>> mapCountry2GiftIdUserLevel) {
      this.mapCountry2GiftIdUserLevel = mapCountry2GiftIdUserLevel;
   }

   public CacheUserRule(Map<Integer, Map<Long, Long>> mapCountry2GiftIdUserLevel, long uTime) {
      this.mapCountry2GiftIdUserLevel = mapCountry2GiftIdUserLevel;
      this.uTime = uTime;
   }

   @Override
   public void readFrom(JceInputStream input) {
      // Optional tag: input without it passes this read without an exception.
      this.mapCountry2GiftIdUserLevel = (Map)input.read(cache_mapCountry2GiftIdUserLevel, 0, false);
      this.uTime = input.read(this.uTime, 1, false);
   }

   @Override
   public void writeTo(JceOutputStream output) {
      if(this.mapCountry2GiftIdUserLevel != null) {
         output.write(this.mapCountry2GiftIdUserLevel, 0);
      }

      output.write(this.uTime, 1);
   }

   static {
      cache_mapCountry2GiftIdUserLevel = new HashMap();
      Integer key = Integer.valueOf(0);
      HashMap map = new HashMap();
      // One Long 0 serves as both key and value of the inner template entry, which is all the
      // stream needs to read both as Long.
      Long value = Long.valueOf(0L);
      map.put(value, value);
      cache_mapCountry2GiftIdUserLevel.put(key, map);
   }
}
