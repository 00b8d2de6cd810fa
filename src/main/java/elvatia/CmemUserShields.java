/*
 * Wraps one list of ids for JCE serialization: writeTo passes vctShieldUids under tag 0 only when
 * the list is not null, and readFrom reads tag 0 back, passing in the shared static
 * cache_vctShieldUids list.
 */
package elvatia;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class CmemUserShields extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public static ArrayList<Long> cache_vctShieldUids;

    public ArrayList<Long> vctShieldUids = null;

    public CmemUserShields()
    {
    }
    public CmemUserShields(ArrayList<Long> var_vctShieldUids)
    {
        this.vctShieldUids = var_vctShieldUids;
    }

    @Override
    public void writeTo(d_2 _os)
    {
        if (null != vctShieldUids)
        {
            _os.n(vctShieldUids, 0);
        }
    }

    @Override
    public void readFrom(c_2 _is)
    {
        vctShieldUids = (ArrayList<Long>)_is.h(cache_vctShieldUids, 0, false);
    }

    static
    {
        // This list is built once at class load with a single 0 element, so it already exists
        // before the first readFrom.
        cache_vctShieldUids = new ArrayList<Long>();
        cache_vctShieldUids.add((long)(0));

    }
}
