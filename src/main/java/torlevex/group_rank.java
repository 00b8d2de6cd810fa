/*
 * Holds one ranking record: a type, icon, position, score and title. readFrom fills the fields
 * from tag numbers 0 to 4, and writeTo emits them under the same numbers. A field's tag is its
 * only link between the two methods, so a tag changed in one must be changed in the other.
 */
package torlevex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class group_rank extends JceStruct
{
    private static final long serialVersionUID = 0;
    public long uRankType = 0L;
    public String strRankIcon = "";
    public int iRanking = 0;
    public long uRankScore = 0L;
    public String strRankTitle = "";

    public group_rank()
    {
    }

    /**
     * Each longer constructor fills one more field in declaration order, and the rest keep their
     * initializers; group_rank(5L, "a") leaves iRanking and uRankScore at 0 and strRankTitle
     * empty.
     */
    public group_rank(long uRankType)
    {
        this.uRankType = uRankType;
    }

    public group_rank(long uRankType, String strRankIcon)
    {
        this.uRankType = uRankType;
        this.strRankIcon = strRankIcon;
    }

    public group_rank(long uRankType, String strRankIcon, int iRanking)
    {
        this.uRankType = uRankType;
        this.strRankIcon = strRankIcon;
        this.iRanking = iRanking;
    }

    public group_rank(long uRankType, String strRankIcon, int iRanking, long uRankScore)
    {
        this.uRankType = uRankType;
        this.strRankIcon = strRankIcon;
        this.iRanking = iRanking;
        this.uRankScore = uRankScore;
    }

    public group_rank(long uRankType, String strRankIcon, int iRanking, long uRankScore, String strRankTitle)
    {
        this.uRankType = uRankType;
        this.strRankIcon = strRankIcon;
        this.iRanking = iRanking;
        this.uRankScore = uRankScore;
        this.strRankTitle = strRankTitle;
    }

    @Override
    public void readFrom(c_2 _os)
    {
        this.uRankType = _os.f(this.uRankType, 0, false);
        this.strRankIcon = _os.y(1, false);
        this.iRanking = _os.e(this.iRanking, 2, false);
        this.uRankScore = _os.f(this.uRankScore, 3, false);
        this.strRankTitle = _os.y(4, false);
    }

    @Override
    public void writeTo(d_2 _os)
    {
        _os.j(this.uRankType, 0);

        // Only the strings are null-checked: a null icon or title is left out, while the three
        // numeric tags are always written.
        if (this.strRankIcon != null)
        {
            _os.m(this.strRankIcon, 1);
        }

        _os.i(this.iRanking, 2);
        _os.j(this.uRankScore, 3);

        if (this.strRankTitle != null)
        {
            _os.m(this.strRankTitle, 4);
        }
    }
}
