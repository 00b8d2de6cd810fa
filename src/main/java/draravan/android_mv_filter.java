/*
 * Defines a JCE struct of one string and two longs, which writeTo encodes under tags 0 to 2 and
 * readFrom decodes in that same order. All three tags are optional on read, and writeTo leaves out
 * tag 0 when the string is null.
 */
package draravan;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class android_mv_filter extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String mv_filter_system;
    public long mv_filter_cpu;
    public long mv_filter_memory;

    /**
     * The string starts empty, not null, so a default instance writes all three tags.
     */
    public android_mv_filter() {
        this.mv_filter_system = "";
        this.mv_filter_cpu = 0L;
        this.mv_filter_memory = 0L;
    }

    public android_mv_filter(final String mv_filter_system) {
        this.mv_filter_cpu = 0L;
        this.mv_filter_memory = 0L;
        this.mv_filter_system = mv_filter_system;
    }

    public android_mv_filter(final String mv_filter_system, final long mv_filter_cpu) {
        this.mv_filter_memory = 0L;
        this.mv_filter_system = mv_filter_system;
        this.mv_filter_cpu = mv_filter_cpu;
    }

    public android_mv_filter(final String mv_filter_system, final long mv_filter_cpu, final long mv_filter_memory) {
        this.mv_filter_system = mv_filter_system;
        this.mv_filter_cpu = mv_filter_cpu;
        this.mv_filter_memory = mv_filter_memory;
    }

    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.mv_filter_system = jceInputStream.readString(0, false);
        this.mv_filter_cpu = jceInputStream.read(this.mv_filter_cpu, 1, false);
        this.mv_filter_memory = jceInputStream.read(this.mv_filter_memory, 2, false);
    }

    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        // A null string writes no tag 0, and the optional read of tag 0 accepts a stream without
        // it.
        if (this.mv_filter_system != null) {
            jceOutputStream.write(this.mv_filter_system, 0);
        }
        jceOutputStream.write(this.mv_filter_cpu, 1);
        jceOutputStream.write(this.mv_filter_memory, 2);
    }
}
