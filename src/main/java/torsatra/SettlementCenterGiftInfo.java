/*
 * Pairs a long gift id at number 0 with a gift name string at number 1. It is the element type of
 * SettlementCenterGetBasicConfInfoRsp's gift list, whose cache holds one default instance.
 */
package torsatra;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class SettlementCenterGiftInfo extends JceStruct
{

    public long uGiftId;
    public String strGiftName;

    public SettlementCenterGiftInfo()
    {
        uGiftId = 0L;
        strGiftName = "";

    }

    public SettlementCenterGiftInfo(long uGiftId, String strGiftName)
    {
        this.uGiftId = uGiftId;
        this.strGiftName = strGiftName;

    }

    @Override
    public void readFrom(c_2 _os)
    {
        uGiftId = _os.f(uGiftId, 0, false);
        strGiftName = _os.y(1, false);

    }

    @Override
    public void writeTo(d_2 _os)
    {
        _os.j(uGiftId, 0);
        // The name is skipped only when null; the default constructor sets it to empty, so it is
        // passed.
        if (null != strGiftName) {
            _os.m(strGiftName, 1);
        }

    }
}
