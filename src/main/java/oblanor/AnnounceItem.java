/*
 * A JceStruct of seven fields (two ints, three strings and two longs) carried under indices 0 to
 * 6. The constructors each take a leading run of fields in declaration order and set the rest to 0
 * or "". readFrom and writeTo use matching indices in the same order, and writeTo skips any string
 * that is null.
 */
package oblanor;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class AnnounceItem extends JceStruct {
   private static final long serialVersionUID = 0L;
   public int id;
   public String picture;
   public String url;
   public String text;
   public int sort_index;
   public long start_time;
   public long end_time;

   /**
    * Defaults leave all three strings as "" rather than null, so a default item has all seven
    * indices written.
    */
   public AnnounceItem() {
      this.id = 0;
      this.picture = "";
      this.url = "";
      this.text = "";
      this.sort_index = 0;
      this.start_time = 0L;
      this.end_time = 0L;
   }

   public AnnounceItem(int id) {
      this.picture = "";
      this.url = "";
      this.text = "";
      this.sort_index = 0;
      this.start_time = 0L;
      this.end_time = 0L;
      this.id = id;
   }

   public AnnounceItem(int id, String picture) {
      this.url = "";
      this.text = "";
      this.sort_index = 0;
      this.start_time = 0L;
      this.end_time = 0L;
      this.id = id;
      this.picture = picture;
   }

   public AnnounceItem(int id, String picture, String url) {
      this.text = "";
      this.sort_index = 0;
      this.start_time = 0L;
      this.end_time = 0L;
      this.id = id;
      this.picture = picture;
      this.url = url;
   }

   /**
    * For example, AnnounceItem(3, "p", "u", "t") leaves sort_index, start_time and end_time at 0.
    */
   public AnnounceItem(int id, String picture, String url, String text) {
      this.sort_index = 0;
      this.start_time = 0L;
      this.end_time = 0L;
      this.id = id;
      this.picture = picture;
      this.url = url;
      this.text = text;
   }

   public AnnounceItem(int id, String picture, String url, String text, int sort_index) {
      this.start_time = 0L;
      this.end_time = 0L;
      this.id = id;
      this.picture = picture;
      this.url = url;
      this.text = text;
      this.sort_index = sort_index;
   }

   public AnnounceItem(int id, String picture, String url, String text, int sort_index, long start_time) {
      this.end_time = 0L;
      this.id = id;
      this.picture = picture;
      this.url = url;
      this.text = text;
      this.sort_index = sort_index;
      this.start_time = start_time;
   }

   public AnnounceItem(int id, String picture, String url, String text, int sort_index, long start_time, long end_time) {
      this.id = id;
      this.picture = picture;
      this.url = url;
      this.text = text;
      this.sort_index = sort_index;
      this.start_time = start_time;
      this.end_time = end_time;
   }

   /**
    * The three strings are read by index alone, without passing their current values, while the
    * int and long fields pass their current values in.
    */
   @Override
   public void readFrom(JceInputStream input) {
      this.id = input.e(this.id, 0, false);
      this.picture = input.y(1, false);
      this.url = input.y(2, false);
      this.text = input.y(3, false);
      this.sort_index = input.e(this.sort_index, 4, false);
      this.start_time = input.f(this.start_time, 5, false);
      this.end_time = input.f(this.end_time, 6, false);
   }

   /**
    * Each string is guarded separately, so one null string drops only its own index; id,
    * sort_index and the two longs are always written.
    */
   @Override
   public void writeTo(JceOutputStream output) {
      output.i(this.id, 0);
      if (this.picture != null) {
         output.m(this.picture, 1);
      }

      if (this.url != null) {
         output.m(this.url, 2);
      }

      if (this.text != null) {
         output.m(this.text, 3);
      }

      output.i(this.sort_index, 4);
      output.j(this.start_time, 5);
      output.j(this.end_time, 6);
   }
}
