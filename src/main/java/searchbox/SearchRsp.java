/*
 * Carries a search response as a JceStruct: a result code, a list of Item, a list of DirectItem
 * and an expid string, at indices 0 to 3. Both lists start as null and, like expid, are written
 * only when non-null. On read, each list call is given its static one-element cache list, and the
 * result is cast to the matching ArrayList type.
 */
package searchbox;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class SearchRsp extends JceStruct {
   private static final long serialVersionUID = 0L;
   public int result;
   public ArrayList<Item> v_item;
   public ArrayList<DirectItem> v_direct_item;
   public String expid;
   public static int cache_result = 0;
   /**
    * Static and shared by all instances; the static block below fills each cache list once with
    * one default element.
    */
   public static ArrayList<Item> cache_v_item;
   public static ArrayList<DirectItem> cache_v_direct_item;

   public SearchRsp() {
      this.result = 0;
      this.v_item = null;
      this.v_direct_item = null;
      this.expid = "";
   }

   public SearchRsp(int _result) {
      this.v_item = null;
      this.v_direct_item = null;
      this.expid = "";
      this.result = _result;
   }

   public SearchRsp(int _result, ArrayList<Item> _v_item) {
      this.v_direct_item = null;
      this.expid = "";
      this.result = _result;
      this.v_item = _v_item;
   }

   public SearchRsp(int _result, ArrayList<Item> _v_item, ArrayList<DirectItem> _v_direct_item) {
      this.expid = "";
      this.result = _result;
      this.v_item = _v_item;
      this.v_direct_item = _v_direct_item;
   }

   public SearchRsp(int _result, ArrayList<Item> _v_item, ArrayList<DirectItem> _v_direct_item, String _expid) {
      this.result = _result;
      this.v_item = _v_item;
      this.v_direct_item = _v_direct_item;
      this.expid = _expid;
   }

   /**
    * Only result at index 0 is read with a true flag; the two lists and expid pass false.
    */
   @Override
   public void readFrom(c_2 _is) {
      this.result = _is.e(this.result, 0, true);
      this.v_item = (ArrayList<Item>)_is.h(cache_v_item, 1, false);
      this.v_direct_item = (ArrayList<DirectItem>)_is.h(cache_v_direct_item, 2, false);
      this.expid = _is.y(3, false);
   }

   @Override
   public void writeTo(d_2 _os) {
      _os.i(this.result, 0);
      if (null != this.v_item) {
         _os.n(this.v_item, 1);
      }

      if (null != this.v_direct_item) {
         _os.n(this.v_direct_item, 2);
      }

      if (null != this.expid) {
         _os.m(this.expid, 3);
      }
   }

   static {
      // Both cache lists are filled during class initialization, which the language completes
      // before any instance method such as readFrom can run.
      cache_v_item = new ArrayList();
      Item item = new Item();
      cache_v_item.add(item);
      cache_v_direct_item = new ArrayList();
      DirectItem directItem = new DirectItem();
      cache_v_direct_item.add(directItem);
   }
}
