/*
 * Holds one ranking block as a JCE struct: a prompt, a picture link, a jump link and a list of
 * rankValue entries. readFrom passes true on every read and uses the numbers 0 to 3. writeTo emits
 * all four fields with no null checks, so every field should be set before writing. The static
 * cache_vecRankValue, holding one default rankValue, is passed to the reader for the list.
 */
package pellerex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

/**
 *排行榜信息 
 */

public class rankInfo extends JceStruct
{
    /**
     * Static and shared. It is filled once with a single default rankValue and is passed to _is.h
     * in readFrom.
     */
    public static ArrayList<rankValue> cache_vecRankValue;
    static {
        cache_vecRankValue = new ArrayList<rankValue>();
        cache_vecRankValue.add(new rankValue());
    }

    private static final long serialVersionUID = 0L;

    /**
     * Leaves vecRankValue null. writeTo passes it on to _os.n without checking it.
     */
    public rankInfo()
    {
        prompt = "";
        picUrl = "";
        jumpUrl = "";
        vecRankValue = null;
    }

    public rankInfo(String prompt)
    {
        picUrl = "";
        jumpUrl = "";
        vecRankValue = null;
        this.prompt = prompt;
    }

    public rankInfo(String prompt, String picUrl)
    {
        jumpUrl = "";
        vecRankValue = null;
        this.prompt = prompt;
        this.picUrl = picUrl;
    }

    public rankInfo(String prompt, String picUrl, String jumpUrl)
    {
        vecRankValue = null;
        this.prompt = prompt;
        this.picUrl = picUrl;
        this.jumpUrl = jumpUrl;
    }

    public rankInfo(String prompt, String picUrl, String jumpUrl, ArrayList<rankValue> vecRankValue)
    {
        this.prompt = prompt;
        this.picUrl = picUrl;
        this.jumpUrl = jumpUrl;
        this.vecRankValue = vecRankValue;
    }
    public String prompt;
    public String picUrl;
    public String jumpUrl;
    public ArrayList<rankValue> vecRankValue;


    @Override
    public void readFrom(c_2 _is)
    {
        // Each read passes true as the last argument, unlike the popularSinger and popularSong
        // readers.
        this.prompt = _is.y(0, true);
        this.picUrl = _is.y(1, true);
        this.jumpUrl = _is.y(2, true);
        this.vecRankValue = (ArrayList<rankValue>)_is.h(cache_vecRankValue, 3, true);
    }

    @Override
    public void writeTo(d_2 _os)
    {
        // No field is skipped. Each of the four is written under the same number readFrom uses for
        // it.
        _os.m(this.prompt, 0);
        _os.m(this.picUrl, 1);
        _os.m(this.jumpUrl, 2);
        _os.n(this.vecRankValue, 3);
    }

}
