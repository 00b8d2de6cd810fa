/*
 * One session entry serialized with JCE, carrying ten fields on tags 0 to 9: peer to_uid,
 * timestamp, desc text, unread_num, c_ss_type, f_state, target_label, send and receive counts, and
 * start_timestamp. The constructors add fields one at a time in tag order, so any prefix of the
 * field list can be set while the rest keep their zero or empty defaults. readFrom and writeTo
 * visit the tags in the same order, and each field's tag must stay the same in both for stored
 * data to decode.
 */
package cytetro;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CmemSessionListItem extends JceStruct {
    public static int cache_c_ss_type;
    private static final long serialVersionUID = 0L;
    public long to_uid = 0;
    public long timestamp = 0;
    public String desc = "";
    public int unread_num = 0;
    /**
     * Holds a session kind as a plain int; nothing here checks its range.
     */
    public int c_ss_type = 0;
    public int f_state = 0;
    public long target_label = 0;
    /**
     * send_cnt and recv_cnt are ints and go through the int overloads, so they cannot hold counts
     * above Integer.MAX_VALUE.
     */
    public int send_cnt = 0;
    public int recv_cnt = 0;
    public long start_timestamp = 0;

    public CmemSessionListItem() {
    }

    public CmemSessionListItem(long to_uid) {
        this.to_uid = to_uid;
    }

    public CmemSessionListItem(long to_uid, long timestamp) {
        this.to_uid = to_uid;
        this.timestamp = timestamp;
    }

    /**
     * For example, (42, 1000, "hi") sets to_uid to 42, timestamp to 1000 and desc to "hi", leaving
     * unread_num, c_ss_type and all later fields at 0.
     */
    public CmemSessionListItem(long to_uid, long timestamp, String desc) {
        this.to_uid = to_uid;
        this.timestamp = timestamp;
        this.desc = desc;
    }

    public CmemSessionListItem(long to_uid, long timestamp, String desc, int unread_num) {
        this.to_uid = to_uid;
        this.timestamp = timestamp;
        this.desc = desc;
        this.unread_num = unread_num;
    }

    public CmemSessionListItem(long to_uid, long timestamp, String desc, int unread_num, int c_ss_type) {
        this.to_uid = to_uid;
        this.timestamp = timestamp;
        this.desc = desc;
        this.unread_num = unread_num;
        this.c_ss_type = c_ss_type;
    }

    public CmemSessionListItem(long to_uid, long timestamp, String desc, int unread_num, int c_ss_type, int f_state) {
        this.to_uid = to_uid;
        this.timestamp = timestamp;
        this.desc = desc;
        this.unread_num = unread_num;
        this.c_ss_type = c_ss_type;
        this.f_state = f_state;
    }

    public CmemSessionListItem(long to_uid, long timestamp, String desc, int unread_num, int c_ss_type, int f_state,
            long target_label) {
        this.to_uid = to_uid;
        this.timestamp = timestamp;
        this.desc = desc;
        this.unread_num = unread_num;
        this.c_ss_type = c_ss_type;
        this.f_state = f_state;
        this.target_label = target_label;
    }

    public CmemSessionListItem(long to_uid, long timestamp, String desc, int unread_num, int c_ss_type, int f_state,
            long target_label, int send_cnt) {
        this.to_uid = to_uid;
        this.timestamp = timestamp;
        this.desc = desc;
        this.unread_num = unread_num;
        this.c_ss_type = c_ss_type;
        this.f_state = f_state;
        this.target_label = target_label;
        this.send_cnt = send_cnt;
    }

    public CmemSessionListItem(long to_uid, long timestamp, String desc, int unread_num, int c_ss_type, int f_state,
            long target_label, int send_cnt, int recv_cnt) {
        this.to_uid = to_uid;
        this.timestamp = timestamp;
        this.desc = desc;
        this.unread_num = unread_num;
        this.c_ss_type = c_ss_type;
        this.f_state = f_state;
        this.target_label = target_label;
        this.send_cnt = send_cnt;
        this.recv_cnt = recv_cnt;
    }

    public CmemSessionListItem(long to_uid, long timestamp, String desc, int unread_num, int c_ss_type, int f_state,
            long target_label, int send_cnt, int recv_cnt, long start_timestamp) {
        this.to_uid = to_uid;
        this.timestamp = timestamp;
        this.desc = desc;
        this.unread_num = unread_num;
        this.c_ss_type = c_ss_type;
        this.f_state = f_state;
        this.target_label = target_label;
        this.send_cnt = send_cnt;
        this.recv_cnt = recv_cnt;
        this.start_timestamp = start_timestamp;
    }

    /**
     * Each numeric read hands in the field's current value, which comes back unchanged when that
     * tag is absent from the input. Decoding into a fresh object therefore leaves missing fields
     * at 0.
     */
    @Override
    public void readFrom(JceInputStream _is) {
        this.to_uid = _is.read(this.to_uid, 0, false);
        this.timestamp = _is.read(this.timestamp, 1, false);
        this.desc = _is.readString(2, false);
        this.unread_num = _is.read(this.unread_num, 3, false);
        this.c_ss_type = _is.read(this.c_ss_type, 4, false);
        this.f_state = _is.read(this.f_state, 5, false);
        this.target_label = _is.read(this.target_label, 6, false);
        this.send_cnt = _is.read(this.send_cnt, 7, false);
        this.recv_cnt = _is.read(this.recv_cnt, 8, false);
        this.start_timestamp = _is.read(this.start_timestamp, 9, false);
    }

    /**
     * desc is the only field that may be left out, and only when it is null. The nine numeric
     * fields are always written, so tags 0, 1 and 3 to 9 appear in every encoding.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.to_uid, 0);
        _os.write(this.timestamp, 1);
        if (this.desc != null) {
            _os.write(this.desc, 2);
        }

        _os.write(this.unread_num, 3);
        _os.write(this.c_ss_type, 4);
        _os.write(this.f_state, 5);
        _os.write(this.target_label, 6);
        _os.write(this.send_cnt, 7);
        _os.write(this.recv_cnt, 8);
        _os.write(this.start_timestamp, 9);
    }
}
