/*
 * Carries a request for a number of search words, along with area, test flag, strQua and platform
 * values, in JCE at tags 0 to 4. readFrom marks no tag as required, and writeTo skips only null
 * strings.
 */
package search;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SearchWordsReq extends JceStruct {
   private static final long serialVersionUID = 0L;
   public int neednum;
   public String strArea;
   public int is_test_flow;
   public String strQua;
   public int ePlat;

   public SearchWordsReq() {
      this.neednum = 0;
      // strArea defaults to "0", unlike strQua's empty string. Both the no-arg constructor and the
      // neednum-only constructor keep that default.
      this.strArea = "0";
      this.is_test_flow = 0;
      this.strQua = "";
      this.ePlat = 0;
   }

   public SearchWordsReq(int neednum) {
      this.strArea = "0";
      this.is_test_flow = 0;
      this.strQua = "";
      this.ePlat = 0;
      this.neednum = neednum;
   }

   public SearchWordsReq(int neednum, String strArea) {
      this.is_test_flow = 0;
      this.strQua = "";
      this.ePlat = 0;
      this.neednum = neednum;
      this.strArea = strArea;
   }

   public SearchWordsReq(int neednum, String strArea, int is_test_flow) {
      this.strQua = "";
      this.ePlat = 0;
      this.neednum = neednum;
      this.strArea = strArea;
      this.is_test_flow = is_test_flow;
   }

   public SearchWordsReq(int neednum, String strArea, int is_test_flow, String strQua) {
      this.ePlat = 0;
      this.neednum = neednum;
      this.strArea = strArea;
      this.is_test_flow = is_test_flow;
      this.strQua = strQua;
   }

   public SearchWordsReq(int neednum, String strArea, int is_test_flow, String strQua, int ePlat) {
      this.neednum = neednum;
      this.strArea = strArea;
      this.is_test_flow = is_test_flow;
      this.strQua = strQua;
      this.ePlat = ePlat;
   }

   /**
    * Every read is optional. Numeric fields keep their current values when their tag is absent,
    * and the two strings take whatever readString yields for a missing tag.
    */
   @Override
   public void readFrom(JceInputStream _is) {
      this.neednum = _is.read(this.neednum, 0, false);
      this.strArea = _is.readString(1, false);
      this.is_test_flow = _is.read(this.is_test_flow, 2, false);
      this.strQua = _is.readString(3, false);
      this.ePlat = _is.read(this.ePlat, 4, false);
   }

   /**
    * neednum, is_test_flow and ePlat are written unconditionally, while strArea and strQua are
    * skipped when null. The tags match readFrom's.
    */
   @Override
   public void writeTo(JceOutputStream _os) {
      _os.write(this.neednum, 0);
      if (null != this.strArea) {
         _os.write(this.strArea, 1);
      }

      _os.write(this.is_test_flow, 2);
      if (null != this.strQua) {
         _os.write(this.strQua, 3);
      }

      _os.write(this.ePlat, 4);
   }
}
