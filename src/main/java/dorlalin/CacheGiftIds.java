/*
 * Encodes a time value at tag 1 and a two-level map from integer keys to integer keys to integer
 * lists at tag 2 as a JCE struct, with tag 0 unused. readFrom and writeTo must keep these tag
 * numbers, and the nested map is decoded against a static template.
 */
package dorlalin;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CacheGiftIds extends JceStruct {
   private static final long serialVersionUID = 0L;
   /**
    * Template only; readFrom hands it to the stream as the type model for tag 2 and it never holds
    * real data.
    */
   public static Map<Integer, Map<Integer, ArrayList<Integer>>> cache_mapCountryId2AppGiftIds;
   public long uTime = 0L;
   public Map<Integer, Map<Integer, ArrayList<Integer>>> mapCountryId2AppGiftIds = null;

   public CacheGiftIds() {
   }

   public CacheGiftIds(long uTime) {
      this.uTime = uTime;
   }

   public CacheGiftIds(long uTime, Map<Integer, Map<Integer, ArrayList<Integer>>> mapCountryId2AppGiftIds) {
      this.uTime = uTime;
      this.mapCountryId2AppGiftIds = mapCountryId2AppGiftIds;
   }

   @Override
   public void readFrom(JceInputStream input) {
      this.uTime = input.read(this.uTime, 1, false);
      this.mapCountryId2AppGiftIds = (Map)input.read(cache_mapCountryId2AppGiftIds, 2, false);
   }

   @Override
   public void writeTo(JceOutputStream output) {
      output.write(this.uTime, 1);
      if(this.mapCountryId2AppGiftIds != null) {
         output.write(this.mapCountryId2AppGiftIds, 2);
      }

   }

   static {
      // The value 0 serves as outer key, inner key and the one list element, which is enough to
      // describe all three levels as Integer.
      cache_mapCountryId2AppGiftIds = new HashMap();
      Integer key = Integer.valueOf(0);
      HashMap map = new HashMap();
      ArrayList list = new ArrayList();
      list.add(key);
      map.put(key, list);
      cache_mapCountryId2AppGiftIds.put(key, map);
   }
}
