/*
 * Holds one message record as a JceStruct of fourteen public fields, each paired with a fixed
 * number from 0 to 13 that readFrom and writeTo both use. Instances are built through a chain of
 * constructors that each take a longer leading run of the fields, or are filled by readFrom from
 * its jce argument. writeTo hands every numeric field to its jce argument but skips any reference
 * field that is null. readFrom passes the static sample objects along, and the static block fills
 * those samples when the class is initialized.
 */
package dravanix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class CmemMessage extends JceStruct {

    /**
     * Shared sample objects passed to jce in readFrom. Because they are static and public, the
     * same instances serve every call, so changing their contents changes what every later
     * readFrom passes.
     */
    public static byte[] cache_vctContent;
    public static Map<String, String> cache_mapParam2Value;
    public static Map<String, Boolean> cache_mapKey2NeedTrans;
    public static ArrayList<Integer> cache_vctSupportAppids;
    private static final long serialVersionUID = 0L;
    /**
     * Declaration order matches the numbers used in readFrom and writeTo: strMsgId is 0, each
     * following field is one higher, and vctSupportAppids ends the run at 13.
     */
    public String strMsgId;
    public long iCreateTime;
    public short sMsgType;
    public short sMsgSubType;
    public byte[] vctContent;
    public short sCanLost;
    public long lTargetUid;
    public long lSeq;
    public int iCreateUsec;
    public String strRemark;
    public Map<String, String> mapParam2Value;
    public Map<String, Boolean> mapKey2NeedTrans;
    public String strMinAppVersion;
    public ArrayList<Integer> vctSupportAppids;

    /**
     * These defaults are the same ones the longer constructors give to arguments they omit: empty
     * strings, zero numbers, and null for the byte array, both maps and the list.
     */
    public CmemMessage() {
        strMsgId = "";
        iCreateTime = 0L;
        sMsgType = 0;
        sMsgSubType = 0;
        vctContent = null;
        sCanLost = 0;
        lTargetUid = 0L;
        lSeq = 0L;
        iCreateUsec = 0;
        strRemark = "";
        mapParam2Value = null;
        mapKey2NeedTrans = null;
        strMinAppVersion = "";
        vctSupportAppids = null;
    }

    /**
     * Each constructor from here on takes a longer leading run of the fields in declaration order
     * and gives the rest the no-argument defaults. None delegates to another, so a new field has
     * to be defaulted in every one of them. Passing null for a string field makes writeTo skip it,
     * while the empty-text default is still passed on.
     */
    public CmemMessage(String strMsgId) {
        iCreateTime = 0L;
        sMsgType = 0;
        sMsgSubType = 0;
        vctContent = null;
        sCanLost = 0;
        lTargetUid = 0L;
        lSeq = 0L;
        iCreateUsec = 0;
        strRemark = "";
        mapParam2Value = null;
        mapKey2NeedTrans = null;
        strMinAppVersion = "";
        vctSupportAppids = null;
        this.strMsgId = strMsgId;
    }

    public CmemMessage(String strMsgId, long iCreateTime) {
        sMsgType = 0;
        sMsgSubType = 0;
        vctContent = null;
        sCanLost = 0;
        lTargetUid = 0L;
        lSeq = 0L;
        iCreateUsec = 0;
        strRemark = "";
        mapParam2Value = null;
        mapKey2NeedTrans = null;
        strMinAppVersion = "";
        vctSupportAppids = null;
        this.strMsgId = strMsgId;
        this.iCreateTime = iCreateTime;
    }

    public CmemMessage(String strMsgId, long iCreateTime, short sMsgType) {
        sMsgSubType = 0;
        vctContent = null;
        sCanLost = 0;
        lTargetUid = 0L;
        lSeq = 0L;
        iCreateUsec = 0;
        strRemark = "";
        mapParam2Value = null;
        mapKey2NeedTrans = null;
        strMinAppVersion = "";
        vctSupportAppids = null;
        this.strMsgId = strMsgId;
        this.iCreateTime = iCreateTime;
        this.sMsgType = sMsgType;
    }

    public CmemMessage(String strMsgId, long iCreateTime, short sMsgType, short sMsgSubType) {
        vctContent = null;
        sCanLost = 0;
        lTargetUid = 0L;
        lSeq = 0L;
        iCreateUsec = 0;
        strRemark = "";
        mapParam2Value = null;
        mapKey2NeedTrans = null;
        strMinAppVersion = "";
        vctSupportAppids = null;
        this.strMsgId = strMsgId;
        this.iCreateTime = iCreateTime;
        this.sMsgType = sMsgType;
        this.sMsgSubType = sMsgSubType;
    }

    /**
     * The byte array is stored by reference, not copied, so later changes the caller makes to it
     * show up in this message and in what writeTo later passes on.
     */
    public CmemMessage(String strMsgId, long iCreateTime, short sMsgType, short sMsgSubType, byte[] vctContent) {
        sCanLost = 0;
        lTargetUid = 0L;
        lSeq = 0L;
        iCreateUsec = 0;
        strRemark = "";
        mapParam2Value = null;
        mapKey2NeedTrans = null;
        strMinAppVersion = "";
        vctSupportAppids = null;
        this.strMsgId = strMsgId;
        this.iCreateTime = iCreateTime;
        this.sMsgType = sMsgType;
        this.sMsgSubType = sMsgSubType;
        this.vctContent = vctContent;
    }

    public CmemMessage(String strMsgId, long iCreateTime, short sMsgType, short sMsgSubType, byte[] vctContent, short sCanLost) {
        lTargetUid = 0L;
        lSeq = 0L;
        iCreateUsec = 0;
        strRemark = "";
        mapParam2Value = null;
        mapKey2NeedTrans = null;
        strMinAppVersion = "";
        vctSupportAppids = null;
        this.strMsgId = strMsgId;
        this.iCreateTime = iCreateTime;
        this.sMsgType = sMsgType;
        this.sMsgSubType = sMsgSubType;
        this.vctContent = vctContent;
        this.sCanLost = sCanLost;
    }

    public CmemMessage(String strMsgId, long iCreateTime, short sMsgType, short sMsgSubType, byte[] vctContent, short sCanLost, long lTargetUid) {
        lSeq = 0L;
        iCreateUsec = 0;
        strRemark = "";
        mapParam2Value = null;
        mapKey2NeedTrans = null;
        strMinAppVersion = "";
        vctSupportAppids = null;
        this.strMsgId = strMsgId;
        this.iCreateTime = iCreateTime;
        this.sMsgType = sMsgType;
        this.sMsgSubType = sMsgSubType;
        this.vctContent = vctContent;
        this.sCanLost = sCanLost;
        this.lTargetUid = lTargetUid;
    }

    public CmemMessage(String strMsgId, long iCreateTime, short sMsgType, short sMsgSubType, byte[] vctContent, short sCanLost, long lTargetUid, long lSeq) {
        iCreateUsec = 0;
        strRemark = "";
        mapParam2Value = null;
        mapKey2NeedTrans = null;
        strMinAppVersion = "";
        vctSupportAppids = null;
        this.strMsgId = strMsgId;
        this.iCreateTime = iCreateTime;
        this.sMsgType = sMsgType;
        this.sMsgSubType = sMsgSubType;
        this.vctContent = vctContent;
        this.sCanLost = sCanLost;
        this.lTargetUid = lTargetUid;
        this.lSeq = lSeq;
    }

    public CmemMessage(String strMsgId, long iCreateTime, short sMsgType, short sMsgSubType, byte[] vctContent, short sCanLost, long lTargetUid, long lSeq, int iCreateUsec) {
        strRemark = "";
        mapParam2Value = null;
        mapKey2NeedTrans = null;
        strMinAppVersion = "";
        vctSupportAppids = null;
        this.strMsgId = strMsgId;
        this.iCreateTime = iCreateTime;
        this.sMsgType = sMsgType;
        this.sMsgSubType = sMsgSubType;
        this.vctContent = vctContent;
        this.sCanLost = sCanLost;
        this.lTargetUid = lTargetUid;
        this.lSeq = lSeq;
        this.iCreateUsec = iCreateUsec;
    }

    public CmemMessage(String strMsgId, long iCreateTime, short sMsgType, short sMsgSubType, byte[] vctContent, short sCanLost, long lTargetUid, long lSeq, int iCreateUsec, String strRemark) {
        mapParam2Value = null;
        mapKey2NeedTrans = null;
        strMinAppVersion = "";
        vctSupportAppids = null;
        this.strMsgId = strMsgId;
        this.iCreateTime = iCreateTime;
        this.sMsgType = sMsgType;
        this.sMsgSubType = sMsgSubType;
        this.vctContent = vctContent;
        this.sCanLost = sCanLost;
        this.lTargetUid = lTargetUid;
        this.lSeq = lSeq;
        this.iCreateUsec = iCreateUsec;
        this.strRemark = strRemark;
    }

    public CmemMessage(String strMsgId, long iCreateTime, short sMsgType, short sMsgSubType, byte[] vctContent, short sCanLost, long lTargetUid, long lSeq, int iCreateUsec, String strRemark, Map<String, String> mapParam2Value) {
        mapKey2NeedTrans = null;
        strMinAppVersion = "";
        vctSupportAppids = null;
        this.strMsgId = strMsgId;
        this.iCreateTime = iCreateTime;
        this.sMsgType = sMsgType;
        this.sMsgSubType = sMsgSubType;
        this.vctContent = vctContent;
        this.sCanLost = sCanLost;
        this.lTargetUid = lTargetUid;
        this.lSeq = lSeq;
        this.iCreateUsec = iCreateUsec;
        this.strRemark = strRemark;
        this.mapParam2Value = mapParam2Value;
    }

    public CmemMessage(String strMsgId, long iCreateTime, short sMsgType, short sMsgSubType, byte[] vctContent, short sCanLost, long lTargetUid, long lSeq, int iCreateUsec, String strRemark, Map<String, String> mapParam2Value, Map<String, Boolean> mapKey2NeedTrans) {
        strMinAppVersion = "";
        vctSupportAppids = null;
        this.strMsgId = strMsgId;
        this.iCreateTime = iCreateTime;
        this.sMsgType = sMsgType;
        this.sMsgSubType = sMsgSubType;
        this.vctContent = vctContent;
        this.sCanLost = sCanLost;
        this.lTargetUid = lTargetUid;
        this.lSeq = lSeq;
        this.iCreateUsec = iCreateUsec;
        this.strRemark = strRemark;
        this.mapParam2Value = mapParam2Value;
        this.mapKey2NeedTrans = mapKey2NeedTrans;
    }

    public CmemMessage(String strMsgId, long iCreateTime, short sMsgType, short sMsgSubType, byte[] vctContent, short sCanLost, long lTargetUid, long lSeq, int iCreateUsec, String strRemark, Map<String, String> mapParam2Value, Map<String, Boolean> mapKey2NeedTrans, String strMinAppVersion) {
        vctSupportAppids = null;
        this.strMsgId = strMsgId;
        this.iCreateTime = iCreateTime;
        this.sMsgType = sMsgType;
        this.sMsgSubType = sMsgSubType;
        this.vctContent = vctContent;
        this.sCanLost = sCanLost;
        this.lTargetUid = lTargetUid;
        this.lSeq = lSeq;
        this.iCreateUsec = iCreateUsec;
        this.strRemark = strRemark;
        this.mapParam2Value = mapParam2Value;
        this.mapKey2NeedTrans = mapKey2NeedTrans;
        this.strMinAppVersion = strMinAppVersion;
    }

    /**
     * Sets all fourteen fields from the arguments with no defaults, and keeps the caller's own map
     * and list objects rather than copies.
     */
    public CmemMessage(String strMsgId, long iCreateTime, short sMsgType, short sMsgSubType, byte[] vctContent, short sCanLost, long lTargetUid, long lSeq, int iCreateUsec, String strRemark, Map<String, String> mapParam2Value, Map<String, Boolean> mapKey2NeedTrans, String strMinAppVersion, ArrayList<Integer> vctSupportAppids) {
        this.strMsgId = strMsgId;
        this.iCreateTime = iCreateTime;
        this.sMsgType = sMsgType;
        this.sMsgSubType = sMsgSubType;
        this.vctContent = vctContent;
        this.sCanLost = sCanLost;
        this.lTargetUid = lTargetUid;
        this.lSeq = lSeq;
        this.iCreateUsec = iCreateUsec;
        this.strRemark = strRemark;
        this.mapParam2Value = mapParam2Value;
        this.mapKey2NeedTrans = mapKey2NeedTrans;
        this.strMinAppVersion = strMinAppVersion;
        this.vctSupportAppids = vctSupportAppids;
    }

    /**
     * Fills the fields in number order from jce. Numeric fields pass their current value with
     * their number, array and collection fields pass the matching static sample, and string fields
     * pass no current value at all.
     */
    @Override
    public void readFrom(c_2 jce) {
        // Strings are assigned straight from the call, so whatever it returns for this number
        // replaces the constructor's value, including the empty-text default.
        strMsgId = jce.y(0, false);
        iCreateTime = jce.f(iCreateTime, 1, false);
        sMsgType = jce.i(sMsgType, 2, false);
        sMsgSubType = jce.i(sMsgSubType, 3, false);
        // The static sample is passed in place of the field's current value, so whatever the field
        // held before readFrom is not passed along.
        vctContent = jce.k(cache_vctContent, 4, false);
        sCanLost = jce.i(sCanLost, 5, false);
        lTargetUid = jce.f(lTargetUid, 6, false);
        lSeq = jce.f(lSeq, 7, false);
        // iCreateUsec is the only int field, and it goes through a different call from the long
        // fields in both readFrom and writeTo, so changing its type means changing both methods.
        iCreateUsec = jce.e(iCreateUsec, 8, false);
        strRemark = jce.y(9, false);
        // These casts are unchecked, so if jce returns elements of other types, nothing fails
        // here; a ClassCastException comes later, at the point where an element is used as a
        // String, Boolean or Integer.
        mapParam2Value = (Map<String, String>) jce.h(cache_mapParam2Value, 10, false);
        mapKey2NeedTrans = (Map<String, Boolean>) jce.h(cache_mapKey2NeedTrans, 11, false);
        strMinAppVersion = jce.y(12, false);
        vctSupportAppids = (ArrayList<Integer>) jce.h(cache_vctSupportAppids, 13, false);
    }

    /**
     * Passes the fields in number order 0 to 13. The seven numeric fields go out every time, even
     * when zero, while the seven reference fields are passed only when non-null, which leaves gaps
     * in the numbers. Example: a message built with the five-argument constructor and given a
     * non-null id and content passes 0 to 9 and 12, and skips 10, 11 and 13. Its strings default
     * to empty text, but its maps and list default to null.
     */
    @Override
    public void writeTo(d_2 jce) {
        if (null != strMsgId) {
            jce.m(strMsgId, 0);
        }
        jce.j(iCreateTime, 1);
        jce.p(sMsgType, 2);
        jce.p(sMsgSubType, 3);
        if (null != vctContent) {
            jce.r(vctContent, 4);
        }
        jce.p(sCanLost, 5);
        jce.j(lTargetUid, 6);
        jce.j(lSeq, 7);
        jce.i(iCreateUsec, 8);
        if (null != strRemark) {
            jce.m(strRemark, 9);
        }
        if (null != mapParam2Value) {
            jce.o(mapParam2Value, 10);
        }
        if (null != mapKey2NeedTrans) {
            jce.o(mapKey2NeedTrans, 11);
        }
        if (null != strMinAppVersion) {
            jce.m(strMinAppVersion, 12);
        }
        if (null != vctSupportAppids) {
            jce.n(vctSupportAppids, 13);
        }
    }

    // Sample values that tell the decoder the element types of each field
    static {
        // This block runs once when the class is initialized, before any instance exists, so
        // readFrom finds the samples set unless the public fields are later reassigned.
        cache_vctContent = new byte[1];
        cache_vctContent[0] = (byte) 0;
        // Each map sample gets exactly one entry whose key and value types match the field's
        // declared types.
        cache_mapParam2Value = new HashMap<String, String>();
        cache_mapParam2Value.put("", "");
        cache_mapKey2NeedTrans = new HashMap<String, Boolean>();
        cache_mapKey2NeedTrans.put("", false);
        cache_vctSupportAppids = new ArrayList<Integer>();
        cache_vctSupportAppids.add(0);
    }
}
