/*
 * Serves as a base RecyclerView adapter for song rows that opens a bottom-sheet menu per song and
 * passes the chosen action to a listener held through a WeakReference. showMenu records the song
 * and row, builds the items with buildMenuItems according to sourceType, and shows the dialog. A
 * pick goes through dispatchItemClick into menuClickListener, which maps the index back to an item
 * key via the stored bottomSheetDialog and calls the matching handler. The handlers forward to
 * MenuActionListener, while dislikeSong notifies the listener and adapter, shows a toast and
 * reports. The static bindDownloadState separately draws a song's download status into a progress
 * view and a caption.
 */
package com.tencent.ralroza.vodpage.ui.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import base.ErrorListener;
import app.AppContext;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.CircleProgressView;
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.CommonBottomSheetDialog;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.tencent.ralroza.vodservice_interface.model.VodSongModel;
import com.lordaren.base.util.ToastUtils;
import com.belrinor.singpal.R;

import anonymous.interceptor.DialogCallback;
import app.login.LoginApi;
import app.audio.GlobalRuntime;
import service.ServiceLocator;
import app.mail5.FragmentResultHandler;
import push.config.SongItemMapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses supply songList and shouldShowItem and still implement the usual adapter methods such
 * as onCreateViewHolder and getItemCount, which stay abstract here.
 */
public abstract class BaseVodMenuAdapter<VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH> {

    /**
     * For an unselected song, displayLimit picks the caption and progress visibility; for a
     * selected song the progress view is simply hidden. progressView may be null and every use of
     * it is guarded, while vodSongModel and tvAbstract are used without checks.
     */
    static public void bindDownloadState(VodSongModel vodSongModel, CircleProgressView progressView, TextView tvAbstract) {
        byte[] switches15 = SwordSwitches.switches15;
        // Stays true only for states that do not set their own caption; in that case the final
        // block shows reasonTag.
        boolean showLimitTxt = true;
        // When bit 5 of entry 42 in switches15 is set and the proxy reports the call as supported,
        // the method returns without running its body; many methods below open with the same kind
        // of guard on other bits and ids.
        if (switches15 != null && (switches15[42] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{vodSongModel, progressView, tvAbstract}, null, 33942).isSupported) {
            return;
        }

        // 推荐歌曲简介的显示逻辑
        if (!vodSongModel.isSelected) {
            // Clears any start drawable left on the reused view before the state decides whether
            // one is shown.
            tvAbstract.setCompoundDrawablesRelative(null, null, null, null);
            if (progressView != null) {
                // Visible by default; states 0, 1, 2, 8, 3 and 4 hide it again, so it stays
                // visible only for 5 and unlisted values.
                progressView.setVisibility(View.VISIBLE);
            }
            switch (vodSongModel.displayLimit) {
                case 0:
                    if (progressView != null) {
                        progressView.setVisibility(View.INVISIBLE);
                    }
                    // State 0 shows the waiting caption and suppresses reasonTag.
                    tvAbstract.setText(GlobalRuntime.getContext().getString(R.string.accompany_waiting_download));
                    showLimitTxt = false;
                    break;

                case 1:
                    tvAbstract.setText(GlobalRuntime.getContext().getString(R.string.accompany_under_download));
                    if (progressView != null) {
                        progressView.setVisibility(View.INVISIBLE);
                    }
                    showLimitTxt = false;
                    break;

                case 2:
                // Values 2 and 8 share the paused caption and also suppress reasonTag.
                case 8:
                    tvAbstract.setText(GlobalRuntime.getContext().getString(R.string.accompany_pause_download));
                    if (progressView != null) {
                        progressView.setVisibility(View.INVISIBLE);
                    }
                    showLimitTxt = false;
                    break;

                case 3:
                    if (progressView != null) {
                        progressView.setVisibility(View.INVISIBLE);
                    }
                    // State 3 sets the downloaded icon but keeps showLimitTxt true, so reasonTag
                    // becomes the caption below.
                    tvAbstract.setCompoundDrawablesRelative(GlobalRuntime.getResources3().getDrawable(R.drawable.comp_icon_downloaded), null, null, null);
                    break;
                case 5:
                    if (progressView != null) {
                        // State 5 resets the ring to 0 of 100 on the download background and
                        // leaves it visible.
                        progressView.setBackgroundResource(R.drawable.list_icon_down);
                        progressView.setProgress(0, 100);
                    }
                    break;
                // State 4 resets the ring the same way but hides it.
                case 4:
                    if (progressView != null) {
                        progressView.setBackgroundResource(R.drawable.list_icon_down);
                        progressView.setProgress(0, 100);
                        progressView.setVisibility(View.INVISIBLE);
                    }
                    break;
                default:
                    break;
            }
        } else {
            // A selected song never shows the progress view, whatever its displayLimit.
            if (progressView != null) {
                progressView.setVisibility(View.INVISIBLE);
            }
        }
        // Example: displayLimit 5 and not selected gives reasonTag with no icon; any selected song
        // gives reasonTag with the downloaded icon and 7 pixels of padding.
        if (showLimitTxt) {
            tvAbstract.setText(vodSongModel.reasonTag);
            if (vodSongModel.isSelected) {
                Drawable icon = GlobalRuntime.getResources3().getDrawable(R.drawable.comp_icon_downloaded);
                // setCompoundDrawablesRelative needs drawables whose bounds are already set, so
                // the icon gets its intrinsic size first.
                icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
                tvAbstract.setCompoundDrawablesRelative(icon, null, null, null);
                tvAbstract.setCompoundDrawablePadding(7);
            } else {
                tvAbstract.setCompoundDrawablesRelative(null, null, null, null);
            }
        }
    }

