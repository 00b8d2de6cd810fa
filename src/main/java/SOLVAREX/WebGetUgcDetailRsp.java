/*
 * Holds one response record and converts it to and from the JCE tagged binary format. Each of the
 * fifty public fields is bound to one fixed tag from 0 to 49. The constructor parameters, readFrom
 * and writeTo all follow that same tag order. readFrom requires tags 0 through 42 and accepts 43
 * through 49 as optional. writeTo emits the tags in ascending order but skips the optional
 * reference fields that are null. The static cache_ objects are filled once when the class loads
 * and are shared by every instance; readFrom passes them to the stream as type templates for the
 * list, map and struct fields.
 */
package SOLVAREX;

import VALLERIA.FileInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import alnovik.Country;

/**
 * Extends JceStruct, whose decode and encode entry points land in the readFrom and writeTo
 * overrides below. State lives in public fields that readFrom overwrites in place, tag by tag. A
 * reused instance is therefore mostly replaced by each decode, but a primitive optional field
 * keeps its old value when its tag is absent.
 */
public class WebGetUgcDetailRsp extends JceStruct {
    /**
     * Has no part in the JCE encoding, which depends only on the tag numbers used in readFrom and
     * writeTo.
     */
    private static final long serialVersionUID = 0L;
    /**
     * Template list for tag 39, created at its declaration so the static block can add its element
     * at once. readFrom hands this same list to the stream on every call, so changing its contents
     * changes how photos is decoded for all instances.
     */
    public static ArrayList<photos_item> cache_photos = new ArrayList<>();
    /**
     * Template for tag 41; it stays null until the static block creates it, which happens before
     * any readFrom can run.
     */
    public static ArrayList<comment_item> cache_comments;
    /**
     * Template for tag 42, built in the static block the same way as cache_comments.
     */
    public static ArrayList<flower_item> cache_flower;
    /**
     * Template for tag 43; its single entry pairs an Integer key with a String value, which is all
     * the stream learns from it.
     */
    public static Map<Integer, String> cache_mapAuth;
    /**
     * Template for tag 46, pairing an Integer key with a FileInfo value.
     */
    public static Map<Integer, FileInfo> cache_mapMultiFile;
    /**
     * Single default instance used by readFrom as the template for tag 47.
     */
    public static UgcGiveLikeInfo cache_stUgcGiveLikeInfo;
    /**
     * Single default instance used by readFrom as the template for tag 49.
     */
    public static Country cache_stCountry;

    // Prototype entries that tell the reader the element types of the containers
    static {
        // cache_photos already exists from its field initializer, so its element can be added
        // directly; the other two lists are created first and then filled.
        cache_photos.add(new photos_item());
        // Must come before the add on the next line; the static field starts out null, so
        // reversing the two would throw NullPointerException while the class loads.
        cache_comments = new ArrayList<>();
        cache_comments.add(new comment_item());
        // Same create-then-fill order as for cache_comments, here for the tag 42 template.
        cache_flower = new ArrayList<>();
        cache_flower.add(new flower_item());
        // The map templates need one entry each so that both the key type and the value type are
        // present.
        cache_mapAuth = new HashMap<>();
        // Boxed once and reused as the only key of both map templates; sharing it is harmless
        // because each map holds its own entry.
        Integer key = 0;
        cache_mapAuth.put(key, "");
        cache_mapMultiFile = new HashMap<>();
        // FileInfo comes from the VALLERIA package imported above; this entry ties the values at
        // tag 46 to that type.
        cache_mapMultiFile.put(key, new FileInfo());
        // Built with its no-argument constructor and referenced only by readFrom at tag 47.
        cache_stUgcGiveLikeInfo = new UgcGiveLikeInfo();
        // Country is imported from the alnovik package; this instance serves only as the tag 49
        // template.
        cache_stCountry = new Country();
    }

    /**
     * Tag 0, read as a required string. The empty default holds only until readFrom, which throws
     * instead of leaving it when tag 0 is missing.
     */
    public String uid = "";
    /**
     * Tag 1, a required int. It is one of only four int fields (tags 1, 8, 22 and 30); every other
     * number is a long.
     */
    public int ugctype = 0;
    /**
     * Tag 2, a required string.
     */
    public String hc_uid = "";
    /**
     * Tag 3, a required long. Constructor callers may pass an int literal, which widens.
     */
    public long hc_second_sing_count = 0;
    /**
     * Tag 4, a required string.
     */
    public String hc_ugcid_half = "";
    /**
     * Tag 5, a required string.
     */
    public String hc_nick = "";
    /**
     * Tag 6, a required long, separate from level at tag 10.
     */
    public long hc_level = 0;
    /**
     * Tag 7, a required string.
     */
    public String hc_avatar = "";
    /**
     * Tag 8, a required int; it differs in type from score, a long at tag 32.
     */
    public int scoreRank = 0;
    /**
     * Tag 9, a required string.
     */
    public String tail_name = "";
    /**
     * Tag 10, a required long.
     */
    public long level = 0;
    /**
     * Tag 11, a required string.
     */
    public String nick = "";
    /**
     * Tag 12, a required string.
     */
    public String avatar = "";
    /**
     * Tag 13, a required string.
     */
    public String kg_nick = "";
    /**
     * Tag 14, the first of four consecutive required longs (tags 14 to 17). Nothing in this class
     * ties it to the size of comments; each value comes from its own tag.
     */
    public long comment_num = 0;
    /**
     * Tag 15, a required long.
     */
    public long play_num = 0;
    /**
     * Tag 16, a required long.
     */
    public long gift_num = 0;
    /**
     * Tag 17, a required long, read independently of the flower list at tag 42.
     */
    public long flower_num = 0;
    /**
     * Tag 18, a required string.
     */
    public String content = "";
    /**
     * Tag 19, a required long, stored and encoded as a plain number with no range check.
     */
    public long ctime = 0;
    /**
     * Tag 20, a required string.
     */
    public String privinix_mid = "";
    /**
     * Tag 21, a required long.
     */
    public long sentence_count = 0;
    /**
     * Tag 22, a required int; any int value is kept and written, not just 0 and 1.
     */
    public int is_segment = 0;
    /**
     * Tag 23, a required long. Nothing here compares it with segment_end.
     */
    public long segment_start = 0;
    /**
     * Tag 24, a required long.
     */
    public long segment_end = 0;
    /**
     * Tag 25, a required long.
     */
    public long activity_id = 0;
    /**
     * Tag 26, the first of four consecutive required strings (tags 26 to 29).
     */
    public String song_name = "";
    /**
     * Tag 27, a required string.
     */
    public String singer_name = "";
    /**
     * Tag 28, a required string.
     */
    public String singer_mid = "";
    /**
     * Tag 29, a required string.
     */
    public String file_mid = "";
    /**
     * Tag 30, the last of the four int fields.
     */
    public int is_anonymous = 0;
    /**
     * Tag 31, a required string, separate from fb_cover at tag 44.
     */
    public String cover = "";
    /**
     * Tag 32, a required long.
     */
    public long score = 0;
    /**
     * Tag 33, a required string.
     */
    public String client_key = "";
    /**
     * Tag 34, a required string.
     */
    public String playurl = "";
    /**
     * Tag 35, a required string, independent of playurl.
     */
    public String playurl_video = "";
    /**
     * Tag 36, a required string; it is kept as text, so no numeric parsing happens in this class.
     */
    public String f_lat = "";
    /**
     * Tag 37, a required string, handled like f_lat.
     */
    public String f_lon = "";
    /**
     * Tag 38, the last required scalar string.
     */
    public String poi_id = "";
    /**
     * Tag 39, the first required container; it is null until a constructor with 40 or more
     * arguments or readFrom sets it.
     */
    public ArrayList<photos_item> photos = null;
    /**
     * Tag 40, a required long that sits between the photos and comments tags.
     */
    public long total = 0;
    /**
     * Tag 41, a required list decoded with the cache_comments template.
     */
    public ArrayList<comment_item> comments = null;
    /**
     * Tag 42, the last required tag; readFrom treats everything after it as optional.
     */
    public ArrayList<flower_item> flower = null;
    /**
     * Tag 43, the first optional tag. Its null default means writeTo omits tag 43 unless a caller
     * or readFrom sets it.
     */
    public Map<Integer, String> mapAuth = null;
    /**
     * Tag 44, an optional string. Its empty default is non-null, so writeTo emits it even if never
     * set. If readFrom finds tag 44 absent, the field becomes null and later writes skip it.
     */
    public String fb_cover = "";
    /**
     * Tag 45, optional when read. As a primitive it can never be null, so writeTo includes it in
     * every encoding.
     */
    public long ugc_mask = 0;
    /**
     * Tag 46, an optional map decoded with the cache_mapMultiFile template; null skips the tag on
     * write.
     */
    public Map<Integer, FileInfo> mapMultiFile = null;
    /**
     * Tag 47, an optional struct; null skips the tag on write.
     */
    public UgcGiveLikeInfo stUgcGiveLikeInfo = null;
    /**
     * Tag 48, an optional string that behaves like fb_cover: written when non-null, and set to
     * null by readFrom when absent.
     */
    public String strAlbumMid = "";
    /**
     * Tag 49, the highest tag and the last field read and written.
     */
    public Country stCountry = null;

    /**
     * Leaves every field at its declared default: empty strings, zero numbers, and null for
     * photos, comments, flower, mapAuth, mapMultiFile, stUgcGiveLikeInfo and stCountry. readFrom
     * assigns every field except ugc_mask when tag 45 is absent, so this is the form to build
     * before decoding.
     */
    public WebGetUgcDetailRsp() {
    }

    /**
     * Sets only uid (tag 0); the other forty-nine fields keep their defaults. Each longer overload
     * below adds exactly one parameter, the field with the next tag number. A constructor with n
     * parameters therefore fills tags 0 to n-1.
     */
    public WebGetUgcDetailRsp(String uid) {
        this.uid = uid;
    }

    /**
     * Adds ugctype at tag 1. For example, new WebGetUgcDetailRsp("a", 3) sets uid to "a" and
     * ugctype to 3, and hc_uid stays empty.
     */
    public WebGetUgcDetailRsp(String uid, int ugctype) {
        this.uid = uid;
        this.ugctype = ugctype;
    }

    /**
     * Adds hc_uid at tag 2. With three arguments, the first long field, hc_second_sing_count,
     * still holds 0.
     */
    public WebGetUgcDetailRsp(String uid, int ugctype, String hc_uid) {
        this.uid = uid;
        this.ugctype = ugctype;
        this.hc_uid = hc_uid;
    }

    /**
     * Adds the long hc_second_sing_count at tag 3. An int argument such as 5 widens to 5L. Because
     * every overload has a different parameter count, such a call is never ambiguous.
     */
    public WebGetUgcDetailRsp(String uid, int ugctype, String hc_uid, long hc_second_sing_count) {
        this.uid = uid;
        this.ugctype = ugctype;
        this.hc_uid = hc_uid;
        this.hc_second_sing_count = hc_second_sing_count;
    }

    /**
     * Adds hc_ugcid_half at tag 4. No constructor checks its arguments, so a null here is stored
     * as given.
     */
    public WebGetUgcDetailRsp(String uid, int ugctype, String hc_uid, long hc_second_sing_count, String hc_ugcid_half) {
        this.uid = uid;
        this.ugctype = ugctype;
        this.hc_uid = hc_uid;
        this.hc_second_sing_count = hc_second_sing_count;
        this.hc_ugcid_half = hc_ugcid_half;
    }

