/*
 * JCE record describing a photo: URL at tag 0, a string-to-string extension map at tag 1, height
 * and width at tags 2 and 3, thumbnail URL at tag 4 and expire at tag 5. readFrom and writeTo walk
 * the tags in the same ascending order; writeTo skips null reference fields but always writes the
 * three ints.
 */
package taltalix;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class MsgPhoto extends JceStruct {
   private static final long serialVersionUID = 0L;
   public String picUrl = "";
   public Map<String, String> mapExt = null;
   public int height = 0;
   public int width = 0;
   public String thumbUrl = "";
   public int expire = 0;
   /**
    * Map shared by every instance, filled in the static block and handed to the tag-1 read in
    * readFrom.
    */
   public static Map<String, String> cache_mapExt;

   public MsgPhoto() {
   }

   public MsgPhoto(String picUrl) {
      this.picUrl = picUrl;
   }

   public MsgPhoto(String picUrl, Map<String, String> mapExt) {
      this.picUrl = picUrl;
      this.mapExt = mapExt;
   }

   public MsgPhoto(String picUrl, Map<String, String> mapExt, int height) {
      this.picUrl = picUrl;
      this.mapExt = mapExt;
      this.height = height;
   }

   public MsgPhoto(String picUrl, Map<String, String> mapExt, int height, int width) {
      this.picUrl = picUrl;
      this.mapExt = mapExt;
      this.height = height;
      this.width = width;
   }

   public MsgPhoto(String picUrl, Map<String, String> mapExt, int height, int width, String thumbUrl) {
      this.picUrl = picUrl;
      this.mapExt = mapExt;
      this.height = height;
      this.width = width;
      this.thumbUrl = thumbUrl;
   }

   public MsgPhoto(String picUrl, Map<String, String> mapExt, int height, int width, String thumbUrl, int expire) {
      this.picUrl = picUrl;
      this.mapExt = mapExt;
      this.height = height;
      this.width = width;
      this.thumbUrl = thumbUrl;
      this.expire = expire;
   }

   public void readFrom(c_2 _is) {
      this.picUrl = _is.y(0, false);
      // The result is cast to a raw Map and stored unchecked as Map<String, String>.
      this.mapExt = (Map)_is.h(cache_mapExt, 1, false);
      this.height = _is.e(this.height, 2, false);
      this.width = _is.e(this.width, 3, false);
      this.thumbUrl = _is.y(4, false);
      this.expire = _is.e(this.expire, 5, false);
   }

   public void writeTo(d_2 _os) {
      if (this.picUrl != null) {
         _os.m(this.picUrl, 0);
      }

      if (this.mapExt != null) {
         _os.o(this.mapExt, 1);
      }

      // height and width are written even when 0, unlike the null-checked strings and map.
      _os.i(this.height, 2);
      _os.i(this.width, 3);
      if (this.thumbUrl != null) {
         _os.m(this.thumbUrl, 4);
      }

      _os.i(this.expire, 5);
   }

   static {
      // Runs once at class load, leaving the shared map with a single entry.
      cache_mapExt = new HashMap();
      cache_mapExt.put("", "");
   }
}
