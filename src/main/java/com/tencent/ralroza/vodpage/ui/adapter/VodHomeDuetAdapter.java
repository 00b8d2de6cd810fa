/*
 * Binds duet song entries from dataList into card views and turns taps into reporting, playback,
 * recording and navigation. onBindViewHolder stores each card's position as its view tag, and
 * DuetViewHolder.onClick reads it back. The more-menu path saves that position in the inherited
 * currentPosition before showBottomSheet, so the cached dialog listener later applies the chosen
 * entry to that same song. Menu entries come from buildBottomSheetItems and are dispatched by key
 * to startKgeRecord, openBillboard or dislikeItem. Many methods first test a bit in
 * SwordSwitches.switches15; if SwordProxy then reports support, they skip their own body and
 * return the proxy's result where they have one.
 */
package com.tencent.ralroza.vodpage.ui.adapter;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import anonymous.interceptor.DialogCallback;
import anonymous.interceptor.DialogCallbackDefaults;
import app.login.LoginApi;
import karaoke.player.KaraokePlayerController;
import app.recording.bridge.ChorusFromNormalData;
import app.recording.bridge.RecordEntry;
import app.recording.bridge.RecordService2;
import service.ServiceLocator;
import ugc.comment.UgcCommentPresenter;
import url.URLUtil;
import app.vod.db.VodConfigDbService;

import com.tencent.base.Global;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.media.bean.OpusInfo;
import com.tencent.karaoke.common.media.bean.PlaySongInfo;
import com.tencent.karaoke.common.media.externel.FromPageMapper;
import com.tencent.karaoke.common.media.externel.PlaySongInfoCreator;
import com.tencent.karaoke.util.StringUtils;
import com.tencent.karaoke.view.UgcTypeTextView;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.billboard.container.BillboardSingleFragment;
import com.tencent.ralroza.lib_common_ui.utils.CoverUtil;
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil;
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.CommonBottomSheetDialog;
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.CommonBottomSheetDialog.BottomSheetItemData;
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.CornerAsyncImageView;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.tencent.ralroza.vodservice_interface.model.VodSongModel;
import com.belrinor.singpal.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import braneno.SongInfo;

import ralroza.common.song_station.HomeModule;

public class VodHomeDuetAdapter extends AbstractVodCommonAdapter<VodHomeDuetAdapter.DuetViewHolder> {


    public VodHomeDuetAdapter(KtvBaseFragment ktvBaseFragment, List<VodSongModel> list, DataChangeListener dataChangeListener) {
        super(ktvBaseFragment, list, dataChangeListener);
    }

    /**
     * Builds the playback description used by onItemClicked. A null model or an empty sourceTag
     * logs and returns null. Otherwise extraDesc is parsed as the long id and falls back to 0 when
     * parsing fails; for example, extraDesc "abc" logs the exception and uses 0. lastPlayTime
     * serves as the UGC mask both for the type given to OpusInfo and for setUgcMask, and sortType
     * feeds both the OpusInfo and its from-page.
     */
    public static PlaySongInfo createPlaySongInfo(VodSongModel songModel, int sortType) {
        byte[] switches15 = SwordSwitches.switches15;
        // When this bit is set and SwordProxy reports support, the proxy's result is returned and
        // nothing below runs; the same guard pattern opens the other guarded methods here.
        if (switches15 != null && (switches15[41] >> 0 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{songModel, sortType}, null, 33929);
            if (proxyResult.isSupported) {
                return (PlaySongInfo) proxyResult.result;
            }
        }
        if (songModel != null && !StringUtils.isEmpty(songModel.sourceTag)) {
            long extraId = 0L;
            try {
                extraId = Long.parseLong(songModel.extraDesc);
            } catch (Exception e) {
                LogUtil.e("SongInfoUI", "createPlaySongInfo", e);
            }
            OpusInfo opusInfo = new OpusInfo("", null, songModel.songName, URLUtil.getAlbumCoverUrl(songModel.albumMid), extraId,
                    songModel.shareUrl, songModel.singerName, 25, songModel.sourceTag,
                    PlaySongInfoCreator.getUgcType(songModel.lastPlayTime), songModel.priviNixMid, sortType, 0L, 0L);
            opusInfo.setUgcMask(songModel.lastPlayTime);
            opusInfo.setAbtestId(songModel.abtestId);
            opusInfo.setRecType(songModel.recTypeText);
            opusInfo.reasonSource = songModel.reasonSource;
            opusInfo.setFromPage(FromPageMapper.getFromPage(sortType));
            return opusInfo.toPlaySongInfo();
        }
        LogUtil.e("SongInfoUI", "item is error");
        return null;
    }