    /**
     * Adds hc_nick at tag 5; fields from tag 6 onward, starting with hc_level, keep their declared
     * defaults.
     */
    public WebGetUgcDetailRsp(String uid, int ugctype, String hc_uid, long hc_second_sing_count, String hc_ugcid_half, String hc_nick) {
        this.uid = uid;
        this.ugctype = ugctype;
        this.hc_uid = hc_uid;
        this.hc_second_sing_count = hc_second_sing_count;
        this.hc_ugcid_half = hc_ugcid_half;
        this.hc_nick = hc_nick;
    }

    /**
     * Adds hc_level, a long at tag 6; seven arguments cover tags 0 through 6.
     */
    public WebGetUgcDetailRsp(String uid, int ugctype, String hc_uid, long hc_second_sing_count, String hc_ugcid_half, String hc_nick, long hc_level) {
        this.uid = uid;
        this.ugctype = ugctype;
        this.hc_uid = hc_uid;
        this.hc_second_sing_count = hc_second_sing_count;
        this.hc_ugcid_half = hc_ugcid_half;
        this.hc_nick = hc_nick;
        this.hc_level = hc_level;
    }

    /**
     * Adds hc_avatar at tag 7, closing the run of hc_ fields that occupy tags 2 to 7.
     */
    public WebGetUgcDetailRsp(String uid, int ugctype, String hc_uid, long hc_second_sing_count, String hc_ugcid_half, String hc_nick, long hc_level, String hc_avatar) {
        this.uid = uid;
        this.ugctype = ugctype;
        this.hc_uid = hc_uid;
        this.hc_second_sing_count = hc_second_sing_count;
        this.hc_ugcid_half = hc_ugcid_half;
        this.hc_nick = hc_nick;
        this.hc_level = hc_level;
        this.hc_avatar = hc_avatar;
    }

    /**
     * Adds scoreRank at tag 8. It is declared int, so a long argument needs an explicit cast while
     * an int literal fits directly.
     */
    public WebGetUgcDetailRsp(String uid, int ugctype, String hc_uid, long hc_second_sing_count, String hc_ugcid_half, String hc_nick, long hc_level, String hc_avatar, int scoreRank) {
        this.uid = uid;
        this.ugctype = ugctype;
        this.hc_uid = hc_uid;
        this.hc_second_sing_count = hc_second_sing_count;
        this.hc_ugcid_half = hc_ugcid_half;
        this.hc_nick = hc_nick;
        this.hc_level = hc_level;
        this.hc_avatar = hc_avatar;
        this.scoreRank = scoreRank;
    }

    /**
     * Adds tail_name at tag 9; ten arguments fill tags 0 to 9 and leave level, at tag 10, at 0.
     */
    public WebGetUgcDetailRsp(String uid, int ugctype, String hc_uid, long hc_second_sing_count, String hc_ugcid_half, String hc_nick, long hc_level, String hc_avatar, int scoreRank, String tail_name) {
        this.uid = uid;
        this.ugctype = ugctype;
        this.hc_uid = hc_uid;
        this.hc_second_sing_count = hc_second_sing_count;
        this.hc_ugcid_half = hc_ugcid_half;
        this.hc_nick = hc_nick;
        this.hc_level = hc_level;
        this.hc_avatar = hc_avatar;
        this.scoreRank = scoreRank;
        this.tail_name = tail_name;
    }

    /**
     * Adds level at tag 10, a long distinct from hc_level at tag 6. The two have separate tags and
     * nothing here links them.
     */
    public WebGetUgcDetailRsp(String uid, int ugctype, String hc_uid, long hc_second_sing_count, String hc_ugcid_half, String hc_nick, long hc_level, String hc_avatar, int scoreRank, String tail_name, long level) {
        this.uid = uid;
        this.ugctype = ugctype;
        this.hc_uid = hc_uid;
        this.hc_second_sing_count = hc_second_sing_count;
        this.hc_ugcid_half = hc_ugcid_half;
        this.hc_nick = hc_nick;
        this.hc_level = hc_level;
        this.hc_avatar = hc_avatar;
        this.scoreRank = scoreRank;
        this.tail_name = tail_name;
        this.level = level;
    }

    /**
     * Adds nick at tag 11. Like every string parameter, it is stored by reference with no trimming
     * or conversion.
     */
    public WebGetUgcDetailRsp(String uid, int ugctype, String hc_uid, long hc_second_sing_count, String hc_ugcid_half, String hc_nick, long hc_level, String hc_avatar, int scoreRank, String tail_name, long level, String nick) {
        this.uid = uid;
        this.ugctype = ugctype;
        this.hc_uid = hc_uid;
        this.hc_second_sing_count = hc_second_sing_count;
        this.hc_ugcid_half = hc_ugcid_half;
        this.hc_nick = hc_nick;
        this.hc_level = hc_level;
        this.hc_avatar = hc_avatar;
        this.scoreRank = scoreRank;
        this.tail_name = tail_name;
        this.level = level;
        this.nick = nick;
    }

    /**
     * Adds avatar at tag 12 as the thirteenth parameter; kg_nick at tag 13 stays empty.
     */
    public WebGetUgcDetailRsp(String uid, int ugctype, String hc_uid, long hc_second_sing_count, String hc_ugcid_half, String hc_nick, long hc_level, String hc_avatar, int scoreRank, String tail_name, long level, String nick, String avatar) {
        this.uid = uid;
        this.ugctype = ugctype;
        this.hc_uid = hc_uid;
        this.hc_second_sing_count = hc_second_sing_count;
        this.hc_ugcid_half = hc_ugcid_half;
        this.hc_nick = hc_nick;
        this.hc_level = hc_level;
        this.hc_avatar = hc_avatar;
        this.scoreRank = scoreRank;
        this.tail_name = tail_name;
        this.level = level;
        this.nick = nick;
        this.avatar = avatar;
    }

    /**
     * Adds kg_nick at tag 13, the last string before the four long fields at tags 14 to 17.
     */
    public WebGetUgcDetailRsp(String uid, int ugctype, String hc_uid, long hc_second_sing_count, String hc_ugcid_half, String hc_nick, long hc_level, String hc_avatar, int scoreRank, String tail_name, long level, String nick, String avatar, String kg_nick) {
        this.uid = uid;
        this.ugctype = ugctype;
        this.hc_uid = hc_uid;
        this.hc_second_sing_count = hc_second_sing_count;
        this.hc_ugcid_half = hc_ugcid_half;
        this.hc_nick = hc_nick;
        this.hc_level = hc_level;
        this.hc_avatar = hc_avatar;
        this.scoreRank = scoreRank;
        this.tail_name = tail_name;
        this.level = level;
        this.nick = nick;
        this.avatar = avatar;
        this.kg_nick = kg_nick;
    }

    /**
     * Adds comment_num at tag 14. It is stored as given and never derived from comments, which
     * only a constructor with 42 or more arguments sets.
     */
    public WebGetUgcDetailRsp(String uid, int ugctype, String hc_uid, long hc_second_sing_count, String hc_ugcid_half, String hc_nick, long hc_level, String hc_avatar, int scoreRank, String tail_name, long level, String nick, String avatar, String kg_nick, long comment_num) {
        this.uid = uid;
        this.ugctype = ugctype;
        this.hc_uid = hc_uid;
        this.hc_second_sing_count = hc_second_sing_count;
        this.hc_ugcid_half = hc_ugcid_half;
        this.hc_nick = hc_nick;
        this.hc_level = hc_level;
        this.hc_avatar = hc_avatar;
        this.scoreRank = scoreRank;
        this.tail_name = tail_name;
        this.level = level;
        this.nick = nick;
        this.avatar = avatar;
        this.kg_nick = kg_nick;
        this.comment_num = comment_num;
    }

    /**
     * Adds play_num at tag 15; sixteen arguments leave gift_num and flower_num at 0.
     */
    public WebGetUgcDetailRsp(String uid, int ugctype, String hc_uid, long hc_second_sing_count, String hc_ugcid_half, String hc_nick, long hc_level, String hc_avatar, int scoreRank, String tail_name, long level, String nick, String avatar, String kg_nick, long comment_num, long play_num) {
        this.uid = uid;
        this.ugctype = ugctype;
        this.hc_uid = hc_uid;
        this.hc_second_sing_count = hc_second_sing_count;
        this.hc_ugcid_half = hc_ugcid_half;
        this.hc_nick = hc_nick;
        this.hc_level = hc_level;
        this.hc_avatar = hc_avatar;
        this.scoreRank = scoreRank;
        this.tail_name = tail_name;
        this.level = level;
        this.nick = nick;
        this.avatar = avatar;
        this.kg_nick = kg_nick;
        this.comment_num = comment_num;
        this.play_num = play_num;
    }

    /**
     * Adds gift_num at tag 16, the seventeenth parameter.
     */
    public WebGetUgcDetailRsp(String uid, int ugctype, String hc_uid, long hc_second_sing_count, String hc_ugcid_half, String hc_nick, long hc_level, String hc_avatar, int scoreRank, String tail_name, long level, String nick, String avatar, String kg_nick, long comment_num, long play_num, long gift_num) {
        this.uid = uid;
        this.ugctype = ugctype;
        this.hc_uid = hc_uid;
        this.hc_second_sing_count = hc_second_sing_count;
        this.hc_ugcid_half = hc_ugcid_half;
        this.hc_nick = hc_nick;
        this.hc_level = hc_level;
        this.hc_avatar = hc_avatar;
        this.scoreRank = scoreRank;
        this.tail_name = tail_name;
        this.level = level;
        this.nick = nick;
        this.avatar = avatar;
        this.kg_nick = kg_nick;
        this.comment_num = comment_num;
        this.play_num = play_num;
        this.gift_num = gift_num;
    }

    /**
     * Adds flower_num at tag 17. Like comment_num, it is independent of its matching list: flower
     * is set only by a constructor taking 43 or more arguments.
     */
    public WebGetUgcDetailRsp(String uid, int ugctype, String hc_uid, long hc_second_sing_count, String hc_ugcid_half, String hc_nick, long hc_level, String hc_avatar, int scoreRank, String tail_name, long level, String nick, String avatar, String kg_nick, long comment_num, long play_num, long gift_num, long flower_num) {
        this.uid = uid;
        this.ugctype = ugctype;
        this.hc_uid = hc_uid;
        this.hc_second_sing_count = hc_second_sing_count;
        this.hc_ugcid_half = hc_ugcid_half;
        this.hc_nick = hc_nick;
        this.hc_level = hc_level;
        this.hc_avatar = hc_avatar;
        this.scoreRank = scoreRank;
        this.tail_name = tail_name;
        this.level = level;
        this.nick = nick;
        this.avatar = avatar;
        this.kg_nick = kg_nick;
        this.comment_num = comment_num;
        this.play_num = play_num;
        this.gift_num = gift_num;
        this.flower_num = flower_num;
    }

    /**
     * Adds content at tag 18, the nineteenth parameter and a required string.
     */
    public WebGetUgcDetailRsp(String uid, int ugctype, String hc_uid, long hc_second_sing_count, String hc_ugcid_half, String hc_nick, long hc_level, String hc_avatar, int scoreRank, String tail_name, long level, String nick, String avatar, String kg_nick, long comment_num, long play_num, long gift_num, long flower_num, String content) {
        this.uid = uid;
        this.ugctype = ugctype;
        this.hc_uid = hc_uid;
        this.hc_second_sing_count = hc_second_sing_count;
        this.hc_ugcid_half = hc_ugcid_half;
        this.hc_nick = hc_nick;
        this.hc_level = hc_level;
        this.hc_avatar = hc_avatar;
        this.scoreRank = scoreRank;
        this.tail_name = tail_name;
        this.level = level;
        this.nick = nick;
        this.avatar = avatar;
        this.kg_nick = kg_nick;
        this.comment_num = comment_num;
        this.play_num = play_num;
        this.gift_num = gift_num;
        this.flower_num = flower_num;
        this.content = content;
    }

