/*
 * Response struct with an int at tag 0 and a list of SongErrorOption at tag 1. readFrom hands is.h
 * the static cache_vecErrOption and casts the result to the list type. writeTo skips the list when
 * it is null, which is its default.
 */
package draravan;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetSongErrListRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public int iLastRefreshTime = 0;
    public ArrayList<SongErrorOption> vecErrOption = null;

    public GetSongErrListRsp()
    {
    }

    public GetSongErrListRsp(int iLastRefreshTime)
    {
        this.iLastRefreshTime = iLastRefreshTime;
    }

    public GetSongErrListRsp(int iLastRefreshTime, ArrayList<SongErrorOption> vecErrOption)
    {
        this.iLastRefreshTime = iLastRefreshTime;
        this.vecErrOption = vecErrOption;
    }

    @Override
    public void readFrom(c_2 is)
    {
        this.iLastRefreshTime = is.e(this.iLastRefreshTime, 0, false);
        this.vecErrOption = (ArrayList<SongErrorOption>) is.h(cache_vecErrOption, 1, false);
    }

    @Override
    public void writeTo(d_2 os)
    {
        os.i(this.iLastRefreshTime, 0);
        if (null != this.vecErrOption)
            os.n(this.vecErrOption, 1);
    }

    /**
     * Public, static and shared by every instance; the static block below fills it with one
     * default SongErrorOption when the class is initialized, before any readFrom call.
     */
    public static ArrayList<SongErrorOption> cache_vecErrOption;

    static
    {
        cache_vecErrOption = new ArrayList<SongErrorOption>();
        SongErrorOption option = new SongErrorOption();
        cache_vecErrOption.add(option);
    }
}
