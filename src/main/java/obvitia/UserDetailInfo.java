/*
 * Holds a user's uid, nickname, level, avatar timestamp, a map from Integer to String and an
 * isFollow int as tags 0 to 5. writeTo always writes the four numeric fields and writes nickname
 * and map_auth only when they are non-null. readFrom reads the six tags back in order and uses
 * cache_map_auth as the sample for the map.
 */
package obvitia;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class UserDetailInfo extends JceStruct {
    private static final long serialVersionUID = 0;
    public static Map<Integer, String> cache_map_auth;
    public long uid = 0;
    /**
     * nickname starts as an empty string, so a user built with the no-argument constructor still
     * writes tag 1. map_auth starts as null and is skipped.
     */
    public String nickname = "";
    public int level = 0;
    public long avatar_timestamp = 0;
    public Map<Integer, String> map_auth = null;
    public int isFollow = 0;

    public UserDetailInfo() {
    }

    public UserDetailInfo(long uid) {
        this.uid = uid;
    }

    public UserDetailInfo(long uid, String nickname) {
        this.uid = uid;
        this.nickname = nickname;
    }

    public UserDetailInfo(long uid, String nickname, int level) {
        this.uid = uid;
        this.nickname = nickname;
        this.level = level;
    }

    public UserDetailInfo(long uid, String nickname, int level, long avatar_timestamp) {
        this.uid = uid;
        this.nickname = nickname;
        this.level = level;
        this.avatar_timestamp = avatar_timestamp;
    }

    public UserDetailInfo(long uid, String nickname, int level, long avatar_timestamp, Map<Integer, String> map_auth) {
        this.uid = uid;
        this.nickname = nickname;
        this.level = level;
        this.avatar_timestamp = avatar_timestamp;
        this.map_auth = map_auth;
    }

    public UserDetailInfo(long uid, String nickname, int level, long avatar_timestamp, Map<Integer, String> map_auth, int isFollow) {
        this.uid = uid;
        this.nickname = nickname;
        this.level = level;
        this.avatar_timestamp = avatar_timestamp;
        this.map_auth = map_auth;
        this.isFollow = isFollow;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uid, 0);
        String nickname = this.nickname;
        if (nickname != null) {
            jceOutputStream.m(nickname, 1);
        }
        // level is an int while uid is a long, so they use different write calls. Each tag in
        // readFrom has to be paired with a read of the same width.
        jceOutputStream.i(this.level, 2);
        jceOutputStream.j(this.avatar_timestamp, 3);
        Map<Integer, String> map_auth = this.map_auth;
        if (map_auth != null) {
            jceOutputStream.o(map_auth, 4);
        }
        jceOutputStream.i(this.isFollow, 5);
    }

    static {
        HashMap<Integer, String> map = new HashMap<>();
        cache_map_auth = map;
        // Key 0 with an empty string gives the sample for tag 4 an Integer key and a String value,
        // which the erased generic Map cannot carry by itself.
        map.put(0, "");
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.uid = jceInputStream.f(this.uid, 0, false);
        this.nickname = jceInputStream.y(1, false);
        this.level = jceInputStream.e(this.level, 2, false);
        this.avatar_timestamp = jceInputStream.f(this.avatar_timestamp, 3, false);
        this.map_auth = (Map) jceInputStream.h(cache_map_auth, 4, false);
        this.isFollow = jceInputStream.e(this.isFollow, 5, false);
    }
}
