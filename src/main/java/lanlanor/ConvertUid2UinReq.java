/*
 * Wire request carrying one uid as required JCE tag 0; writeTo encodes it and readFrom decodes it
 * back, so both sides must agree on that tag number.
 */
package lanlanor;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

// 根据uid获取对应的mvsuin
public class ConvertUid2UinReq extends JceStruct
{
	private static final long serialVersionUID = 0L;
    public long uid = 0L;

    public ConvertUid2UinReq() {
    }

    public ConvertUid2UinReq(final long uid) {
        this.uid = uid;
    }

    @Override
    public void readFrom(final JceInputStream ois) {
        this.uid = ois.read(this.uid, 0, true);
    }

    @Override
    public void writeTo(final JceOutputStream oos) {
        oos.write(this.uid, 0);
    }
}
