/*
 * Pairs a long project type id at number 0 with a name string at number 1, and readFrom and
 * writeTo use the same numbers. A default instance of this class is the single element of the
 * project type cache in SettlementCenterGetBasicConfInfoRsp.
 */
package torsatra;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class SettlementCenterProjectTypeInfo extends JceStruct
{

    public long uProjectTypeId;
    public String strProjectTypeName;

    public SettlementCenterProjectTypeInfo()
    {
        uProjectTypeId = 0L;
        strProjectTypeName = "";

    }

    public SettlementCenterProjectTypeInfo(long uProjectTypeId, String strProjectTypeName)
    {
        this.uProjectTypeId = uProjectTypeId;
        this.strProjectTypeName = strProjectTypeName;

    }

    @Override
    public void readFrom(c_2 _os)
    {
        uProjectTypeId = _os.f(uProjectTypeId, 0, false);
        strProjectTypeName = _os.y(1, false);

    }

    @Override
    public void writeTo(d_2 _os)
    {
        // The id is always passed; the name is passed only when non-null.
        _os.j(uProjectTypeId, 0);
        if (null != strProjectTypeName) {
            _os.m(strProjectTypeName, 1);
        }

    }
}
