/*
 * Pairs a long settle model id at number 0 with a name string at number 1.
 * SettlementCenterGetBasicConfInfoRsp reads its vecSettleModel list against a cache holding one
 * default instance of this class.
 */
package torsatra;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class SettlementCenterSettleModelInfo extends JceStruct
{

    public long uSettleModelId;
    public String strSettleModelName;

    public SettlementCenterSettleModelInfo()
    {
        // The name starts empty, not null, so writeTo on a fresh instance passes both numbers.
        uSettleModelId = 0L;
        strSettleModelName = "";

    }

    public SettlementCenterSettleModelInfo(long uSettleModelId, String strSettleModelName)
    {
        this.uSettleModelId = uSettleModelId;
        this.strSettleModelName = strSettleModelName;

    }

    @Override
    public void readFrom(c_2 _os)
    {
        uSettleModelId = _os.f(uSettleModelId, 0, false);
        strSettleModelName = _os.y(1, false);

    }

    @Override
    public void writeTo(d_2 _os)
    {
        _os.j(uSettleModelId, 0);
        if (null != strSettleModelName) {
            _os.m(strSettleModelName, 1);
        }

    }
}
