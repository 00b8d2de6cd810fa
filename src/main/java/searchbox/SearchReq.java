/*
 * Carries a search request as a JceStruct: the search key, page number and size, a search id, a
 * request-source int, a sub search id and a test-flag int, at indices 0 to 6. The seven
 * constructors take a growing prefix of these fields in that order, and anything omitted defaults
 * to "" or 0. readFrom fills the fields from a stream and writeTo emits them with the same
 * indices, so each field's index must match on both sides.
 */
package searchbox;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SearchReq extends JceStruct {
   private static final long serialVersionUID = 0L;
   public String s_key;
   public int pageNo;
   public int perPage;
   public String searchid;
   public int iReqFrom;
   public String sub_searchid;
   public int is_test_flow;

   /**
    * The no-arg constructor sets every string to "", so writeTo emits all seven fields.
    */
   public SearchReq() {
      this.s_key = "";
      this.pageNo = 0;
      this.perPage = 0;
      this.searchid = "";
      this.iReqFrom = 0;
      this.sub_searchid = "";
      this.is_test_flow = 0;
   }

   public SearchReq(String _s_key) {
      this.pageNo = 0;
      this.perPage = 0;
      this.searchid = "";
      this.iReqFrom = 0;
      this.sub_searchid = "";
      this.is_test_flow = 0;
      this.s_key = _s_key;
   }

   public SearchReq(String _s_key, int _pageNo) {
      this.perPage = 0;
      this.searchid = "";
      this.iReqFrom = 0;
      this.sub_searchid = "";
      this.is_test_flow = 0;
      this.s_key = _s_key;
      this.pageNo = _pageNo;
   }

   public SearchReq(String _s_key, int _pageNo, int _perPage) {
      this.searchid = "";
      this.iReqFrom = 0;
      this.sub_searchid = "";
      this.is_test_flow = 0;
      this.s_key = _s_key;
      this.pageNo = _pageNo;
      this.perPage = _perPage;
   }

   public SearchReq(String _s_key, int _pageNo, int _perPage, String _searchid) {
      this.iReqFrom = 0;
      this.sub_searchid = "";
      this.is_test_flow = 0;
      this.s_key = _s_key;
      this.pageNo = _pageNo;
      this.perPage = _perPage;
      this.searchid = _searchid;
   }

   public SearchReq(String _s_key, int _pageNo, int _perPage, String _searchid, int _iReqFrom) {
      this.sub_searchid = "";
      this.is_test_flow = 0;
      this.s_key = _s_key;
      this.pageNo = _pageNo;
      this.perPage = _perPage;
      this.searchid = _searchid;
      this.iReqFrom = _iReqFrom;
   }

   public SearchReq(String _s_key, int _pageNo, int _perPage, String _searchid, int _iReqFrom, String _sub_searchid) {
      this.is_test_flow = 0;
      this.s_key = _s_key;
      this.pageNo = _pageNo;
      this.perPage = _perPage;
      this.searchid = _searchid;
      this.iReqFrom = _iReqFrom;
      this.sub_searchid = _sub_searchid;
   }

   /**
    * Strings are stored as passed. A null searchid or sub_searchid is skipped on write, but a null
    * s_key is still handed to the write call.
    */
   public SearchReq(String _s_key, int _pageNo, int _perPage, String _searchid, int _iReqFrom, String _sub_searchid, int _is_test_flow) {
      this.s_key = _s_key;
      this.pageNo = _pageNo;
      this.perPage = _perPage;
      this.searchid = _searchid;
      this.iReqFrom = _iReqFrom;
      this.sub_searchid = _sub_searchid;
      this.is_test_flow = _is_test_flow;
   }

   /**
    * Only s_key at index 0 is read with a true flag. Every int read passes the field's current
    * value; for example, a request built with pageNo 3 passes 3 along with index 1.
    */
   @Override
   public void readFrom(c_2 _is) {
      this.s_key = _is.y(0, true);
      this.pageNo = _is.e(this.pageNo, 1, false);
      this.perPage = _is.e(this.perPage, 2, false);
      this.searchid = _is.y(3, false);
      this.iReqFrom = _is.e(this.iReqFrom, 4, false);
      this.sub_searchid = _is.y(5, false);
      this.is_test_flow = _is.e(this.is_test_flow, 6, false);
   }

   @Override
   public void writeTo(d_2 _os) {
      _os.m(this.s_key, 0);
      _os.i(this.pageNo, 1);
      _os.i(this.perPage, 2);
      // searchid and sub_searchid are the only fields checked for null. The ints at indices 1, 2,
      // 4 and 6 are passed unconditionally.
      if (null != this.searchid) {
         _os.m(this.searchid, 3);
      }

      _os.i(this.iReqFrom, 4);
      if (null != this.sub_searchid) {
         _os.m(this.sub_searchid, 5);
      }

      _os.i(this.is_test_flow, 6);
   }
}
