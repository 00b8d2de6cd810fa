/*
 * Request struct that wraps a single AnchorBillDetailDO at index 0. The nested struct is read with
 * the help of a static instance made at class load, and it is written only when present.
 */
package caldavio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class ReportAnchorBillListReq extends JceStruct
{
    public static AnchorBillDetailDO cache_stBill;
    public AnchorBillDetailDO stBill = null;

    public ReportAnchorBillListReq()
    {

    }

    public ReportAnchorBillListReq(AnchorBillDetailDO stBill)
    {
        this.stBill = stBill;
    }

    @Override
    public void readFrom(c_2 _os)
    {
        this.stBill = (AnchorBillDetailDO) _os.g(cache_stBill, 0, false);
    }

    @Override
    public void writeTo(d_2 _os)
    {
        // With stBill null, writeTo sends nothing at all.
        if (null != this.stBill) {
            _os.k(this.stBill, 0);
        }
    }

    static
    {
        cache_stBill = new AnchorBillDetailDO();
    }
}