    /**
     * Every call made from this class passes the adapter's sourceType as source.
     */
    public interface MenuActionListener extends ErrorListener {
        void onDownloadRequested(VodSongModel vodSongModel, int source, int position);
        void onShareRequested(VodSongModel vodSongModel, int source);
        void onNewDuetRequested(VodSongModel vodSongModel, int source, int position);
        void onOtherDuetRequested(VodSongModel vodSongModel, int source);
        void updateDownloadState(VodSongModel vodSongModel, int source, int position, boolean isAfterExposure);
        void onItemRemoved(int source, int remainingCount);
        void onListEmptied(int source);
    }

    /**
     * Held weakly, so each use has to cope with get() returning null once the listener is
     * collected.
     */
    public WeakReference<MenuActionListener> listenerRef;
    public int sourceType;
    /**
     * Used only by the share action to reach its activity; it is not assigned in this class.
     */
    public KtvBaseFragment hostFragment;
    /**
     * Row index of the song whose menu was last opened; set by showMenu and passed on by the click
     * handler.
     */
    public int position;
    /**
     * Song whose menu was last opened; the click handler and the reports in showMenu read it.
     */
    public VodSongModel selectedSong;
    /**
     * Last dialog built by showMenu; getKeyAt reads its items to turn a clicked index into a key,
     * so it has to be the dialog that is currently open.
     */
    public CommonBottomSheetDialog bottomSheetDialog;
    /**
     * Rows searched by dislikeSong; not assigned in this class and may be null.
     */
    public List<VodSongModel> songList;

    public List<VodSongModel> getSongList() {
        return songList;
    }

    /**
     * Called by dislikeSong with the index of the matched row; removal callbacks and notifications
     * are sent only when it returns true.
     */
    public abstract boolean shouldShowItem(int position);

