/*
 * Wraps the cells of one feed item and derives from them a packed feedState: the high byte is the
 * feed kind and the low byte holds flags. The copying constructor takes the cells from a
 * JceFeedData and then calls computeFeedState. The type and flag queries (getFeedType, hasFlag,
 * isType, isAudioFeed and the like) all read that field, so it must be recomputed after the cells
 * change. Publish progress is kept in the nested PublishState, which getPublishStatusText turns
 * into a display string. Most methods first offer the call to SwordProxy and run their own logic
 * only when the proxy does not take it.
 */
package com.tencent.karaoke.common.database.entity.feeds;

import android.text.TextUtils;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.database.entity.feeds.data.JceFeedData;
import com.tencent.karaoke.common.database.entity.feeds.data.field.CellCommon;
import com.tencent.karaoke.common.database.entity.feeds.data.cell.GiftRank;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.belrinor.singpal.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import com.tencent.base.Global;
import upload.UploadErrorChecker;

import torlevex.s_picurl;

/**
 * Feed与DB的对应
 */
public class FeedData extends JceFeedData {

    /** The feed's group cell (group: whether it is pinned), under the name the feed menu reads it by. */
    public torlevex.cell_group getCellTop() {
        return group;
    }

    /** The feed's common cell (common), under the name the family feed list reads it by. */
    public CellCommon getCellCommon() {
        return common;
    }

	private static final String TAG = "FeedData";

	/**
	 * Packed as type | flags: the type uses bits 8 to 15 (read through getFeedType or isType) and
	 * the flags use bits 0 to 7 (read through hasFlag). For example, a video work with flag 4 is
	 * 512 | 4 = 516.
	 */
	public int feedState;    // Feed类型
	public boolean isRecommended;    // true是推荐的，否则是关注推荐
	public boolean isFollowed;    // 用户信息，是否已关注
	public boolean isHidden;    // 用户信息，是否在下拉时隐藏
	public boolean isOffline;    // 数据删除

    public int displayMode; // 显示方式

	public PublishState publish; // 发布状态

	public FeedExtra extra;

	public boolean isLocal;

    public Map<String, Object> extraData = new HashMap<>();

    public int position;

    public String sourceTag;

    public int ranking;

    /** Marks a placeholder whose upload menu was opened; the publish helper's removeMarkedFeeds drops it. */
    public boolean uploadMoreClicked;

    /** The feed's meta cell; the feed adapter finds a work feed (type 1) by its ugc id. */
    public CellMeta cellMeta = new CellMeta();

    /** The topic cell whose cover the feed adapter preloads for topic rows. */
    public CellTopic cellTopic = new CellTopic();

    /** Exposure id of an information feed (type 768). */
    public String informationId;

    /** Whether a divider is drawn under this row; the feed list reads it after each page. */
    public boolean showDivider;

    /** The work's score, for the score level the "more" sheet reports. */
    public long score;

	/**
	 * Defaults for a feed with no cells: state 0 gives type 0, which no isType check matches, and
	 * -1 marks position and ranking as unset.
	 */
	public FeedData() {
		feedState = 0;
		isRecommended = false;    // true是推荐，否则是关注
		isFollowed = false;
		isHidden = false;
        isOffline = false;
        displayMode = 1;
		publish = new PublishState();
		extra = new FeedExtra();
		isLocal = false;
        position = -1;
        sourceTag = "";
        ranking = -1;
	}

