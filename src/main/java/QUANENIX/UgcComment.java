/*
 * Holds one comment record of fifteen fields and moves it through JCE serialization. Each field
 * sits under its own tag, numbered 0 for comment_id through 14 for stGiveLikeInfo in declaration
 * order, and every tag is optional on read. Sixteen telescoping constructors each take the first k
 * fields in that order and default the rest to "", 0, false or null. For example, new
 * UgcComment("c1", "hi", 7L) sets reply_uid to 7 and leaves stGiveLikeInfo null, so writeTo emits
 * tags 0–13 but not 14.
 */
package QUANENIX;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class UgcComment extends JceStruct
{
    private static final long serialVersionUID = 0L;
    /**
     * Shared template instance passed to read for tag 14 so the stream knows which struct type to
     * decode; every UgcComment uses the same one.
     */
    public static CommentGiveLikeInfo cache_stGiveLikeInfo = new CommentGiveLikeInfo();
    public String comment_id;
    public String content;
    public long reply_uid;
    public long time;
    public long uid;
    public boolean is_bullet_curtain;
    public long offset;
    public String ugcid;
    public String comment_vid;
    public boolean is_segment;
    public long segment_start;
    public long segment_end;
    public String privinix_mid;
    public String comment_floor;
    public CommentGiveLikeInfo stGiveLikeInfo;
    
    /**
     * Strings start empty rather than null, so writeTo still emits tags 0, 1, 7, 8, 12 and 13;
     * only stGiveLikeInfo starts null, and its tag 14 is left out.
     */
    public UgcComment() {
        this.comment_id = "";
        this.content = "";
        this.reply_uid = 0L;
        this.time = 0L;
        this.uid = 0L;
        this.is_bullet_curtain = false;
        this.offset = 0L;
        this.ugcid = "";
        this.comment_vid = "";
        this.is_segment = false;
        this.segment_start = 0L;
        this.segment_end = 0L;
        this.privinix_mid = "";
        this.comment_floor = "";
        this.stGiveLikeInfo = null;
    }
    
    /**
     * Sets comment_id only; every other field takes the no-argument defaults. Passing null here
     * makes writeTo skip tag 0.
     */
    public UgcComment(final String comment_id) {
        this.content = "";
        this.reply_uid = 0L;
        this.time = 0L;
        this.uid = 0L;
        this.is_bullet_curtain = false;
        this.offset = 0L;
        this.ugcid = "";
        this.comment_vid = "";
        this.is_segment = false;
        this.segment_start = 0L;
        this.segment_end = 0L;
        this.privinix_mid = "";
        this.comment_floor = "";
        this.stGiveLikeInfo = null;
        this.comment_id = comment_id;
    }
    
    /**
     * Adds content as the second value; a null content is stored as given and drops tag 1 from the
     * output.
     */
    public UgcComment(final String comment_id, final String content) {
        this.reply_uid = 0L;
        this.time = 0L;
        this.uid = 0L;
        this.is_bullet_curtain = false;
        this.offset = 0L;
        this.ugcid = "";
        this.comment_vid = "";
        this.is_segment = false;
        this.segment_start = 0L;
        this.segment_end = 0L;
        this.privinix_mid = "";
        this.comment_floor = "";
        this.stGiveLikeInfo = null;
        this.comment_id = comment_id;
        this.content = content;
    }
    
    /**
     * Takes reply_uid third, matching tag 2; time, uid, offset and both segment bounds stay 0.
     */
    public UgcComment(final String comment_id, final String content, final long reply_uid) {
        this.time = 0L;
        this.uid = 0L;
        this.is_bullet_curtain = false;
        this.offset = 0L;
        this.ugcid = "";
        this.comment_vid = "";
        this.is_segment = false;
        this.segment_start = 0L;
        this.segment_end = 0L;
        this.privinix_mid = "";
        this.comment_floor = "";
        this.stGiveLikeInfo = null;
        this.comment_id = comment_id;
        this.content = content;
        this.reply_uid = reply_uid;
    }
    
    /**
     * Takes time fourth, for tag 3; the remaining numeric fields stay 0 and both flags stay false.
     */
    public UgcComment(final String comment_id, final String content, final long reply_uid, final long time) {
        this.uid = 0L;
        this.is_bullet_curtain = false;
        this.offset = 0L;
        this.ugcid = "";
        this.comment_vid = "";
        this.is_segment = false;
        this.segment_start = 0L;
        this.segment_end = 0L;
        this.privinix_mid = "";
        this.comment_floor = "";
        this.stGiveLikeInfo = null;
        this.comment_id = comment_id;
        this.content = content;
        this.reply_uid = reply_uid;
        this.time = time;
    }
    
    /**
     * Adds uid for tag 4. reply_uid, time and uid are all long, so swapped arguments compile
     * silently and land in the wrong tags.
     */
    public UgcComment(final String comment_id, final String content, final long reply_uid, final long time, final long uid) {
        this.is_bullet_curtain = false;
        this.offset = 0L;
        this.ugcid = "";
        this.comment_vid = "";
        this.is_segment = false;
        this.segment_start = 0L;
        this.segment_end = 0L;
        this.privinix_mid = "";
        this.comment_floor = "";
        this.stGiveLikeInfo = null;
        this.comment_id = comment_id;
        this.content = content;
        this.reply_uid = reply_uid;
        this.time = time;
        this.uid = uid;
    }
    
    /**
     * Adds is_bullet_curtain for tag 5; is_segment still defaults to false.
     */
    public UgcComment(final String comment_id, final String content, final long reply_uid, final long time, final long uid, final boolean is_bullet_curtain) {
        this.offset = 0L;
        this.ugcid = "";
        this.comment_vid = "";
        this.is_segment = false;
        this.segment_start = 0L;
        this.segment_end = 0L;
        this.privinix_mid = "";
        this.comment_floor = "";
        this.stGiveLikeInfo = null;
        this.comment_id = comment_id;
        this.content = content;
        this.reply_uid = reply_uid;
        this.time = time;
        this.uid = uid;
        this.is_bullet_curtain = is_bullet_curtain;
    }
    
    /**
     * Adds offset for tag 6, the last value before the string ugcid.
     */
    public UgcComment(final String comment_id, final String content, final long reply_uid, final long time, final long uid, final boolean is_bullet_curtain, final long offset) {
        this.ugcid = "";
        this.comment_vid = "";
        this.is_segment = false;
        this.segment_start = 0L;
        this.segment_end = 0L;
        this.privinix_mid = "";
        this.comment_floor = "";
        this.stGiveLikeInfo = null;
        this.comment_id = comment_id;
        this.content = content;
        this.reply_uid = reply_uid;
        this.time = time;
        this.uid = uid;
        this.is_bullet_curtain = is_bullet_curtain;
        this.offset = offset;
    }
    
    /**
     * Adds ugcid for tag 7; comment_vid, privinix_mid and comment_floor stay empty strings.
     */
    public UgcComment(final String comment_id, final String content, final long reply_uid, final long time, final long uid, final boolean is_bullet_curtain, final long offset, final String ugcid) {
        this.comment_vid = "";
        this.is_segment = false;
        this.segment_start = 0L;
        this.segment_end = 0L;
        this.privinix_mid = "";
        this.comment_floor = "";
        this.stGiveLikeInfo = null;
        this.comment_id = comment_id;
        this.content = content;
        this.reply_uid = reply_uid;
        this.time = time;
        this.uid = uid;
        this.is_bullet_curtain = is_bullet_curtain;
        this.offset = offset;
        this.ugcid = ugcid;
    }
    
    /**
     * Adds comment_vid for tag 8; a null here omits only tag 8, and tags 0–7 are written as usual.
     */
    public UgcComment(final String comment_id, final String content, final long reply_uid, final long time, final long uid, final boolean is_bullet_curtain, final long offset, final String ugcid, final String comment_vid) {
        this.is_segment = false;
        this.segment_start = 0L;
        this.segment_end = 0L;
        this.privinix_mid = "";
        this.comment_floor = "";
        this.stGiveLikeInfo = null;
        this.comment_id = comment_id;
        this.content = content;
        this.reply_uid = reply_uid;
        this.time = time;
        this.uid = uid;
        this.is_bullet_curtain = is_bullet_curtain;
        this.offset = offset;
        this.ugcid = ugcid;
        this.comment_vid = comment_vid;
    }
    
    /**
     * Adds is_segment for tag 9; segment_start and segment_end still default to 0 whatever the
     * flag is.
     */
    public UgcComment(final String comment_id, final String content, final long reply_uid, final long time, final long uid, final boolean is_bullet_curtain, final long offset, final String ugcid, final String comment_vid, final boolean is_segment) {
        this.segment_start = 0L;
        this.segment_end = 0L;
        this.privinix_mid = "";
        this.comment_floor = "";
        this.stGiveLikeInfo = null;
        this.comment_id = comment_id;
        this.content = content;
        this.reply_uid = reply_uid;
        this.time = time;
        this.uid = uid;
        this.is_bullet_curtain = is_bullet_curtain;
        this.offset = offset;
        this.ugcid = ugcid;
        this.comment_vid = comment_vid;
        this.is_segment = is_segment;
    }
    
    /**
     * Adds segment_start for tag 10; segment_end stays 0.
     */
    public UgcComment(final String comment_id, final String content, final long reply_uid, final long time, final long uid, final boolean is_bullet_curtain, final long offset, final String ugcid, final String comment_vid, final boolean is_segment, final long segment_start) {
        this.segment_end = 0L;
        this.privinix_mid = "";
        this.comment_floor = "";
        this.stGiveLikeInfo = null;
        this.comment_id = comment_id;
        this.content = content;
        this.reply_uid = reply_uid;
        this.time = time;
        this.uid = uid;
        this.is_bullet_curtain = is_bullet_curtain;
        this.offset = offset;
        this.ugcid = ugcid;
        this.comment_vid = comment_vid;
        this.is_segment = is_segment;
        this.segment_start = segment_start;
    }
    
    /**
     * Adds segment_end for tag 11, so from here on both segment bounds are set by the caller; the
     * last three fields keep their defaults.
     */
    public UgcComment(final String comment_id, final String content, final long reply_uid, final long time, final long uid, final boolean is_bullet_curtain, final long offset, final String ugcid, final String comment_vid, final boolean is_segment, final long segment_start, final long segment_end) {
        this.privinix_mid = "";
        this.comment_floor = "";
        this.stGiveLikeInfo = null;
        this.comment_id = comment_id;
        this.content = content;
        this.reply_uid = reply_uid;
        this.time = time;
        this.uid = uid;
        this.is_bullet_curtain = is_bullet_curtain;
        this.offset = offset;
        this.ugcid = ugcid;
        this.comment_vid = comment_vid;
        this.is_segment = is_segment;
        this.segment_start = segment_start;
        this.segment_end = segment_end;
    }
    
    /**
     * Adds privinix_mid for tag 12; comment_floor stays empty and stGiveLikeInfo stays null.
     */
    public UgcComment(final String comment_id, final String content, final long reply_uid, final long time, final long uid, final boolean is_bullet_curtain, final long offset, final String ugcid, final String comment_vid, final boolean is_segment, final long segment_start, final long segment_end, final String privinix_mid) {
        this.comment_floor = "";
        this.stGiveLikeInfo = null;
        this.comment_id = comment_id;
        this.content = content;
        this.reply_uid = reply_uid;
        this.time = time;
        this.uid = uid;
        this.is_bullet_curtain = is_bullet_curtain;
        this.offset = offset;
        this.ugcid = ugcid;
        this.comment_vid = comment_vid;
        this.is_segment = is_segment;
        this.segment_start = segment_start;
        this.segment_end = segment_end;
        this.privinix_mid = privinix_mid;
    }
    
    /**
     * Adds comment_floor for tag 13, leaving stGiveLikeInfo as the only defaulted field; it is
     * null, so tag 14 is omitted on write.
     */
    public UgcComment(final String comment_id, final String content, final long reply_uid, final long time, final long uid, final boolean is_bullet_curtain, final long offset, final String ugcid, final String comment_vid, final boolean is_segment, final long segment_start, final long segment_end, final String privinix_mid, final String comment_floor) {
        this.stGiveLikeInfo = null;
        this.comment_id = comment_id;
        this.content = content;
        this.reply_uid = reply_uid;
        this.time = time;
        this.uid = uid;
        this.is_bullet_curtain = is_bullet_curtain;
        this.offset = offset;
        this.ugcid = ugcid;
        this.comment_vid = comment_vid;
        this.is_segment = is_segment;
        this.segment_start = segment_start;
        this.segment_end = segment_end;
        this.privinix_mid = privinix_mid;
        this.comment_floor = comment_floor;
    }
    
    /**
     * Sets all fifteen fields. The stGiveLikeInfo reference is assigned directly, so the instance
     * and the caller share the same object.
     */
    public UgcComment(final String comment_id, final String content, final long reply_uid, final long time, final long uid, final boolean is_bullet_curtain, final long offset, final String ugcid, final String comment_vid, final boolean is_segment, final long segment_start, final long segment_end, final String privinix_mid, final String comment_floor, final CommentGiveLikeInfo stGiveLikeInfo) {
        this.comment_id = comment_id;
        this.content = content;
        this.reply_uid = reply_uid;
        this.time = time;
        this.uid = uid;
        this.is_bullet_curtain = is_bullet_curtain;
        this.offset = offset;
        this.ugcid = ugcid;
        this.comment_vid = comment_vid;
        this.is_segment = is_segment;
        this.segment_start = segment_start;
        this.segment_end = segment_end;
        this.privinix_mid = privinix_mid;
        this.comment_floor = comment_floor;
        this.stGiveLikeInfo = stGiveLikeInfo;
    }
    
    /**
     * Reads tags 0 to 14 in ascending order, none required. Each primitive read passes the field's
     * current value as its default, so an absent tag leaves that field as it was before the call.
     */
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.comment_id = jceInputStream.readString(0, false);
        this.content = jceInputStream.readString(1, false);
        this.reply_uid = jceInputStream.read(this.reply_uid, 2, false);
        this.time = jceInputStream.read(this.time, 3, false);
        this.uid = jceInputStream.read(this.uid, 4, false);
        this.is_bullet_curtain = jceInputStream.read(this.is_bullet_curtain, 5, false);
        this.offset = jceInputStream.read(this.offset, 6, false);
        this.ugcid = jceInputStream.readString(7, false);
        this.comment_vid = jceInputStream.readString(8, false);
        this.is_segment = jceInputStream.read(this.is_segment, 9, false);
        this.segment_start = jceInputStream.read(this.segment_start, 10, false);
        this.segment_end = jceInputStream.read(this.segment_end, 11, false);
        this.privinix_mid = jceInputStream.readString(12, false);
        this.comment_floor = jceInputStream.readString(13, false);
        // The template's type drives decoding, and the cast restores the field type.
        this.stGiveLikeInfo = (CommentGiveLikeInfo)jceInputStream.read(UgcComment.cache_stGiveLikeInfo, 14, false);
    }
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        // Null strings are skipped, so their tags are absent on the wire. The eight primitive
        // fields, at tags 2–6 and 9–11, are always written.
        if (this.comment_id != null) {
            jceOutputStream.write(this.comment_id, 0);
        }
        if (this.content != null) {
            jceOutputStream.write(this.content, 1);
        }
        jceOutputStream.write(this.reply_uid, 2);
        jceOutputStream.write(this.time, 3);
        jceOutputStream.write(this.uid, 4);
        jceOutputStream.write(this.is_bullet_curtain, 5);
        jceOutputStream.write(this.offset, 6);
        if (this.ugcid != null) {
            jceOutputStream.write(this.ugcid, 7);
        }
        if (this.comment_vid != null) {
            jceOutputStream.write(this.comment_vid, 8);
        }
        jceOutputStream.write(this.is_segment, 9);
        jceOutputStream.write(this.segment_start, 10);
        jceOutputStream.write(this.segment_end, 11);
        if (this.privinix_mid != null) {
            jceOutputStream.write(this.privinix_mid, 12);
        }
        if (this.comment_floor != null) {
            jceOutputStream.write(this.comment_floor, 13);
        }
        // Tag 14 is written only when stGiveLikeInfo is set; every constructor with fewer than
        // fifteen arguments leaves it null.
        if (this.stGiveLikeInfo != null) {
            jceOutputStream.write(this.stGiveLikeInfo, 14);
        }
    }
}
