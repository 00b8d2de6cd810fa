/*
 * Wraps a map from long keys to GiftStatusInfo and a long time value into a JCE struct at tags 0
 * and 1. readFrom uses the static template to type the decoded map; writeTo omits a null map but
 * always writes the time.
 */
package dorlalin;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public class CacheGiftStatus extends JceStruct {
   private static final long serialVersionUID = 0L;
   /**
    * Shared read template holding one default entry; every readFrom call passes it to the stream,
    * so changing its entry would change how every instance decodes tag 0.
    */
   public static Map<Long, GiftStatusInfo> cache_mapGiftId2Status;
   public Map<Long, GiftStatusInfo> mapGiftId2Status = null;
   public long uTime = 0L;

   public CacheGiftStatus() {
   }

   public CacheGiftStatus(Map<Long, GiftStatusInfo> mapGiftId2Status) {
      this.mapGiftId2Status = mapGiftId2Status;
   }

   public CacheGiftStatus(Map<Long, GiftStatusInfo> mapGiftId2Status, long uTime) {
      this.mapGiftId2Status = mapGiftId2Status;
      this.uTime = uTime;
   }

   @Override
   public void readFrom(JceInputStream input) {
      this.mapGiftId2Status = (Map)input.read(cache_mapGiftId2Status, 0, false);
      // Reading uTime with its own current value as default means an absent tag 1 leaves the field
      // unchanged.
      this.uTime = input.read(this.uTime, 1, false);
   }

   @Override
   public void writeTo(JceOutputStream output) {
      if(this.mapGiftId2Status != null) {
         output.write(this.mapGiftId2Status, 0);
      }

      output.write(this.uTime, 1);
   }

   static {
      cache_mapGiftId2Status = new HashMap();
      Long key = Long.valueOf(0L);
      GiftStatusInfo info = new GiftStatusInfo();
      cache_mapGiftId2Status.put(key, info);
   }
}
