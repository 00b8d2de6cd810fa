/*
 * Wire response holding a single uin under required JCE tag 0; readFrom fails when the tag is
 * absent, and writeTo always emits it because a primitive long cannot be null.
 */
package lanlanor;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ConvertUid2UinRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;
    public long uin = 0L;

    public ConvertUid2UinRsp() {
    }

    public ConvertUid2UinRsp(final long uin) {
        this.uin = uin;
    }

    @Override
    public void readFrom(final JceInputStream ois) {
        this.uin = ois.read(this.uin, 0, true);
    }

    @Override
    public void writeTo(final JceOutputStream oos) {
        oos.write(this.uin, 0);
    }
}
