/*
 * Carries one shared CommRsp and a string-keyed map of further CommRsp values, filled from a c_2
 * by readFrom and written to a d_2 by writeTo. Both methods use number 0 for the shared CommRsp
 * and 1 for the map, so any new field needs an unused number on both sides.
 */
package CALTEVIO;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class DelTopicRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;


    public DelTopicRsp()
    {
        stCommRsp = null;
        mpRsp = null;
    }

public DelTopicRsp(CommRsp stCommRsp)
    {
        this.mpRsp = null;
        this.stCommRsp = stCommRsp;
    }

    /**
     *topic公共回包信息
     **/
    public CommRsp stCommRsp = null;
    /**
     *topic回包信息
     **/
    public Map<String, CommRsp> mpRsp = null;

    @Override
    public void readFrom(c_2 _os)
    {
        stCommRsp = (CommRsp) _os.g(cache_stCommRsp, 0, true);
        mpRsp = (Map<String, CommRsp>) _os.h(cache_mpRsp, 1, false);
    }

    /**
     * Static prototypes shared by every instance of the class and passed into the read calls for
     * numbers 0 and 1.
     */
    public static CommRsp cache_stCommRsp = new CommRsp();
    public static Map<String, CommRsp> cache_mpRsp;
    static {
        // The map prototype gets a single placeholder entry, so it carries a sample CommRsp value
        // rather than being empty.
        cache_mpRsp = new HashMap<String, CommRsp>();
        CommRsp tmpVal1 = new CommRsp();
        cache_mpRsp.put("", tmpVal1);
    }

    public DelTopicRsp(CommRsp stCommRsp, Map<String, CommRsp> mpRsp)
    {
        this.stCommRsp = stCommRsp;
        this.mpRsp = mpRsp;
    }

    @Override
    public void writeTo(d_2 _os)
    {
        _os.k(stCommRsp, 0);
        // The map is written only when set. This matches readFrom, which passes false for number 1
        // but true for number 0.
        if (null != mpRsp) {
        _os.o(mpRsp, 1);
        }
    }

}
