/*
 * Wire response wrapping one uid at required JCE tag 0; decoding overwrites the field with the
 * stream value, and encoding writes it unconditionally since a primitive long has no null state.
 */
package lanlanor;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetCurrMaxUidRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;
    public long uid = 0L;

    public GetCurrMaxUidRsp() {
    }

    public GetCurrMaxUidRsp(final long uid) {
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
