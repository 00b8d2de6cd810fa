/*
 * A JceStruct holding uReadIndex and uWriteIndex as longs plus vctValueTimeStamp, a list of Long,
 * numbered 0, 1 and 2 in both directions. The constructors take a growing prefix of those fields
 * and leave the rest at 0 or null. readFrom and writeTo pass the same number for each field, and
 * changing one side alone would break that pairing.
 */
package bravono;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class DiscoveryMetaData extends JceStruct {
    private static final long serialVersionUID = 0L;

    public DiscoveryMetaData() {
        this.uReadIndex = 0L;
        this.uWriteIndex = 0L;
        this.vctValueTimeStamp = null;
    }

    public DiscoveryMetaData(long uReadIndex) {
        this.uWriteIndex = 0L;
        this.vctValueTimeStamp = null;
        this.uReadIndex = uReadIndex;
    }

    public DiscoveryMetaData(long uReadIndex, long uWriteIndex) {
        this.vctValueTimeStamp = null;
        this.uReadIndex = uReadIndex;
        this.uWriteIndex = uWriteIndex;
    }

    public DiscoveryMetaData(long uReadIndex, long uWriteIndex, ArrayList<Long> vctValueTimeStamp) {
        this.uReadIndex = uReadIndex;
        this.uWriteIndex = uWriteIndex;
        this.vctValueTimeStamp = vctValueTimeStamp;
    }

    @Override 
    public void readFrom(c_2 jceInputStream) {
        this.uReadIndex = jceInputStream.f(this.uReadIndex, 0, false);
        this.uWriteIndex = jceInputStream.f(this.uWriteIndex, 1, false);
        // The result is cast to a raw ArrayList, so the compiler does not check that its elements
        // are Long.
        this.vctValueTimeStamp = (ArrayList) jceInputStream.h(cache_vctValueTimeStamp, 2, false);
    }

    @Override 
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uReadIndex, 0);
        jceOutputStream.j(this.uWriteIndex, 1);
        ArrayList<Long> vctValueTimeStamp = this.vctValueTimeStamp;
        if (vctValueTimeStamp != null) {
            jceOutputStream.n(vctValueTimeStamp, 2);
        }
    }
    public long uReadIndex;
    public long uWriteIndex;
    public ArrayList<Long> vctValueTimeStamp;
    /**
     * Shared by every instance, it starts with one element, 0L, and is handed to each list read in
     * place of the instance field.
     */
    public static ArrayList<Long> cache_vctValueTimeStamp;
    static {
        ArrayList<Long> list = new ArrayList<>();
        cache_vctValueTimeStamp = list;
        list.add(0L);
    }
}
