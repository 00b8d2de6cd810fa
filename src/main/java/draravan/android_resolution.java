/*
 * Defines a JCE struct of four longs under tags 0 to 3, written by writeTo and read back by
 * readFrom in the same order. With no string field, every tag is always written, and each is
 * optional on read. The same-named longs in adroid_white_list sit at tags 7 to 10, so values
 * cannot be copied between the two encoded forms tag for tag.
 */
package draravan;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class android_resolution extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long resolution_cpu;
    public long resolution_memory;
    public long yes_resolution;
    public long no_resolution;

    /**
     * All four longs start at 0. Each longer constructor sets one more field in tag order and
     * zeroes the rest.
     */
    public android_resolution() {
        this.resolution_cpu = 0L;
        this.resolution_memory = 0L;
        this.yes_resolution = 0L;
        this.no_resolution = 0L;
    }

    public android_resolution(final long resolution_cpu) {
        this.resolution_memory = 0L;
        this.yes_resolution = 0L;
        this.no_resolution = 0L;
        this.resolution_cpu = resolution_cpu;
    }

    public android_resolution(final long resolution_cpu, final long resolution_memory) {
        this.yes_resolution = 0L;
        this.no_resolution = 0L;
        this.resolution_cpu = resolution_cpu;
        this.resolution_memory = resolution_memory;
    }

    public android_resolution(final long resolution_cpu, final long resolution_memory, final long yes_resolution) {
        this.no_resolution = 0L;
        this.resolution_cpu = resolution_cpu;
        this.resolution_memory = resolution_memory;
        this.yes_resolution = yes_resolution;
    }

    /**
     * Sets all four fields. They are all longs, so swapping two arguments compiles and sends each
     * value under the other's tag.
     */
    public android_resolution(final long resolution_cpu, final long resolution_memory, final long yes_resolution, final long no_resolution) {
        this.resolution_cpu = resolution_cpu;
        this.resolution_memory = resolution_memory;
        this.yes_resolution = yes_resolution;
        this.no_resolution = no_resolution;
    }

    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.resolution_cpu = jceInputStream.read(this.resolution_cpu, 0, false);
        this.resolution_memory = jceInputStream.read(this.resolution_memory, 1, false);
        this.yes_resolution = jceInputStream.read(this.yes_resolution, 2, false);
        this.no_resolution = jceInputStream.read(this.no_resolution, 3, false);
    }

    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.resolution_cpu, 0);
        jceOutputStream.write(this.resolution_memory, 1);
        jceOutputStream.write(this.yes_resolution, 2);
        jceOutputStream.write(this.no_resolution, 3);
    }
}
