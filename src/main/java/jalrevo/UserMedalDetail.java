/*
 * Holds seven optional maps of MedalDetail values keyed by Long and moves them through JCE
 * serialization, each under its own fixed tag from 0 to 6. Constructors fill a leading run of the
 * maps in tag order. readFrom decodes all seven using the static sample maps as type templates,
 * and writeTo emits only the maps that are not null. Read and write must agree on every tag
 * number, since a changed tag would no longer match data already encoded.
 */
package jalrevo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public class UserMedalDetail extends JceStruct
{
    /**
     * Static sample maps, one per instance field and shared by all instances. The stream reader
     * takes the key and value types to decode from the single entry each holds, so these act as
     * templates rather than data.
     */
    public static Map<Long, MedalDetail> cache_mapAvatarFrame;
    public static Map<Long, MedalDetail> cache_mapAvatarPendant;
    public static Map<Long, MedalDetail> cache_mapChatBubbleEffect;
    public static Map<Long, MedalDetail> cache_mapEnterRoomEffect;
    public static Map<Long, MedalDetail> cache_mapPersonalCardBg;
    public static Map<Long, MedalDetail> cache_mapPlaques;
    public static Map<Long, MedalDetail> cache_mapProfileCard;
    private static final long serialVersionUID = 0L;
    /**
     * Per-instance maps, each null until set. A null map is omitted by writeTo rather than written
     * as an empty map.
     */
    public Map<Long, MedalDetail> mapAvatarFrame;
    public Map<Long, MedalDetail> mapAvatarPendant;
    public Map<Long, MedalDetail> mapChatBubbleEffect;
    public Map<Long, MedalDetail> mapEnterRoomEffect;
    public Map<Long, MedalDetail> mapPersonalCardBg;
    public Map<Long, MedalDetail> mapPlaques;
    public Map<Long, MedalDetail> mapProfileCard;

    static {
        // Each sample gets one entry with key 0L and a default MedalDetail, giving the reader a
        // concrete Long key and MedalDetail value to take the types from.
        cache_mapEnterRoomEffect = new HashMap<>();
        cache_mapEnterRoomEffect.put((Long) 0L, new MedalDetail());
        cache_mapChatBubbleEffect = new HashMap<>();
        cache_mapChatBubbleEffect.put((Long) 0L, new MedalDetail());
        cache_mapPlaques = new HashMap<>();
        cache_mapPlaques.put((Long) 0L, new MedalDetail());
        cache_mapAvatarFrame = new HashMap<>();
        cache_mapAvatarFrame.put((Long) 0L, new MedalDetail());
        cache_mapProfileCard = new HashMap<>();
        cache_mapProfileCard.put((Long) 0L, new MedalDetail());
        cache_mapAvatarPendant = new HashMap<>();
        cache_mapAvatarPendant.put((Long) 0L, new MedalDetail());
        cache_mapPersonalCardBg = new HashMap<>();
        cache_mapPersonalCardBg.put((Long) 0L, new MedalDetail());
    }

    /**
     * Leaves every map null, so calling writeTo on a fresh instance emits no fields at all.
     */
    public UserMedalDetail() {
        this.mapEnterRoomEffect = null;
        this.mapChatBubbleEffect = null;
        this.mapPlaques = null;
        this.mapAvatarFrame = null;
        this.mapProfileCard = null;
        this.mapAvatarPendant = null;
        this.mapPersonalCardBg = null;
    }

    /**
     * Each of these constructors takes the first N maps in tag order and leaves the rest null.
     * With one argument only tag 0 is filled, so writeTo emits at most that field.
     */
    public UserMedalDetail(final Map<Long, MedalDetail> mapEnterRoomEffect) {
        this.mapEnterRoomEffect = null;
        this.mapChatBubbleEffect = null;
        this.mapPlaques = null;
        this.mapAvatarFrame = null;
        this.mapProfileCard = null;
        this.mapAvatarPendant = null;
        this.mapPersonalCardBg = null;
        this.mapEnterRoomEffect = mapEnterRoomEffect;
    }

    /**
     * Fills tags 0 and 1. For example, writeTo after new UserMedalDetail(a, b) with both maps
     * non-null emits exactly those two fields.
     */
    public UserMedalDetail(final Map<Long, MedalDetail> mapEnterRoomEffect, final Map<Long, MedalDetail> mapChatBubbleEffect) {
        this.mapEnterRoomEffect = null;
        this.mapChatBubbleEffect = null;
        this.mapPlaques = null;
        this.mapAvatarFrame = null;
        this.mapProfileCard = null;
        this.mapAvatarPendant = null;
        this.mapPersonalCardBg = null;
        this.mapEnterRoomEffect = mapEnterRoomEffect;
        this.mapChatBubbleEffect = mapChatBubbleEffect;
    }

    /**
     * Fills tags 0 to 2, leaving the avatar frame, profile card, avatar pendant and personal card
     * background maps null.
     */
    public UserMedalDetail(final Map<Long, MedalDetail> mapEnterRoomEffect, final Map<Long, MedalDetail> mapChatBubbleEffect, final Map<Long, MedalDetail> mapPlaques) {
        this.mapEnterRoomEffect = null;
        this.mapChatBubbleEffect = null;
        this.mapPlaques = null;
        this.mapAvatarFrame = null;
        this.mapProfileCard = null;
        this.mapAvatarPendant = null;
        this.mapPersonalCardBg = null;
        this.mapEnterRoomEffect = mapEnterRoomEffect;
        this.mapChatBubbleEffect = mapChatBubbleEffect;
        this.mapPlaques = mapPlaques;
    }

    /**
     * Fills tags 0 to 3. The profile card, avatar pendant and personal card background maps stay
     * null and are skipped on write.
     */
    public UserMedalDetail(final Map<Long, MedalDetail> mapEnterRoomEffect, final Map<Long, MedalDetail> mapChatBubbleEffect, final Map<Long, MedalDetail> mapPlaques, final Map<Long, MedalDetail> mapAvatarFrame) {
        this.mapEnterRoomEffect = null;
        this.mapChatBubbleEffect = null;
        this.mapPlaques = null;
        this.mapAvatarFrame = null;
        this.mapProfileCard = null;
        this.mapAvatarPendant = null;
        this.mapPersonalCardBg = null;
        this.mapEnterRoomEffect = mapEnterRoomEffect;
        this.mapChatBubbleEffect = mapChatBubbleEffect;
        this.mapPlaques = mapPlaques;
        this.mapAvatarFrame = mapAvatarFrame;
    }

    /**
     * Fills tags 0 to 4. Only the avatar pendant and personal card background maps stay null.
     */
    public UserMedalDetail(final Map<Long, MedalDetail> mapEnterRoomEffect, final Map<Long, MedalDetail> mapChatBubbleEffect, final Map<Long, MedalDetail> mapPlaques, final Map<Long, MedalDetail> mapAvatarFrame, final Map<Long, MedalDetail> mapProfileCard) {
        this.mapEnterRoomEffect = null;
        this.mapChatBubbleEffect = null;
        this.mapPlaques = null;
        this.mapAvatarFrame = null;
        this.mapProfileCard = null;
        this.mapAvatarPendant = null;
        this.mapPersonalCardBg = null;
        this.mapEnterRoomEffect = mapEnterRoomEffect;
        this.mapChatBubbleEffect = mapChatBubbleEffect;
        this.mapPlaques = mapPlaques;
        this.mapAvatarFrame = mapAvatarFrame;
        this.mapProfileCard = mapProfileCard;
    }

    /**
     * Fills tags 0 to 5. Only the personal card background map at tag 6 stays null.
     */
    public UserMedalDetail(final Map<Long, MedalDetail> mapEnterRoomEffect, final Map<Long, MedalDetail> mapChatBubbleEffect, final Map<Long, MedalDetail> mapPlaques, final Map<Long, MedalDetail> mapAvatarFrame, final Map<Long, MedalDetail> mapProfileCard, final Map<Long, MedalDetail> mapAvatarPendant) {
        this.mapEnterRoomEffect = null;
        this.mapChatBubbleEffect = null;
        this.mapPlaques = null;
        this.mapAvatarFrame = null;
        this.mapProfileCard = null;
        this.mapAvatarPendant = null;
        this.mapPersonalCardBg = null;
        this.mapEnterRoomEffect = mapEnterRoomEffect;
        this.mapChatBubbleEffect = mapChatBubbleEffect;
        this.mapPlaques = mapPlaques;
        this.mapAvatarFrame = mapAvatarFrame;
        this.mapProfileCard = mapProfileCard;
        this.mapAvatarPendant = mapAvatarPendant;
    }

    /**
     * Sets all seven maps. Any argument may still be null, and writeTo then skips that map.
     */
    public UserMedalDetail(final Map<Long, MedalDetail> mapEnterRoomEffect, final Map<Long, MedalDetail> mapChatBubbleEffect, final Map<Long, MedalDetail> mapPlaques, final Map<Long, MedalDetail> mapAvatarFrame, final Map<Long, MedalDetail> mapProfileCard, final Map<Long, MedalDetail> mapAvatarPendant, final Map<Long, MedalDetail> mapPersonalCardBg) {
        this.mapEnterRoomEffect = null;
        this.mapChatBubbleEffect = null;
        this.mapPlaques = null;
        this.mapAvatarFrame = null;
        this.mapProfileCard = null;
        this.mapAvatarPendant = null;
        this.mapPersonalCardBg = null;
        this.mapEnterRoomEffect = mapEnterRoomEffect;
        this.mapChatBubbleEffect = mapChatBubbleEffect;
        this.mapPlaques = mapPlaques;
        this.mapAvatarFrame = mapAvatarFrame;
        this.mapProfileCard = mapProfileCard;
        this.mapAvatarPendant = mapAvatarPendant;
        this.mapPersonalCardBg = mapPersonalCardBg;
    }

    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        // Each field is read with the false flag, which makes it optional. Tags are read in
        // ascending order, the same order writeTo emits them. Each returned map replaces the
        // current field, and the sample map passed in serves only as a type template.
        this.mapEnterRoomEffect = (Map<Long, MedalDetail>) jceInputStream.read((Map) UserMedalDetail.cache_mapEnterRoomEffect, 0, false);
        this.mapChatBubbleEffect = (Map<Long, MedalDetail>) jceInputStream.read((Map) UserMedalDetail.cache_mapChatBubbleEffect, 1, false);
        this.mapPlaques = (Map<Long, MedalDetail>) jceInputStream.read((Map) UserMedalDetail.cache_mapPlaques, 2, false);
        this.mapAvatarFrame = (Map<Long, MedalDetail>) jceInputStream.read((Map) UserMedalDetail.cache_mapAvatarFrame, 3, false);
        this.mapProfileCard = (Map<Long, MedalDetail>) jceInputStream.read((Map) UserMedalDetail.cache_mapProfileCard, 4, false);
        this.mapAvatarPendant = (Map<Long, MedalDetail>) jceInputStream.read((Map) UserMedalDetail.cache_mapAvatarPendant, 5, false);
        // Tag 6 is the last tag read and pairs with the personal card background map written under
        // tag 6 in writeTo.
        this.mapPersonalCardBg = (Map<Long, MedalDetail>) jceInputStream.read((Map) UserMedalDetail.cache_mapPersonalCardBg, 6, false);
    }

    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        // Each map is written only when non-null, so the encoded form holds exactly the fields
        // that are set, each under the tag readFrom expects for it.
        if (this.mapEnterRoomEffect != null) {
            jceOutputStream.write((Map) this.mapEnterRoomEffect, 0);
        }
        if (this.mapChatBubbleEffect != null) {
            jceOutputStream.write((Map) this.mapChatBubbleEffect, 1);
        }
        if (this.mapPlaques != null) {
            jceOutputStream.write((Map) this.mapPlaques, 2);
        }
        if (this.mapAvatarFrame != null) {
            jceOutputStream.write((Map) this.mapAvatarFrame, 3);
        }
        if (this.mapProfileCard != null) {
            jceOutputStream.write((Map) this.mapProfileCard, 4);
        }
        if (this.mapAvatarPendant != null) {
            jceOutputStream.write((Map) this.mapAvatarPendant, 5);
        }
        // The personal card background map closes the sequence at tag 6, mirroring the final read
        // in readFrom.
        if (this.mapPersonalCardBg != null) {
            jceOutputStream.write((Map) this.mapPersonalCardBg, 6);
        }
    }
}
