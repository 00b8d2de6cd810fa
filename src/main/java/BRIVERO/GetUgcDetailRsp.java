/*
 * Carries a detail response as a JCE struct with fifteen fields at tags 0 to 14: a topic, a
 * comment list, several flags, two share strings, a counter and a set of nested lists and structs.
 * Callers build it through one of sixteen constructors, each taking a longer prefix of the fields
 * in tag order and leaving the rest at the values the no-argument constructor sets. writeTo sends
 * the fields in ascending tag order and skips null references. readFrom fills the fields back by
 * the same tag numbers, using the static cache objects as type templates for nested values.
 */
package BRIVERO;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import obmelin.WebappSoloAlbumInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * Fields are public and can be set directly by callers as well as through the constructors; the
 * wire format carries only the tag numbers, not the field names.
 */
public class GetUgcDetailRsp extends JceStruct
{

    private static final long serialVersionUID = 0L;

    /**
     * In the default state every reference field is null except the two strings, which start
     * empty, and has_more and allow_bullet_curtain start true. A fresh instance therefore writes
     * tags 2, 3, 4, 5, 6, 7 and 9 and nothing else.
     */
    public GetUgcDetailRsp()
    {
        topic = null;
        comments = null;
        has_more = true;
        share_id = "";
        allow_bullet_curtain = true;
        share_description = "";
        is_followed = false;
        top_num = 0L;
        vecUserSoloAlbumInfo = null;
        collect_flag = 0;
        vecUserInfo = null;
        vctRecommendInfoList = null;
        stUgcGiveLikeInfo = null;
        stSongMonthlyRevenueRankInfo = null;
        stRankInfo = null;
    }

    /**
     * Each constructor from here on takes the next field in tag order as one more parameter; this
     * one sets only tag 0 and leaves every other field as in the no-argument constructor.
     */
    public GetUgcDetailRsp(UgcTopic topic)
    {
        comments = null;
        has_more = true;
        share_id = "";
        allow_bullet_curtain = true;
        share_description = "";
        is_followed = false;
        top_num = 0L;
        vecUserSoloAlbumInfo = null;
        collect_flag = 0;
        vecUserInfo = null;
        vctRecommendInfoList = null;
        stUgcGiveLikeInfo = null;
        stSongMonthlyRevenueRankInfo = null;
        stRankInfo = null;
        this.topic = topic;
    }

    /**
     * Adds comments at tag 1; the list reference is stored as given, so later changes the caller
     * makes to that list show up in this response.
     */
    public GetUgcDetailRsp(UgcTopic topic, ArrayList<UgcComment> comments)
    {
        has_more = true;
        share_id = "";
        allow_bullet_curtain = true;
        share_description = "";
        is_followed = false;
        top_num = 0L;
        vecUserSoloAlbumInfo = null;
        collect_flag = 0;
        vecUserInfo = null;
        vctRecommendInfoList = null;
        stUgcGiveLikeInfo = null;
        stSongMonthlyRevenueRankInfo = null;
        stRankInfo = null;
        this.topic = topic;
        this.comments = comments;
    }

    /**
     * Adds has_more at tag 2, which otherwise defaults to true.
     */
    public GetUgcDetailRsp(UgcTopic topic, ArrayList<UgcComment> comments, boolean has_more)
    {
        share_id = "";
        allow_bullet_curtain = true;
        share_description = "";
        is_followed = false;
        top_num = 0L;
        vecUserSoloAlbumInfo = null;
        collect_flag = 0;
        vecUserInfo = null;
        vctRecommendInfoList = null;
        stUgcGiveLikeInfo = null;
        stSongMonthlyRevenueRankInfo = null;
        stRankInfo = null;
        this.topic = topic;
        this.comments = comments;
        this.has_more = has_more;
    }

    /**
     * Adds share_id at tag 3; passing null here makes writeTo leave tag 3 out, whereas the
     * empty-string default is still written.
     */
    public GetUgcDetailRsp(UgcTopic topic, ArrayList<UgcComment> comments, boolean has_more, String share_id)
    {
        allow_bullet_curtain = true;
        share_description = "";
        is_followed = false;
        top_num = 0L;
        vecUserSoloAlbumInfo = null;
        collect_flag = 0;
        vecUserInfo = null;
        vctRecommendInfoList = null;
        stUgcGiveLikeInfo = null;
        stSongMonthlyRevenueRankInfo = null;
        stRankInfo = null;
        this.topic = topic;
        this.comments = comments;
        this.has_more = has_more;
        this.share_id = share_id;
    }

