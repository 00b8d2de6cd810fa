/*
 * Sends a request that carries only a placeholder long on JCE tag 255. Because writeTo always
 * writes that value, the encoded body is never empty, and readFrom and writeTo must keep using the
 * same tag for the value to round-trip.
 */
package draravan;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 发现页分类请求
 */
public class GetAppInitInfoReq extends JceStruct {
    private static final long serialVersionUID = 0;

    public GetAppInitInfoReq() {

    }

    public GetAppInitInfoReq(long uPlaceHold) {
        this.uPlaceHold = uPlaceHold;
    }

    /**
     * 占位字段，对于业务本身来说是无用的
     */
    public long uPlaceHold = 0;

    @Override
    public void readFrom(JceInputStream _os) {
        uPlaceHold = _os.read(uPlaceHold, 255, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(uPlaceHold, 255);
    }
}
