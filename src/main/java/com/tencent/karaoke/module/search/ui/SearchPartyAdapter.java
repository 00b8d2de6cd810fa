/*
 * Shows party-room search results in the song-row layout of SearchObbAdapter and opens the chosen
 * room. setSearchData turns each RoomInfo into a SongItem2 and appends it to songItems.
 * PartyItemViewHolder.bindData fills the inherited row views from that item's roomInfo and
 * registers the row with searchReporter for exposure tracking. onItemClick2 checks the position
 * and hands the item to reportItemClick. Both reportItemClick and reportDownloadClick call
 * enterRoom first and then, when hasSelection() is true, send a click event chosen by
 * isEndState().
 */
package com.tencent.karaoke.module.search.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.party.QuariDorEnterParam;
import com.tencent.karaoke.common.routingcenter.Modular;
import com.tencent.karaoke.module.search.report.SearchClickReporter;
import com.tencent.karaoke.module.search.report.SearchExposureHelper;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.belrinor.singpal.R;

import java.util.List;

import app.account.AccountFacade;
import app.audio.GlobalRuntime;
import app.search.SongItem2;
import app.songdownload.DownloadDialogApi;
import exposure.PageInfo;
import util.number.NumberFormatUtils;

import valvarex.RoomInfo;

/**
 * 搜索结果派对房间展示适配器
 */
public class SearchPartyAdapter extends SearchObbAdapter {
    /**
     * Exposure helper tied to the owning fragment and this adapter. Each row that bindData fills
     * is registered with it, and onClear resets it, so exposure tracking restarts with the next
     * result set.
     */
    public final SearchExposureHelper<SongItem2> searchReporter;

    public SearchPartyAdapter(Context context, KtvBaseFragment fragment, DownloadDialogApi downloadDialog, boolean isBlackModeParam) {
        super(context, fragment, downloadDialog, isBlackModeParam);
        searchReporter = new SearchExposureHelper<>(fragment, this);
    }

