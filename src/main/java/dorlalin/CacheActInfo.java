/*
 * Holds a map from long keys to lists of DbActInfo plus a long time value, encoded as a JCE struct
 * with the map at tag 0 and the time at tag 1. readFrom decodes the map by the shape of the static
 * template built in the static initializer, and writeTo writes the same tags in the same order.
 */
package dorlalin;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import mitatec.DbActInfo;

public class CacheActInfo extends JceStruct {
   private static final long serialVersionUID = 0L;
   /**
    * Shared template rather than data: it only tells the stream which key, list and element types
    * to build when reading tag 0.
    */
   public static Map<Long, ArrayList<DbActInfo>> cache_mapGiftId2Acts;
   public Map<Long, ArrayList<DbActInfo>> mapGiftId2Acts = null;
   public long uTime = 0L;

   public CacheActInfo() {
   }

   public CacheActInfo(Map<Long, ArrayList<DbActInfo>> mapGiftId2Acts) {
      this.mapGiftId2Acts = mapGiftId2Acts;
   }

   public CacheActInfo(Map<Long, ArrayList<DbActInfo>> mapGiftId2Acts, long uTime) {
      this.mapGiftId2Acts = mapGiftId2Acts;
      this.uTime = uTime;
   }

   @Override
   public void readFrom(JceInputStream input) {
      this.mapGiftId2Acts = (Map)input.read(cache_mapGiftId2Acts, 0, false);
      this.uTime = input.read(this.uTime, 1, false);
   }

   @Override
   public void writeTo(JceOutputStream output) {
      // A null map is left out of the output, so the encoded struct then has no tag 0 field, while
      // uTime is always written.
      if(this.mapGiftId2Acts != null) {
         output.write(this.mapGiftId2Acts, 0);
      }

      output.write(this.uTime, 1);
   }

   static {
      // One entry with key 0 and a list holding one default DbActInfo shows the reader all three
      // nested types.
      cache_mapGiftId2Acts = new HashMap();
      Long key = Long.valueOf(0L);
      ArrayList list = new ArrayList();
      list.add(new DbActInfo());
      cache_mapGiftId2Acts.put(key, list);
   }
}
