/*
 * Wire struct holding one uin at optional JCE tag 0; when the tag is missing, readFrom keeps the
 * current uin, which is 0 on a fresh instance.
 */
package musicsearch;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class UinInfo extends JceStruct
{
	private static final long serialVersionUID = 0L;
    public long uin = 0L;

    public UinInfo(){
    }

    public UinInfo(final long uin) {
        this.uin = uin;
    }

    @Override
    public void readFrom(final JceInputStream ois) {
        this.uin = ois.read(this.uin, 0, false);
    }

    @Override
    public void writeTo(final JceOutputStream oos) {
        oos.write(this.uin, 0);
    }
}
