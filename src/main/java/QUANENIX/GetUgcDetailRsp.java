/*
 * Carries the reply to a UGC detail request as a JCE struct with tags 0 to 10. It holds a topic,
 * its comments, user ids, user info, paging and sharing fields, a top count and recommendations.
 * Each longer constructor takes one more field in tag order, and every field left out gets the
 * same default as the no-argument constructor. writeTo encodes each field under its tag and skips
 * object fields that are null. readFrom decodes the same tags and uses the static cache_ values as
 * type templates for the struct and list fields, so tag numbers in the two methods must stay
 * paired.
 */
package QUANENIX;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetUgcDetailRsp extends JceStruct {
    /**
     * Static template handed to the stream in readFrom so it knows to decode tag 0 as a UgcTopic;
     * one instance is shared by every object of this class.
     */
    public static UgcTopic cache_topic = new UgcTopic();
    /**
     * Template list for tag 2; its single UgcComment element, added in the static block, tells the
     * reader what element type to build.
     */
    public static ArrayList<UgcComment> cache_comments = new ArrayList<>();
    /**
     * Declared without a value here and filled in the static block below, together with the other
     * list templates.
     */
    public static ArrayList<Long> cache_users;
    public static ArrayList<HcRankUserInfo> cache_vecUserInfo;
    public static ArrayList<RecommendInfo> cache_vctRecommendInfoList;
    private static final long serialVersionUID = 0;
    public boolean allow_bullet_curtain;
    /**
     * Null by default, in which case writeTo leaves tag 2 off the wire.
     */
    public ArrayList<UgcComment> comments;
    /**
     * Every constructor that does not take has_more sets it to true, so a response built without
     * it reports more data.
     */
    public boolean has_more;
    public String share_description;
    public String share_id;
    public long top_num;
    public UgcTopic topic;
    public long total;
    public ArrayList<Long> users;
    public ArrayList<HcRankUserInfo> vecUserInfo;
    public ArrayList<RecommendInfo> vctRecommendInfoList;

    static {
        // Each template list gets exactly one sample element, because the element rather than the
        // list carries the type to decode; cache_users holds 0L so tag 3 decodes as longs.
        cache_comments.add(new UgcComment());
        cache_users = new ArrayList<>();
        cache_users.add(0L);
        cache_vecUserInfo = new ArrayList<>();
        cache_vecUserInfo.add(new HcRankUserInfo());
        cache_vctRecommendInfoList = new ArrayList<>();
        cache_vctRecommendInfoList.add(new RecommendInfo());
    }

    /**
     * Defaults: object fields null, so they are omitted on write; strings empty; counts zero;
     * has_more and allow_bullet_curtain true.
     */
    public GetUgcDetailRsp() {
        this.topic = null;
        this.total = 0;
        this.comments = null;
        this.users = null;
        this.has_more = true;
        this.share_id = "";
        this.allow_bullet_curtain = true;
        this.share_description = "";
        this.top_num = 0;
        this.vecUserInfo = null;
        this.vctRecommendInfoList = null;
    }

    /**
     * This and each longer constructor assign the given fields and give the rest the no-argument
     * defaults, so the order of assignments inside a constructor has no effect.
     */
    public GetUgcDetailRsp(UgcTopic topic) {
        this.total = 0;
        this.comments = null;
        this.users = null;
        this.has_more = true;
        this.share_id = "";
        this.allow_bullet_curtain = true;
        this.share_description = "";
        this.top_num = 0;
        this.vecUserInfo = null;
        this.vctRecommendInfoList = null;
        this.topic = topic;
    }

    public GetUgcDetailRsp(UgcTopic topic, long total) {
        this.comments = null;
        this.users = null;
        this.has_more = true;
        this.share_id = "";
        this.allow_bullet_curtain = true;
        this.share_description = "";
        this.top_num = 0;
        this.vecUserInfo = null;
        this.vctRecommendInfoList = null;
        this.topic = topic;
        this.total = total;
    }

    public GetUgcDetailRsp(UgcTopic topic, long total, ArrayList<UgcComment> comments) {
        this.users = null;
        this.has_more = true;
        this.share_id = "";
        this.allow_bullet_curtain = true;
        this.share_description = "";
        this.top_num = 0;
        this.vecUserInfo = null;
        this.vctRecommendInfoList = null;
        this.topic = topic;
        this.total = total;
        this.comments = comments;
    }

    public GetUgcDetailRsp(UgcTopic topic, long total, ArrayList<UgcComment> comments, ArrayList<Long> users) {
        this.has_more = true;
        this.share_id = "";
        this.allow_bullet_curtain = true;
        this.share_description = "";
        this.top_num = 0;
        this.vecUserInfo = null;
        this.vctRecommendInfoList = null;
        this.topic = topic;
        this.total = total;
        this.comments = comments;
        this.users = users;
    }

    public GetUgcDetailRsp(UgcTopic topic, long total, ArrayList<UgcComment> comments, ArrayList<Long> users, boolean has_more) {
        this.share_id = "";
        this.allow_bullet_curtain = true;
        this.share_description = "";
        this.top_num = 0;
        this.vecUserInfo = null;
        this.vctRecommendInfoList = null;
        this.topic = topic;
        this.total = total;
        this.comments = comments;
        this.users = users;
        this.has_more = has_more;
    }

    public GetUgcDetailRsp(UgcTopic topic, long total, ArrayList<UgcComment> comments, ArrayList<Long> users, boolean has_more, String share_id) {
        this.allow_bullet_curtain = true;
        this.share_description = "";
        this.top_num = 0;
        this.vecUserInfo = null;
        this.vctRecommendInfoList = null;
        this.topic = topic;
        this.total = total;
        this.comments = comments;
        this.users = users;
        this.has_more = has_more;
        this.share_id = share_id;
    }

    public GetUgcDetailRsp(UgcTopic topic, long total, ArrayList<UgcComment> comments, ArrayList<Long> users, boolean has_more, String share_id, boolean allow_bullet_curtain) {
        this.share_description = "";
        this.top_num = 0;
        this.vecUserInfo = null;
        this.vctRecommendInfoList = null;
        this.topic = topic;
        this.total = total;
        this.comments = comments;
        this.users = users;
        this.has_more = has_more;
        this.share_id = share_id;
        this.allow_bullet_curtain = allow_bullet_curtain;
    }

    public GetUgcDetailRsp(UgcTopic topic, long total, ArrayList<UgcComment> comments, ArrayList<Long> users, boolean has_more, String share_id, boolean allow_bullet_curtain, String share_description) {
        this.top_num = 0;
        this.vecUserInfo = null;
        this.vctRecommendInfoList = null;
        this.topic = topic;
        this.total = total;
        this.comments = comments;
        this.users = users;
        this.has_more = has_more;
        this.share_id = share_id;
        this.allow_bullet_curtain = allow_bullet_curtain;
        this.share_description = share_description;
    }

    public GetUgcDetailRsp(UgcTopic topic, long total, ArrayList<UgcComment> comments, ArrayList<Long> users, boolean has_more, String share_id, boolean allow_bullet_curtain, String share_description, long top_num) {
        this.vecUserInfo = null;
        this.vctRecommendInfoList = null;
        this.topic = topic;
        this.total = total;
        this.comments = comments;
        this.users = users;
        this.has_more = has_more;
        this.share_id = share_id;
        this.allow_bullet_curtain = allow_bullet_curtain;
        this.share_description = share_description;
        this.top_num = top_num;
    }

    public GetUgcDetailRsp(UgcTopic topic, long total, ArrayList<UgcComment> comments, ArrayList<Long> users, boolean has_more, String share_id, boolean allow_bullet_curtain, String share_description, long top_num, ArrayList<HcRankUserInfo> vecUserInfo) {
        this.vctRecommendInfoList = null;
        this.topic = topic;
        this.total = total;
        this.comments = comments;
        this.users = users;
        this.has_more = has_more;
        this.share_id = share_id;
        this.allow_bullet_curtain = allow_bullet_curtain;
        this.share_description = share_description;
        this.top_num = top_num;
        this.vecUserInfo = vecUserInfo;
    }

    /**
     * Full constructor that stores every reference as given, so lists passed in stay shared with
     * the caller rather than copied.
     */
    public GetUgcDetailRsp(UgcTopic topic, long total, ArrayList<UgcComment> comments, ArrayList<Long> users, boolean has_more, String share_id, boolean allow_bullet_curtain, String share_description, long top_num, ArrayList<HcRankUserInfo> vecUserInfo, ArrayList<RecommendInfo> vctRecommendInfoList) {
        this.topic = topic;
        this.total = total;
        this.comments = comments;
        this.users = users;
        this.has_more = has_more;
        this.share_id = share_id;
        this.allow_bullet_curtain = allow_bullet_curtain;
        this.share_description = share_description;
        this.top_num = top_num;
        this.vecUserInfo = vecUserInfo;
        this.vctRecommendInfoList = vctRecommendInfoList;
    }

    /**
     * Decodes tags 0 to 10 with none required. For primitives the current field value is passed as
     * the fallback, so an absent tag leaves the field unchanged. For example, a freshly built
     * object whose input lacks tag 4 keeps has_more true.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.topic = (UgcTopic) jceInputStream.read(cache_topic, 0, false);
        this.total = jceInputStream.read(this.total, 1, false);
        // The raw ArrayList cast is unchecked; the element type comes from the sample element in
        // the cache template.
        this.comments = (ArrayList) jceInputStream.read(cache_comments, 2, false);
        this.users = (ArrayList) jceInputStream.read(cache_users, 3, false);
        this.has_more = jceInputStream.read(this.has_more, 4, false);
        this.share_id = jceInputStream.readString(5, false);
        this.allow_bullet_curtain = jceInputStream.read(this.allow_bullet_curtain, 6, false);
        this.share_description = jceInputStream.readString(7, false);
        this.top_num = jceInputStream.read(this.top_num, 8, false);
        this.vecUserInfo = (ArrayList) jceInputStream.read(cache_vecUserInfo, 9, false);
        this.vctRecommendInfoList = (ArrayList) jceInputStream.read(cache_vctRecommendInfoList, 10, false);
    }

    /**
     * Writes tags in ascending order. total, has_more, allow_bullet_curtain and top_num are
     * written every time; topic, the two strings and the three lists are written only when
     * non-null, so a reader sees them as absent tags.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.topic != null) {
            jceOutputStream.write(this.topic, 0);
        }
        jceOutputStream.write(this.total, 1);
        if (this.comments != null) {
            jceOutputStream.write(this.comments, 2);
        }
        if (this.users != null) {
            jceOutputStream.write(this.users, 3);
        }
        jceOutputStream.write(this.has_more, 4);
        if (this.share_id != null) {
            jceOutputStream.write(this.share_id, 5);
        }
        jceOutputStream.write(this.allow_bullet_curtain, 6);
        if (this.share_description != null) {
            jceOutputStream.write(this.share_description, 7);
        }
        jceOutputStream.write(this.top_num, 8);
        if (this.vecUserInfo != null) {
            jceOutputStream.write(this.vecUserInfo, 9);
        }
        if (this.vctRecommendInfoList != null) {
            jceOutputStream.write(this.vctRecommendInfoList, 10);
        }
    }
}
