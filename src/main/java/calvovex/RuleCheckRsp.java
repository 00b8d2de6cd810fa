/*
 * Holds two string-keyed maps, one with Boolean values and one with String values, and encodes
 * them under JCE tags 0 and 1. Decoding goes through static template maps that every instance
 * shares.
 */
package calvovex;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class RuleCheckRsp extends JceStruct {
   private static final long serialVersionUID = 0L;
   public static Map<String, Boolean> cache_mapResult;
   public static Map<String, String> cache_mapExt;
   public Map<String, Boolean> mapResult;
   public Map<String, String> mapExt;

   /**
    * Both maps default to null, so a default response writes no fields at all.
    */
   public RuleCheckRsp() {
      this.mapResult = null;
      this.mapExt = null;
   }

   public RuleCheckRsp(Map<String, Boolean> mapResult) {
      this.mapExt = null;
      this.mapResult = mapResult;
   }

   public RuleCheckRsp(Map<String, Boolean> mapResult, Map<String, String> mapExt) {
      this.mapResult = mapResult;
      this.mapExt = mapExt;
   }

   /**
    * Each read is given its template and cast to the raw Map type, and no tag is required.
    */
   @Override
   public void readFrom(JceInputStream in) {
      this.mapResult = (Map)in.read(cache_mapResult, 0, false);
      this.mapExt = (Map)in.read(cache_mapExt, 1, false);
   }

   @Override
   public void writeTo(JceOutputStream out) {
      // Null maps are skipped, while empty ones are still written.
      if (this.mapResult != null) {
         out.write(this.mapResult, 0);
      }

      if (this.mapExt != null) {
         out.write(this.mapExt, 1);
      }

   }

   static {
      // Sample entries tell the reader the key and value types of each map
      cache_mapResult = new HashMap();
      cache_mapResult.put("", false);
      cache_mapExt = new HashMap();
      cache_mapExt.put("", "");
   }
}
