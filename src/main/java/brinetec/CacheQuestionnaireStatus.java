/*
 * Holds a string-to-string map and a timestamp as a JceStruct that pairs each field with a fixed
 * tag, mapData at 0 and uTimestamp at 1, in both readFrom and writeTo. writeTo leaves tag 0 out
 * when mapData is null but always writes the timestamp.
 */
package brinetec;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public class CacheQuestionnaireStatus extends JceStruct {
   /**
    * Shared by every instance. The static block gives it one entry, and its only use here is as
    * the first argument of the tag-0 read in readFrom.
    */
   public static Map<String, String> cache_mapData = new HashMap();
   private static final long serialVersionUID = 0L;
   public Map<String, String> mapData;
   public long uTimestamp;

   static {
      cache_mapData.put("", "");
   }

   public CacheQuestionnaireStatus() {
      this.mapData = null;
      this.uTimestamp = 0L;
   }

   public CacheQuestionnaireStatus(Map<String, String> mapData) {
      this.uTimestamp = 0L;
      this.mapData = mapData;
   }

   public CacheQuestionnaireStatus(Map<String, String> mapData, long uTimestamp) {
      this.mapData = mapData;
      this.uTimestamp = uTimestamp;
   }

   @Override
   public void readFrom(JceInputStream inputStream) {
      this.mapData = (Map)inputStream.h(cache_mapData, 0, false);
      this.uTimestamp = inputStream.f(this.uTimestamp, 1, false);
   }

   @Override
   public void writeTo(JceOutputStream outputStream) {
      Map mapData = this.mapData;
      if (mapData != null) {
         outputStream.o(mapData, 0);
      }

      outputStream.j(this.uTimestamp, 1);
   }
}
