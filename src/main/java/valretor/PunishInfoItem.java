/*
 * Describes one punishment entry: a source code, start and end times as longs, and a cancel flag.
 * The four fields go through JCE streams under tags 0 to 3, in declaration order. Each longer
 * constructor sets one more field, left to right, and leaves the rest at their defaults.
 */
package valretor;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 *  用于处罚消息的封装
 */
public class PunishInfoItem extends JceStruct {
    public static int cache_source;
    private static final long serialVersionUID = 0L;
    public int source = 0;
    public long start_time = 0L;
    public long end_time = 0L;
    public boolean isCancel = false;
    public PunishInfoItem() {
    }

    public PunishInfoItem(int source) {
        this.source = source;
    }

    public PunishInfoItem(int source, long start_time) {
        this.source = source;
        this.start_time = start_time;
    }

    public PunishInfoItem(int source, long start_time, long end_time) {
        this.source = source;
        this.start_time = start_time;
        this.end_time = end_time;
    }

    public PunishInfoItem(int source, long start_time, long end_time, boolean isCancel) {
        this.source = source;
        this.start_time = start_time;
        this.end_time = end_time;
        this.isCancel = isCancel;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Each read passes the current field value with its tag. Tags 0 to 3 here must match
        // writeTo one for one.
        this.source = jceInputStream.e(this.source, 0, false);
        this.start_time = jceInputStream.f(this.start_time, 1, false);
        this.end_time = jceInputStream.f(this.end_time, 2, false);
        this.isCancel = jceInputStream.j(this.isCancel, 3, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // All four fields are primitives with no null check, so every call to writeTo passes all
        // four tags to the writer.
        jceOutputStream.i(this.source, 0);
        jceOutputStream.j(this.start_time, 1);
        jceOutputStream.j(this.end_time, 2);
        jceOutputStream.q(this.isCancel, 3);
    }
}
