/*
 * Carries one group member's profile as a JCE struct: role, ids, names, avatar fields, level, two
 * counters, sex and an Integer-to-String map. Callers fill the public fields through one of the
 * telescoping constructors or directly. writeTo then emits each field under a fixed tag from 0 to
 * 11, and readFrom restores the same fields from the same tags. The static cache_mapAuth is built
 * once in the static block, shared by every instance, and handed to readFrom as the sample for the
 * map field. Tag numbers are the wire contract, so writeTo, readFrom and the peer must agree on
 * them.
 */
package normeza;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GroupMemberInfo extends JceStruct {

    private static final long serialVersionUID = 0L;
    /**
     * Shared by all instances and all reads, so changing its contents changes the sample that
     * every later readFrom passes for tag 4.
     */
    public static Map<Integer, String> cache_mapAuth;

    public int role = 0;
    public long uid = 0L;
    public String nickname = "";
    public int head_ts = 0;
    /**
     * Null by default; while it is null, writeTo leaves tag 4 out of the output.
     */
    public Map<Integer, String> mapAuth = null;
    public short level = 0;
    public String group_title = "";
    public int fans_cnt = 0;
    public int ugc_cnt = 0;
    public String muid = "";
    public String head_img = "";
    public int sex = 0;
    /**
     * Holds 0 and supplies the key of the single sample entry in cache_mapAuth.
     */
    public static int cache_role;

    /**
     * Sets every field to the same value as its initializer, so a no-argument instance writes
     * zeros and empty strings and has no tag 4.
     */
    public GroupMemberInfo() {
        role = 0;
        uid = 0L;
        nickname = "";
        head_ts = 0;
        mapAuth = null;
        level = 0;
        group_title = "";
        fans_cnt = 0;
        ugc_cnt = 0;
        muid = "";
        head_img = "";
        sex = 0;
    }

    /**
     * Each shorter overload below takes a leading prefix of these parameters, and any field it
     * omits keeps its initializer value: new GroupMemberInfo(2, 100L) leaves nickname as "" and
     * mapAuth as null. The map reference is stored as given, so the caller and this object share
     * it.
     */
    public GroupMemberInfo(int role, long uid, String nickname, int head_ts, Map<Integer, String> mapAuth, short level, String group_title, int fans_cnt, int ugc_cnt, String muid, String head_img, int sex) {
        this.role = role;
        this.uid = uid;
        this.nickname = nickname;
        this.head_ts = head_ts;
        this.mapAuth = mapAuth;
        this.level = level;
        this.group_title = group_title;
        this.fans_cnt = fans_cnt;
        this.ugc_cnt = ugc_cnt;
        this.muid = muid;
        this.head_img = head_img;
        this.sex = sex;
    }

    public GroupMemberInfo(int role, long uid, String nickname, int head_ts, Map<Integer, String> mapAuth, short level, String group_title, int fans_cnt, int ugc_cnt, String muid, String head_img) {
        this.role = role;
        this.uid = uid;
        this.nickname = nickname;
        this.head_ts = head_ts;
        this.mapAuth = mapAuth;
        this.level = level;
        this.group_title = group_title;
        this.fans_cnt = fans_cnt;
        this.ugc_cnt = ugc_cnt;
        this.muid = muid;
        this.head_img = head_img;
    }

    public GroupMemberInfo(int role, long uid, String nickname, int head_ts, Map<Integer, String> mapAuth, short level, String group_title, int fans_cnt, int ugc_cnt, String muid) {
        this.role = role;
        this.uid = uid;
        this.nickname = nickname;
        this.head_ts = head_ts;
        this.mapAuth = mapAuth;
        this.level = level;
        this.group_title = group_title;
        this.fans_cnt = fans_cnt;
        this.ugc_cnt = ugc_cnt;
        this.muid = muid;
    }

    public GroupMemberInfo(int role, long uid, String nickname, int head_ts, Map<Integer, String> mapAuth, short level, String group_title, int fans_cnt, int ugc_cnt) {
        this.role = role;
        this.uid = uid;
        this.nickname = nickname;
        this.head_ts = head_ts;
        this.mapAuth = mapAuth;
        this.level = level;
        this.group_title = group_title;
        this.fans_cnt = fans_cnt;
        this.ugc_cnt = ugc_cnt;
    }

    public GroupMemberInfo(int role, long uid, String nickname, int head_ts, Map<Integer, String> mapAuth, short level, String group_title, int fans_cnt) {
        this.role = role;
        this.uid = uid;
        this.nickname = nickname;
        this.head_ts = head_ts;
        this.mapAuth = mapAuth;
        this.level = level;
        this.group_title = group_title;
        this.fans_cnt = fans_cnt;
    }

    public GroupMemberInfo(int role, long uid, String nickname, int head_ts, Map<Integer, String> mapAuth, short level, String group_title) {
        this.role = role;
        this.uid = uid;
        this.nickname = nickname;
        this.head_ts = head_ts;
        this.mapAuth = mapAuth;
        this.level = level;
        this.group_title = group_title;
    }

    public GroupMemberInfo(int role, long uid, String nickname, int head_ts, Map<Integer, String> mapAuth, short level) {
        this.role = role;
        this.uid = uid;
        this.nickname = nickname;
        this.head_ts = head_ts;
        this.mapAuth = mapAuth;
        this.level = level;
    }

    public GroupMemberInfo(int role, long uid, String nickname, int head_ts, Map<Integer, String> mapAuth) {
        this.role = role;
        this.uid = uid;
        this.nickname = nickname;
        this.head_ts = head_ts;
        this.mapAuth = mapAuth;
    }

    public GroupMemberInfo(int role, long uid, String nickname, int head_ts) {
        this.role = role;
        this.uid = uid;
        this.nickname = nickname;
        this.head_ts = head_ts;
    }

    public GroupMemberInfo(int role, long uid, String nickname) {
        this.role = role;
        this.uid = uid;
        this.nickname = nickname;
    }

    public GroupMemberInfo(int role, long uid) {
        this.role = role;
        this.uid = uid;
    }

    public GroupMemberInfo(int role) {
        this.role = role;
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream) {
        // Primitive fields are written even when zero, while the reference fields at tags 2, 4, 6,
        // 9 and 10 are written only when non-null.
        jceoutputstream.write(this.role, 0);
        jceoutputstream.write(this.uid, 1);
        if (null != this.nickname) {
            jceoutputstream.write(this.nickname, 2);
        }
        jceoutputstream.write(this.head_ts, 3);
        if (null != this.mapAuth) {
            jceoutputstream.write(this.mapAuth, 4);
        }
        jceoutputstream.write(this.level, 5);
        if (null != this.group_title) {
            jceoutputstream.write(this.group_title, 6);
        }
        jceoutputstream.write(this.fans_cnt, 7);
        jceoutputstream.write(this.ugc_cnt, 8);
        if (null != this.muid) {
            jceoutputstream.write(this.muid, 9);
        }
        if (null != this.head_img) {
            jceoutputstream.write(this.head_img, 10);
        }
        jceoutputstream.write(this.sex, 11);
    }

    @Override
    public void readFrom(JceInputStream jceinputstream) {
        // Every tag is read as optional because of the false argument. Each primitive read passes
        // in the current field value, which JCE returns when that tag is absent from the input.
        this.role = jceinputstream.read(this.role, 0, false);
        this.uid = jceinputstream.read(this.uid, 1, false);
        // readString takes no current value, so the field is always replaced by whatever the call
        // returns for tag 2.
        this.nickname = jceinputstream.readString(2, false);
        this.head_ts = jceinputstream.read(this.head_ts, 3, false);
        // Reads tag 4 using the shared cache_mapAuth as the type sample and casts the result back
        // to a map; the instance's previous map plays no part.
        this.mapAuth = (Map<Integer, String>) jceinputstream.read((Object) GroupMemberInfo.cache_mapAuth, 4, false);
        this.level = jceinputstream.read(this.level, 5, false);
        this.group_title = jceinputstream.readString(6, false);
        this.fans_cnt = jceinputstream.read(this.fans_cnt, 7, false);
        this.ugc_cnt = jceinputstream.read(this.ugc_cnt, 8, false);
        this.muid = jceinputstream.readString(9, false);
        this.head_img = jceinputstream.readString(10, false);
        this.sex = jceinputstream.read(this.sex, 11, false);
    }

    static {
        // Runs once at class initialisation, before any readFrom can run. cache_role is 0 at that
        // point, so the sample map becomes {0 -> ""}.
        GroupMemberInfo.cache_mapAuth = new HashMap<Integer, String>();
        GroupMemberInfo.cache_role = 0;
        GroupMemberInfo.cache_mapAuth.put(GroupMemberInfo.cache_role, "");
    }
}