    @Override
    public void onDataRefresh() {

    }

    @Override
    public void loadData() {

    }

    /**
     * Builds the dialog listener on the first call and caches it in bottomSheetClickListener. Later calls
     * return the same instance.
     */
    @Override
    public DialogInterface.OnClickListener getClickListener() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[30] >> 5 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 33846);
            if (proxyResult.isSupported) {
                return (DialogInterface.OnClickListener) proxyResult.result;
            }
        }
        // The callback below is wrapped by LoginApi.createDialogClickListener, and the adapter
        // keeps only the wrapped listener.
        return bottomSheetClickListener != null ? bottomSheetClickListener
                : (bottomSheetClickListener = ServiceLocator.getInstance().getService(LoginApi.class)
                .createDialogClickListener(new DialogCallback() {
                    @Override
                    public int getDialogType() {
                        return DialogCallbackDefaults.defaultDialogType(this);
                    }

                    @Override
                    public int getDefaultInterceptorType() {
                        return DialogCallbackDefaults.noInterceptorType(this);
                    }

                    // Maps a dialog index to the key of the matching item in the currently shown
                    // bottomSheetDialog. It returns null when there is no dialog, when the index
                    // is at or past the end of its items, or when the item at that index is null;
                    // onDialogClick treats null as nothing to do.
                    public final String getItemTag(int n_which) {
                        byte[] switches15 = SwordSwitches.switches15;
                        if (switches15 != null && (switches15[20] >> 3 & 1) > 0) {
                            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(n_which, this, 33764);
                            if (proxyResult.isSupported) {
                                return (String) proxyResult.result;
                            }
                        }

                        CommonBottomSheetDialog bottomSheetDialog = VodHomeDuetAdapter.this.bottomSheetDialog;

                        if (bottomSheetDialog != null) {
                            List<BottomSheetItemData> dataList = bottomSheetDialog.getItems();

                            if (dataList != null && n_which < dataList.size()) {
                                BottomSheetItemData dataItem = dataList.get(n_which);

                                if (dataItem != null) {
                                    return dataItem.getKey();
                                }
                            }
                        }

                        return null;
                    }

                    @Override
                    public int getDefaultInterceptorEvent() {
                        return DialogCallbackDefaults.noInterceptorEvent(this);
                    }

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        DialogCallbackDefaults.onDialogClick(this, dialog, which);
                    }

                    // Answers true for every index, without consulting DialogCallbackDefaults the
                    // way the neighbouring overrides do.
                    @Override
                    public boolean shouldIgnore(int which) {
                        return true;
                    }

                    @Override
                    public int getInterceptorEvent(int which) {
                        return DialogCallbackDefaults.interceptorEvent(this, which);
                    }

                    @Override
                    public int getInterceptorType(int which) {
                        return DialogCallbackDefaults.interceptorType(this, which);
                    }

                    @Override
                    public void dismissDialog() {
                        DialogCallbackDefaults.dismissDialog(this);
                    }

                    // Dispatches on the item key rather than the index, so the order in
                    // buildBottomSheetItems can change freely. It acts on currentPosition, which
                    // DuetViewHolder.onClick sets before opening the sheet. A null or unknown key
                    // returns early and leaves the dialog open.
                    @Override
                    public void onDialogClick(DialogInterface dialog, int which) {
                        byte[] switches15 = SwordSwitches.switches15;
                        if (switches15 != null && (switches15[18] >> 3 & 1) > 0
                                && SwordProxy.proxyMoreArgs(new Object[]{dialog, which}, this, 33748).isSupported) {
                            return;
                        }

                        String itemTag = getItemTag(which);

                        if (itemTag == null) {
                            return;
                        }

                        // These three keys must match the strings set in buildBottomSheetItems
                        // exactly; a key renamed on only one side falls through this switch and
                        // leaves the dialog open.
                        switch (itemTag) {
                            case "menu_new_duet":
                                // Each branch passes currentPosition, not which: which only picks
                                // the menu entry, while currentPosition identifies the song card.
                                VodHomeDuetAdapter.recordMenuAction(VodHomeDuetAdapter.this, VodHomeDuetAdapter.this.currentPosition);
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                break;
                            case "menu_other_duet":
                                VodHomeDuetAdapter.billboardMenuAction(VodHomeDuetAdapter.this, VodHomeDuetAdapter.this.currentPosition);
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                break;
                            case "menu_dislike":
                                VodHomeDuetAdapter.this.dislikeItem(VodHomeDuetAdapter.this.currentPosition);
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                break;
                        }
                    }
                }));
    }

    /**
     * Static bridges the dialog listener uses to reach the instance methods; each one only
     * forwards the position.
     */
    public static void recordMenuAction(VodHomeDuetAdapter vodHomeDuetAdapter, int position) {
        vodHomeDuetAdapter.startKgeRecord(position);
    }

    public static void billboardMenuAction(VodHomeDuetAdapter vodHomeDuetAdapter, int position) {
        vodHomeDuetAdapter.openBillboard(position);
    }

    @Override
    public ArrayList<BottomSheetItemData> buildBottomSheetItems(int position) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[27] >> 0 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(position, this, 33817);
            if (proxyResult.isSupported) {
                return (ArrayList<BottomSheetItemData>) proxyResult.result;
            }
        }
        // Entries are added in this order: other duet, then new duet, then dislike. That order is
        // the index the dialog later reports through getItemTag. position goes only to the proxy,
        // so the list is the same for every card.
        ArrayList<BottomSheetItemData> arrayList = new ArrayList<>();

        BottomSheetItemData call = new BottomSheetItemData();
        call.setKey("menu_other_duet");
        call.setTitle(Global.getContext().getString(R.string.other_duet));
        call.setIconRes(R.drawable.actionsheet_icon_other_duet);
        arrayList.add(call);

        BottomSheetItemData message = new BottomSheetItemData();
        message.setKey("menu_new_duet");
        message.setTitle(Global.getContext().getString(R.string.create_new_duet));
        message.setIconRes(R.drawable.actionsheet_icon_new_duet);
        arrayList.add(message);

        // The dislike entry is left out for the following-UGC module type. In that module the
        // sheet has two entries, so an index of 2 finds no item and getItemTag returns null for
        // it.
        if (listType != HomeModule.HomeModuleType.HOME_MODULE_TYPE_FOLLOWING_UGC.getNumber()) {
            BottomSheetItemData dislike = new BottomSheetItemData();
            dislike.setKey("menu_dislike");
            dislike.setTitle(Global.getContext().getString(R.string.recommend_menu_un_like));
            dislike.setIconRes(R.drawable.actionsheet_icon_dislike);
            arrayList.add(dislike);
        }

        return arrayList;
    }

    @Override
    public void onItemChanged(int key) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[32] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(key, this, 33862).isSupported) {
            return;
        }

        // key is used directly as the dataList index, and the report sends key + 1, so the first
        // card is reported as position 1. extraDesc must parse as a long here; a non-numeric value
        // throws NumberFormatException out of this method.
        final VodSongModel songModel = dataList.get(key);

        //举报
        KaraokeProvider.getReporter().songLibraryReport
                .reportClickVodJoinHcGuessItem(songModel.source,
                        Long.parseLong(songModel.extraDesc),
                        songModel.priviNixMid,
                        songModel.sourceTag,
                        songModel.reasonSource,
                        songModel.abtestId,
                        songModel.algoType,
                        songModel.traceId,
                        key + 1);

        RecordEntry start;
        // Chooses how recording starts. If bit 0x2000 of lastPlayTime is set or chorusMode is
        // nonzero, the song fields go to the entry directly along with sortType and tagType.
        // Otherwise they are wrapped in ChorusFromNormalData and only sortType is added. For
        // example, lastPlayTime 0x2001 with chorusMode 0 takes the first branch, while 0x0001 with
        // chorusMode 0 takes the second.
        if ((songModel.lastPlayTime & 0x2000L) > 0L || songModel.chorusMode != 0) {
            start = ServiceLocator.getInstance().getService(RecordService2.class)
                    .enterRecord()
                    .setSong(songModel.priviNixMid, songModel.sourceTag, songModel.songName, songModel.lastPlayTime)
                    .setCoverUrl(songModel.coverUrl)
                    .setAbtestId(songModel.abtestId)
                    .setRecType(songModel.recTypeText)
                    .setExtraId(Long.parseLong(songModel.extraDesc))
                    .setSingerName(songModel.singerName)
                    .setSortType(sortType)
                    .setTagType(tagType);
        } else {
            ChorusFromNormalData data = new ChorusFromNormalData(songModel.priviNixMid, songModel.songName, songModel.sourceTag, songModel.shareUrl, songModel.lastPlayTime, 0L, Long.parseLong(songModel.extraDesc), songModel.singerName, new HashMap<>(), 0L);
            start = ServiceLocator.getInstance().getService(RecordService2.class)
                    .enterRecord()
                    .setChorusData(data)
                    .setSortType(sortType);
        }

        // Nothing starts until start() is called on whichever entry the branch built.
        start.start();
    }

    @Override
    public void onExposed(final int n_position, final WeakReference<VodSongModel> ref) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[29] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{n_position, ref}, this, 33838).isSupported) {

            return;
        }

        // The reference may have been cleared by the time exposure is reported; a cleared
        // reference skips the report instead of failing.
        final VodSongModel songModel = ref.get();
        if (songModel == null) {
            return;
        }

        // algoType must be a numeric string: it is parsed to an int for the first argument and
        // also passed unchanged as text. The position is again sent 1-based.
        KaraokeProvider.getReporter().songLibraryReport
                .reportVodHcGuessItemExposure(Integer.parseInt(songModel.algoType),
                        Long.parseLong(songModel.extraDesc),
                        songModel.priviNixMid,
                        songModel.sourceTag,
                        songModel.reasonSource,
                        songModel.abtestId,
                        songModel.algoType,
                        songModel.traceId,
                        n_position + 1,
                        sceneId,
                        null);
    }

    @Override
    public boolean canRemoveItem(int position) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[27] >> 7 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(position, this, 33824);
            if (proxyResult.isSupported) {
                return (Boolean) proxyResult.result;
            }
        }

        // A missing list or a position at or past the end returns false without changing anything.
        if (dataList == null || position >= dataList.size()) {
            return false;
        }

        // This really removes the item: it leaves dataList, its sourceTag is passed to
        // removeHomeDuet, and true is returned only after both steps.
        VodSongModel removedItem = dataList.remove(position);
        VodConfigDbService.INSTANCE.removeHomeDuet(removedItem.sourceTag);
        return true;
    }

    @Override
    public void onBindViewHolder(@NonNull final DuetViewHolder holder, int position) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[38] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{holder, position}, this, 33912).isSupported) {
            return;
        }
        // The base class binds first, then the lines below overwrite the card contents for this
        // position.
        super.onBindViewHolder(holder, position);

        final VodSongModel songModel = dataList.get(position);

        CoverUtil.INSTANCE.setCover(holder.albumCover, songModel.coverUrl, songModel.albumMid, songModel.singerMid, null);

        holder.songNameText.setText(songModel.songName);

        // Wrap the singer name in a directional embedding matching the layout direction
        holder.singerNameText.setText(RtlUtil.isLayoutRtl() ? "\u202B" + songModel.singerName + "\u202C" : "\u202A" + songModel.singerName + "\u202C");

        holder.recommendReasonText.setText(songModel.reasonTag);

        // Priorities 1 to 6 each pick one rank badge, and any other value hides it. Hiding matters
        // because holders are recycled: without the default branch, a card with priority 0 could
        // keep the badge of the song previously bound to that view.
        switch (songModel.priority) {
            case 1:
                holder.rankIcon.setVisibility(View.VISIBLE);
                holder.rankIcon.setImageResource(R.drawable.icon_c);
                break;
            case 2:
                holder.rankIcon.setVisibility(View.VISIBLE);
                holder.rankIcon.setImageResource(R.drawable.icon_b);
                break;
            case 3:
                holder.rankIcon.setVisibility(View.VISIBLE);
                holder.rankIcon.setImageResource(R.drawable.icon_a);
                break;
            case 4:
                holder.rankIcon.setVisibility(View.VISIBLE);
                holder.rankIcon.setImageResource(R.drawable.icon_s);
                break;
            case 5:
                holder.rankIcon.setVisibility(View.VISIBLE);
                holder.rankIcon.setImageResource(R.drawable.icon_ss);
                break;
            case 6:
                holder.rankIcon.setVisibility(View.VISIBLE);
                holder.rankIcon.setImageResource(R.drawable.icon_sss);
                break;
            default:
                holder.rankIcon.setVisibility(View.GONE);
                break;
        }
        // DuetViewHolder.onClick reads this tag back to find the song, so it must be set on every
        // bind, including when a recycled holder is rebound.
        holder.itemView.setTag(position);
        // lastPlayTime again serves as the UGC mask that picks the type label.
        holder.ugcTypeText.setTextByUgcMaskWithoutAcappella(songModel.lastPlayTime);
    }

    @NonNull
    @Override
    public DuetViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[37] >> 5 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{viewGroup, viewType}, this, 33902);
            if (proxyResult.isSupported) {
                return (DuetViewHolder) proxyResult.result;
            }
        }
        // Inflating with the parent but without attaching gives the view layout params from
        // viewGroup, so getLayoutParams is non-null here and its width can be forced to the
        // inherited itemWidth.
        View view = LayoutInflater.from(fragment.getContext()).inflate(R.layout.common_hc_item_view, viewGroup, false);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = itemWidth;
        view.setLayoutParams(layoutParams);

        // Top and bottom padding both use itemSpacing, while start and end padding stay zero.
        view.setPaddingRelative(0, itemSpacing, 0, itemSpacing);

        return new DuetViewHolder(view);
    }

    public void onItemClicked(int position) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[31] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(position, this, 33853).isSupported) {
            return;
        }
        // The position comes from the view tag set during bind and is used without a bounds check.
        final VodSongModel songModel = dataList.get(position);
        //举报
        KaraokeProvider.getReporter().songLibraryReport
                .reportVodDuetItemClick(Integer.parseInt(songModel.algoType),
                        Long.parseLong(songModel.extraDesc),
                        songModel.priviNixMid,
                        songModel.sourceTag,
                        songModel.reasonSource,
                        songModel.abtestId,
                        songModel.algoType,
                        songModel.traceId,
                        position + 1,
                        sceneId,
                        0,
                        null);
        // A tap on the card both asks UgcCommentPresenter to show its menu for the sourceTag and
        // starts playback. Playback uses createPlaySongInfo with the adapter's sortType, and
        // FromPageMapper derives the from-page from that same sortType.
        ServiceLocator.getInstance().getService(UgcCommentPresenter.class).showMoreMenu(fragment.getActivity(), songModel.sourceTag, "", sortType);
        //播放
        ServiceLocator.getInstance().getService(KaraokePlayerController.class)
                .playSongWithQuality(createPlaySongInfo(songModel, sortType), songModel.sourceTag, FromPageMapper.getFromPage(sortType));
    }

    /**
     * Starts a fresh recording of the song at position. The model is converted to a SongInfo, the
     * entry starts with sortType -1 rather than the adapter's sortType, and the action is then
     * reported with 2 as its first argument, where openBillboard reports 1.
     */
    public final void startKgeRecord(int position) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[34] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(position, this, 33879).isSupported) {
            return;
        }

        final VodSongModel songModel = dataList.get(position);

        SongInfo data = VodSongModel.toSongInfo(songModel);
        LogUtil.d("VodHomeDuetAdapter", "setClickKGeBtn -> mid = " + data.strPriviNixMid);
        ServiceLocator.getInstance().getService(RecordService2.class)
                .enterRecord()
                .setSongInfo(data)
                .setSortType(-1)
                .start();
        KaraokeProvider.getReporter().songLibraryReport.reportVodDuetItemShow(2, sceneId, songModel.priviNixMid, Long.parseLong(songModel.extraDesc), songModel.sourceTag, songModel.reasonSource, songModel.abtestId, songModel.algoType,
                songModel.traceId);
    }

    public final void openBillboard(int position) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[36] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(position, this, 33891).isSupported) {
            return;
        }
        // Unlike startKgeRecord, this checks the list and both bounds, so a stale position or -1
        // does nothing.
        if (dataList != null && position > -1 && position < dataList.size()) {
            final VodSongModel songModel = dataList.get(position);

            // The bundle carries the song's priviNixMid and name with is_all_data set to false;
            // the hosting fragment starts BillboardSingleFragment, and the action is reported
            // afterwards.
            Bundle bundle = new Bundle();
            bundle.putBoolean("is_all_data", false);
            bundle.putString("kge_mid", songModel.priviNixMid);
            bundle.putString("song_name", songModel.songName);
            bundle.putString("song_name", songModel.songName);

            fragment.startFragment(BillboardSingleFragment.class, bundle);

            KaraokeProvider.getReporter().songLibraryReport.reportVodDuetItemShow(1, sceneId, songModel.priviNixMid, Long.parseLong(songModel.extraDesc), songModel.sourceTag, songModel.reasonSource, songModel.abtestId, songModel.algoType,
                    songModel.traceId);
        }

    }

    /**
     * Holds one card's views and acts as the click listener for the whole card, the more-menu
     * button and the sing button, telling them apart in onClick.
     */
    public class DuetViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public CornerAsyncImageView albumCover;

        public TextView songNameText;
        public TextView singerNameText;
        public ImageView rankIcon;
        public TextView recommendReasonText;
        public UgcTypeTextView ugcTypeText;

        /**
         * These two are set up once in the constructor and never touched by onBindViewHolder, so
         * every card shows the join text on a visible sing button.
         */
        public TextView singButton;
        public View moreMenuButton;

        public DuetViewHolder(View itemView) {
            super(itemView);

            moreMenuButton = itemView.findViewById(R.id.more_menu);
            singButton = (TextView) itemView.findViewById(R.id.btn_sing);
            singButton.setText(R.string.hc_join);
            singButton.setVisibility(View.VISIBLE);
            moreMenuButton.setOnClickListener(this);
            singButton.setOnClickListener(this);

            albumCover = itemView.findViewById(R.id.common_album_pic);
            songNameText = itemView.findViewById(R.id.text_song_name);
            singerNameText = itemView.findViewById(R.id.text_singer_name);
            rankIcon = itemView.findViewById(R.id.chrous_join_work_rank);
            recommendReasonText = itemView.findViewById(R.id.recommendReasonTextView);
            ugcTypeText = itemView.findViewById(R.id.iv_icon);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            byte[] switches15 = SwordSwitches.switches15;
            if (switches15 != null && (switches15[20] >> 7 & 1) > 0
                    && SwordProxy.proxyOneArg(v, this, 33768).isSupported) {
                return;
            }
            // The whole card is matched by identity and goes straight to onItemClicked, casting
            // the tag without the instanceof check the buttons below use.
            if (itemView == v) {
                onItemClicked((Integer) itemView.getTag());
            } else {
                int id = v.getId();
                if (id == R.id.more_menu) {
                    if (itemView.getTag() instanceof Integer) {
                        // currentPosition must be saved before showBottomSheet, because the dialog
                        // listener reads it when an entry is tapped instead of receiving a
                        // position.
                        currentPosition = (Integer) itemView.getTag();
                        showBottomSheet(currentPosition);
                    }
                } else if (id == R.id.btn_sing) {
                    if (itemView.getTag() instanceof Integer) {
                        currentPosition = (Integer) itemView.getTag();
                        // The sing button stores the position and calls refreshPosition, then
                        // reports a join click with the 1-based position; it does not start a
                        // recording itself.
                        refreshPosition(currentPosition);

                        final VodSongModel songModel = dataList.get(currentPosition);

                        KaraokeProvider.getReporter().songLibraryReport.reportVodDuetTabJoinClick(Integer.parseInt(songModel.algoType),
                                Long.parseLong(songModel.extraDesc),
                                songModel.priviNixMid,
                                songModel.sourceTag,
                                songModel.reasonSource,
                                songModel.abtestId,
                                songModel.algoType,
                                songModel.traceId,
                                currentPosition + 1,
                                sceneId,
                                null);
                    }
                }
            }

        }
    }
}