    /**
     * Adds ctime, a long at tag 19. The class attaches no unit or range check and simply stores
     * and encodes the number.
     */
    public WebGetUgcDetailRsp(String uid, int ugctype, String hc_uid, long hc_second_sing_count, String hc_ugcid_half, String hc_nick, long hc_level, String hc_avatar, int scoreRank, String tail_name, long level, String nick, String avatar, String kg_nick, long comment_num, long play_num, long gift_num, long flower_num, String content, long ctime) {
        this.uid = uid;
        this.ugctype = ugctype;
        this.hc_uid = hc_uid;
        this.hc_second_sing_count = hc_second_sing_count;
        this.hc_ugcid_half = hc_ugcid_half;
        this.hc_nick = hc_nick;
        this.hc_level = hc_level;
        this.hc_avatar = hc_avatar;
        this.scoreRank = scoreRank;
        this.tail_name = tail_name;
        this.level = level;
        this.nick = nick;
        this.avatar = avatar;
        this.kg_nick = kg_nick;
        this.comment_num = comment_num;
        this.play_num = play_num;
        this.gift_num = gift_num;
        this.flower_num = flower_num;
        this.content = content;
        this.ctime = ctime;
    }

    /**
     * Adds privinix_mid at tag 20; sentence_count at tag 21 stays 0.
     */
    public WebGetUgcDetailRsp(String uid, int ugctype, String hc_uid, long hc_second_sing_count, String hc_ugcid_half, String hc_nick, long hc_level, String hc_avatar, int scoreRank, String tail_name, long level, String nick, String avatar, String kg_nick, long comment_num, long play_num, long gift_num, long flower_num, String content, long ctime, String privinix_mid) {
        this.uid = uid;
        this.ugctype = ugctype;
        this.hc_uid = hc_uid;
        this.hc_second_sing_count = hc_second_sing_count;
        this.hc_ugcid_half = hc_ugcid_half;
        this.hc_nick = hc_nick;
        this.hc_level = hc_level;
        this.hc_avatar = hc_avatar;
        this.scoreRank = scoreRank;
        this.tail_name = tail_name;
        this.level = level;
        this.nick = nick;
        this.avatar = avatar;
        this.kg_nick = kg_nick;
        this.comment_num = comment_num;
        this.play_num = play_num;
        this.gift_num = gift_num;
        this.flower_num = flower_num;
        this.content = content;
        this.ctime = ctime;
        this.privinix_mid = privinix_mid;
    }

    /**
     * Adds sentence_count, a long at tag 21, as the twenty-second parameter.
     */
    public WebGetUgcDetailRsp(String uid, int ugctype, String hc_uid, long hc_second_sing_count, String hc_ugcid_half, String hc_nick, long hc_level, String hc_avatar, int scoreRank, String tail_name, long level, String nick, String avatar, String kg_nick, long comment_num, long play_num, long gift_num, long flower_num, String content, long ctime, String privinix_mid, long sentence_count) {
        this.uid = uid;
        this.ugctype = ugctype;
        this.hc_uid = hc_uid;
        this.hc_second_sing_count = hc_second_sing_count;
        this.hc_ugcid_half = hc_ugcid_half;
        this.hc_nick = hc_nick;
        this.hc_level = hc_level;
        this.hc_avatar = hc_avatar;
        this.scoreRank = scoreRank;
        this.tail_name = tail_name;
        this.level = level;
        this.nick = nick;
        this.avatar = avatar;
        this.kg_nick = kg_nick;
        this.comment_num = comment_num;
        this.play_num = play_num;
        this.gift_num = gift_num;
        this.flower_num = flower_num;
        this.content = content;
        this.ctime = ctime;
        this.privinix_mid = privinix_mid;
        this.sentence_count = sentence_count;
    }

    /**
     * Adds is_segment, an int at tag 22; any int is accepted and written as given.
     */
    public WebGetUgcDetailRsp(String uid, int ugctype, String hc_uid, long hc_second_sing_count, String hc_ugcid_half, String hc_nick, long hc_level, String hc_avatar, int scoreRank, String tail_name, long level, String nick, String avatar, String kg_nick, long comment_num, long play_num, long gift_num, long flower_num, String content, long ctime, String privinix_mid, long sentence_count, int is_segment) {
        this.uid = uid;
        this.ugctype = ugctype;
        this.hc_uid = hc_uid;
        this.hc_second_sing_count = hc_second_sing_count;
        this.hc_ugcid_half = hc_ugcid_half;
        this.hc_nick = hc_nick;
        this.hc_level = hc_level;
        this.hc_avatar = hc_avatar;
        this.scoreRank = scoreRank;
        this.tail_name = tail_name;
        this.level = level;
        this.nick = nick;
        this.avatar = avatar;
        this.kg_nick = kg_nick;
        this.comment_num = comment_num;
        this.play_num = play_num;
        this.gift_num = gift_num;
        this.flower_num = flower_num;
        this.content = content;
        this.ctime = ctime;
        this.privinix_mid = privinix_mid;
        this.sentence_count = sentence_count;
        this.is_segment = is_segment;
    }

    /**
     * Adds segment_start at tag 23. With 24 arguments, segment_end at tag 24 is still 0.
     */
    public WebGetUgcDetailRsp(String uid, int ugctype, String hc_uid, long hc_second_sing_count, String hc_ugcid_half, String hc_nick, long hc_level, String hc_avatar, int scoreRank, String tail_name, long level, String nick, String avatar, String kg_nick, long comment_num, long play_num, long gift_num, long flower_num, String content, long ctime, String privinix_mid, long sentence_count, int is_segment, long segment_start) {
        this.uid = uid;
        this.ugctype = ugctype;
        this.hc_uid = hc_uid;
        this.hc_second_sing_count = hc_second_sing_count;
        this.hc_ugcid_half = hc_ugcid_half;
        this.hc_nick = hc_nick;
        this.hc_level = hc_level;
        this.hc_avatar = hc_avatar;
        this.scoreRank = scoreRank;
        this.tail_name = tail_name;
        this.level = level;
        this.nick = nick;
        this.avatar = avatar;
        this.kg_nick = kg_nick;
        this.comment_num = comment_num;
        this.play_num = play_num;
        this.gift_num = gift_num;
        this.flower_num = flower_num;
        this.content = content;
        this.ctime = ctime;
        this.privinix_mid = privinix_mid;
        this.sentence_count = sentence_count;
        this.is_segment = is_segment;
        this.segment_start = segment_start;
    }

    /**
     * Adds segment_end at tag 24. Nothing compares it with segment_start, so an end below the
     * start is stored and encoded unchanged.
     */
    public WebGetUgcDetailRsp(String uid, int ugctype, String hc_uid, long hc_second_sing_count, String hc_ugcid_half, String hc_nick, long hc_level, String hc_avatar, int scoreRank, String tail_name, long level, String nick, String avatar, String kg_nick, long comment_num, long play_num, long gift_num, long flower_num, String content, long ctime, String privinix_mid, long sentence_count, int is_segment, long segment_start, long segment_end) {
        this.uid = uid;
        this.ugctype = ugctype;
        this.hc_uid = hc_uid;
        this.hc_second_sing_count = hc_second_sing_count;
        this.hc_ugcid_half = hc_ugcid_half;
        this.hc_nick = hc_nick;
        this.hc_level = hc_level;
        this.hc_avatar = hc_avatar;
        this.scoreRank = scoreRank;
        this.tail_name = tail_name;
        this.level = level;
        this.nick = nick;
        this.avatar = avatar;
        this.kg_nick = kg_nick;
        this.comment_num = comment_num;
        this.play_num = play_num;
        this.gift_num = gift_num;
        this.flower_num = flower_num;
        this.content = content;
        this.ctime = ctime;
        this.privinix_mid = privinix_mid;
        this.sentence_count = sentence_count;
        this.is_segment = is_segment;
        this.segment_start = segment_start;
        this.segment_end = segment_end;
    }

    /**
     * Adds activity_id at tag 25, the last long before the four strings at tags 26 to 29.
     */
    public WebGetUgcDetailRsp(String uid, int ugctype, String hc_uid, long hc_second_sing_count, String hc_ugcid_half, String hc_nick, long hc_level, String hc_avatar, int scoreRank, String tail_name, long level, String nick, String avatar, String kg_nick, long comment_num, long play_num, long gift_num, long flower_num, String content, long ctime, String privinix_mid, long sentence_count, int is_segment, long segment_start, long segment_end, long activity_id) {
        this.uid = uid;
        this.ugctype = ugctype;
        this.hc_uid = hc_uid;
        this.hc_second_sing_count = hc_second_sing_count;
        this.hc_ugcid_half = hc_ugcid_half;
        this.hc_nick = hc_nick;
        this.hc_level = hc_level;
        this.hc_avatar = hc_avatar;
        this.scoreRank = scoreRank;
        this.tail_name = tail_name;
        this.level = level;
        this.nick = nick;
        this.avatar = avatar;
        this.kg_nick = kg_nick;
        this.comment_num = comment_num;
        this.play_num = play_num;
        this.gift_num = gift_num;
        this.flower_num = flower_num;
        this.content = content;
        this.ctime = ctime;
        this.privinix_mid = privinix_mid;
        this.sentence_count = sentence_count;
        this.is_segment = is_segment;
        this.segment_start = segment_start;
        this.segment_end = segment_end;
        this.activity_id = activity_id;
    }

    /**
     * Adds song_name at tag 26 as the twenty-seventh parameter.
     */
    public WebGetUgcDetailRsp(String uid, int ugctype, String hc_uid, long hc_second_sing_count, String hc_ugcid_half, String hc_nick, long hc_level, String hc_avatar, int scoreRank, String tail_name, long level, String nick, String avatar, String kg_nick, long comment_num, long play_num, long gift_num, long flower_num, String content, long ctime, String privinix_mid, long sentence_count, int is_segment, long segment_start, long segment_end, long activity_id, String song_name) {
        this.uid = uid;
        this.ugctype = ugctype;
        this.hc_uid = hc_uid;
        this.hc_second_sing_count = hc_second_sing_count;
        this.hc_ugcid_half = hc_ugcid_half;
        this.hc_nick = hc_nick;
        this.hc_level = hc_level;
        this.hc_avatar = hc_avatar;
        this.scoreRank = scoreRank;
        this.tail_name = tail_name;
        this.level = level;
        this.nick = nick;
        this.avatar = avatar;
        this.kg_nick = kg_nick;
        this.comment_num = comment_num;
        this.play_num = play_num;
        this.gift_num = gift_num;
        this.flower_num = flower_num;
        this.content = content;
        this.ctime = ctime;
        this.privinix_mid = privinix_mid;
        this.sentence_count = sentence_count;
        this.is_segment = is_segment;
        this.segment_start = segment_start;
        this.segment_end = segment_end;
        this.activity_id = activity_id;
        this.song_name = song_name;
    }

    /**
     * Adds singer_name at tag 27; singer_mid and file_mid remain empty.
     */
    public WebGetUgcDetailRsp(String uid, int ugctype, String hc_uid, long hc_second_sing_count, String hc_ugcid_half, String hc_nick, long hc_level, String hc_avatar, int scoreRank, String tail_name, long level, String nick, String avatar, String kg_nick, long comment_num, long play_num, long gift_num, long flower_num, String content, long ctime, String privinix_mid, long sentence_count, int is_segment, long segment_start, long segment_end, long activity_id, String song_name, String singer_name) {
        this.uid = uid;
        this.ugctype = ugctype;
        this.hc_uid = hc_uid;
        this.hc_second_sing_count = hc_second_sing_count;
        this.hc_ugcid_half = hc_ugcid_half;
        this.hc_nick = hc_nick;
        this.hc_level = hc_level;
        this.hc_avatar = hc_avatar;
        this.scoreRank = scoreRank;
        this.tail_name = tail_name;
        this.level = level;
        this.nick = nick;
        this.avatar = avatar;
        this.kg_nick = kg_nick;
        this.comment_num = comment_num;
        this.play_num = play_num;
        this.gift_num = gift_num;
        this.flower_num = flower_num;
        this.content = content;
        this.ctime = ctime;
        this.privinix_mid = privinix_mid;
        this.sentence_count = sentence_count;
        this.is_segment = is_segment;
        this.segment_start = segment_start;
        this.segment_end = segment_end;
        this.activity_id = activity_id;
        this.song_name = song_name;
        this.singer_name = singer_name;
    }