    /**
     * Adds allow_bullet_curtain at tag 4, which otherwise defaults to true.
     */
    public GetUgcDetailRsp(UgcTopic topic, ArrayList<UgcComment> comments, boolean has_more, String share_id, boolean allow_bullet_curtain)
    {
        share_description = "";
        is_followed = false;
        top_num = 0L;
        vecUserSoloAlbumInfo = null;
        collect_flag = 0;
        vecUserInfo = null;
        vctRecommendInfoList = null;
        stUgcGiveLikeInfo = null;
        stSongMonthlyRevenueRankInfo = null;
        stRankInfo = null;
        this.topic = topic;
        this.comments = comments;
        this.has_more = has_more;
        this.share_id = share_id;
        this.allow_bullet_curtain = allow_bullet_curtain;
    }

    /**
     * Adds share_description at tag 5; as with share_id, a null argument drops the tag on write,
     * and an empty string does not.
     */
    public GetUgcDetailRsp(UgcTopic topic, ArrayList<UgcComment> comments, boolean has_more, String share_id, boolean allow_bullet_curtain, String share_description)
    {
        is_followed = false;
        top_num = 0L;
        vecUserSoloAlbumInfo = null;
        collect_flag = 0;
        vecUserInfo = null;
        vctRecommendInfoList = null;
        stUgcGiveLikeInfo = null;
        stSongMonthlyRevenueRankInfo = null;
        stRankInfo = null;
        this.topic = topic;
        this.comments = comments;
        this.has_more = has_more;
        this.share_id = share_id;
        this.allow_bullet_curtain = allow_bullet_curtain;
        this.share_description = share_description;
    }

    /**
     * Adds is_followed at tag 6, which otherwise defaults to false.
     */
    public GetUgcDetailRsp(UgcTopic topic, ArrayList<UgcComment> comments, boolean has_more, String share_id, boolean allow_bullet_curtain, String share_description, boolean is_followed)
    {
        top_num = 0L;
        vecUserSoloAlbumInfo = null;
        collect_flag = 0;
        vecUserInfo = null;
        vctRecommendInfoList = null;
        stUgcGiveLikeInfo = null;
        stSongMonthlyRevenueRankInfo = null;
        stRankInfo = null;
        this.topic = topic;
        this.comments = comments;
        this.has_more = has_more;
        this.share_id = share_id;
        this.allow_bullet_curtain = allow_bullet_curtain;
        this.share_description = share_description;
        this.is_followed = is_followed;
    }

    /**
     * Adds top_num at tag 7; it is a primitive long, so it is written even when it is zero.
     */
    public GetUgcDetailRsp(UgcTopic topic, ArrayList<UgcComment> comments, boolean has_more, String share_id, boolean allow_bullet_curtain, String share_description, boolean is_followed, long top_num)
    {
        vecUserSoloAlbumInfo = null;
        collect_flag = 0;
        vecUserInfo = null;
        vctRecommendInfoList = null;
        stUgcGiveLikeInfo = null;
        stSongMonthlyRevenueRankInfo = null;
        stRankInfo = null;
        this.topic = topic;
        this.comments = comments;
        this.has_more = has_more;
        this.share_id = share_id;
        this.allow_bullet_curtain = allow_bullet_curtain;
        this.share_description = share_description;
        this.is_followed = is_followed;
        this.top_num = top_num;
    }

    /**
     * Adds vecUserSoloAlbumInfo at tag 8, a list whose element type is imported from another
     * package.
     */
    public GetUgcDetailRsp(UgcTopic topic, ArrayList<UgcComment> comments, boolean has_more, String share_id, boolean allow_bullet_curtain, String share_description, boolean is_followed, long top_num, ArrayList<WebappSoloAlbumInfo> vecUserSoloAlbumInfo)
    {
        collect_flag = 0;
        vecUserInfo = null;
        vctRecommendInfoList = null;
        stUgcGiveLikeInfo = null;
        stSongMonthlyRevenueRankInfo = null;
        stRankInfo = null;
        this.topic = topic;
        this.comments = comments;
        this.has_more = has_more;
        this.share_id = share_id;
        this.allow_bullet_curtain = allow_bullet_curtain;
        this.share_description = share_description;
        this.is_followed = is_followed;
        this.top_num = top_num;
        this.vecUserSoloAlbumInfo = vecUserSoloAlbumInfo;
    }

