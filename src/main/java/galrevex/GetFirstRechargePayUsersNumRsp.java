/*
 * Pairs an activity id (tag 0) with a paid-user count (tag 1). writeTo emits both tags in
 * ascending order, and readFrom decodes them by the same numbers.
 */
package galrevex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 首充 获取首充付费的人数返回
 */
public class GetFirstRechargePayUsersNumRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;

    public long uAtivityId = 0;
    public long uPayUsersNum = 0;

    public GetFirstRechargePayUsersNumRsp()
    {
    }

    /**
     * uPayUsersNum stays at 0 until it is set or decoded.
     */
    public GetFirstRechargePayUsersNumRsp(long uAtivityId)
    {
        this.uAtivityId = uAtivityId;
    }

    public GetFirstRechargePayUsersNumRsp(long uAtivityId, long uPayUsersNum)
    {
        this.uAtivityId = uAtivityId;
        this.uPayUsersNum = uPayUsersNum;
    }

    @Override
    public void writeTo(JceOutputStream _os) 
    {
        _os.write(uAtivityId, 0);
        _os.write(uPayUsersNum, 1);
    }

    @Override
    public void readFrom(JceInputStream _is) 
    {
        this.uAtivityId = _is.read(this.uAtivityId, 0, false);
        // Both reads are optional, so a message that lacks tag 1 leaves the count at its prior
        // value, which is 0 for a fresh object.
        this.uPayUsersNum = _is.read(this.uPayUsersNum, 1, false);
    }

}