    /**
     * Adds singer_mid at tag 28 as the twenty-ninth parameter.
     */
    public WebGetUgcDetailRsp(String uid, int ugctype, String hc_uid, long hc_second_sing_count, String hc_ugcid_half, String hc_nick, long hc_level, String hc_avatar, int scoreRank, String tail_name, long level, String nick, String avatar, String kg_nick, long comment_num, long play_num, long gift_num, long flower_num, String content, long ctime, String privinix_mid, long sentence_count, int is_segment, long segment_start, long segment_end, long activity_id, String song_name, String singer_name, String singer_mid) {
        this.uid = uid;
        this.ugctype = ugctype;
        this.hc_uid = hc_uid;
        this.hc_second_sing_count = hc_second_sing_count;
        this.hc_ugcid_half = hc_ugcid_half;
        this.hc_nick = hc_nick;
        this.hc_level = hc_level;
        this.hc_avatar = hc_avatar;
        this.scoreRank = scoreRank;
        this.tail_name = tail_name;
        this.level = level;
        this.nick = nick;
        this.avatar = avatar;
        this.kg_nick = kg_nick;
        this.comment_num = comment_num;
        this.play_num = play_num;
        this.gift_num = gift_num;
        this.flower_num = flower_num;
        this.content = content;
        this.ctime = ctime;
        this.privinix_mid = privinix_mid;
        this.sentence_count = sentence_count;
        this.is_segment = is_segment;
        this.segment_start = segment_start;
        this.segment_end = segment_end;
        this.activity_id = activity_id;
        this.song_name = song_name;
        this.singer_name = singer_name;
        this.singer_mid = singer_mid;
    }

    /**
     * Adds file_mid at tag 29; thirty arguments fill tags 0 to 29.
     */
    public WebGetUgcDetailRsp(String uid, int ugctype, String hc_uid, long hc_second_sing_count, String hc_ugcid_half, String hc_nick, long hc_level, String hc_avatar, int scoreRank, String tail_name, long level, String nick, String avatar, String kg_nick, long comment_num, long play_num, long gift_num, long flower_num, String content, long ctime, String privinix_mid, long sentence_count, int is_segment, long segment_start, long segment_end, long activity_id, String song_name, String singer_name, String singer_mid, String file_mid) {
        this.uid = uid;
        this.ugctype = ugctype;
        this.hc_uid = hc_uid;
        this.hc_second_sing_count = hc_second_sing_count;
        this.hc_ugcid_half = hc_ugcid_half;
        this.hc_nick = hc_nick;
        this.hc_level = hc_level;
        this.hc_avatar = hc_avatar;
        this.scoreRank = scoreRank;
        this.tail_name = tail_name;
        this.level = level;
        this.nick = nick;
        this.avatar = avatar;
        this.kg_nick = kg_nick;
        this.comment_num = comment_num;
        this.play_num = play_num;
        this.gift_num = gift_num;
        this.flower_num = flower_num;
        this.content = content;
        this.ctime = ctime;
        this.privinix_mid = privinix_mid;
        this.sentence_count = sentence_count;
        this.is_segment = is_segment;
        this.segment_start = segment_start;
        this.segment_end = segment_end;
        this.activity_id = activity_id;
        this.song_name = song_name;
        this.singer_name = singer_name;
        this.singer_mid = singer_mid;
        this.file_mid = file_mid;
    }

    /**
     * Adds is_anonymous at tag 30, the last of the four int fields (tags 1, 8, 22 and 30).
     */
    public WebGetUgcDetailRsp(String uid, int ugctype, String hc_uid, long hc_second_sing_count, String hc_ugcid_half, String hc_nick, long hc_level, String hc_avatar, int scoreRank, String tail_name, long level, String nick, String avatar, String kg_nick, long comment_num, long play_num, long gift_num, long flower_num, String content, long ctime, String privinix_mid, long sentence_count, int is_segment, long segment_start, long segment_end, long activity_id, String song_name, String singer_name, String singer_mid, String file_mid, int is_anonymous) {
        this.uid = uid;
        this.ugctype = ugctype;
        this.hc_uid = hc_uid;
        this.hc_second_sing_count = hc_second_sing_count;
        this.hc_ugcid_half = hc_ugcid_half;
        this.hc_nick = hc_nick;
        this.hc_level = hc_level;
        this.hc_avatar = hc_avatar;
        this.scoreRank = scoreRank;
        this.tail_name = tail_name;
        this.level = level;
        this.nick = nick;
        this.avatar = avatar;
        this.kg_nick = kg_nick;
        this.comment_num = comment_num;
        this.play_num = play_num;
        this.gift_num = gift_num;
        this.flower_num = flower_num;
        this.content = content;
        this.ctime = ctime;
        this.privinix_mid = privinix_mid;
        this.sentence_count = sentence_count;
        this.is_segment = is_segment;
        this.segment_start = segment_start;
        this.segment_end = segment_end;
        this.activity_id = activity_id;
        this.song_name = song_name;
        this.singer_name = singer_name;
        this.singer_mid = singer_mid;
        this.file_mid = file_mid;
        this.is_anonymous = is_anonymous;
    }

    /**
     * Adds cover at tag 31. It is a different field from fb_cover at tag 44, which only the
     * 45-argument and longer forms set.
     */
    public WebGetUgcDetailRsp(String uid, int ugctype, String hc_uid, long hc_second_sing_count, String hc_ugcid_half, String hc_nick, long hc_level, String hc_avatar, int scoreRank, String tail_name, long level, String nick, String avatar, String kg_nick, long comment_num, long play_num, long gift_num, long flower_num, String content, long ctime, String privinix_mid, long sentence_count, int is_segment, long segment_start, long segment_end, long activity_id, String song_name, String singer_name, String singer_mid, String file_mid, int is_anonymous, String cover) {
        this.uid = uid;
        this.ugctype = ugctype;
        this.hc_uid = hc_uid;
        this.hc_second_sing_count = hc_second_sing_count;
        this.hc_ugcid_half = hc_ugcid_half;
        this.hc_nick = hc_nick;
        this.hc_level = hc_level;
        this.hc_avatar = hc_avatar;
        this.scoreRank = scoreRank;
        this.tail_name = tail_name;
        this.level = level;
        this.nick = nick;
        this.avatar = avatar;
        this.kg_nick = kg_nick;
        this.comment_num = comment_num;
        this.play_num = play_num;
        this.gift_num = gift_num;
        this.flower_num = flower_num;
        this.content = content;
        this.ctime = ctime;
        this.privinix_mid = privinix_mid;
        this.sentence_count = sentence_count;
        this.is_segment = is_segment;
        this.segment_start = segment_start;
        this.segment_end = segment_end;
        this.activity_id = activity_id;
        this.song_name = song_name;
        this.singer_name = singer_name;
        this.singer_mid = singer_mid;
        this.file_mid = file_mid;
        this.is_anonymous = is_anonymous;
        this.cover = cover;
    }

    /**
     * Adds score, a long at tag 32, while scoreRank at tag 8 is an int. Because the types differ,
     * swapping their arguments changes which overload is needed.
     */
    public WebGetUgcDetailRsp(String uid, int ugctype, String hc_uid, long hc_second_sing_count, String hc_ugcid_half, String hc_nick, long hc_level, String hc_avatar, int scoreRank, String tail_name, long level, String nick, String avatar, String kg_nick, long comment_num, long play_num, long gift_num, long flower_num, String content, long ctime, String privinix_mid, long sentence_count, int is_segment, long segment_start, long segment_end, long activity_id, String song_name, String singer_name, String singer_mid, String file_mid, int is_anonymous, String cover, long score) {
        this.uid = uid;
        this.ugctype = ugctype;
        this.hc_uid = hc_uid;
        this.hc_second_sing_count = hc_second_sing_count;
        this.hc_ugcid_half = hc_ugcid_half;
        this.hc_nick = hc_nick;
        this.hc_level = hc_level;
        this.hc_avatar = hc_avatar;
        this.scoreRank = scoreRank;
        this.tail_name = tail_name;
        this.level = level;
        this.nick = nick;
        this.avatar = avatar;
        this.kg_nick = kg_nick;
        this.comment_num = comment_num;
        this.play_num = play_num;
        this.gift_num = gift_num;
        this.flower_num = flower_num;
        this.content = content;
        this.ctime = ctime;
        this.privinix_mid = privinix_mid;
        this.sentence_count = sentence_count;
        this.is_segment = is_segment;
        this.segment_start = segment_start;
        this.segment_end = segment_end;
        this.activity_id = activity_id;
        this.song_name = song_name;
        this.singer_name = singer_name;
        this.singer_mid = singer_mid;
        this.file_mid = file_mid;
        this.is_anonymous = is_anonymous;
        this.cover = cover;
        this.score = score;
    }

    /**
     * Adds client_key at tag 33 as the thirty-fourth parameter.
     */
    public WebGetUgcDetailRsp(String uid, int ugctype, String hc_uid, long hc_second_sing_count, String hc_ugcid_half, String hc_nick, long hc_level, String hc_avatar, int scoreRank, String tail_name, long level, String nick, String avatar, String kg_nick, long comment_num, long play_num, long gift_num, long flower_num, String content, long ctime, String privinix_mid, long sentence_count, int is_segment, long segment_start, long segment_end, long activity_id, String song_name, String singer_name, String singer_mid, String file_mid, int is_anonymous, String cover, long score, String client_key) {
        this.uid = uid;
        this.ugctype = ugctype;
        this.hc_uid = hc_uid;
        this.hc_second_sing_count = hc_second_sing_count;
        this.hc_ugcid_half = hc_ugcid_half;
        this.hc_nick = hc_nick;
        this.hc_level = hc_level;
        this.hc_avatar = hc_avatar;
        this.scoreRank = scoreRank;
        this.tail_name = tail_name;
        this.level = level;
        this.nick = nick;
        this.avatar = avatar;
        this.kg_nick = kg_nick;
        this.comment_num = comment_num;
        this.play_num = play_num;
        this.gift_num = gift_num;
        this.flower_num = flower_num;
        this.content = content;
        this.ctime = ctime;
        this.privinix_mid = privinix_mid;
        this.sentence_count = sentence_count;
        this.is_segment = is_segment;
        this.segment_start = segment_start;
        this.segment_end = segment_end;
        this.activity_id = activity_id;
        this.song_name = song_name;
        this.singer_name = singer_name;
        this.singer_mid = singer_mid;
        this.file_mid = file_mid;
        this.is_anonymous = is_anonymous;
        this.cover = cover;
        this.score = score;
        this.client_key = client_key;
    }

