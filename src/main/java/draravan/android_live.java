/*
 * Defines a JCE struct of one string and three longs, which writeTo encodes under tags 0 to 3 and
 * readFrom decodes in the same order. Every tag is optional on read, and writeTo leaves out tag 0
 * when the string is null.
 */
package draravan;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class android_live extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String live_system;
    public long live_cpu;
    public long live_cpu_frequency;
    public long live_memory;

    /**
     * The string starts empty, not null, so a default instance still writes tag 0.
     */
    public android_live() {
        this.live_system = "";
        this.live_cpu = 0L;
        this.live_cpu_frequency = 0L;
        this.live_memory = 0L;
    }

    /**
     * Each constructor sets a leading run of fields in tag order and zeroes the longs it does not
     * take.
     */
    public android_live(final String live_system) {
        this.live_cpu = 0L;
        this.live_cpu_frequency = 0L;
        this.live_memory = 0L;
        this.live_system = live_system;
    }

    public android_live(final String live_system, final long live_cpu) {
        this.live_cpu_frequency = 0L;
        this.live_memory = 0L;
        this.live_system = live_system;
        this.live_cpu = live_cpu;
    }

    public android_live(final String live_system, final long live_cpu, final long live_cpu_frequency) {
        this.live_memory = 0L;
        this.live_system = live_system;
        this.live_cpu = live_cpu;
        this.live_cpu_frequency = live_cpu_frequency;
    }

    public android_live(final String live_system, final long live_cpu, final long live_cpu_frequency, final long live_memory) {
        this.live_system = live_system;
        this.live_cpu = live_cpu;
        this.live_cpu_frequency = live_cpu_frequency;
        this.live_memory = live_memory;
    }

    /**
     * The three longs pass their current values as defaults, so an absent tag leaves them
     * unchanged. The string read is given no fallback value of its own.
     */
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.live_system = jceInputStream.readString(0, false);
        this.live_cpu = jceInputStream.read(this.live_cpu, 1, false);
        this.live_cpu_frequency = jceInputStream.read(this.live_cpu_frequency, 2, false);
        this.live_memory = jceInputStream.read(this.live_memory, 3, false);
    }

    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        // When the string is null, tag 0 is skipped and the output starts at tag 1. The optional
        // read of tag 0 on the decoding side accepts that.
        if (this.live_system != null) {
            jceOutputStream.write(this.live_system, 0);
        }
        jceOutputStream.write(this.live_cpu, 1);
        jceOutputStream.write(this.live_cpu_frequency, 2);
        jceOutputStream.write(this.live_memory, 3);
    }
}
