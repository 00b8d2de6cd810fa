/*
 * Request struct for an operation on a ugc: an operation type under JCE tag 0 and the target
 * UgcInfo under tag 1. The operation type is always written, and the UgcInfo only when it is
 * non-null. On read, the static cache_stUgcInfo serves as the template for its type.
 */
package evvelia;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import dorvanix.UgcInfo;

public class OperateRecUgcReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    public OperateRecUgcReq() {
        this.eOperateType = 0;
        this.stUgcInfo = null;
    }

    public OperateRecUgcReq(int eOperateType) {
        this.stUgcInfo = null;
        this.eOperateType = eOperateType;
    }

    public OperateRecUgcReq(int eOperateType, UgcInfo stUgcInfo) {
        this.eOperateType = eOperateType;
        this.stUgcInfo = stUgcInfo;
    }

    /**
     * The operation type is a plain int, and no check on its value is made here.
     */
    public int eOperateType;
    public UgcInfo stUgcInfo;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.eOperateType = jceInputStream.read(this.eOperateType, 0, false);
        this.stUgcInfo = (UgcInfo) jceInputStream.read(cache_stUgcInfo, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.eOperateType, 0);
        if (null != this.stUgcInfo) {
            jceOutputStream.write(this.stUgcInfo, 1);
        }
    }

    public static int cache_eOperateType;
    public static UgcInfo cache_stUgcInfo = new UgcInfo();
}
