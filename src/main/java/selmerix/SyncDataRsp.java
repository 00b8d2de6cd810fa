/*
 * Sync response carrying a result code as JCE tag 0 and an extra_info string as tag 1.
 */
package selmerix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SyncDataRsp extends JceStruct {

    private static final long serialVersionUID = 0L;

    public long sub_ret = 0;
    public String extra_info = "";

    public SyncDataRsp()
    {

    }
    public SyncDataRsp(long sub_ret, String extra_info)
    {
        this.sub_ret = sub_ret;
        this.extra_info = extra_info;
    }

    public SyncDataRsp(long sub_ret)
    {
        this.sub_ret = sub_ret;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        sub_ret = _is.read(sub_ret, 0, false);
        extra_info = _is.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jos) {
        jos.write(sub_ret, 0);
        // A null extra_info is left out, so a receiver sees no tag 1 at all. The default empty
        // string is still written.
        if (null != extra_info) {
            jos.write(extra_info, 1);
        }
    }

}
