/*
 * Builds one feed item's model from a map of integer keys to encoded bytes, and passes that model
 * between Android components as a Parcelable. Every entry point ends in fromWrapper:
 * fromSingleFeed goes through fromMap, while fromRenderFeed goes through fromByteStringMap, which
 * first copies the ByteString values into byte arrays with toByteArrayMap. Both then wrap the map
 * in FeedCells. fromWrapper converts each raw cell with that cell type's own fromJce, fromProto or
 * fromShow factory, but keeps the weekRankPortal, game and group objects as received. Each method
 * with a switch check first tests one bit of SwordSwitches.switches22; when that bit is set and
 * SwordProxy reports the call as supported, the method returns the proxy's result instead of
 * running its own body.
 */
package com.tencent.karaoke.common.database.entity.feeds.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.ByteString;
import com.tencent.karaoke.common.database.entity.feeds.data.cell.User;
import com.tencent.karaoke.common.database.entity.feeds.data.field.CellAlbum;
import com.tencent.karaoke.common.database.entity.feeds.data.field.CellComment;
import com.tencent.karaoke.common.database.entity.feeds.data.field.CellCommon;
import com.tencent.karaoke.common.database.entity.feeds.data.field.CellCompetitionFeed;
import com.tencent.karaoke.common.database.entity.feeds.data.field.CellFamily;
import com.tencent.karaoke.common.database.entity.feeds.data.field.CellFlower;
import com.tencent.karaoke.common.database.entity.feeds.data.field.CellForward;
import com.tencent.karaoke.common.database.entity.feeds.data.field.CellGiveLike;
import com.tencent.karaoke.common.database.entity.feeds.data.field.CellHC;
import com.tencent.karaoke.common.database.entity.feeds.data.field.CellKtv;
import com.tencent.karaoke.common.database.entity.feeds.data.field.CellKtvLive;
import com.tencent.karaoke.common.database.entity.feeds.data.field.CellLBS;
import com.tencent.karaoke.common.database.entity.feeds.data.field.CellListener;
import com.tencent.karaoke.common.database.entity.feeds.data.field.CellLive;
import com.tencent.karaoke.common.database.entity.feeds.data.field.CellOperationFeed;
import com.tencent.karaoke.common.database.entity.feeds.data.field.CellRecSong;
import com.tencent.karaoke.common.database.entity.feeds.data.field.CellRecUser;
import com.tencent.karaoke.common.database.entity.feeds.data.field.CellRecommendUser;
import com.tencent.karaoke.common.database.entity.feeds.data.field.CellRelation;
import com.tencent.karaoke.common.database.entity.feeds.data.field.CellSong;
import com.tencent.karaoke.common.database.entity.feeds.data.field.CellUserInfo;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.HashMap;
import java.util.Map;

import dbcache.UgcCacheData;
import feed.data.FeedCells;

import torlevex.SingleFeed;
import torlevex.cell_game;
import torlevex.cell_group;
import torlevex.cell_week_rank_portal;

import ralroza.common.feed_render.FeedRender;

/**
 * 单条Feed的JCE数据
 * <p>
 * 参照{@link FeedCells}
 */
public class JceFeedData implements Parcelable {

    public CellUserInfo userInfo;
    public CellSong song;
    public CellComment comment;
    public CellFlower flower;
    public CellListener listener;
    public CellRelation relation;
    public CellCommon common;
    public CellLBS lbs;
    public CellOperationFeed operationFeed;

    public CellHC hc;
    public CellCompetitionFeed competitionFeed;
    public CellAlbum album;
    public CellRecUser recUser;
    public CellRecSong recSong;
    public CellLive live;
    public CellRecommendUser recommendUser;
    /**
     * Holds the raw proto object copied from the wrapper, with no conversion; the same holds for
     * game and group below.
     */
    public cell_week_rank_portal weekRankPortal; // 周排行榜入口
    public cell_game game;
    public cell_group group;
    public CellFamily groupCard; //小家族
    public CellForward forward;