    /**
     * Adds collect_flag at tag 9, a byte that is written on every call to writeTo, including when
     * it is 0.
     */
    public GetUgcDetailRsp(UgcTopic topic, ArrayList<UgcComment> comments, boolean has_more, String share_id, boolean allow_bullet_curtain, String share_description, boolean is_followed, long top_num, ArrayList<WebappSoloAlbumInfo> vecUserSoloAlbumInfo, byte collect_flag)
    {
        vecUserInfo = null;
        vctRecommendInfoList = null;
        stUgcGiveLikeInfo = null;
        stSongMonthlyRevenueRankInfo = null;
        stRankInfo = null;
        this.topic = topic;
        this.comments = comments;
        this.has_more = has_more;
        this.share_id = share_id;
        this.allow_bullet_curtain = allow_bullet_curtain;
        this.share_description = share_description;
        this.is_followed = is_followed;
        this.top_num = top_num;
        this.vecUserSoloAlbumInfo = vecUserSoloAlbumInfo;
        this.collect_flag = collect_flag;
    }

    /**
     * Adds vecUserInfo at tag 10.
     */
    public GetUgcDetailRsp(UgcTopic topic, ArrayList<UgcComment> comments, boolean has_more, String share_id, boolean allow_bullet_curtain, String share_description, boolean is_followed, long top_num, ArrayList<WebappSoloAlbumInfo> vecUserSoloAlbumInfo, byte collect_flag, ArrayList<HcRankUserInfo> vecUserInfo)
    {
        vctRecommendInfoList = null;
        stUgcGiveLikeInfo = null;
        stSongMonthlyRevenueRankInfo = null;
        stRankInfo = null;
        this.topic = topic;
        this.comments = comments;
        this.has_more = has_more;
        this.share_id = share_id;
        this.allow_bullet_curtain = allow_bullet_curtain;
        this.share_description = share_description;
        this.is_followed = is_followed;
        this.top_num = top_num;
        this.vecUserSoloAlbumInfo = vecUserSoloAlbumInfo;
        this.collect_flag = collect_flag;
        this.vecUserInfo = vecUserInfo;
    }

    /**
     * Adds vctRecommendInfoList at tag 11.
     */
    public GetUgcDetailRsp(UgcTopic topic, ArrayList<UgcComment> comments, boolean has_more, String share_id, boolean allow_bullet_curtain, String share_description, boolean is_followed, long top_num, ArrayList<WebappSoloAlbumInfo> vecUserSoloAlbumInfo, byte collect_flag, ArrayList<HcRankUserInfo> vecUserInfo, ArrayList<RecommendInfo> vctRecommendInfoList)
    {
        stUgcGiveLikeInfo = null;
        stSongMonthlyRevenueRankInfo = null;
        stRankInfo = null;
        this.topic = topic;
        this.comments = comments;
        this.has_more = has_more;
        this.share_id = share_id;
        this.allow_bullet_curtain = allow_bullet_curtain;
        this.share_description = share_description;
        this.is_followed = is_followed;
        this.top_num = top_num;
        this.vecUserSoloAlbumInfo = vecUserSoloAlbumInfo;
        this.collect_flag = collect_flag;
        this.vecUserInfo = vecUserInfo;
        this.vctRecommendInfoList = vctRecommendInfoList;
    }

    /**
     * Adds stUgcGiveLikeInfo at tag 12.
     */
    public GetUgcDetailRsp(UgcTopic topic, ArrayList<UgcComment> comments, boolean has_more, String share_id, boolean allow_bullet_curtain, String share_description, boolean is_followed, long top_num, ArrayList<WebappSoloAlbumInfo> vecUserSoloAlbumInfo, byte collect_flag, ArrayList<HcRankUserInfo> vecUserInfo, ArrayList<RecommendInfo> vctRecommendInfoList, UgcGiveLikeInfo stUgcGiveLikeInfo)
    {
        stSongMonthlyRevenueRankInfo = null;
        stRankInfo = null;
        this.topic = topic;
        this.comments = comments;
        this.has_more = has_more;
        this.share_id = share_id;
        this.allow_bullet_curtain = allow_bullet_curtain;
        this.share_description = share_description;
        this.is_followed = is_followed;
        this.top_num = top_num;
        this.vecUserSoloAlbumInfo = vecUserSoloAlbumInfo;
        this.collect_flag = collect_flag;
        this.vecUserInfo = vecUserInfo;
        this.vctRecommendInfoList = vctRecommendInfoList;
        this.stUgcGiveLikeInfo = stUgcGiveLikeInfo;
    }

