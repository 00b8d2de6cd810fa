/*
 * Holds three string-to-string maps and encodes them under JCE tags 0, 1 and 2 in field order.
 * readFrom decodes each map through its own static template, whose single empty-key entry marks
 * the key and value types. The templates are shared by every instance, so changing one changes how
 * every later read decodes that map.
 */
package calvovex;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SingProfile extends JceStruct {
   private static final long serialVersionUID = 0L;
   public static Map<String, String> cache_mapSingers;
   public static Map<String, String> cache_mapSongs;
   public static Map<String, String> cache_mapMergeTags;
   public Map<String, String> mapSingers;
   public Map<String, String> mapSongs;
   public Map<String, String> mapMergeTags;

   /**
    * All maps start null, so a default instance writes nothing.
    */
   public SingProfile() {
      this.mapSingers = null;
      this.mapSongs = null;
      this.mapMergeTags = null;
   }

   public SingProfile(Map<String, String> mapSingers) {
      this.mapSongs = null;
      this.mapMergeTags = null;
      this.mapSingers = mapSingers;
   }

   public SingProfile(Map<String, String> mapSingers, Map<String, String> mapSongs) {
      this.mapMergeTags = null;
      this.mapSingers = mapSingers;
      this.mapSongs = mapSongs;
   }

   public SingProfile(Map<String, String> mapSingers, Map<String, String> mapSongs, Map<String, String> mapMergeTags) {
      this.mapSingers = mapSingers;
      this.mapSongs = mapSongs;
      this.mapMergeTags = mapMergeTags;
   }

   /**
    * No tag is required, and each result is cast to the raw Map type.
    */
   @Override
   public void readFrom(JceInputStream in) {
      this.mapSingers = (Map)in.read(cache_mapSingers, 0, false);
      this.mapSongs = (Map)in.read(cache_mapSongs, 1, false);
      this.mapMergeTags = (Map)in.read(cache_mapMergeTags, 2, false);
   }

   @Override
   public void writeTo(JceOutputStream out) {
      // A map is written only when it is not null; an empty map still produces its tag.
      if (this.mapSingers != null) {
         out.write(this.mapSingers, 0);
      }

      if (this.mapSongs != null) {
         out.write(this.mapSongs, 1);
      }

      if (this.mapMergeTags != null) {
         out.write(this.mapMergeTags, 2);
      }

   }

   static {
      // Sample entries tell the reader the key and value types of each map
      cache_mapSingers = new HashMap();
      cache_mapSingers.put("", "");
      cache_mapSongs = new HashMap();
      cache_mapSongs.put("", "");
      cache_mapMergeTags = new HashMap();
      cache_mapMergeTags.put("", "");
   }
}
