/*
 * Wraps one long uid as a JCE struct at tag 0; writeTo and readFrom must keep that tag in step,
 * and the no-argument constructor leaves uid at 0.
 */
package lanlanor;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class UidInfo extends JceStruct
{
	private static final long serialVersionUID = 0L;
    public long uid = 0L;

    public UidInfo() {
    }

    public UidInfo(final long uid) {
        this.uid = uid;
    }

    @Override
    public void readFrom(final JceInputStream ois) {
        // uid is required here, unlike the optional uin in musicsearch UinInfo.
        this.uid = ois.read(this.uid, 0, true);
    }

    @Override
    public void writeTo(final JceOutputStream oos) {
        oos.write(this.uid, 0);
    }
}