    /**
     * Adds playurl at tag 34; playurl_video at tag 35 stays empty.
     */
    public WebGetUgcDetailRsp(String uid, int ugctype, String hc_uid, long hc_second_sing_count, String hc_ugcid_half, String hc_nick, long hc_level, String hc_avatar, int scoreRank, String tail_name, long level, String nick, String avatar, String kg_nick, long comment_num, long play_num, long gift_num, long flower_num, String content, long ctime, String privinix_mid, long sentence_count, int is_segment, long segment_start, long segment_end, long activity_id, String song_name, String singer_name, String singer_mid, String file_mid, int is_anonymous, String cover, long score, String client_key, String playurl) {
        this.uid = uid;
        this.ugctype = ugctype;
        this.hc_uid = hc_uid;
        this.hc_second_sing_count = hc_second_sing_count;
        this.hc_ugcid_half = hc_ugcid_half;
        this.hc_nick = hc_nick;
        this.hc_level = hc_level;
        this.hc_avatar = hc_avatar;
        this.scoreRank = scoreRank;
        this.tail_name = tail_name;
        this.level = level;
        this.nick = nick;
        this.avatar = avatar;
        this.kg_nick = kg_nick;
        this.comment_num = comment_num;
        this.play_num = play_num;
        this.gift_num = gift_num;
        this.flower_num = flower_num;
        this.content = content;
        this.ctime = ctime;
        this.privinix_mid = privinix_mid;
        this.sentence_count = sentence_count;
        this.is_segment = is_segment;
        this.segment_start = segment_start;
        this.segment_end = segment_end;
        this.activity_id = activity_id;
        this.song_name = song_name;
        this.singer_name = singer_name;
        this.singer_mid = singer_mid;
        this.file_mid = file_mid;
        this.is_anonymous = is_anonymous;
        this.cover = cover;
        this.score = score;
        this.client_key = client_key;
        this.playurl = playurl;
    }

    /**
     * Adds playurl_video at tag 35, a separate string from playurl.
     */
    public WebGetUgcDetailRsp(String uid, int ugctype, String hc_uid, long hc_second_sing_count, String hc_ugcid_half, String hc_nick, long hc_level, String hc_avatar, int scoreRank, String tail_name, long level, String nick, String avatar, String kg_nick, long comment_num, long play_num, long gift_num, long flower_num, String content, long ctime, String privinix_mid, long sentence_count, int is_segment, long segment_start, long segment_end, long activity_id, String song_name, String singer_name, String singer_mid, String file_mid, int is_anonymous, String cover, long score, String client_key, String playurl, String playurl_video) {
        this.uid = uid;
        this.ugctype = ugctype;
        this.hc_uid = hc_uid;
        this.hc_second_sing_count = hc_second_sing_count;
        this.hc_ugcid_half = hc_ugcid_half;
        this.hc_nick = hc_nick;
        this.hc_level = hc_level;
        this.hc_avatar = hc_avatar;
        this.scoreRank = scoreRank;
        this.tail_name = tail_name;
        this.level = level;
        this.nick = nick;
        this.avatar = avatar;
        this.kg_nick = kg_nick;
        this.comment_num = comment_num;
        this.play_num = play_num;
        this.gift_num = gift_num;
        this.flower_num = flower_num;
        this.content = content;
        this.ctime = ctime;
        this.privinix_mid = privinix_mid;
        this.sentence_count = sentence_count;
        this.is_segment = is_segment;
        this.segment_start = segment_start;
        this.segment_end = segment_end;
        this.activity_id = activity_id;
        this.song_name = song_name;
        this.singer_name = singer_name;
        this.singer_mid = singer_mid;
        this.file_mid = file_mid;
        this.is_anonymous = is_anonymous;
        this.cover = cover;
        this.score = score;
        this.client_key = client_key;
        this.playurl = playurl;
        this.playurl_video = playurl_video;
    }

    /**
     * Adds f_lat at tag 36, held as a string, so no numeric parsing or range check happens here.
     */
    public WebGetUgcDetailRsp(String uid, int ugctype, String hc_uid, long hc_second_sing_count, String hc_ugcid_half, String hc_nick, long hc_level, String hc_avatar, int scoreRank, String tail_name, long level, String nick, String avatar, String kg_nick, long comment_num, long play_num, long gift_num, long flower_num, String content, long ctime, String privinix_mid, long sentence_count, int is_segment, long segment_start, long segment_end, long activity_id, String song_name, String singer_name, String singer_mid, String file_mid, int is_anonymous, String cover, long score, String client_key, String playurl, String playurl_video, String f_lat) {
        this.uid = uid;
        this.ugctype = ugctype;
        this.hc_uid = hc_uid;
        this.hc_second_sing_count = hc_second_sing_count;
        this.hc_ugcid_half = hc_ugcid_half;
        this.hc_nick = hc_nick;
        this.hc_level = hc_level;
        this.hc_avatar = hc_avatar;
        this.scoreRank = scoreRank;
        this.tail_name = tail_name;
        this.level = level;
        this.nick = nick;
        this.avatar = avatar;
        this.kg_nick = kg_nick;
        this.comment_num = comment_num;
        this.play_num = play_num;
        this.gift_num = gift_num;
        this.flower_num = flower_num;
        this.content = content;
        this.ctime = ctime;
        this.privinix_mid = privinix_mid;
        this.sentence_count = sentence_count;
        this.is_segment = is_segment;
        this.segment_start = segment_start;
        this.segment_end = segment_end;
        this.activity_id = activity_id;
        this.song_name = song_name;
        this.singer_name = singer_name;
        this.singer_mid = singer_mid;
        this.file_mid = file_mid;
        this.is_anonymous = is_anonymous;
        this.cover = cover;
        this.score = score;
        this.client_key = client_key;
        this.playurl = playurl;
        this.playurl_video = playurl_video;
        this.f_lat = f_lat;
    }

    /**
     * Adds f_lon at tag 37, also kept as a string.
     */
    public WebGetUgcDetailRsp(String uid, int ugctype, String hc_uid, long hc_second_sing_count, String hc_ugcid_half, String hc_nick, long hc_level, String hc_avatar, int scoreRank, String tail_name, long level, String nick, String avatar, String kg_nick, long comment_num, long play_num, long gift_num, long flower_num, String content, long ctime, String privinix_mid, long sentence_count, int is_segment, long segment_start, long segment_end, long activity_id, String song_name, String singer_name, String singer_mid, String file_mid, int is_anonymous, String cover, long score, String client_key, String playurl, String playurl_video, String f_lat, String f_lon) {
        this.uid = uid;
        this.ugctype = ugctype;
        this.hc_uid = hc_uid;
        this.hc_second_sing_count = hc_second_sing_count;
        this.hc_ugcid_half = hc_ugcid_half;
        this.hc_nick = hc_nick;
        this.hc_level = hc_level;
        this.hc_avatar = hc_avatar;
        this.scoreRank = scoreRank;
        this.tail_name = tail_name;
        this.level = level;
        this.nick = nick;
        this.avatar = avatar;
        this.kg_nick = kg_nick;
        this.comment_num = comment_num;
        this.play_num = play_num;
        this.gift_num = gift_num;
        this.flower_num = flower_num;
        this.content = content;
        this.ctime = ctime;
        this.privinix_mid = privinix_mid;
        this.sentence_count = sentence_count;
        this.is_segment = is_segment;
        this.segment_start = segment_start;
        this.segment_end = segment_end;
        this.activity_id = activity_id;
        this.song_name = song_name;
        this.singer_name = singer_name;
        this.singer_mid = singer_mid;
        this.file_mid = file_mid;
        this.is_anonymous = is_anonymous;
        this.cover = cover;
        this.score = score;
        this.client_key = client_key;
        this.playurl = playurl;
        this.playurl_video = playurl_video;
        this.f_lat = f_lat;
        this.f_lon = f_lon;
    }

    /**
     * Adds poi_id at tag 38. With 39 arguments every scalar field up to tag 38 is set, but photos,
     * comments and flower stay null.
     */
    public WebGetUgcDetailRsp(String uid, int ugctype, String hc_uid, long hc_second_sing_count, String hc_ugcid_half, String hc_nick, long hc_level, String hc_avatar, int scoreRank, String tail_name, long level, String nick, String avatar, String kg_nick, long comment_num, long play_num, long gift_num, long flower_num, String content, long ctime, String privinix_mid, long sentence_count, int is_segment, long segment_start, long segment_end, long activity_id, String song_name, String singer_name, String singer_mid, String file_mid, int is_anonymous, String cover, long score, String client_key, String playurl, String playurl_video, String f_lat, String f_lon, String poi_id) {
        this.uid = uid;
        this.ugctype = ugctype;
        this.hc_uid = hc_uid;
        this.hc_second_sing_count = hc_second_sing_count;
        this.hc_ugcid_half = hc_ugcid_half;
        this.hc_nick = hc_nick;
        this.hc_level = hc_level;
        this.hc_avatar = hc_avatar;
        this.scoreRank = scoreRank;
        this.tail_name = tail_name;
        this.level = level;
        this.nick = nick;
        this.avatar = avatar;
        this.kg_nick = kg_nick;
        this.comment_num = comment_num;
        this.play_num = play_num;
        this.gift_num = gift_num;
        this.flower_num = flower_num;
        this.content = content;
        this.ctime = ctime;
        this.privinix_mid = privinix_mid;
        this.sentence_count = sentence_count;
        this.is_segment = is_segment;
        this.segment_start = segment_start;
        this.segment_end = segment_end;
        this.activity_id = activity_id;
        this.song_name = song_name;
        this.singer_name = singer_name;
        this.singer_mid = singer_mid;
        this.file_mid = file_mid;
        this.is_anonymous = is_anonymous;
        this.cover = cover;
        this.score = score;
        this.client_key = client_key;
        this.playurl = playurl;
        this.playurl_video = playurl_video;
        this.f_lat = f_lat;
        this.f_lon = f_lon;
        this.poi_id = poi_id;
    }

    /**
     * Adds photos at tag 39, the first container parameter. The assignment stores the caller's
     * list itself, so later changes to it show up in this object and in what writeTo emits.
     */
    public WebGetUgcDetailRsp(String uid, int ugctype, String hc_uid, long hc_second_sing_count, String hc_ugcid_half, String hc_nick, long hc_level, String hc_avatar, int scoreRank, String tail_name, long level, String nick, String avatar, String kg_nick, long comment_num, long play_num, long gift_num, long flower_num, String content, long ctime, String privinix_mid, long sentence_count, int is_segment, long segment_start, long segment_end, long activity_id, String song_name, String singer_name, String singer_mid, String file_mid, int is_anonymous, String cover, long score, String client_key, String playurl, String playurl_video, String f_lat, String f_lon, String poi_id, ArrayList<photos_item> photos) {
        this.uid = uid;
        this.ugctype = ugctype;
        this.hc_uid = hc_uid;
        this.hc_second_sing_count = hc_second_sing_count;
        this.hc_ugcid_half = hc_ugcid_half;
        this.hc_nick = hc_nick;
        this.hc_level = hc_level;
        this.hc_avatar = hc_avatar;
        this.scoreRank = scoreRank;
        this.tail_name = tail_name;
        this.level = level;
        this.nick = nick;
        this.avatar = avatar;
        this.kg_nick = kg_nick;
        this.comment_num = comment_num;
        this.play_num = play_num;
        this.gift_num = gift_num;
        this.flower_num = flower_num;
        this.content = content;
        this.ctime = ctime;
        this.privinix_mid = privinix_mid;
        this.sentence_count = sentence_count;
        this.is_segment = is_segment;
        this.segment_start = segment_start;
        this.segment_end = segment_end;
        this.activity_id = activity_id;
        this.song_name = song_name;
        this.singer_name = singer_name;
        this.singer_mid = singer_mid;
        this.file_mid = file_mid;
        this.is_anonymous = is_anonymous;
        this.cover = cover;
        this.score = score;
        this.client_key = client_key;
        this.playurl = playurl;
        this.playurl_video = playurl_video;
        this.f_lat = f_lat;
        this.f_lon = f_lon;
        this.poi_id = poi_id;
        this.photos = photos;
    }

