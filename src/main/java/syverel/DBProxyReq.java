/*
 * Request carrying a long at tag 0, a QueryDataItem at tag 1 and a service name at tag 2. readFrom
 * fills the fields in tag order, using the shared QueryDataItem template to build the nested
 * struct. writeTo writes them in the same order and leaves out null members.
 */
package syverel;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class DBProxyReq extends JceStruct
{
    /**
     * Template for decoding tag 1, shared by every instance; readFrom only reads from it, so it
     * should not be changed.
     */
    public static QueryDataItem cache_stQueryParam = new QueryDataItem();

    public long uSourcePlat;

    public QueryDataItem stQueryParam;

    public String strService;

    public DBProxyReq()
    {
        this.uSourcePlat = 0L;
        this.stQueryParam = null;
        // The service name defaults to empty, unlike the nested struct, which stays null until
        // set.
        this.strService = "";
    }

    public DBProxyReq(long uSourcePlat, QueryDataItem stQueryParam, String strService)
    {
        this.uSourcePlat = uSourcePlat;
        this.stQueryParam = stQueryParam;
        this.strService = strService;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        this.uSourcePlat = jceInputStream.read(this.uSourcePlat, 0, false);

        this.stQueryParam = (QueryDataItem) jceInputStream.read(cache_stQueryParam, 1, false);

        this.strService = jceInputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        jceOutputStream.write(this.uSourcePlat, 0);

        // A null nested query or service name is skipped, so tags 1 and 2 may be missing from the
        // output while tag 0 is always present.
        if (this.stQueryParam != null)
        {
            jceOutputStream.write(this.stQueryParam, 1);
        }

        if (this.strService != null)
        {
            jceOutputStream.write(this.strService, 2);
        }
    }
}
