/*
 * Carries one room user's profile and serializes it as a JCE struct, using tags 0 through 16 in
 * field declaration order. The profile holds ids, a nickname, levels, location, masks and two
 * integer-to-string maps. The constructors fill a growing prefix of these fields, readFrom decodes
 * each tag in turn and writeTo encodes them under the same tags. Null strings and maps are left
 * out, while numbers are always written. The two static cache maps, filled in the static block at
 * the end, give the reader the key and value types for tags 4 and 14.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class RoomUserInfo extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Prototype map for decoding mapAuth at tag 4, whose one entry only shows Integer keys and
     * String values. It is public and shared by all instances, so changing it affects every later
     * read.
     */
    public static Map<Integer, String> cache_mapAuth = new HashMap<>();
    /**
     * Plays the same role for mapEffect at tag 14, but is created in the static block at the
     * bottom. Java runs all static initializers in textual order when the class loads, so it is
     * filled before any readFrom can use it.
     */
    public static Map<Integer, String> cache_mapEffect;

    /**
     * On a fresh instance these defaults are also what readFrom keeps for an absent numeric tag,
     * because each field's current value is passed to read as the fallback.
     */
    public long uid = 0;
    public String muid = "";
    public long timestamp = 0;
    public String nick = "";
    /**
     * Stays null until it is set or decoded, and while it is null writeTo skips tag 4.
     */
    public Map<Integer, String> mapAuth = null;
    public int uTreasureLevel = 0;
    public long lRight = 0;
    public int age = 0;
    public String city = "";
    public int gender = 0;
    public String province = "";
    public int kb = 0;
    public long level = 0;
    public long uEffectMask = 0;
    public Map<Integer, String> mapEffect = null;
    public long lUserTypeMask = 0;
    public long uGroupId = 0;

    public RoomUserInfo() {
    }

    /**
     * The constructors form a telescoping chain, from uid alone up to all seventeen fields, each
     * adding the next field in tag order and leaving the rest at their declared defaults. For
     * example, the four-argument form sets uid, muid, timestamp and nick. A later writeTo still
     * emits the numeric tags with value zero and city and province as empty strings, but skips
     * tags 4 and 14 because both maps are null.
     */
    public RoomUserInfo(long uid) {
        this.uid = uid;
    }

    public RoomUserInfo(long uid, String muid) {
        this.uid = uid;
        this.muid = muid;
    }

    public RoomUserInfo(long uid, String muid, long timestamp) {
        this.uid = uid;
        this.muid = muid;
        this.timestamp = timestamp;
    }

    public RoomUserInfo(long uid, String muid, long timestamp, String nick) {
        this.uid = uid;
        this.muid = muid;
        this.timestamp = timestamp;
        this.nick = nick;
    }

    /**
     * The map is stored by reference, so later changes the caller makes to it show up in this
     * object and in what writeTo emits.
     */
    public RoomUserInfo(long uid, String muid, long timestamp, String nick, Map<Integer, String> mapAuth) {
        this.uid = uid;
        this.muid = muid;
        this.timestamp = timestamp;
        this.nick = nick;
        this.mapAuth = mapAuth;
    }

    public RoomUserInfo(long uid, String muid, long timestamp, String nick, Map<Integer, String> mapAuth, int uTreasureLevel) {
        this.uid = uid;
        this.muid = muid;
        this.timestamp = timestamp;
        this.nick = nick;
        this.mapAuth = mapAuth;
        this.uTreasureLevel = uTreasureLevel;
    }

    public RoomUserInfo(long uid, String muid, long timestamp, String nick, Map<Integer, String> mapAuth, int uTreasureLevel, long lRight) {
        this.uid = uid;
        this.muid = muid;
        this.timestamp = timestamp;
        this.nick = nick;
        this.mapAuth = mapAuth;
        this.uTreasureLevel = uTreasureLevel;
        this.lRight = lRight;
    }

    public RoomUserInfo(long uid, String muid, long timestamp, String nick, Map<Integer, String> mapAuth, int uTreasureLevel, long lRight, int age) {
        this.uid = uid;
        this.muid = muid;
        this.timestamp = timestamp;
        this.nick = nick;
        this.mapAuth = mapAuth;
        this.uTreasureLevel = uTreasureLevel;
        this.lRight = lRight;
        this.age = age;
    }

    public RoomUserInfo(long uid, String muid, long timestamp, String nick, Map<Integer, String> mapAuth, int uTreasureLevel, long lRight, int age, String city) {
        this.uid = uid;
        this.muid = muid;
        this.timestamp = timestamp;
        this.nick = nick;
        this.mapAuth = mapAuth;
        this.uTreasureLevel = uTreasureLevel;
        this.lRight = lRight;
        this.age = age;
        this.city = city;
    }

    public RoomUserInfo(long uid, String muid, long timestamp, String nick, Map<Integer, String> mapAuth, int uTreasureLevel, long lRight, int age, String city, int gender) {
        this.uid = uid;
        this.muid = muid;
        this.timestamp = timestamp;
        this.nick = nick;
        this.mapAuth = mapAuth;
        this.uTreasureLevel = uTreasureLevel;
        this.lRight = lRight;
        this.age = age;
        this.city = city;
        this.gender = gender;
    }

    public RoomUserInfo(long uid, String muid, long timestamp, String nick, Map<Integer, String> mapAuth, int uTreasureLevel, long lRight, int age, String city, int gender, String province) {
        this.uid = uid;
        this.muid = muid;
        this.timestamp = timestamp;
        this.nick = nick;
        this.mapAuth = mapAuth;
        this.uTreasureLevel = uTreasureLevel;
        this.lRight = lRight;
        this.age = age;
        this.city = city;
        this.gender = gender;
        this.province = province;
    }

    public RoomUserInfo(long uid, String muid, long timestamp, String nick, Map<Integer, String> mapAuth, int uTreasureLevel, long lRight, int age, String city, int gender, String province, int kb) {
        this.uid = uid;
        this.muid = muid;
        this.timestamp = timestamp;
        this.nick = nick;
        this.mapAuth = mapAuth;
        this.uTreasureLevel = uTreasureLevel;
        this.lRight = lRight;
        this.age = age;
        this.city = city;
        this.gender = gender;
        this.province = province;
        this.kb = kb;
    }

    public RoomUserInfo(long uid, String muid, long timestamp, String nick, Map<Integer, String> mapAuth, int uTreasureLevel, long lRight, int age, String city, int gender, String province, int kb, long level) {
        this.uid = uid;
        this.muid = muid;
        this.timestamp = timestamp;
        this.nick = nick;
        this.mapAuth = mapAuth;
        this.uTreasureLevel = uTreasureLevel;
        this.lRight = lRight;
        this.age = age;
        this.city = city;
        this.gender = gender;
        this.province = province;
        this.kb = kb;
        this.level = level;
    }

    public RoomUserInfo(long uid, String muid, long timestamp, String nick, Map<Integer, String> mapAuth, int uTreasureLevel, long lRight, int age, String city, int gender, String province, int kb, long level, long uEffectMask) {
        this.uid = uid;
        this.muid = muid;
        this.timestamp = timestamp;
        this.nick = nick;
        this.mapAuth = mapAuth;
        this.uTreasureLevel = uTreasureLevel;
        this.lRight = lRight;
        this.age = age;
        this.city = city;
        this.gender = gender;
        this.province = province;
        this.kb = kb;
        this.level = level;
        this.uEffectMask = uEffectMask;
    }

    public RoomUserInfo(long uid, String muid, long timestamp, String nick, Map<Integer, String> mapAuth, int uTreasureLevel, long lRight, int age, String city, int gender, String province, int kb, long level, long uEffectMask, Map<Integer, String> mapEffect) {
        this.uid = uid;
        this.muid = muid;
        this.timestamp = timestamp;
        this.nick = nick;
        this.mapAuth = mapAuth;
        this.uTreasureLevel = uTreasureLevel;
        this.lRight = lRight;
        this.age = age;
        this.city = city;
        this.gender = gender;
        this.province = province;
        this.kb = kb;
        this.level = level;
        this.uEffectMask = uEffectMask;
        this.mapEffect = mapEffect;
    }

    public RoomUserInfo(long uid, String muid, long timestamp, String nick, Map<Integer, String> mapAuth, int uTreasureLevel, long lRight, int age, String city, int gender, String province, int kb, long level, long uEffectMask, Map<Integer, String> mapEffect, long lUserTypeMask) {
        this.uid = uid;
        this.muid = muid;
        this.timestamp = timestamp;
        this.nick = nick;
        this.mapAuth = mapAuth;
        this.uTreasureLevel = uTreasureLevel;
        this.lRight = lRight;
        this.age = age;
        this.city = city;
        this.gender = gender;
        this.province = province;
        this.kb = kb;
        this.level = level;
        this.uEffectMask = uEffectMask;
        this.mapEffect = mapEffect;
        this.lUserTypeMask = lUserTypeMask;
    }

    /**
     * This form covers every tag from 0 to 16, and its argument order matches the tag order that
     * readFrom and writeTo use.
     */
    public RoomUserInfo(long uid, String muid, long timestamp, String nick, Map<Integer, String> mapAuth, int uTreasureLevel, long lRight, int age, String city, int gender, String province, int kb, long level, long uEffectMask, Map<Integer, String> mapEffect, long lUserTypeMask, long uGroupId) {
        this.uid = uid;
        this.muid = muid;
        this.timestamp = timestamp;
        this.nick = nick;
        this.mapAuth = mapAuth;
        this.uTreasureLevel = uTreasureLevel;
        this.lRight = lRight;
        this.age = age;
        this.city = city;
        this.gender = gender;
        this.province = province;
        this.kb = kb;
        this.level = level;
        this.uEffectMask = uEffectMask;
        this.mapEffect = mapEffect;
        this.lUserTypeMask = lUserTypeMask;
        this.uGroupId = uGroupId;
    }

    /**
     * Decodes tags 0 to 16 in ascending order, all marked optional, so a message that lacks some
     * tags still decodes without failing.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uid = jceInputStream.read(this.uid, 0, false);
        this.muid = jceInputStream.readString(1, false);
        this.timestamp = jceInputStream.read(this.timestamp, 2, false);
        this.nick = jceInputStream.readString(3, false);
        // The unchecked cast assumes the reader built a map shaped like cache_mapAuth, with
        // Integer keys and String values.
        this.mapAuth = (Map) jceInputStream.read((Object) cache_mapAuth, 4, false);
        this.uTreasureLevel = jceInputStream.read(this.uTreasureLevel, 5, false);
        this.lRight = jceInputStream.read(this.lRight, 6, false);
        this.age = jceInputStream.read(this.age, 7, false);
        this.city = jceInputStream.readString(8, false);
        this.gender = jceInputStream.read(this.gender, 9, false);
        this.province = jceInputStream.readString(10, false);
        this.kb = jceInputStream.read(this.kb, 11, false);
        this.level = jceInputStream.read(this.level, 12, false);
        this.uEffectMask = jceInputStream.read(this.uEffectMask, 13, false);
        // Uses cache_mapEffect, which the static block has already filled, so tag 14 is decoded
        // with Integer keys and String values.
        this.mapEffect = (Map) jceInputStream.read((Object) cache_mapEffect, 14, false);
        this.lUserTypeMask = jceInputStream.read(this.lUserTypeMask, 15, false);
        this.uGroupId = jceInputStream.read(this.uGroupId, 16, false);
    }

    /**
     * Writes the tags in the same ascending order that readFrom expects. Primitive fields are
     * written unconditionally, zero included. muid, nick, mapAuth, city, province and mapEffect
     * are written only when non-null, so a null string gives an absent tag rather than an empty
     * one.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uid, 0);
        if (this.muid != null) {
            jceOutputStream.write(this.muid, 1);
        }

        jceOutputStream.write(this.timestamp, 2);
        if (this.nick != null) {
            jceOutputStream.write(this.nick, 3);
        }

        if (this.mapAuth != null) {
            jceOutputStream.write(this.mapAuth, 4);
        }

        jceOutputStream.write(this.uTreasureLevel, 5);
        jceOutputStream.write(this.lRight, 6);
        jceOutputStream.write(this.age, 7);
        if (this.city != null) {
            jceOutputStream.write(this.city, 8);
        }

        jceOutputStream.write(this.gender, 9);
        if (this.province != null) {
            jceOutputStream.write(this.province, 10);
        }

        jceOutputStream.write(this.kb, 11);
        jceOutputStream.write(this.level, 12);
        jceOutputStream.write(this.uEffectMask, 13);
        if (this.mapEffect != null) {
            jceOutputStream.write(this.mapEffect, 14);
        }

        jceOutputStream.write(this.lUserTypeMask, 15);
        jceOutputStream.write(this.uGroupId, 16);
    }

    static {
        // These entries exist only to give each prototype one Integer key and one String value,
        // and readFrom passes the maps purely as type templates.
        cache_mapAuth.put(0, "");
        cache_mapEffect = new HashMap();
        cache_mapEffect.put(0, "");
    }
}
