/*
 * Holds one long index, uLastIndex, encoded and decoded at JCE tag 0.
 */
package jalvirix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ChartPassback extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uLastIndex;

    public ChartPassback() {
        this.uLastIndex = 0;
    }

    public ChartPassback(long uLastIndex) {
        this.uLastIndex = uLastIndex;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.uLastIndex, 0);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // An absent tag leaves the current value in place, which is 0 after the no-argument
        // constructor.
        this.uLastIndex = _is.read(this.uLastIndex, 0, false);
    }
}
