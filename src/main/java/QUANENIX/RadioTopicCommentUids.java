/*
 * A JceStruct wrapping one list of RadioCommentUidInfo on tag 0. The list is read through a static
 * cache built at class load and is written only when non-null.
 */
package QUANENIX;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class RadioTopicCommentUids extends JceStruct
{
    private static final long serialVersionUID = 0L;
    /**
     * Shared by all instances and filled in the static block with one default RadioCommentUidInfo.
     */
    public static ArrayList<RadioCommentUidInfo> cache_vecCommentUidInfo;
    public ArrayList<RadioCommentUidInfo> vecCommentUidInfo = null;

    public RadioTopicCommentUids()
    {
    }

    public RadioTopicCommentUids(ArrayList<RadioCommentUidInfo> vecCommentUidInfo)
    {
        this.vecCommentUidInfo = vecCommentUidInfo;
    }

    @Override
    public void readFrom(c_2 _os)
    {
        this.vecCommentUidInfo = ((ArrayList)_os.h(cache_vecCommentUidInfo, 0, false));
    }

    @Override
    public void writeTo(d_2 _os)
    {
        if (null != this.vecCommentUidInfo)
            _os.n(this.vecCommentUidInfo, 0);
    }

    /**
     * Runs once at class load, so the cache already holds its single element before readFrom is
     * ever called.
     */
    static
    {
        cache_vecCommentUidInfo = new ArrayList();
        RadioCommentUidInfo info = new RadioCommentUidInfo();
        cache_vecCommentUidInfo.add(info);
    }
}
