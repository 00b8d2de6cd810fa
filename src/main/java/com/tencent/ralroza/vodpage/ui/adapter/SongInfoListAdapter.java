/*
 * Binds a list of VodSongModel songs to rows that show a cover, name, singer, a download-status or
 * reason line, a MIDI icon, a quality badge, a sing button and a more-menu. Each bound row is
 * registered with ExposureManager and its content id is collected; when setData or appendSongs
 * changes the list, the collected ids go to ExposureManager and the collection is cleared.
 * Exposure callbacks arrive in the static notifyExposure, which reports them through the vod
 * reporter. updateDownloadState rewrites a song's download fields and refreshes the list, so
 * getView redraws that row. setFragment must be called before setData, appendSongs or any bind,
 * because each of these reads the fragment's exposure page id.
 */
package com.tencent.ralroza.vodpage.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.util.CopyrightVerifyPrefs;
import com.tencent.karaoke.util.StringUtils;
import com.tencent.karaoke.view.UgcTypeTextView;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.utils.CoverUtil;
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.CornerAsyncImageView;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.tencent.ralroza.vodservice_interface.model.RankCharConfigCacheData;
import com.tencent.ralroza.vodservice_interface.model.VodSongModel;
import com.lordaren.base.util.ScreenUtil;
import com.belrinor.singpal.R;

import app.exposure4.ExposureConfig;
import app.exposure3.ExposureManager;
import service.ServiceLocator;
import app.songdownload.DownloadDialogApi;
import app.songdialog.DialogLauncher;
import push.config.SongItemMapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import observer.ExposureObserver;

public class SongInfoListAdapter extends BaseAdapter {
    public static String TAG = "SongInfoListAdapter";
    public Context context;
    public LayoutInflater inflater;
    public WeakReference<SongListAdapter.SongActionListener> listenerRef;
    public KtvBaseFragment fragment;
    public DownloadDialogApi menuFactory;

    /**
     * Handles a click on a row's more-menu and takes the position from the view's tag, which
     * getView sets; a view without an Integer tag is ignored. Like the other switch-guarded
     * methods here, it first hands the call to SwordProxy when its bit in SwordSwitches.switches15
     * is set, and returns if the proxy reports support.
     */
    private void onMoreMenuClick(final View view) {
        byte[] bArr = SwordSwitches.switches15;
        if (bArr != null && ((bArr[39] >> 5) & 1) > 0 && SwordProxy.proxyOneArg(view, this, 33918).isSupported) {
            return;
        }
        if (view.getTag() instanceof Integer) {
            showMoreMenu(view.getContext(), (Integer) view.getTag());
        }
    }

    /**
     * Holds the rows in display order; getItem, indexOfSong and updateDownloadState all address
     * songs by their index in this list.
     */
    public List<VodSongModel> songList = new ArrayList<>();
    /**
     * Stays null until setData runs; while it is null, getView returns rows without binding them
     * or registering exposure. Its chartId becomes the third exposure argument.
     */
    public RankCharConfigCacheData chartConfig;
    /**
     * Stored by setData and passed as the fourth exposure argument.
     */
    public long language;
    /**
     * Holds the content ids registered for exposure since the last list change; a row bound more
     * than once adds its id again.
     */
    public final List<String> exposedSongMids = new ArrayList<>();

    // Called back by the exposure service with the arguments registered in getView
    public static void notifyExposure(Object[] object) {
        byte[] bArr = SwordSwitches.switches15;
        if (bArr == null || ((bArr[37] >> 7) & 1) <= 0 || !SwordProxy.proxyOneArg(object, null, 33904).isSupported) {
            LogUtil.d(TAG, "mExposureObserver");
            // Expects the five-element array built in getView: song mid, 1-based position, chart
            // id, language and song name. Null or shorter arrays are dropped.
            if (object == null || object.length < 5) {
                return;
            }
            String strMid = (String)object[0];
            int position = (int)object[1];
            int dataType = (int)object[2];
            long lan = (long)object[3];
            String songName = (String)object[4];
            LogUtil.d(TAG, "mExposureObserver, strMid:" + strMid + ", position: " + position + ", dataType: " + dataType + ", lan: " + lan + " songName:" + songName);
            KaraokeProvider.getReporter().vodReporter.reportSongExposure(strMid, position, dataType, lan);
        }
    }

    /**
     * Holds a static method reference in a field, so the observer stays strongly reachable while
     * the adapter lives; getView gives the exposure service only the weak reference below.
     */
    public ExposureObserver exposureObserver = SongInfoListAdapter::notifyExposure;
    public WeakReference<ExposureObserver> exposureObserverRef = new WeakReference<>(exposureObserver);

