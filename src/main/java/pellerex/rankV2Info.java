/*
 * Holds one second-version ranking block as a JCE struct: an int type, a prompt, a jump link, a
 * hasMore flag and a list of rankV2Value. readFrom passes true on each read and uses the numbers 0
 * to 4. writeTo emits all five fields with no null checks. The static cache_vecRankValue, holding
 * one default rankV2Value, is passed to the reader when the list is read.
 */
package pellerex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

/**
 *排行榜信息 
 */

public class rankV2Info extends JceStruct
{
    public static int cache_rankType;
    /**
     * Shared static list with a single default rankV2Value. readFrom gives it to _is.h for number
     * 4.
     */
    public static ArrayList<rankV2Value> cache_vecRankValue;
    static {
        cache_vecRankValue = new ArrayList<rankV2Value>();
        cache_vecRankValue.add(new rankV2Value());
    }

    private static final long serialVersionUID = 0L;

    /**
     * hasMore defaults to true, not false. rankType defaults to 0 and vecRankValue to null.
     */
    public rankV2Info()
    {
        rankType = 0;
        prompt = "";
        jumpUrl = "";
        hasMore = true;
        vecRankValue = null;
    }

    /**
     * Each overload sets one more field in declaration order. Those it omits keep the same
     * defaults as the no-argument form, including hasMore as true.
     */
    public rankV2Info(int rankType)
    {
        prompt = "";
        jumpUrl = "";
        hasMore = true;
        vecRankValue = null;
        this.rankType = rankType;
    }

    public rankV2Info(int rankType, String prompt)
    {
        jumpUrl = "";
        hasMore = true;
        vecRankValue = null;
        this.rankType = rankType;
        this.prompt = prompt;
    }

    public rankV2Info(int rankType, String prompt, String jumpUrl)
    {
        hasMore = true;
        vecRankValue = null;
        this.rankType = rankType;
        this.prompt = prompt;
        this.jumpUrl = jumpUrl;
    }

    public rankV2Info(int rankType, String prompt, String jumpUrl, boolean hasMore)
    {
        vecRankValue = null;
        this.rankType = rankType;
        this.prompt = prompt;
        this.jumpUrl = jumpUrl;
        this.hasMore = hasMore;
    }

    public rankV2Info(int rankType, String prompt, String jumpUrl, boolean hasMore, ArrayList<rankV2Value> vecRankValue)
    {
        this.rankType = rankType;
        this.prompt = prompt;
        this.jumpUrl = jumpUrl;
        this.hasMore = hasMore;
        this.vecRankValue = vecRankValue;
    }
    public int rankType;
    public String prompt;
    public String jumpUrl;
    public boolean hasMore;
    public ArrayList<rankV2Value> vecRankValue;


    @Override
    public void readFrom(c_2 _is)
    {
        // The current rankType and hasMore are passed as the first arguments of their reads. All
        // five reads pass true last.
        this.rankType = _is.e(this.rankType, 0, true);
        this.prompt = _is.y(1, true);
        this.jumpUrl = _is.y(2, true);
        this.hasMore = _is.j(this.hasMore, 3, true);
        this.vecRankValue = (ArrayList<rankV2Value>)_is.h(cache_vecRankValue, 4, true);
    }

    @Override
    public void writeTo(d_2 _os)
    {
        // All fields are written in number order 0 to 4 with no null checks, which matches the
        // numbers readFrom uses.
        _os.i(this.rankType, 0);
        _os.m(this.prompt, 1);
        _os.m(this.jumpUrl, 2);
        _os.q(this.hasMore, 3);
        _os.n(this.vecRankValue, 4);
    }

}