    /**
     * Adds total, a long at tag 40 that sits between the photos and comments lists in tag order.
     */
    public WebGetUgcDetailRsp(String uid, int ugctype, String hc_uid, long hc_second_sing_count, String hc_ugcid_half, String hc_nick, long hc_level, String hc_avatar, int scoreRank, String tail_name, long level, String nick, String avatar, String kg_nick, long comment_num, long play_num, long gift_num, long flower_num, String content, long ctime, String privinix_mid, long sentence_count, int is_segment, long segment_start, long segment_end, long activity_id, String song_name, String singer_name, String singer_mid, String file_mid, int is_anonymous, String cover, long score, String client_key, String playurl, String playurl_video, String f_lat, String f_lon, String poi_id, ArrayList<photos_item> photos, long total) {
        this.uid = uid;
        this.ugctype = ugctype;
        this.hc_uid = hc_uid;
        this.hc_second_sing_count = hc_second_sing_count;
        this.hc_ugcid_half = hc_ugcid_half;
        this.hc_nick = hc_nick;
        this.hc_level = hc_level;
        this.hc_avatar = hc_avatar;
        this.scoreRank = scoreRank;
        this.tail_name = tail_name;
        this.level = level;
        this.nick = nick;
        this.avatar = avatar;
        this.kg_nick = kg_nick;
        this.comment_num = comment_num;
        this.play_num = play_num;
        this.gift_num = gift_num;
        this.flower_num = flower_num;
        this.content = content;
        this.ctime = ctime;
        this.privinix_mid = privinix_mid;
        this.sentence_count = sentence_count;
        this.is_segment = is_segment;
        this.segment_start = segment_start;
        this.segment_end = segment_end;
        this.activity_id = activity_id;
        this.song_name = song_name;
        this.singer_name = singer_name;
        this.singer_mid = singer_mid;
        this.file_mid = file_mid;
        this.is_anonymous = is_anonymous;
        this.cover = cover;
        this.score = score;
        this.client_key = client_key;
        this.playurl = playurl;
        this.playurl_video = playurl_video;
        this.f_lat = f_lat;
        this.f_lon = f_lon;
        this.poi_id = poi_id;
        this.photos = photos;
        this.total = total;
    }

    /**
     * Adds comments at tag 41, stored by reference like photos.
     */
    public WebGetUgcDetailRsp(String uid, int ugctype, String hc_uid, long hc_second_sing_count, String hc_ugcid_half, String hc_nick, long hc_level, String hc_avatar, int scoreRank, String tail_name, long level, String nick, String avatar, String kg_nick, long comment_num, long play_num, long gift_num, long flower_num, String content, long ctime, String privinix_mid, long sentence_count, int is_segment, long segment_start, long segment_end, long activity_id, String song_name, String singer_name, String singer_mid, String file_mid, int is_anonymous, String cover, long score, String client_key, String playurl, String playurl_video, String f_lat, String f_lon, String poi_id, ArrayList<photos_item> photos, long total, ArrayList<comment_item> comments) {
        this.uid = uid;
        this.ugctype = ugctype;
        this.hc_uid = hc_uid;
        this.hc_second_sing_count = hc_second_sing_count;
        this.hc_ugcid_half = hc_ugcid_half;
        this.hc_nick = hc_nick;
        this.hc_level = hc_level;
        this.hc_avatar = hc_avatar;
        this.scoreRank = scoreRank;
        this.tail_name = tail_name;
        this.level = level;
        this.nick = nick;
        this.avatar = avatar;
        this.kg_nick = kg_nick;
        this.comment_num = comment_num;
        this.play_num = play_num;
        this.gift_num = gift_num;
        this.flower_num = flower_num;
        this.content = content;
        this.ctime = ctime;
        this.privinix_mid = privinix_mid;
        this.sentence_count = sentence_count;
        this.is_segment = is_segment;
        this.segment_start = segment_start;
        this.segment_end = segment_end;
        this.activity_id = activity_id;
        this.song_name = song_name;
        this.singer_name = singer_name;
        this.singer_mid = singer_mid;
        this.file_mid = file_mid;
        this.is_anonymous = is_anonymous;
        this.cover = cover;
        this.score = score;
        this.client_key = client_key;
        this.playurl = playurl;
        this.playurl_video = playurl_video;
        this.f_lat = f_lat;
        this.f_lon = f_lon;
        this.poi_id = poi_id;
        this.photos = photos;
        this.total = total;
        this.comments = comments;
    }

    /**
     * Adds flower at tag 42. With these 43 arguments every required tag, 0 to 42, has a
     * caller-supplied value, and the optional fields keep their defaults.
     */
    public WebGetUgcDetailRsp(String uid, int ugctype, String hc_uid, long hc_second_sing_count, String hc_ugcid_half, String hc_nick, long hc_level, String hc_avatar, int scoreRank, String tail_name, long level, String nick, String avatar, String kg_nick, long comment_num, long play_num, long gift_num, long flower_num, String content, long ctime, String privinix_mid, long sentence_count, int is_segment, long segment_start, long segment_end, long activity_id, String song_name, String singer_name, String singer_mid, String file_mid, int is_anonymous, String cover, long score, String client_key, String playurl, String playurl_video, String f_lat, String f_lon, String poi_id, ArrayList<photos_item> photos, long total, ArrayList<comment_item> comments, ArrayList<flower_item> flower) {
        this.uid = uid;
        this.ugctype = ugctype;
        this.hc_uid = hc_uid;
        this.hc_second_sing_count = hc_second_sing_count;
        this.hc_ugcid_half = hc_ugcid_half;
        this.hc_nick = hc_nick;
        this.hc_level = hc_level;
        this.hc_avatar = hc_avatar;
        this.scoreRank = scoreRank;
        this.tail_name = tail_name;
        this.level = level;
        this.nick = nick;
        this.avatar = avatar;
        this.kg_nick = kg_nick;
        this.comment_num = comment_num;
        this.play_num = play_num;
        this.gift_num = gift_num;
        this.flower_num = flower_num;
        this.content = content;
        this.ctime = ctime;
        this.privinix_mid = privinix_mid;
        this.sentence_count = sentence_count;
        this.is_segment = is_segment;
        this.segment_start = segment_start;
        this.segment_end = segment_end;
        this.activity_id = activity_id;
        this.song_name = song_name;
        this.singer_name = singer_name;
        this.singer_mid = singer_mid;
        this.file_mid = file_mid;
        this.is_anonymous = is_anonymous;
        this.cover = cover;
        this.score = score;
        this.client_key = client_key;
        this.playurl = playurl;
        this.playurl_video = playurl_video;
        this.f_lat = f_lat;
        this.f_lon = f_lon;
        this.poi_id = poi_id;
        this.photos = photos;
        this.total = total;
        this.comments = comments;
        this.flower = flower;
    }

    /**
     * Adds mapAuth at tag 43, the first optional tag; a null argument makes writeTo leave tag 43
     * out.
     */
    public WebGetUgcDetailRsp(String uid, int ugctype, String hc_uid, long hc_second_sing_count, String hc_ugcid_half, String hc_nick, long hc_level, String hc_avatar, int scoreRank, String tail_name, long level, String nick, String avatar, String kg_nick, long comment_num, long play_num, long gift_num, long flower_num, String content, long ctime, String privinix_mid, long sentence_count, int is_segment, long segment_start, long segment_end, long activity_id, String song_name, String singer_name, String singer_mid, String file_mid, int is_anonymous, String cover, long score, String client_key, String playurl, String playurl_video, String f_lat, String f_lon, String poi_id, ArrayList<photos_item> photos, long total, ArrayList<comment_item> comments, ArrayList<flower_item> flower, Map<Integer, String> mapAuth) {
        this.uid = uid;
        this.ugctype = ugctype;
        this.hc_uid = hc_uid;
        this.hc_second_sing_count = hc_second_sing_count;
        this.hc_ugcid_half = hc_ugcid_half;
        this.hc_nick = hc_nick;
        this.hc_level = hc_level;
        this.hc_avatar = hc_avatar;
        this.scoreRank = scoreRank;
        this.tail_name = tail_name;
        this.level = level;
        this.nick = nick;
        this.avatar = avatar;
        this.kg_nick = kg_nick;
        this.comment_num = comment_num;
        this.play_num = play_num;
        this.gift_num = gift_num;
        this.flower_num = flower_num;
        this.content = content;
        this.ctime = ctime;
        this.privinix_mid = privinix_mid;
        this.sentence_count = sentence_count;
        this.is_segment = is_segment;
        this.segment_start = segment_start;
        this.segment_end = segment_end;
        this.activity_id = activity_id;
        this.song_name = song_name;
        this.singer_name = singer_name;
        this.singer_mid = singer_mid;
        this.file_mid = file_mid;
        this.is_anonymous = is_anonymous;
        this.cover = cover;
        this.score = score;
        this.client_key = client_key;
        this.playurl = playurl;
        this.playurl_video = playurl_video;
        this.f_lat = f_lat;
        this.f_lon = f_lon;
        this.poi_id = poi_id;
        this.photos = photos;
        this.total = total;
        this.comments = comments;
        this.flower = flower;
        this.mapAuth = mapAuth;
    }

    /**
     * Adds fb_cover at tag 44. Passing null here, instead of keeping the empty default, makes
     * writeTo omit tag 44.
     */
    public WebGetUgcDetailRsp(String uid, int ugctype, String hc_uid, long hc_second_sing_count, String hc_ugcid_half, String hc_nick, long hc_level, String hc_avatar, int scoreRank, String tail_name, long level, String nick, String avatar, String kg_nick, long comment_num, long play_num, long gift_num, long flower_num, String content, long ctime, String privinix_mid, long sentence_count, int is_segment, long segment_start, long segment_end, long activity_id, String song_name, String singer_name, String singer_mid, String file_mid, int is_anonymous, String cover, long score, String client_key, String playurl, String playurl_video, String f_lat, String f_lon, String poi_id, ArrayList<photos_item> photos, long total, ArrayList<comment_item> comments, ArrayList<flower_item> flower, Map<Integer, String> mapAuth, String fb_cover) {
        this.uid = uid;
        this.ugctype = ugctype;
        this.hc_uid = hc_uid;
        this.hc_second_sing_count = hc_second_sing_count;
        this.hc_ugcid_half = hc_ugcid_half;
        this.hc_nick = hc_nick;
        this.hc_level = hc_level;
        this.hc_avatar = hc_avatar;
        this.scoreRank = scoreRank;
        this.tail_name = tail_name;
        this.level = level;
        this.nick = nick;
        this.avatar = avatar;
        this.kg_nick = kg_nick;
        this.comment_num = comment_num;
        this.play_num = play_num;
        this.gift_num = gift_num;
        this.flower_num = flower_num;
        this.content = content;
        this.ctime = ctime;
        this.privinix_mid = privinix_mid;
        this.sentence_count = sentence_count;
        this.is_segment = is_segment;
        this.segment_start = segment_start;
        this.segment_end = segment_end;
        this.activity_id = activity_id;
        this.song_name = song_name;
        this.singer_name = singer_name;
        this.singer_mid = singer_mid;
        this.file_mid = file_mid;
        this.is_anonymous = is_anonymous;
        this.cover = cover;
        this.score = score;
        this.client_key = client_key;
        this.playurl = playurl;
        this.playurl_video = playurl_video;
        this.f_lat = f_lat;
        this.f_lon = f_lon;
        this.poi_id = poi_id;
        this.photos = photos;
        this.total = total;
        this.comments = comments;
        this.flower = flower;
        this.mapAuth = mapAuth;
        this.fb_cover = fb_cover;
    }

