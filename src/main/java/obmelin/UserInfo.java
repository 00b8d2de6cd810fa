/*
 * Carries a user's uid, timestamp, nickname, three auth strings, an auth map, a follow flag, a
 * level, a nested AddrId and a gender through JceStruct serialization under tags 0 to 10 in field
 * order. readFrom and writeTo visit the same tags in the same order. writeTo always emits the five
 * primitive fields, and emits the strings, the map and the address only when they are non-null.
 */
package obmelin;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class UserInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uid;
    public long timestamp;
    public String nick;
    public String sAuthName;
    public String sAuthUrl;
    public String sAuthJumpUrl;
    public Map<Integer, String> mapAuth;
    public boolean is_followed;
    public long level;
    public AddrId addrinfo;
    public int gender;
    /**
     * Both caches are static and shared by every UserInfo and are passed only to the reads of tags
     * 6 and 9. cache_mapAuth gets one entry, 0 to "", in the static block, and cache_addrinfo is a
     * default AddrId holding four empty strings.
     */
    public static Map<Integer, String> cache_mapAuth = new HashMap();
    public static AddrId cache_addrinfo = new AddrId();

    static {
        // The boxed key 0 is the only entry put in the cache map, keeping its Integer-to-String
        // types in line with mapAuth.
        Integer num = 0;
        cache_mapAuth.put(num, "");
    }

    /**
     * Numbers default to 0, the flag to false, strings to "", and mapAuth and addrinfo to null, so
     * a fresh instance writes tags 0 to 5, 7, 8 and 10 but not 6 or 9.
     */
    public UserInfo() {
        this.uid = 0;
        this.timestamp = 0;
        this.nick = "";
        this.sAuthName = "";
        this.sAuthUrl = "";
        this.sAuthJumpUrl = "";
        this.mapAuth = null;
        this.is_followed = false;
        this.level = 0;
        this.addrinfo = null;
        this.gender = 0;
    }

    /**
     * The constructors form a chain by arity: each takes the first N fields in declaration order
     * and gives the rest the no-arg defaults. For example, UserInfo(42L, 1000L) sets uid 42 and
     * timestamp 1000, leaves nick "" and level 0, and leaves addrinfo null.
     */
    public UserInfo(long uid) {
        this.timestamp = 0;
        this.nick = "";
        this.sAuthName = "";
        this.sAuthUrl = "";
        this.sAuthJumpUrl = "";
        this.mapAuth = null;
        this.is_followed = false;
        this.level = 0;
        this.addrinfo = null;
        this.gender = 0;
        this.uid = uid;
    }

    public UserInfo(long uid, long timestamp) {
        this.nick = "";
        this.sAuthName = "";
        this.sAuthUrl = "";
        this.sAuthJumpUrl = "";
        this.mapAuth = null;
        this.is_followed = false;
        this.level = 0;
        this.addrinfo = null;
        this.gender = 0;
        this.uid = uid;
        this.timestamp = timestamp;
    }

    public UserInfo(long uid, long timestamp, String nick) {
        this.sAuthName = "";
        this.sAuthUrl = "";
        this.sAuthJumpUrl = "";
        this.mapAuth = null;
        this.is_followed = false;
        this.level = 0;
        this.addrinfo = null;
        this.gender = 0;
        this.uid = uid;
        this.timestamp = timestamp;
        this.nick = nick;
    }

    public UserInfo(long uid, long timestamp, String nick, String sAuthName) {
        this.sAuthUrl = "";
        this.sAuthJumpUrl = "";
        this.mapAuth = null;
        this.is_followed = false;
        this.level = 0;
        this.addrinfo = null;
        this.gender = 0;
        this.uid = uid;
        this.timestamp = timestamp;
        this.nick = nick;
        this.sAuthName = sAuthName;
    }

    public UserInfo(long uid, long timestamp, String nick, String sAuthName, String sAuthUrl) {
        this.sAuthJumpUrl = "";
        this.mapAuth = null;
        this.is_followed = false;
        this.level = 0;
        this.addrinfo = null;
        this.gender = 0;
        this.uid = uid;
        this.timestamp = timestamp;
        this.nick = nick;
        this.sAuthName = sAuthName;
        this.sAuthUrl = sAuthUrl;
    }

    public UserInfo(long uid, long timestamp, String nick, String sAuthName, String sAuthUrl, String sAuthJumpUrl) {
        this.mapAuth = null;
        this.is_followed = false;
        this.level = 0;
        this.addrinfo = null;
        this.gender = 0;
        this.uid = uid;
        this.timestamp = timestamp;
        this.nick = nick;
        this.sAuthName = sAuthName;
        this.sAuthUrl = sAuthUrl;
        this.sAuthJumpUrl = sAuthJumpUrl;
    }

    public UserInfo(long uid, long timestamp, String nick, String sAuthName, String sAuthUrl, String sAuthJumpUrl, Map<Integer, String> mapAuth) {
        this.is_followed = false;
        this.level = 0;
        this.addrinfo = null;
        this.gender = 0;
        this.uid = uid;
        this.timestamp = timestamp;
        this.nick = nick;
        this.sAuthName = sAuthName;
        this.sAuthUrl = sAuthUrl;
        this.sAuthJumpUrl = sAuthJumpUrl;
        this.mapAuth = mapAuth;
    }

    public UserInfo(long uid, long timestamp, String nick, String sAuthName, String sAuthUrl, String sAuthJumpUrl, Map<Integer, String> mapAuth, boolean is_followed) {
        this.level = 0;
        this.addrinfo = null;
        this.gender = 0;
        this.uid = uid;
        this.timestamp = timestamp;
        this.nick = nick;
        this.sAuthName = sAuthName;
        this.sAuthUrl = sAuthUrl;
        this.sAuthJumpUrl = sAuthJumpUrl;
        this.mapAuth = mapAuth;
        this.is_followed = is_followed;
    }

    public UserInfo(long uid, long timestamp, String nick, String sAuthName, String sAuthUrl, String sAuthJumpUrl, Map<Integer, String> mapAuth, boolean is_followed, long level) {
        this.addrinfo = null;
        this.gender = 0;
        this.uid = uid;
        this.timestamp = timestamp;
        this.nick = nick;
        this.sAuthName = sAuthName;
        this.sAuthUrl = sAuthUrl;
        this.sAuthJumpUrl = sAuthJumpUrl;
        this.mapAuth = mapAuth;
        this.is_followed = is_followed;
        this.level = level;
    }

    public UserInfo(long uid, long timestamp, String nick, String sAuthName, String sAuthUrl, String sAuthJumpUrl, Map<Integer, String> mapAuth, boolean is_followed, long level, AddrId addrinfo) {
        this.gender = 0;
        this.uid = uid;
        this.timestamp = timestamp;
        this.nick = nick;
        this.sAuthName = sAuthName;
        this.sAuthUrl = sAuthUrl;
        this.sAuthJumpUrl = sAuthJumpUrl;
        this.mapAuth = mapAuth;
        this.is_followed = is_followed;
        this.level = level;
        this.addrinfo = addrinfo;
    }

    /**
     * The map and AddrId are stored by reference, so later changes the caller makes to either one
     * show in this object and in what writeTo emits.
     */
    public UserInfo(long uid, long timestamp, String nick, String sAuthName, String sAuthUrl, String sAuthJumpUrl, Map<Integer, String> mapAuth, boolean is_followed, long level, AddrId addrinfo, int gender) {
        this.uid = uid;
        this.timestamp = timestamp;
        this.nick = nick;
        this.sAuthName = sAuthName;
        this.sAuthUrl = sAuthUrl;
        this.sAuthJumpUrl = sAuthJumpUrl;
        this.mapAuth = mapAuth;
        this.is_followed = is_followed;
        this.level = level;
        this.addrinfo = addrinfo;
        this.gender = gender;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // The numeric and boolean reads pass the field's current value along with the tag. The
        // string, map and struct reads pass no current value, so those fields take whatever the
        // stream call returns.
        this.uid = jceInputStream.f(this.uid, 0, false);
        this.timestamp = jceInputStream.f(this.timestamp, 1, false);
        this.nick = jceInputStream.y(2, false);
        this.sAuthName = jceInputStream.y(3, false);
        this.sAuthUrl = jceInputStream.y(4, false);
        this.sAuthJumpUrl = jceInputStream.y(5, false);
        // The raw Map cast does no check on key or value types here; a mismatch would only surface
        // when an entry is later used as Integer or String.
        this.mapAuth = (Map) jceInputStream.h(cache_mapAuth, 6, false);
        this.is_followed = jceInputStream.j(this.is_followed, 7, false);
        this.level = jceInputStream.f(this.level, 8, false);
        this.addrinfo = (AddrId) jceInputStream.g(cache_addrinfo, 9, false);
        this.gender = jceInputStream.e(this.gender, 10, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // uid and timestamp are primitives with no null case, so they are written on every call,
        // even when 0.
        jceOutputStream.j(this.uid, 0);
        jceOutputStream.j(this.timestamp, 1);
        String nickName = this.nick;
        if (nickName != null) {
            jceOutputStream.m(nickName, 2);
        }
        String authName = this.sAuthName;
        if (authName != null) {
            jceOutputStream.m(authName, 3);
        }
        String authUrl = this.sAuthUrl;
        if (authUrl != null) {
            jceOutputStream.m(authUrl, 4);
        }
        String authJumpUrl = this.sAuthJumpUrl;
        if (authJumpUrl != null) {
            jceOutputStream.m(authJumpUrl, 5);
        }
        Map<Integer, String> map = this.mapAuth;
        if (map != null) {
            jceOutputStream.o(map, 6);
        }
        // is_followed, level and gender follow the same rule, so the output always carries tags 0,
        // 1, 7, 8 and 10 whatever the other fields hold.
        jceOutputStream.q(this.is_followed, 7);
        jceOutputStream.j(this.level, 8);
        // The address is the only nested struct; when addrinfo is null, tag 9 is left out entirely
        // rather than written as an empty AddrId.
        AddrId addrId = this.addrinfo;
        if (addrId != null) {
            jceOutputStream.k(addrId, 9);
        }
        jceOutputStream.i(this.gender, 10);
    }
}
