/*
 * Combines a map from long keys to DbTagInfo at tag 0, a long time value at tag 1 and a two-level
 * map of long keys to GiftTagItem at tag 2 in one JCE struct. Each map has its own static
 * template, built in the static initializer, which readFrom passes to the stream to type the
 * entries. writeTo keeps the tag order of readFrom and omits either map when null.
 */
package dorlalin;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import mitatec.DbTagInfo;

public class CacheTagInfo extends JceStruct {
   private static final long serialVersionUID = 0L;
   /**
    * Template for tag 0: one entry of key 0 mapped to a default DbTagInfo.
    */
   public static Map<Long, DbTagInfo> cache_mapGiftId2TagInfo;
   /**
    * Template for tag 2: key 0 mapped to an inner map of key 0 to a default GiftTagItem.
    */
   public static Map<Long, Map<Long, GiftTagItem>> cache_mapGiftCountryTag;
   public Map<Long, DbTagInfo> mapGiftId2TagInfo = null;
   public long uTime = 0L;
   public Map<Long, Map<Long, GiftTagItem>> mapGiftCountryTag = null;

   public CacheTagInfo() {
   }

   public CacheTagInfo(Map<Long, DbTagInfo> mapGiftId2TagInfo) {
      this.mapGiftId2TagInfo = mapGiftId2TagInfo;
   }

   public CacheTagInfo(Map<Long, DbTagInfo> mapGiftId2TagInfo, long uTime) {
      this.mapGiftId2TagInfo = mapGiftId2TagInfo;
      this.uTime = uTime;
   }

   /**
    * Full constructor; the shorter ones leave mapGiftCountryTag null, so writeTo omits tag 2 for
    * those objects unless the field is set later.
    */
   public CacheTagInfo(Map<Long, DbTagInfo> mapGiftId2TagInfo, long uTime, Map<Long, Map<Long, GiftTagItem>> mapGiftCountryTag) {
      this.mapGiftId2TagInfo = mapGiftId2TagInfo;
      this.uTime = uTime;
      this.mapGiftCountryTag = mapGiftCountryTag;
   }

   @Override
   public void readFrom(JceInputStream input) {
      this.mapGiftId2TagInfo = (Map)input.read(cache_mapGiftId2TagInfo, 0, false);
      this.uTime = input.read(this.uTime, 1, false);
      // Tag 2 is optional, so data carrying only tags 0 and 1 can still be read by this method.
      this.mapGiftCountryTag = (Map)input.read(cache_mapGiftCountryTag, 2, false);
   }

   @Override
   public void writeTo(JceOutputStream output) {
      if(this.mapGiftId2TagInfo != null) {
         output.write(this.mapGiftId2TagInfo, 0);
      }

      output.write(this.uTime, 1);
      if(this.mapGiftCountryTag != null) {
         output.write(this.mapGiftCountryTag, 2);
      }

   }

   static {
      cache_mapGiftId2TagInfo = new HashMap();
      Long giftKey = Long.valueOf(0L);
      DbTagInfo tagInfo = new DbTagInfo();
      cache_mapGiftId2TagInfo.put(giftKey, tagInfo);
      cache_mapGiftCountryTag = new HashMap();
      Long countryTagKey = Long.valueOf(0L);
      HashMap map = new HashMap();
      Long innerKey = Long.valueOf(0L);
      GiftTagItem tagItem = new GiftTagItem();
      map.put(innerKey, tagItem);
      cache_mapGiftCountryTag.put(countryTagKey, map);
   }
}
