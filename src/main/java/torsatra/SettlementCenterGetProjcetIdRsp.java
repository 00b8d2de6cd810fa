/*
 * Holds one long, uProjectId, under number 0. readFrom passes the field's current value with the
 * number and stores the result. writeTo always passes it, because a primitive cannot be null.
 */
package torsatra;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class SettlementCenterGetProjcetIdRsp extends JceStruct
{

    public long uProjectId;

    public SettlementCenterGetProjcetIdRsp()
    {
        uProjectId = 0L;

    }

    public SettlementCenterGetProjcetIdRsp(long uProjectId)
    {
        this.uProjectId = uProjectId;

    }

    @Override
    public void readFrom(c_2 _os)
    {
        uProjectId = _os.f(uProjectId, 0, false);

    }

    @Override
    public void writeTo(d_2 _os)
    {
        _os.j(uProjectId, 0);

    }
}
