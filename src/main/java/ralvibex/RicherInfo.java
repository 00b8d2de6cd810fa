/*
 * Holds fifteen values: ids and a timestamp, two strings, status and gender codes, nested
 * BirthInfo and AddrId structs, star and treasure counts, and a position. It maps them to a JCE
 * stream. Every constructor fills a leading run of these fields in tag order, 0 to 14, and gives
 * the rest 0, an empty string or null. readFrom and writeTo use those same tags, so the nth
 * constructor argument, the nth field read and the nth field written all share tag n-1. When
 * writing, null strings and null nested structs are left out, while every numeric field is
 * written.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class RicherInfo extends JceStruct {
    /**
     * Static and shared by all instances; readFrom passes it, not the current stAddrId, to the
     * nested read for tag 9.
     */
    public static AddrId cache_stAddrId;
    /**
     * Static and shared like cache_stAddrId; readFrom passes it to the nested read for tag 6.
     */
    public static BirthInfo cache_stBirthInfo;
    private static final long serialVersionUID = 0;
    /**
     * A short, unlike the int code fields, read and written at tag 5.
     */
    public short cGender;
    public int iConnStatus;
    public int iDuration;
    public int iOpenCameraOrNot;
    public int iStatus;
    /**
     * Constructors that don't take it set it to an empty string, but a caller may pass null, and
     * then writeTo omits tag 2.
     */
    public String nick;
    public long uPos;
    /**
     * Null unless one of the constructors with ten or more arguments supplies it; while null,
     * writeTo leaves tag 9 out.
     */
    public AddrId stAddrId;
    /**
     * Null unless one of the constructors with seven or more arguments supplies it; while null,
     * writeTo leaves tag 6 out.
     */
    public BirthInfo stBirthInfo;
    public String strMuid;
    public long timestamp;
    public long uTotalStar;
    public long uTreasure;
    public long uTreasureLevel;
    public long uid;

    static {
        cache_stBirthInfo = new BirthInfo();
        cache_stAddrId = new AddrId();
    }

    /**
     * No field has an initializer, so every constructor sets all fifteen: numbers become 0, both
     * strings empty and both nested structs null.
     */
    public RicherInfo() {
        this.uid = 0;
        this.timestamp = 0;
        this.nick = "";
        this.strMuid = "";
        this.iStatus = 0;
        this.cGender = 0;
        this.stBirthInfo = null;
        this.uTotalStar = 0;
        this.iConnStatus = 0;
        this.stAddrId = null;
        this.iOpenCameraOrNot = 0;
        this.iDuration = 0;
        this.uTreasure = 0;
        this.uTreasureLevel = 0;
        this.uPos = 0;
    }

    /**
     * Sets uid and defaults the other fourteen fields exactly as the no-argument constructor does.
     */
    public RicherInfo(long uid) {
        this.timestamp = 0;
        this.nick = "";
        this.strMuid = "";
        this.iStatus = 0;
        this.cGender = 0;
        this.stBirthInfo = null;
        this.uTotalStar = 0;
        this.iConnStatus = 0;
        this.stAddrId = null;
        this.iOpenCameraOrNot = 0;
        this.iDuration = 0;
        this.uTreasure = 0;
        this.uTreasureLevel = 0;
        this.uPos = 0;
        this.uid = uid;
    }

    /**
     * Example: new RicherInfo(7, 100) gives uid 7 and timestamp 100; writeTo then emits tags 0 to
     * 14 except 6 and 9, whose structs are null.
     */
    public RicherInfo(long uid, long timestamp) {
        this.nick = "";
        this.strMuid = "";
        this.iStatus = 0;
        this.cGender = 0;
        this.stBirthInfo = null;
        this.uTotalStar = 0;
        this.iConnStatus = 0;
        this.stAddrId = null;
        this.iOpenCameraOrNot = 0;
        this.iDuration = 0;
        this.uTreasure = 0;
        this.uTreasureLevel = 0;
        this.uPos = 0;
        this.uid = uid;
        this.timestamp = timestamp;
    }

    /**
     * Adds nick at tag 2; the string is stored as given, so passing null here makes writeTo omit
     * tag 2.
     */
    public RicherInfo(long uid, long timestamp, String nick) {
        this.strMuid = "";
        this.iStatus = 0;
        this.cGender = 0;
        this.stBirthInfo = null;
        this.uTotalStar = 0;
        this.iConnStatus = 0;
        this.stAddrId = null;
        this.iOpenCameraOrNot = 0;
        this.iDuration = 0;
        this.uTreasure = 0;
        this.uTreasureLevel = 0;
        this.uPos = 0;
        this.uid = uid;
        this.timestamp = timestamp;
        this.nick = nick;
    }

    /**
     * Adds strMuid, tag 3, to the leading fields; everything after it stays at its default.
     */
    public RicherInfo(long uid, long timestamp, String nick, String strMuid) {
        this.iStatus = 0;
        this.cGender = 0;
        this.stBirthInfo = null;
        this.uTotalStar = 0;
        this.iConnStatus = 0;
        this.stAddrId = null;
        this.iOpenCameraOrNot = 0;
        this.iDuration = 0;
        this.uTreasure = 0;
        this.uTreasureLevel = 0;
        this.uPos = 0;
        this.uid = uid;
        this.timestamp = timestamp;
        this.nick = nick;
        this.strMuid = strMuid;
    }

    /**
     * Adds iStatus, tag 4; cGender and every later field keep 0 or null.
     */
    public RicherInfo(long uid, long timestamp, String nick, String strMuid, int iStatus) {
        this.cGender = 0;
        this.stBirthInfo = null;
        this.uTotalStar = 0;
        this.iConnStatus = 0;
        this.stAddrId = null;
        this.iOpenCameraOrNot = 0;
        this.iDuration = 0;
        this.uTreasure = 0;
        this.uTreasureLevel = 0;
        this.uPos = 0;
        this.uid = uid;
        this.timestamp = timestamp;
        this.nick = nick;
        this.strMuid = strMuid;
        this.iStatus = iStatus;
    }

    /**
     * Adds cGender, tag 5, as a short, so a caller passing an int literal needs an explicit cast.
     */
    public RicherInfo(long uid, long timestamp, String nick, String strMuid, int iStatus, short cGender) {
        this.stBirthInfo = null;
        this.uTotalStar = 0;
        this.iConnStatus = 0;
        this.stAddrId = null;
        this.iOpenCameraOrNot = 0;
        this.iDuration = 0;
        this.uTreasure = 0;
        this.uTreasureLevel = 0;
        this.uPos = 0;
        this.uid = uid;
        this.timestamp = timestamp;
        this.nick = nick;
        this.strMuid = strMuid;
        this.iStatus = iStatus;
        this.cGender = cGender;
    }

    /**
     * First constructor that can set stBirthInfo; the reference is stored directly, so caller and
     * instance share the same BirthInfo object.
     */
    public RicherInfo(long uid, long timestamp, String nick, String strMuid, int iStatus, short cGender, BirthInfo stBirthInfo) {
        this.uTotalStar = 0;
        this.iConnStatus = 0;
        this.stAddrId = null;
        this.iOpenCameraOrNot = 0;
        this.iDuration = 0;
        this.uTreasure = 0;
        this.uTreasureLevel = 0;
        this.uPos = 0;
        this.uid = uid;
        this.timestamp = timestamp;
        this.nick = nick;
        this.strMuid = strMuid;
        this.iStatus = iStatus;
        this.cGender = cGender;
        this.stBirthInfo = stBirthInfo;
    }

    /**
     * Adds uTotalStar, tag 7; stAddrId is still null here, so tag 9 stays absent when written.
     */
    public RicherInfo(long uid, long timestamp, String nick, String strMuid, int iStatus, short cGender, BirthInfo stBirthInfo, long uTotalStar) {
        this.iConnStatus = 0;
        this.stAddrId = null;
        this.iOpenCameraOrNot = 0;
        this.iDuration = 0;
        this.uTreasure = 0;
        this.uTreasureLevel = 0;
        this.uPos = 0;
        this.uid = uid;
        this.timestamp = timestamp;
        this.nick = nick;
        this.strMuid = strMuid;
        this.iStatus = iStatus;
        this.cGender = cGender;
        this.stBirthInfo = stBirthInfo;
        this.uTotalStar = uTotalStar;
    }

    /**
     * Adds iConnStatus, tag 8, the last field before the nested address struct.
     */
    public RicherInfo(long uid, long timestamp, String nick, String strMuid, int iStatus, short cGender, BirthInfo stBirthInfo, long uTotalStar, int iConnStatus) {
        this.stAddrId = null;
        this.iOpenCameraOrNot = 0;
        this.iDuration = 0;
        this.uTreasure = 0;
        this.uTreasureLevel = 0;
        this.uPos = 0;
        this.uid = uid;
        this.timestamp = timestamp;
        this.nick = nick;
        this.strMuid = strMuid;
        this.iStatus = iStatus;
        this.cGender = cGender;
        this.stBirthInfo = stBirthInfo;
        this.uTotalStar = uTotalStar;
        this.iConnStatus = iConnStatus;
    }

    /**
     * First constructor that can set stAddrId; with both strings and both structs non-null,
     * writeTo emits all fifteen tags.
     */
    public RicherInfo(long uid, long timestamp, String nick, String strMuid, int iStatus, short cGender, BirthInfo stBirthInfo, long uTotalStar, int iConnStatus, AddrId stAddrId) {
        this.iOpenCameraOrNot = 0;
        this.iDuration = 0;
        this.uTreasure = 0;
        this.uTreasureLevel = 0;
        this.uPos = 0;
        this.uid = uid;
        this.timestamp = timestamp;
        this.nick = nick;
        this.strMuid = strMuid;
        this.iStatus = iStatus;
        this.cGender = cGender;
        this.stBirthInfo = stBirthInfo;
        this.uTotalStar = uTotalStar;
        this.iConnStatus = iConnStatus;
        this.stAddrId = stAddrId;
    }

    /**
     * Adds iOpenCameraOrNot, tag 10; the remaining four numeric fields default to 0.
     */
    public RicherInfo(long uid, long timestamp, String nick, String strMuid, int iStatus, short cGender, BirthInfo stBirthInfo, long uTotalStar, int iConnStatus, AddrId stAddrId, int iOpenCameraOrNot) {
        this.iDuration = 0;
        this.uTreasure = 0;
        this.uTreasureLevel = 0;
        this.uPos = 0;
        this.uid = uid;
        this.timestamp = timestamp;
        this.nick = nick;
        this.strMuid = strMuid;
        this.iStatus = iStatus;
        this.cGender = cGender;
        this.stBirthInfo = stBirthInfo;
        this.uTotalStar = uTotalStar;
        this.iConnStatus = iConnStatus;
        this.stAddrId = stAddrId;
        this.iOpenCameraOrNot = iOpenCameraOrNot;
    }

    /**
     * Adds iDuration, tag 11, leaving the three treasure and position fields at 0.
     */
    public RicherInfo(long uid, long timestamp, String nick, String strMuid, int iStatus, short cGender, BirthInfo stBirthInfo, long uTotalStar, int iConnStatus, AddrId stAddrId, int iOpenCameraOrNot, int iDuration) {
        this.uTreasure = 0;
        this.uTreasureLevel = 0;
        this.uPos = 0;
        this.uid = uid;
        this.timestamp = timestamp;
        this.nick = nick;
        this.strMuid = strMuid;
        this.iStatus = iStatus;
        this.cGender = cGender;
        this.stBirthInfo = stBirthInfo;
        this.uTotalStar = uTotalStar;
        this.iConnStatus = iConnStatus;
        this.stAddrId = stAddrId;
        this.iOpenCameraOrNot = iOpenCameraOrNot;
        this.iDuration = iDuration;
    }

    /**
     * Adds uTreasure, tag 12, leaving uTreasureLevel and uPos at 0.
     */
    public RicherInfo(long uid, long timestamp, String nick, String strMuid, int iStatus, short cGender, BirthInfo stBirthInfo, long uTotalStar, int iConnStatus, AddrId stAddrId, int iOpenCameraOrNot, int iDuration, long uTreasure) {
        this.uTreasureLevel = 0;
        this.uPos = 0;
        this.uid = uid;
        this.timestamp = timestamp;
        this.nick = nick;
        this.strMuid = strMuid;
        this.iStatus = iStatus;
        this.cGender = cGender;
        this.stBirthInfo = stBirthInfo;
        this.uTotalStar = uTotalStar;
        this.iConnStatus = iConnStatus;
        this.stAddrId = stAddrId;
        this.iOpenCameraOrNot = iOpenCameraOrNot;
        this.iDuration = iDuration;
        this.uTreasure = uTreasure;
    }

    /**
     * Adds uTreasureLevel, tag 13; only uPos is still defaulted.
     */
    public RicherInfo(long uid, long timestamp, String nick, String strMuid, int iStatus, short cGender, BirthInfo stBirthInfo, long uTotalStar, int iConnStatus, AddrId stAddrId, int iOpenCameraOrNot, int iDuration, long uTreasure, long uTreasureLevel) {
        this.uPos = 0;
        this.uid = uid;
        this.timestamp = timestamp;
        this.nick = nick;
        this.strMuid = strMuid;
        this.iStatus = iStatus;
        this.cGender = cGender;
        this.stBirthInfo = stBirthInfo;
        this.uTotalStar = uTotalStar;
        this.iConnStatus = iConnStatus;
        this.stAddrId = stAddrId;
        this.iOpenCameraOrNot = iOpenCameraOrNot;
        this.iDuration = iDuration;
        this.uTreasure = uTreasure;
        this.uTreasureLevel = uTreasureLevel;
    }

    /**
     * Takes every field, in tag order 0 to 14, and defaults none.
     */
    public RicherInfo(long uid, long timestamp, String nick, String strMuid, int iStatus, short cGender, BirthInfo stBirthInfo, long uTotalStar, int iConnStatus, AddrId stAddrId, int iOpenCameraOrNot, int iDuration, long uTreasure, long uTreasureLevel, long uPos) {
        this.uid = uid;
        this.timestamp = timestamp;
        this.nick = nick;
        this.strMuid = strMuid;
        this.iStatus = iStatus;
        this.cGender = cGender;
        this.stBirthInfo = stBirthInfo;
        this.uTotalStar = uTotalStar;
        this.iConnStatus = iConnStatus;
        this.stAddrId = stAddrId;
        this.iOpenCameraOrNot = iOpenCameraOrNot;
        this.iDuration = iDuration;
        this.uTreasure = uTreasure;
        this.uTreasureLevel = uTreasureLevel;
        this.uPos = uPos;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        // Each read names the same tag that writeTo uses for the field, so a tag changed here must
        // change there too.
        this.uid = jceInputStream.f(this.uid, 0, false);
        this.timestamp = jceInputStream.f(this.timestamp, 1, false);
        // String reads get no current value passed in, so nick and strMuid are simply replaced by
        // whatever the call returns.
        this.nick = jceInputStream.y(2, false);
        this.strMuid = jceInputStream.y(3, false);
        this.iStatus = jceInputStream.e(this.iStatus, 4, false);
        this.cGender = jceInputStream.i(this.cGender, 5, false);
        // The nested reads receive the shared cache object rather than the field, and the result
        // is cast to the field's type.
        this.stBirthInfo = (BirthInfo) jceInputStream.g(cache_stBirthInfo, 6, false);
        this.uTotalStar = jceInputStream.f(this.uTotalStar, 7, false);
        this.iConnStatus = jceInputStream.e(this.iConnStatus, 8, false);
        this.stAddrId = (AddrId) jceInputStream.g(cache_stAddrId, 9, false);
        this.iOpenCameraOrNot = jceInputStream.e(this.iOpenCameraOrNot, 10, false);
        this.iDuration = jceInputStream.e(this.iDuration, 11, false);
        this.uTreasure = jceInputStream.f(this.uTreasure, 12, false);
        this.uTreasureLevel = jceInputStream.f(this.uTreasureLevel, 13, false);
        this.uPos = jceInputStream.f(this.uPos, 14, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        // Numeric fields are written every time; only the two strings and the two nested structs
        // sit behind null checks.
        jceOutputStream.j(this.uid, 0);
        jceOutputStream.j(this.timestamp, 1);
        String str = this.nick;
        if (str != null) {
            jceOutputStream.m(str, 2);
        }
        String str2 = this.strMuid;
        if (str2 != null) {
            jceOutputStream.m(str2, 3);
        }
        jceOutputStream.i(this.iStatus, 4);
        jceOutputStream.p(this.cGender, 5);
        BirthInfo birthInfo = this.stBirthInfo;
        if (birthInfo != null) {
            jceOutputStream.k(birthInfo, 6);
        }
        jceOutputStream.j(this.uTotalStar, 7);
        jceOutputStream.i(this.iConnStatus, 8);
        AddrId addrId = this.stAddrId;
        if (addrId != null) {
            jceOutputStream.k(addrId, 9);
        }
        jceOutputStream.i(this.iOpenCameraOrNot, 10);
        jceOutputStream.i(this.iDuration, 11);
        jceOutputStream.j(this.uTreasure, 12);
        jceOutputStream.j(this.uTreasureLevel, 13);
        jceOutputStream.j(this.uPos, 14);
    }
}
