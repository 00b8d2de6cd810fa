/*
 * A JCE struct wrapping one string-to-string map under tag 0: writeTo writes nothing when the map
 * is null, and readFrom reads tag 0 through the shared cache_mapExtra template, which the static
 * block seeds with one empty-string pair.
 */
package ralvora;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public final class MikeExtraInfo extends JceStruct {
   public Map<String, String> mapExtra;
   public static Map<String, String> cache_mapExtra;

   public MikeExtraInfo() {
      this.mapExtra = null;
   }

   public MikeExtraInfo(Map<String, String> mapExtra) {
      this.mapExtra = mapExtra;
   }

   @Override
   public void readFrom(c_2 jceInputStream) {
      this.mapExtra = (Map<String, String>)jceInputStream.h(cache_mapExtra, 0, false);
   }

   @Override
   public void writeTo(d_2 jceOutputStream) {
      if (null != this.mapExtra) {
         jceOutputStream.o(this.mapExtra, 0);
      }
   }

   static {
      cache_mapExtra = new HashMap<>();
      cache_mapExtra.put("", "");
   }
}
