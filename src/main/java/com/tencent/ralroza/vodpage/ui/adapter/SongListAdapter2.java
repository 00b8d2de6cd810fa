/*
 * Backs a song list: setSongs stores the songs, getView inflates or recycles a row, and bindView
 * fills that row from the song at its position and registers it with ExposureManager, whose
 * callback reports the shown song. Taps on a row go through SongItemHolder to the weakly held
 * SongListListener. The more button opens a bottom sheet, and menuClickListener handles the choice
 * using selectedSong and selectedPosition, which are saved when the sheet opens.
 * updateDownloadState and removeSong change the shared songs list and refresh the views. Most
 * methods first test one bit of SwordSwitches.switches15; when it is set and SwordProxy reports
 * the call as supported, they return the proxy's result instead of running their own body.
 */
package com.tencent.ralroza.vodpage.ui.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.util.StringUtil;
import com.tencent.karaoke.view.UgcTypeTextView;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.CommonBottomSheetDialog;
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.CornerAsyncImageView;
import com.tencent.ralroza.shareservice_interface.bean.ShareItemParcel;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.tencent.ralroza.vodservice_interface.model.VodSongModel;
import com.belrinor.singpal.R;

import app.report2.SongLibraryReport;
import app.login.LoginApi;
import app.audio.GlobalRuntime;
import app.exposure3.ExposureManager;
import app.exposure4.ExposureConfig;
import app.mail5.FragmentResultHandler;
import push.config.SongItemMapper;
import service.ServiceLocator;
import observer.ExposureObserver;
import base.ErrorListener;
import anonymous.interceptor.DialogCallback;
import anonymous.interceptor.DialogCallbackDefaults;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class SongListAdapter2 extends BaseAdapter {
    /**
     * Shared by all methods and null whenever setSongs got a null or empty list, in which case
     * getCount is 0. It is the caller's own list object, so removeSong changes that list in place.
     */
    public List<VodSongModel> songs;

    /**
     * Each bind appends the row's priviNixMid, so an id recurs when a row is bound again. setSongs
     * hands the whole list to ExposureManager and clears it when the songs are emptied.
     */
    public List<String> exposedIds = new ArrayList<>();

    public KtvBaseFragment fragment;
    /**
     * Created on the first getView from the parent's context and reused afterwards.
     */
    public LayoutInflater inflater;


    /**
     * Set by showMoreMenu before the sheet opens and read when a menu row is chosen, so a dialog
     * click acts on the song and position of the most recent menu.
     */
    public VodSongModel selectedSong;

    public int selectedPosition;

    /**
     * The most recently built sheet; onDialogClick and dismissDialog dismiss it only when it is
     * non-null.
     */
    public CommonBottomSheetDialog menuDialog;


    /**
     * Held weakly so the adapter does not keep the listener alive; each notify method checks get()
     * for null before calling it.
     */
    public WeakReference<SongListListener> listenerRef;


    /**
     * Built by LoginApi from the DialogCallback below; onMenuItemClick passes the chosen row's
     * index to its onClick.
     */
    public final DialogInterface.OnClickListener menuClickListener = ServiceLocator
            .getInstance().getService(LoginApi.class).createDialogClickListener(new DialogCallback() {
        @Override
        public int getInterceptorEvent(int id) {
            byte[] switches15 = SwordSwitches.switches15;
            if (switches15 != null && (switches15[35] >> 6 & 1) > 0) {
                SwordProxyResult proxy = SwordProxy.proxyOneArg(id, this, 33887);
                if (proxy.isSupported) {
                    return (Integer) proxy.result;
                }
            }
            // For index 0 the callback returns 2; any other index falls back to
            // getDefaultInterceptorEvent.
            if(id == 0){
                return 2;
            }
            return getDefaultInterceptorEvent();
        }

        @Override
        public boolean shouldIgnore(int id) {
            return DialogCallbackDefaults.ignore(this, id);
        }

        @Override
        public int getInterceptorType(int id) {
            byte[] switches15 = SwordSwitches.switches15;
            if (switches15 != null && (switches15[37] >> 2 & 1) > 0) {
                SwordProxyResult proxy = SwordProxy.proxyOneArg(id, this, 33899);
                if (proxy.isSupported) {
                    return (Integer) proxy.result;
                }
            }
            // For index 0 the type is 384; any other index falls back to
            // getDefaultInterceptorType.
            if(id == 0){
                return 384;
            }
            return getDefaultInterceptorType();
        }

        @Override
        public int getDialogType() {
            return DialogCallbackDefaults.defaultDialogType(this);
        }

        @Override
        public int getDefaultInterceptorType() {
            return DialogCallbackDefaults.noInterceptorType(this);
        }

        @Override
        public int getDefaultInterceptorEvent() {
            return DialogCallbackDefaults.noInterceptorEvent(this);
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            DialogCallbackDefaults.onDialogClick(this, dialog, which);
        }

        @Override
        public void onDialogClick(DialogInterface dialog, int i) {
            byte[] switches15 = SwordSwitches.switches15;
            if (switches15 != null && (switches15[31] >> 6 & 1) > 0) {
                SwordProxyResult proxy2 = SwordProxy.proxyMoreArgs(new Object[]{dialog, i}, this, 33855);
                if (proxy2.isSupported) {
                    return;
                }
            }
            // The index follows the order in which showMoreMenu adds items. Index 0 is the
            // download row and calls notifySongClick, 1 is the unlike row and removes the song,
            // and 2 is the share row. Any other index returns without dismissing the sheet.
            switch (i) {
                case 0:
                    notifySongClick(selectedSong, selectedPosition);
                    if (menuDialog == null) {
                        return;
                    }
                    break;
                case 1:
                    removeSongAction(selectedSong);
                    if (menuDialog == null) {
                        return;
                    }
                    break;
                case 2:
                    FragmentActivity activity = fragment.getActivity();
                    // The parcel is built even when the activity is gone; in that case sharing is
                    // skipped but the sheet still closes.
                    ShareItemParcel parcel = SongItemMapper.INSTANCE.createShareParcel(18, selectedSong);
                    if (activity != null) {
                        ServiceLocator.getInstance()
                                .getService(FragmentResultHandler.class).share(activity, parcel, 12);
                    }
                    if (menuDialog == null) {
                        return;
                    }
                    break;
                default:
                    return;
            }

            // Reached only for indices 0 to 2 with a non-null menuDialog.
            menuDialog.dismiss();

        }

        @Override
        public void dismissDialog() {
            byte[] switches15 = SwordSwitches.switches15;
            if (switches15 != null && (switches15[34] >> 2 & 1) > 0) {
                SwordProxyResult proxy = SwordProxy.proxyOneArg(null, this, 33875);
                if (proxy.isSupported) {
                    return;
                }
            }
            // Closes the last built sheet if there is one.
            if (menuDialog != null) {
                menuDialog.dismiss();
            }
        }
    });

    /**
     * Only the listener and fragment are set here; songs stays null until setSongs, so getCount
     * starts at 0.
     */
    public SongListAdapter2(WeakReference<SongListListener> listenerRef2, KtvBaseFragment fragment2) {
        this.listenerRef = listenerRef2;
        this.fragment = fragment2;
    }

    /**
     * The field keeps a strong reference to the lambda, so the WeakReference handed to
     * ExposureManager in bindView is not cleared while the adapter lives.
     */
    public ExposureObserver exposureListener = args -> reportExposure(args);
    public WeakReference<ExposureObserver> weakExposureListener = new WeakReference<>(exposureListener);

    // args holds the exposed song and its position in the list
    public static void reportExposure(Object[] args) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[56] >> 6 & 1) > 0) {
            SwordProxyResult proxy = SwordProxy.proxyOneArg(args, null, 34055);
            if(proxy.isSupported) {
                return;
            }
        }
        // Any other shape of args is ignored. The position is reported one-based, so the first row
        // (position 0) is sent as 1.
        if (args != null && args.length == 2) {
            VodSongModel song = (VodSongModel) args[0];
            int position = (int) args[1];
            KaraokeProvider.getReporter().songLibraryReport.reportVodLikeSongItemShow(
                    song.source, song.priviNixMid, song.traceId,
                    song.algoType, song.abtestId, position + 1);
        }
    }

    private void onMenuItemClick(
            CommonBottomSheetDialog dialog, int position, CommonBottomSheetDialog.BottomSheetItemData item) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[55] >> 7 & 1) > 0) {
            SwordProxyResult proxy = SwordProxy.proxyMoreArgs(new Object[]{dialog, position, item}, this, 34048);
            if(proxy.isSupported) {
                return;
            }
        }
        // The item itself is not used; the index alone selects the action in menuClickListener.
        menuClickListener.onClick(dialog, position);
    }

    /**
     * Returns the index of the first song whose priviNixMid equals songMid. Returns -1 for a null or
     * empty songMid, a null list, or no match.
     */
    public int findSongPosition(String songMid) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[44] >> 1 & 1) > 0) {
            SwordProxyResult proxy = SwordProxy.proxyOneArg(songMid, this, 33954);
            if (proxy.isSupported) {
                return ((Integer) proxy.result).intValue();
            }
        }
        if (this.songs != null) {
            for (int i = 0; i < this.songs.size(); i++) {
                // The empty check sits inside the loop, so an empty songMid scans every row and
                // still ends at -1.
                if (!StringUtil.isEmpty(songMid) && songMid.equals(this.songs.get(i).priviNixMid)) {
                    return i;
                }
            }
            return -1;
        }
        return -1;
    }

    public int getCount() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[36] >> 7 & 1) > 0) {
            SwordProxyResult proxy = SwordProxy.proxyOneArg(null, this, 33896);
            if (proxy.isSupported) {
                return ((Integer) proxy.result).intValue();
            }
        }
        return this.songs == null ? 0 : this.songs.size();
    }

    public Object getItem(int position) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[37] >> 6 & 1) > 0) {
            SwordProxyResult proxy = SwordProxy.proxyOneArg(Integer.valueOf(position), this, 33903);
            if (proxy.isSupported) {
                return proxy.result;
            }
        }
        // A position at or past the end yields null rather than an exception.
        if (position < this.songs.size()) {
            return this.songs.get(position);
        }
        return null;
    }

    public long getItemId(int position) {
        // Ids are the positions themselves, so they shift when a song is removed.
        return (long) position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[39] >> 2 & 1) > 0) {
            SwordProxyResult proxy = SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(position), convertView, parent}, this, 33915);
            if (proxy.isSupported) {
                return (View) proxy.result;
            }
        }

        SongItemHolder holder = null;
        if (this.inflater == null) {
            this.inflater = LayoutInflater.from(parent.getContext());
        }

        // A new row stores its holder as the view's tag. A recycled convertView reuses that
        // holder, so bindView must overwrite every field it sets.
        if (convertView == null) {
            convertView = this.inflater.inflate(R.layout.common_song_item_view, parent, false);
            holder = new SongItemHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (SongItemHolder) convertView.getTag();
        }
        bindView(holder, position);
        return convertView;
    }

    public List<VodSongModel> getSongs() {
        return this.songs;
    }

    /**
     * Reads songs at position directly; getView calls this for each row it returns.
     */
    public void bindView(final SongItemHolder holder, int position) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[45] >> 1 & 1) > 0) {
            SwordProxyResult proxy = SwordProxy.proxyMoreArgs(new Object[]{holder, Integer.valueOf(position)}, this, 33962);
            if (proxy.isSupported) {
                return;
            }
        }
        VodSongModel song = this.songs.get(position);
        String coverUrl = song.getCoverUrl();
        // An empty cover URL leaves the image view unchanged.
        if (!StringUtil.isEmpty(coverUrl)) {
            holder.albumImage.setAsyncImage(coverUrl);
        }

        holder.songNameView.setText(song.songName);
        holder.singerNameView.setText(song.singerName);
        // reasonTag is set first, and then infoNumView is passed to bindDownloadState together
        // with the song.
        holder.infoNumView.setText(song.reasonTag);

        BaseVodMenuAdapter.bindDownloadState(song, null, holder.infoNumView);

        // These tags carry the row's song and position to SongItemHolder.onClick, which checks
        // both types before acting.
        holder.songNameView.setTag(song);
        holder.infoNumView.setTag(Integer.valueOf(position));

        holder.hqIcon.setHqStateByMasks(song.songMask, null);

        String priviNixMid = song.priviNixMid;
        ExposureManager exposureManager = ServiceLocator.getInstance().getService(ExposureManager.class);
        // Registers the row under the fragment's exposure page id and the song's priviNixMid. It
        // uses a level-3 config with area ratio 100 and dwell 500, the weak listener, and the song
        // and position as extra values.
        exposureManager.reportExposure(
                fragment.getExposurePageId(),
                holder.rootView,
                priviNixMid,
                ExposureConfig.ofLevel3().setAreaRatio(100).setDwell(500),
                weakExposureListener,
                song,
                position
        );
        exposedIds.add(priviNixMid);
    }

    public void notifySongClick(VodSongModel song, int position) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[50] >> 3 & 1) > 0) {
            SwordProxyResult proxy = SwordProxy.proxyMoreArgs(new Object[]{song, Integer.valueOf(position)}, this, 34004);
            if (proxy.isSupported) {
                return;
            }
        }
        if (this.listenerRef != null) {
            SongListListener listener = this.listenerRef.get();
            if (listener != null) {
                // Source type 1 is passed on every listener call in this adapter.
                listener.onSongClick(song, 1, position);
            }
        }
    }

    public void notifySongSing(VodSongModel song, int position) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[52] >> 7 & 1) > 0) {
            SwordProxyResult proxy = SwordProxy.proxyMoreArgs(new Object[]{song, Integer.valueOf(position)}, this, 34024);
            if (proxy.isSupported) {
                return;
            }
        }
        SongListListener listener = this.listenerRef.get();
        if (listener != null) {
            listener.onSongSing(song, 1, position, true);
        }
    }

    public void notifySongRecord(VodSongModel song, int position) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[52] >> 0 & 1) > 0) {
            SwordProxyResult proxy = SwordProxy.proxyMoreArgs(new Object[]{song, Integer.valueOf(position)}, this, 34017);
            if (proxy.isSupported) {
                return;
            }
        }
        SongListListener listener = this.listenerRef.get();
        if (listener != null) {
            listener.onSongRecord(song, 1, position, true);
        }
    }

    public void removeSongAction(VodSongModel song) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[51] >> 5 & 1) > 0) {
            SwordProxyResult proxy = SwordProxy.proxyOneArg(song, this, 34014);
            if (proxy.isSupported) {
                return;
            }
        }
        removeSong(song);
    }

    /**
     * Removes only the first song with the same priviNixMid, then refreshes and tells the listener.
     * The dislike report is sent whenever the song and its priviNixMid are non-null, even if no match
     * was found.
     */
    public void removeSong(VodSongModel song) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[53] >> 7 & 1) > 0) {
            SwordProxyResult proxy = SwordProxy.proxyOneArg(song, this, 34032);
            if (proxy.isSupported) {
                return;
            }
        }
        // A null song or a null priviNixMid does nothing, not even the report.
        if (song != null && song.priviNixMid != null) {
            List<VodSongModel> songs2 = getSongs();
            if (songs2 != null) {
                for (VodSongModel temp : songs2) {
                    if (temp != null && song.priviNixMid.equals(temp.priviNixMid)) {
                        // The removal inside the for-each is followed straight by break, so the
                        // iterator is not advanced after the list changes.
                        songs2.remove(temp);
                        notifyDataSetChanged();
                        if (this.listenerRef != null) {
                            SongListListener listener = this.listenerRef.get();
                            if (listener != null) {
                                listener.onSongsRemoved();
                            }
                        }
                        break;
                    }
                }
            }
            SongLibraryReport reporter = KaraokeProvider.getReporter().songLibraryReport;
            // Source 18 is the value this adapter uses on all its menu reports and share parcels.
            reporter.reportMoreMenuUnlikeBtnClick(18, song.priviNixMid, song.traceId, song.algoType, song.recTypeText, song.abtestId);
        }
    }

    public void showMoreMenu(Context context, VodSongModel song, int position) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[47] >> 4 & 1) > 0) {
            SwordProxyResult proxy = SwordProxy.proxyMoreArgs(new Object[]{context, song, Integer.valueOf(position)}, this, 33981);
            if (proxy.isSupported) {
                return;
            }
        }
        SongListAdapter2 adapter = this;
        this.selectedSong = song;
        this.selectedPosition = position;
        List<CommonBottomSheetDialog.BottomSheetItemData> menuItems = new ArrayList<>();
        CommonBottomSheetDialog.BottomSheetItemData downloadItem = new CommonBottomSheetDialog.BottomSheetItemData();
        downloadItem.setIconRes(R.drawable.actionsheet_icon_download);

        // A selected song is shown as downloaded. Otherwise displayLimit picks the title: for
        // example, 3 gives download_complete, 6 gives download_fail, and 5 or any value without
        // its own case gives the enabled download title. All other listed states disable the row.
        if (!song.isSelected) {
            switch (song.displayLimit) {
                case 0:
                    downloadItem.setTitle(GlobalRuntime.getContext().getString(R.string.accompany_waiting_download));
                    downloadItem.setEnabled(false);
                    break;
                case 1:
                    downloadItem.setTitle(GlobalRuntime.getContext().getString(R.string.accompany_under_download));
                    downloadItem.setEnabled(false);
                    break;
                case 2:
                    downloadItem.setTitle(GlobalRuntime.getContext().getString(R.string.accompany_pause_download));
                    downloadItem.setEnabled(false);
                    break;
                case 3:
                    downloadItem.setTitle(GlobalRuntime.getContext().getString(R.string.download_complete));
                    downloadItem.setEnabled(false);
                    break;
                case 5:
                default:
                    downloadItem.setTitle(GlobalRuntime.getContext().getString(R.string.download));
                    downloadItem.setEnabled(true);
                    break;
                case 6:
                    downloadItem.setTitle(GlobalRuntime.getContext().getString(R.string.download_fail));
                    downloadItem.setEnabled(false);
                    break;
                case 8:
                    downloadItem.setTitle(GlobalRuntime.getContext().getString(R.string.accompany_pause_download));
                    downloadItem.setEnabled(false);
                    break;
            }
        } else {
            downloadItem.setTitle(GlobalRuntime.getContext().getString(R.string.download_complete));
            downloadItem.setEnabled(false);
        }
        menuItems.add(downloadItem);

        // The unlike row is always added second, which places it at index 1 for onDialogClick.
        CommonBottomSheetDialog.BottomSheetItemData unlikeItem = new CommonBottomSheetDialog.BottomSheetItemData();
        unlikeItem.setTitle(GlobalRuntime.getContext().getString(R.string.recommend_menu_un_like));
        unlikeItem.setIconRes(R.drawable.actionsheet_icon_dislike);
        menuItems.add(unlikeItem);

        CommonBottomSheetDialog.BottomSheetItemData shareItem = new CommonBottomSheetDialog.BottomSheetItemData();
        // Only the share row gets a key; all three rows are matched by index, not by key.
        shareItem.setKey("Menu_Share");
        shareItem.setTitle(GlobalRuntime.getContext().getString(R.string.share));
        shareItem.setIconRes(R.drawable.feed_icon_share);
        menuItems.add(shareItem);


        // The sheet is rebuilt on every call, replacing the previous menuDialog reference, and its
        // item listener routes through onMenuItemClick.
        this.menuDialog = new CommonBottomSheetDialog.Builder(context)
                .setItems(menuItems)
                .setOnItemSelectListener((dialog, position2, item) -> {
                    adapter.onMenuItemClick(dialog, position2, item);
                })
                .build();

        this.menuDialog.show();
        // selectedSong was just set to song, so both reports are sent after the sheet is shown,
        // with source 18.
        if (selectedSong != null) {
            SongLibraryReport reporter = KaraokeProvider.getReporter().songLibraryReport;
            reporter.reportMoreMenuPageShow(18, selectedSong.priviNixMid);
            reporter.reportMoreMenuBtnClick(18, selectedSong.priviNixMid, selectedSong.traceId, selectedSong.algoType, selectedSong.recTypeText, selectedSong.abtestId);
        }
    }

    public void setSongs(List<VodSongModel> songs) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[41] >> 2 & 1) > 0) {
            SwordProxyResult proxy = SwordProxy.proxyOneArg(songs, this, 33931);
            if (proxy.isSupported) {
                return;
            }
        }
        // A non-empty list is stored as given. Null or empty clears songs and hands the collected
        // exposure ids to ExposureManager before emptying exposedIds.
        if (songs != null && songs.size() > 0) {
            this.songs = songs;
        } else {
            this.songs = null;
            ExposureManager exposureManager = ServiceLocator.getInstance().getService(ExposureManager.class);
            exposureManager.setExposureIds(fragment.getExposurePageId(), exposedIds);
            exposedIds.clear();
        }
    }

    public void updateDownloadState(String songMid, float score, int state) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[42] >> 6 & 1) > 0) {
            SwordProxyResult proxy = SwordProxy.proxyMoreArgs(new Object[]{songMid, Float.valueOf(score), Integer.valueOf(state)}, this, 33943);
            if (proxy.isSupported) {
                return;
            }
        }
        // The song is looked up by mid rather than by position, so the update still finds its row
        // after removals shift positions.
        int pos = findSongPosition(songMid);
        if (pos != -1) {
            VodSongModel song = this.songs.get(pos);
            // A repeated state 1 for a row already in state 1 is ignored, which skips a refresh.
            // Example: state 3 with score 0.8 sets displayLimit to 3, marks isSelected and
            // rebinds, so the next menu shows the row as downloaded.
            if (state != 1 || song.displayLimit != 1) {
                song.score = score;
                song.displayLimit = state;
                if (state == 3) {
                    song.isSelected = true;
                } else {
                    song.isSelected = false;
                }
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Callbacks for row actions. Every call from this adapter passes source type 1, and the sing
     * and record calls also pass isNotify true.
     */
    public interface SongListListener extends ErrorListener {
        void onSongRecord(VodSongModel songInfo, int sourceType, int position, boolean isNotify);

        void onSongSing(VodSongModel songInfo, int sourceType, int position, boolean isNotify);

        void onSongClick(VodSongModel songInfo, int sourceType, int position);

        void onSongsRemoved();
    }

    /**
     * Inner class, so its clicks can call the enclosing adapter's notify and menu methods.
     */
    public class SongItemHolder implements View.OnClickListener {
        public View rootView;
        public CornerAsyncImageView albumImage;
        public TextView songNameView;
        public TextView singerNameView;
        public TextView infoNumView;
        public View moreButton;
        public TextView singButton;
        public UgcTypeTextView hqIcon;

        public SongItemHolder(View view) {
            this.rootView = view;

            this.moreButton = view.findViewById(R.id.more_menu);
            this.singButton = (TextView) view.findViewById(R.id.btn_sing);
            // Both buttons are made visible and, like the root view, send their clicks to this
            // holder.
            this.moreButton.setVisibility(View.VISIBLE);
            this.singButton.setVisibility(View.VISIBLE);

            this.moreButton.setOnClickListener(this);
            this.singButton.setOnClickListener(this);

            this.albumImage = (CornerAsyncImageView) view.findViewById(R.id.common_album_pic);
            this.songNameView = (TextView) view.findViewById(R.id.text_song_name);
            this.singerNameView = (TextView) view.findViewById(R.id.text_singer_name);
            this.infoNumView = (TextView) view.findViewById(R.id.text_song_stuff_info_num);
            this.hqIcon = (UgcTypeTextView) view.findViewById(R.id.iv_hq_icon);

            this.rootView.setOnClickListener(this);
        }

        public void onClick(View v) {
            byte[] switches15 = SwordSwitches.switches15;
            if (switches15 != null && (switches15[32] >> 2 & 1) > 0) {
                SwordProxyResult proxy = SwordProxy.proxyOneArg(v, this, 33859);
                if (proxy.isSupported) {
                    return;
                }
            }
            // A tap on the row itself calls notifySongSing, the btn_sing button calls
            // notifySongRecord, and the more button opens the menu. Each action uses the song and
            // position tags set in bindView and does nothing if either is missing or of another
            // type.
            if (rootView == v) {
                if (this.songNameView.getTag() instanceof VodSongModel && this.infoNumView.getTag() instanceof Integer) {
                    SongListAdapter2.this.notifySongSing((VodSongModel) this.songNameView.getTag(), ((Integer) this.infoNumView.getTag()).intValue());
                }
                return;
            }
            int id = v.getId();
            if (id == R.id.more_menu) {
                if (this.songNameView.getTag() instanceof VodSongModel && this.infoNumView.getTag() instanceof Integer) {
                    SongListAdapter2.this.showMoreMenu(v.getContext(), (VodSongModel) this.songNameView.getTag(), ((Integer) this.infoNumView.getTag()).intValue());
                }
                return;
            } else if (id == R.id.btn_sing) {
                if (this.songNameView.getTag() instanceof VodSongModel && this.infoNumView.getTag() instanceof Integer) {
                    SongListAdapter2.this.notifySongRecord((VodSongModel) this.songNameView.getTag(), ((Integer) this.infoNumView.getTag()).intValue());
                }
                return;
            } else {
                return;
            }
        }
    }
}
