/*
 * Record of an opened session: to_uid and timestamp are longs on tags 0 and 1, and state is a
 * short on tag 2. writeTo writes all three every time, and readFrom reads them back as optional
 * fields.
 */
package cytetro;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CmemSessionOpenItem extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long to_uid = 0;
    public long timestamp = 0;
    /**
     * A short, so state is limited to -32768 to 32767 and uses the short overloads of read and
     * write.
     */
    public short state = 0;

    public CmemSessionOpenItem() {

    }

    public CmemSessionOpenItem(long to_uid) {
        this.to_uid = to_uid;
    }

    public CmemSessionOpenItem(long to_uid, long timestamp) {
        this.to_uid = to_uid;
        this.timestamp = timestamp;
    }

    public CmemSessionOpenItem(long to_uid, long timestamp, short state) {
        this.to_uid = to_uid;
        this.timestamp = timestamp;
        this.state = state;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.to_uid = _is.read(this.to_uid, 0, false);
        this.timestamp = _is.read(this.timestamp, 1, false);
        this.state = _is.read(this.state, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.to_uid, 0);
        _os.write(this.timestamp, 1);
        _os.write(this.state, 2);
    }
}
