/*
 * Carries a CommRsp at tag 0 and an optional map of CommRsp values keyed by string at tag 1. Both
 * move through the JceStruct readFrom and writeTo hooks, which use matching tags in the same
 * order.
 */
package CALTEVIO;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class RepairDelObjectRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
    /**
     * This cache is passed to every readFrom call, so replacing it changes what every later read
     * of tag 0 receives.
     */
    public static CommRsp cache_stCommRsp;
    public static Map<String, CommRsp> cache_mpRsp;
    public CommRsp stCommRsp;
    public Map<String, CommRsp> mpRsp;

    public RepairDelObjectRsp()
    {
        this.stCommRsp = null;
        this.mpRsp = null;
    }

    public RepairDelObjectRsp(CommRsp lStCommRsp)
    {
        this.mpRsp = null;
        this.stCommRsp = lStCommRsp;
    }

    public RepairDelObjectRsp(CommRsp lStCommRsp, Map<String, CommRsp> lMpRsp)
    {
        this.stCommRsp = lStCommRsp;
        this.mpRsp = lMpRsp;
    }

    @Override
    public void readFrom(c_2 paramJceInputStream)
    {
        this.stCommRsp = ((CommRsp)paramJceInputStream.g(cache_stCommRsp, 0, true));
        this.mpRsp = ((Map)paramJceInputStream.h(cache_mpRsp, 1, false));
    }

    @Override
    public void writeTo(d_2 paramJceOutputStream)
    {
        paramJceOutputStream.k(this.stCommRsp, 0);
        // mpRsp is left out when null, which is its value after the no-argument and one-argument
        // constructors; stCommRsp at tag 0 is written with no such check.
        if (null != this.mpRsp)
        {
            paramJceOutputStream.o(this.mpRsp, 1);
        }
    }

    static
    {
        cache_stCommRsp = new CommRsp();
        cache_mpRsp = new HashMap();

        CommRsp lValue = new CommRsp();
        cache_mpRsp.put("", lValue);
    }
}
