/*
 * Paging request with an int page number and page size plus a long uSourcePlatApp, serialized on
 * JCE tags 0 to 2.
 */
package dalvanix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class InteractGetDistributeListReq extends JceStruct
{
	public int iPageNum = 0;
	public int iPageSize = 0;
	public long uSourcePlatApp = 0L;

    public InteractGetDistributeListReq()
    {
    }

    public InteractGetDistributeListReq(int iPageNum, int iPageSize, long uSourcePlatApp)
    {
        this.iPageNum = iPageNum;
        this.iPageSize = iPageSize;
        this.uSourcePlatApp = uSourcePlatApp;
    }

	@Override
    public void readFrom(c_2 jceInputStream)
    {
        // The two ints use the int-valued read and uSourcePlatApp the long-valued one; these types
        // must match what writeTo emits for tags 0 to 2.
        this.iPageNum = jceInputStream.e(this.iPageNum, 0, false);
        this.iPageSize = jceInputStream.e(this.iPageSize, 1, false);
        this.uSourcePlatApp = jceInputStream.f(this.uSourcePlatApp, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream)
    {
        // All three fields are written unconditionally, so a default instance sends page 0 with
        // size 0.
        jceOutputStream.i(this.iPageNum, 0);
        jceOutputStream.i(this.iPageSize, 1);
        jceOutputStream.j(this.uSourcePlatApp, 2);
    }
}