	/**
	 * Only the cell references are assigned, so this object and jce_data share the same cell
	 * objects. computeFeedState must run after every cell is set, because the type it picks
	 * depends on which cells are non-null.
	 */
	@SuppressWarnings({"JavaDoc", "unchecked"})
	/**
	 * 使用JceFeedData来构建FeedData
	 */
	public FeedData(JceFeedData jce_data) {
        this();
        this.userInfo = jce_data.userInfo;
        this.song = jce_data.song;
        this.comment = jce_data.comment;
        this.flower = jce_data.flower;
        this.listener = jce_data.listener;

        this.relation = jce_data.relation;
        this.common = jce_data.common;
        this.lbs = jce_data.lbs;

        this.operationFeed = jce_data.operationFeed;
        this.hc = jce_data.hc;
        this.competitionFeed = jce_data.competitionFeed;
        this.album = jce_data.album;
        this.recUser = jce_data.recUser;
        this.recSong = jce_data.recSong;
        this.live = jce_data.live;
        this.recommendUser = jce_data.recommendUser;
        this.forward = jce_data.forward;
        this.extend = jce_data.extend;
        this.ktv = jce_data.ktv;
        this.ktvLive = jce_data.ktvLive;
        this.giveLike = jce_data.giveLike;
        this.weekRankPortal = jce_data.weekRankPortal;
        this.game = jce_data.game;

        this.group = jce_data.group;
        this.groupCard = jce_data.groupCard;

        computeFeedState();
	}

	/**
	 * 获取Feed类型（feedState的高字节）
	 */
	public int getFeedType() {
		// Masks off the flag byte. For example, feedState 516 (0x0204) gives 512.
		return (feedState & 0xff00);
	}

	/**
	 * Tests the given bits against the low byte only. hasFlag(3) is true if either flag 1 or flag
	 * 2 is set, and any flag value above 0xff has its upper bits ignored.
	 */
	public boolean hasFlag(int flag) {
		flag = flag & (feedState & 0x00ff);
		return flag > 0;
	}

	public boolean isPublish() {
		// When this switch bit is set and the proxy reports isSupported, the proxy's result is
		// returned in place of this method's own logic. The same guard opens most methods below.
		byte[] switches16 = SwordSwitches.switches16;
		if (switches16 != null && (switches16[228] >> 5 & 1) > 0) {
			SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 37830);
			if (result.isSupported) {
				return (Boolean) result.result;
			}
		}

