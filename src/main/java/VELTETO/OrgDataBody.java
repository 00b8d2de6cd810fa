/*
 * Holds three longs, two strings, an int count, a list of Comment and two string-to-string maps,
 * serialized as JCE tags 0 to 8. Primitive fields are always written and reference fields only
 * when non-null, so on the reading side a skipped field comes back as null. readFrom decodes the
 * list and both maps using static sample collections, each seeded in the static block with one
 * element or entry, which tell the library what element, key and value types to build.
 * comment_count is stored and written on its own; nothing here ties it to the size of comments.
 */
package VELTETO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class OrgDataBody extends JceStruct
{
    /**
     * A default instance writes tags 0 to 5, with zeros and empty strings, but not tags 6, 7 or 8,
     * because the list and both maps start null.
     */
    public OrgDataBody() {
        this.ctime = 0L;
        this.mtime = 0L;
        this.uid = 0L;
        this.ugc_id = "";
        this.content = "";
        this.comment_count = 0;
        this.comments = null;
        this.extend_info = null;
        this.extend_kv_info = null;
    }

    /**
     * Each constructor in this chain takes one more leading field in tag order and gives the rest
     * the no-arg defaults; arguments are stored as given, including null.
     */
    public OrgDataBody(long ctime) {
        this.mtime = 0L;
        this.uid = 0L;
        this.ugc_id = "";
        this.content = "";
        this.comment_count = 0;
        this.comments = null;
        this.extend_info = null;
        this.extend_kv_info = null;
        this.ctime = ctime;
    }

    public OrgDataBody(long ctime, long mtime) {
        this.uid = 0L;
        this.ugc_id = "";
        this.content = "";
        this.comment_count = 0;
        this.comments = null;
        this.extend_info = null;
        this.extend_kv_info = null;
        this.ctime = ctime;
        this.mtime = mtime;
    }

    public OrgDataBody(long ctime, long mtime, long uid) {
        this.ugc_id = "";
        this.content = "";
        this.comment_count = 0;
        this.comments = null;
        this.extend_info = null;
        this.extend_kv_info = null;
        this.ctime = ctime;
        this.mtime = mtime;
        this.uid = uid;
    }

    public OrgDataBody(long ctime, long mtime, long uid, String ugc_id) {
        this.content = "";
        this.comment_count = 0;
        this.comments = null;
        this.extend_info = null;
        this.extend_kv_info = null;
        this.ctime = ctime;
        this.mtime = mtime;
        this.uid = uid;
        this.ugc_id = ugc_id;
    }

    public OrgDataBody(long ctime, long mtime, long uid, String ugc_id, String content) {
        this.comment_count = 0;
        this.comments = null;
        this.extend_info = null;
        this.extend_kv_info = null;
        this.ctime = ctime;
        this.mtime = mtime;
        this.uid = uid;
        this.ugc_id = ugc_id;
        this.content = content;
    }

    public OrgDataBody(long ctime, long mtime, long uid, String ugc_id, String content, int comment_count) {
        this.comments = null;
        this.extend_info = null;
        this.extend_kv_info = null;
        this.ctime = ctime;
        this.mtime = mtime;
        this.uid = uid;
        this.ugc_id = ugc_id;
        this.content = content;
        this.comment_count = comment_count;
    }

    public OrgDataBody(long ctime, long mtime, long uid, String ugc_id, String content, int comment_count, ArrayList<Comment> comments) {
        this.extend_info = null;
        this.extend_kv_info = null;
        this.ctime = ctime;
        this.mtime = mtime;
        this.uid = uid;
        this.ugc_id = ugc_id;
        this.content = content;
        this.comment_count = comment_count;
        this.comments = comments;
    }

    public OrgDataBody(long ctime, long mtime, long uid, String ugc_id, String content, int comment_count, ArrayList<Comment> comments, Map<String, String> extend_info) {
        this.extend_kv_info = null;
        this.ctime = ctime;
        this.mtime = mtime;
        this.uid = uid;
        this.ugc_id = ugc_id;
        this.content = content;
        this.comment_count = comment_count;
        this.comments = comments;
        this.extend_info = extend_info;
    }

    /**
     * The full constructor stores the list and map references directly, so later changes made
     * through the caller's collections also change what writeTo emits.
     */
    public OrgDataBody(long ctime, long mtime, long uid, String ugc_id, String content, int comment_count, ArrayList<Comment> comments, Map<String, String> extend_info, Map<String, String> extend_kv_info) {
        this.ctime = ctime;
        this.mtime = mtime;
        this.uid = uid;
        this.ugc_id = ugc_id;
        this.content = content;
        this.comment_count = comment_count;
        this.comments = comments;
        this.extend_info = extend_info;
        this.extend_kv_info = extend_kv_info;
    }

    /**
     * Every tag is optional. The three longs and comment_count keep their current values when
     * absent, while ugc_id, content, comments and both maps become null when their tags are
     * missing.
     */
    @Override
    public void readFrom(JceInputStream is) {
        this.ctime = is.read(this.ctime, 0, false);
        this.mtime = is.read(this.mtime, 1, false);
        this.uid = is.read(this.uid, 2, false);
        this.ugc_id = is.readString(3, false);
        this.content = is.readString(4, false);
        // Example: if comment_count is 4 and tag 5 is absent, it stays 4, even when tag 6 brings a
        // list of a different length.
        this.comment_count = is.read(this.comment_count, 5, false);
        // The list reader uses the Comment in cache_comments as its element prototype and returns
        // a separate list; the raw cast is unchecked.
        this.comments = (ArrayList)is.read(cache_comments, 6, false);
        // The map reader takes key and value types from the single entry in each sample map; the
        // entry's contents are not carried into the result.
        this.extend_info = (Map)is.read(cache_extend_info, 7, false);
        this.extend_kv_info = (Map)is.read(cache_extend_kv_info, 8, false);
    }

    /**
     * Emits tags 0 to 8 in ascending order, matching readFrom; primitive tags are unconditional
     * and reference tags are guarded by null checks.
     */
    @Override
    public void writeTo(JceOutputStream os) {
        os.write(this.ctime, 0);
        os.write(this.mtime, 1);
        os.write(this.uid, 2);
        if(this.ugc_id != null) {
            os.write(this.ugc_id, 3);
        }

        if(this.content != null) {
            os.write(this.content, 4);
        }

        // comment_count is written even when comments is null, so a reader can see a count with no
        // list.
        os.write(this.comment_count, 5);
        if(this.comments != null) {
            os.write(this.comments, 6);
        }

        if(this.extend_info != null) {
            os.write(this.extend_info, 7);
        }

        if(this.extend_kv_info != null) {
            os.write(this.extend_kv_info, 8);
        }

    }

    /**
     * Shared static samples used only by readFrom; the two maps are created and filled in the
     * static block below, before any instance can be decoded.
     */
    public static ArrayList<Comment> cache_comments = new ArrayList();
    public static Map<String, String> cache_extend_info;
    public static Map<String, String> cache_extend_kv_info;
    
	/**
	 * Seeds each sample with one element or entry so the reader learns a Comment element type and
	 * String key and value types; an empty sample would give it no type to decode with.
	 */
	static 
	{
        cache_comments.add(new Comment());
        cache_extend_info = new HashMap();
        cache_extend_info.put("", "");
        cache_extend_kv_info = new HashMap();
        cache_extend_kv_info.put("", "");
    }
	
    public long ctime;
    public long mtime;
    public long uid;
    public String ugc_id;
    public String content;
    public int comment_count;
    public ArrayList<Comment> comments;
    public Map<String, String> extend_info;
    public Map<String, String> extend_kv_info;
	
	private static final long serialVersionUID = 0L;
}
