/*
 * Runs the audience side of a live room: a paged list of other rooms and a picker for stream
 * quality. resetLiveList clears the paging state and the location filter and marks a reload.
 * onRoomListLoaded then merges the followed and recommended lists on the UI thread, finds where
 * the current room sits and either replaces or appends the adapter data, while onLoadEnd clears
 * the loading flag and hides the spinner. showQualitySelector builds a dialog from the audience
 * video controller's transcoding options, and a pick updates the controller and reports the
 * numeric quality. Most methods first test a bit in SwordSwitches.switches8 and return early when
 * SwordProxy says it handled the call.
 */
package com.tencent.karaoke.module.live.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.LiveContext;
import com.tencent.karaoke.common.live.StartLiveParam;
import com.tencent.karaoke.module.live.base.toplayer.controller.audience.LiveGuideSlideTipsController;
import com.tencent.karaoke.module.live.base.videolayer.controller.LiveBaseVideoController;
import com.tencent.karaoke.module.live.base.videolayer.controller.andience.AudienceVideoController;
import com.tencent.karaoke.module.live.business.MelviZo;
import com.tencent.karaoke.module.live.lyirc.AVLyricControl;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.ToastUtils;
import com.lordaren.base.util.ViewUtils;
import com.belrinor.singpal.R;

import java.util.ArrayList;
import java.util.List;

import altetix.GetListRsp;
import altetix.LBS;
import altetix.LiveDetail;

import ralvibex.TranscodingInfo;

public class AudienceLiveFragment extends LiveFragment implements AbsListView.OnScrollListener, MelviZo.ViewShowListListener {
    /**
     * Set to true by resetLiveList and by onScroll, and cleared by onLoadEnd and onRoomListLoaded;
     * onScroll only sets it while it is false, so one request at a time is flagged.
     */
    public boolean loadingMore;
    /**
     * True after resetLiveList so the next loaded page replaces the adapter contents instead of
     * appending; onRoomListLoaded clears it after the first replace.
     */
    public boolean reloading;
    /**
     * Receives onLoadMore from notifyLoadMore; while it is null, load-more notifications are
     * dropped.
     */
    public LoadMoreListener listener;
    public TextView emptyView;
    public ProgressBar loadingBar;
    public QualitySelectDialog qualityDialog;
    private SearchPartyAdapter liveAdapter;
    public final int PAGE_SIZE = 20;
    /**
     * Copied from has_more in each response and reset to 0 by resetLiveList; onScroll treats the
     * value 1 as "more pages available".
     */
    public byte mHasMore = 0;
    /**
     * Absolute position of the current room across every page loaded since the last reset, or -1
     * while it has not been found.
     */
    public int mSelectedIndex = -1;
    /**
     * Running count of items loaded since the last reset, used as the offset that turns a position
     * within a page into a position within the whole list.
     */
    public int mTotalCount = 0;
    public int mPageIndex = 0;
    public int mPrefetchThreshold = 2;

    /**
     * Packs the start parameters into the fragment arguments; data must be non-null because
     * mIsFromFloat is read from it. When the proxy handles the call, its result is returned
     * instead of a new fragment.
     */
    public static AudienceLiveFragment newInstance(StartLiveParam data, Boolean forward) {
        if (SwordSwitches.switches8 != null && ((SwordSwitches.switches8[141] >> 1) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{data, forward}, null, 17930);
            if (result.isSupported) {
                return (AudienceLiveFragment) result.result;
            }
        }
        Bundle args = new Bundle();
        args.putParcelable("enter_data", data);
        // The forward key is written only when a value is given, so a reader can tell "not given"
        // apart from false.
        if (forward != null) {
            args.putBoolean("enter_forward", forward);
        }
        args.putBoolean("enter_float", data.mIsFromFloat);

        AudienceLiveFragment f = new AudienceLiveFragment();
        f.setArguments(args);
        return f;
    }