    /**
     * Adds ugc_mask at tag 45. As a primitive long it is never null, so writeTo includes tag 45
     * even though readFrom treats it as optional.
     */
    public WebGetUgcDetailRsp(String uid, int ugctype, String hc_uid, long hc_second_sing_count, String hc_ugcid_half, String hc_nick, long hc_level, String hc_avatar, int scoreRank, String tail_name, long level, String nick, String avatar, String kg_nick, long comment_num, long play_num, long gift_num, long flower_num, String content, long ctime, String privinix_mid, long sentence_count, int is_segment, long segment_start, long segment_end, long activity_id, String song_name, String singer_name, String singer_mid, String file_mid, int is_anonymous, String cover, long score, String client_key, String playurl, String playurl_video, String f_lat, String f_lon, String poi_id, ArrayList<photos_item> photos, long total, ArrayList<comment_item> comments, ArrayList<flower_item> flower, Map<Integer, String> mapAuth, String fb_cover, long ugc_mask) {
        this.uid = uid;
        this.ugctype = ugctype;
        this.hc_uid = hc_uid;
        this.hc_second_sing_count = hc_second_sing_count;
        this.hc_ugcid_half = hc_ugcid_half;
        this.hc_nick = hc_nick;
        this.hc_level = hc_level;
        this.hc_avatar = hc_avatar;
        this.scoreRank = scoreRank;
        this.tail_name = tail_name;
        this.level = level;
        this.nick = nick;
        this.avatar = avatar;
        this.kg_nick = kg_nick;
        this.comment_num = comment_num;
        this.play_num = play_num;
        this.gift_num = gift_num;
        this.flower_num = flower_num;
        this.content = content;
        this.ctime = ctime;
        this.privinix_mid = privinix_mid;
        this.sentence_count = sentence_count;
        this.is_segment = is_segment;
        this.segment_start = segment_start;
        this.segment_end = segment_end;
        this.activity_id = activity_id;
        this.song_name = song_name;
        this.singer_name = singer_name;
        this.singer_mid = singer_mid;
        this.file_mid = file_mid;
        this.is_anonymous = is_anonymous;
        this.cover = cover;
        this.score = score;
        this.client_key = client_key;
        this.playurl = playurl;
        this.playurl_video = playurl_video;
        this.f_lat = f_lat;
        this.f_lon = f_lon;
        this.poi_id = poi_id;
        this.photos = photos;
        this.total = total;
        this.comments = comments;
        this.flower = flower;
        this.mapAuth = mapAuth;
        this.fb_cover = fb_cover;
        this.ugc_mask = ugc_mask;
    }

    /**
     * Adds mapMultiFile at tag 46, a map from Integer to FileInfo stored by reference.
     */
    public WebGetUgcDetailRsp(String uid, int ugctype, String hc_uid, long hc_second_sing_count, String hc_ugcid_half, String hc_nick, long hc_level, String hc_avatar, int scoreRank, String tail_name, long level, String nick, String avatar, String kg_nick, long comment_num, long play_num, long gift_num, long flower_num, String content, long ctime, String privinix_mid, long sentence_count, int is_segment, long segment_start, long segment_end, long activity_id, String song_name, String singer_name, String singer_mid, String file_mid, int is_anonymous, String cover, long score, String client_key, String playurl, String playurl_video, String f_lat, String f_lon, String poi_id, ArrayList<photos_item> photos, long total, ArrayList<comment_item> comments, ArrayList<flower_item> flower, Map<Integer, String> mapAuth, String fb_cover, long ugc_mask, Map<Integer, FileInfo> mapMultiFile) {
        this.uid = uid;
        this.ugctype = ugctype;
        this.hc_uid = hc_uid;
        this.hc_second_sing_count = hc_second_sing_count;
        this.hc_ugcid_half = hc_ugcid_half;
        this.hc_nick = hc_nick;
        this.hc_level = hc_level;
        this.hc_avatar = hc_avatar;
        this.scoreRank = scoreRank;
        this.tail_name = tail_name;
        this.level = level;
        this.nick = nick;
        this.avatar = avatar;
        this.kg_nick = kg_nick;
        this.comment_num = comment_num;
        this.play_num = play_num;
        this.gift_num = gift_num;
        this.flower_num = flower_num;
        this.content = content;
        this.ctime = ctime;
        this.privinix_mid = privinix_mid;
        this.sentence_count = sentence_count;
        this.is_segment = is_segment;
        this.segment_start = segment_start;
        this.segment_end = segment_end;
        this.activity_id = activity_id;
        this.song_name = song_name;
        this.singer_name = singer_name;
        this.singer_mid = singer_mid;
        this.file_mid = file_mid;
        this.is_anonymous = is_anonymous;
        this.cover = cover;
        this.score = score;
        this.client_key = client_key;
        this.playurl = playurl;
        this.playurl_video = playurl_video;
        this.f_lat = f_lat;
        this.f_lon = f_lon;
        this.poi_id = poi_id;
        this.photos = photos;
        this.total = total;
        this.comments = comments;
        this.flower = flower;
        this.mapAuth = mapAuth;
        this.fb_cover = fb_cover;
        this.ugc_mask = ugc_mask;
        this.mapMultiFile = mapMultiFile;
    }

    /**
     * Adds stUgcGiveLikeInfo at tag 47; leaving it null keeps tag 47 out of the encoded form.
     */
    public WebGetUgcDetailRsp(String uid, int ugctype, String hc_uid, long hc_second_sing_count, String hc_ugcid_half, String hc_nick, long hc_level, String hc_avatar, int scoreRank, String tail_name, long level, String nick, String avatar, String kg_nick, long comment_num, long play_num, long gift_num, long flower_num, String content, long ctime, String privinix_mid, long sentence_count, int is_segment, long segment_start, long segment_end, long activity_id, String song_name, String singer_name, String singer_mid, String file_mid, int is_anonymous, String cover, long score, String client_key, String playurl, String playurl_video, String f_lat, String f_lon, String poi_id, ArrayList<photos_item> photos, long total, ArrayList<comment_item> comments, ArrayList<flower_item> flower, Map<Integer, String> mapAuth, String fb_cover, long ugc_mask, Map<Integer, FileInfo> mapMultiFile, UgcGiveLikeInfo stUgcGiveLikeInfo) {
        this.uid = uid;
        this.ugctype = ugctype;
        this.hc_uid = hc_uid;
        this.hc_second_sing_count = hc_second_sing_count;
        this.hc_ugcid_half = hc_ugcid_half;
        this.hc_nick = hc_nick;
        this.hc_level = hc_level;
        this.hc_avatar = hc_avatar;
        this.scoreRank = scoreRank;
        this.tail_name = tail_name;
        this.level = level;
        this.nick = nick;
        this.avatar = avatar;
        this.kg_nick = kg_nick;
        this.comment_num = comment_num;
        this.play_num = play_num;
        this.gift_num = gift_num;
        this.flower_num = flower_num;
        this.content = content;
        this.ctime = ctime;
        this.privinix_mid = privinix_mid;
        this.sentence_count = sentence_count;
        this.is_segment = is_segment;
        this.segment_start = segment_start;
        this.segment_end = segment_end;
        this.activity_id = activity_id;
        this.song_name = song_name;
        this.singer_name = singer_name;
        this.singer_mid = singer_mid;
        this.file_mid = file_mid;
        this.is_anonymous = is_anonymous;
        this.cover = cover;
        this.score = score;
        this.client_key = client_key;
        this.playurl = playurl;
        this.playurl_video = playurl_video;
        this.f_lat = f_lat;
        this.f_lon = f_lon;
        this.poi_id = poi_id;
        this.photos = photos;
        this.total = total;
        this.comments = comments;
        this.flower = flower;
        this.mapAuth = mapAuth;
        this.fb_cover = fb_cover;
        this.ugc_mask = ugc_mask;
        this.mapMultiFile = mapMultiFile;
        this.stUgcGiveLikeInfo = stUgcGiveLikeInfo;
    }

    /**
     * Adds strAlbumMid at tag 48, an optional string that writeTo writes only when non-null.
     */
    public WebGetUgcDetailRsp(String uid, int ugctype, String hc_uid, long hc_second_sing_count, String hc_ugcid_half, String hc_nick, long hc_level, String hc_avatar, int scoreRank, String tail_name, long level, String nick, String avatar, String kg_nick, long comment_num, long play_num, long gift_num, long flower_num, String content, long ctime, String privinix_mid, long sentence_count, int is_segment, long segment_start, long segment_end, long activity_id, String song_name, String singer_name, String singer_mid, String file_mid, int is_anonymous, String cover, long score, String client_key, String playurl, String playurl_video, String f_lat, String f_lon, String poi_id, ArrayList<photos_item> photos, long total, ArrayList<comment_item> comments, ArrayList<flower_item> flower, Map<Integer, String> mapAuth, String fb_cover, long ugc_mask, Map<Integer, FileInfo> mapMultiFile, UgcGiveLikeInfo stUgcGiveLikeInfo, String strAlbumMid) {
        this.uid = uid;
        this.ugctype = ugctype;
        this.hc_uid = hc_uid;
        this.hc_second_sing_count = hc_second_sing_count;
        this.hc_ugcid_half = hc_ugcid_half;
        this.hc_nick = hc_nick;
        this.hc_level = hc_level;
        this.hc_avatar = hc_avatar;
        this.scoreRank = scoreRank;
        this.tail_name = tail_name;
        this.level = level;
        this.nick = nick;
        this.avatar = avatar;
        this.kg_nick = kg_nick;
        this.comment_num = comment_num;
        this.play_num = play_num;
        this.gift_num = gift_num;
        this.flower_num = flower_num;
        this.content = content;
        this.ctime = ctime;
        this.privinix_mid = privinix_mid;
        this.sentence_count = sentence_count;
        this.is_segment = is_segment;
        this.segment_start = segment_start;
        this.segment_end = segment_end;
        this.activity_id = activity_id;
        this.song_name = song_name;
        this.singer_name = singer_name;
        this.singer_mid = singer_mid;
        this.file_mid = file_mid;
        this.is_anonymous = is_anonymous;
        this.cover = cover;
        this.score = score;
        this.client_key = client_key;
        this.playurl = playurl;
        this.playurl_video = playurl_video;
        this.f_lat = f_lat;
        this.f_lon = f_lon;
        this.poi_id = poi_id;
        this.photos = photos;
        this.total = total;
        this.comments = comments;
        this.flower = flower;
        this.mapAuth = mapAuth;
        this.fb_cover = fb_cover;
        this.ugc_mask = ugc_mask;
        this.mapMultiFile = mapMultiFile;
        this.stUgcGiveLikeInfo = stUgcGiveLikeInfo;
        this.strAlbumMid = strAlbumMid;
    }

