/*
 * Carries the parameters of a song search request as a Jce struct, with fourteen public fields
 * mapped to tags 0 through 13. Callers fill the fields through one of the telescoping constructors
 * or by direct assignment. writeTo then serializes them in tag order, and readFrom rebuilds an
 * instance from a stream using the same tag numbers. Only tag 0, s_key, is marked required on
 * read; each other tag is optional, and the numeric ones fall back to the value already in the
 * field. Both methods must use the same tag number and wire type for every field, or encoded data
 * will not round-trip.
 */
package search;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SearchAllSongReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Search key at tag 0, the only field read as required; writeTo writes it with no null check,
     * unlike the other strings.
     */
    public String s_key;
    /**
     * curpage and numperpage sit at tags 1 and 2 and are ints here, while SearchAllSongRsp carries
     * curpage as a long at its own tag 2.
     */
    public int curpage;
    public int numperpage;
    public String searchid;
    public int amend;
    /**
     * Encoded at tag 5 with readLong and writeLong, so changing its Java type also means changing
     * both calls.
     */
    public long lTypeMask;
    public int iMergeDoc;
    public int iReqFrom;
    public int iIntend;
    public String lang;
    public String areaCode;
    public String strQua;
    public int iIntention;
    /**
     * Highest tag in use is 13; a new field needs the next free tag in both readFrom and writeTo.
     */
    public int is_test_flow;

    /**
     * Sets every string to "" and every number to 0, so a default instance has no null fields and
     * writeTo emits all fourteen tags, including empty strings at tags 3, 9, 10 and 11.
     */
    public SearchAllSongReq() {
        s_key = "";
        curpage = 0;
        numperpage = 0;
        searchid = "";
        amend = 0;
        lTypeMask = 0L;
        iMergeDoc = 0;
        iReqFrom = 0;
        iIntend = 0;
        lang = "";
        areaCode = "";
        strQua = "";
        iIntention = 0;
        is_test_flow = 0;
    }

    /**
     * Each following constructor takes one more field, in tag order, and gives the rest the same
     * defaults as the no-arg constructor. For example, SearchAllSongReq(key, 2) leaves numperpage
     * at 0 and searchid at "". Passing null for any string after s_key makes writeTo omit that
     * tag.
     */
    public SearchAllSongReq(final String s_key) {
        curpage = 0;
        numperpage = 0;
        searchid = "";
        amend = 0;
        lTypeMask = 0L;
        iMergeDoc = 0;
        iReqFrom = 0;
        iIntend = 0;
        lang = "";
        areaCode = "";
        strQua = "";
        iIntention = 0;
        is_test_flow = 0;
        this.s_key = s_key;
    }

    public SearchAllSongReq(final String s_key, final int curpage) {
        numperpage = 0;
        searchid = "";
        amend = 0;
        lTypeMask = 0L;
        iMergeDoc = 0;
        iReqFrom = 0;
        iIntend = 0;
        lang = "";
        areaCode = "";
        strQua = "";
        iIntention = 0;
        is_test_flow = 0;
        this.s_key = s_key;
        this.curpage = curpage;
    }

    public SearchAllSongReq(final String s_key, final int curpage, final int numperpage) {
        searchid = "";
        amend = 0;
        lTypeMask = 0L;
        iMergeDoc = 0;
        iReqFrom = 0;
        iIntend = 0;
        lang = "";
        areaCode = "";
        strQua = "";
        iIntention = 0;
        is_test_flow = 0;
        this.s_key = s_key;
        this.curpage = curpage;
        this.numperpage = numperpage;
    }

    public SearchAllSongReq(final String s_key, final int curpage, final int numperpage, final String searchid) {
        amend = 0;
        lTypeMask = 0L;
        iMergeDoc = 0;
        iReqFrom = 0;
        iIntend = 0;
        lang = "";
        areaCode = "";
        strQua = "";
        iIntention = 0;
        is_test_flow = 0;
        this.s_key = s_key;
        this.curpage = curpage;
        this.numperpage = numperpage;
        this.searchid = searchid;
    }

    public SearchAllSongReq(final String s_key, final int curpage, final int numperpage, final String searchid, final int amend) {
        lTypeMask = 0L;
        iMergeDoc = 0;
        iReqFrom = 0;
        iIntend = 0;
        lang = "";
        areaCode = "";
        strQua = "";
        iIntention = 0;
        is_test_flow = 0;
        this.s_key = s_key;
        this.curpage = curpage;
        this.numperpage = numperpage;
        this.searchid = searchid;
        this.amend = amend;
    }

    /**
     * lTypeMask is the first long parameter; an int argument passed here is widened to long by the
     * language.
     */
    public SearchAllSongReq(final String s_key, final int curpage, final int numperpage, final String searchid, final int amend, final long lTypeMask) {
        iMergeDoc = 0;
        iReqFrom = 0;
        iIntend = 0;
        lang = "";
        areaCode = "";
        strQua = "";
        iIntention = 0;
        is_test_flow = 0;
        this.s_key = s_key;
        this.curpage = curpage;
        this.numperpage = numperpage;
        this.searchid = searchid;
        this.amend = amend;
        this.lTypeMask = lTypeMask;
    }

    public SearchAllSongReq(final String s_key, final int curpage, final int numperpage, final String searchid, final int amend, final long lTypeMask, final int iMergeDoc) {
        iReqFrom = 0;
        iIntend = 0;
        lang = "";
        areaCode = "";
        strQua = "";
        iIntention = 0;
        is_test_flow = 0;
        this.s_key = s_key;
        this.curpage = curpage;
        this.numperpage = numperpage;
        this.searchid = searchid;
        this.amend = amend;
        this.lTypeMask = lTypeMask;
        this.iMergeDoc = iMergeDoc;
    }

    public SearchAllSongReq(final String s_key, final int curpage, final int numperpage, final String searchid, final int amend, final long lTypeMask, final int iMergeDoc, final int iReqFrom) {
        iIntend = 0;
        lang = "";
        areaCode = "";
        strQua = "";
        iIntention = 0;
        is_test_flow = 0;
        this.s_key = s_key;
        this.curpage = curpage;
        this.numperpage = numperpage;
        this.searchid = searchid;
        this.amend = amend;
        this.lTypeMask = lTypeMask;
        this.iMergeDoc = iMergeDoc;
        this.iReqFrom = iReqFrom;
    }

    public SearchAllSongReq(final String s_key, final int curpage, final int numperpage, final String searchid, final int amend, final long lTypeMask, final int iMergeDoc, final int iReqFrom, final int iIntend) {
        lang = "";
        areaCode = "";
        strQua = "";
        iIntention = 0;
        is_test_flow = 0;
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

    public SearchAllSongReq(final String s_key, final int curpage, final int numperpage, final String searchid, final int amend, final long lTypeMask, final int iMergeDoc, final int iReqFrom, final int iIntend, final String lang) {
        areaCode = "";
        strQua = "";
        iIntention = 0;
        is_test_flow = 0;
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

    public SearchAllSongReq(final String s_key, final int curpage, final int numperpage, final String searchid, final int amend, final long lTypeMask, final int iMergeDoc, final int iReqFrom, final int iIntend, final String lang, final String areaCode) {
        strQua = "";
        iIntention = 0;
        is_test_flow = 0;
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

    public SearchAllSongReq(final String s_key, final int curpage, final int numperpage, final String searchid, final int amend, final long lTypeMask, final int iMergeDoc, final int iReqFrom, final int iIntend, final String lang, final String areaCode, final String strQua) {
        iIntention = 0;
        is_test_flow = 0;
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
        this.strQua = strQua;
    }

    public SearchAllSongReq(final String s_key, final int curpage, final int numperpage, final String searchid, final int amend, final long lTypeMask, final int iMergeDoc, final int iReqFrom, final int iIntend, final String lang, final String areaCode, final String strQua, final int iIntention) {
        is_test_flow = 0;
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
        this.strQua = strQua;
        this.iIntention = iIntention;
    }

    /**
     * Assigns all fourteen fields straight from the arguments with no defaults, so a null string
     * argument stays null and is skipped by writeTo wherever that field has a null check.
     */
    public SearchAllSongReq(final String s_key, final int curpage, final int numperpage, final String searchid, final int amend, final long lTypeMask, final int iMergeDoc, final int iReqFrom, final int iIntend, final String lang, final String areaCode, final String strQua, final int iIntention, final int is_test_flow) {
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
        this.strQua = strQua;
        this.iIntention = iIntention;
        this.is_test_flow = is_test_flow;
    }

    /**
     * Reads fields in ascending tag order, matching writeTo. The numeric reads pass the current
     * field value as the fallback, so an absent optional tag keeps whatever the constructor or an
     * earlier assignment set. The string reads take no fallback argument, so their result replaces
     * the field outright.
     */
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        // The true flag marks tag 0 as required; it is the only such flag in this method.
        this.s_key = jceInputStream.readString(0, true);
        this.curpage = jceInputStream.readInt(this.curpage, 1, false);
        this.numperpage = jceInputStream.readInt(this.numperpage, 2, false);
        this.searchid = jceInputStream.readString(3, false);
        this.amend = jceInputStream.readInt(this.amend, 4, false);
        // readLong keeps the full 64-bit value, so tag 5 must stay a long on both the read and the
        // write side.
        this.lTypeMask = jceInputStream.readLong(this.lTypeMask, 5, false);
        this.iMergeDoc = jceInputStream.readInt(this.iMergeDoc, 6, false);
        this.iReqFrom = jceInputStream.readInt(this.iReqFrom, 7, false);
        this.iIntend = jceInputStream.readInt(this.iIntend, 8, false);
        this.lang = jceInputStream.readString(9, false);
        this.areaCode = jceInputStream.readString(10, false);
        this.strQua = jceInputStream.readString(11, false);
        this.iIntention = jceInputStream.readInt(this.iIntention, 12, false);
        this.is_test_flow = jceInputStream.readInt(this.is_test_flow, 13, false);
    }

    /**
     * Writes tags 0 through 13 in order. Numeric fields are written on every call. The strings at
     * tags 3, 9, 10 and 11 are written only when non-null, and readFrom accepts their absence
     * because it reads them as optional.
     */
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        // Unconditional because tag 0 is read back as required.
        jceOutputStream.writeString(this.s_key, 0);
        jceOutputStream.writeInt(this.curpage, 1);
        jceOutputStream.writeInt(this.numperpage, 2);
        // A null searchid leaves tag 3 out of the stream entirely, whereas "" writes an empty
        // string there.
        if (null != this.searchid) {
            jceOutputStream.writeString(this.searchid, 3);
        }
        jceOutputStream.writeInt(this.amend, 4);
        jceOutputStream.writeLong(this.lTypeMask, 5);
        jceOutputStream.writeInt(this.iMergeDoc, 6);
        jceOutputStream.writeInt(this.iReqFrom, 7);
        jceOutputStream.writeInt(this.iIntend, 8);
        if (null != this.lang) {
            jceOutputStream.writeString(this.lang, 9);
        }
        if (null != this.areaCode) {
            jceOutputStream.writeString(this.areaCode, 10);
        }
        if (null != this.strQua) {
            jceOutputStream.writeString(this.strQua, 11);
        }
        jceOutputStream.writeInt(this.iIntention, 12);
        jceOutputStream.writeInt(this.is_test_flow, 13);
    }
}
