/*
 * Carries a rank key at tag 0 and a map from long keys to strings at tag 1 as a JceStruct.
 * readFrom rebuilds the map with the static cache_mapModifyRecord sample, and writeTo skips null
 * fields.
 */
package renlaria;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class RecordSnapUpdate extends JceStruct {
   private static final long serialVersionUID = 0L;
   public String strRankKey;
   public Map<Long, String> mapModifyRecord;
   public static Map<Long, String> cache_mapModifyRecord = new HashMap();

   public RecordSnapUpdate() {
      this.strRankKey = "";
      // The map starts null, so a default object writes only the rank key.
      this.mapModifyRecord = null;
   }

   public RecordSnapUpdate(String strRankKey) {
      this.mapModifyRecord = null;
      this.strRankKey = strRankKey;
   }

   public RecordSnapUpdate(String strRankKey, Map<Long, String> mapModifyRecord) {
      this.strRankKey = strRankKey;
      this.mapModifyRecord = mapModifyRecord;
   }

   @Override
   public void readFrom(c_2 _os) {
      this.strRankKey = _os.y(0, false);
      this.mapModifyRecord = (Map<Long, String>)_os.h(cache_mapModifyRecord, 1, false);
   }

   @Override
   public void writeTo(d_2 _os) {
      if (this.strRankKey != null) {
         _os.m(this.strRankKey, 0);
      }

      if (this.mapModifyRecord != null) {
         _os.o(this.mapModifyRecord, 1);
      }

   }

   static {
      // The sample map gets one Long-to-String entry when the class loads.
      cache_mapModifyRecord.put(0L, "");
   }
}