    /**
     * Takes all fifty fields in tag order, 0 to 49, ending with stCountry; the declared defaults
     * matter only where an argument happens to equal them.
     */
    public WebGetUgcDetailRsp(String uid, int ugctype, String hc_uid, long hc_second_sing_count, String hc_ugcid_half, String hc_nick, long hc_level, String hc_avatar, int scoreRank, String tail_name, long level, String nick, String avatar, String kg_nick, long comment_num, long play_num, long gift_num, long flower_num, String content, long ctime, String privinix_mid, long sentence_count, int is_segment, long segment_start, long segment_end, long activity_id, String song_name, String singer_name, String singer_mid, String file_mid, int is_anonymous, String cover, long score, String client_key, String playurl, String playurl_video, String f_lat, String f_lon, String poi_id, ArrayList<photos_item> photos, long total, ArrayList<comment_item> comments, ArrayList<flower_item> flower, Map<Integer, String> mapAuth, String fb_cover, long ugc_mask, Map<Integer, FileInfo> mapMultiFile, UgcGiveLikeInfo stUgcGiveLikeInfo, String strAlbumMid, Country stCountry) {
        this.uid = uid;
        this.ugctype = ugctype;
        this.hc_uid = hc_uid;
        this.hc_second_sing_count = hc_second_sing_count;
        this.hc_ugcid_half = hc_ugcid_half;
        this.hc_nick = hc_nick;
        this.hc_level = hc_level;
        this.hc_avatar = hc_avatar;
        this.scoreRank = scoreRank;
        this.tail_name = tail_name;
        this.level = level;
        this.nick = nick;
        this.avatar = avatar;
        this.kg_nick = kg_nick;
        this.comment_num = comment_num;
        this.play_num = play_num;
        this.gift_num = gift_num;
        this.flower_num = flower_num;
        this.content = content;
        this.ctime = ctime;
        this.privinix_mid = privinix_mid;
        this.sentence_count = sentence_count;
        this.is_segment = is_segment;
        this.segment_start = segment_start;
        this.segment_end = segment_end;
        this.activity_id = activity_id;
        this.song_name = song_name;
        this.singer_name = singer_name;
        this.singer_mid = singer_mid;
        this.file_mid = file_mid;
        this.is_anonymous = is_anonymous;
        this.cover = cover;
        this.score = score;
        this.client_key = client_key;
        this.playurl = playurl;
        this.playurl_video = playurl_video;
        this.f_lat = f_lat;
        this.f_lon = f_lon;
        this.poi_id = poi_id;
        this.photos = photos;
        this.total = total;
        this.comments = comments;
        this.flower = flower;
        this.mapAuth = mapAuth;
        this.fb_cover = fb_cover;
        this.ugc_mask = ugc_mask;
        this.mapMultiFile = mapMultiFile;
        this.stUgcGiveLikeInfo = stUgcGiveLikeInfo;
        this.strAlbumMid = strAlbumMid;
        this.stCountry = stCountry;
    }

    /**
     * Replaces the fields in ascending tag order 0 to 49, the same order writeTo uses. Primitive
     * reads receive the field's current value as their default. Strings come from readString, and
     * lists, maps and structs come from read with a cache_ template. Tags 0 to 42 pass true, so a
     * missing one makes the stream throw partway through. Fields read before that point are
     * already overwritten, and later ones keep their old values.
     */
    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Required: if tag 0 is absent the stream throws before any other field is touched.
        this.uid = jceInputStream.readString(0, true);
        // The current ugctype is passed as the fallback value. Because the required flag is set, a
        // missing tag 1 throws instead of returning it.
        this.ugctype = jceInputStream.read(this.ugctype, 1, true);
        this.hc_uid = jceInputStream.readString(2, true);
        // The field's own long type selects the long overload, so the decoded value keeps the
        // 64-bit range of the field.
        this.hc_second_sing_count = jceInputStream.read(this.hc_second_sing_count, 3, true);
        this.hc_ugcid_half = jceInputStream.readString(4, true);
        this.hc_nick = jceInputStream.readString(5, true);
        this.hc_level = jceInputStream.read(this.hc_level, 6, true);
        this.hc_avatar = jceInputStream.readString(7, true);
        // scoreRank is an int, so this picks the int overload; the tag number must match the 8
        // used in writeTo.
        this.scoreRank = jceInputStream.read(this.scoreRank, 8, true);
        this.tail_name = jceInputStream.readString(9, true);
        this.level = jceInputStream.read(this.level, 10, true);
        this.nick = jceInputStream.readString(11, true);
        this.avatar = jceInputStream.readString(12, true);
        this.kg_nick = jceInputStream.readString(13, true);
        this.comment_num = jceInputStream.read(this.comment_num, 14, true);
        this.play_num = jceInputStream.read(this.play_num, 15, true);
        this.gift_num = jceInputStream.read(this.gift_num, 16, true);
        this.flower_num = jceInputStream.read(this.flower_num, 17, true);
        this.content = jceInputStream.readString(18, true);
        this.ctime = jceInputStream.read(this.ctime, 19, true);
        this.privinix_mid = jceInputStream.readString(20, true);
        this.sentence_count = jceInputStream.read(this.sentence_count, 21, true);
        // Another int read, for tag 22; the value is taken as decoded, with no check that it is 0
        // or 1.
        this.is_segment = jceInputStream.read(this.is_segment, 22, true);
        this.segment_start = jceInputStream.read(this.segment_start, 23, true);
        this.segment_end = jceInputStream.read(this.segment_end, 24, true);
        this.activity_id = jceInputStream.read(this.activity_id, 25, true);
        this.song_name = jceInputStream.readString(26, true);
        this.singer_name = jceInputStream.readString(27, true);
        this.singer_mid = jceInputStream.readString(28, true);
        this.file_mid = jceInputStream.readString(29, true);
        // The fourth and last int field, tag 30.
        this.is_anonymous = jceInputStream.read(this.is_anonymous, 30, true);
        this.cover = jceInputStream.readString(31, true);
        this.score = jceInputStream.read(this.score, 32, true);
        this.client_key = jceInputStream.readString(33, true);
        this.playurl = jceInputStream.readString(34, true);
        this.playurl_video = jceInputStream.readString(35, true);
        this.f_lat = jceInputStream.readString(36, true);
        this.f_lon = jceInputStream.readString(37, true);
        this.poi_id = jceInputStream.readString(38, true);
        // The raw ArrayList cast drops the generic check, so the element type comes only from the
        // element in cache_photos.
        this.photos = (ArrayList) jceInputStream.read(cache_photos, 39, true);
        // Reads stay in the same ascending order writeTo emits. Moving total after the lists would
        // require changing both methods together.
        this.total = jceInputStream.read(this.total, 40, true);
        // Decoded with the cache_comments template, still under the required flag.
        this.comments = (ArrayList) jceInputStream.read(cache_comments, 41, true);
        // The last required read; every tag after this one passes false.
        this.flower = (ArrayList) jceInputStream.read(cache_flower, 42, true);
        // From tag 43 on the flag is false, so a message that ends at tag 42 still decodes.
        this.mapAuth = (Map) jceInputStream.read(cache_mapAuth, 43, false);
        // When tag 44 is absent readString returns null, replacing the empty default; writeTo then
        // skips tag 44 for this object.
        this.fb_cover = jceInputStream.readString(44, false);
        // If tag 45 is missing, the passed-in current value comes back. A reused instance whose
        // ugc_mask was 7 from an earlier message therefore keeps 7.
        this.ugc_mask = jceInputStream.read(this.ugc_mask, 45, false);
        // Optional map read with the Integer-to-FileInfo template.
        this.mapMultiFile = (Map) jceInputStream.read(cache_mapMultiFile, 46, false);
        // The result is cast to UgcGiveLikeInfo; the template tells the stream which struct type
        // to decode.
        this.stUgcGiveLikeInfo = (UgcGiveLikeInfo) jceInputStream.read(cache_stUgcGiveLikeInfo, 47, false);
        // Handled like fb_cover: null when tag 48 is missing.
        this.strAlbumMid = jceInputStream.readString(48, false);
        // The final optional read; nothing in the stream after tag 49 is consumed by this method.
        this.stCountry = (Country) jceInputStream.read(cache_stCountry, 49, false);
    }

    /**
     * Emits the tags in ascending order from 0 to 49. Required fields are written unconditionally;
     * optional references are written only when non-null. For an object made with new
     * WebGetUgcDetailRsp("a", 3), tags 43, 46, 47 and 49 are left out because those fields are
     * null, while 44 and 48 go out as empty strings and 45 as 0.
     */
    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // Written with no condition, like every field up to tag 42; the order here must mirror
        // readFrom.
        jceOutputStream.write(this.uid, 0);
        // An int field, so the int overload of write is chosen; the same applies at tags 8, 22 and
        // 30.
        jceOutputStream.write(this.ugctype, 1);
        jceOutputStream.write(this.hc_uid, 2);
        // A long field; Java picks the long overload from the declared type.
        jceOutputStream.write(this.hc_second_sing_count, 3);
        jceOutputStream.write(this.hc_ugcid_half, 4);
        jceOutputStream.write(this.hc_nick, 5);
        jceOutputStream.write(this.hc_level, 6);
        jceOutputStream.write(this.hc_avatar, 7);
        jceOutputStream.write(this.scoreRank, 8);
        jceOutputStream.write(this.tail_name, 9);
        jceOutputStream.write(this.level, 10);
        jceOutputStream.write(this.nick, 11);
        jceOutputStream.write(this.avatar, 12);
        jceOutputStream.write(this.kg_nick, 13);
        jceOutputStream.write(this.comment_num, 14);
        jceOutputStream.write(this.play_num, 15);
        jceOutputStream.write(this.gift_num, 16);
        jceOutputStream.write(this.flower_num, 17);
        jceOutputStream.write(this.content, 18);
        jceOutputStream.write(this.ctime, 19);
        jceOutputStream.write(this.privinix_mid, 20);
        jceOutputStream.write(this.sentence_count, 21);
        jceOutputStream.write(this.is_segment, 22);
        jceOutputStream.write(this.segment_start, 23);
        jceOutputStream.write(this.segment_end, 24);
        jceOutputStream.write(this.activity_id, 25);
        jceOutputStream.write(this.song_name, 26);
        jceOutputStream.write(this.singer_name, 27);
        jceOutputStream.write(this.singer_mid, 28);
        jceOutputStream.write(this.file_mid, 29);
        jceOutputStream.write(this.is_anonymous, 30);
        jceOutputStream.write(this.cover, 31);
        jceOutputStream.write(this.score, 32);
        jceOutputStream.write(this.client_key, 33);
        jceOutputStream.write(this.playurl, 34);
        jceOutputStream.write(this.playurl_video, 35);
        jceOutputStream.write(this.f_lat, 36);
        jceOutputStream.write(this.f_lon, 37);
        jceOutputStream.write(this.poi_id, 38);
        // photos, comments and flower go out at tags 39, 41 and 42, with total between them at tag
        // 40.
        jceOutputStream.write(this.photos, 39);
        jceOutputStream.write(this.total, 40);
        jceOutputStream.write(this.comments, 41);
        jceOutputStream.write(this.flower, 42);
        // Each optional reference is copied into a local and tested once, so the null check and
        // the write see the same value.
        Map<Integer, String> mapAuth = this.mapAuth;
        if (mapAuth != null) {
            jceOutputStream.write(mapAuth, 43);
        }
        // Non-null by default, so this tag is written unless a caller or an earlier readFrom set
        // the field to null.
        String fb_cover = this.fb_cover;
        if (fb_cover != null) {
            jceOutputStream.write(fb_cover, 44);
        }
        // No guard is needed because a long cannot be null, so tag 45 appears in every encoding, 0
        // included.
        jceOutputStream.write(this.ugc_mask, 45);
        // Skipped when null, which is its default until a caller or readFrom sets it.
        Map<Integer, FileInfo> mapMultiFile = this.mapMultiFile;
        if (mapMultiFile != null) {
            jceOutputStream.write(mapMultiFile, 46);
        }
        // Tag 47 appears only when a struct has been set.
        UgcGiveLikeInfo stUgcGiveLikeInfo = this.stUgcGiveLikeInfo;
        if (stUgcGiveLikeInfo != null) {
            jceOutputStream.write(stUgcGiveLikeInfo, 47);
        }
        // Like fb_cover: written when non-null, including the empty default.
        String strAlbumMid = this.strAlbumMid;
        if (strAlbumMid != null) {
            jceOutputStream.write(strAlbumMid, 48);
        }
        // The last tag written; a null stCountry ends the output after tag 48.
        Country stCountry = this.stCountry;
        if (stCountry != null) {
            jceOutputStream.write(stCountry, 49);
        }
    }
}
