/*
 * Holds a list of TagstarProfileInterface entries at tag 0 and an int iErrCode at tag 1, read and
 * written in that order. writeTo skips the list when it is null but always writes iErrCode.
 */
package meltevel;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetTagstarProfileInterfacesRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
    /**
     * Static and shared by all instances. The static block gives it one default
     * TagstarProfileInterface before readFrom passes it as the first argument of the tag-0 read.
     */
    public static ArrayList<TagstarProfileInterface> cache_vctTagstarProfileInterfaces;

    public GetTagstarProfileInterfacesRsp()
    {
        this.vctTagstarProfileInterfaces = null;

        // iErrCode stays 0 unless the two-argument constructor or readFrom assigns it.
        this.iErrCode = 0;

    }
    public GetTagstarProfileInterfacesRsp(ArrayList<TagstarProfileInterface> vctTagstarProfileInterfaces)
    {
        this.iErrCode = 0;
        this.vctTagstarProfileInterfaces = vctTagstarProfileInterfaces;
    }
    public GetTagstarProfileInterfacesRsp(ArrayList<TagstarProfileInterface> vctTagstarProfileInterfaces, int iErrCode)
    {
        this.vctTagstarProfileInterfaces = vctTagstarProfileInterfaces;
        this.iErrCode = iErrCode;
    }
    public ArrayList<TagstarProfileInterface> vctTagstarProfileInterfaces;
    public int iErrCode;

    @Override
    public void readFrom(c_2 _is)
    {

        this.vctTagstarProfileInterfaces = (ArrayList<TagstarProfileInterface>) _is.h(cache_vctTagstarProfileInterfaces, 0, false);
        this.iErrCode = _is.e(this.iErrCode, 1, false);

    }
    @Override
    public void writeTo(d_2 _os)
    {

        if (null != this.vctTagstarProfileInterfaces) {
            _os.n(this.vctTagstarProfileInterfaces, 0);
        }
        // An int is never null, so a response built with the one-argument constructor still writes
        // iErrCode as 0.
        _os.i(this.iErrCode, 1);

    }
    static {
        cache_vctTagstarProfileInterfaces = new ArrayList<TagstarProfileInterface>();
        TagstarProfileInterface defaultInterface = new TagstarProfileInterface();
        cache_vctTagstarProfileInterfaces.add(defaultInterface);
    }
}
