/*
 * Describes one punish or cancel request for a uid. It carries the type, action, source, duration,
 * clean mask, reason code and text, operator uid and room id. The ten fields go through JCE
 * streams under tags 0 to 9 in declaration order, and readFrom and writeTo must keep that same
 * mapping. Each constructor fills a longer leading run of fields, so any trailing field keeps its
 * default.
 */
package valretor;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * 处罚、取消处罚的请求协议
 */
public class PunishReq extends JceStruct {
    public static int cache_action;
    public static int cache_reason;
    public static int cache_source;
    public static int cache_type;
    private static final long serialVersionUID = 0L;
    public long uid = 0L;
    /**
     * type, action, source and reason are plain ints with no range check here. Any value, even one
     * outside the PUNISH_* constant sets, is written as it is.
     */
    public int type = 0;
    public int action = 0;
    public int source = 0;
    public long duration = 0L;
    /**
     * The value is a bit mask. For example, ORing the avatar flag 0x0001 with the comment flag
     * 0x0004 gives 0x0005.
     */
    public int clean_bitmask = 0;
    public int reason = 0;
    /**
     * This starts as an empty string. readFrom then assigns whatever the reader returns for tag 7,
     * and writeTo skips tag 7 when the value is null.
     */
    public String str_reason = "";
    public long op_uid = 0L;
    /**
     * Follows the same null rule as str_reason, under tag 9.
     */
    public String str_roomid = "";

    /**
     * Leaves every field at its default, which is the state readFrom starts from.
     */
    public PunishReq() {
    }

    public PunishReq(long uid) {
        this.uid = uid;
    }

    public PunishReq(long uid, int type) {
        this.uid  = uid;
        this.type = type;
    }

    public PunishReq(long uid, int type, int action) {
        this.uid    = uid;
        this.type   = type;
        this.action = action;
    }

    public PunishReq(long uid, int type, int action, int source) {
        this.uid    = uid;
        this.type   = type;
        this.action = action;
        this.source = source;
    }

    public PunishReq(long uid, int type, int action, int source, long duration) {
        this.uid      = uid;
        this.type     = type;
        this.action   = action;
        this.source   = source;
        this.duration = duration;
    }

    public PunishReq(long uid, int type, int action, int source, long duration, int clean_bitmask) {
        this.uid            = uid;
        this.type           = type;
        this.action         = action;
        this.source         = source;
        this.duration       = duration;
        this.clean_bitmask  = clean_bitmask;
    }

    public PunishReq(long uid, int type, int action, int source, long duration, int clean_bitmask, int reason) {
        this.uid            = uid;
        this.type           = type;
        this.action         = action;
        this.source         = source;
        this.duration       = duration;
        this.clean_bitmask  = clean_bitmask;
        this.reason         = reason;
    }

    /**
     * From here on, the string arguments are stored without a null check. A null value is only
     * handled at write time, where its tag is skipped.
     */
    public PunishReq(long uid, int type, int action, int source, long duration, int clean_bitmask, int reason, String str_reason) {
        this.uid          = uid;
        this.type         = type;
        this.action       = action;
        this.source       = source;
        this.duration     = duration;
        this.clean_bitmask  = clean_bitmask;
        this.reason       = reason;
        this.str_reason   = str_reason;
    }

    public PunishReq(long uid, int type, int action, int source, long duration, int clean_bitmask, int reason, String str_reason, long op_uid) {
        this.uid          = uid;
        this.type         = type;
        this.action       = action;
        this.source       = source;
        this.duration     = duration;
        this.clean_bitmask  = clean_bitmask;
        this.reason       = reason;
        this.str_reason   = str_reason;
        this.op_uid       = op_uid;
    }


    /**
     * The only constructor that sets all ten fields.
     */
    public PunishReq(long uid, int type, int action, int source, long duration, int clean_bitmask, int reason, String str_reason, long op_uid, String str_roomid) {
        this.uid          = uid;
        this.type         = type;
        this.action       = action;
        this.source       = source;
        this.duration     = duration;
        this.clean_bitmask  = clean_bitmask;
        this.reason       = reason;
        this.str_reason   = str_reason;
        this.op_uid       = op_uid;
        this.str_roomid   = str_roomid;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Each numeric read passes the current field value along with its tag. A value set before
        // readFrom is therefore part of the call's input.
        this.uid           = jceInputStream.f(this.uid, 0, false);
        this.type          = jceInputStream.e(this.type, 1, false);
        this.action        = jceInputStream.e(this.action, 2, false);
        this.source        = jceInputStream.e(this.source, 3, false);
        this.duration      = jceInputStream.f(this.duration, 4, false);
        this.clean_bitmask = jceInputStream.e(this.clean_bitmask, 5, false);
        this.reason        = jceInputStream.e(this.reason, 6, false);
        // The string reads pass only the tag and flag, not the current value. What was in
        // str_reason before plays no part in the read.
        this.str_reason    = jceInputStream.y(7, false);
        this.op_uid        = jceInputStream.f(this.op_uid, 8, false);
        this.str_roomid    = jceInputStream.y(9, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Numeric fields are always passed to the writer, so tags 0 to 6 and 8 appear in every
        // call. Only tags 7 and 9 can be left out.
        jceOutputStream.j(this.uid, 0);
        jceOutputStream.i(this.type, 1);
        jceOutputStream.i(this.action, 2);
        jceOutputStream.i(this.source, 3);
        jceOutputStream.j(this.duration, 4);
        jceOutputStream.i(this.clean_bitmask, 5);
        jceOutputStream.i(this.reason, 6);
        // Copies the field into a local before the null check, then reuses the same local for
        // str_roomid.
        String str = this.str_reason;
        if (str != null) {
            jceOutputStream.m(str, 7);
        }
        // op_uid sits between the two optional strings, so tag 8 is written even when tag 7 is
        // skipped.
        jceOutputStream.j(this.op_uid, 8);
        str = this.str_roomid;
        if (str != null) {
            jceOutputStream.m(str, 9);
        }
    }
}
