/*
 * Holds one list response as a Jce struct: a result code and message, four int fields, a string
 * id, two lists, an extra-info string and three optional collections, all as public fields.
 * Constructors fill a leading run of those fields and give the rest defaults. readFrom decodes the
 * fields from a JceInputStream by tags 0 to 12, and writeTo encodes them to a JceOutputStream
 * under the same tags. The static cache_ objects are built once in static blocks and passed to the
 * input stream as type samples for the collection fields. Tags 0 to 9 are read as required and
 * tags 10 to 12 as optional, and writeTo skips those three when they are null.
 */
package PritaTra;

import PelvaLix.ReqAsyModify;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * Callers set the public fields directly, with no accessors or checks in between, and the order of
 * declaration follows the tag order used by readFrom and writeTo.
 */
public class RspList extends JceStruct{

    private static final long serialVersionUID = 0;
    
    /**
     * This field and each one after it take tags 0 through 12 of the encoding, in declaration
     * order, so result is tag 0 and mapUgcLang is tag 12.
     */
    public int result;
    
    public String errmsg;
    
    public int iTpye;
    
    public int iStart;
    
    public int iTotal;
    
    public int iSort;
    
    public String strUgcId;
    
    /**
     * Tag 7 is read as required, and writeTo writes it without the null check that guards tags 10
     * to 12, so callers set it before encoding.
     */
    public java.util.ArrayList<Long> vecUidList;
    
    public java.util.ArrayList<String> vecUgcList;
    
    public String strExInfo;
    
    /**
     * Tag 10 is the first optional tag; it may stay null, and then writeTo leaves it out of the
     * stream.
     */
    public java.util.Map<String, ReqAsyModify> mapReqAsyModify;
    
    public java.util.ArrayList<BestUserList> vecBestUserList;
    
    public java.util.Map<String, Integer> mapUgcLang;
    
    /**
     * Numbers start at 0, strings at empty and collections at null; every shorter constructor uses
     * these same defaults for the fields it does not take.
     */
    public RspList() {
        this.result = 0;
        this.errmsg = "";
        this.iTpye = 0;
        this.iStart = 0;
        this.iTotal = 0;
        this.iSort = 0;
        this.strUgcId = "";
        this.vecUidList = null;
        this.vecUgcList = null;
        this.strExInfo = "";
        this.mapReqAsyModify = null;
        this.vecBestUserList = null;
        this.mapUgcLang = null;
    }

    /**
     * Each overload takes one more field than the one before, in declaration order, and defaults
     * the rest; for example RspList(5, "x", 2) sets result 5, errmsg "x" and iTpye 2, leaves
     * iStart, iTotal and iSort at 0 and strUgcId and strExInfo empty, and keeps the five
     * collections null.
     */
    public RspList(int result) {
        this.errmsg = "";
        this.iTpye = 0;
        this.iStart = 0;
        this.iTotal = 0;
        this.iSort = 0;
        this.strUgcId = "";
        this.vecUidList = null;
        this.vecUgcList = null;
        this.strExInfo = "";
        this.mapReqAsyModify = null;
        this.vecBestUserList = null;
        this.mapUgcLang = null;
        this.result = result;
    }

    public RspList(int result, String errmsg) {
        this.iTpye = 0;
        this.iStart = 0;
        this.iTotal = 0;
        this.iSort = 0;
        this.strUgcId = "";
        this.vecUidList = null;
        this.vecUgcList = null;
        this.strExInfo = "";
        this.mapReqAsyModify = null;
        this.vecBestUserList = null;
        this.mapUgcLang = null;
        this.result = result;
        this.errmsg = errmsg;
    }

    public RspList(int result, String errmsg, int iTpye) {
        this.iStart = 0;
        this.iTotal = 0;
        this.iSort = 0;
        this.strUgcId = "";
        this.vecUidList = null;
        this.vecUgcList = null;
        this.strExInfo = "";
        this.mapReqAsyModify = null;
        this.vecBestUserList = null;
        this.mapUgcLang = null;
        this.result = result;
        this.errmsg = errmsg;
        this.iTpye = iTpye;
    }

    public RspList(int result, String errmsg, int iTpye, int iStart) {
        this.iTotal = 0;
        this.iSort = 0;
        this.strUgcId = "";
        this.vecUidList = null;
        this.vecUgcList = null;
        this.strExInfo = "";
        this.mapReqAsyModify = null;
        this.vecBestUserList = null;
        this.mapUgcLang = null;
        this.result = result;
        this.errmsg = errmsg;
        this.iTpye = iTpye;
        this.iStart = iStart;
    }

    public RspList(int result, String errmsg, int iTpye, int iStart, int iTotal) {
        this.iSort = 0;
        this.strUgcId = "";
        this.vecUidList = null;
        this.vecUgcList = null;
        this.strExInfo = "";
        this.mapReqAsyModify = null;
        this.vecBestUserList = null;
        this.mapUgcLang = null;
        this.result = result;
        this.errmsg = errmsg;
        this.iTpye = iTpye;
        this.iStart = iStart;
        this.iTotal = iTotal;
    }

