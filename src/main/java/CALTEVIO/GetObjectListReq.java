/*
 * Holds the fields of a list query and converts them to and from a tagged stream through the
 * JceStruct methods readFrom and writeTo, which use the same tag number for each field, from 0 for
 * stCommReq to 14 for bUseTime. The constructors form a chain in parameter order: each one takes
 * one more leading field than the one before it and fills every remaining field with the same
 * defaults as the no-argument constructor. Static caches are built once when the class loads and
 * are passed into readFrom for the struct, map and list fields. All fields are public and mutable,
 * so callers may set them directly after construction.
 */
package CALTEVIO;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class GetObjectListReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Shared by every instance and by every readFrom call; it is created once when the class loads
     * and is never reassigned in this class.
     */
    public static CommReq cache_stCommReq = new CommReq();
    /**
     * Starts empty here; the static block at the end adds one entry with a String key and a Long
     * value, the same types as mapIndexType, before any instance exists.
     */
    public static Map<String, Long> cache_mapIndexType = new HashMap();
    /**
     * Has no initializer on its declaration; the static block creates it with a single
     * TopicSortInfo, so it is non-null once class initialization finishes.
     */
    public static ArrayList<TopicSortInfo> cache_vecSortInfo;
    public int iBeginSec;
    public int iBeginUsec;
    public int iContFlag;
    public int iOrderFlag;
    public long iMaxNum;
    public CommReq stCommReq;
    public String strCondition;
    public String strObjectID;
    public Map<String, Long> mapIndexType;
    public ArrayList<TopicSortInfo> vecSortInfo;
    /**
     * Defaults to true in every constructor that does not take it as an argument, as bUseTime
     * does; bBytime defaults to false and the numeric fields default to 0.
     */
    public boolean bDescending;
    public boolean bBytime;
    public boolean bUseTime;
    public long uiStart;
    public long uiNum;

    /**
     * Leaves stCommReq, mapIndexType and vecSortInfo null and both strings empty, so writeTo on a
     * fresh instance omits tags 4 and 6 but still writes tag 5 with an empty string.
     */
    public GetObjectListReq() {
        this.stCommReq = null;
        this.strObjectID = "";
        this.uiStart = 0;
        this.uiNum = 0;
        this.mapIndexType = null;
        this.strCondition = "";
        this.vecSortInfo = null;
        this.bDescending = true;
        this.bBytime = false;
        this.iBeginSec = 0;
        this.iBeginUsec = 0;
        this.iMaxNum = 0;
        this.iOrderFlag = 0;
        this.iContFlag = 0;
        this.bUseTime = true;
    }

    /**
     * Keeps the given stCommReq as passed, with no null check, and applies the no-argument
     * defaults to everything else.
     */
    public GetObjectListReq(CommReq stCommReq) {
        this.strObjectID = "";
        this.uiStart = 0;
        this.uiNum = 0;
        this.mapIndexType = null;
        this.strCondition = "";
        this.vecSortInfo = null;
        this.bDescending = true;
        this.bBytime = false;
        this.iBeginSec = 0;
        this.iBeginUsec = 0;
        this.iMaxNum = 0;
        this.iOrderFlag = 0;
        this.iContFlag = 0;
        this.bUseTime = true;
        this.stCommReq = stCommReq;
    }

    /**
     * strObjectID is stored as given; a null here is not replaced by the empty default.
     */
    public GetObjectListReq(CommReq stCommReq, String strObjectID) {
        this.uiStart = 0;
        this.uiNum = 0;
        this.mapIndexType = null;
        this.strCondition = "";
        this.vecSortInfo = null;
        this.bDescending = true;
        this.bBytime = false;
        this.iBeginSec = 0;
        this.iBeginUsec = 0;
        this.iMaxNum = 0;
        this.iOrderFlag = 0;
        this.iContFlag = 0;
        this.bUseTime = true;
        this.stCommReq = stCommReq;
        this.strObjectID = strObjectID;
    }

    /**
     * uiStart is a long, and readFrom and writeTo handle it at tag 2 with the same reader and
     * writer calls used for uiNum and iMaxNum.
     */
    public GetObjectListReq(CommReq stCommReq, String strObjectID, long uiStart) {
        this.uiNum = 0;
        this.mapIndexType = null;
        this.strCondition = "";
        this.vecSortInfo = null;
        this.bDescending = true;
        this.bBytime = false;
        this.iBeginSec = 0;
        this.iBeginUsec = 0;
        this.iMaxNum = 0;
        this.iOrderFlag = 0;
        this.iContFlag = 0;
        this.bUseTime = true;
        this.stCommReq = stCommReq;
        this.strObjectID = strObjectID;
        this.uiStart = uiStart;
    }

    /**
     * For example, new GetObjectListReq(req, "id", 10, 20) yields uiStart 10 and uiNum 20, with
     * bDescending and bUseTime true, iMaxNum 0 and no map or sort list, so writeTo leaves out only
     * tags 4 and 6.
     */
    public GetObjectListReq(CommReq stCommReq, String strObjectID, long uiStart, long uiNum) {
        this.mapIndexType = null;
        this.strCondition = "";
        this.vecSortInfo = null;
        this.bDescending = true;
        this.bBytime = false;
        this.iBeginSec = 0;
        this.iBeginUsec = 0;
        this.iMaxNum = 0;
        this.iOrderFlag = 0;
        this.iContFlag = 0;
        this.bUseTime = true;
        this.stCommReq = stCommReq;
        this.strObjectID = strObjectID;
        this.uiStart = uiStart;
        this.uiNum = uiNum;
    }

    /**
     * The map is stored by reference, not copied, so changes the caller makes to it after
     * construction appear in what writeTo sends.
     */
    public GetObjectListReq(CommReq stCommReq, String strObjectID, long uiStart, long uiNum, Map<String, Long> mapIndexType) {
        this.strCondition = "";
        this.vecSortInfo = null;
        this.bDescending = true;
        this.bBytime = false;
        this.iBeginSec = 0;
        this.iBeginUsec = 0;
        this.iMaxNum = 0;
        this.iOrderFlag = 0;
        this.iContFlag = 0;
        this.bUseTime = true;
        this.stCommReq = stCommReq;
        this.strObjectID = strObjectID;
        this.uiStart = uiStart;
        this.uiNum = uiNum;
        this.mapIndexType = mapIndexType;
    }

    /**
     * Passing null for strCondition is allowed here and makes writeTo skip tag 5, which an
     * instance built by a shorter constructor always writes.
     */
    public GetObjectListReq(CommReq stCommReq, String strObjectID, long uiStart, long uiNum, Map<String, Long> mapIndexType, String strCondition) {
        this.vecSortInfo = null;
        this.bDescending = true;
        this.bBytime = false;
        this.iBeginSec = 0;
        this.iBeginUsec = 0;
        this.iMaxNum = 0;
        this.iOrderFlag = 0;
        this.iContFlag = 0;
        this.bUseTime = true;
        this.stCommReq = stCommReq;
        this.strObjectID = strObjectID;
        this.uiStart = uiStart;
        this.uiNum = uiNum;
        this.mapIndexType = mapIndexType;
        this.strCondition = strCondition;
    }

    /**
     * The sort list is also kept by reference; a null list makes writeTo skip tag 6.
     */
    public GetObjectListReq(CommReq stCommReq, String strObjectID, long uiStart, long uiNum, Map<String, Long> mapIndexType, String strCondition, ArrayList<TopicSortInfo> vecSortInfo) {
        this.bDescending = true;
        this.bBytime = false;
        this.iBeginSec = 0;
        this.iBeginUsec = 0;
        this.iMaxNum = 0;
        this.iOrderFlag = 0;
        this.iContFlag = 0;
        this.bUseTime = true;
        this.stCommReq = stCommReq;
        this.strObjectID = strObjectID;
        this.uiStart = uiStart;
        this.uiNum = uiNum;
        this.mapIndexType = mapIndexType;
        this.strCondition = strCondition;
        this.vecSortInfo = vecSortInfo;
    }

    /**
     * Passing false here is the way, short of setting the field directly, to turn off the true
     * default of bDescending.
     */
    public GetObjectListReq(CommReq stCommReq, String strObjectID, long uiStart, long uiNum, Map<String, Long> mapIndexType, String strCondition, ArrayList<TopicSortInfo> vecSortInfo, boolean bDescending) {
        this.bBytime = false;
        this.iBeginSec = 0;
        this.iBeginUsec = 0;
        this.iMaxNum = 0;
        this.iOrderFlag = 0;
        this.iContFlag = 0;
        this.bUseTime = true;
        this.stCommReq = stCommReq;
        this.strObjectID = strObjectID;
        this.uiStart = uiStart;
        this.uiNum = uiNum;
        this.mapIndexType = mapIndexType;
        this.strCondition = strCondition;
        this.vecSortInfo = vecSortInfo;
        this.bDescending = bDescending;
    }

    /**
     * bBytime replaces its false default; both time offsets still start at 0.
     */
    public GetObjectListReq(CommReq stCommReq, String strObjectID, long uiStart, long uiNum, Map<String, Long> mapIndexType, String strCondition, ArrayList<TopicSortInfo> vecSortInfo, boolean bDescending, boolean bBytime) {
        this.iBeginSec = 0;
        this.iBeginUsec = 0;
        this.iMaxNum = 0;
        this.iOrderFlag = 0;
        this.iContFlag = 0;
        this.bUseTime = true;
        this.stCommReq = stCommReq;
        this.strObjectID = strObjectID;
        this.uiStart = uiStart;
        this.uiNum = uiNum;
        this.mapIndexType = mapIndexType;
        this.strCondition = strCondition;
        this.vecSortInfo = vecSortInfo;
        this.bDescending = bDescending;
        this.bBytime = bBytime;
    }

    /**
     * iBeginSec is an int, written at tag 9 by the same writer call used for the other int fields.
     */
    public GetObjectListReq(CommReq stCommReq, String strObjectID, long uiStart, long uiNum, Map<String, Long> mapIndexType, String strCondition, ArrayList<TopicSortInfo> vecSortInfo, boolean bDescending, boolean bBytime, int iBeginSec) {
        this.iBeginUsec = 0;
        this.iMaxNum = 0;
        this.iOrderFlag = 0;
        this.iContFlag = 0;
        this.bUseTime = true;
        this.stCommReq = stCommReq;
        this.strObjectID = strObjectID;
        this.uiStart = uiStart;
        this.uiNum = uiNum;
        this.mapIndexType = mapIndexType;
        this.strCondition = strCondition;
        this.vecSortInfo = vecSortInfo;
        this.bDescending = bDescending;
        this.bBytime = bBytime;
        this.iBeginSec = iBeginSec;
    }

    /**
     * iBeginUsec is taken alongside iBeginSec, and readFrom and writeTo handle the two at adjacent
     * tags 9 and 10.
     */
    public GetObjectListReq(CommReq stCommReq, String strObjectID, long uiStart, long uiNum, Map<String, Long> mapIndexType, String strCondition, ArrayList<TopicSortInfo> vecSortInfo, boolean bDescending, boolean bBytime, int iBeginSec, int iBeginUsec) {
        this.iMaxNum = 0;
        this.iOrderFlag = 0;
        this.iContFlag = 0;
        this.bUseTime = true;
        this.stCommReq = stCommReq;
        this.strObjectID = strObjectID;
        this.uiStart = uiStart;
        this.uiNum = uiNum;
        this.mapIndexType = mapIndexType;
        this.strCondition = strCondition;
        this.vecSortInfo = vecSortInfo;
        this.bDescending = bDescending;
        this.bBytime = bBytime;
        this.iBeginSec = iBeginSec;
        this.iBeginUsec = iBeginUsec;
    }

    /**
     * iMaxNum is a long despite its prefix, and it is read and written at tag 11 with the same
     * calls as uiStart and uiNum.
     */
    public GetObjectListReq(CommReq stCommReq, String strObjectID, long uiStart, long uiNum, Map<String, Long> mapIndexType, String strCondition, ArrayList<TopicSortInfo> vecSortInfo, boolean bDescending, boolean bBytime, int iBeginSec, int iBeginUsec, long iMaxNum) {
        this.iOrderFlag = 0;
        this.iContFlag = 0;
        this.bUseTime = true;
        this.stCommReq = stCommReq;
        this.strObjectID = strObjectID;
        this.uiStart = uiStart;
        this.uiNum = uiNum;
        this.mapIndexType = mapIndexType;
        this.strCondition = strCondition;
        this.vecSortInfo = vecSortInfo;
        this.bDescending = bDescending;
        this.bBytime = bBytime;
        this.iBeginSec = iBeginSec;
        this.iBeginUsec = iBeginUsec;
        this.iMaxNum = iMaxNum;
    }

    /**
     * iOrderFlag is an int at tag 12; iContFlag and bUseTime still take their defaults of 0 and
     * true.
     */
    public GetObjectListReq(CommReq stCommReq, String strObjectID, long uiStart, long uiNum, Map<String, Long> mapIndexType, String strCondition, ArrayList<TopicSortInfo> vecSortInfo, boolean bDescending, boolean bBytime, int iBeginSec, int iBeginUsec, long iMaxNum, int iOrderFlag) {
        this.iContFlag = 0;
        this.bUseTime = true;
        this.stCommReq = stCommReq;
        this.strObjectID = strObjectID;
        this.uiStart = uiStart;
        this.uiNum = uiNum;
        this.mapIndexType = mapIndexType;
        this.strCondition = strCondition;
        this.vecSortInfo = vecSortInfo;
        this.bDescending = bDescending;
        this.bBytime = bBytime;
        this.iBeginSec = iBeginSec;
        this.iBeginUsec = iBeginUsec;
        this.iMaxNum = iMaxNum;
        this.iOrderFlag = iOrderFlag;
    }

    /**
     * Only bUseTime is left to its default of true by this constructor.
     */
    public GetObjectListReq(CommReq stCommReq, String strObjectID, long uiStart, long uiNum, Map<String, Long> mapIndexType, String strCondition, ArrayList<TopicSortInfo> vecSortInfo, boolean bDescending, boolean bBytime, int iBeginSec, int iBeginUsec, long iMaxNum, int iOrderFlag, int iContFlag) {
        this.bUseTime = true;
        this.stCommReq = stCommReq;
        this.strObjectID = strObjectID;
        this.uiStart = uiStart;
        this.uiNum = uiNum;
        this.mapIndexType = mapIndexType;
        this.strCondition = strCondition;
        this.vecSortInfo = vecSortInfo;
        this.bDescending = bDescending;
        this.bBytime = bBytime;
        this.iBeginSec = iBeginSec;
        this.iBeginUsec = iBeginUsec;
        this.iMaxNum = iMaxNum;
        this.iOrderFlag = iOrderFlag;
        this.iContFlag = iContFlag;
    }

    /**
     * Sets all fifteen fields from its arguments and applies no defaults; it is the only
     * constructor that can set bUseTime to false.
     */
    public GetObjectListReq(CommReq stCommReq, String strObjectID, long uiStart, long uiNum, Map<String, Long> mapIndexType, String strCondition, ArrayList<TopicSortInfo> vecSortInfo, boolean bDescending, boolean bBytime, int iBeginSec, int iBeginUsec, long iMaxNum, int iOrderFlag, int iContFlag, boolean bUseTime) {
        this.stCommReq = stCommReq;
        this.strObjectID = strObjectID;
        this.uiStart = uiStart;
        this.uiNum = uiNum;
        this.mapIndexType = mapIndexType;
        this.strCondition = strCondition;
        this.vecSortInfo = vecSortInfo;
        this.bDescending = bDescending;
        this.bBytime = bBytime;
        this.iBeginSec = iBeginSec;
        this.iBeginUsec = iBeginUsec;
        this.iMaxNum = iMaxNum;
        this.iOrderFlag = iOrderFlag;
        this.iContFlag = iContFlag;
        this.bUseTime = bUseTime;
    }

    /**
     * Reads tags 0 to 14 in the same order writeTo writes them; tags 0 to 3 pass true as the last
     * argument and tags 4 to 14 pass false. Primitive fields pass their current value in, so a
     * freshly built instance supplies its constructor defaults, such as bDescending true, while
     * stCommReq, mapIndexType and vecSortInfo receive the static caches instead of their current
     * values.
     */
    @Override
    public void readFrom(c_2 _os) {
        this.stCommReq = (CommReq) _os.g(cache_stCommReq, 0, true);
        this.strObjectID = _os.y(1, true);
        this.uiStart = _os.f(this.uiStart, 2, true);
        this.uiNum = _os.f(this.uiNum, 3, true);
        // The raw casts here and on tag 6 are unchecked, so the compiler does not verify the
        // element types of the collection that is assigned.
        this.mapIndexType = (Map) _os.h(cache_mapIndexType, 4, false);
        this.strCondition = _os.y(5, false);
        this.vecSortInfo = (ArrayList) _os.h(cache_vecSortInfo, 6, false);
        this.bDescending = _os.j(this.bDescending, 7, false);
        this.bBytime = _os.j(this.bBytime, 8, false);
        this.iBeginSec = _os.e(this.iBeginSec, 9, false);
        this.iBeginUsec = _os.e(this.iBeginUsec, 10, false);
        this.iMaxNum = _os.f(this.iMaxNum, 11, false);
        this.iOrderFlag = _os.e(this.iOrderFlag, 12, false);
        this.iContFlag = _os.e(this.iContFlag, 13, false);
        this.bUseTime = _os.j(this.bUseTime, 14, false);
    }

    /**
     * Writes the fields in tag order 0 to 14, the same numbering readFrom uses; renumbering a tag
     * on one side only would make the two disagree.
     */
    @Override
    public void writeTo(d_2 _os) {
        _os.k(this.stCommReq, 0);
        _os.m(this.strObjectID, 1);
        _os.j(this.uiStart, 2);
        _os.j(this.uiNum, 3);
        // Only tags 4, 5 and 6 are guarded by a null check, so a null map, condition or sort list
        // is simply left out, while stCommReq and strObjectID are handed to the writer as they
        // are.
        if (this.mapIndexType != null) {
            _os.o(this.mapIndexType, 4);
        }
        if (this.strCondition != null) {
            _os.m(this.strCondition, 5);
        }
        if (this.vecSortInfo != null) {
            _os.n(this.vecSortInfo, 6);
        }
        // Tags 7 to 14 are written in every call, including their default values, because none of
        // these primitive fields can be null.
        _os.q(this.bDescending, 7);
        _os.q(this.bBytime, 8);
        _os.i(this.iBeginSec, 9);
        _os.i(this.iBeginUsec, 10);
        _os.j(this.iMaxNum, 11);
        _os.i(this.iOrderFlag, 12);
        _os.i(this.iContFlag, 13);
        _os.q(this.bUseTime, 14);
    }

    static {
        // Static initializers run in source order, so the map created on its declaration already
        // exists here; this entry gives the cache one key and value of the declared types.
        cache_mapIndexType.put("", Long.valueOf(0));
        // cache_vecSortInfo is created only now and receives a single default TopicSortInfo as its
        // only element.
        cache_vecSortInfo = new ArrayList();
        cache_vecSortInfo.add(new TopicSortInfo());
    }
}
