/*
 * Wrapper holding a list of MIDIData records under tag 0.
 */
package talnobex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class MIDIEventData extends JceStruct {
    /**
     * Static one-element list built once in the static block and handed to the tag-0 read; it is
     * shared by every instance.
     */
    public static ArrayList<MIDIData> cache_vctMIDIData;
    static {
        cache_vctMIDIData = new ArrayList<>();
        MIDIData data = new MIDIData();
        cache_vctMIDIData.add(data);
    }
    public ArrayList<MIDIData> vctMIDIData    = null;

    public MIDIEventData() {
    }

    public MIDIEventData(ArrayList<MIDIData> vctMIDIData) {
        this.vctMIDIData = vctMIDIData;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vctMIDIData = (ArrayList) jceInputStream.h(cache_vctMIDIData, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null list skips the write for tag 0 entirely rather than writing an empty list.
        ArrayList<MIDIData> vctMIDIData = this.vctMIDIData;
        if (vctMIDIData != null) {
            jceOutputStream.n(vctMIDIData, 0);
        }
    }

}
