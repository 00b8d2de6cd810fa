/*
 * Sends a single activity id as JCE tag 0 when asking for a paid-user count. readFrom reads it
 * back under the same tag.
 */
package galrevex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 首充 获取首充付费的人数请求
 */
public class GetFirstRechargePayUsersNumReq extends JceStruct
{
    private static final long serialVersionUID = 0L;

    public long uAtivityId = 0;

    public GetFirstRechargePayUsersNumReq()
    {
    }

    public GetFirstRechargePayUsersNumReq(long uAtivityId)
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
        // Tag 0 is not required here, so a message without it leaves uAtivityId unchanged rather
        // than failing.
        this.uAtivityId = _is.read(this.uAtivityId, 0, false);
    }

}
