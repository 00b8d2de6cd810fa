/*
 * Pairs a room identifier with a double heat value and serializes them through the JceStruct
 * overrides. The id uses tag 0 and dHeat uses tag 1. The constructors set the id and, optionally,
 * the heat, which otherwise defaults to 0.0.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class LiveRoomHeatThresholdData extends JceStruct {
    private static final long serialVersionUID = 0;

    public double dHeat;
    public String strRoomId;

    public LiveRoomHeatThresholdData() {
        this.strRoomId = "";
        this.dHeat = 0.0d;
    }

    /**
     * Keeps a null strRoomId if one is passed, while the no-argument constructor uses an empty
     * string.
     */
    public LiveRoomHeatThresholdData(String strRoomId) {
        this.dHeat = 0.0d;
        this.strRoomId = strRoomId;
    }

    public LiveRoomHeatThresholdData(String strRoomId, double dHeat) {
        this.strRoomId = strRoomId;
        this.dHeat = dHeat;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        // The heat read at tag 1 receives the current dHeat, which is 0.0 unless the two-argument
        // constructor set it.
        this.strRoomId = jceInputStream.y(0, false);
        this.dHeat = jceInputStream.c(this.dHeat, 1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        // A null room id is skipped, leaving only tag 1 in the output. dHeat is always written,
        // even when it is 0.0.
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceOutputStream.m(strRoomId, 0);
        }
        jceOutputStream.g(this.dHeat, 1);
    }
}