    public SongInfoListAdapter(final WeakReference<SongListAdapter.SongActionListener> listenerRef, Context context, DownloadDialogApi menuFactory) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.listenerRef = listenerRef;
        this.menuFactory = menuFactory;
    }

    /**
     * Appends without clearing the current list. The collected ids are sent as a new copy, so
     * clearing the local list afterwards cannot empty what ExposureManager received.
     */
    public void appendSongs(List<VodSongModel> songList) {
        byte[] bArr = SwordSwitches.switches15;
        if (bArr == null || ((bArr[23] >> 0) & 1) <= 0 || !SwordProxy.proxyOneArg(songList, this, 33785).isSupported) {
            this.songList.addAll(songList);
            ServiceLocator.getInstance().getService(ExposureManager.class).setExposureIds(fragment.getExposurePageId(), new ArrayList<>(exposedSongMids));
            exposedSongMids.clear();
            super.notifyDataSetChanged();
        }
    }

    /**
     * Unlike appendSongs, clears the old songs first. It also stores the chart config and language
     * that later binds need, and flushes the exposure ids the same way.
     */
    public void setData(List<VodSongModel> songList, RankCharConfigCacheData chartConfig, long language) {
        byte[] bArr = SwordSwitches.switches15;
        if (bArr == null || ((bArr[21] >> 0) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{songList, chartConfig, Long.valueOf(language)}, this, 33769).isSupported) {
            this.chartConfig = chartConfig;
            this.language = language;
            this.songList.clear();
            this.songList.addAll(songList);
            ServiceLocator.getInstance().getService(ExposureManager.class).setExposureIds(fragment.getExposurePageId(), new ArrayList<>(exposedSongMids));
            exposedSongMids.clear();
            super.notifyDataSetChanged();
        }
    }

    /**
     * Scans linearly and returns the first index whose priviNixMid equals songMid. It returns -1
     * when nothing matches or when StringUtils.isEmpty reports songMid empty. For mids [a, b, b],
     * looking up b gives 1.
     */
    public int indexOfSong(String songMid) {
        byte[] bArr = SwordSwitches.switches15;
        if (bArr != null && ((bArr[35] >> 0) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(songMid, this, 33881);
            if (proxyOneArg.isSupported) {
                return ((Integer) proxyOneArg.result).intValue();
            }
        }
        for (int i = 0; i < songList.size(); i++) {
            if (!StringUtils.isEmpty(songMid) && songMid.equals(songList.get(i).priviNixMid)) {
                return i;
            }
        }
        return -1;
    }

    public List<VodSongModel> getSongs() {
        return songList;
    }


    @Override
    public int getCount() {
        byte[] bArr = SwordSwitches.switches15;
        if (bArr != null && ((bArr[24] >> 2) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, this, 33795);
            if (proxyOneArg.isSupported) {
                return ((Integer) proxyOneArg.result).intValue();
            }
        }
        return songList.size();
    }

    @Override
    public Object getItem(int i) {
        byte[] bArr = SwordSwitches.switches15;
        if (bArr != null && ((bArr[25] >> 2) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(Integer.valueOf(i), this, 33803);
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result;
            }
        }
        return songList.get(i);
    }

    /**
     * Uses the position as the id, so a song's id changes when songs before it are inserted or
     * removed.
     */
    @Override
    public long getItemId(int i) {
        return (long) i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        byte[] bArr = SwordSwitches.switches15;
        if (bArr != null && ((bArr[26] >> 4) & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(position), convertView, parent}, this, 33813);
            if (proxyMoreArgs.isSupported) {
                return (View) proxyMoreArgs.result;
            }
        }
        // Read before any null check, so position must lie within songList.
        final VodSongModel songInfoUI = songList.get(position);
        // For a new row, the holder looks up each subview once. The more-menu listener is attached
        // only here because the clicked position is read from the tag that is refreshed on every
        // bind.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.common_song_item_view, parent, false);
            final SongViewHolder vh = new SongViewHolder(convertView);
            vh.infoNumView = (TextView) convertView.findViewById(R.id.text_song_stuff_info_num);
            vh.singerNameView = (TextView) convertView.findViewById(R.id.text_singer_name);
            vh.songNameView = (TextView) convertView.findViewById(R.id.text_song_name);
            vh.albumPicView = (CornerAsyncImageView) convertView.findViewById(R.id.common_album_pic);
            vh.albumPicView.setAsyncDefaultImage(R.drawable.default_cover);
            vh.iconView = (TextView) convertView.findViewById(R.id.iv_icon);
            vh.moreMenuView = convertView.findViewById(R.id.more_menu);
            vh.singButton = (TextView) convertView.findViewById(R.id.btn_sing);
            vh.hqIconView = (UgcTypeTextView) convertView.findViewById(R.id.iv_hq_icon);
            vh.moreMenuView.setVisibility(View.VISIBLE);
            vh.singButton.setVisibility(View.VISIBLE);
            vh.moreMenuView.setOnClickListener(SongInfoListAdapter.this::onMoreMenuClick);
            convertView.setTag(vh);
        }

        if (chartConfig == null) {
            LogUtil.e(TAG, "getView(), convertView == null");
            return convertView;
        }

        // The element order must match the indexes read by notifyExposure; the position is made
        // 1-based, so row 0 reports 1.
        Object[] exposureArgs = new Object[]{songInfoUI != null ? songInfoUI.priviNixMid : null,
                position + 1, chartConfig.chartId, language,
                songInfoUI != null ? songInfoUI.songName : null};
        if (songInfoUI == null) {
            LogUtil.e(TAG, "getView(), songInfoUI == null, position: " + position);
        } else {
            String itemContentId = String.valueOf(songInfoUI.priviNixMid);
            // Registers the row view under the song's mid; the service calls back through the weak
            // observer reference with exposureArgs.
            ServiceLocator.getInstance().getService(ExposureManager.class).reportExposure(
                    fragment.getExposurePageId(),
                    convertView,
                    itemContentId,
                    ExposureConfig.ofLevel3().setAreaRatio(100).setDwell(500),
                    exposureObserverRef,
                    exposureArgs);
            // Kept until the next setData or appendSongs flushes it.
            exposedSongMids.add(itemContentId);
        }
        if (songInfoUI == null) {
            return convertView;
        }

        final SongViewHolder vh = (SongViewHolder) convertView.getTag();
        boolean showReasonText = true;
        // For unselected songs, displayLimit chooses the info line. Values 0, 1, 2 and 8 show a
        // download-status string and suppress the reason text, with 8 showing the same text as 2.
        // Value 3 adds the downloaded icon and keeps the reason text. Any other value clears the
        // drawables and keeps the reason text. Selected songs skip this switch.
        if (!songInfoUI.isSelected) {
            vh.infoNumView.setCompoundDrawablesRelative(null, null, null, null);
            switch (songInfoUI.displayLimit) {
                case 0:
                    vh.infoNumView.setText(context.getString(R.string.accompany_waiting_download));
                    showReasonText = false;
                    break;
                case 1:
                    vh.infoNumView.setText(context.getString(R.string.accompany_under_download));
                    showReasonText = false;
                    break;
                case 2:
                case 8:
                    vh.infoNumView.setText(context.getString(R.string.accompany_pause_download));
                    showReasonText = false;
                    break;
                case 3:
                    vh.infoNumView.setCompoundDrawablesRelative(context.getResources().getDrawable(R.drawable.comp_icon_downloaded), null, null, null);
                    break;
            }
        }
        CoverUtil.INSTANCE.setCover(vh.albumPicView, songInfoUI.coverUrl, songInfoUI.albumMid, songInfoUI.singerMid, null);
        vh.albumPicView.setTag(R.id.async_image_view, position);

        vh.songNameView.setText(songInfoUI.songName);
        vh.singerNameView.setText(songInfoUI.singerName);


        // Selected songs show the reason text plus the downloaded icon with 7 pixels of padding.
        // setBounds is needed because setCompoundDrawablesRelative draws with the drawable's
        // current bounds.
        if (showReasonText) {
            vh.infoNumView.setText(songInfoUI.reasonText);
            if (songInfoUI.isSelected) {
                Drawable drawable = context.getResources().getDrawable(R.drawable.comp_icon_downloaded);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                vh.infoNumView.setCompoundDrawablesRelative(drawable, null, null, null);
                vh.infoNumView.setCompoundDrawablePadding(7);
            } else {
                vh.infoNumView.setCompoundDrawablesRelative(null, null, null, null);
            }
        }
        // Shows the MIDI icon only when isHaveMidi is positive and the real screen width is at
        // least 720; with isHaveMidi 1, a width of 720 shows it and a width of 640 hides it.
        if (songInfoUI.isHaveMidi > 0 && ScreenUtil.getRealScreenWidth() >= 720) {
            vh.iconView.setVisibility(View.VISIBLE);
        } else {
            vh.iconView.setVisibility(View.GONE);
        }

        // Set again on every bind, so the listener captures this row's current position and song
        // instead of those of a recycled row.
        vh.singButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                byte[] bArr = SwordSwitches.switches15;
                if (bArr == null || ((bArr[14] >> 3) & 1) <= 0 || !SwordProxy.proxyOneArg(view, this, 33716).isSupported) {
                    SongListAdapter.SongActionListener songActionListener;
                    if (SongInfoListAdapter.this.listenerRef != null && (songActionListener = SongInfoListAdapter.this.listenerRef.get()) != null) {
                        songActionListener.onSingRequested(position, CopyrightVerifyPrefs.isCopyrightVerified() ? ((songInfoUI.songMask)&(1<<8)) <= 0 : false);
                    }
                }
            }
        });

        // Colors are set on both branches, so a recycled row never keeps another song's colors.
        // The info line is recolored only when it shows reason text.
        if (!songInfoUI.isVisible) {
            vh.songNameView.setTextColor(context.getResources().getColor(R.color.area_copyright));
            vh.singerNameView.setTextColor(context.getResources().getColor(R.color.area_copyright));

            if (showReasonText) {
                vh.infoNumView.setTextColor(context.getResources().getColor(R.color.area_copyright));
            }
        } else {
            vh.songNameView.setTextColor(context.getResources().getColor(R.color.text_color_primary));
            vh.singerNameView.setTextColor(context.getResources().getColor(R.color.text_color_sencondary));

            if (showReasonText) {
                vh.infoNumView.setTextColor(context.getResources().getColor(R.color.text_color_sencondary));
            }
        }
        // Read back by onMoreMenuClick to open the menu for this row.
        vh.moreMenuView.setTag(position);

        vh.hqIconView.setHqStateByMasks(songInfoUI.songMask, songInfoUI.lastPlayTime);
        return convertView;

    }

    /**
     * Keeps the subviews looked up for one row and is stored as that row's tag.
     */
    public class SongViewHolder extends RecyclerView.ViewHolder {
        public TextView infoNumView;
        public TextView songNameView;
        public TextView singerNameView;
        public CornerAsyncImageView albumPicView;
        public TextView iconView;
        public View moreMenuView;
        public TextView singButton;
        public UgcTypeTextView hqIconView;


        public SongViewHolder(View itemView) {
            super(itemView);
        }
    }

    public void setFragment(KtvBaseFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Looks up the song at position i and returns if it is null. Otherwise it opens the download
     * dialog from menuFactory for the current fragment with the song's mid, name, singer and file
     * size. It then attaches a share parcel built from the song to the returned launcher before
     * calling cancel on it.
     */
    public void showMoreMenu(Context context, int i) {
        byte[] bArr = SwordSwitches.switches15;
        if (bArr == null || ((bArr[30] >> 2) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{context, Integer.valueOf(i)}, this, 33843).isSupported) {
            VodSongModel vodSongModel = (VodSongModel) getItem(i);
            if (vodSongModel == null) {
                return;
            }
            DownloadDialogApi downloadDialogApi = this.menuFactory;
            KtvBaseFragment ktvBaseFragment = this.fragment;
            String songMid = vodSongModel.priviNixMid;
            String songName = vodSongModel.songName;
            DialogLauncher launcher = downloadDialogApi.showFragmentDownloadDialog(ktvBaseFragment, songMid, songName, vodSongModel.singerName, vodSongModel.musicFileSize, 5);
            launcher.setExtra(SongItemMapper.INSTANCE.createShareParcel(-1, vodSongModel));
            launcher.cancel();
        }
    }

    /**
     * Unknown mids are ignored. A state-1 report for a song already at displayLimit 1 returns
     * early and skips a refresh. Otherwise progress goes to score, state goes to displayLimit, and
     * isSelected becomes true only for state 3. State 3 therefore makes getView skip the status
     * switch and show the reason text with the downloaded icon.
     */
    public void updateDownloadState(String songMid, float progress, int state) {
        byte[] bArr = SwordSwitches.switches15;
        if (bArr != null && ((bArr[36] >> 4) & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{songMid, Float.valueOf(progress), Integer.valueOf(state)}, this, 33893).isSupported) {
            return;
        }
        int indexOfSong = indexOfSong(songMid);
        if (indexOfSong != -1) {
            VodSongModel song = songList.get(indexOfSong);
            if (state == 1 && song.displayLimit == 1) {
                return;
            }
            song.score = progress;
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
