/*
 * Holds one record of strings, ints, longs and a boolean, and converts it to and from the JCE
 * tagged binary format. Each field is bound to a fixed numeric tag from 0 to 22. readFrom fills
 * the fields from a JceInputStream, and writeTo emits them to a JceOutputStream, both in ascending
 * tag order. The constructors form a telescoping chain whose parameters follow that same tag
 * order, so an n-argument constructor sets the fields of tags 0 to n-1 and leaves the rest at
 * their declared defaults. Instances share no state; each object is plain mutable data reached
 * through public fields.
 */
package cytetro;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Overrides JceStruct's readFrom and writeTo. The field declarations below are not in tag order,
 * so check a field's tag in readFrom rather than trusting its position here.
 */
public class MailBaseMsgUGC extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Tag 2. It starts as an empty string rather than null, so writeTo emits it even when no
     * constructor sets it.
     */
    public String desc = "";
    /**
     * Tag 16, an int that writeTo always emits. It stays 0 unless readFrom or a constructor with
     * 17 or more arguments sets it.
     */
    public int hc_follow_count;
    /**
     * Tag 0. It is the first parameter of every non-empty constructor and the first value readFrom
     * asks for.
     */
    public String head_title = "";
    /**
     * Tag 3, set by constructors that take four or more arguments.
     */
    public String img_url = "";
    /**
     * Tag 4, set by constructors that take five or more arguments.
     */
    public String jump_url = "";
    /**
     * Tag 10, set by constructors that take eleven or more arguments.
     */
    public String rank_desc = "";
    /**
     * Tag 9, the first string that comes after a non-string in tag order.
     */
    public String room_id = "";
    /**
     * Tag 17, an int, unlike uScore at tag 22, which is a long.
     */
    public int scoreRank;
    /**
     * Tag 14, set by constructors that take fifteen or more arguments.
     */
    public String song_name = "";
    /**
     * Tag 20. Its tag is one higher than strSongId's, even though it is declared first here.
     */
    public String strHcHalfVid = "";
    /**
     * Tag 19, set by constructors that take twenty or more arguments.
     */
    public String strSongId = "";
    /**
     * Tag 5, set by constructors that take six or more arguments.
     */
    public String thumb_jump_url = "";
    /**
     * Tag 1, the second parameter of every constructor with two or more arguments.
     */
    public String title = "";
    /**
     * Tag 8, the first non-string field in tag order, so writeTo emits it with no null check.
     */
    public int type;
    /**
     * Tag 18, a long that is written unconditionally.
     */
    public long uKTVNum;
    /**
     * Tag 13, the only string among tags 11 to 15.
     */
    public String ugcAuthorName = "";
    /**
     * Tag 11, the first long in tag order. An int argument widens to long when it is passed in.
     */
    public long ugcAuthorUid;
    /**
     * Tag 12, a long placed directly after ugcAuthorUid in both the constructors and the streams.
     */
    public long ugcAuthorUidHeadTime;
    /**
     * Tag 6, set by constructors that take seven or more arguments.
     */
    public String ugc_id = "";
    /**
     * Tag 15, a long that this class reads and writes as a whole value; it never inspects
     * individual bits.
     */
    public long ugc_mask;
    /**
     * Tag 21. It is the only field whose declared default is not zero or empty: every constructor
     * with fewer than 22 arguments leaves it true, and writeTo then emits true.
     */
    public boolean bIsUgcFromNormal = true;
    /**
     * Tag 22. The explicit 0 equals the default that a long field gets anyway.
     */
    public long uScore = 0;
    /**
     * Tag 7, the last string before the first primitive tag.
     */
    public String vid = "";

    /**
     * Leaves every field at its declared default: strings empty, numbers zero, bIsUgcFromNormal
     * true. writeTo on a fresh instance therefore still emits all 23 tags with those values.
     */
    public MailBaseMsgUGC() {
    }

    /**
     * Each constructor from here on takes one more parameter than the previous one, appended in
     * tag order. This one sets only tag 0, and arguments are stored as given, so a null string is
     * kept and later skipped by writeTo.
     */
    public MailBaseMsgUGC(String head_title) {
        this.head_title = head_title;
    }

    /**
     * Sets tags 0 and 1. For example, new MailBaseMsgUGC("a", "b") followed by writeTo emits "a"
     * at tag 0, "b" at tag 1, empty strings at tags 2 to 7, 0 at tag 8, and so on through true at
     * tag 21 and 0 at tag 22.
     */
    public MailBaseMsgUGC(String head_title, String title) {
        this.head_title = head_title;
        this.title = title;
    }

    /**
     * Sets tags 0 to 2. Everything from img_url onward keeps its declared default.
     */
    public MailBaseMsgUGC(String head_title, String title, String desc) {
        this.head_title = head_title;
        this.title = title;
        this.desc = desc;
    }

    /**
     * Sets tags 0 to 3. Everything from jump_url onward keeps its declared default.
     */
    public MailBaseMsgUGC(String head_title, String title, String desc, String img_url) {
        this.head_title = head_title;
        this.title = title;
        this.desc = desc;
        this.img_url = img_url;
    }

    /**
     * Sets tags 0 to 4.
     */
    public MailBaseMsgUGC(String head_title, String title, String desc, String img_url, String jump_url) {
        this.head_title = head_title;
        this.title = title;
        this.desc = desc;
        this.img_url = img_url;
        this.jump_url = jump_url;
    }

    /**
     * Sets tags 0 to 5, so every string up to tag 5 now comes from the caller.
     */
    public MailBaseMsgUGC(String head_title, String title, String desc, String img_url, String jump_url, String thumb_jump_url) {
        this.head_title = head_title;
        this.title = title;
        this.desc = desc;
        this.img_url = img_url;
        this.jump_url = jump_url;
        this.thumb_jump_url = thumb_jump_url;
    }

    /**
     * Sets tags 0 to 6.
     */
    public MailBaseMsgUGC(String head_title, String title, String desc, String img_url, String jump_url, String thumb_jump_url, String ugc_id) {
        this.head_title = head_title;
        this.title = title;
        this.desc = desc;
        this.img_url = img_url;
        this.jump_url = jump_url;
        this.thumb_jump_url = thumb_jump_url;
        this.ugc_id = ugc_id;
    }

    /**
     * Sets tags 0 to 7, which covers every string that precedes the first primitive tag.
     */
    public MailBaseMsgUGC(String head_title, String title, String desc, String img_url, String jump_url, String thumb_jump_url, String ugc_id, String vid) {
        this.head_title = head_title;
        this.title = title;
        this.desc = desc;
        this.img_url = img_url;
        this.jump_url = jump_url;
        this.thumb_jump_url = thumb_jump_url;
        this.ugc_id = ugc_id;
        this.vid = vid;
    }

    /**
     * The first overload to take a non-string value: type at tag 8. Passing 0 gives the same
     * result as the eight-argument form.
     */
    public MailBaseMsgUGC(String head_title, String title, String desc, String img_url, String jump_url, String thumb_jump_url, String ugc_id, String vid, int type) {
        this.head_title = head_title;
        this.title = title;
        this.desc = desc;
        this.img_url = img_url;
        this.jump_url = jump_url;
        this.thumb_jump_url = thumb_jump_url;
        this.ugc_id = ugc_id;
        this.vid = vid;
        this.type = type;
    }

    /**
     * Sets tags 0 to 9. Note that the parameter after type is a string again.
     */
    public MailBaseMsgUGC(String head_title, String title, String desc, String img_url, String jump_url, String thumb_jump_url, String ugc_id, String vid, int type, String room_id) {
        this.head_title = head_title;
        this.title = title;
        this.desc = desc;
        this.img_url = img_url;
        this.jump_url = jump_url;
        this.thumb_jump_url = thumb_jump_url;
        this.ugc_id = ugc_id;
        this.vid = vid;
        this.type = type;
        this.room_id = room_id;
    }

    /**
     * Sets tags 0 to 10.
     */
    public MailBaseMsgUGC(String head_title, String title, String desc, String img_url, String jump_url, String thumb_jump_url, String ugc_id, String vid, int type, String room_id, String rank_desc) {
        this.head_title = head_title;
        this.title = title;
        this.desc = desc;
        this.img_url = img_url;
        this.jump_url = jump_url;
        this.thumb_jump_url = thumb_jump_url;
        this.ugc_id = ugc_id;
        this.vid = vid;
        this.type = type;
        this.room_id = room_id;
        this.rank_desc = rank_desc;
    }

    /**
     * Adds ugcAuthorUid at tag 11, the first long parameter in the chain.
     */
    public MailBaseMsgUGC(String head_title, String title, String desc, String img_url, String jump_url, String thumb_jump_url, String ugc_id, String vid, int type, String room_id, String rank_desc, long ugcAuthorUid) {
        this.head_title = head_title;
        this.title = title;
        this.desc = desc;
        this.img_url = img_url;
        this.jump_url = jump_url;
        this.thumb_jump_url = thumb_jump_url;
        this.ugc_id = ugc_id;
        this.vid = vid;
        this.type = type;
        this.room_id = room_id;
        this.rank_desc = rank_desc;
        this.ugcAuthorUid = ugcAuthorUid;
    }

    /**
     * Sets tags 0 to 12. The two longs sit next to each other, so swapping them still compiles;
     * check the order at each call site.
     */
    public MailBaseMsgUGC(String head_title, String title, String desc, String img_url, String jump_url, String thumb_jump_url, String ugc_id, String vid, int type, String room_id, String rank_desc, long ugcAuthorUid, long ugcAuthorUidHeadTime) {
        this.head_title = head_title;
        this.title = title;
        this.desc = desc;
        this.img_url = img_url;
        this.jump_url = jump_url;
        this.thumb_jump_url = thumb_jump_url;
        this.ugc_id = ugc_id;
        this.vid = vid;
        this.type = type;
        this.room_id = room_id;
        this.rank_desc = rank_desc;
        this.ugcAuthorUid = ugcAuthorUid;
        this.ugcAuthorUidHeadTime = ugcAuthorUidHeadTime;
    }

    /**
     * Sets tags 0 to 13.
     */
    public MailBaseMsgUGC(String head_title, String title, String desc, String img_url, String jump_url, String thumb_jump_url, String ugc_id, String vid, int type, String room_id, String rank_desc, long ugcAuthorUid, long ugcAuthorUidHeadTime, String ugcAuthorName) {
        this.head_title = head_title;
        this.title = title;
        this.desc = desc;
        this.img_url = img_url;
        this.jump_url = jump_url;
        this.thumb_jump_url = thumb_jump_url;
        this.ugc_id = ugc_id;
        this.vid = vid;
        this.type = type;
        this.room_id = room_id;
        this.rank_desc = rank_desc;
        this.ugcAuthorUid = ugcAuthorUid;
        this.ugcAuthorUidHeadTime = ugcAuthorUidHeadTime;
        this.ugcAuthorName = ugcAuthorName;
    }

    /**
     * Sets tags 0 to 14.
     */
    public MailBaseMsgUGC(String head_title, String title, String desc, String img_url, String jump_url, String thumb_jump_url, String ugc_id, String vid, int type, String room_id, String rank_desc, long ugcAuthorUid, long ugcAuthorUidHeadTime, String ugcAuthorName, String song_name) {
        this.head_title = head_title;
        this.title = title;
        this.desc = desc;
        this.img_url = img_url;
        this.jump_url = jump_url;
        this.thumb_jump_url = thumb_jump_url;
        this.ugc_id = ugc_id;
        this.vid = vid;
        this.type = type;
        this.room_id = room_id;
        this.rank_desc = rank_desc;
        this.ugcAuthorUid = ugcAuthorUid;
        this.ugcAuthorUidHeadTime = ugcAuthorUidHeadTime;
        this.ugcAuthorName = ugcAuthorName;
        this.song_name = song_name;
    }

    /**
     * Adds ugc_mask at tag 15. Tags 16 and later keep their zero or default values.
     */
    public MailBaseMsgUGC(String head_title, String title, String desc, String img_url, String jump_url, String thumb_jump_url, String ugc_id, String vid, int type, String room_id, String rank_desc, long ugcAuthorUid, long ugcAuthorUidHeadTime, String ugcAuthorName, String song_name, long ugc_mask) {
        this.head_title = head_title;
        this.title = title;
        this.desc = desc;
        this.img_url = img_url;
        this.jump_url = jump_url;
        this.thumb_jump_url = thumb_jump_url;
        this.ugc_id = ugc_id;
        this.vid = vid;
        this.type = type;
        this.room_id = room_id;
        this.rank_desc = rank_desc;
        this.ugcAuthorUid = ugcAuthorUid;
        this.ugcAuthorUidHeadTime = ugcAuthorUidHeadTime;
        this.ugcAuthorName = ugcAuthorName;
        this.song_name = song_name;
        this.ugc_mask = ugc_mask;
    }

    /**
     * Adds hc_follow_count at tag 16.
     */
    public MailBaseMsgUGC(String head_title, String title, String desc, String img_url, String jump_url, String thumb_jump_url, String ugc_id, String vid, int type, String room_id, String rank_desc, long ugcAuthorUid, long ugcAuthorUidHeadTime, String ugcAuthorName, String song_name, long ugc_mask, int hc_follow_count) {
        this.head_title = head_title;
        this.title = title;
        this.desc = desc;
        this.img_url = img_url;
        this.jump_url = jump_url;
        this.thumb_jump_url = thumb_jump_url;
        this.ugc_id = ugc_id;
        this.vid = vid;
        this.type = type;
        this.room_id = room_id;
        this.rank_desc = rank_desc;
        this.ugcAuthorUid = ugcAuthorUid;
        this.ugcAuthorUidHeadTime = ugcAuthorUidHeadTime;
        this.ugcAuthorName = ugcAuthorName;
        this.song_name = song_name;
        this.ugc_mask = ugc_mask;
        this.hc_follow_count = hc_follow_count;
    }

    /**
     * Sets tags 0 to 17. hc_follow_count and scoreRank are adjacent ints, so swapping them also
     * compiles unnoticed.
     */
    public MailBaseMsgUGC(String head_title, String title, String desc, String img_url, String jump_url, String thumb_jump_url, String ugc_id, String vid, int type, String room_id, String rank_desc, long ugcAuthorUid, long ugcAuthorUidHeadTime, String ugcAuthorName, String song_name, long ugc_mask, int hc_follow_count, int scoreRank) {
        this.head_title = head_title;
        this.title = title;
        this.desc = desc;
        this.img_url = img_url;
        this.jump_url = jump_url;
        this.thumb_jump_url = thumb_jump_url;
        this.ugc_id = ugc_id;
        this.vid = vid;
        this.type = type;
        this.room_id = room_id;
        this.rank_desc = rank_desc;
        this.ugcAuthorUid = ugcAuthorUid;
        this.ugcAuthorUidHeadTime = ugcAuthorUidHeadTime;
        this.ugcAuthorName = ugcAuthorName;
        this.song_name = song_name;
        this.ugc_mask = ugc_mask;
        this.hc_follow_count = hc_follow_count;
        this.scoreRank = scoreRank;
    }

    /**
     * Sets tags 0 to 18.
     */
    public MailBaseMsgUGC(String head_title, String title, String desc, String img_url, String jump_url, String thumb_jump_url, String ugc_id, String vid, int type, String room_id, String rank_desc, long ugcAuthorUid, long ugcAuthorUidHeadTime, String ugcAuthorName, String song_name, long ugc_mask, int hc_follow_count, int scoreRank, long uKTVNum) {
        this.head_title = head_title;
        this.title = title;
        this.desc = desc;
        this.img_url = img_url;
        this.jump_url = jump_url;
        this.thumb_jump_url = thumb_jump_url;
        this.ugc_id = ugc_id;
        this.vid = vid;
        this.type = type;
        this.room_id = room_id;
        this.rank_desc = rank_desc;
        this.ugcAuthorUid = ugcAuthorUid;
        this.ugcAuthorUidHeadTime = ugcAuthorUidHeadTime;
        this.ugcAuthorName = ugcAuthorName;
        this.song_name = song_name;
        this.ugc_mask = ugc_mask;
        this.hc_follow_count = hc_follow_count;
        this.scoreRank = scoreRank;
        this.uKTVNum = uKTVNum;
    }

    /**
     * Sets tags 0 to 19.
     */
    public MailBaseMsgUGC(String head_title, String title, String desc, String img_url, String jump_url, String thumb_jump_url, String ugc_id, String vid, int type, String room_id, String rank_desc, long ugcAuthorUid, long ugcAuthorUidHeadTime, String ugcAuthorName, String song_name, long ugc_mask, int hc_follow_count, int scoreRank, long uKTVNum, String strSongId) {
        this.head_title = head_title;
        this.title = title;
        this.desc = desc;
        this.img_url = img_url;
        this.jump_url = jump_url;
        this.thumb_jump_url = thumb_jump_url;
        this.ugc_id = ugc_id;
        this.vid = vid;
        this.type = type;
        this.room_id = room_id;
        this.rank_desc = rank_desc;
        this.ugcAuthorUid = ugcAuthorUid;
        this.ugcAuthorUidHeadTime = ugcAuthorUidHeadTime;
        this.ugcAuthorName = ugcAuthorName;
        this.song_name = song_name;
        this.ugc_mask = ugc_mask;
        this.hc_follow_count = hc_follow_count;
        this.scoreRank = scoreRank;
        this.uKTVNum = uKTVNum;
        this.strSongId = strSongId;
    }

    /**
     * Sets tags 0 to 20, which leaves only bIsUgcFromNormal and uScore at their defaults.
     */
    public MailBaseMsgUGC(String head_title, String title, String desc, String img_url, String jump_url, String thumb_jump_url, String ugc_id, String vid, int type, String room_id, String rank_desc, long ugcAuthorUid, long ugcAuthorUidHeadTime, String ugcAuthorName, String song_name, long ugc_mask, int hc_follow_count, int scoreRank, long uKTVNum, String strSongId, String strHcHalfVid) {
        this.head_title = head_title;
        this.title = title;
        this.desc = desc;
        this.img_url = img_url;
        this.jump_url = jump_url;
        this.thumb_jump_url = thumb_jump_url;
        this.ugc_id = ugc_id;
        this.vid = vid;
        this.type = type;
        this.room_id = room_id;
        this.rank_desc = rank_desc;
        this.ugcAuthorUid = ugcAuthorUid;
        this.ugcAuthorUidHeadTime = ugcAuthorUidHeadTime;
        this.ugcAuthorName = ugcAuthorName;
        this.song_name = song_name;
        this.ugc_mask = ugc_mask;
        this.hc_follow_count = hc_follow_count;
        this.scoreRank = scoreRank;
        this.uKTVNum = uKTVNum;
        this.strSongId = strSongId;
        this.strHcHalfVid = strHcHalfVid;
    }

    /**
     * Adds tag 21. This and the 23-argument form are the only constructors that can set
     * bIsUgcFromNormal to false.
     */
    public MailBaseMsgUGC(String head_title, String title, String desc, String img_url, String jump_url, String thumb_jump_url, String ugc_id, String vid, int type, String room_id, String rank_desc, long ugcAuthorUid, long ugcAuthorUidHeadTime, String ugcAuthorName, String song_name, long ugc_mask, int hc_follow_count, int scoreRank, long uKTVNum, String strSongId, String strHcHalfVid, boolean bIsUgcFromNormal) {
        this.head_title = head_title;
        this.title = title;
        this.desc = desc;
        this.img_url = img_url;
        this.jump_url = jump_url;
        this.thumb_jump_url = thumb_jump_url;
        this.ugc_id = ugc_id;
        this.vid = vid;
        this.type = type;
        this.room_id = room_id;
        this.rank_desc = rank_desc;
        this.ugcAuthorUid = ugcAuthorUid;
        this.ugcAuthorUidHeadTime = ugcAuthorUidHeadTime;
        this.ugcAuthorName = ugcAuthorName;
        this.song_name = song_name;
        this.ugc_mask = ugc_mask;
        this.hc_follow_count = hc_follow_count;
        this.scoreRank = scoreRank;
        this.uKTVNum = uKTVNum;
        this.strSongId = strSongId;
        this.strHcHalfVid = strHcHalfVid;
        this.bIsUgcFromNormal = bIsUgcFromNormal;
    }

    /**
     * Sets all 23 tagged fields. The parameter at position k, counting from zero, lands in tag k,
     * which is the same order readFrom and writeTo use.
     */
    public MailBaseMsgUGC(String head_title, String title, String desc, String img_url, String jump_url, String thumb_jump_url, String ugc_id, String vid, int type, String room_id, String rank_desc, long ugcAuthorUid, long ugcAuthorUidHeadTime, String ugcAuthorName, String song_name, long ugc_mask, int hc_follow_count, int scoreRank, long uKTVNum, String strSongId, String strHcHalfVid, boolean bIsUgcFromNormal, long uScore) {
        this.head_title = head_title;
        this.title = title;
        this.desc = desc;
        this.img_url = img_url;
        this.jump_url = jump_url;
        this.thumb_jump_url = thumb_jump_url;
        this.ugc_id = ugc_id;
        this.vid = vid;
        this.type = type;
        this.room_id = room_id;
        this.rank_desc = rank_desc;
        this.ugcAuthorUid = ugcAuthorUid;
        this.ugcAuthorUidHeadTime = ugcAuthorUidHeadTime;
        this.ugcAuthorName = ugcAuthorName;
        this.song_name = song_name;
        this.ugc_mask = ugc_mask;
        this.hc_follow_count = hc_follow_count;
        this.scoreRank = scoreRank;
        this.uKTVNum = uKTVNum;
        this.strSongId = strSongId;
        this.strHcHalfVid = strHcHalfVid;
        this.bIsUgcFromNormal = bIsUgcFromNormal;
        this.uScore = uScore;
    }

    /**
     * Replaces every field with the value read from the stream for its tag, asking for tags 0 to
     * 22 in ascending order. The false argument marks each tag as not required. Keep this list and
     * writeTo in step: a field added to only one of them will not survive a round trip.
     */
    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Strings are read with readString and assigned directly, overwriting whatever a
        // constructor stored.
        this.head_title = jceInputStream.readString(0, false);
        this.title = jceInputStream.readString(1, false);
        this.desc = jceInputStream.readString(2, false);
        this.img_url = jceInputStream.readString(3, false);
        this.jump_url = jceInputStream.readString(4, false);
        this.thumb_jump_url = jceInputStream.readString(5, false);
        this.ugc_id = jceInputStream.readString(6, false);
        this.vid = jceInputStream.readString(7, false);
        // For primitives, the field's current value is passed first. Its Java type selects the
        // int, long or boolean overload of read, so changing a field's type changes which read is
        // used.
        this.type = jceInputStream.read(this.type, 8, false);
        this.room_id = jceInputStream.readString(9, false);
        this.rank_desc = jceInputStream.readString(10, false);
        // Tags 11 and 12 resolve to the long overload because both fields are declared long.
        this.ugcAuthorUid = jceInputStream.read(this.ugcAuthorUid, 11, false);
        this.ugcAuthorUidHeadTime = jceInputStream.read(this.ugcAuthorUidHeadTime, 12, false);
        this.ugcAuthorName = jceInputStream.readString(13, false);
        this.song_name = jceInputStream.readString(14, false);
        // Tags 15 to 18 mix long, int, int and long reads, matching the declared field types.
        this.ugc_mask = jceInputStream.read(this.ugc_mask, 15, false);
        this.hc_follow_count = jceInputStream.read(this.hc_follow_count, 16, false);
        this.scoreRank = jceInputStream.read(this.scoreRank, 17, false);
        this.uKTVNum = jceInputStream.read(this.uKTVNum, 18, false);
        this.strSongId = jceInputStream.readString(19, false);
        this.strHcHalfVid = jceInputStream.readString(20, false);
        // Resolves to the boolean overload for tag 21.
        this.bIsUgcFromNormal = jceInputStream.read(this.bIsUgcFromNormal, 21, false);
        // This is the last tag. A new field would take tag 23, here and at the end of writeTo.
        this.uScore = jceInputStream.read(this.uScore, 22, false);
    }

    /**
     * Emits tags 0 to 22 in ascending order. String fields are emitted only when non-null; the
     * ints, longs and the boolean are emitted every time.
     */
    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // Copies the field into a local so the null test and the write use the same reference.
        // When it is null, tag 0 is left out of the output entirely.
        String head_title = this.head_title;
        if (head_title != null) {
            jceOutputStream.write(head_title, 0);
        }
        String title = this.title;
        if (title != null) {
            jceOutputStream.write(title, 1);
        }
        String desc = this.desc;
        if (desc != null) {
            jceOutputStream.write(desc, 2);
        }
        String img_url = this.img_url;
        if (img_url != null) {
            jceOutputStream.write(img_url, 3);
        }
        String jump_url = this.jump_url;
        if (jump_url != null) {
            jceOutputStream.write(jump_url, 4);
        }
        String thumb_jump_url = this.thumb_jump_url;
        if (thumb_jump_url != null) {
            jceOutputStream.write(thumb_jump_url, 5);
        }
        String ugc_id = this.ugc_id;
        if (ugc_id != null) {
            jceOutputStream.write(ugc_id, 6);
        }
        String vid = this.vid;
        if (vid != null) {
            jceOutputStream.write(vid, 7);
        }
        // type is a primitive int, so tag 8 is emitted even when its value is 0.
        jceOutputStream.write(this.type, 8);
        // room_id is set only by constructors with ten or more arguments; otherwise it is an empty
        // string and is still written.
        String room_id = this.room_id;
        if (room_id != null) {
            jceOutputStream.write(room_id, 9);
        }
        String rank_desc = this.rank_desc;
        if (rank_desc != null) {
            jceOutputStream.write(rank_desc, 10);
        }
        // Tags 11 and 12 are longs, written with no guard.
        jceOutputStream.write(this.ugcAuthorUid, 11);
        jceOutputStream.write(this.ugcAuthorUidHeadTime, 12);
        // As with every string here, a null name omits tag 13, while an empty name is still
        // written.
        String ugcAuthorName = this.ugcAuthorName;
        if (ugcAuthorName != null) {
            jceOutputStream.write(ugcAuthorName, 13);
        }
        String song_name = this.song_name;
        if (song_name != null) {
            jceOutputStream.write(song_name, 14);
        }
        // Tags 15 to 18 are primitives written back to back; none of them can be skipped.
        jceOutputStream.write(this.ugc_mask, 15);
        jceOutputStream.write(this.hc_follow_count, 16);
        jceOutputStream.write(this.scoreRank, 17);
        jceOutputStream.write(this.uKTVNum, 18);
        // A null strSongId omits tag 19 from the output.
        String strSongId = this.strSongId;
        if (strSongId != null) {
            jceOutputStream.write(strSongId, 19);
        }
        String strHcHalfVid = this.strHcHalfVid;
        if (strHcHalfVid != null) {
            jceOutputStream.write(strHcHalfVid, 20);
        }
        // Tag 21 is written whether the value is true or false.
        jceOutputStream.write(this.bIsUgcFromNormal, 21);
        // The final tag, 22, matching the last read in readFrom.
        jceOutputStream.write(this.uScore, 22);
    }
}