		// Flag 1 is set by computeFeedState only when userInfo.extra equals FAKE_FEED_UIN_KEY.
		return hasFlag(1);
	}

	public void setFeedState(int state) {
		feedState = state;
	}

    /**
     * Replaces any existing cover map with a new one holding only key 200, the key getAlbumCover
     * reads. The album cell must be non-null.
     */
    public void setAlbumCover(String cover_url){
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[233] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(cover_url, this, 37869).isSupported) {
            return;
        }
        s_picurl publiPicProtocol = new s_picurl();
        publiPicProtocol.url = cover_url;
        album.coverUrls = new HashMap<Integer, s_picurl>(1);
        album.coverUrls.put(200, publiPicProtocol);
    }

    /**
     * Unlike setAlbumCover, this keeps an existing map and only overwrites key 200, so a large
     * cover stored under 201 survives. The song cell must be non-null.
     */
    public void setSongCover(String cover_url){
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[231] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(cover_url, this, 37849).isSupported) {
            return;
        }
        s_picurl publiPicProtocol = new s_picurl();
        publiPicProtocol.url = cover_url;
        if(song.coverUrls == null)
            song.coverUrls = new HashMap<Integer, s_picurl>(1);

        song.coverUrls.put(200, publiPicProtocol);
    }

    /**
     * Stores under key 201, next to the normal cover that setSongCover puts under 200.
     */
    public void setSongLargeCover(String cover_url){
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[231] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(cover_url, this, 37856).isSupported) {
            return;
        }
        s_picurl publiPicProtocol = new s_picurl();
        publiPicProtocol.url = cover_url;
        if(song.coverUrls == null)
            song.coverUrls = new HashMap<Integer, s_picurl>(1);

        song.coverUrls.put(201, publiPicProtocol);
    }

	public String getPublishStatusText() {
		byte[] switches16 = SwordSwitches.switches16;
		if (switches16 != null && (switches16[234] >> 4 & 1) > 0) {
			SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 37877);
			if (result.isSupported) {
				return (String) result.result;
			}
		}

		// While isShown is false, the saving text wins over every publish state.
		if (!publish.isShown) {
			return Global.getResources().getString(R.string.opus_saving);
		}

		LogUtil.d(TAG, "cellPublish.state:" + publish.state);
		// Each publish state maps to text. -2 and 0 give "publishing". -1 and 1 give "publishing",
		// or "private uploaded" when isPrivate is set. 2 gives success. 3 gives the server
		// message, or a retry-later text when UploadErrorChecker says so. 4 and 6 give the
		// message, or a generic failure text when the message is empty. 7 gives the wait-for-wifi
		// text. Any other state, including 5, gives the generic failure text.
		switch (publish.state) {
			case -2:
			case 0:
				return Global.getResources().getString(R.string.opus_publishing);
			case -1:
			case 1:
				if (publish.isPrivate)
					return Global.getResources().getString(R.string.private_uploaded);
				return Global.getResources().getString(R.string.opus_publishing);
			case 2:
				return Global.getResources().getString(R.string.upload_success);
			case 3:
				if (UploadErrorChecker.INSTANCE.shouldRetryLater(publish.message))
					return Global.getResources().getString(R.string.retry_upload_when_fine);
				return publish.message;
			case 4:
			case 6:
				if (!TextUtils.isEmpty(publish.message))
					return publish.message;

				return Global.getResources().getString(R.string.upload_fail_try_again);
            case 7:
                return Global.getResources().getString(R.string.will_publish_when_wifi);
			default:
				return Global.getResources().getString(R.string.upload_fail_try_again);
		}
	}


    /**
     * True only when flag 2 is set and song.hcUser has a positive uin. Flag 2 comes from ugcMask
     * bits 0xc000 in computeFeedState.
     */
    public boolean hasValidUser() {
		byte[] switches16 = SwordSwitches.switches16;
		if (switches16 != null && (switches16[232] >> 2 & 1) > 0) {
			SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 37859);
			if (result.isSupported) {
				return (Boolean) result.result;
			}
		}

		Boolean ret;
		if (hasFlag(2) && song != null && song.hcUser != null && song.hcUser.uin > 0) {
			ret = true;
		} else {
			ret = false;
		}
		return ret;
	}

	/**
	 * Overwrites feedState completely, so a value given through setFeedState is lost. Types are
	 * tested in a fixed priority order and the first match wins. For example, a feed with both
	 * operationFeed and song becomes 768. A feed matching none of the tests gets 2304.
	 */
	public void computeFeedState() {
		byte[] switches16 = SwordSwitches.switches16;
		if (switches16 != null && (switches16[227] >> 0 & 1) > 0
				&& SwordProxy.proxyOneArg(null, this, 37817).isSupported) {
			return;
		}

		// 首先获取FEED_TYPE
		int feed_type = 2304;
		if (operationFeed != null) {
			feed_type = 768;
		} else if (game != null) {
			feed_type = 6144;
		} else if (groupCard != null && groupCard.groupCardType == 1) {
			feed_type = 6400;
		} else if (groupCard != null && groupCard.groupCardType == 2) {
			feed_type = 8192;
		} else if (competitionFeed != null) {
			feed_type = 1024;
		} else if (recUser != null) {
			feed_type = 1280;
		} else if (recSong != null) {
			feed_type = 1536;
		} else if (album != null) {
			feed_type = 1792;
		} else if (recommendUser != null && recommendUser.userInfos.size() > 0) {
			// recommendUser.userInfos must be non-null whenever recommendUser is set, since its
			// size is read without a check.
			feed_type = 4096;
		} else if (live != null && !TextUtils.isEmpty(live.roomId)){
			feed_type = 2048;
		} else if (ktv != null) {
			feed_type = 4864;
		} else if (null != ktvLive && null != ktvLive.showInfoList && ktvLive.showInfoList.size() > 0) {
			feed_type = 5120;
		} else if ((getSongFlags() & 1L) > 0) {
			feed_type = 512;
		} else if (null != song && !TextUtils.isEmpty(song.songId)) {
			feed_type = 256;
		} else if (isLocal) {
			feed_type = 4608;
		} else if (weekRankPortal != null) {
			feed_type = 5888;
		}

		// 计算标志
		feedState = feed_type;
        if(userInfo != null && "FAKE_FEED_UIN_KEY".equals(userInfo.extra))
            feedState |= 1;

		// Either of the two bits in 0xc000 is enough to set flag 2.
		if ((getSongFlags() & 0xc000L) > 0)
			feedState |= 2;

		if ((getSongFlags() & 0x2000L) > 0)
			feedState |= 4;

		if ((getSongFlags() & 0x20000L) > 0)
			feedState |= 8;

		if ((getSongFlags() & 0x1000000L) > 0)
			feedState |= 0x20;
	}

	/**
	 * A video feed (512) also counts as audio here, so isAudioFeed is true for both song and video
	 * works.
	 */
	public boolean isAudioFeed() {
		byte[] switches16 = SwordSwitches.switches16;
		if (switches16 != null && (switches16[237] >> 0 & 1) > 0) {
			SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 37897);
			if (result.isSupported) {
				return (Boolean) result.result;
			}
		}

		return getFeedType() == 256
				|| getFeedType() == 512;
	}

	public boolean isVideoFeed() {
		byte[] switches16 = SwordSwitches.switches16;
		if (switches16 != null && (switches16[237] >> 3 & 1) > 0) {
			SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 37900);
			if (result.isSupported) {
				return (Boolean) result.result;
			}
		}

		return getFeedType() == 512;
	}

	public boolean isSongFeed() {
		byte[] switches16 = SwordSwitches.switches16;
		if (switches16 != null && (switches16[237] >> 1 & 1) > 0) {
			SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 37898);
			if (result.isSupported) {
				return (Boolean) result.result;
			}
		}

		return getFeedType() == 256;
	}

	public boolean isKtvLiveFeed() {
		byte[] switches16 = SwordSwitches.switches16;
		if (switches16 != null && (switches16[230] >> 0 & 1) > 0) {
			SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 37841);
			if (result.isSupported) {
				return (Boolean) result.result;
			}
		}

		return getFeedType() == 5120;
	}

	/**
	 * Only the type byte is compared. A type argument that has any of the low 8 bits set can never
	 * match.
	 */
	public boolean isType(int type) {
		return (feedState & 0xff00) == type;
	}

	/**
	 * 是否值唱发布满足的条件，如果专辑没有cellSong
	 *
	 * @return boolean
	 */
	public boolean hasPublishContent() {
		byte[] switches16 = SwordSwitches.switches16;
		if (switches16 != null && (switches16[229] >> 6 & 1) > 0) {
			SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 37839);
			if (result.isSupported) {
				return (Boolean) result.result;
			}
		}

		// A publish placeholder (flag 1) counts only if it carries a song or album cell.
		if (isPublish() && (song != null || album != null)) {
			return true;
		}
		return false;
	}

	/**
	 * 发布中：发布状态既不是2也不是5，且不是本地Feed
	 */
	public boolean isPublishPending() {
		byte[] switches16 = SwordSwitches.switches16;
		if (switches16 != null && (switches16[229] >> 0 & 1) > 0) {
			SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 37833);
			if (result.isSupported) {
				return (Boolean) result.result;
			}
		}

		// Only states 2 and 5 count as finished. Every other state, including the failure states
		// 3, 4, 6 and 7, stays pending unless the feed is local.
		if (isPublish()) {
			int state = publish.state;
			if (state != 2 && state != 5 && !isLocal) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 获得作品的跳转用链接
	 */
	@SuppressWarnings("unused")
	public String getVideoUrl() {
		byte[] switches16 = SwordSwitches.switches16;
		if (switches16 != null && (switches16[232] >> 5 & 1) > 0) {
			SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 37862);
			if (result.isSupported) {
				return (String) result.result;
			}
		}

		// The album type is checked before game, so an album feed that also has a game cell
		// returns the albumId. Otherwise a game cell gives its video URL, and all other feeds fall
		// back to the common feed id.
		String url = "";
		if (isType(1792)) {
			url = this.album != null ? this.album.albumId : "";
		} else if (game != null) {
			url = game.strVideoUrl;
		} else {
			url = this.common != null ? this.common.feedId : "";
		}

		return url;
	}

    /**
     * 获取专辑封面
     */
    @SuppressWarnings("unused")
    public String getAlbumCover() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[232] >> 0 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 37857);
            if (result.isSupported) {
                return (String) result.result;
            }
        }

        String returnValue = "";
        // Assumes album.coverUrls is non-null whenever album is, unlike getSongCover, which checks
        // the map.
        s_picurl picUrl = album != null ? album.coverUrls.get(200) : null;
        returnValue = picUrl != null ? picUrl.url : "";
        return returnValue;
    }

    @SuppressWarnings("unused")
    public int getFeedSubType() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[235] >> 2 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 37883);
            if (result.isSupported) {
                return (Integer) result.result;
            }
        }

        int feedSubType;
        // The subtype comes from three ugcMask bits. Bit 0x1 picks 141 or 142 over 140, bit 0x400
        // (read only when 0x1 is set) picks 142 over 141, and bit 0x800 adds 3. For example, mask
        // 0x401 gives 142, and 0xC01 gives 145.
        long mask = getSongFlags();

        boolean bKtv = (mask & 0x800L) > 0;

        if ((mask & 1L) > 0) {
            if ((mask & 0x400L) > 0) {
                feedSubType = bKtv ? 145 : 142;
            } else {
                feedSubType = bKtv ? 144 : 141;
            }
        } else {
            feedSubType = bKtv ? 143 : 140;
        }

        return feedSubType;
    }

	@SuppressWarnings("unused")
	public String getSongCover() {
		byte[] switches16 = SwordSwitches.switches16;
		if (switches16 != null && (switches16[230] >> 4 & 1) > 0) {
			SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 37845);
			if (result.isSupported) {
				return (String) result.result;
			}
		}

		String returnValue = "";
		s_picurl picUrl = song != null && song.coverUrls != null ? song.coverUrls.get(200) : null;
		returnValue = picUrl != null ? picUrl.url : "";
		return returnValue;
	}

    /**
     * Returns "" with no song cell, but returns songId as it is (possibly null) when the cell
     * exists.
     */
    public String getSongMid() {
        String mid = "";
        if (song != null)
            mid = song.songId;

        return mid;
    }

    /** The UGC id, kept in the common cell's feed id (the id getVideoUrl gives for ordinary feeds). */
    public String getUgcId() {
        return common == null ? "" : common.feedId;
    }

    @SuppressWarnings("unused")
	public String getCommonDesc() {
		return common == null ? "" : common.feedId;
	}

	public String getRecAlgorithmType() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[236] >> 2 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 37891);
            if (result.isSupported) {
                return (String) result.result;
            }
        }

        // The extend string is parsed again on every call. A null or malformed extend, or a
        // missing key, leaves the default "" because every exception is swallowed.
        String algorithmType = "";
        try {
            JSONObject obj = new JSONObject(extend);
            if (obj.has("rec_algorithm_type")) {
                algorithmType = obj.getString("rec_algorithm_type");
            }
        } catch (Exception e) {

        }

		return algorithmType;
	}

    public String getRecAbtestId() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[236] >> 6 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 37895);
            if (result.isSupported) {
                return (String) result.result;
            }
        }

        String abtestId = "";
        try {
            JSONObject obj = new JSONObject(extend);
            if (obj.has("rec_abtest_id")) {
                abtestId = obj.getString("rec_abtest_id");
            }
        } catch (Exception e) {

        }

        return abtestId;
    }

	/**
	 * Reads the same "rec_reason" key as getRecReason, but as an int. A value that cannot be read
	 * as a number makes getInt throw, and 0 is returned.
	 */
	public int getRecReasonCode() {
		byte[] switches16 = SwordSwitches.switches16;
		if (switches16 != null && (switches16[235] >> 6 & 1) > 0) {
			SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 37887);
			if (result.isSupported) {
				return (Integer) result.result;
			}
		}

		int code = 0;
		try {
			JSONObject obj = new JSONObject(extend);
			if (obj.has("rec_reason")) {
				code = obj.getInt("rec_reason");
			}
		} catch (Exception e) {

		}

		return code;
	}

	public String getRecReason() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[236] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 37893);
            if (result.isSupported) {
                return (String) result.result;
            }
        }

        // Reads "rec_reason" as text, so a numeric value comes back as its string form, such as
        // "3".
        String reason = "";
        try {
            JSONObject obj = new JSONObject(extend);
            if (obj.has("rec_reason")) {
                reason = obj.getString("rec_reason");
            }
        } catch (Exception e) {

        }

		return reason;
	}

	public String getRecTraceId() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[236] >> 1 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 37890);
            if (result.isSupported) {
                return (String) result.result;
            }
        }

        String traceId = "";
        try {
            JSONObject obj = new JSONObject(extend);
            if (obj.has("rec_trace_id")) {
                traceId = obj.getString("rec_trace_id");
            }
        } catch (Exception e) {

        }

		return traceId;
	}


    /**
     * Splits on commas and drops empty pieces without trimming. For example, "a,,b, c" gives [a,
     * b, " c"]. Null or empty input returns an empty list.
     */
    public static ArrayList<String> splitIds(String str) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[237] >> 4 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(str, null, 37901);
            if (proxyResult.isSupported) {
                return (ArrayList) proxyResult.result;
            }
        }

        ArrayList<String> result = new ArrayList<String>();

        if (TextUtils.isEmpty(str))
            return result;

        for (String s : str.split(",")) {
            if (TextUtils.isEmpty(s) == false)
                result.add(s);
        }

        return result;
    }

	/**
	 * Returns 0 with no song cell, which lets every flag test in computeFeedState run safely on
	 * songless feeds.
	 */
	public long getSongFlags() {
		return (song == null ? 0 : song.ugcMask);
	}

	/**
	 * The song cell must be non-null.
	 */
	public String getSongName() {
		return song.name;
	}

	public List<GiftRank> getGiftRanks() {
		byte[] switches16 = SwordSwitches.switches16;
		if (switches16 != null && (switches16[234] >> 1 & 1) > 0) {
			SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 37874);
			if (result.isSupported) {
				return (List<GiftRank>) result.result;
			}
		}

		// When feedState comes from computeFeedState, type 1792 implies a non-null album and 2048
		// a non-null live cell. Every other type reads song.topPayRanks, which needs a song cell.
		if (isType(1792)) {
			return album.topPayList;
		}

		if(isType(2048)) {
			return live.topPayList;
		}

		return song.topPayRanks;
	}

	/**
	 * level starts at 3. The other fields stay null or 0 until set.
	 */
	public static class FeedExtra {
		public int level;
		public String desc;
		public String cover;
		public String name;
		public String link;
		/** The native ad unit shown in this feed slot, set by the feed adapter when an ad is cached. */
		public String adId;
		/** The rewarded ad's tag and position, set when AdFeedInterceptor inserts a reward ad row. */
		public String adTag;
		public int adPosition;

		public FeedExtra() {
			level = 3;
		}
	}

	/**
	 * A non-static inner class, so each instance is tied to its FeedData. state holds the codes
	 * that getPublishStatusText and isPublishPending interpret.
	 */
	public class PublishState {
		public int state = 0;
		public float progress = 0.0f;
		public String tip = null;
		public String message = null;
		public boolean isShown = true; // 用于控制是否显示“正在存储”
		public boolean isPrivate = false; // 是否仅自己可见
		/** Bit 11 of the opus type, set when the publish helper adds the placeholder. */
		public boolean bit11Set;
		/** True when the placeholder's work is to be published, not only saved. */
		public boolean needPublish;

		/**
		 * State 5 is missing from this set, even though getPublishStatusText shows it as a failure
		 * through its default branch.
		 */
		public boolean isTerminalState() {
			// These are the states 3, 4, 6 and 7. isPublishPending does not consult this
			// method.
			return state == 3 || state == 4 || state == 6 || state == 7;
		}
	}

	public static class CellMeta {
		public int type;
	}

	public static class CellTopic {
		public String coverUrl;
	}
}
