/*
 * JCE struct for one user entry, the element type of every response list in this package. Its ten
 * fields are numbered 0 to 9 in declaration order, and readFrom and writeTo go through them in
 * that same order. Numbers default to 0 and strings to an empty string, while mapAuth starts as
 * null.
 */
package friend_search;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class RelationUserInfo extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * Built once at class load as a one-entry map from 0 to an empty string, shared by all
     * instances and passed to each readFrom call for mapAuth.
     */
    public static Map<Integer, String> cache_mapAuth = new HashMap<Integer, String>();

    static {
        cache_mapAuth.put(0, "");
    }

    /**
     * 用户ID
     */
    public long lUid = 0L;
    public byte flag = 0;
    public long uTimestamp = 0L;
    /**
     * 昵称
     */
    public String strNickname = "";
    /**
     * 头像时间戳
     */
    public long uHeadTimestamp = 0L;
    public long uLevel = 0L;
    public long lUin = 0L;
    /**
     * Null by default, unlike the strings, so writeTo leaves number 7 out unless a map is set.
     */
    public Map<Integer, String> mapAuth = null;
    /**
     * strKID and strUserId default to an empty string rather than null, so even a default object
     * writes them.
     */
    public String strKID = "";
    public String strUserId = "";

    public RelationUserInfo() {
    }

    /**
     * Each constructor takes the previous one's parameters plus the next field in declaration
     * order, from lUid through strUserId; fields not passed keep their defaults.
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

    public RelationUserInfo(long lUid, byte flag, long uTimestamp, String strNickname, long uHeadTimestamp,
                            long uLevel) {
        this.lUid = lUid;
        this.flag = flag;
        this.uTimestamp = uTimestamp;
        this.strNickname = strNickname;
        this.uHeadTimestamp = uHeadTimestamp;
        this.uLevel = uLevel;
    }

    public RelationUserInfo(long lUid, byte flag, long uTimestamp, String strNickname, long uHeadTimestamp, long uLevel,
                            long lUin) {
        this.lUid = lUid;
        this.flag = flag;
        this.uTimestamp = uTimestamp;
        this.strNickname = strNickname;
        this.uHeadTimestamp = uHeadTimestamp;
        this.uLevel = uLevel;
        this.lUin = lUin;
    }

    public RelationUserInfo(long lUid, byte flag, long uTimestamp, String strNickname, long uHeadTimestamp, long uLevel,
                            long lUin, Map<Integer, String> mapAuth) {
        this.lUid = lUid;
        this.flag = flag;
        this.uTimestamp = uTimestamp;
        this.strNickname = strNickname;
        this.uHeadTimestamp = uHeadTimestamp;
        this.uLevel = uLevel;
        this.lUin = lUin;
        this.mapAuth = mapAuth;
    }

    public RelationUserInfo(long lUid, byte flag, long uTimestamp, String strNickname, long uHeadTimestamp, long uLevel,
                            long lUin, Map<Integer, String> mapAuth, String strKID) {
        this.lUid = lUid;
        this.flag = flag;
        this.uTimestamp = uTimestamp;
        this.strNickname = strNickname;
        this.uHeadTimestamp = uHeadTimestamp;
        this.uLevel = uLevel;
        this.lUin = lUin;
        this.mapAuth = mapAuth;
        this.strKID = strKID;
    }

    public RelationUserInfo(long lUid, byte flag, long uTimestamp, String strNickname, long uHeadTimestamp, long uLevel,
                            long lUin, Map<Integer, String> mapAuth, String strKID, String strUserId) {
        this.lUid = lUid;
        this.flag = flag;
        this.uTimestamp = uTimestamp;
        this.strNickname = strNickname;
        this.uHeadTimestamp = uHeadTimestamp;
        this.uLevel = uLevel;
        this.lUin = lUin;
        this.mapAuth = mapAuth;
        this.strKID = strKID;
        this.strUserId = strUserId;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Numbers 0 to 5 pass true as the last argument and 6 to 9 pass false; the numeric reads
        // also pass the current value in.
        this.lUid = jceInputStream.f(this.lUid, 0, true);
        this.flag = jceInputStream.b(this.flag, 1, true);
        this.uTimestamp = jceInputStream.f(this.uTimestamp, 2, true);
        // The string reads pass only the number and the flag, with no current value.
        this.strNickname = jceInputStream.y(3, true);
        this.uHeadTimestamp = jceInputStream.f(this.uHeadTimestamp, 4, true);
        this.uLevel = jceInputStream.f(this.uLevel, 5, true);
        this.lUin = jceInputStream.f(this.lUin, 6, false);
        this.mapAuth = (Map<Integer, String>) jceInputStream.h(cache_mapAuth, 7, false);
        this.strKID = jceInputStream.y(8, false);
        this.strUserId = jceInputStream.y(9, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Numbers 0 to 6 are always written, strNickname included.
        jceOutputStream.j(this.lUid, 0);
        jceOutputStream.f(this.flag, 1);
        jceOutputStream.j(this.uTimestamp, 2);
        jceOutputStream.m(this.strNickname, 3);
        jceOutputStream.j(this.uHeadTimestamp, 4);
        jceOutputStream.j(this.uLevel, 5);
        jceOutputStream.j(this.lUin, 6);
        // mapAuth, strKID and strUserId are each skipped when null. For example, an object from
        // the seven-argument constructor has a null mapAuth but empty strings, so it writes
        // numbers 0 to 6, 8 and 9.
        Map<Integer, String> map = this.mapAuth;
        if (map != null) {
            jceOutputStream.o(map, 7);
        }
        String str = this.strKID;
        if (str != null) {
            jceOutputStream.m(str, 8);
        }
        String str2 = this.strUserId;
        if (str2 != null) {
            jceOutputStream.m(str2, 9);
        }
    }

}
