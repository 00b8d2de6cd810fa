/*
 * Holds one activity id under JCE tag 0 for the popup-timing request. writeTo writes it and
 * readFrom reads it back.
 */
package galrevex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 获取首充浮窗弹出时间配置请求
 */
public class GetFirstRechargePopupConfigReq extends JceStruct
{
    private static final long serialVersionUID = 0L;

    public long uAtivityId = 0;

    public GetFirstRechargePopupConfigReq()
    {
    }

    public GetFirstRechargePopupConfigReq(long uAtivityId)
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
        // This optional read passes the field itself as the default, so when tag 0 is missing the
        // id keeps whatever it held.
        this.uAtivityId = _is.read(this.uAtivityId, 0, false);
    }

}
