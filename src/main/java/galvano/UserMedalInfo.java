/*
 * Carries a user's medal data as eight maps for JCE serialization: seven map Long keys to
 * MedalInfo values, and one maps Long to Long. When the class loads, a static block gives each
 * shared cache map one sample entry, and readFrom passes that cache map to the reader along with
 * each field's tag. writeTo emits only the non-null maps. Both methods use the same tag numbers, 0
 * through 6 for the MedalInfo maps and 20 for the selection map, so the two methods must always
 * change together.
 */
package galvano;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

import jalrevo.MedalInfo;

public class UserMedalInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Unlike the other cache maps, this one is created at its declaration. Java runs field
     * initializers before the static block below, so the map already exists when the block's first
     * put runs.
     */
    public static Map<Long, MedalInfo> cache_mapEnterRoomEffect = new HashMap<>();
    public static Map<Long, MedalInfo> cache_mapChatBubbleEffect;
    public static Map<Long, MedalInfo> cache_mapPlaques;
    public static Map<Long, MedalInfo> cache_mapAvatarFrame;
    public static Map<Long, MedalInfo> cache_mapProfileCard;
    public static Map<Long, MedalInfo> cache_mapAvatarPendant;
    public static Map<Long, MedalInfo> cache_mapPersonalCardBg;
    /**
     * This is the only cache map with Long values, matching mapCurrentSelect, and its seed entry
     * maps 0L to 0L rather than to a MedalInfo.
     */
    public static Map<Long, Long> cache_mapCurrentSelect;
    /**
     * Instance maps default to null, and null matters: writeTo leaves a null map out of the output
     * entirely, so an instance built with the no-argument constructor writes nothing.
     */
    public Map<Long, MedalInfo> mapEnterRoomEffect = null;
    public Map<Long, MedalInfo> mapChatBubbleEffect = null;
    public Map<Long, MedalInfo> mapPlaques = null;
    public Map<Long, MedalInfo> mapAvatarFrame = null;
    public Map<Long, MedalInfo> mapProfileCard = null;
    public Map<Long, MedalInfo> mapAvatarPendant = null;
    public Map<Long, MedalInfo> mapPersonalCardBg = null;
    public Map<Long, Long> mapCurrentSelect = null;

    static {
        // One boxed 0L is the key in every cache map and also the value in cache_mapCurrentSelect.
        // Each MedalInfo map gets its own new MedalInfo, so no two caches share a value object.
        Long key = 0L;
        MedalInfo info = new MedalInfo();
        cache_mapEnterRoomEffect.put(key, info);
        cache_mapChatBubbleEffect = new HashMap<>();
        info = new MedalInfo();
        cache_mapChatBubbleEffect.put(key, info);
        cache_mapPlaques = new HashMap<>();
        info = new MedalInfo();
        cache_mapPlaques.put(key, info);
        cache_mapAvatarFrame = new HashMap<>();
        info = new MedalInfo();
        cache_mapAvatarFrame.put(key, info);
        cache_mapProfileCard = new HashMap<>();
        info = new MedalInfo();
        cache_mapProfileCard.put(key, info);
        cache_mapAvatarPendant = new HashMap<>();
        info = new MedalInfo();
        cache_mapAvatarPendant.put(key, info);
        cache_mapPersonalCardBg = new HashMap<>();
        info = new MedalInfo();
        cache_mapPersonalCardBg.put(key, info);
        cache_mapCurrentSelect = new HashMap<>();
        cache_mapCurrentSelect.put(key, key);
    }

    public UserMedalInfo() {
    }

    /**
     * The constructors form a telescoping series: each fills the first N maps in declaration order
     * and leaves the rest null. For example, the three-argument form sets mapEnterRoomEffect,
     * mapChatBubbleEffect and mapPlaques, so writeTo can emit at most tags 0, 1 and 2.
     */
    public UserMedalInfo(Map<Long, MedalInfo> mapEnterRoomEffect) {
        this.mapEnterRoomEffect = mapEnterRoomEffect;
    }

    public UserMedalInfo(Map<Long, MedalInfo> mapEnterRoomEffect, Map<Long, MedalInfo> mapChatBubbleEffect) {
        this.mapEnterRoomEffect = mapEnterRoomEffect;
        this.mapChatBubbleEffect = mapChatBubbleEffect;
    }

    public UserMedalInfo(Map<Long, MedalInfo> mapEnterRoomEffect, Map<Long, MedalInfo> mapChatBubbleEffect, Map<Long, MedalInfo> mapPlaques) {
        this.mapEnterRoomEffect = mapEnterRoomEffect;
        this.mapChatBubbleEffect = mapChatBubbleEffect;
        this.mapPlaques = mapPlaques;
    }

    public UserMedalInfo(Map<Long, MedalInfo> mapEnterRoomEffect, Map<Long, MedalInfo> mapChatBubbleEffect, Map<Long, MedalInfo> mapPlaques, Map<Long, MedalInfo> mapAvatarFrame) {
        this.mapEnterRoomEffect = mapEnterRoomEffect;
        this.mapChatBubbleEffect = mapChatBubbleEffect;
        this.mapPlaques = mapPlaques;
        this.mapAvatarFrame = mapAvatarFrame;
    }

    public UserMedalInfo(Map<Long, MedalInfo> mapEnterRoomEffect, Map<Long, MedalInfo> mapChatBubbleEffect, Map<Long, MedalInfo> mapPlaques, Map<Long, MedalInfo> mapAvatarFrame, Map<Long, MedalInfo> mapProfileCard) {
        this.mapEnterRoomEffect = mapEnterRoomEffect;
        this.mapChatBubbleEffect = mapChatBubbleEffect;
        this.mapPlaques = mapPlaques;
        this.mapAvatarFrame = mapAvatarFrame;
        this.mapProfileCard = mapProfileCard;
    }

    public UserMedalInfo(Map<Long, MedalInfo> mapEnterRoomEffect, Map<Long, MedalInfo> mapChatBubbleEffect, Map<Long, MedalInfo> mapPlaques, Map<Long, MedalInfo> mapAvatarFrame, Map<Long, MedalInfo> mapProfileCard, Map<Long, MedalInfo> mapAvatarPendant) {
        this.mapEnterRoomEffect = mapEnterRoomEffect;
        this.mapChatBubbleEffect = mapChatBubbleEffect;
        this.mapPlaques = mapPlaques;
        this.mapAvatarFrame = mapAvatarFrame;
        this.mapProfileCard = mapProfileCard;
        this.mapAvatarPendant = mapAvatarPendant;
    }

    public UserMedalInfo(Map<Long, MedalInfo> mapEnterRoomEffect, Map<Long, MedalInfo> mapChatBubbleEffect, Map<Long, MedalInfo> mapPlaques, Map<Long, MedalInfo> mapAvatarFrame, Map<Long, MedalInfo> mapProfileCard, Map<Long, MedalInfo> mapAvatarPendant, Map<Long, MedalInfo> mapPersonalCardBg) {
        this.mapEnterRoomEffect = mapEnterRoomEffect;
        this.mapChatBubbleEffect = mapChatBubbleEffect;
        this.mapPlaques = mapPlaques;
        this.mapAvatarFrame = mapAvatarFrame;
        this.mapProfileCard = mapProfileCard;
        this.mapAvatarPendant = mapAvatarPendant;
        this.mapPersonalCardBg = mapPersonalCardBg;
    }

    /**
     * Only this full form sets mapCurrentSelect; every shorter constructor leaves it null.
     */
    public UserMedalInfo(Map<Long, MedalInfo> mapEnterRoomEffect, Map<Long, MedalInfo> mapChatBubbleEffect, Map<Long, MedalInfo> mapPlaques, Map<Long, MedalInfo> mapAvatarFrame, Map<Long, MedalInfo> mapProfileCard, Map<Long, MedalInfo> mapAvatarPendant, Map<Long, MedalInfo> mapPersonalCardBg, Map<Long, Long> mapCurrentSelect) {
        this.mapEnterRoomEffect = mapEnterRoomEffect;
        this.mapChatBubbleEffect = mapChatBubbleEffect;
        this.mapPlaques = mapPlaques;
        this.mapAvatarFrame = mapAvatarFrame;
        this.mapProfileCard = mapProfileCard;
        this.mapAvatarPendant = mapAvatarPendant;
        this.mapPersonalCardBg = mapPersonalCardBg;
        this.mapCurrentSelect = mapCurrentSelect;
    }

    @Override
    public void readFrom(c_2 _is) {
        // Every field is reassigned from the reader's result, replacing whatever a constructor
        // set. The result is cast to a raw Map, so the compiler does not check its key and value
        // types.
        this.mapEnterRoomEffect = (Map) _is.h(cache_mapEnterRoomEffect, 0, false);
        this.mapChatBubbleEffect = (Map) _is.h(cache_mapChatBubbleEffect, 1, false);
        this.mapPlaques = (Map) _is.h(cache_mapPlaques, 2, false);
        this.mapAvatarFrame = (Map) _is.h(cache_mapAvatarFrame, 3, false);
        this.mapProfileCard = (Map) _is.h(cache_mapProfileCard, 4, false);
        this.mapAvatarPendant = (Map) _is.h(cache_mapAvatarPendant, 5, false);
        this.mapPersonalCardBg = (Map) _is.h(cache_mapPersonalCardBg, 6, false);
        // Tag 20 breaks the run after 6, leaving tags 7 to 19 unused here. This tag must stay
        // equal to the one writeTo uses for the same field.
        this.mapCurrentSelect = (Map) _is.h(cache_mapCurrentSelect, 20, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        // Each map is written only when it is non-null, under the same tag readFrom uses for it.
        // An empty but non-null map is still passed to the writer.
        if (null != this.mapEnterRoomEffect) {
            _os.o(this.mapEnterRoomEffect, 0);
        }

        if (null != this.mapChatBubbleEffect) {
            _os.o(this.mapChatBubbleEffect, 1);
        }

        if (null != this.mapPlaques) {
            _os.o(this.mapPlaques, 2);
        }

        if (null != this.mapAvatarFrame) {
            _os.o(this.mapAvatarFrame, 3);
        }

        if (null != this.mapProfileCard) {
            _os.o(this.mapProfileCard, 4);
        }

        if (null != this.mapAvatarPendant) {
            _os.o(this.mapAvatarPendant, 5);
        }

        if (null != this.mapPersonalCardBg) {
            _os.o(this.mapPersonalCardBg, 6);
        }

        if (null != this.mapCurrentSelect) {
            _os.o(this.mapCurrentSelect, 20);
        }

    }
}
