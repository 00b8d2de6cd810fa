/*
 * Holds a recall result string with an integer distance and hotness, serialized as optional JCE
 * tags 0 to 2. The layout mirrors SearchResDebugInfo: the string tag is skipped on write when
 * null, and both integers keep their current values when absent on read.
 */
package musicsearch;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SimShapeRecallDebugInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String result;
    public int distance;
    public int hotness;

    public SimShapeRecallDebugInfo() {
        this.result = "";
        this.distance = 0;
        this.hotness = 0;
    }

    public SimShapeRecallDebugInfo(String result) {
        this.distance = 0;
        this.hotness = 0;
        this.result = result;
    }

    public SimShapeRecallDebugInfo(String result, int distance) {
        this.hotness = 0;
        this.result = result;
        this.distance = distance;
    }

    public SimShapeRecallDebugInfo(String result, int distance, int hotness) {
        this.result = result;
        this.distance = distance;
        this.hotness = hotness;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // No fallback value is supplied for the string, so the empty string set by the no-argument
        // constructor is not kept when tag 0 is missing.
        this.result = _is.readString(0, false);
        this.distance = _is.read(this.distance, 1, false);
        this.hotness = _is.read(this.hotness, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.result) {
            _os.write(this.result, 0);
        }

        _os.write(this.distance, 1);
        _os.write(this.hotness, 2);
    }
}
