/*
 * Holds one user record and moves it to and from JceStruct's tagged binary form through readFrom
 * and writeTo. Its nineteen public fields take tags 0 to 18 in declaration order, and readFrom and
 * writeTo use the same tag for each field, so the two methods must change together. Tags 0 to 5
 * are read with a true flag and every later tag with false. The static cache_mapAuth map is shared
 * by all instances and is handed to the reader for tag 11. The constructors fill a leading run of
 * fields and leave the rest at their declared defaults.
 */
package user_search;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class RelationUserInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Static and shared by every instance. The static block puts one entry in it, key 0 with an
     * empty String, and readFrom passes it to h for tag 11. No other shown code writes to it.
     */
    public static Map<Integer, String> cache_mapAuth = new HashMap<>();
    /**
     * lUid through uLevel (tags 0 to 5) are the fields readFrom reads with the flag true; every
     * field declared after them is read with false.
     */
    public long lUid = 0;
    public byte flag = 0;
    public long uTimestamp = 0;
    /**
     * Tag 3. writeTo passes this value to m with no null test. The Strings at tags 7 to 13 and 18
     * are skipped when null.
     */
    public String strNickname = "";
    public long uHeadTimestamp = 0;
    public long uLevel = 0;
    /**
     * Tag 6. It is the first field read with the flag false, but as a primitive it is written on
     * every call to writeTo.
     */
    public long lUin = 0;
    public String strFriendType = "";
    public String sAuthName = "";
    public String sAuthUrl = "";
    public String sAuthJumpUrl = "";
    /**
     * Defaults to null, unlike the String fields, which start as "". writeTo leaves tag 11 out
     * while it stays null, so a freshly built object carries no map tag.
     */
    public Map<Integer, String> mapAuth = null;
    public String strLevelName = "";
    public String strMuid = "";
    /**
     * ugc_num, fans_num, friendtype and l2_score hold tags 14 to 17. They are primitives, so
     * writeTo emits all four on every call.
     */
    public int ugc_num = 0;
    public int fans_num = 0;
    public byte friendtype = 0;
    public double l2_score = 0.0;
    public String strUserId = "";

    /**
     * Every field keeps its declared default. This is the form to build before calling readFrom,
     * which then overwrites each field it reads.
     */
    public RelationUserInfo() {

    }

    /**
     * Each constructor from here on takes one more leading field than the one before, in
     * declaration order. For example, the three-argument form sets lUid, flag and uTimestamp and
     * leaves strNickname as "" and mapAuth as null.
     */
    public RelationUserInfo(long lUid) {
        this.lUid = lUid;
    }

    public RelationUserInfo(long lUid, byte flag) {
        this.lUid = lUid;
        this.flag = flag;
    }

    public RelationUserInfo(long lUid, byte flag, long uTimestamp) {
        this.lUid = lUid;
        this.flag = flag;
        this.uTimestamp = uTimestamp;
    }

    public RelationUserInfo(long lUid, byte flag, long uTimestamp, String strNickname) {
        this.lUid = lUid;
        this.flag = flag;
        this.uTimestamp = uTimestamp;
        this.strNickname = strNickname;
    }

    public RelationUserInfo(long lUid, byte flag, long uTimestamp, String strNickname, long uHeadTimestamp) {
        this.lUid = lUid;
        this.flag = flag;
        this.uTimestamp = uTimestamp;
        this.strNickname = strNickname;
        this.uHeadTimestamp = uHeadTimestamp;
    }

    public RelationUserInfo(long lUid, byte flag, long uTimestamp, String strNickname, long uHeadTimestamp, long uLevel) {
        this.lUid = lUid;
        this.flag = flag;
        this.uTimestamp = uTimestamp;
        this.strNickname = strNickname;
        this.uHeadTimestamp = uHeadTimestamp;
        this.uLevel = uLevel;
    }

    public RelationUserInfo(long lUid, byte flag, long uTimestamp, String strNickname, long uHeadTimestamp, long uLevel, long lUin) {
        this.lUid = lUid;
        this.flag = flag;
        this.uTimestamp = uTimestamp;
        this.strNickname = strNickname;
        this.uHeadTimestamp = uHeadTimestamp;
        this.uLevel = uLevel;
        this.lUin = lUin;
    }

    public RelationUserInfo(long lUid, byte flag, long uTimestamp, String strNickname, long uHeadTimestamp, long uLevel, long lUin, String strFriendType) {
        this.lUid = lUid;
        this.flag = flag;
        this.uTimestamp = uTimestamp;
        this.strNickname = strNickname;
        this.uHeadTimestamp = uHeadTimestamp;
        this.uLevel = uLevel;
        this.lUin = lUin;
        this.strFriendType = strFriendType;
    }

    public RelationUserInfo(long lUid, byte flag, long uTimestamp, String strNickname, long uHeadTimestamp, long uLevel, long lUin, String strFriendType, String sAuthName) {
        this.lUid = lUid;
        this.flag = flag;
        this.uTimestamp = uTimestamp;
        this.strNickname = strNickname;
        this.uHeadTimestamp = uHeadTimestamp;
        this.uLevel = uLevel;
        this.lUin = lUin;
        this.strFriendType = strFriendType;
        this.sAuthName = sAuthName;
    }

    public RelationUserInfo(long lUid, byte flag, long uTimestamp, String strNickname, long uHeadTimestamp, long uLevel, long lUin, String strFriendType, String sAuthName, String sAuthUrl) {
        this.lUid = lUid;
        this.flag = flag;
        this.uTimestamp = uTimestamp;
        this.strNickname = strNickname;
        this.uHeadTimestamp = uHeadTimestamp;
        this.uLevel = uLevel;
        this.lUin = lUin;
        this.strFriendType = strFriendType;
        this.sAuthName = sAuthName;
        this.sAuthUrl = sAuthUrl;
    }

    public RelationUserInfo(long lUid, byte flag, long uTimestamp, String strNickname, long uHeadTimestamp, long uLevel, long lUin, String strFriendType, String sAuthName, String sAuthUrl, String sAuthJumpUrl) {
        this.lUid = lUid;
        this.flag = flag;
        this.uTimestamp = uTimestamp;
        this.strNickname = strNickname;
        this.uHeadTimestamp = uHeadTimestamp;
        this.uLevel = uLevel;
        this.lUin = lUin;
        this.strFriendType = strFriendType;
        this.sAuthName = sAuthName;
        this.sAuthUrl = sAuthUrl;
        this.sAuthJumpUrl = sAuthJumpUrl;
    }

    /**
     * From this form on, the caller's map reference is stored as is, so later changes the caller
     * makes to that map show up in this object and in what writeTo emits.
     */
    public RelationUserInfo(long lUid, byte flag, long uTimestamp, String strNickname, long uHeadTimestamp, long uLevel, long lUin, String strFriendType, String sAuthName, String sAuthUrl, String sAuthJumpUrl, Map<Integer, String> mapAuth) {
        this.lUid = lUid;
        this.flag = flag;
        this.uTimestamp = uTimestamp;
        this.strNickname = strNickname;
        this.uHeadTimestamp = uHeadTimestamp;
        this.uLevel = uLevel;
        this.lUin = lUin;
        this.strFriendType = strFriendType;
        this.sAuthName = sAuthName;
        this.sAuthUrl = sAuthUrl;
        this.sAuthJumpUrl = sAuthJumpUrl;
        this.mapAuth = mapAuth;
    }

    public RelationUserInfo(long lUid, byte flag, long uTimestamp, String strNickname, long uHeadTimestamp, long uLevel, long lUin, String strFriendType, String sAuthName, String sAuthUrl, String sAuthJumpUrl, Map<Integer, String> mapAuth, String strLevelName) {
        this.lUid = lUid;
        this.flag = flag;
        this.uTimestamp = uTimestamp;
        this.strNickname = strNickname;
        this.uHeadTimestamp = uHeadTimestamp;
        this.uLevel = uLevel;
        this.lUin = lUin;
        this.strFriendType = strFriendType;
        this.sAuthName = sAuthName;
        this.sAuthUrl = sAuthUrl;
        this.sAuthJumpUrl = sAuthJumpUrl;
        this.mapAuth = mapAuth;
        this.strLevelName = strLevelName;
    }

    public RelationUserInfo(long lUid, byte flag, long uTimestamp, String strNickname, long uHeadTimestamp, long uLevel, long lUin, String strFriendType, String sAuthName, String sAuthUrl, String sAuthJumpUrl, Map<Integer, String> mapAuth, String strLevelName, String strMuid) {
        this.lUid = lUid;
        this.flag = flag;
        this.uTimestamp = uTimestamp;
        this.strNickname = strNickname;
        this.uHeadTimestamp = uHeadTimestamp;
        this.uLevel = uLevel;
        this.lUin = lUin;
        this.strFriendType = strFriendType;
        this.sAuthName = sAuthName;
        this.sAuthUrl = sAuthUrl;
        this.sAuthJumpUrl = sAuthJumpUrl;
        this.mapAuth = mapAuth;
        this.strLevelName = strLevelName;
        this.strMuid = strMuid;
    }

    public RelationUserInfo(long lUid, byte flag, long uTimestamp, String strNickname, long uHeadTimestamp, long uLevel, long lUin, String strFriendType, String sAuthName, String sAuthUrl, String sAuthJumpUrl, Map<Integer, String> mapAuth, String strLevelName, String strMuid, int ugc_num) {
        this.lUid = lUid;
        this.flag = flag;
        this.uTimestamp = uTimestamp;
        this.strNickname = strNickname;
        this.uHeadTimestamp = uHeadTimestamp;
        this.uLevel = uLevel;
        this.lUin = lUin;
        this.strFriendType = strFriendType;
        this.sAuthName = sAuthName;
        this.sAuthUrl = sAuthUrl;
        this.sAuthJumpUrl = sAuthJumpUrl;
        this.mapAuth = mapAuth;
        this.strLevelName = strLevelName;
        this.strMuid = strMuid;
        this.ugc_num = ugc_num;
    }

    public RelationUserInfo(long lUid, byte flag, long uTimestamp, String strNickname, long uHeadTimestamp, long uLevel, long lUin, String strFriendType, String sAuthName, String sAuthUrl, String sAuthJumpUrl, Map<Integer, String> mapAuth, String strLevelName, String strMuid, int ugc_num, int fans_num) {
        this.lUid = lUid;
        this.flag = flag;
        this.uTimestamp = uTimestamp;
        this.strNickname = strNickname;
        this.uHeadTimestamp = uHeadTimestamp;
        this.uLevel = uLevel;
        this.lUin = lUin;
        this.strFriendType = strFriendType;
        this.sAuthName = sAuthName;
        this.sAuthUrl = sAuthUrl;
        this.sAuthJumpUrl = sAuthJumpUrl;
        this.mapAuth = mapAuth;
        this.strLevelName = strLevelName;
        this.strMuid = strMuid;
        this.ugc_num = ugc_num;
        this.fans_num = fans_num;
    }

    public RelationUserInfo(long lUid, byte flag, long uTimestamp, String strNickname, long uHeadTimestamp, long uLevel, long lUin, String strFriendType, String sAuthName, String sAuthUrl, String sAuthJumpUrl, Map<Integer, String> mapAuth, String strLevelName, String strMuid, int ugc_num, int fans_num, byte friendtype) {
        this.lUid = lUid;
        this.flag = flag;
        this.uTimestamp = uTimestamp;
        this.strNickname = strNickname;
        this.uHeadTimestamp = uHeadTimestamp;
        this.uLevel = uLevel;
        this.lUin = lUin;
        this.strFriendType = strFriendType;
        this.sAuthName = sAuthName;
        this.sAuthUrl = sAuthUrl;
        this.sAuthJumpUrl = sAuthJumpUrl;
        this.mapAuth = mapAuth;
        this.strLevelName = strLevelName;
        this.strMuid = strMuid;
        this.ugc_num = ugc_num;
        this.fans_num = fans_num;
        this.friendtype = friendtype;
    }

    public RelationUserInfo(long lUid, byte flag, long uTimestamp, String strNickname, long uHeadTimestamp, long uLevel, long lUin, String strFriendType, String sAuthName, String sAuthUrl, String sAuthJumpUrl, Map<Integer, String> mapAuth, String strLevelName, String strMuid, int ugc_num, int fans_num, byte friendtype, double l2_score) {
        this.lUid = lUid;
        this.flag = flag;
        this.uTimestamp = uTimestamp;
        this.strNickname = strNickname;
        this.uHeadTimestamp = uHeadTimestamp;
        this.uLevel = uLevel;
        this.lUin = lUin;
        this.strFriendType = strFriendType;
        this.sAuthName = sAuthName;
        this.sAuthUrl = sAuthUrl;
        this.sAuthJumpUrl = sAuthJumpUrl;
        this.mapAuth = mapAuth;
        this.strLevelName = strLevelName;
        this.strMuid = strMuid;
        this.ugc_num = ugc_num;
        this.fans_num = fans_num;
        this.friendtype = friendtype;
        this.l2_score = l2_score;
    }

    /**
     * The only constructor that sets every field, tags 0 through 18.
     */
    public RelationUserInfo(long lUid, byte flag, long uTimestamp, String strNickname, long uHeadTimestamp, long uLevel, long lUin, String strFriendType, String sAuthName, String sAuthUrl, String sAuthJumpUrl, Map<Integer, String> mapAuth, String strLevelName, String strMuid, int ugc_num, int fans_num, byte friendtype, double l2_score, String strUserId) {
        this.lUid = lUid;
        this.flag = flag;
        this.uTimestamp = uTimestamp;
        this.strNickname = strNickname;
        this.uHeadTimestamp = uHeadTimestamp;
        this.uLevel = uLevel;
        this.lUin = lUin;
        this.strFriendType = strFriendType;
        this.sAuthName = sAuthName;
        this.sAuthUrl = sAuthUrl;
        this.sAuthJumpUrl = sAuthJumpUrl;
        this.mapAuth = mapAuth;
        this.strLevelName = strLevelName;
        this.strMuid = strMuid;
        this.ugc_num = ugc_num;
        this.fans_num = fans_num;
        this.friendtype = friendtype;
        this.l2_score = l2_score;
        this.strUserId = strUserId;
    }

    static {
        // Runs once, when the class initializes, so the entry is in place before any instance's
        // readFrom passes the map to h.
        cache_mapAuth.put(0, "");
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.lUid = jceInputStream.f(this.lUid, 0, true);
        this.flag = jceInputStream.b(this.flag, 1, true);
        this.uTimestamp = jceInputStream.f(this.uTimestamp, 2, true);
        this.strNickname = jceInputStream.y(3, true);
        this.uHeadTimestamp = jceInputStream.f(this.uHeadTimestamp, 4, true);
        this.uLevel = jceInputStream.f(this.uLevel, 5, true);
        this.lUin = jceInputStream.f(this.lUin, 6, false);
        this.strFriendType = jceInputStream.y(7, false);
        this.sAuthName = jceInputStream.y(8, false);
        this.sAuthUrl = jceInputStream.y(9, false);
        this.sAuthJumpUrl = jceInputStream.y(10, false);
        // The shared cache_mapAuth is the argument given for tag 11. The result is cast to a raw
        // Map before it is assigned to mapAuth.
        this.mapAuth = (Map) jceInputStream.h(cache_mapAuth, 11, false);
        this.strLevelName = jceInputStream.y(12, false);
        this.strMuid = jceInputStream.y(13, false);
        this.ugc_num = jceInputStream.e(this.ugc_num, 14, false);
        this.fans_num = jceInputStream.e(this.fans_num, 15, false);
        this.friendtype = jceInputStream.b(this.friendtype, 16, false);
        // Tag 17 is the one double field and is the only one read through c.
        this.l2_score = jceInputStream.c(this.l2_score, 17, false);
        this.strUserId = jceInputStream.y(18, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.lUid, 0);
        jceOutputStream.f(this.flag, 1);
        jceOutputStream.j(this.uTimestamp, 2);
        jceOutputStream.m(this.strNickname, 3);
        jceOutputStream.j(this.uHeadTimestamp, 4);
        jceOutputStream.j(this.uLevel, 5);
        jceOutputStream.j(this.lUin, 6);
        // The field is read once into a local, so the null test and the write see the same
        // reference.
        String strFriendType = this.strFriendType;
        if (strFriendType != null) {
            jceOutputStream.m(strFriendType, 7);
        }
        String sAuthName = this.sAuthName;
        if (sAuthName != null) {
            jceOutputStream.m(sAuthName, 8);
        }
        String sAuthUrl = this.sAuthUrl;
        if (sAuthUrl != null) {
            jceOutputStream.m(sAuthUrl, 9);
        }
        String sAuthJumpUrl = this.sAuthJumpUrl;
        if (sAuthJumpUrl != null) {
            jceOutputStream.m(sAuthJumpUrl, 10);
        }
        Map<Integer, String> mapAuth = this.mapAuth;
        // A null map drops tag 11 entirely, rather than writing an empty map.
        if (mapAuth != null) {
            jceOutputStream.o(mapAuth, 11);
        }
        String strLevelName = this.strLevelName;
        if (strLevelName != null) {
            jceOutputStream.m(strLevelName, 12);
        }
        String strMuid = this.strMuid;
        if (strMuid != null) {
            jceOutputStream.m(strMuid, 13);
        }
        // ugc_num and fans_num go through i, friendtype through f and l2_score through g, matching
        // the types used for the earlier int, byte and double tags.
        jceOutputStream.i(this.ugc_num, 14);
        jceOutputStream.i(this.fans_num, 15);
        jceOutputStream.f(this.friendtype, 16);
        jceOutputStream.g(this.l2_score, 17);
        String strUserId = this.strUserId;
        if (strUserId != null) {
            jceOutputStream.m(strUserId, 18);
        }
    }
}
