/*
 * Carries a track search request in the JCE tagged binary format. Tag 0 holds the required query
 * string, and tags 1 through 10 hold optional paging, id, mask, language and area fields. Callers
 * build it with one of the telescoping constructors, then writeTo encodes it and readFrom fills a
 * fresh instance from a received stream. Both methods must give each field the same tag, because
 * tags identify values on the wire, not field order or names.
 */
package search;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SearchTrackReq extends JceStruct {
   private static final long serialVersionUID = 0L;
   /**
    * Query text. It is the only field readFrom marks as required, and writeTo writes it without
    * the null check the other three strings get.
    */
   public String s_key;
   public int curpage;
   public int numperpage;
   public String searchid;
   public int amend;
   /**
    * The only 64-bit field, so it goes through the long overloads of read and write at tag 5.
    */
   public long lTypeMask;
   public int iMergeDoc;
   public int iReqFrom;
   public int iIntend;
   public String lang;
   public String areaCode;

   /**
    * Every field gets an explicit default of an empty string or zero. Because writeTo skips only
    * null strings, a request built here emits all eleven tags.
    */
   public SearchTrackReq() {
      this.s_key = "";
      this.curpage = 0;
      this.numperpage = 0;
      this.searchid = "";
      this.amend = 0;
      this.lTypeMask = 0L;
      this.iMergeDoc = 0;
      this.iReqFrom = 0;
      this.iIntend = 0;
      this.lang = "";
      this.areaCode = "";
   }

   /**
    * The constructors form a telescoping chain in field order. Each takes one more leading field
    * than the previous one and gives every remaining field the same default as the no-arg
    * constructor.
    */
   public SearchTrackReq(String s_key) {
      this.curpage = 0;
      this.numperpage = 0;
      this.searchid = "";
      this.amend = 0;
      this.lTypeMask = 0L;
      this.iMergeDoc = 0;
      this.iReqFrom = 0;
      this.iIntend = 0;
      this.lang = "";
      this.areaCode = "";
      this.s_key = s_key;
   }

   /**
    * Example: new SearchTrackReq("abc", 2) yields curpage 2 with numperpage, amend, lTypeMask and
    * the other ints at zero, and searchid, lang and areaCode as "".
    */
   public SearchTrackReq(String s_key, int curpage) {
      this.numperpage = 0;
      this.searchid = "";
      this.amend = 0;
      this.lTypeMask = 0L;
      this.iMergeDoc = 0;
      this.iReqFrom = 0;
      this.iIntend = 0;
      this.lang = "";
      this.areaCode = "";
      this.s_key = s_key;
      this.curpage = curpage;
   }

   public SearchTrackReq(String s_key, int curpage, int numperpage) {
      this.searchid = "";
      this.amend = 0;
      this.lTypeMask = 0L;
      this.iMergeDoc = 0;
      this.iReqFrom = 0;
      this.iIntend = 0;
      this.lang = "";
      this.areaCode = "";
      this.s_key = s_key;
      this.curpage = curpage;
      this.numperpage = numperpage;
   }

   public SearchTrackReq(String s_key, int curpage, int numperpage, String searchid) {
      this.amend = 0;
      this.lTypeMask = 0L;
      this.iMergeDoc = 0;
      this.iReqFrom = 0;
      this.iIntend = 0;
      this.lang = "";
      this.areaCode = "";
      this.s_key = s_key;
      this.curpage = curpage;
      this.numperpage = numperpage;
      this.searchid = searchid;
   }

   public SearchTrackReq(String s_key, int curpage, int numperpage, String searchid, int amend) {
      this.lTypeMask = 0L;
      this.iMergeDoc = 0;
      this.iReqFrom = 0;
      this.iIntend = 0;
      this.lang = "";
      this.areaCode = "";
      this.s_key = s_key;
      this.curpage = curpage;
      this.numperpage = numperpage;
      this.searchid = searchid;
      this.amend = amend;
   }

   public SearchTrackReq(String s_key, int curpage, int numperpage, String searchid, int amend, long lTypeMask) {
      this.iMergeDoc = 0;
      this.iReqFrom = 0;
      this.iIntend = 0;
      this.lang = "";
      this.areaCode = "";
      this.s_key = s_key;
      this.curpage = curpage;
      this.numperpage = numperpage;
      this.searchid = searchid;
      this.amend = amend;
      this.lTypeMask = lTypeMask;
   }

   public SearchTrackReq(String s_key, int curpage, int numperpage, String searchid, int amend, long lTypeMask, int iMergeDoc) {
      this.iReqFrom = 0;
      this.iIntend = 0;
      this.lang = "";
      this.areaCode = "";
      this.s_key = s_key;
      this.curpage = curpage;
      this.numperpage = numperpage;
      this.searchid = searchid;
      this.amend = amend;
      this.lTypeMask = lTypeMask;
      this.iMergeDoc = iMergeDoc;
   }

   public SearchTrackReq(String s_key, int curpage, int numperpage, String searchid, int amend, long lTypeMask, int iMergeDoc, int iReqFrom) {
      this.iIntend = 0;
      this.lang = "";
      this.areaCode = "";
      this.s_key = s_key;
      this.curpage = curpage;
      this.numperpage = numperpage;
      this.searchid = searchid;
      this.amend = amend;
      this.lTypeMask = lTypeMask;
      this.iMergeDoc = iMergeDoc;
      this.iReqFrom = iReqFrom;
   }

   public SearchTrackReq(String s_key, int curpage, int numperpage, String searchid, int amend, long lTypeMask, int iMergeDoc, int iReqFrom, int iIntend) {
      this.lang = "";
      this.areaCode = "";
      this.s_key = s_key;
      this.curpage = curpage;
      this.numperpage = numperpage;
      this.searchid = searchid;
      this.amend = amend;
      this.lTypeMask = lTypeMask;
      this.iMergeDoc = iMergeDoc;
      this.iReqFrom = iReqFrom;
      this.iIntend = iIntend;
   }

   public SearchTrackReq(String s_key, int curpage, int numperpage, String searchid, int amend, long lTypeMask, int iMergeDoc, int iReqFrom, int iIntend, String lang) {
      this.areaCode = "";
      this.s_key = s_key;
      this.curpage = curpage;
      this.numperpage = numperpage;
      this.searchid = searchid;
      this.amend = amend;
      this.lTypeMask = lTypeMask;
      this.iMergeDoc = iMergeDoc;
      this.iReqFrom = iReqFrom;
      this.iIntend = iIntend;
      this.lang = lang;
   }

   /**
    * Full constructor, which stores every argument as given. A null searchid, lang or areaCode
    * passed here stays null, and writeTo then leaves that tag out.
    */
   public SearchTrackReq(String s_key, int curpage, int numperpage, String searchid, int amend, long lTypeMask, int iMergeDoc, int iReqFrom, int iIntend, String lang, String areaCode) {
      this.s_key = s_key;
      this.curpage = curpage;
      this.numperpage = numperpage;
      this.searchid = searchid;
      this.amend = amend;
      this.lTypeMask = lTypeMask;
      this.iMergeDoc = iMergeDoc;
      this.iReqFrom = iReqFrom;
      this.iIntend = iIntend;
      this.lang = lang;
      this.areaCode = areaCode;
   }

   /**
    * Decodes each field by its tag. Each numeric read passes the current field value as the
    * fallback, so an absent optional tag leaves the constructor default in place.
    */
   @Override
   public void readFrom(JceInputStream _is) {
      // The flag true marks tag 0 as required, unlike every later tag, so a stream without the
      // query does not decode as a valid request.
      this.s_key = _is.readString(0, true);
      this.curpage = _is.read(this.curpage, 1, false);
      this.numperpage = _is.read(this.numperpage, 2, false);
      // Optional strings are overwritten with whatever readString returns for their tag instead of
      // keeping the field's current value, so the empty-string default does not survive a read the
      // way numeric defaults do.
      this.searchid = _is.readString(3, false);
      this.amend = _is.read(this.amend, 4, false);
      this.lTypeMask = _is.read(this.lTypeMask, 5, false);
      this.iMergeDoc = _is.read(this.iMergeDoc, 6, false);
      this.iReqFrom = _is.read(this.iReqFrom, 7, false);
      this.iIntend = _is.read(this.iIntend, 8, false);
      this.lang = _is.readString(9, false);
      this.areaCode = _is.readString(10, false);
   }

   /**
    * Numeric fields are written unconditionally and strings only when non-null, under the same
    * tags readFrom uses. A null searchid, lang or areaCode is omitted, which the optional reads on
    * the receiving side accept.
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
      _os.write(this.lTypeMask, 5);
      _os.write(this.iMergeDoc, 6);
      _os.write(this.iReqFrom, 7);
      _os.write(this.iIntend, 8);
      if (null != this.lang) {
         _os.write(this.lang, 9);
      }

      if (null != this.areaCode) {
         _os.write(this.areaCode, 10);
      }

   }
}
