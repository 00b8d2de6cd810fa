/*
 * Encodes a time value at tag 1 and a map from long keys to inner maps of integer keys to
 * QuadeLioStatusBar at tag 2, as a JCE struct with tag 0 unused. readFrom reads the two tags in
 * the same order writeTo writes them and decodes the map against the static template.
 */
package dorlalin;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public class CacheQuadeLioStatusBar extends JceStruct {
   private static final long serialVersionUID = 0L;
   /**
    * Template only; readFrom passes it to the stream as the type model for tag 2.
    */
   public static Map<Long, Map<Integer, QuadeLioStatusBar>> cache_mapQuadeLioStatusBar;
   public long uTime = 0L;
   public Map<Long, Map<Integer, QuadeLioStatusBar>> mapQuadeLioStatusBar = null;

   public CacheQuadeLioStatusBar() {
   }

   public CacheQuadeLioStatusBar(long uTime) {
      this.uTime = uTime;
   }

   public CacheQuadeLioStatusBar(long uTime, Map<Long, Map<Integer, QuadeLioStatusBar>> mapQuadeLioStatusBar) {
      this.uTime = uTime;
      this.mapQuadeLioStatusBar = mapQuadeLioStatusBar;
   }

   @Override
   public void readFrom(JceInputStream input) {
      this.uTime = input.read(this.uTime, 1, false);
      // The cast is unchecked: the element types come from the template's entries, not from the
      // generic declaration.
      this.mapQuadeLioStatusBar = (Map)input.read(cache_mapQuadeLioStatusBar, 2, false);
   }

   @Override
   public void writeTo(JceOutputStream output) {
      output.write(this.uTime, 1);
      // Skipped when null, so an encoded struct may hold only the time value.
      if(this.mapQuadeLioStatusBar != null) {
         output.write(this.mapQuadeLioStatusBar, 2);
      }

   }

   static {
      // A nested template is needed: a Long key, then an inner map of Integer to
      // QuadeLioStatusBar. Without the inner entry, the reader could not type the values.
      cache_mapQuadeLioStatusBar = new HashMap();
      // Key 0 is used at both levels with a default QuadeLioStatusBar as value; only the types of
      // these objects matter to the reader, not their values.
      Long key = Long.valueOf(0L);
      HashMap map = new HashMap();
      Integer innerKey = Integer.valueOf(0);
      QuadeLioStatusBar statusBar = new QuadeLioStatusBar();
      map.put(innerKey, statusBar);
      cache_mapQuadeLioStatusBar.put(key, map);
   }
}
