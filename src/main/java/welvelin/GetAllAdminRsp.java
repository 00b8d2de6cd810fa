/*
 * Carries a list of UserInfo at field number 0. writeTo emits nothing when vctAdmin is null, so a
 * freshly built instance writes no fields.
 */
package welvelin;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

import dorlevel.UserInfo;

public final class GetAllAdminRsp extends JceStruct
{
    /**
     * Static list with one blank UserInfo, shared by every instance and passed to the read of
     * field 0.
     */
    public static ArrayList<UserInfo> cache_vctAdmin = new ArrayList<>();
    static {
        cache_vctAdmin.add(new UserInfo());
    }

    public java.util.ArrayList<UserInfo> vctAdmin = null;

    public GetAllAdminRsp()
    {
    }

    public GetAllAdminRsp(java.util.ArrayList<UserInfo> vctAdmin)
    {
        this.vctAdmin = vctAdmin;
    }

    @Override
    public void readFrom(c_2 _is)
    {
        this.vctAdmin = (java.util.ArrayList<UserInfo>) _is.h(cache_vctAdmin,0, false);
    }

    @Override
    public void writeTo(d_2 _os)
    {
        if (null != vctAdmin)
        {
            _os.n(vctAdmin, 0);
        }
    }
}
