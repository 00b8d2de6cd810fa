/*
 * Carries a search key plus a page number and page size as a JceStruct, with the key at index 0
 * and the two ints at 1 and 2. Any value a constructor is not given stays at 0 or "".
 */
package searchbox;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SearchRadioReq extends JceStruct {
   private static final long serialVersionUID = 0L;
   public String s_key;
   public int pageNo;
   public int perPage;

   public SearchRadioReq() {
      this.s_key = "";
      this.pageNo = 0;
      this.perPage = 0;
   }

   public SearchRadioReq(String _s_key) {
      this.pageNo = 0;
      this.perPage = 0;
      this.s_key = _s_key;
   }

   public SearchRadioReq(String _s_key, int _pageNo) {
      this.perPage = 0;
      this.s_key = _s_key;
      this.pageNo = _pageNo;
   }

   public SearchRadioReq(String _s_key, int _pageNo, int _perPage) {
      this.s_key = _s_key;
      this.pageNo = _pageNo;
      this.perPage = _perPage;
   }

   /**
    * Only the key is read with a true flag. pageNo and perPage pass their current values, which
    * are 0 unless they were set before the call.
    */
   @Override
   public void readFrom(c_2 _is) {
      this.s_key = _is.y(0, true);
      this.pageNo = _is.e(this.pageNo, 1, false);
      this.perPage = _is.e(this.perPage, 2, false);
   }

   @Override
   public void writeTo(d_2 _os) {
      _os.m(this.s_key, 0);
      _os.i(this.pageNo, 1);
      _os.i(this.perPage, 2);
   }
}
