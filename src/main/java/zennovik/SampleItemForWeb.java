/*
 * Carries a record of twenty-one fields and converts it to and from a tag-numbered stream. Most
 * fields are strings, with some int and long counters and one list of strings. writeTo emits the
 * fields under tags 0 through 20 in declaration order, and readFrom reads them back under the same
 * tags, so field order, types and tag numbers form one layout that both methods must share. The
 * chain of constructors lets a caller set any leading run of fields in that same order, while the
 * rest keep their initial values. The static cache_chat_content list is passed to the reader when
 * decoding tag 18.
 */
package zennovik;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SampleItemForWeb extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * SampleItem keeps op_uid, op_time and target_uid as longs, but here they are strings, and the
     * tags differ too (content is tag 4 there and tag 3 here). The two classes therefore do not
     * share a layout on the stream.
     */
    public String op_uid = "";
    public String op_time = "";
    public String target_uid = "";
    public String content = "";
    /**
     * auth_score and sub_type are the only int fields. readFrom and writeTo handle them with e and
     * i rather than the f and j used for the long fields, so changing a field between int and long
     * means changing both calls.
     */
    public int auth_score = 0;
    public String insert_time = "";
    public long id = 0;
    public String op_head = "";
    public String op_muid = "";
    public int sub_type = 0;
    public String nick = "";
    public String shareid = "";
    public long fans = 0;
    public long follow = 0;
    public long ugc_count = 0;
    public long level = 0;
    public long t_lvl = 0;
    public long if_forbid = 0;
    /**
     * Starts as null, unlike the string fields, which start empty. An instance whose list was
     * never set therefore omits tag 18 when written.
     */
    public ArrayList<String> chat_content = null;
    public long t_score = 0;
    public long score = 0;

    /**
     * Leaves every field at its initial value: empty strings, zero numbers and a null
     * chat_content.
     */
    public SampleItemForWeb() {
    }

    /**
     * Each constructor in this chain takes one more argument than the previous one, always the
     * next field in declaration order. No constructor sets a later field without every earlier
     * one; for example, setting nick requires passing the ten fields before it. Arguments are
     * stored as given, including null strings, which writeTo then skips.
     */
    public SampleItemForWeb(String op_uid) {
        this.op_uid = op_uid;
    }

    public SampleItemForWeb(String op_uid, String op_time) {
        this.op_uid = op_uid;
        this.op_time = op_time;
    }

    public SampleItemForWeb(String op_uid, String op_time, String target_uid) {
        this.op_uid = op_uid;
        this.op_time = op_time;
        this.target_uid = target_uid;
    }

    public SampleItemForWeb(String op_uid, String op_time, String target_uid, String content) {
        this.op_uid = op_uid;
        this.op_time = op_time;
        this.target_uid = target_uid;
        this.content = content;
    }

    public SampleItemForWeb(String op_uid, String op_time, String target_uid, String content, int auth_score) {
        this.op_uid = op_uid;
        this.op_time = op_time;
        this.target_uid = target_uid;
        this.content = content;
        this.auth_score = auth_score;
    }

    public SampleItemForWeb(String op_uid, String op_time, String target_uid, String content, int auth_score, String insert_time) {
        this.op_uid = op_uid;
        this.op_time = op_time;
        this.target_uid = target_uid;
        this.content = content;
        this.auth_score = auth_score;
        this.insert_time = insert_time;
    }

    /**
     * Positional callers must match the mix of types here: the fifth argument, auth_score, is an
     * int and the seventh, id, is a long, while the rest so far are strings.
     */
    public SampleItemForWeb(String op_uid, String op_time, String target_uid, String content, int auth_score, String insert_time,
                            long id) {
        this.op_uid = op_uid;
        this.op_time = op_time;
        this.target_uid = target_uid;
        this.content = content;
        this.auth_score = auth_score;
        this.insert_time = insert_time;
        this.id = id;
    }

    public SampleItemForWeb(String op_uid, String op_time, String target_uid, String content, int auth_score, String insert_time,
                            long id, String op_head) {
        this.op_uid = op_uid;
        this.op_time = op_time;
        this.target_uid = target_uid;
        this.content = content;
        this.auth_score = auth_score;
        this.insert_time = insert_time;
        this.id = id;
        this.op_head = op_head;
    }

    public SampleItemForWeb(String op_uid, String op_time, String target_uid, String content, int auth_score, String insert_time,
                            long id, String op_head, String op_muid) {
        this.op_uid = op_uid;
        this.op_time = op_time;
        this.target_uid = target_uid;
        this.content = content;
        this.auth_score = auth_score;
        this.insert_time = insert_time;
        this.id = id;
        this.op_head = op_head;
        this.op_muid = op_muid;
    }

    public SampleItemForWeb(String op_uid, String op_time, String target_uid, String content, int auth_score, String insert_time,
                            long id, String op_head, String op_muid, int sub_type) {
        this.op_uid = op_uid;
        this.op_time = op_time;
        this.target_uid = target_uid;
        this.content = content;
        this.auth_score = auth_score;
        this.insert_time = insert_time;
        this.id = id;
        this.op_head = op_head;
        this.op_muid = op_muid;
        this.sub_type = sub_type;
    }

    public SampleItemForWeb(String op_uid, String op_time, String target_uid, String content, int auth_score, String insert_time,
                            long id, String op_head, String op_muid, int sub_type, String nick) {
        this.op_uid = op_uid;
        this.op_time = op_time;
        this.target_uid = target_uid;
        this.content = content;
        this.auth_score = auth_score;
        this.insert_time = insert_time;
        this.id = id;
        this.op_head = op_head;
        this.op_muid = op_muid;
        this.sub_type = sub_type;
        this.nick = nick;
    }

    public SampleItemForWeb(String op_uid, String op_time, String target_uid, String content, int auth_score, String insert_time,
                            long id, String op_head, String op_muid, int sub_type, String nick, String shareid) {
        this.op_uid = op_uid;
        this.op_time = op_time;
        this.target_uid = target_uid;
        this.content = content;
        this.auth_score = auth_score;
        this.insert_time = insert_time;
        this.id = id;
        this.op_head = op_head;
        this.op_muid = op_muid;
        this.sub_type = sub_type;
        this.nick = nick;
        this.shareid = shareid;
    }

    public SampleItemForWeb(String op_uid, String op_time, String target_uid, String content, int auth_score, String insert_time,
                            long id, String op_head, String op_muid, int sub_type, String nick, String shareid, long fans) {
        this.op_uid = op_uid;
        this.op_time = op_time;
        this.target_uid = target_uid;
        this.content = content;
        this.auth_score = auth_score;
        this.insert_time = insert_time;
        this.id = id;
        this.op_head = op_head;
        this.op_muid = op_muid;
        this.sub_type = sub_type;
        this.nick = nick;
        this.shareid = shareid;
        this.fans = fans;
    }

    public SampleItemForWeb(String op_uid, String op_time, String target_uid, String content, int auth_score, String insert_time,
                            long id, String op_head, String op_muid, int sub_type, String nick, String shareid, long fans, long follow) {
        this.op_uid = op_uid;
        this.op_time = op_time;
        this.target_uid = target_uid;
        this.content = content;
        this.auth_score = auth_score;
        this.insert_time = insert_time;
        this.id = id;
        this.op_head = op_head;
        this.op_muid = op_muid;
        this.sub_type = sub_type;
        this.nick = nick;
        this.shareid = shareid;
        this.fans = fans;
        this.follow = follow;
    }

    public SampleItemForWeb(String op_uid, String op_time, String target_uid, String content, int auth_score, String insert_time,
                            long id, String op_head, String op_muid, int sub_type, String nick, String shareid, long fans, long follow, long ugc_count) {
        this.op_uid = op_uid;
        this.op_time = op_time;
        this.target_uid = target_uid;
        this.content = content;
        this.auth_score = auth_score;
        this.insert_time = insert_time;
        this.id = id;
        this.op_head = op_head;
        this.op_muid = op_muid;
        this.sub_type = sub_type;
        this.nick = nick;
        this.shareid = shareid;
        this.fans = fans;
        this.follow = follow;
        this.ugc_count = ugc_count;
    }

    public SampleItemForWeb(String op_uid, String op_time, String target_uid, String content, int auth_score, String insert_time,
                            long id, String op_head, String op_muid, int sub_type, String nick, String shareid, long fans, long follow, long ugc_count,
                            long level) {
        this.op_uid = op_uid;
        this.op_time = op_time;
        this.target_uid = target_uid;
        this.content = content;
        this.auth_score = auth_score;
        this.insert_time = insert_time;
        this.id = id;
        this.op_head = op_head;
        this.op_muid = op_muid;
        this.sub_type = sub_type;
        this.nick = nick;
        this.shareid = shareid;
        this.fans = fans;
        this.follow = follow;
        this.ugc_count = ugc_count;
        this.level = level;
    }

    public SampleItemForWeb(String op_uid, String op_time, String target_uid, String content, int auth_score, String insert_time,
                            long id, String op_head, String op_muid, int sub_type, String nick, String shareid, long fans, long follow, long ugc_count,
                            long level, long t_lvl) {
        this.op_uid = op_uid;
        this.op_time = op_time;
        this.target_uid = target_uid;
        this.content = content;
        this.auth_score = auth_score;
        this.insert_time = insert_time;
        this.id = id;
        this.op_head = op_head;
        this.op_muid = op_muid;
        this.sub_type = sub_type;
        this.nick = nick;
        this.shareid = shareid;
        this.fans = fans;
        this.follow = follow;
        this.ugc_count = ugc_count;
        this.level = level;
        this.t_lvl = t_lvl;
    }

    public SampleItemForWeb(String op_uid, String op_time, String target_uid, String content, int auth_score, String insert_time,
                            long id, String op_head, String op_muid, int sub_type, String nick, String shareid, long fans, long follow, long ugc_count,
                            long level, long t_lvl, long if_forbid) {
        this.op_uid = op_uid;
        this.op_time = op_time;
        this.target_uid = target_uid;
        this.content = content;
        this.auth_score = auth_score;
        this.insert_time = insert_time;
        this.id = id;
        this.op_head = op_head;
        this.op_muid = op_muid;
        this.sub_type = sub_type;
        this.nick = nick;
        this.shareid = shareid;
        this.fans = fans;
        this.follow = follow;
        this.ugc_count = ugc_count;
        this.level = level;
        this.t_lvl = t_lvl;
        this.if_forbid = if_forbid;
    }

    /**
     * The list argument is stored by reference, so later changes the caller makes to that list
     * show up in this object and in what writeTo emits.
     */
    public SampleItemForWeb(String op_uid, String op_time, String target_uid, String content, int auth_score, String insert_time,
                            long id, String op_head, String op_muid, int sub_type, String nick, String shareid, long fans, long follow, long ugc_count,
                            long level, long t_lvl, long if_forbid, ArrayList<String> chat_content) {
        this.op_uid = op_uid;
        this.op_time = op_time;
        this.target_uid = target_uid;
        this.content = content;
        this.auth_score = auth_score;
        this.insert_time = insert_time;
        this.id = id;
        this.op_head = op_head;
        this.op_muid = op_muid;
        this.sub_type = sub_type;
        this.nick = nick;
        this.shareid = shareid;
        this.fans = fans;
        this.follow = follow;
        this.ugc_count = ugc_count;
        this.level = level;
        this.t_lvl = t_lvl;
        this.if_forbid = if_forbid;
        this.chat_content = chat_content;
    }

    public SampleItemForWeb(String op_uid, String op_time, String target_uid, String content, int auth_score, String insert_time,
                            long id, String op_head, String op_muid, int sub_type, String nick, String shareid, long fans, long follow, long ugc_count,
                            long level, long t_lvl, long if_forbid, ArrayList<String> chat_content, long t_score) {
        this.op_uid = op_uid;
        this.op_time = op_time;
        this.target_uid = target_uid;
        this.content = content;
        this.auth_score = auth_score;
        this.insert_time = insert_time;
        this.id = id;
        this.op_head = op_head;
        this.op_muid = op_muid;
        this.sub_type = sub_type;
        this.nick = nick;
        this.shareid = shareid;
        this.fans = fans;
        this.follow = follow;
        this.ugc_count = ugc_count;
        this.level = level;
        this.t_lvl = t_lvl;
        this.if_forbid = if_forbid;
        this.chat_content = chat_content;
        this.t_score = t_score;
    }

    /**
     * Only this constructor sets all twenty-one fields. Each argument's position is its field's
     * tag plus one; for example, score is the twenty-first argument and tag 20.
     */
    public SampleItemForWeb(String op_uid, String op_time, String target_uid, String content, int auth_score, String insert_time,
                            long id, String op_head, String op_muid, int sub_type, String nick, String shareid, long fans, long follow, long ugc_count,
                            long level, long t_lvl, long if_forbid, ArrayList<String> chat_content, long t_score, long score) {
        this.op_uid = op_uid;
        this.op_time = op_time;
        this.target_uid = target_uid;
        this.content = content;
        this.auth_score = auth_score;
        this.insert_time = insert_time;
        this.id = id;
        this.op_head = op_head;
        this.op_muid = op_muid;
        this.sub_type = sub_type;
        this.nick = nick;
        this.shareid = shareid;
        this.fans = fans;
        this.follow = follow;
        this.ugc_count = ugc_count;
        this.level = level;
        this.t_lvl = t_lvl;
        this.if_forbid = if_forbid;
        this.chat_content = chat_content;
        this.t_score = t_score;
        this.score = score;
    }

    /**
     * Reads fields in ascending tag order from 0 to 20, matching the order in which writeTo emits
     * them. String fields are assigned straight from the reader's result, given only the tag,
     * while numeric fields also pass their current value. A new field needs the same fresh tag
     * here and in writeTo.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // op_uid is tag 0 here but tag 1 in SampleItem, so a stream written by one class cannot be
        // read into the other tag for tag.
        this.op_uid = jceInputStream.y(0, false);
        this.op_time = jceInputStream.y(1, false);
        this.target_uid = jceInputStream.y(2, false);
        this.content = jceInputStream.y(3, false);
        this.auth_score = jceInputStream.e(this.auth_score, 4, false);
        this.insert_time = jceInputStream.y(5, false);
        this.id = jceInputStream.f(this.id, 6, false);
        this.op_head = jceInputStream.y(7, false);
        this.op_muid = jceInputStream.y(8, false);
        this.sub_type = jceInputStream.e(this.sub_type, 9, false);
        this.nick = jceInputStream.y(10, false);
        this.shareid = jceInputStream.y(11, false);
        this.fans = jceInputStream.f(this.fans, 12, false);
        this.follow = jceInputStream.f(this.follow, 13, false);
        this.ugc_count = jceInputStream.f(this.ugc_count, 14, false);
        this.level = jceInputStream.f(this.level, 15, false);
        this.t_lvl = jceInputStream.f(this.t_lvl, 16, false);
        this.if_forbid = jceInputStream.f(this.if_forbid, 17, false);
        // The shared cache_chat_content template is passed in for tag 18. The result is cast to
        // ArrayList<String>, and as a generic cast this checks only that the object is an
        // ArrayList, not the type of its elements.
        this.chat_content = (ArrayList<String>)jceInputStream.h(cache_chat_content, 18, false);
        this.t_score = jceInputStream.f(this.t_score, 19, false);
        this.score = jceInputStream.f(this.score, 20, false);
    }

    /**
     * Writes tags in ascending order from 0 to 20. Each reference-typed field, meaning the strings
     * and chat_content, is written only when non-null, so a null leaves its tag out entirely. The
     * int and long fields have no such check and are always written, zero included.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.op_uid != null) {
            jceOutputStream.m(this.op_uid, 0);
        }
        if (this.op_time != null) {
            jceOutputStream.m(this.op_time, 1);
        }
        if (this.target_uid != null) {
            jceOutputStream.m(this.target_uid, 2);
        }
        if (this.content != null) {
            jceOutputStream.m(this.content, 3);
        }
        jceOutputStream.i(this.auth_score, 4);
        if (this.insert_time != null) {
            jceOutputStream.m(this.insert_time, 5);
        }
        jceOutputStream.j(this.id, 6);
        if (this.op_head != null) {
            jceOutputStream.m(this.op_head, 7);
        }
        if (this.op_muid != null) {
            jceOutputStream.m(this.op_muid, 8);
        }
        jceOutputStream.i(this.sub_type, 9);
        if (this.nick != null) {
            jceOutputStream.m(this.nick, 10);
        }
        if (this.shareid != null) {
            jceOutputStream.m(this.shareid, 11);
        }
        // The six long counters under tags 12 to 17 are written back to back with no condition, so
        // each appears in every encoded record.
        jceOutputStream.j(this.fans, 12);
        jceOutputStream.j(this.follow, 13);
        jceOutputStream.j(this.ugc_count, 14);
        jceOutputStream.j(this.level, 15);
        jceOutputStream.j(this.t_lvl, 16);
        jceOutputStream.j(this.if_forbid, 17);
        // chat_content stays null unless a constructor or readFrom set it, so by default tag 18 is
        // left out. An empty but non-null list still goes through the write call.
        if (this.chat_content != null) {
            jceOutputStream.n(this.chat_content, 18);
        }
        jceOutputStream.j(this.t_score, 19);
        jceOutputStream.j(this.score, 20);
    }

    // Template list telling the decoder the element type of chat_content.
    public static ArrayList<String> cache_chat_content = new ArrayList<>();
    static {
        // After class initialization the template holds exactly one element, the empty string. The
        // list is public, static and shared by every instance's readFrom call.
        cache_chat_content.add("");
    }
}
