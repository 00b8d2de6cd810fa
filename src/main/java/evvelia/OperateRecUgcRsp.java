/*
 * Response struct holding one UgcInfo under JCE tag 0. writeTo leaves the tag out when the field
 * is null, and readFrom decodes it using the static cache_stUgcInfo as a type template.
 */
package evvelia;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import dorvanix.UgcInfo;

public class OperateRecUgcRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    public OperateRecUgcRsp() {
        this.stUgcInfo = null;
    }

    public OperateRecUgcRsp(UgcInfo stUgcInfo) {
        this.stUgcInfo = stUgcInfo;
    }

    public UgcInfo stUgcInfo;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.stUgcInfo = (UgcInfo) jceInputStream.read(cache_stUgcInfo, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // With a null stUgcInfo the response encodes to no fields at all.
        if (null != this.stUgcInfo) {
            jceOutputStream.write(this.stUgcInfo, 0);
        }
    }

    public static UgcInfo cache_stUgcInfo = new UgcInfo();
}
