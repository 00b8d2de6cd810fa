/*
 * Pair of a long uid at tag 0, required on read, and a long appid at tag 1, optional on read. An
 * absent appid tag leaves appid at its current value, and writeTo always emits both fields.
 */
package OBVITRA;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class UidInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uid = 0;
    public long appid = 0;

    public UidInfo() {
    }

    public UidInfo(long uid) {
        this.uid = uid;
    }

    public UidInfo(long uid, long appid) {
        this.uid = uid;
        this.appid = appid;
    }

    @Override
    public void readFrom(JceInputStream _ois) {
        this.uid = _ois.read(this.uid, 0, true);
        this.appid = _ois.read(this.appid, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream _oos) {
        _oos.write(this.uid, 0);
        _oos.write(this.appid, 1);
    }
}
