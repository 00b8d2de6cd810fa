/*
 * Request with three numeric fields, a long at tag 0 and two ints at tags 1 and 2, named as a
 * start id and a batch count. readFrom and writeTo handle them in tag order, and every field is
 * always written because none can be null.
 */
package syverel;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetAllAnchorReq extends JceStruct
{

    public long uSourcePlat;

    public int  iStartId;

    public int  iBathGetNum;

    public GetAllAnchorReq()
    {
        this.uSourcePlat = 0L;
        this.iStartId = 0;
        this.iBathGetNum = 0;
    }

    public GetAllAnchorReq(long uSourcePlat, int iStartId, int iBathGetNum)
    {
        this.uSourcePlat = uSourcePlat;
        this.iStartId = iStartId;
        this.iBathGetNum = iBathGetNum;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        // Each read passes the field's current value as the fallback, so a missing tag leaves it
        // unchanged, which is zero after the default constructor.
        this.uSourcePlat = jceInputStream.read(this.uSourcePlat, 0, false);

        this.iStartId = jceInputStream.read(this.iStartId, 1, false);

        this.iBathGetNum = jceInputStream.read(this.iBathGetNum, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        jceOutputStream.write(this.uSourcePlat, 0);

        jceOutputStream.write(this.iStartId, 1);

        jceOutputStream.write(this.iBathGetNum, 2);
    }
}
