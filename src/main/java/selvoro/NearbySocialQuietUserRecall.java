/*
 * Wraps one user id that is written to and read from JCE tag 0; if no value is given it stays 0.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class NearbySocialQuietUserRecall extends JceStruct {

    private static final long serialVersionUID = 0L;

    public long uUid;

    public NearbySocialQuietUserRecall() {
        this.uUid = 0L;
    }

    public NearbySocialQuietUserRecall(long uUid) {
        this.uUid = uUid;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // A missing tag 0 leaves uUid at its current value.
        this.uUid = inputStream.read(this.uUid, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.uUid, 0);
    }
}
