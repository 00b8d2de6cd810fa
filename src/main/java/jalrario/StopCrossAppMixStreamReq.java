/*
 * Wraps one ManageMixStreamParam struct at tag 0. readFrom reads it using a static sample instance
 * shared by every request, and writeTo nests it into the output only when the field is not null.
 */
package jalrario;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class StopCrossAppMixStreamReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ManageMixStreamParam cache_stManageParam = new ManageMixStreamParam();
    public ManageMixStreamParam stManageParam = null;

    public StopCrossAppMixStreamReq() {}

    public StopCrossAppMixStreamReq(ManageMixStreamParam stManageParam) {
        this.stManageParam = stManageParam;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.stManageParam = (ManageMixStreamParam) jceInputStream.g(cache_stManageParam, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (null != this.stManageParam) {
            jceOutputStream.k(this.stManageParam, 0);
        }
    }
}