    /**
     * Only prepares state and shows the spinner; the flags it sets decide how onRoomListLoaded
     * treats the next response.
     */
    public void resetLiveList() {
        if (SwordSwitches.switches8 != null && ((SwordSwitches.switches8[143] >> 5) & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 17950).isSupported) {
                return;
            }
        }
        LiveContext.getHelper().liveReporter.report(234003004);

        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
        if (loadingBar != null) {
            loadingBar.setVisibility(View.VISIBLE);
        }
        // A fresh LBS on each reset; the coordinates and POI id come from enterData when it
        // exists, otherwise the fields keep their defaults.
        liveRoomInfo = new LBS();
        if (enterData != null) {
            liveRoomInfo.fLat = enterData.mPoiLatitude;
            liveRoomInfo.fLon = enterData.mPoiLongitude;
            liveRoomInfo.strPoiId = enterData.mPoiId;
        }
        // Zeroing the counters makes the positions in the next response start again at 0, and
        // reloading selects setData over appendData.
        mHasMore = 0;
        mTotalCount = 0;
        mSelectedIndex = -1;
        reloading = true;
        loadingMore = true;
    }

    @Override
    public int getRoleType() {
        return 999;
    }

    public void setListener(LoadMoreListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDone() {

    }

    @Override
    public void notifyLoadMore() {
        if (SwordSwitches.switches8 != null && ((SwordSwitches.switches8[149] >> 1) & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 17994).isSupported) {
                return;
            }
        }
        if (listener != null) {
            listener.onLoadMore();
        }
    }

    @Override
    public void onLoadEnd() {
        if (SwordSwitches.switches8 != null && ((SwordSwitches.switches8[145] >> 1) & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 17962).isSupported) {
                return;
            }
        }
        // Cleared at once on the calling thread, while the view work is posted to the UI thread.
        loadingMore = false;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (SwordSwitches.switches8 != null && ((SwordSwitches.switches8[135] >> 0) & 1) > 0) {
                    if (SwordProxy.proxyOneArg(null, this, 17881).isSupported) {
                        return;
                    }
                }
                loadingBar.setVisibility(View.GONE);
                // During a reload the adapter is refreshed even when no data came, for example
                // after a null response.
                if (reloading) {
                    liveAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onRoomListLoaded(final GetListRsp listRsp) {
        if (SwordSwitches.switches8 != null && ((SwordSwitches.switches8[144] >> 5) & 1) > 0) {
            if (SwordProxy.proxyOneArg(listRsp, this, 17958).isSupported) {
                return;
            }
        }
        // A null response is handled like the end of a load, leaving the adapter contents
        // unchanged.
        if (listRsp == null) {
            onLoadEnd();
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (SwordSwitches.switches8 != null && ((SwordSwitches.switches8[138] >> 6) & 1) > 0) {
                    if (SwordProxy.proxyOneArg(null, this, 17911).isSupported) {
                        return;
                    }
                }
                // Followed rooms go first, then recommended ones, the same order passed to the
                // adapter, so index i here matches that adapter position after the offset is
                // added.
                List<LiveDetail> list = new ArrayList<>();
                loadingMore = false;
                mHasMore = listRsp.has_more;
                LogUtil.d("AudienceLiveFragment", "hasmore:" + mHasMore);
                if (listRsp.concern_list != null) {
                    LogUtil.d("AudienceLiveFragment", "concernlist:" + listRsp.concern_list.size());
                    list.addAll(listRsp.concern_list);
                }
                if (null != listRsp.vecList) {
                    list.addAll(listRsp.vecList);
                    LogUtil.d("AudienceLiveFragment", "recommendlist" + listRsp.vecList.size());
                }
                // Only the first match is taken. Example: with 20 items already loaded and the
                // current room at index 3 of this page, mSelectedIndex becomes 23; if the room is
                // absent, the previous value stays.
                for (int i = 0; i < list.size(); ++i) {
                    if (list.get(i).roomid.equals(getRoomId())) {
                        mSelectedIndex = mTotalCount + i;
                        break;
                    }
                }
                // The total grows only after the search, so the offset counts only earlier pages.
                mTotalCount += list.size();
                // The first page after a reset replaces the data; later pages are appended.
                if (reloading) {
                    liveAdapter.setData(listRsp.concern_list, listRsp.vecList, mSelectedIndex);
                    reloading = false;
                } else {
                    mHasMore = listRsp.has_more;
                    liveAdapter.appendData(listRsp.concern_list, listRsp.vecList, mSelectedIndex);
                }
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        if (SwordSwitches.switches8 != null && ((SwordSwitches.switches8[147] >> 1) & 1) > 0) {
            if (SwordProxy.proxyOneArg(savedInstanceState, this, 17978).isSupported) {
                return;
            }
        }
        super.onActivityCreated(savedInstanceState);

        // The video state listener is attached only when both the controller and its video layer
        // exist.
        LiveBaseVideoController baseVideoController = LiveContext.getLiveController().getController(LiveBaseVideoController.class);
        if (baseVideoController != null && baseVideoController.getVideoLayer() != null) {
            baseVideoController.getVideoLayer().setOnLiveViewStateListener(videoStateListener);
        }
    }

    @Override
    public void onClick(View v) {
        if (SwordSwitches.switches8 != null && ((SwordSwitches.switches8[141] >> 7) & 1) > 0) {
            if (SwordProxy.proxyOneArg(v, this, 17936).isSupported) {
                return;
            }
        }
        super.onClick(v);
        int id = v.getId();
        // Tapping the empty-list view starts a fresh reload.
        if (id == R.id.live_room_page_list_empty) {
            resetLiveList();
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (SwordSwitches.switches8 != null && ((SwordSwitches.switches8[142] >> 4) & 1) > 0) {
            if (SwordProxy.proxyOneArg(position, this, 17941).isSupported) {
                return;
            }
        }
        super.onPageSelected(position);
        // Page 2 resets the list and reports the selection, but only while the pager allows
        // scrolling.
        if (position == 2 && livePager.getCanSroll()) {
            resetLiveList();
            LiveContext.getHelper().liveReporter.reportListPageSelected();
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (SwordSwitches.switches8 != null && ((SwordSwitches.switches8[146] >> 3) & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{view, firstVisibleItem, visibleItemCount, totalItemCount}, this, 17972).isSupported) {
                return;
            }
        }
        // Fires only when exactly 12 items lie beyond the last visible position: with 40 items and
        // the last visible at 28, 40 - 28 = 12, so the flag is set if more pages exist and no load
        // is in flight.
        if (totalItemCount - view.getLastVisiblePosition() == 12 && mHasMore == 1 && !loadingMore) {
            loadingMore = true;
        }
    }

    @Override
    public void sendErrorMessage(String errMsg) {
        if (SwordSwitches.switches8 != null && ((SwordSwitches.switches8[145] >> 5) & 1) > 0) {
            if (SwordProxy.proxyOneArg(errMsg, this, 17966).isSupported) {
                return;
            }
        }
        // Shows the error text as a short toast.
        ToastUtils.showShort(errMsg);
    }

    public interface LoadMoreListener {
        void onLoadMore();
    }

    /**
     * 显示画质选择对话框
     */
    public void showQualitySelector() {
        if (SwordSwitches.switches8 != null && ((SwordSwitches.switches8[147] >> 7) & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 17984).isSupported) {
                return;
            }
        }
        // The dialog is built on the UI thread; it returns without showing anything when there are
        // fewer than two quality options or no context.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (SwordSwitches.switches8 != null && ((SwordSwitches.switches8[138] >> 1) & 1) > 0) {
                    if (SwordProxy.proxyOneArg(null, this, 17906).isSupported) {
                        return;
                    }
                }
                LiveBaseVideoController baseVideoController = LiveContext.getLiveController().getController(LiveBaseVideoController.class);
                if (baseVideoController != null && baseVideoController.asAudienceController() != null) {
                    final AudienceVideoController opController = baseVideoController.asAudienceController();
                    final List<TranscodingInfo> transcodingList = opController.getTranscodingInfoList();
                    if (transcodingList == null || transcodingList.size() <= 1) {
                        return;
                    }

                    Context context = getContext();
                    if (context == null) {
                        return;
                    }

                    // The dialog gets the current transcoding to mark as selected, plus the full
                    // option list and a click handler.
                    qualityDialog = new QualitySelectDialog(
                            context,
                            opController.getTranscodingInfo(),
                            transcodingList,
                            v -> {
                                if (SwordSwitches.switches8 != null && ((SwordSwitches.switches8[138] >> 7) & 1) > 0) {
                                    if (SwordProxy.proxyMoreArgs(new Object[]{opController, v}, this, 17912).isSupported) {
                                        return;
                                    }
                                }
                                int resourceId = v.getId();
                                // Only clicks on rl_content are handled; the chosen option is read
                                // from the view's tag.
                                if (resourceId == R.id.rl_content) {
                                    Object tag = v.getTag();
                                    if (tag != null && tag instanceof TranscodingInfo) {
                                        TranscodingInfo transcodingInfo = (TranscodingInfo) tag;
                                        LogUtil.d("AudienceLiveFragment", "select transcoding is " + transcodingInfo.strDesc);
                                        // The controller switches streams before the choice is
                                        // reported.
                                        opController.updateTranscoding(transcodingInfo);
                                        applyTranscodingInfo(transcodingInfo);
                                    }
                                    // Any rl_content click dismisses the dialog, even when the tag
                                    // is not a TranscodingInfo.
                                    qualityDialog.dismiss();
                                }
                            }
                    );

                    qualityDialog.show();
                } else {
                    LogUtil.i("AudienceLiveFragment", "changeQuality audienceVideoOpController is null");
                }
            }
        });
    }

    /**
     * Only reports the chosen quality as a number; the stream switch itself happens in
     * updateTranscoding.
     */
    public final void applyTranscodingInfo(TranscodingInfo transcodingInfo) {
        if (SwordSwitches.switches8 != null && ((SwordSwitches.switches8[148] >> 4) & 1) > 0) {
            if (SwordProxy.proxyOneArg(transcodingInfo, this, 17989).isSupported) {
                return;
            }
        }
        LiveContext.getHelper().liveReporter.reportQuality(parseQualityValue(transcodingInfo.strDesc));
    }

    /**
     * Returns 0 whenever parsing fails: "1080P" gives 1080, while "auto" becomes "aut" and throws,
     * which yields 0; a null string also ends in the catch.
     */
    public final int parseQualityValue(final String quality) {
        if (SwordSwitches.switches8 != null && ((SwordSwitches.switches8[148] >> 7) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(quality, this, 17992);
            if (result.isSupported) {
                return ((Integer) result.result).intValue();
            }
        }
        int qualityVal = 0;
        try {
            // drops the trailing unit character, e.g. "720p" -> 720
            qualityVal = Integer.parseInt(quality.substring(0, quality.length() - 1));
        } catch (Exception e) {
            LogUtil.e("AudienceLiveFragment", "getQualityVal e=" + e);
        }
        return qualityVal;
    }

    /**
     * Registered on the video layer in onActivityCreated; it keeps the interruption tip and the
     * lyrics in step with the video cover.
     */
    public LiveVideoLayer.LiveViewStateListener videoStateListener = new LiveVideoLayer.LiveViewStateListener() {

        @Override
        public void onCoverShown() {
            if (SwordSwitches.switches8 != null && ((SwordSwitches.switches8[135] >> 5) & 1) > 0) {
                if (SwordProxy.proxyOneArg(null, this, 17886).isSupported) {
                    return;
                }
            }
            LogUtil.d("AudienceLiveFragment", "devuser---onShowLoading......");
            // While the cover is up, the interruption tip shows and the lyrics pause.
            ViewUtils.setVisibleOrGone(interruptTips, true);
            AVLyricControl lyricController = LiveContext.getLiveController().getController(AVLyricControl.class);
            if (lyricController != null) {
                lyricController.pauseLyricOnAnchorLeave();
            }
        }

        @Override
        public void onCoverHidden() {
            if (SwordSwitches.switches8 != null && ((SwordSwitches.switches8[136] >> 0) & 1) > 0) {
                if (SwordProxy.proxyOneArg(null, this, 17889).isSupported) {
                    return;
                }
            }
            LogUtil.d("AudienceLiveFragment", "devuser---onHideLoading......");
            // When the cover hides, the slide guide shows, the tip hides and the lyrics reset.
            LiveGuideSlideTipsController technologyTipsControl = LiveContext.getLiveController().getController(LiveGuideSlideTipsController.class);
            if (technologyTipsControl != null) {
                technologyTipsControl.showGuideSlideLayer();
            }
            interruptTips.setVisibility(View.GONE);
            AVLyricControl lyricController = LiveContext.getLiveController().getController(AVLyricControl.class);
            if (lyricController != null) {
                lyricController.onLyricReset();
            }
        }
    };
}