    /**
     * Adds stSongMonthlyRevenueRankInfo at tag 13, leaving only stRankInfo at its null default.
     */
    public GetUgcDetailRsp(UgcTopic topic, ArrayList<UgcComment> comments, boolean has_more, String share_id, boolean allow_bullet_curtain, String share_description, boolean is_followed, long top_num, ArrayList<WebappSoloAlbumInfo> vecUserSoloAlbumInfo, byte collect_flag, ArrayList<HcRankUserInfo> vecUserInfo, ArrayList<RecommendInfo> vctRecommendInfoList, UgcGiveLikeInfo stUgcGiveLikeInfo, SongMonthlyRevenueRankInfo stSongMonthlyRevenueRankInfo)
    {
        stRankInfo = null;
        this.topic = topic;
        this.comments = comments;
        this.has_more = has_more;
        this.share_id = share_id;
        this.allow_bullet_curtain = allow_bullet_curtain;
        this.share_description = share_description;
        this.is_followed = is_followed;
        this.top_num = top_num;
        this.vecUserSoloAlbumInfo = vecUserSoloAlbumInfo;
        this.collect_flag = collect_flag;
        this.vecUserInfo = vecUserInfo;
        this.vctRecommendInfoList = vctRecommendInfoList;
        this.stUgcGiveLikeInfo = stUgcGiveLikeInfo;
        this.stSongMonthlyRevenueRankInfo = stSongMonthlyRevenueRankInfo;
    }

    /**
     * Full constructor: sets all fifteen fields from its arguments, so no field keeps a default
     * value.
     */
    public GetUgcDetailRsp(UgcTopic topic, ArrayList<UgcComment> comments, boolean has_more, String share_id, boolean allow_bullet_curtain, String share_description, boolean is_followed, long top_num, ArrayList<WebappSoloAlbumInfo> vecUserSoloAlbumInfo, byte collect_flag, ArrayList<HcRankUserInfo> vecUserInfo, ArrayList<RecommendInfo> vctRecommendInfoList, UgcGiveLikeInfo stUgcGiveLikeInfo, SongMonthlyRevenueRankInfo stSongMonthlyRevenueRankInfo, RankInfo stRankInfo)
    {
        this.topic = topic;
        this.comments = comments;
        this.has_more = has_more;
        this.share_id = share_id;
        this.allow_bullet_curtain = allow_bullet_curtain;
        this.share_description = share_description;
        this.is_followed = is_followed;
        this.top_num = top_num;
        this.vecUserSoloAlbumInfo = vecUserSoloAlbumInfo;
        this.collect_flag = collect_flag;
        this.vecUserInfo = vecUserInfo;
        this.vctRecommendInfoList = vctRecommendInfoList;
        this.stUgcGiveLikeInfo = stUgcGiveLikeInfo;
        this.stSongMonthlyRevenueRankInfo = stSongMonthlyRevenueRankInfo;
        this.stRankInfo = stRankInfo;
    }

    /**
     * Every tag is read as optional (the third argument is false), so a message that lacks a tag
     * does not fail here. For primitives the current field value is passed in as the fallback, so
     * on a fresh instance a missing tag 2 leaves has_more true. The tag numbers must match those
     * in writeTo, or values land in the wrong fields.
     */
    @Override
    public void readFrom(JceInputStream jceinputstream)
    {
        // cache_topic is passed only as the template that tells the stream which struct type to
        // decode at tag 0.
        topic = (UgcTopic)jceinputstream.read(cache_topic, 0, false);
        // The cast to ArrayList is unchecked; the element type is taken from the single UgcComment
        // held in cache_comments.
        comments = (ArrayList)jceinputstream.read(cache_comments, 1, false);
        has_more = jceinputstream.read(has_more, 2, false);
        // Strings are read by tag alone, with no fallback argument, unlike the primitive reads
        // around them.
        share_id = jceinputstream.readString(3, false);
        allow_bullet_curtain = jceinputstream.read(allow_bullet_curtain, 4, false);
        share_description = jceinputstream.readString(5, false);
        is_followed = jceinputstream.read(is_followed, 6, false);
        top_num = jceinputstream.read(top_num, 7, false);
        vecUserSoloAlbumInfo = (ArrayList)jceinputstream.read(cache_vecUserSoloAlbumInfo, 8, false);
        // Because collect_flag is a byte, the byte overload is chosen, and its current value
        // serves as the fallback.
        collect_flag = jceinputstream.read(collect_flag, 9, false);
        vecUserInfo = (ArrayList)jceinputstream.read(cache_vecUserInfo, 10, false);
        vctRecommendInfoList = (ArrayList)jceinputstream.read(cache_vctRecommendInfoList, 11, false);
        stUgcGiveLikeInfo = (UgcGiveLikeInfo)jceinputstream.read(cache_stUgcGiveLikeInfo, 12, false);
        stSongMonthlyRevenueRankInfo = (SongMonthlyRevenueRankInfo)jceinputstream.read(cache_stSongMonthlyRevenueRankInfo, 13, false);
        stRankInfo = (RankInfo)jceinputstream.read(cache_stRankInfo, 14, false);
    }

