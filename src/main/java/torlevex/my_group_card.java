/*
 * Describes a group card: its id, name, head image URL and current and maximum member counts, plus
 * nested ranking and level records. readFrom walks tags 0 to 6 in order. For the two nested
 * records it hands the static cache_ instances to the stream call and casts what comes back.
 * writeTo uses the same tags and skips any string or nested record that is null. The cache_
 * objects are static, so every instance of this type passes the same two objects when reading.
 */
package torlevex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class my_group_card extends JceStruct
{
    private static final long serialVersionUID = 0;
    /**
     * Public and not final, so code elsewhere can replace either prototype, and every later
     * readFrom then passes the replacement.
     */
    public static group_rank cache_stRankingInfo = new group_rank();
    public static group_level cache_stLevelInfo = new group_level();
    public long uGroupId = 0L;
    public String strGroupName = "";
    public String strHeadImgUrl = "";
    public long uMemberCurCnt = 0L;
    public long uMemberMaxCnt = 0L;
    /**
     * Both nested records start as null, unlike the strings. A card built with fewer than six
     * constructor arguments writes neither tag 5 nor tag 6, and one built with six writes no tag 6
     * unless stLevelInfo is set later.
     */
    public group_rank stRankingInfo = null;
    public group_level stLevelInfo = null;

    public my_group_card()
    {
    }

    public my_group_card(long uGroupId)
    {
        this.uGroupId = uGroupId;
    }

    public my_group_card(long uGroupId, String strGroupName)
    {
        this.uGroupId = uGroupId;
        this.strGroupName = strGroupName;
    }

    public my_group_card(long uGroupId, String strGroupName, String strHeadImgUrl)
    {
        this.uGroupId = uGroupId;
        this.strGroupName = strGroupName;
        this.strHeadImgUrl = strHeadImgUrl;
    }

    public my_group_card(long uGroupId, String strGroupName, String strHeadImgUrl, long uMemberCurCnt)
    {
        this.uGroupId = uGroupId;
        this.strGroupName = strGroupName;
        this.strHeadImgUrl = strHeadImgUrl;
        this.uMemberCurCnt = uMemberCurCnt;
    }

    public my_group_card(long uGroupId, String strGroupName, String strHeadImgUrl, long uMemberCurCnt, long uMemberMaxCnt)
    {
        this.uGroupId = uGroupId;
        this.strGroupName = strGroupName;
        this.strHeadImgUrl = strHeadImgUrl;
        this.uMemberCurCnt = uMemberCurCnt;
        this.uMemberMaxCnt = uMemberMaxCnt;
    }

    public my_group_card(long uGroupId, String strGroupName, String strHeadImgUrl, long uMemberCurCnt, long uMemberMaxCnt, group_rank stRankingInfo)
    {
        this.uGroupId = uGroupId;
        this.strGroupName = strGroupName;
        this.strHeadImgUrl = strHeadImgUrl;
        this.uMemberCurCnt = uMemberCurCnt;
        this.uMemberMaxCnt = uMemberMaxCnt;
        this.stRankingInfo = stRankingInfo;
    }

    public my_group_card(long uGroupId, String strGroupName, String strHeadImgUrl, long uMemberCurCnt, long uMemberMaxCnt, group_rank stRankingInfo, group_level stLevelInfo)
    {
        this.uGroupId = uGroupId;
        this.strGroupName = strGroupName;
        this.strHeadImgUrl = strHeadImgUrl;
        this.uMemberCurCnt = uMemberCurCnt;
        this.uMemberMaxCnt = uMemberMaxCnt;
        this.stRankingInfo = stRankingInfo;
        this.stLevelInfo = stLevelInfo;
    }

    @Override
    public void readFrom(c_2 _os)
    {
        this.uGroupId = _os.f(this.uGroupId, 0, false);
        this.strGroupName = _os.y(1, false);
        this.strHeadImgUrl = _os.y(2, false);
        this.uMemberCurCnt = _os.f(this.uMemberCurCnt, 3, false);
        this.uMemberMaxCnt = _os.f(this.uMemberMaxCnt, 4, false);
        // The result replaces the field outright. If the call returned an object of another class,
        // this cast would throw ClassCastException.
        this.stRankingInfo = (group_rank)_os.g(cache_stRankingInfo, 5, false);
        this.stLevelInfo = (group_level)_os.g(cache_stLevelInfo, 6, false);
    }

    @Override
    public void writeTo(d_2 _os)
    {
        _os.j(this.uGroupId, 0);

        if (this.strGroupName != null)
        {
            _os.m(this.strGroupName, 1);
        }

        if (this.strHeadImgUrl != null)
        {
            _os.m(this.strHeadImgUrl, 2);
        }

        // The counts are written unconditionally, and nothing here checks that uMemberCurCnt stays
        // at or below uMemberMaxCnt.
        _os.j(this.uMemberCurCnt, 3);
        _os.j(this.uMemberMaxCnt, 4);

        if (this.stRankingInfo != null)
        {
            _os.k(this.stRankingInfo, 5);
        }

        if (this.stLevelInfo != null)
        {
            _os.k(this.stLevelInfo, 6);
        }
    }
}