    public BaseVodMenuAdapter(WeakReference<MenuActionListener> listener, int sourceType) {
        this.listenerRef = listener;
        this.sourceType = sourceType;
    }
    /**
     * The wrapper comes from ServiceLocator during each adapter's construction, before the
     * constructor body runs; the callback methods below decide per item by resolving its key
     * through getKeyAt.
     */
    public final DialogInterface.OnClickListener menuClickListener = ServiceLocator.getInstance().getService(LoginApi.class).wrapClickListener(new DialogCallback() {
        @Override
        public void onDialogClick(DialogInterface dialog, int which) {
            byte[] switches15 = SwordSwitches.switches15;
            if (switches15 != null && (switches15[37] >> 4 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{dialog, which}, this, 33901).isSupported) {
                return;
            }

            // An index that maps to no key returns here, so the dialog is neither acted on nor
            // dismissed.
            String key = getKeyAt(which);
            if (key == null) {
                return;
            }
            // Handlers act on selectedSong and position as captured by the latest showMenu.
            switch (key) {
                case "Menu_Download":
                    handleDownload(selectedSong, position);
                    break;
                case "Menu_New_Duet":
                    handleNewDuet(selectedSong, position);
                    break;
                case "Menu_Other_Duet":
                    handleOtherDuet(selectedSong);
                    break;
                case "Menu_Dislike":
                    handleDislike(selectedSong);
                    break;
                case "Menu_Share":
                    // Share goes straight to FragmentResultHandler with getSourceCode() rather
                    // than through handleShare, and does nothing if the fragment has no activity.
                    FragmentActivity activity = hostFragment.getActivity();
                    if (activity != null) {
                        ServiceLocator.getInstance().getService(FragmentResultHandler.class).share(activity,
                                SongItemMapper.INSTANCE.createShareParcel(getSourceCode(), selectedSong), 12);
                    }
                    break;
                default:
                    // Unknown keys return early and leave the dialog open.
                    return;
            }
            // Reached only after a handled key, so only handled items close the menu.
            if (dialog != null) {
                dialog.dismiss();
            }

        }

        // Returns null when there is no dialog, no item list, an index at or past the end, or a
        // null item.
        public final String getKeyAt(int itemIndex) {
            byte[] switches15 = SwordSwitches.switches15;
            if (switches15 != null && (switches15[43] >> 0 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(itemIndex, this, 33945);
                if (result.isSupported) {
                    return (String) result.result;
                }
            }

            CommonBottomSheetDialog dialog = bottomSheetDialog;
            if (dialog != null) {
                List<CommonBottomSheetDialog.BottomSheetItemData> items = dialog.getItems();
                if (items != null && itemIndex < items.size()) {
                    CommonBottomSheetDialog.BottomSheetItemData item = items.get(itemIndex);
                    if (item != null) {
                        return item.getKey();
                    }
                }
            }
            return null;
        }

        // Left empty; dismissal happens in onDialogClick after a handled key.
        @Override
        public void dismissDialog() {

        }

        @Override
        public int getInterceptorType(int position){
            byte[] switches15 = SwordSwitches.switches15;
            if (switches15 != null && (switches15[46] >> 5 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(position, this, 33974);
                if (result.isSupported) {
                    return (Integer) result.result;
                }
            }

            // The download item gets type 384; every other item falls back to
            // getDefaultInterceptorType().
            if ("Menu_Download".equals(getKeyAt(position))) {
                return 384;
            }
            return getDefaultInterceptorType();
        }

        @Override
        public int getInterceptorEvent(int position){
            byte[] switches15 = SwordSwitches.switches15;
            if (switches15 != null && (switches15[45] >> 0 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(position, this, 33961);
                if (result.isSupported) {
                    return (Integer) result.result;
                }
            }

            // The download item gets event -1; others fall back to getDefaultInterceptorEvent().
            if ("Menu_Download".equals(getKeyAt(position))) {
                return -1;
            }
            return getDefaultInterceptorEvent();
        }

        @Override
        public boolean shouldIgnore(int dialogItemViewIndex) {
            byte[] switches15 = SwordSwitches.switches15;
            if (switches15 != null && (switches15[40] >> 7 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(dialogItemViewIndex, this, 33928);
                if (result.isSupported) {
                    return (Boolean) result.result;
                }
            }

            String key = getKeyAt(dialogItemViewIndex);
            // False only for the download key; true for any other key and for a null or empty one.
            return !TextUtils.isEmpty(key) && "Menu_Download".equals(key) ? false : true;
        }
    });

    /**
     * Builds items in a fixed order of download, other duet, new duet, dislike and share, each
     * filtered by sourceType, and position is only passed to the proxy. Example: sourceType 1
     * gives download, dislike and share; 2 gives download and share; 5 gives other duet, new duet
     * and dislike.
     */
    public final ArrayList<CommonBottomSheetDialog.BottomSheetItemData> buildMenuItems(VodSongModel vodSongModel, int position){
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[49] >> 0 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{vodSongModel, position}, this, 33993);
            if (result.isSupported) {
                return (ArrayList) result.result;
            }
        }

        ArrayList<CommonBottomSheetDialog.BottomSheetItemData> items = new ArrayList<>();

        // 下载
        if (sourceType != 5 && sourceType != 6) {
            // Download is offered for every source except 5 and 6, which get the duet pair
            // instead.
            CommonBottomSheetDialog.BottomSheetItemData downloadItem = new CommonBottomSheetDialog.BottomSheetItemData();
            downloadItem.setKey("Menu_Download");
            if (!vodSongModel.isSelected) {
                // Only 5 and unlisted values leave the item enabled with the plain download title;
                // 0, 1, 2, 3, 6 and 8 show their status and are disabled. Unlike
                // bindDownloadState, 6 has its own failed title here and 4 falls to the default.
                switch (vodSongModel.displayLimit) {
                    case 0:
                        downloadItem.setEnabled(false);
                        downloadItem.setTitle(GlobalRuntime.getContext().getString(R.string.accompany_waiting_download));
                        break;
                    case 1:
                        downloadItem.setEnabled(false);
                        downloadItem.setTitle(GlobalRuntime.getContext().getString(R.string.accompany_under_download));
                        break;
                    case 3:
                        downloadItem.setEnabled(false);
                        downloadItem.setTitle(GlobalRuntime.getContext().getString(R.string.download_complete));
                        break;
                    case 5:
                        downloadItem.setEnabled(true);
                        downloadItem.setTitle(GlobalRuntime.getContext().getString(R.string.download));
                        break;
                    case 6:
                        downloadItem.setEnabled(false);
                        downloadItem.setTitle(GlobalRuntime.getContext().getString(R.string.download_fail));
                        break;
                    case 2:
                    case 8:
                        downloadItem.setEnabled(false);
                        downloadItem.setTitle(GlobalRuntime.getContext().getString(R.string.accompany_pause_download));
                        break;
                    default:
                        downloadItem.setEnabled(true);
                        downloadItem.setTitle(GlobalRuntime.getContext().getString(R.string.download));
                        break;
                }
            } else {
                // A selected song is shown as already downloaded and cannot be downloaded again
                // from the menu.
                downloadItem.setEnabled(false);
                downloadItem.setTitle(GlobalRuntime.getContext().getString(R.string.download_complete));
            }
            downloadItem.setIconRes(R.drawable.actionsheet_icon_download);
            items.add(downloadItem);
        }

        // 其他人的合唱、新建合唱
        if (sourceType == 5 || sourceType == 6) {
            // Other duet is added before new duet, so the new-duet item sits at the higher index.
            CommonBottomSheetDialog.BottomSheetItemData otherDuet = new CommonBottomSheetDialog.BottomSheetItemData();
            otherDuet.setKey("Menu_Other_Duet");
            otherDuet.setTitle(GlobalRuntime.getContext().getString(R.string.other_duet));
            otherDuet.setIconRes(R.drawable.actionsheet_icon_other_duet);
            items.add(otherDuet);

            CommonBottomSheetDialog.BottomSheetItemData newDuet = new CommonBottomSheetDialog.BottomSheetItemData();
            newDuet.setKey("Menu_New_Duet");
            newDuet.setTitle(GlobalRuntime.getContext().getString(R.string.create_new_duet));
            newDuet.setIconRes(R.drawable.actionsheet_icon_new_duet);
            items.add(newDuet);
        }

        // 不感兴趣
        if (sourceType != 2) {
            // Dislike is left out only for source 2.
            CommonBottomSheetDialog.BottomSheetItemData dislikeItem = new CommonBottomSheetDialog.BottomSheetItemData();
            dislikeItem.setKey("Menu_Dislike");
            dislikeItem.setTitle(GlobalRuntime.getContext().getString(R.string.recommend_menu_un_like));
            dislikeItem.setIconRes(R.drawable.actionsheet_icon_dislike);
            items.add(dislikeItem);
        }

        // 分享
        if (sourceType == 1 || sourceType == 2) {
            // Share appears only for sources 1 and 2.
            CommonBottomSheetDialog.BottomSheetItemData shareItem = new CommonBottomSheetDialog.BottomSheetItemData();
            shareItem.setKey("Menu_Share");
            shareItem.setTitle(GlobalRuntime.getContext().getString(R.string.share));
            shareItem.setIconRes(R.drawable.feed_icon_share);
            items.add(shareItem);
        }
        return items;
    }

    // Report source code for the current source type; -1 means nothing is reported.
    public final int getSourceCode() {
        // Example: sourceType 3 maps to 209, while 5 or 6 give -1, so their dislikes and menu
        // shows are not reported.
        switch (sourceType) {
            case 1:
                return 207;
            case 2:
                return 208;
            case 3:
                return 209;
            default:
                return -1;
        }
    }



    /**
     * Passes the index reported by the dialog to menuClickListener; data is not used.
     */
    private void dispatchItemClick(CommonBottomSheetDialog dialog, int position, CommonBottomSheetDialog.BottomSheetItemData data) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[64] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{dialog, position, data}, this, 34114).isSupported) {
            return;
        }
        menuClickListener.onClick(dialog,position);
    }

    /**
     * Forwards with the adapter's sourceType and does nothing if the reference or its target is
     * gone.
     */
    public void handleDownload(VodSongModel vodSongModel, int position) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[52] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{vodSongModel, position}, this, 34021).isSupported) {
            return;
        }

        if (listenerRef != null) {
            MenuActionListener listener = listenerRef.get();
            if (listener != null) {
                listener.onDownloadRequested(vodSongModel, sourceType, position);
            }
        }
    }

    /**
     * Asks the listener to refresh one row with isAfterExposure set to false.
     */
    public void refreshDownloadState(VodSongModel vodSongModel, int position){
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[59] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{vodSongModel, position}, this, 34073).isSupported) {
            return;
        }

        MenuActionListener listener = listenerRef.get();
        if (listener != null) {
            listener.updateDownloadState(vodSongModel, sourceType, position, false);
        }
    }

    /**
     * Not reached from the menu, whose share key calls FragmentResultHandler directly.
     */
    public void handleShare(VodSongModel vodSongModel) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[56] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(vodSongModel, this, 34052).isSupported) {
            return;
        }

        MenuActionListener listener = listenerRef.get();
        if (listener != null) {
            listener.onShareRequested(vodSongModel, sourceType);
        }
    }

    /**
     * Forwards the row position as well as the song, unlike handleOtherDuet.
     */
    public void handleNewDuet(VodSongModel vodSongModel, int position) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[55] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{vodSongModel, position}, this, 34045).isSupported) {
            return;
        }

        if (listenerRef != null) {
            MenuActionListener listener = listenerRef.get();
            if (listener != null) {
                listener.onNewDuetRequested(vodSongModel, sourceType, position);
            }
        }
    }

    /**
     * Forwards only the song and sourceType.
     */
    public void handleOtherDuet(VodSongModel vodSongModel) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[54] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(vodSongModel, this, 34037).isSupported) {
            return;
        }

        if (listenerRef != null) {
            MenuActionListener listener = listenerRef.get();
            if (listener != null) {
                listener.onOtherDuetRequested(vodSongModel, sourceType);
            }
        }
    }

    /**
     * Delegates to dislikeSong, which does the row update and reporting.
     */
    public void handleDislike(VodSongModel song) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[53] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(song, this, 34029).isSupported) {
            return;
        }
        dislikeSong(song);
    }

    /**
     * Matches by priviNixMid and, for the first match that shouldShowItem accepts, notifies the
     * listener and the adapter, then shows a toast and reports; songList itself is only read here.
     */
    public void dislikeSong(VodSongModel song) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[59] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(song, this, 34077).isSupported) {
            return;
        }

        // A song without priviNixMid gets no toast and no report.
        if (song != null && song.priviNixMid != null) {
            List<VodSongModel> songList = getSongList();
            if (songList != null) {
                int size = songList.size();
                // Only the first row with the same priviNixMid is considered.
                for (int i = 0; i < size; i++) {
                    VodSongModel item = songList.get(i);
                    if (item != null && song.priviNixMid.equals(item.priviNixMid)) {
                        if (shouldShowItem(i)) {
                            // onListEmptied fires only if the list is already empty at this point,
                            // and it comes before onItemRemoved, which receives the current size.
                            if (getSongList().size() == 0) {
                                MenuActionListener listener = listenerRef.get();
                                if (listener != null) {
                                    listener.onListEmptied(sourceType);
                                }
                            }
                            MenuActionListener listener = listenerRef.get();
                            if (listener != null) {
                                listener.onItemRemoved(sourceType, getSongList().size());
                            }
                            // Example: a match at index 2 with getItemCount() of 6 notifies
                            // removal at 2 and a change of 4 rows starting at 2, so the later rows
                            // rebind with their new positions.
                            notifyItemRemoved(i);
                            notifyItemRangeChanged(i, getItemCount() - i);
                        }
                        // The search stops at the first match even when shouldShowItem rejected
                        // it.
                        break;
                    }
                }
            }
            // The toast and report follow even when no row matched or the list was null.
            ToastUtils.showShortRes(R.string.unlike_feedback);
            if (BaseVodMenuAdapter.this.getSourceCode() != -1) {
                // Sends the song's trace, algorithm, recommendation-type and test fields along
                // with the source code and priviNixMid.
                AppContext.getReporter().vodReporter.reportDislike(getSourceCode(), song.priviNixMid,song.traceId, song.algoType, song.recTypeText, song.abtestId);
            }
        }
    }

    /**
     * Stores item and position before the null check, so a null item still overwrites them without
     * showing a menu.
     */
    public void showMenu(Context context, VodSongModel item, int position) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[46] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{context, item, position}, this, 33972).isSupported) {
            return;
        }
        selectedSong = item;
        this.position = position;
        if(item == null) {
            return;
        }

        ArrayList<CommonBottomSheetDialog.BottomSheetItemData> menuItems = buildMenuItems(item, position);
        CommonBottomSheetDialog.Builder builder = new CommonBottomSheetDialog.Builder(context)
                .setItems(menuItems);
        // Each pick is routed through dispatchItemClick to the shared menuClickListener.
        builder.setOnItemSelectListener((dialog, itemIndex, data) ->{
            dispatchItemClick(dialog, itemIndex, data);
        });
        // Stored before any click can arrive, because getKeyAt reads the items from this field.
        bottomSheetDialog = builder.build();
        bottomSheetDialog.show();

        // Menu show and item exposure are reported only for sources 1 to 3, the ones with a source
        // code.
        if (BaseVodMenuAdapter.this.getSourceCode() != -1) {
            AppContext.getReporter().vodReporter.reportMenuShow(getSourceCode(), selectedSong.priviNixMid);
            AppContext.getReporter().vodReporter.reportMenuItemExposure(getSourceCode(), selectedSong.priviNixMid, item.traceId, item.algoType, item.recTypeText, item.abtestId);
        }
    }
}
