/*
 * Defines a JCE struct of one string and two longs under tags 0 to 2, written by writeTo and read
 * back by readFrom in matching order. All tags are optional on read, and writeTo leaves out tag 0
 * when the string is null.
 */
package draravan;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class android_mv_record extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String mv_record_system;
    public long mv_record_cpu;
    public long mv_record_memory;

    /**
     * The string starts empty, not null, so a default instance still writes tag 0.
     */
    public android_mv_record() {
        this.mv_record_system = "";
        this.mv_record_cpu = 0L;
        this.mv_record_memory = 0L;
    }

    /**
     * Constructors fill fields in tag order; any long not passed in stays 0.
     */
    public android_mv_record(final String mv_record_system) {
        this.mv_record_cpu = 0L;
        this.mv_record_memory = 0L;
        this.mv_record_system = mv_record_system;
    }

    public android_mv_record(final String mv_record_system, final long mv_record_cpu) {
        this.mv_record_memory = 0L;
        this.mv_record_system = mv_record_system;
        this.mv_record_cpu = mv_record_cpu;
    }

    public android_mv_record(final String mv_record_system, final long mv_record_cpu, final long mv_record_memory) {
        this.mv_record_system = mv_record_system;
        this.mv_record_cpu = mv_record_cpu;
        this.mv_record_memory = mv_record_memory;
    }

    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        // The longs below use their current values as defaults, so an absent tag keeps what was
        // there before the read.
        this.mv_record_system = jceInputStream.readString(0, false);
        this.mv_record_cpu = jceInputStream.read(this.mv_record_cpu, 1, false);
        this.mv_record_memory = jceInputStream.read(this.mv_record_memory, 2, false);
    }

    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        // A null string is skipped and the output starts at tag 1, which the optional tag 0 read
        // on decode accepts.
        if (this.mv_record_system != null) {
            jceOutputStream.write(this.mv_record_system, 0);
        }
        jceOutputStream.write(this.mv_record_cpu, 1);
        jceOutputStream.write(this.mv_record_memory, 2);
    }
}
