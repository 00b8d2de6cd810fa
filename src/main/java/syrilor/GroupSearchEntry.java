/*
 * Record for one search entry: three longs, a nick string, a head_ts long, a map from Integer to
 * String, and a group_title string, numbered 0 to 6 for reading and writing. Constructors fill a
 * leading run of fields, and the rest keep 0, "" or null. A static map holding one entry, key 0
 * mapped to "", is built at class load and passed to h when mapAuth is read. writeTo skips any
 * null string or map, but always writes the four longs.
 */
package syrilor;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class GroupSearchEntry extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * No initializer on this line. The static block at the bottom assigns the map before any
     * instance method runs, so readFrom never passes null here.
     */
    public static Map<Integer, String> cache_mapAuth;

    public long uid = 0;

    public long uin = 0;

    public long score_lvl = 0;

    public String nick = "";

    public long head_ts = 0;

    /**
     * Defaults to null, unlike the string fields, so an entry made with fewer than six constructor
     * arguments writes no field 5.
     */
    public Map<Integer, String> mapAuth = null;

    public String group_title = "";

    public GroupSearchEntry() {
    }

    public GroupSearchEntry(long uid) {
        this.uid = uid;
    }

    public GroupSearchEntry(long uid, long uin) {
        this.uid = uid;
        this.uin = uin;
    }

    public GroupSearchEntry(long uid, long uin, long score_lvl) {
        this.uid = uid;
        this.uin = uin;
        this.score_lvl = score_lvl;
    }

    public GroupSearchEntry(long uid, long uin, long score_lvl, String nick) {
        this.uid = uid;
        this.uin = uin;
        this.score_lvl = score_lvl;
        this.nick = nick;
    }

    public GroupSearchEntry(long uid, long uin, long score_lvl, String nick, long head_ts) {
        this.uid = uid;
        this.uin = uin;
        this.score_lvl = score_lvl;
        this.nick = nick;
        this.head_ts = head_ts;
    }

    public GroupSearchEntry(long uid, long uin, long score_lvl, String nick, long head_ts, Map<Integer, String> mapAuth) {
        this.uid = uid;
        this.uin = uin;
        this.score_lvl = score_lvl;
        this.nick = nick;
        this.head_ts = head_ts;
        this.mapAuth = mapAuth;
    }

    public GroupSearchEntry(long uid, long uin, long score_lvl, String nick, long head_ts, Map<Integer, String> mapAuth, String group_title) {
        this.uid = uid;
        this.uin = uin;
        this.score_lvl = score_lvl;
        this.nick = nick;
        this.head_ts = head_ts;
        this.mapAuth = mapAuth;
        this.group_title = group_title;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // uid, uin and score_lvl are read in number order 0, 1, 2, matching the order writeTo
        // uses.
        this.uid = jceInputStream.f(this.uid, 0, false);
        this.uin = jceInputStream.f(this.uin, 1, false);
        this.score_lvl = jceInputStream.f(this.score_lvl, 2, false);
        this.nick = jceInputStream.y(3, false);
        this.head_ts = jceInputStream.f(this.head_ts, 4, false);
        // The value from h is cast to a raw Map and assigned directly, replacing any map set
        // before readFrom.
        this.mapAuth = (Map) jceInputStream.h(cache_mapAuth, 5, false);
        this.group_title = jceInputStream.y(6, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // These three longs have no null guard and are always written, even when they are 0.
        jceOutputStream.j(this.uid, 0);
        jceOutputStream.j(this.uin, 1);
        jceOutputStream.j(this.score_lvl, 2);
        String str = this.nick;
        if (str != null) {
            jceOutputStream.m(str, 3);
        }
        // head_ts sits at number 4, between the nick string and the map, in both methods.
        jceOutputStream.j(this.head_ts, 4);
        Map<Integer, String> map = this.mapAuth;
        if (map != null) {
            // Maps go through o, while lists in the other messages go through n.
            jceOutputStream.o(map, 5);
        }
        String str2 = this.group_title;
        // A null group_title ends the output at the map, or at head_ts if mapAuth is also null.
        if (str2 != null) {
            jceOutputStream.m(str2, 6);
        }
    }

    static {
        // The map is assigned to the static field before the entry is added, so the field always
        // refers to this single HashMap.
        HashMap hashMap = new HashMap();
        cache_mapAuth = hashMap;
        Integer num = 0;
        // The static map ends up with exactly one entry, key 0 mapped to "".
        hashMap.put(num, "");
    }
}