    /**
     * Writes in ascending tag order from 0 to 14. Reference fields are skipped when null, so their
     * tags are simply absent from the output. The five primitives at tags 2, 4, 6, 7 and 9 are
     * written on every call.
     */
    @Override
    public void writeTo(JceOutputStream jceoutputstream)
    {
        if(topic != null)
        {
            jceoutputstream.write(topic, 0);
        }
        if(comments != null)
        {
            jceoutputstream.write(comments, 1);
        }
        jceoutputstream.write(has_more, 2);
        // An empty share_id is still written; only null leaves tag 3 out.
        if(share_id != null)
        {
            jceoutputstream.write(share_id, 3);
        }
        jceoutputstream.write(allow_bullet_curtain, 4);
        if(share_description != null)
        {
            jceoutputstream.write(share_description, 5);
        }
        jceoutputstream.write(is_followed, 6);
        jceoutputstream.write(top_num, 7);
        // The nested list and struct fields from tag 8 onward follow the same rule: a null field
        // writes nothing for its tag.
        if(vecUserSoloAlbumInfo != null)
        {
            jceoutputstream.write(vecUserSoloAlbumInfo, 8);
        }
        jceoutputstream.write(collect_flag, 9);
        if(vecUserInfo != null)
        {
            jceoutputstream.write(vecUserInfo, 10);
        }
        if(vctRecommendInfoList != null)
        {
            jceoutputstream.write(vctRecommendInfoList, 11);
        }
        if(stUgcGiveLikeInfo != null)
        {
            jceoutputstream.write(stUgcGiveLikeInfo, 12);
        }
        if(stSongMonthlyRevenueRankInfo != null)
        {
            jceoutputstream.write(stSongMonthlyRevenueRankInfo, 13);
        }
        if(stRankInfo != null)
        {
            jceoutputstream.write(stRankInfo, 14);
        }
    }

    /**
     * Declaration order mirrors the tag order 0 to 14 that readFrom and writeTo use.
     */
    public UgcTopic topic;
    public ArrayList<UgcComment> comments;
    public boolean has_more;
    public String share_id;
    public boolean allow_bullet_curtain;
    public String share_description;
    public boolean is_followed;
    public long top_num;
    public ArrayList<WebappSoloAlbumInfo> vecUserSoloAlbumInfo;
    public byte collect_flag;
    public ArrayList<HcRankUserInfo> vecUserInfo;
    public ArrayList<RecommendInfo> vctRecommendInfoList;
    public UgcGiveLikeInfo stUgcGiveLikeInfo;
    public SongMonthlyRevenueRankInfo stSongMonthlyRevenueRankInfo;
    public RankInfo stRankInfo;
    /**
     * These static templates are shared by every instance and are used only by readFrom to learn
     * the types of nested values. cache_topic and cache_comments are created here; the rest are
     * created in the static block below.
     */
    public static UgcTopic cache_topic = new UgcTopic();
    public static ArrayList<UgcComment> cache_comments = new ArrayList<>();
    public static ArrayList<WebappSoloAlbumInfo> cache_vecUserSoloAlbumInfo;
    public static ArrayList<HcRankUserInfo> cache_vecUserInfo;
    public static ArrayList<RecommendInfo> cache_vctRecommendInfoList;
    public static UgcGiveLikeInfo cache_stUgcGiveLikeInfo;
    public static SongMonthlyRevenueRankInfo cache_stSongMonthlyRevenueRankInfo;
    public static RankInfo cache_stRankInfo;

    /**
     * Runs once at class load, after the field initializers above, so cache_comments already
     * exists when its sample element is added. Each list cache receives exactly one element, and
     * that element is how the stream learns the element type of the list.
     */
    static 
    {
        cache_comments.add(new UgcComment());
        cache_vecUserSoloAlbumInfo = new ArrayList<>();
        cache_vecUserSoloAlbumInfo.add(new WebappSoloAlbumInfo());
        cache_vecUserInfo = new ArrayList<>();
        cache_vecUserInfo.add(new HcRankUserInfo());
        cache_vctRecommendInfoList = new ArrayList<>();
        cache_vctRecommendInfoList.add(new RecommendInfo());
        cache_stUgcGiveLikeInfo = new UgcGiveLikeInfo();
        cache_stSongMonthlyRevenueRankInfo = new SongMonthlyRevenueRankInfo();
        cache_stRankInfo = new RankInfo();
    }
}
