/*
 * Describes a group notification as a JCE struct: the group id, a notify type, a list of user ids,
 * the acting user and time, a retry count, three strings and two byte flags. Callers set fields
 * through the telescoping constructors or directly. writeTo emits them under tags 0 to 10, and
 * readFrom reads the same tags back in the same order. The static cache_vec_users list is filled
 * once in the static block, shared across instances, and passed to readFrom as the sample for the
 * list at tag 2. Tag numbers are the wire contract with the peer.
 */
package normeza;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GroupNotifyReq extends JceStruct {

    private static final long serialVersionUID = 0L;
    /**
     * Shared sample list for tag 2, holding a single Long 0 after class initialisation; every
     * readFrom in every instance passes this same list.
     */
    public static ArrayList<Long> cache_vec_users;
    public static int cache_notify_type;
    public long group_id = 0L;
    public int notify_type = 0;
    /**
     * Null by default; while it is null, writeTo omits tag 2, whereas an empty but non-null list
     * is still written.
     */
    public ArrayList<Long> vec_users = null;
    public long op_uid = 0L;
    public long op_ts = 0L;
    public int retry_cnt = 0;
    public String group_name = "";
    public String msg_content = "";
    public String jump_url = "";
    /**
     * need_send_msg and need_send_push are single bytes written at tags 9 and 10 whatever their
     * value, with 0 as the default.
     */
    public byte need_send_msg = 0;
    public byte need_send_push = 0;


    /**
     * Repeats the field initializers, so a no-argument request has group_id 0, no user list and
     * empty strings.
     */
    public GroupNotifyReq() {
        group_id = 0L;
        notify_type = 0;
        vec_users = null;
        op_uid = 0L;
        op_ts = 0L;
        retry_cnt = 0;
        group_name = "";
        msg_content = "";
        jump_url = "";
        need_send_msg = 0;
        need_send_push = 0;
    }

    /**
     * Each shorter overload below keeps a leading prefix of these parameters and leaves the rest
     * at their initializer values: new GroupNotifyReq(7L, 1) gives vec_users null and
     * need_send_push 0. The list reference is stored as given, so the caller and this object share
     * it.
     */
    public GroupNotifyReq(final long group_id, final int notify_type, final ArrayList<Long> vec_users, final long op_uid, final long op_ts, final int retry_cnt, final String group_name, final String msg_content, final String jump_url, final byte need_send_msg, final byte need_send_push) {
        this.group_id = group_id;
        this.notify_type = notify_type;
        this.vec_users = vec_users;
        this.op_uid = op_uid;
        this.op_ts = op_ts;
        this.retry_cnt = retry_cnt;
        this.group_name = group_name;
        this.msg_content = msg_content;
        this.jump_url = jump_url;
        this.need_send_msg = need_send_msg;
        this.need_send_push = need_send_push;
    }

    public GroupNotifyReq(final long group_id, final int notify_type, final ArrayList<Long> vec_users, final long op_uid, final long op_ts, final int retry_cnt, final String group_name, final String msg_content, final String jump_url, final byte need_send_msg) {
        this.group_id = group_id;
        this.notify_type = notify_type;
        this.vec_users = vec_users;
        this.op_uid = op_uid;
        this.op_ts = op_ts;
        this.retry_cnt = retry_cnt;
        this.group_name = group_name;
        this.msg_content = msg_content;
        this.jump_url = jump_url;
        this.need_send_msg = need_send_msg;
    }

    public GroupNotifyReq(final long group_id, final int notify_type, final ArrayList<Long> vec_users, final long op_uid, final long op_ts, final int retry_cnt, final String group_name, final String msg_content, final String jump_url) {
        this.group_id = group_id;
        this.notify_type = notify_type;
        this.vec_users = vec_users;
        this.op_uid = op_uid;
        this.op_ts = op_ts;
        this.retry_cnt = retry_cnt;
        this.group_name = group_name;
        this.msg_content = msg_content;
        this.jump_url = jump_url;
    }

    public GroupNotifyReq(final long group_id, final int notify_type, final ArrayList<Long> vec_users, final long op_uid, final long op_ts, final int retry_cnt, final String group_name, final String msg_content) {
        this.group_id = group_id;
        this.notify_type = notify_type;
        this.vec_users = vec_users;
        this.op_uid = op_uid;
        this.op_ts = op_ts;
        this.retry_cnt = retry_cnt;
        this.group_name = group_name;
        this.msg_content = msg_content;
    }

    public GroupNotifyReq(final long group_id, final int notify_type, final ArrayList<Long> vec_users, final long op_uid, final long op_ts, final int retry_cnt, final String group_name) {
        this.group_id = group_id;
        this.notify_type = notify_type;
        this.vec_users = vec_users;
        this.op_uid = op_uid;
        this.op_ts = op_ts;
        this.retry_cnt = retry_cnt;
        this.group_name = group_name;
    }

    public GroupNotifyReq(final long group_id, final int notify_type, final ArrayList<Long> vec_users, final long op_uid, final long op_ts, final int retry_cnt) {
        this.group_id = group_id;
        this.notify_type = notify_type;
        this.vec_users = vec_users;
        this.op_uid = op_uid;
        this.op_ts = op_ts;
        this.retry_cnt = retry_cnt;
    }

    public GroupNotifyReq(final long group_id, final int notify_type, final ArrayList<Long> vec_users, final long op_uid, final long op_ts) {
        this.group_id = group_id;
        this.notify_type = notify_type;
        this.vec_users = vec_users;
        this.op_uid = op_uid;
        this.op_ts = op_ts;
    }

    public GroupNotifyReq(final long group_id, final int notify_type, final ArrayList<Long> vec_users, final long op_uid) {
        this.group_id = group_id;
        this.notify_type = notify_type;
        this.vec_users = vec_users;
        this.op_uid = op_uid;
    }

    public GroupNotifyReq(final long group_id, final int notify_type, final ArrayList<Long> vec_users) {
        this.group_id = group_id;
        this.notify_type = notify_type;
        this.vec_users = vec_users;
    }

    public GroupNotifyReq(final long group_id, final int notify_type) {
        this.group_id = group_id;
        this.notify_type = notify_type;
    }

    public GroupNotifyReq(final long group_id) {
        this.group_id = group_id;
    }

    @Override
    public void writeTo(final JceOutputStream jceoutputstream) {
        // Numeric and byte fields are always written, even at zero; the list and the three strings
        // at tags 2, 6, 7 and 8 are written only when non-null.
        jceoutputstream.write(this.group_id, 0);
        jceoutputstream.write(this.notify_type, 1);
        if (null != this.vec_users) {
            jceoutputstream.write(this.vec_users, 2);
        }
        jceoutputstream.write(this.op_uid, 3);
        jceoutputstream.write(this.op_ts, 4);
        jceoutputstream.write(this.retry_cnt, 5);
        if (null != this.group_name) {
            jceoutputstream.write(this.group_name, 6);
        }
        if (null != this.msg_content) {
            jceoutputstream.write(this.msg_content, 7);
        }
        if (null != this.jump_url) {
            jceoutputstream.write(this.jump_url, 8);
        }
        jceoutputstream.write(this.need_send_msg, 9);
        jceoutputstream.write(this.need_send_push, 10);
    }

    @Override
    public void readFrom(final JceInputStream jceinputstream) {
        // Every tag is read as optional. Primitive reads pass in their current value, which JCE
        // returns when the tag is absent, while strings come from readString without a current
        // value.
        this.group_id = jceinputstream.read(this.group_id, 0, false);
        this.notify_type = jceinputstream.read(this.notify_type, 1, false);
        // Reads the list using the shared cache_vec_users as its element-type sample and casts it
        // back to ArrayList<Long>; the instance's previous list plays no part.
        this.vec_users = (ArrayList<Long>) jceinputstream.read((Object) GroupNotifyReq.cache_vec_users, 2, false);
        this.op_uid = jceinputstream.read(this.op_uid, 3, false);
        this.op_ts = jceinputstream.read(this.op_ts, 4, false);
        this.retry_cnt = jceinputstream.read(this.retry_cnt, 5, false);
        this.group_name = jceinputstream.readString(6, false);
        this.msg_content = jceinputstream.readString(7, false);
        this.jump_url = jceinputstream.readString(8, false);
        this.need_send_msg = jceinputstream.read(this.need_send_msg, 9, false);
        this.need_send_push = jceinputstream.read(this.need_send_push, 10, false);
    }

    static {
        // Runs once at class initialisation, before any instance can call readFrom, leaving the
        // sample list as [0L] and cache_notify_type as 0.
        GroupNotifyReq.cache_vec_users = new ArrayList<Long>();
        GroupNotifyReq.cache_notify_type = 0;
        final Long long1 = 0L;
        GroupNotifyReq.cache_vec_users.add(long1);
    }
}
