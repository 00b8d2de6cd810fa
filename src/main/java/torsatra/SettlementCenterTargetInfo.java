/*
 * Pairs a long target id at number 0 with a target name string at number 1.
 * SettlementCenterGetBasicConfInfoRsp uses a default instance of this class as the single element
 * of its target cache.
 */
package torsatra;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class SettlementCenterTargetInfo extends JceStruct
{

    public long uTargetId;
    public String strTargetName;

    public SettlementCenterTargetInfo()
    {
        uTargetId = 0L;
        strTargetName = "";

    }

    public SettlementCenterTargetInfo(long uTargetId, String strTargetName)
    {
        this.uTargetId = uTargetId;
        this.strTargetName = strTargetName;

    }

    @Override
    public void readFrom(c_2 _os)
    {
        uTargetId = _os.f(uTargetId, 0, false);
        strTargetName = _os.y(1, false);

    }

    @Override
    public void writeTo(d_2 _os)
    {
        // The id is always passed, and the name is passed unless it is null.
        _os.j(uTargetId, 0);
        if (null != strTargetName) {
            _os.m(strTargetName, 1);
        }

    }
}
