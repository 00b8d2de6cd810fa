/*
 * Carries one list of TypeInfo entries under tag 0. readFrom assigns it from that tag, and writeTo
 * emits it there only when it is non-null.
 */
package meltevel;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetTypeListRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
    /**
     * Static and shared by every instance. The static block fills it with one default TypeInfo
     * before readFrom uses it as the first argument of the tag-0 read.
     */
    public static ArrayList<TypeInfo> cache_vctTypeList;

    public GetTypeListRsp()
    {
        this.vctTypeList = null;

    }
    public GetTypeListRsp(ArrayList<TypeInfo> vctTypeList)
    {
        this.vctTypeList = vctTypeList;
    }
    public ArrayList<TypeInfo> vctTypeList;

    @Override
    public void readFrom(c_2 _is)
    {

        this.vctTypeList = (ArrayList<TypeInfo>) _is.h(cache_vctTypeList, 0, false);

    }
    @Override
    public void writeTo(d_2 _os)
    {

        // A null list makes no output call at all, so an object from the default constructor
        // writes nothing.
        if (null != this.vctTypeList) {
            _os.n(this.vctTypeList, 0);
        }

    }
    static {
        cache_vctTypeList = new ArrayList<TypeInfo>();
        TypeInfo defaultType = new TypeInfo();
        cache_vctTypeList.add(defaultType);
    }
}
