/*
 * Holds a single request string, strRtxName, under number 0; writeTo passes it only when it is
 * non-null.
 */
package torsatra;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class SettlementCenterGetProjcetIdReq extends JceStruct
{

    public String strRtxName;

    /**
     * The field starts as an empty string, not null, so a fresh request still passes number 0.
     */
    public SettlementCenterGetProjcetIdReq()
    {
        strRtxName = "";

    }

    public SettlementCenterGetProjcetIdReq(String strRtxName)
    {
        this.strRtxName = strRtxName;

    }

    @Override
    public void readFrom(c_2 _os)
    {
        strRtxName = _os.y(0, false);

    }

    @Override
    public void writeTo(d_2 _os)
    {
        if (null != strRtxName) {
            _os.m(strRtxName, 0);
        }

    }
}
