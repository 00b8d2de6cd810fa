/*
 * Carries a result code and a list of Item entries as a JceStruct. The list starts as null and is
 * written only when non-null. Reading hands the shared one-element cache_v_item list to the list
 * read call.
 */
package searchbox;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class SearchRadioRsp extends JceStruct {
   private static final long serialVersionUID = 0L;
   public int result;
   public ArrayList<Item> v_item;
   public static int cache_result = 0;
   public static ArrayList<Item> cache_v_item;

   public SearchRadioRsp() {
      this.result = 0;
      this.v_item = null;
   }

   public SearchRadioRsp(int _result) {
      this.v_item = null;
      this.result = _result;
   }

   public SearchRadioRsp(int _result, ArrayList<Item> _v_item) {
      this.result = _result;
      this.v_item = _v_item;
   }

   @Override
   public void readFrom(c_2 _is) {
      this.result = _is.e(this.result, 0, true);
      // The returned object is cast unchecked to ArrayList<Item>.
      this.v_item = (ArrayList<Item>)_is.h(cache_v_item, 1, false);
   }

   @Override
   public void writeTo(d_2 _os) {
      _os.i(this.result, 0);
      if (null != this.v_item) {
         _os.n(this.v_item, 1);
      }
   }

   static {
      // Built once when the class loads and shared by all instances; it holds a single default
      // Item.
      cache_v_item = new ArrayList();
      Item item = new Item();
      cache_v_item.add(item);
   }
}
