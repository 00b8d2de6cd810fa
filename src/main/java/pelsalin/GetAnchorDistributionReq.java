/*
 * Carries six fields under tags 0 to 5. Two strings, check_result and platform_account_id, sit at
 * tags 0 and 2, and four int fields hold the platform, type and status values. readFrom and
 * writeTo visit the tags in the same ascending order, and the ints use the e and i calls.
 */
package pelsalin;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class GetAnchorDistributionReq extends JceStruct
{
    public String check_result = "";
    public int distribute_platform = 0;
    public String platform_account_id = "";
    public int platform_type = 0;
    public int status = 0;
    public int sync_status = 0;

    public GetAnchorDistributionReq()
    {
    }

    /**
     * Assigns the six arguments as given. A null string argument means writeTo later skips that
     * tag.
     */
    public GetAnchorDistributionReq(String check_result, int distribute_platform, String platform_account_id, int platform_type, int status, int sync_status)
    {
        this.check_result = check_result;
        this.distribute_platform = distribute_platform;
        this.platform_account_id = platform_account_id;
        this.platform_type = platform_type;
        this.status = status;
        this.sync_status = sync_status;
    }

    @Override
    public void readFrom(c_2 in)
    {
        this.check_result = in.y(0, false);
        // Each int read passes the field's current value with its tag, as distribute_platform does
        // here with tag 1.
        this.distribute_platform = in.e(this.distribute_platform, 1, false);
        this.platform_account_id = in.y(2, false);
        this.platform_type = in.e(this.platform_type, 3, false);
        this.status = in.e(this.status, 4, false);
        this.sync_status = in.e(this.sync_status, 5, false);
    }

    @Override
    public void writeTo(d_2 out)
    {
        if (null != this.check_result)
        {
            out.m(this.check_result, 0);
        }

        // The int fields at tags 1, 3, 4 and 5 are written on every call, even when zero, while
        // the two strings are guarded against null.
        out.i(this.distribute_platform, 1);

        if (null != this.platform_account_id)
        {
            out.m(this.platform_account_id, 2);
        }

        out.i(this.platform_type, 3);
        out.i(this.status, 4);
        out.i(this.sync_status, 5);
    }
}
