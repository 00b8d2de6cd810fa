/*
 * Stores a map from integer keys to GiftInfo plus a long time value as a JCE struct, map at tag 0
 * and time at tag 1. Decoding uses the static template map to learn that keys are Integer and
 * values GiftInfo; encoding skips the map when null and always writes the time.
 */
package dorlalin;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public class CacheGiftInfos extends JceStruct {
   private static final long serialVersionUID = 0L;
   public static Map<Integer, GiftInfo> cache_mapGiftId2GiftInfo;
   public Map<Integer, GiftInfo> mapGiftId2GiftInfo = null;
   public long uTime = 0L;

   public CacheGiftInfos() {
   }

   public CacheGiftInfos(Map<Integer, GiftInfo> mapGiftId2GiftInfo) {
      this.mapGiftId2GiftInfo = mapGiftId2GiftInfo;
   }

   public CacheGiftInfos(Map<Integer, GiftInfo> mapGiftId2GiftInfo, long uTime) {
      this.mapGiftId2GiftInfo = mapGiftId2GiftInfo;
      this.uTime = uTime;
   }

   @Override
   public void readFrom(JceInputStream input) {
      // Neither tag is required, so input lacking them does not throw here.
      this.mapGiftId2GiftInfo = (Map)input.read(cache_mapGiftId2GiftInfo, 0, false);
      this.uTime = input.read(this.uTime, 1, false);
   }

   @Override
   public void writeTo(JceOutputStream output) {
      if(this.mapGiftId2GiftInfo != null) {
         output.write(this.mapGiftId2GiftInfo, 0);
      }

      output.write(this.uTime, 1);
   }

   static {
      // A single entry of key 0 and a default GiftInfo is all the stream needs to type the map.
      cache_mapGiftId2GiftInfo = new HashMap();
      Integer key = Integer.valueOf(0);
      GiftInfo info = new GiftInfo();
      cache_mapGiftId2GiftInfo.put(key, info);
   }
}
