/*
 * Carries a six-field search request in the same layout as the track request's first five fields,
 * plus itype at tag 5. writeTo encodes it and readFrom decodes it in JCE using matching tags 0 to
 * 5.
 */
package search;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SearchUSongReq extends JceStruct {
   private static final long serialVersionUID = 0L;
   public String s_key;
   public int curpage;
   public int numperpage;
   public String searchid;
   public int amend;
   public int itype;

   /**
    * Defaults are empty strings and zeros, so all six tags are written unless searchid is later
    * set to null.
    */
   public SearchUSongReq() {
      this.s_key = "";
      this.curpage = 0;
      this.numperpage = 0;
      this.searchid = "";
      this.amend = 0;
      this.itype = 0;
   }

   public SearchUSongReq(String s_key) {
      this.curpage = 0;
      this.numperpage = 0;
      this.searchid = "";
      this.amend = 0;
      this.itype = 0;
      this.s_key = s_key;
   }

   /**
    * Each constructor in the chain fills its leading fields and defaults the rest. For example,
    * new SearchUSongReq("k", 3) sets curpage 3, leaves numperpage, amend and itype at 0, and sets
    * searchid to "".
    */
   public SearchUSongReq(String s_key, int curpage) {
      this.numperpage = 0;
      this.searchid = "";
      this.amend = 0;
      this.itype = 0;
      this.s_key = s_key;
      this.curpage = curpage;
   }

   public SearchUSongReq(String s_key, int curpage, int numperpage) {
      this.searchid = "";
      this.amend = 0;
      this.itype = 0;
      this.s_key = s_key;
      this.curpage = curpage;
      this.numperpage = numperpage;
   }

   public SearchUSongReq(String s_key, int curpage, int numperpage, String searchid) {
      this.amend = 0;
      this.itype = 0;
      this.s_key = s_key;
      this.curpage = curpage;
      this.numperpage = numperpage;
      this.searchid = searchid;
   }

   public SearchUSongReq(String s_key, int curpage, int numperpage, String searchid, int amend) {
      this.itype = 0;
      this.s_key = s_key;
      this.curpage = curpage;
      this.numperpage = numperpage;
      this.searchid = searchid;
      this.amend = amend;
   }

   public SearchUSongReq(String s_key, int curpage, int numperpage, String searchid, int amend, int itype) {
      this.s_key = s_key;
      this.curpage = curpage;
      this.numperpage = numperpage;
      this.searchid = searchid;
      this.amend = amend;
      this.itype = itype;
   }

   /**
    * Only s_key at tag 0 is read as required. Each numeric read falls back to the current field
    * value when its tag is absent, while searchid takes whatever readString returns.
    */
   @Override
   public void readFrom(JceInputStream _is) {
      this.s_key = _is.readString(0, true);
      this.curpage = _is.read(this.curpage, 1, false);
      this.numperpage = _is.read(this.numperpage, 2, false);
      this.searchid = _is.readString(3, false);
      this.amend = _is.read(this.amend, 4, false);
      this.itype = _is.read(this.itype, 5, false);
   }

   /**
    * s_key is written with no null check. searchid at tag 3 is the only field skipped when null.
    */
   @Override
   public void writeTo(JceOutputStream _os) {
      _os.write(this.s_key, 0);
      _os.write(this.curpage, 1);
      _os.write(this.numperpage, 2);
      if (null != this.searchid) {
         _os.write(this.searchid, 3);
      }

      _os.write(this.amend, 4);
      _os.write(this.itype, 5);
   }
}
