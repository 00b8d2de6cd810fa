/*
 * Encodes a map from integer keys to lists of GiftInfo, with a long time value, as a JCE struct at
 * tags 0 and 1. The static initializer builds the template that readFrom hands to the stream so it
 * knows the key, list and element types.
 */
package dorlalin;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CacheGifts extends JceStruct {
   private static final long serialVersionUID = 0L;
   /**
    * Template with one entry: key 0 mapped to a one-element list holding a default GiftInfo.
    */
   public static Map<Integer, ArrayList<GiftInfo>> cache_mapCountryId2Gifts;
   public Map<Integer, ArrayList<GiftInfo>> mapCountryId2Gifts = null;
   public long uTime = 0L;

   public CacheGifts() {
   }

   public CacheGifts(Map<Integer, ArrayList<GiftInfo>> mapCountryId2Gifts) {
      this.mapCountryId2Gifts = mapCountryId2Gifts;
   }

   public CacheGifts(Map<Integer, ArrayList<GiftInfo>> mapCountryId2Gifts, long uTime) {
      this.mapCountryId2Gifts = mapCountryId2Gifts;
      this.uTime = uTime;
   }

   @Override
   public void readFrom(JceInputStream input) {
      this.mapCountryId2Gifts = (Map)input.read(cache_mapCountryId2Gifts, 0, false);
      this.uTime = input.read(this.uTime, 1, false);
   }

   @Override
   public void writeTo(JceOutputStream output) {
      // A null map produces no tag 0 field; readFrom treats that tag as optional, so such output
      // still reads back.
      if(this.mapCountryId2Gifts != null) {
         output.write(this.mapCountryId2Gifts, 0);
      }

      output.write(this.uTime, 1);
   }

   static {
      cache_mapCountryId2Gifts = new HashMap();
      Integer key = Integer.valueOf(0);
      ArrayList list = new ArrayList();
      list.add(new GiftInfo());
      cache_mapCountryId2Gifts.put(key, list);
   }
}
