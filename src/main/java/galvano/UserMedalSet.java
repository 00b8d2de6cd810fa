/*
 * Holds seven maps from Long to Long and converts them to and from the JCE tagged binary format by
 * extending JceStruct. writeTo emits each non-null map under its own tag, 0 through 6 in field
 * order, and readFrom reads the same tags back as optional fields. For each field, readFrom hands
 * the decoder a static prototype map so it knows which key and value types to build. The static
 * block fills those prototypes once, when the class initializes, and all instances share them. The
 * constructors only assign references, so none of the maps is copied or checked.
 */
package galvano;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class UserMedalSet extends JceStruct
{
    private static final long serialVersionUID = 0L;
    /**
     * Each field may be null, and a null field is left out of the encoded output rather than
     * written as an empty map. The field order here matches tags 0 to 6 in readFrom and writeTo.
     */
    public Map<Long, Long> mapEnterRoomEffect;
    public Map<Long, Long> mapChatBubbleEffect;
    public Map<Long, Long> mapPlaques;
    public Map<Long, Long> mapAvatarFrame;
    public Map<Long, Long> mapProfileCard;
    public Map<Long, Long> mapAvatarPendant;
    public Map<Long, Long> mapPersonalCardBg;
    /**
     * Prototype maps passed to the decoder, one per field. They are static, so every instance and
     * every call to readFrom uses the same objects. Anything that removes their entries or puts
     * values of other types into them changes what all later reads are told to build.
     */
    public static Map<Long, Long> cache_mapEnterRoomEffect = new HashMap<Long, Long>();
    public static Map<Long, Long> cache_mapChatBubbleEffect = new HashMap<Long, Long>();
    public static Map<Long, Long> cache_mapPlaques = new HashMap<Long, Long>();
    public static Map<Long, Long> cache_mapAvatarFrame = new HashMap<Long, Long>();
    public static Map<Long, Long> cache_mapProfileCard = new HashMap<Long, Long>();
    public static Map<Long, Long> cache_mapAvatarPendant = new HashMap<Long, Long>();
    public static Map<Long, Long> cache_mapPersonalCardBg = new HashMap<Long, Long>();
    
    /**
     * Every map starts null, so a default-constructed instance encodes no fields at all.
     */
    public UserMedalSet() {
        this.mapEnterRoomEffect = null;
        this.mapChatBubbleEffect = null;
        this.mapPlaques = null;
        this.mapAvatarFrame = null;
        this.mapProfileCard = null;
        this.mapAvatarPendant = null;
        this.mapPersonalCardBg = null;
    }
    
    /**
     * Stores the caller's map by reference, so later changes the caller makes to it show up in
     * this object and in what writeTo encodes.
     */
    public UserMedalSet(final Map<Long, Long> mapEnterRoomEffect) {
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
     * Each constructor first nulls all seven fields and then assigns its leading arguments in
     * field order. For example, this form sets mapEnterRoomEffect and mapChatBubbleEffect and
     * leaves the other five null, so writeTo emits only tags 0 and 1.
     */
    public UserMedalSet(final Map<Long, Long> mapEnterRoomEffect, final Map<Long, Long> mapChatBubbleEffect) {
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
    
    public UserMedalSet(final Map<Long, Long> mapEnterRoomEffect, final Map<Long, Long> mapChatBubbleEffect, final Map<Long, Long> mapPlaques) {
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
    
    public UserMedalSet(final Map<Long, Long> mapEnterRoomEffect, final Map<Long, Long> mapChatBubbleEffect, final Map<Long, Long> mapPlaques, final Map<Long, Long> mapAvatarFrame) {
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
    
    public UserMedalSet(final Map<Long, Long> mapEnterRoomEffect, final Map<Long, Long> mapChatBubbleEffect, final Map<Long, Long> mapPlaques, final Map<Long, Long> mapAvatarFrame, final Map<Long, Long> mapProfileCard) {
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
    
    public UserMedalSet(final Map<Long, Long> mapEnterRoomEffect, final Map<Long, Long> mapChatBubbleEffect, final Map<Long, Long> mapPlaques, final Map<Long, Long> mapAvatarFrame, final Map<Long, Long> mapProfileCard, final Map<Long, Long> mapAvatarPendant) {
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
     * Sets every field, but any argument may still be null, and writeTo then skips that tag.
     */
    public UserMedalSet(final Map<Long, Long> mapEnterRoomEffect, final Map<Long, Long> mapChatBubbleEffect, final Map<Long, Long> mapPlaques, final Map<Long, Long> mapAvatarFrame, final Map<Long, Long> mapProfileCard, final Map<Long, Long> mapAvatarPendant, final Map<Long, Long> mapPersonalCardBg) {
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
    
    /**
     * Decodes the fields in tag order 0 to 6, passing false so none of the tags is required. The
     * raw Map cast is unchecked: the element types come from the prototype entries, not from the
     * compiler.
     */
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.mapEnterRoomEffect = (Map) jceInputStream.read(UserMedalSet.cache_mapEnterRoomEffect, 0, false);
        this.mapChatBubbleEffect = (Map) jceInputStream.read(UserMedalSet.cache_mapChatBubbleEffect, 1, false);
        this.mapPlaques = (Map) jceInputStream.read(UserMedalSet.cache_mapPlaques, 2, false);
        this.mapAvatarFrame = (Map) jceInputStream.read(UserMedalSet.cache_mapAvatarFrame, 3, false);
        this.mapProfileCard = (Map) jceInputStream.read(UserMedalSet.cache_mapProfileCard, 4, false);
        this.mapAvatarPendant = (Map) jceInputStream.read(UserMedalSet.cache_mapAvatarPendant, 5, false);
        this.mapPersonalCardBg = (Map) jceInputStream.read(UserMedalSet.cache_mapPersonalCardBg, 6, false);
    }
    
    /**
     * Encodes only the non-null maps, each under the tag readFrom reads it from. These tag numbers
     * have to stay in step between the two methods and with any peer that decodes the data, or
     * values land in the wrong field.
     */
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        if (this.mapEnterRoomEffect != null) {
            jceOutputStream.write(this.mapEnterRoomEffect, 0);
        }
        if (this.mapChatBubbleEffect != null) {
            jceOutputStream.write(this.mapChatBubbleEffect, 1);
        }
        if (this.mapPlaques != null) {
            jceOutputStream.write(this.mapPlaques, 2);
        }
        if (this.mapAvatarFrame != null) {
            jceOutputStream.write(this.mapAvatarFrame, 3);
        }
        if (this.mapProfileCard != null) {
            jceOutputStream.write(this.mapProfileCard, 4);
        }
        if (this.mapAvatarPendant != null) {
            jceOutputStream.write(this.mapAvatarPendant, 5);
        }
        if (this.mapPersonalCardBg != null) {
            jceOutputStream.write(this.mapPersonalCardBg, 6);
        }
    }
    
    // Sample entries tell the decoder the key and value types of each map.
    static {
        // Each prototype gets an entry here during class initialization, so the prototypes are
        // filled before any instance exists to call readFrom.
        UserMedalSet.cache_mapEnterRoomEffect.put(0L, 0L);
        UserMedalSet.cache_mapChatBubbleEffect.put(0L, 0L);
        UserMedalSet.cache_mapPlaques.put(0L, 0L);
        UserMedalSet.cache_mapAvatarFrame.put(0L, 0L);
        UserMedalSet.cache_mapProfileCard.put(0L, 0L);
        UserMedalSet.cache_mapAvatarPendant.put(0L, 0L);
        UserMedalSet.cache_mapPersonalCardBg.put(0L, 0L);
    }
}