    public RspList(int result, String errmsg, int iTpye, int iStart, int iTotal, int iSort) {
        this.strUgcId = "";
        this.vecUidList = null;
        this.vecUgcList = null;
        this.strExInfo = "";
        this.mapReqAsyModify = null;
        this.vecBestUserList = null;
        this.mapUgcLang = null;
        this.result = result;
        this.errmsg = errmsg;
        this.iTpye = iTpye;
        this.iStart = iStart;
        this.iTotal = iTotal;
        this.iSort = iSort;
    }

    public RspList(int result, String errmsg, int iTpye, int iStart, int iTotal, int iSort, String strUgcId) {
        this.vecUidList = null;
        this.vecUgcList = null;
        this.strExInfo = "";
        this.mapReqAsyModify = null;
        this.vecBestUserList = null;
        this.mapUgcLang = null;
        this.result = result;
        this.errmsg = errmsg;
        this.iTpye = iTpye;
        this.iStart = iStart;
        this.iTotal = iTotal;
        this.iSort = iSort;
        this.strUgcId = strUgcId;
    }

    /**
     * The list is stored by reference, so later changes the caller makes to it show up in this
     * object and in what writeTo encodes.
     */
    public RspList(int result, String errmsg, int iTpye, int iStart, int iTotal, int iSort, String strUgcId, java.util.ArrayList<Long> vecUidList) {
        this.vecUgcList = null;
        this.strExInfo = "";
        this.mapReqAsyModify = null;
        this.vecBestUserList = null;
        this.mapUgcLang = null;
        this.result = result;
        this.errmsg = errmsg;
        this.iTpye = iTpye;
        this.iStart = iStart;
        this.iTotal = iTotal;
        this.iSort = iSort;
        this.strUgcId = strUgcId;
        this.vecUidList = vecUidList;
    }

    public RspList(int result, String errmsg, int iTpye, int iStart, int iTotal, int iSort, String strUgcId, java.util.ArrayList<Long> vecUidList, java.util.ArrayList<String> vecUgcList) {
        this.strExInfo = "";
        this.mapReqAsyModify = null;
        this.vecBestUserList = null;
        this.mapUgcLang = null;
        this.result = result;
        this.errmsg = errmsg;
        this.iTpye = iTpye;
        this.iStart = iStart;
        this.iTotal = iTotal;
        this.iSort = iSort;
        this.strUgcId = strUgcId;
        this.vecUidList = vecUidList;
        this.vecUgcList = vecUgcList;
    }

    public RspList(int result, String errmsg, int iTpye, int iStart, int iTotal, int iSort, String strUgcId, java.util.ArrayList<Long> vecUidList, java.util.ArrayList<String> vecUgcList, String strExInfo) {
        this.mapReqAsyModify = null;
        this.vecBestUserList = null;
        this.mapUgcLang = null;
        this.result = result;
        this.errmsg = errmsg;
        this.iTpye = iTpye;
        this.iStart = iStart;
        this.iTotal = iTotal;
        this.iSort = iSort;
        this.strUgcId = strUgcId;
        this.vecUidList = vecUidList;
        this.vecUgcList = vecUgcList;
        this.strExInfo = strExInfo;
    }

    public RspList(int result, String errmsg, int iTpye, int iStart, int iTotal, int iSort, String strUgcId, java.util.ArrayList<Long> vecUidList, java.util.ArrayList<String> vecUgcList, String strExInfo, java.util.Map<String, ReqAsyModify> mapReqAsyModify) {
        this.vecBestUserList = null;
        this.mapUgcLang = null;
        this.result = result;
        this.errmsg = errmsg;
        this.iTpye = iTpye;
        this.iStart = iStart;
        this.iTotal = iTotal;
        this.iSort = iSort;
        this.strUgcId = strUgcId;
        this.vecUidList = vecUidList;
        this.vecUgcList = vecUgcList;
        this.strExInfo = strExInfo;
        this.mapReqAsyModify = mapReqAsyModify;
    }

    public RspList(int result, String errmsg, int iTpye, int iStart, int iTotal, int iSort, String strUgcId, java.util.ArrayList<Long> vecUidList, java.util.ArrayList<String> vecUgcList, String strExInfo, java.util.Map<String, ReqAsyModify> mapReqAsyModify, java.util.ArrayList<BestUserList> vecBestUserList) {
        this.mapUgcLang = null;
        this.result = result;
        this.errmsg = errmsg;
        this.iTpye = iTpye;
        this.iStart = iStart;
        this.iTotal = iTotal;
        this.iSort = iSort;
        this.strUgcId = strUgcId;
        this.vecUidList = vecUidList;
        this.vecUgcList = vecUgcList;
        this.strExInfo = strExInfo;
        this.mapReqAsyModify = mapReqAsyModify;
        this.vecBestUserList = vecBestUserList;
    }