    public CellKtv ktv;                     //KTV包房信息
    public CellKtvLive ktvLive;             //KTV直播信息

    public CellGiveLike giveLike;   //Feeds点赞信息

    /**
     * Filled only by fromRenderFeed and fromSingleFeed. It stays null when the object is built
     * through fromMap, fromByteStringMap or fromWrapper alone.
     */
    public String extend;    // 结构化的KV信息

    /**
     * Bytes copied from SingleFeed.stFeedPassBack. Only fromSingleFeed sets this field, so it is
     * null on every other path.
     */
    public byte[] feedPassBack;

    /**
     * Wraps the raw map in FeedCells and converts it. There is no null check here, so the map goes
     * straight to the FeedCells constructor.
     */
    public static JceFeedData fromMap(Map<Integer, byte[]> mapFeedInfo) {
        byte[] switches22 = SwordSwitches.switches22;
        // Tests bit 1 of byte 167. For example, a byte of 0b00000010 gives (2 >> 1) & 1 = 1, so
        // the proxy path is taken. When the array is null, the bit is clear, or the proxy reports
        // isSupported as false, the normal body runs.
        if (switches22 != null && (switches22[167] >> 1 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(mapFeedInfo, null, 51738);
            if (proxyResult.isSupported) {
                return (JceFeedData) proxyResult.result;
            }
        }

        FeedCells wrapper = new FeedCells(mapFeedInfo);
        return fromWrapper(wrapper);
    }


    /**
     * The wrapper's fields are read without a check, so the wrapper must be non-null. The result
     * is always a new object, filled cell by cell from the wrapper.
     */
    public static JceFeedData fromWrapper(FeedCells wrapper) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[169] >> 3 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(wrapper, null, 51756);
            if (proxyResult.isSupported) {
                return (JceFeedData) proxyResult.result;
            }
        }

        JceFeedData data = new JceFeedData();

        // Each factory receives the wrapper's field as it is, and that field can be null when the
        // feed lacks the cell. What comes back for null depends on each factory.
        data.userInfo = CellUserInfo.fromJce(wrapper.userInfo);
        data.song = CellSong.fromJce(wrapper.song);
        data.comment = CellComment.fromProto(wrapper.comment);
        data.flower = CellFlower.fromProto(wrapper.flower);
        data.listener = CellListener.fromJce(wrapper.listener);
        data.relation = CellRelation.fromJce(wrapper.relation);
        data.common = CellCommon.fromProto(wrapper.common);
        data.lbs = CellLBS.fromJce(wrapper.lbs);
        data.operationFeed = CellOperationFeed.fromJce(wrapper.operationFeed);
        data.hc = CellHC.fromProto(wrapper.hc);
        data.competitionFeed = CellCompetitionFeed.fromProto(wrapper.competition);
        data.album = CellAlbum.fromProto(wrapper.album);
        data.recUser = CellRecUser.fromJce(wrapper.recUser);
        data.recSong = CellRecSong.fromJce(wrapper.recSong);
        data.forward = CellForward.fromProto(wrapper.forward);
        // A live cell takes priority. Only when wrapper.live is null is the live cell built from
        // wrapper.show, so a feed that carries both keeps the live data and ignores show.
        if (wrapper.live != null) {
            data.live = CellLive.fromJce(wrapper.live);
        } else {
            data.live = CellLive.fromShow(wrapper.show);
        }
        data.recommendUser = CellRecommendUser.fromJce(wrapper.recUsers);

        data.ktv = CellKtv.fromJce(wrapper.ktv);
        data.ktvLive = CellKtvLive.fromJce(wrapper.ktvLive);