    @Override
    public void onItemClick2(int position) {
        // When bit 6 of switches16[85] is set, SwordProxy gets the call first, and if it reports
        // isSupported the rest of the method is skipped. Most methods below open with the same
        // kind of check on their own bit.
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[85] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(position, this, 36687).isSupported) {
            return;
        }
        String str = "onClickObbligatoItem position:" + position;
        LogUtil.i("SearchPartyAdapter", str);
        // A position at or past getItemCount() is logged and the click is dropped before any item
        // lookup.
        if (position >= getItemCount()) {
            str = "position:" + position + ",itemCount:" + getItemCount();
            LogUtil.e("SearchPartyAdapter", str);
            return;
        }
        SongItem2 songItem = getItem(position);
        // A null item is logged and ignored. Otherwise reportItemClick both opens the room and
        // reports the click.
        if (songItem == null) {
            String msg = "onItemClick() >>> songItem IS NULL OR NOT A MUSIC ITEM!";
            LogUtil.e("SearchPartyAdapter", msg);
            return;
        }
        reportItemClick(songItem, position);
    }

    /**
     * The room is entered before any report, so navigation happens even when hasSelection() is
     * false and nothing is reported. Each report carries the inherited search state
     * (selectedIndex, pageSize, keywords, searchId) plus the row position and roomInfo.
     */
    @Override
    public void reportItemClick(SongItem2 songItem, int position) {

        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[87] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{songItem, position}, this, 36698).isSupported) {
            return;
        }

        enterRoom(songItem);
        if (hasSelection()) {
            // isEndState() picks the event: reportRoomEndClick when true, reportRoomReadPlay
            // otherwise.
            if (isEndState()) {
                SearchClickReporter.Companion.getInstanceLazy().reportRoomEndClick(
                        selectedIndex,
                        true,
                        pageSize,
                        position,
                        searchKeyword,
                        highlightKeyword,
                        searchId,
                        songItem.roomInfo
                );
            } else {
                SearchClickReporter.Companion.getInstanceLazy().reportRoomReadPlay(
                        selectedIndex,
                        true,
                        pageSize,
                        position,
                        searchKeyword,
                        highlightKeyword,
                        searchId,
                        songItem.roomInfo
                );
            }
        }

    }

    /**
     * Sends a room exposure only when hasSelection() is true. Page id 6521 is the same value
     * enterRoom puts in fromPage, and the source value follows the same rule: iRoomType 1 gives
     * "4" and any other type gives "6".
     */
    @Override
    public void bindItem(SongItem2 songItem, int position) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[82] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{songItem, position}, this, 36664).isSupported) {
            return;
        }

        if (hasSelection()) {
            KaraokeProvider.getReporter().appConfig.reportExposure(KaraokeProvider.getReporter().appConfig.getKtvModuleId(), AccountFacade.instance.getLastLoginTime(), 6521, songItem.roomInfo.strRoomId, songItem.roomInfo.strShowId, songItem.roomInfo.iRoomType == 1 ? "4" : "6", (int) songItem.roomInfo.uGameType, songItem.roomInfo.iAnchorId, 0, "", "", "", "", "");
        }
    }

    /**
     * Same flow as reportItemClick but with different events: enters the room first, then reports
     * reportRoomReadClick in the end state or reportRoomReadShowExtra otherwise.
     */
    @Override
    public void reportDownloadClick(SongItem2 songItem, int position) {

        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[88] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{songItem, position}, this, 36706).isSupported) {
            return;
        }

        enterRoom(songItem);
        if (hasSelection()) {
            if (isEndState()) {
                SearchClickReporter.Companion.getInstanceLazy().reportRoomReadClick(
                        selectedIndex,
                        true,
                        pageSize,
                        position,
                        searchKeyword,
                        highlightKeyword,
                        searchId,
                        songItem.roomInfo
                );
            } else {
                SearchClickReporter.Companion.getInstanceLazy().reportRoomReadShowExtra(
                        selectedIndex,
                        true,
                        pageSize,
                        position,
                        searchKeyword,
                        highlightKeyword,
                        searchId,
                        songItem.roomInfo
                );
            }
        }
    }

    /**
     * Builds the entry request only from songItem.roomInfo and passes it to the party service,
     * with this adapter's fragment as host. A null songItem or roomInfo throws
     * NullPointerException on the first field read.
     */
    public final void enterRoom(SongItem2 songItem) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[89] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(songItem, this, 36716).isSupported) {
            return;
        }

        QuariDorEnterParam enterParam = new QuariDorEnterParam(songItem.roomInfo.strRoomId);
        enterParam.fromPage = 6521;
        enterParam.setOwnerUid(songItem.roomInfo.iAnchorId);
        enterParam.setShowId(songItem.roomInfo.strShowId);
        // Same room-type mapping as the exposure in bindItem, so iRoomType 2 yields "6".
        enterParam.setSourceType(songItem.roomInfo.iRoomType == 1 ? "4" : "6");
        enterParam.setRoomState((int) songItem.roomInfo.uGameType);
        enterParam.setCover(songItem.roomInfo.strFaceUrl);
        Modular.getPartyService().enterQuariDor(fragment, enterParam);
    }

    /**
     * Here the proxy can supply the holder itself as its result. Otherwise the dark or light
     * variant of the shared obbligato row layout is inflated with attachToRoot false, because the
     * list attaches the holder's view itself.
     */
    @Override
    public PartyItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[80] >> 0 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{parent, viewType}, this, 36641);
            if (proxyResult.isSupported) {
                return (PartyItemViewHolder) proxyResult.result;
            }
        }
        int resId = isDarkTheme ? R.layout.search_obbligato_item_black : R.layout.search_obbligato_item;
        return new PartyItemViewHolder(inflater.inflate(resId, parent, false));
    }

    /**
     * Appends one SongItem2 per RoomInfo without clearing songItems, so any earlier rows stay in
     * front of the new ones. totalCount is stored as pageSize, which every click report sends. A
     * null roomInfoList throws NullPointerException in the loop, and an empty one still triggers a
     * refresh.
     */
    public void setSearchData(String searchString, String keywordStr, String searchId, List<RoomInfo> roomInfoList, int totalCount) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[77] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{searchString, keywordStr, searchId, roomInfoList, totalCount}, this, 36618).isSupported) {
            return;
        }

        searchKeyword = searchString;
        highlightKeyword = keywordStr;
        pageSize = totalCount;
        this.searchId = searchId;
        for (RoomInfo roomInfo : roomInfoList) {
            songItems.add(SongItem2.fromRoomInfo(roomInfo));
        }
        notifyDataSetChanged();
    }

    /**
     * Resets the exposure helper after the inherited clear, so exposure tracking starts over.
     */
    @Override
    public void onClear() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[79] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 36633).isSupported) {
            return;
        }
        super.onClear();
        searchReporter.reset();
    }

    /**
     * Holder for one room row. itemLayout is the view given to the exposure helper, while the
     * text, cover and button views come from SongViewHolder.
     */
    public class PartyItemViewHolder extends SongViewHolder {
        public View itemLayout;

        public PartyItemViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.search_obbligato_item_layout);
        }

        @Override
        public void bindData(int position) {
            byte[] switches16 = SwordSwitches.switches16;
            if (switches16 != null && (switches16[74] >> 6 & 1) > 0
                    && SwordProxy.proxyOneArg(position, this, 36599).isSupported) {
                return;
            }

            // Both bounds are checked against songItems. For example, position 5 with 5 items is
            // logged and the row is left unbound.
            if (position >= songItems.size() || position < 0) {
                String str = "setData fail,position i:" + position + " invalid";
                LogUtil.e("SearchPartyAdapter", str);
                return;
            }

            SongItem2 itemInfo = songItems.get(position);
            if (itemInfo == null) {
                LogUtil.e("SearchPartyAdapter", "setData data is null");
                return;
            }

            // Both the row and kgImageButton carry the position as their tag and use this holder
            // as their click listener.
            itemView.setTag(position);
            itemView.setOnClickListener(this);
            songName.setText(highlightKeyword(itemInfo.roomInfo.strName));
            singerName.setText(highlightKeyword("ID:" + itemInfo.roomInfo.strDisplayId));

            kgImageButton.setText(GlobalRuntime.getResources().getString(R.string.go_btn_text));
            kgImageButton.setVisibility(View.VISIBLE);
            kgImageButton.setTag(position);
            kgImageButton.setOnClickListener(this);

            songCover.setAsyncImage(itemInfo.roomInfo.strFaceUrl);

            midTag.setVisibility(View.VISIBLE);
            // uGameType picks the label: 1 is CHAT, 2 is KTV, and any other value, such as 0 or 3,
            // shows SOLO.
            if (itemInfo.roomInfo.uGameType == 1) {
                midTag.setText("CHAT");
            } else if (itemInfo.roomInfo.uGameType == 2) {
                midTag.setText("KTV");
            } else {
                midTag.setText("SOLO");
            }

            // The people icon and count show the room's iNumber, formatted by NumberFormatUtils.
            localIcon.setVisibility(View.VISIBLE);
            localIcon.setBackgroundResource(R.drawable.search_icon_people);
            textSingCount.setVisibility(View.VISIBLE);
            textSingCount.setText(NumberFormatUtils.INSTANCE.formatInt(itemInfo.roomInfo.iNumber));

            // Controls used only for songs in the shared layout are set GONE on every bind, so a
            // reused view never shows them.
            searchMoreText.setVisibility(View.GONE);
            moreMenuButton.setVisibility(View.GONE);
            singerDot.setVisibility(View.GONE);

            // Registers itemLayout with searchReporter for exposure tracking of this item at this
            // position.
            getReporter(SearchPartyAdapter.this).bindItem(itemLayout, itemInfo, position);
        }
    }

    /**
     * Static accessor for searchReporter, used by the inner holder.
     */
    public static SearchExposureHelper getReporter(SearchPartyAdapter searchObbAdapter) {
        return searchObbAdapter.searchReporter;
    }

}
