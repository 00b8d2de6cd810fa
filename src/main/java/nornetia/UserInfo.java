/*
 * Carries one user record as a JCE struct with eleven fields under tags 0 to 10: a uid, a name, a
 * timestamp, a reason code and text, two maps, a tab type, a nested AlgoReportInfo, a followed
 * flag and a display reason. The static cache_ fields are built once when the class loads and are
 * shared by every instance, and readFrom hands three of them to the stream for the map and struct
 * tags. readFrom and writeTo walk the fields in the same tag order. writeTo always emits the five
 * primitive fields but skips any null string, map or struct.
 */
package nornetia;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class UserInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Shared by every instance and every readFrom call, so changing its contents changes what each
     * later decode of tag 5 is given; the static block adds its single entry, 0 mapped to an empty
     * string.
     */
    public static Map<Integer, String> cache_mapAuth = new HashMap<>();
    public static int cache_eRecTabType;
    /**
     * Built with the no-argument AlgoReportInfo constructor, so all four of its strings are empty.
     */
    public static AlgoReportInfo cache_stAlgoReportInfo;
    /**
     * Left null at its declaration and created only in the static block, which runs once at class
     * initialization, before any readFrom call.
     */
    public static Map<String, String> cache_mapExt;
    /**
     * Written at tag 0 on every writeTo, even when it is 0.
     */
    public long uUid;
    public String strUserName;
    public long uTimeStamp;
    public int iReason;
    public String strReason;
    /**
     * Null by default, and while it is null writeTo leaves tag 5 out entirely.
     */
    public Map<Integer, String> mapAuth;
    public int eRecTabType;
    /**
     * Null unless it is passed in or read, and written at tag 7 only when non-null.
     */
    public AlgoReportInfo stAlgoReportInfo;
    public boolean bIsFollowed;
    public Map<String, String> mapExt;
    public String strOutDisplayReason;

    // Sample values passed to the decoder as templates for the field types
    static {
        cache_mapAuth.put(0, "");
        cache_eRecTabType = 0;
        cache_stAlgoReportInfo = new AlgoReportInfo();
        cache_mapExt = new HashMap<>();
        cache_mapExt.put("", "");
    }

    /**
     * Strings start empty while both maps and the nested struct start null, so a record built this
     * way writes tags 0, 1, 2, 3, 4, 6, 8 and 10 and leaves out 5, 7 and 9.
     */
    public UserInfo() {
        this.uUid = 0L;
        this.strUserName = "";
        this.uTimeStamp = 0L;
        this.iReason = 0;
        this.strReason = "";
        this.mapAuth = null;
        this.eRecTabType = 0;
        this.stAlgoReportInfo = null;
        this.bIsFollowed = false;
        this.mapExt = null;
        this.strOutDisplayReason = "";
    }

    /**
     * Each longer constructor takes fields in tag order from 0 upward. It gives the remaining
     * fields the no-argument defaults and then stores the arguments, so UserInfo(7L) differs from
     * a default record only in uUid being 7.
     */
    public UserInfo(long uUid) {
        this.strUserName = "";
        this.uTimeStamp = 0L;
        this.iReason = 0;
        this.strReason = "";
        this.mapAuth = null;
        this.eRecTabType = 0;
        this.stAlgoReportInfo = null;
        this.bIsFollowed = false;
        this.mapExt = null;
        this.strOutDisplayReason = "";
        this.uUid = uUid;
    }

    public UserInfo(long uUid, String strUserName) {
        this.uTimeStamp = 0L;
        this.iReason = 0;
        this.strReason = "";
        this.mapAuth = null;
        this.eRecTabType = 0;
        this.stAlgoReportInfo = null;
        this.bIsFollowed = false;
        this.mapExt = null;
        this.strOutDisplayReason = "";
        this.uUid = uUid;
        this.strUserName = strUserName;
    }

    public UserInfo(long uUid, String strUserName, long uTimeStamp) {
        this.iReason = 0;
        this.strReason = "";
        this.mapAuth = null;
        this.eRecTabType = 0;
        this.stAlgoReportInfo = null;
        this.bIsFollowed = false;
        this.mapExt = null;
        this.strOutDisplayReason = "";
        this.uUid = uUid;
        this.strUserName = strUserName;
        this.uTimeStamp = uTimeStamp;
    }

    public UserInfo(long uUid, String strUserName, long uTimeStamp, int iReason) {
        this.strReason = "";
        this.mapAuth = null;
        this.eRecTabType = 0;
        this.stAlgoReportInfo = null;
        this.bIsFollowed = false;
        this.mapExt = null;
        this.strOutDisplayReason = "";
        this.uUid = uUid;
        this.strUserName = strUserName;
        this.uTimeStamp = uTimeStamp;
        this.iReason = iReason;
    }

    public UserInfo(long uUid, String strUserName, long uTimeStamp, int iReason, String strReason) {
        this.mapAuth = null;
        this.eRecTabType = 0;
        this.stAlgoReportInfo = null;
        this.bIsFollowed = false;
        this.mapExt = null;
        this.strOutDisplayReason = "";
        this.uUid = uUid;
        this.strUserName = strUserName;
        this.uTimeStamp = uTimeStamp;
        this.iReason = iReason;
        this.strReason = strReason;
    }

    /**
     * The map is stored as the same reference, not copied, so the caller's later changes show up
     * in what writeTo emits at tag 5.
     */
    public UserInfo(long uUid, String strUserName, long uTimeStamp, int iReason, String strReason, Map<Integer, String> mapAuth) {
        this.eRecTabType = 0;
        this.stAlgoReportInfo = null;
        this.bIsFollowed = false;
        this.mapExt = null;
        this.strOutDisplayReason = "";
        this.uUid = uUid;
        this.strUserName = strUserName;
        this.uTimeStamp = uTimeStamp;
        this.iReason = iReason;
        this.strReason = strReason;
        this.mapAuth = mapAuth;
    }

    public UserInfo(long uUid, String strUserName, long uTimeStamp, int iReason, String strReason, Map<Integer, String> mapAuth, int eRecTabType) {
        this.stAlgoReportInfo = null;
        this.bIsFollowed = false;
        this.mapExt = null;
        this.strOutDisplayReason = "";
        this.uUid = uUid;
        this.strUserName = strUserName;
        this.uTimeStamp = uTimeStamp;
        this.iReason = iReason;
        this.strReason = strReason;
        this.mapAuth = mapAuth;
        this.eRecTabType = eRecTabType;
    }

    /**
     * The nested AlgoReportInfo is also kept by reference and stays shared with the caller.
     */
    public UserInfo(long uUid, String strUserName, long uTimeStamp, int iReason, String strReason, Map<Integer, String> mapAuth, int eRecTabType, AlgoReportInfo stAlgoReportInfo) {
        this.bIsFollowed = false;
        this.mapExt = null;
        this.strOutDisplayReason = "";
        this.uUid = uUid;
        this.strUserName = strUserName;
        this.uTimeStamp = uTimeStamp;
        this.iReason = iReason;
        this.strReason = strReason;
        this.mapAuth = mapAuth;
        this.eRecTabType = eRecTabType;
        this.stAlgoReportInfo = stAlgoReportInfo;
    }

    public UserInfo(long uUid, String strUserName, long uTimeStamp, int iReason, String strReason, Map<Integer, String> mapAuth, int eRecTabType, AlgoReportInfo stAlgoReportInfo, boolean bIsFollowed) {
        this.mapExt = null;
        this.strOutDisplayReason = "";
        this.uUid = uUid;
        this.strUserName = strUserName;
        this.uTimeStamp = uTimeStamp;
        this.iReason = iReason;
        this.strReason = strReason;
        this.mapAuth = mapAuth;
        this.eRecTabType = eRecTabType;
        this.stAlgoReportInfo = stAlgoReportInfo;
        this.bIsFollowed = bIsFollowed;
    }

    public UserInfo(long uUid, String strUserName, long uTimeStamp, int iReason, String strReason, Map<Integer, String> mapAuth, int eRecTabType, AlgoReportInfo stAlgoReportInfo, boolean bIsFollowed, Map<String, String> mapExt) {
        this.strOutDisplayReason = "";
        this.uUid = uUid;
        this.strUserName = strUserName;
        this.uTimeStamp = uTimeStamp;
        this.iReason = iReason;
        this.strReason = strReason;
        this.mapAuth = mapAuth;
        this.eRecTabType = eRecTabType;
        this.stAlgoReportInfo = stAlgoReportInfo;
        this.bIsFollowed = bIsFollowed;
        this.mapExt = mapExt;
    }

    /**
     * Null string, map or struct arguments are stored as they are, and writeTo then omits those
     * fields' tags.
     */
    public UserInfo(long uUid, String strUserName, long uTimeStamp, int iReason, String strReason, Map<Integer, String> mapAuth, int eRecTabType, AlgoReportInfo stAlgoReportInfo, boolean bIsFollowed, Map<String, String> mapExt, String strOutDisplayReason) {
        this.uUid = uUid;
        this.strUserName = strUserName;
        this.uTimeStamp = uTimeStamp;
        this.iReason = iReason;
        this.strReason = strReason;
        this.mapAuth = mapAuth;
        this.eRecTabType = eRecTabType;
        this.stAlgoReportInfo = stAlgoReportInfo;
        this.bIsFollowed = bIsFollowed;
        this.mapExt = mapExt;
        this.strOutDisplayReason = strOutDisplayReason;
    }

    /**
     * Fields are read in ascending tag order, 0 through 10, matching writeTo; moving a tag on one
     * side only would put values into the wrong field.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uUid = jceInputStream.f(this.uUid, 0, false);
        this.strUserName = jceInputStream.y(1, false);
        this.uTimeStamp = jceInputStream.f(this.uTimeStamp, 2, false);
        this.iReason = jceInputStream.e(this.iReason, 3, false);
        this.strReason = jceInputStream.y(4, false);
        // The result is cast to a raw Map, so its key and value types are not checked here;
        // cache_mapExt serves the same role for tag 9 below.
        this.mapAuth = (Map) jceInputStream.h(cache_mapAuth, 5, false);
        this.eRecTabType = jceInputStream.e(this.eRecTabType, 6, false);
        this.stAlgoReportInfo = (AlgoReportInfo) jceInputStream.g(cache_stAlgoReportInfo, 7, false);
        this.bIsFollowed = jceInputStream.j(this.bIsFollowed, 8, false);
        this.mapExt = (Map) jceInputStream.h(cache_mapExt, 9, false);
        this.strOutDisplayReason = jceInputStream.y(10, false);
    }

    /**
     * Each reference field is copied into a local, checked for null and written only if present,
     * while the primitives are written unconditionally. A default record with only uUid set to 7
     * therefore still writes eight tags.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.j(this.uUid, 0);
        String userName = this.strUserName;
        if (userName != null) {
            jceOutputStream.m(userName, 1);
        }
        jceOutputStream.j(this.uTimeStamp, 2);
        jceOutputStream.i(this.iReason, 3);
        String reason = this.strReason;
        if (reason != null) {
            jceOutputStream.m(reason, 4);
        }
        Map<Integer, String> auth = this.mapAuth;
        if (auth != null) {
            jceOutputStream.o(auth, 5);
        }
        jceOutputStream.i(this.eRecTabType, 6);
        AlgoReportInfo algoReportInfo = this.stAlgoReportInfo;
        if (algoReportInfo != null) {
            jceOutputStream.k(algoReportInfo, 7);
        }
        // The followed flag goes out at tag 8 even when it is false.
        jceOutputStream.q(this.bIsFollowed, 8);
        Map<String, String> ext = this.mapExt;
        if (ext != null) {
            jceOutputStream.o(ext, 9);
        }
        String outDisplayReason = this.strOutDisplayReason;
        if (outDisplayReason != null) {
            jceOutputStream.m(outDisplayReason, 10);
        }
    }
}
