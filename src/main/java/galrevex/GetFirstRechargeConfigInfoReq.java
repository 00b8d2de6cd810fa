/*
 * Carries one activity id under JCE tag 0. writeTo writes it and readFrom restores it on the
 * receiving side, so both sides must use the same tag number.
 */
package galrevex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 首充配置信息请求
 */
public class GetFirstRechargeConfigInfoReq extends JceStruct
{
    private static final long serialVersionUID = 0L;

    public long uAtivityId = 0;

    public GetFirstRechargeConfigInfoReq()
    {
    }

    public GetFirstRechargeConfigInfoReq(long uAtivityId)
    {
        this.uAtivityId = uAtivityId;
    }

    @Override
    public void writeTo(JceOutputStream _os) 
    {
        _os.write(uAtivityId, 0);
    }

    @Override
    public void readFrom(JceInputStream _is) 
    {
        // The read is optional: if tag 0 is absent, the current value passed in comes back, so the
        // id stays at 0 on a new object.
        this.uAtivityId = _is.read(this.uAtivityId, 0, false);
    }

}