    /**
     * This full constructor sets all thirteen fields and leaves nothing at a default.
     */
    public RspList(int result, String errmsg, int iTpye, int iStart, int iTotal, int iSort, String strUgcId, java.util.ArrayList<Long> vecUidList, java.util.ArrayList<String> vecUgcList, String strExInfo, java.util.Map<String, ReqAsyModify> mapReqAsyModify, java.util.ArrayList<BestUserList> vecBestUserList, java.util.Map<String, Integer> mapUgcLang) {
        this.result = result;
        this.errmsg = errmsg;
        this.iTpye = iTpye;
        this.iStart = iStart;
        this.iTotal = iTotal;
        this.iSort = iSort;
        this.strUgcId = strUgcId;
        this.vecUidList = vecUidList;
        this.vecUgcList = vecUgcList;
        this.strExInfo = strExInfo;
        this.mapReqAsyModify = mapReqAsyModify;
        this.vecBestUserList = vecBestUserList;
        this.mapUgcLang = mapUgcLang;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Every field is replaced from the stream; each int read passes the current value so the
        // stream knows the type, and the last argument says whether the tag must be present.
        this.result = _is.read(this.result, 0, true);
        this.errmsg = _is.readString(1, true);
        this.iTpye = _is.read(this.iTpye, 2, true);
        this.iStart = _is.read(this.iStart, 3, true);
        this.iTotal = _is.read(this.iTotal, 4, true);
        this.iSort = _is.read(this.iSort, 5, true);
        this.strUgcId = _is.readString(6, true);
        // The unchecked casts rely on the cache_ sample passed in, because the stream hands back a
        // collection shaped like that sample, here an ArrayList of Long.
        this.vecUidList = (java.util.ArrayList<Long>) _is.read(cache_vecUidList, 7, true);
        this.vecUgcList = (java.util.ArrayList<String>) _is.read(cache_vecUgcList, 8, true);
        this.strExInfo = _is.readString(9, true);
        // Tags 10 to 12 are read as optional, so a stream whose writer skipped them still decodes.
        this.mapReqAsyModify = (java.util.Map<String, ReqAsyModify>) _is.read(cache_mapReqAsyModify, 10, false);
        this.vecBestUserList = (java.util.ArrayList<BestUserList>) _is.read(cache_vecBestUserList, 11, false);
        this.mapUgcLang = (java.util.Map<String, Integer>) _is.read(cache_mapUgcLang, 12, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Tag numbers and order must stay matched with readFrom and with the peer's schema;
        // renumbering a tag on one side only would put decoded values into the wrong fields or
        // break decoding.
        _os.write(this.result, 0);
        _os.write(this.errmsg, 1);
        _os.write(this.iTpye, 2);
        _os.write(this.iStart, 3);
        _os.write(this.iTotal, 4);
        _os.write(this.iSort, 5);
        _os.write(this.strUgcId, 6);
        _os.write(this.vecUidList, 7);
        _os.write(this.vecUgcList, 8);
        _os.write(this.strExInfo, 9);
        // The null checks keep absent optional fields out of the stream entirely, and the false
        // flag in readFrom accepts that.
        if (null != this.mapReqAsyModify) {
            _os.write(this.mapReqAsyModify, 10);
        }
        if (null != this.vecBestUserList) {
            _os.write(this.vecBestUserList, 11);
        }
        if (null != this.mapUgcLang) {
            _os.write(this.mapUgcLang, 12);
        }
    }

    public static int cache_result;

    // Sample values that tell the input stream which element types to decode
    public static java.util.ArrayList<Long> cache_vecUidList;
    
    static {
        // The single element tells the stream the element type of the list to decode, here Long.
        cache_vecUidList = new java.util.ArrayList<Long> ();
        cache_vecUidList.add(Long.valueOf(0));
    }

    public static java.util.ArrayList<String> cache_vecUgcList;
    
    static {
        cache_vecUgcList = new java.util.ArrayList<String> ();
        // The empty string marks the element type as String.
        cache_vecUgcList.add("");
    }

    /**
     * Every RspList decode shares these samples, so changing them would change how later reads
     * handle tags 7, 8, 10, 11 and 12.
     */
    public static java.util.Map<String, ReqAsyModify> cache_mapReqAsyModify;
    
    static {
        cache_mapReqAsyModify = new java.util.HashMap<String, ReqAsyModify> ();
        // An empty key paired with a default ReqAsyModify lets the stream know both the key type
        // and the value type of the map.
        ReqAsyModify _jce_var276 = new ReqAsyModify();
        cache_mapReqAsyModify.put("", _jce_var276);
    }

    public static java.util.ArrayList<BestUserList> cache_vecBestUserList;
    
    static {
        cache_vecBestUserList = new java.util.ArrayList<BestUserList> ();
        // One default BestUserList gives the element type for tag 11.
        BestUserList _jce_var277 = new BestUserList();
        cache_vecBestUserList.add(_jce_var277);
    }

    public static java.util.Map<String, Integer> cache_mapUgcLang;
    
    static {
        cache_mapUgcLang = new java.util.HashMap<String, Integer> ();
        // The zero value only fixes the map's value type as Integer for tag 12.
        int _jce_var278 = 0;
        cache_mapUgcLang.put("", Integer.valueOf(_jce_var278));
    }

}
