/*
 * A JceStruct wrapping one list of AnnounceItem at index 0; readFrom reads the list using the
 * shared static cache_item_list, and writeTo writes it under the same index only when it is
 * non-null.
 */
package oblanor;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class AnnounceList extends JceStruct {
   private static final long serialVersionUID = 0L;
   public ArrayList<AnnounceItem> item_list;
   public static ArrayList<AnnounceItem> cache_item_list = new ArrayList();

   public AnnounceList() {
      this.item_list = null;
   }

   public AnnounceList(ArrayList<AnnounceItem> item_list) {
      this.item_list = item_list;
   }

   @Override
   public void readFrom(JceInputStream input) {
      this.item_list = (ArrayList)input.h(cache_item_list, 0, false);
   }

   @Override
   public void writeTo(JceOutputStream output) {
      if (this.item_list != null) {
         output.n(this.item_list, 0);
      }

   }

   static {
      // The single default AnnounceItem placed here gives cache_item_list one element of the
      // list's element type.
      AnnounceItem item = new AnnounceItem();
      cache_item_list.add(item);
   }
}
