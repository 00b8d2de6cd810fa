/*
 * Carries one list of TagInfo entries under tag 0. readFrom fills vctTagList from that tag, and
 * writeTo emits it under the same tag only when it is non-null.
 */
package meltevel;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetTagsByTypeRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
    /**
     * Static, so one list is shared by every instance. The static block fills it with a single
     * default TagInfo before readFrom passes it as the first argument of the tag-0 read.
     */
    public static ArrayList<TagInfo> cache_vctTagList;

    public GetTagsByTypeRsp()
    {
        this.vctTagList = null;

    }
    public GetTagsByTypeRsp(ArrayList<TagInfo> vctTagList)
    {
        this.vctTagList = vctTagList;
    }
    public ArrayList<TagInfo> vctTagList;

    @Override
    public void readFrom(c_2 _is)
    {

        this.vctTagList = (ArrayList<TagInfo>) _is.h(cache_vctTagList, 0, false);

    }
    @Override
    public void writeTo(d_2 _os)
    {

        if (null != this.vctTagList) {
            _os.n(this.vctTagList, 0);
        }

    }
    static {
        cache_vctTagList = new ArrayList<TagInfo>();
        TagInfo defaultTag = new TagInfo();
        cache_vctTagList.add(defaultTag);
    }
}
