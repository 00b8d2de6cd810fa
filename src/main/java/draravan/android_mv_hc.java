/*
 * Defines a JCE struct of one string and two longs under tags 0 to 2, written by writeTo and read
 * back by readFrom in the same order. Every tag is optional on read, and a null string is left out
 * of the output.
 */
package draravan;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class android_mv_hc extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String mv_hc_system;
    /**
     * The two longs here sit at tags 1 and 2. The same-named fields in adroid_white_list sit at
     * tags 13 and 14, so the two encoded forms do not share tag positions.
     */
    public long mv_hc_cpu;
    public long mv_hc_memory;

    public android_mv_hc() {
        this.mv_hc_system = "";
        this.mv_hc_cpu = 0L;
        this.mv_hc_memory = 0L;
    }

    public android_mv_hc(final String mv_hc_system) {
        this.mv_hc_cpu = 0L;
        this.mv_hc_memory = 0L;
        this.mv_hc_system = mv_hc_system;
    }

    public android_mv_hc(final String mv_hc_system, final long mv_hc_cpu) {
        this.mv_hc_memory = 0L;
        this.mv_hc_system = mv_hc_system;
        this.mv_hc_cpu = mv_hc_cpu;
    }

    public android_mv_hc(final String mv_hc_system, final long mv_hc_cpu, final long mv_hc_memory) {
        this.mv_hc_system = mv_hc_system;
        this.mv_hc_cpu = mv_hc_cpu;
        this.mv_hc_memory = mv_hc_memory;
    }

    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        // Reading a stream without tags 1 or 2 leaves those longs at their prior values, because
        // each passes itself as the default.
        this.mv_hc_system = jceInputStream.readString(0, false);
        this.mv_hc_cpu = jceInputStream.read(this.mv_hc_cpu, 1, false);
        this.mv_hc_memory = jceInputStream.read(this.mv_hc_memory, 2, false);
    }

    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        // A null string writes no tag 0; the other two tags are always written.
        if (this.mv_hc_system != null) {
            jceOutputStream.write(this.mv_hc_system, 0);
        }
        jceOutputStream.write(this.mv_hc_cpu, 1);
        jceOutputStream.write(this.mv_hc_memory, 2);
    }
}
