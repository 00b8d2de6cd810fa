/*
 * Holds one data body (three longs, two strings, an int count, a list of Comment and two
 * string-to-string maps) and passes it through the c_2 and d_2 stream types under tags 0 to 8.
 * readFrom and writeTo walk the fields in the same tag order. Each read call receives either the
 * field's current value or a static cache object, the tag, and false as its last argument.
 * Constructor overloads set a leading run of fields from their arguments and default the rest to
 * 0, empty string or null. The static caches hold one sample entry each and are shared by all
 * instances.
 */
package BELTEFEN;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class OrgDataBody extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Shared by every instance and handed to the read calls for tags 6, 7 and 8; any change made
     * to them alters what every later readFrom receives.
     */
    public static ArrayList<Comment> cache_comments;
    public static Map<String, String> cache_extend_info;
    public static Map<String, String> cache_extend_kv_info;
    /**
     * Stored apart from comments; nothing in this class keeps it equal to comments.size(), so the
     * two can disagree.
     */
    public int comment_count;
    public ArrayList<Comment> comments;
    public String content;
    public long ctime;
    public Map<String, String> extend_info;
    public Map<String, String> extend_kv_info;
    public long mtime;
    public long uid;
    public String ugc_id;

    /**
     * Leaves the three collections null, so writeTo skips tags 6, 7 and 8 until they are set,
     * while the strings start empty rather than null so tags 3 and 4 are still written.
     */
    public OrgDataBody() {
        this.ctime = 0;
        this.mtime = 0;
        this.uid = 0;
        this.ugc_id = "";
        this.content = "";
        this.comment_count = 0;
        this.comments = null;
        this.extend_info = null;
        this.extend_kv_info = null;
    }

    public OrgDataBody(long ctime) {
        this.mtime = 0;
        this.uid = 0;
        this.ugc_id = "";
        this.content = "";
        this.comment_count = 0;
        this.comments = null;
        this.extend_info = null;
        this.extend_kv_info = null;
        this.ctime = ctime;
    }

    public OrgDataBody(long ctime, long mtime) {
        this.uid = 0;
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

    static {
        ArrayList<Comment> arrayList = new ArrayList<>();
        cache_comments = arrayList;
        // Each cache gets one entry: a fresh Comment for the list, and a sample String key and
        // value for each map, so the template carries an element of the right type.
        arrayList.add(new Comment());
        HashMap<String, String> hashMap = new HashMap<>();
        cache_extend_info = hashMap;
        hashMap.put("", "");
        HashMap<String, String> kvHashMap = new HashMap<>();
        cache_extend_kv_info = kvHashMap;
        kvHashMap.put("", "");
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Tags must match writeTo: 0 to 2 for the longs, 3 and 4 for the strings, 5 for the int
        // and 6 to 8 for the collections; changing one side alone breaks reading of data written
        // by the other.
        this.ctime = jceInputStream.f(this.ctime, 0, false);
        this.mtime = jceInputStream.f(this.mtime, 1, false);
        this.uid = jceInputStream.f(this.uid, 2, false);
        this.ugc_id = jceInputStream.y(3, false);
        this.content = jceInputStream.y(4, false);
        this.comment_count = jceInputStream.e(this.comment_count, 5, false);
        // The casts to raw ArrayList and Map are unchecked, so the typed fields get no element
        // check at this point.
        this.comments = (ArrayList) jceInputStream.h(cache_comments, 6, false);
        this.extend_info = (Map) jceInputStream.h(cache_extend_info, 7, false);
        this.extend_kv_info = (Map) jceInputStream.h(cache_extend_kv_info, 8, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.ctime, 0);
        jceOutputStream.j(this.mtime, 1);
        jceOutputStream.j(this.uid, 2);
        String ugcId = this.ugc_id;
        if (ugcId != null) {
            jceOutputStream.m(ugcId, 3);
        }
        String content = this.content;
        if (content != null) {
            jceOutputStream.m(content, 4);
        }
        // comment_count is a primitive and is always written, even at zero, unlike the reference
        // fields that are left out when null.
        jceOutputStream.i(this.comment_count, 5);
        ArrayList<Comment> comments = this.comments;
        if (comments != null) {
            jceOutputStream.n(comments, 6);
        }
        Map<String, String> extendInfo = this.extend_info;
        if (extendInfo != null) {
            jceOutputStream.o(extendInfo, 7);
        }
        Map<String, String> extendKvInfo = this.extend_kv_info;
        if (extendKvInfo != null) {
            jceOutputStream.o(extendKvInfo, 8);
        }
    }
}