        data.giveLike = CellGiveLike.fromProto(wrapper.giveLike);
        data.weekRankPortal = wrapper.weekRankPortal;
        data.game = wrapper.game;
        // When a feed carries a game cell and userInfo exists without a user, an empty User is
        // attached, so later reads of userInfo.user return an object. If userInfo itself is null,
        // nothing is created.
        if (data.game != null) {
            if (data.userInfo != null && data.userInfo.user == null) {
                data.userInfo.user = new User();
            }
        }
        data.group = wrapper.group;
        data.groupCard = CellFamily.fromProto(wrapper.groupCard);

        return data;
    }

    /**
     * Copies each ByteString into a new byte array with toByteArray, which returns a copy, and
     * keeps the same key. An empty input gives an empty HashMap. The input map must be non-null,
     * because it is iterated directly.
     */
    public static Map<Integer, byte[]> toByteArrayMap(Map<Integer, ByteString> mapFeedInfo) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[167] >> 7 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(mapFeedInfo, null, 51744);
            if (proxyResult.isSupported) {
                return (Map<Integer, byte[]>) proxyResult.result;
            }
        }

        Map<Integer, byte[]> result = new HashMap<>();
        for (Map.Entry<Integer, ByteString> entry : mapFeedInfo.entrySet()) {
            byte[] value = entry.getValue().toByteArray();
            result.put(entry.getKey(), value);
        }
        return result;
    }

    /**
     * Follows the same path as fromMap, but for maps with protobuf ByteString values. These are
     * first turned into the byte-array map that the FeedCells constructor takes.
     */
    public static JceFeedData fromByteStringMap(Map<Integer, ByteString> mapFeedInfo) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[166] >> 2 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(mapFeedInfo, null, 51731);
            if (proxyResult.isSupported) {
                return (JceFeedData) proxyResult.result;
            }
        }

        FeedCells wrapper = new FeedCells(toByteArrayMap(mapFeedInfo));
        return fromWrapper(wrapper);
    }

    public static JceFeedData fromRenderFeed(FeedRender.SingleFeed renderFeed) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[165] >> 1 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(renderFeed, null, 51722);
            if (proxyResult.isSupported) {
                return (JceFeedData) proxyResult.result;
            }
        }

        // A null render feed yields null rather than an empty object. A non-null feed is converted
        // from its feed-info map, and then its extend map is turned into a string by
        // UgcCacheData.mapToJson. Unlike fromSingleFeed, this path leaves feedPassBack null.
        if (renderFeed != null) {
            JceFeedData jceFeedData = fromByteStringMap(renderFeed.getMapFeedInfoMap());
            jceFeedData.extend = UgcCacheData.mapToJson(renderFeed.getMapExtendMap());

            return jceFeedData;
        }
        return null;
    }

    public static JceFeedData fromSingleFeed(SingleFeed singleFeed) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[164] >> 2 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(singleFeed, null, 51715);
            if (proxyResult.isSupported) {
                return (JceFeedData) proxyResult.result;
            }
        }

        // Null in gives null out. Otherwise the cells come from mapFeedInfo, and the pass-back
        // bytes and extend string are added afterwards; neither is a field that fromWrapper sets.
        if (singleFeed != null) {
            JceFeedData jceFeedData = fromMap(singleFeed.mapFeedInfo);
            jceFeedData.feedPassBack = singleFeed.stFeedPassBack;
            jceFeedData.extend = UgcCacheData.mapToJson(singleFeed.mapExtend);

            return jceFeedData;
        }
        return null;
    }

    public static final Creator<JceFeedData> CREATOR = new Creator<JceFeedData>()
    {
        // 重写的createFromParcel方法就是从Parcel容器中读取of对象
        public JceFeedData createFromParcel(Parcel in) {
            byte[] switches22 = SwordSwitches.switches22;
            if (switches22 != null && (switches22[157] >> 4 & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(in, this, 51661);
                if (proxyResult.isSupported) {
                    return (JceFeedData) proxyResult.result;
                }
            }

            // Reads must follow the exact order of writeToParcel: userInfo through forward, then
            // the extend string, then ktv, ktvLive, giveLike and groupCard. Adding or moving a
            // field means changing both methods together; otherwise later values are read into the
            // wrong fields or fail to unparcel.
            JceFeedData data = new JceFeedData();
            // Each readParcelable uses the creator's own class loader to find the cell class. A
            // null written by writeParcelable reads back as null.
            data.userInfo = in.readParcelable(getClass().getClassLoader());
            data.song = in.readParcelable(getClass().getClassLoader());
            data.comment = in.readParcelable(getClass().getClassLoader());
            data.flower = in.readParcelable(getClass().getClassLoader());
            data.listener = in.readParcelable(getClass().getClassLoader());
            data.relation = in.readParcelable(getClass().getClassLoader());
            data.common = in.readParcelable(getClass().getClassLoader());
            data.lbs = in.readParcelable(getClass().getClassLoader());
            data.operationFeed = in.readParcelable(getClass().getClassLoader());
            data.hc = in.readParcelable(getClass().getClassLoader());
            data.competitionFeed = in.readParcelable(getClass().getClassLoader());
            data.album = in.readParcelable(getClass().getClassLoader());
            data.recUser = in.readParcelable(getClass().getClassLoader());
            data.recSong = in.readParcelable(getClass().getClassLoader());
            data.live = in.readParcelable(getClass().getClassLoader());
            data.recommendUser = in.readParcelable(getClass().getClassLoader());
            data.forward = in.readParcelable(getClass().getClassLoader());
            data.extend = in.readString();
            data.ktv = in.readParcelable(getClass().getClassLoader());
            data.ktvLive = in.readParcelable(getClass().getClassLoader());
            data.giveLike = in.readParcelable(getClass().getClassLoader());
            data.groupCard = in.readParcelable(getClass().getClassLoader());

            return data;
        }

        // 重写的newArray方法供外部类调用来创建对象组
        public JceFeedData[] newArray(int size) {
            // Returns an array of the given size with every slot null, as Parcelable.Creator
            // requires.
            return new JceFeedData[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[159] >> 5 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{out, flags}, this, 51678);
            if (proxyResult.isSupported) {
                return;
            }
        }

        // The write order here defines the parcel format. extend is written as a plain string
        // between forward and ktv, and createFromParcel reads back in this same sequence.
        out.writeParcelable(userInfo, flags);
        out.writeParcelable(song, flags);
        out.writeParcelable(comment, flags);
        out.writeParcelable(flower, flags);
        out.writeParcelable(listener, flags);
        out.writeParcelable(relation, flags);
        out.writeParcelable(common, flags);
        out.writeParcelable(lbs, flags);
        out.writeParcelable(operationFeed, flags);
        out.writeParcelable(hc, flags);
        out.writeParcelable(competitionFeed, flags);
        out.writeParcelable(album, flags);
        out.writeParcelable(recUser, flags);
        out.writeParcelable(recSong, flags);
        out.writeParcelable(live, flags);
        out.writeParcelable(recommendUser, flags);
        out.writeParcelable(forward, flags);
        out.writeString(extend);
        out.writeParcelable(ktv, flags);
        out.writeParcelable(ktvLive, flags);
        out.writeParcelable(giveLike, flags);
        out.writeParcelable(groupCard, flags);
    }

    @Override
    public int describeContents() {
        // Returns 0, so no special contents such as file descriptors are flagged for this object.
        return 0;
    }

    /** The live cell (live) under the name that the feed controllers read. */
    /** The extra cell that makes a feed report type 3 (its game cell, as the recommend card's exposure reads it). */
    public cell_game getCellExtra() {
        // Returns the raw game cell stored by fromWrapper, or null when the feed has none.
        return game;
    }

    /**
     * Returns the live cell, which fromWrapper built from either the live data or the show data.
     */
    public CellLive getCellLive() {
        return live;
    }

    /** The album cell (album) under the name that the feed controllers read. */
    public CellAlbum getCellAlbum() {
        // Returns the album cell produced by CellAlbum.fromProto, or the one read back from a
        // parcel.
        return album;
    }
}
