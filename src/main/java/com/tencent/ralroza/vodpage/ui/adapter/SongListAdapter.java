/*
 * Backs a ListView of song rows that share one reusable layout; in singer-detail mode it appends a
 * title row and then a second song list after the first. getCount, getItem and getItemViewType
 * share one position mapping over songs and extraSongs. getView binds each song row from the model
 * and from local-song and download state, and wires the row's sing button and more menu. Sing,
 * download and menu-item actions go to listeners held only through weak references, so they do
 * nothing once a listener is collected. Most methods first test a bit in SwordSwitches.switches15;
 * when it is set and SwordProxy reports the call supported, they return the proxy's result and
 * skip their own body.
 */
package com.tencent.ralroza.vodpage.ui.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.reporter.CommonClickReporter;
import com.tencent.karaoke.util.CopyrightVerifyPrefs;
import com.tencent.karaoke.util.StringUtils;
import com.tencent.karaoke.view.UgcTypeTextView;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.utils.CoverUtil;
import com.tencent.ralroza.lib_common_ui.utils.TextUtil;
import com.tencent.ralroza.lib_common_ui.widget.AppAutoButton;
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.CommonBottomSheetDialog;
import com.tencent.ralroza.lib_common_ui.widget.emotext.EmoTextview;
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.CornerAsyncImageView;
import com.tencent.ralroza.vodservice_interface.model.VodSongModel;
import com.lordaren.base.util.ScreenUtil;
import com.belrinor.singpal.R;

import displayutil.DisplayUtil;
import anonymous.interceptor.DialogCallback;
import anonymous.interceptor.DialogCallbackDefaults;
import anonymous.interceptor.ViewCallbackDefaults;
import anonymous.interceptor.ViewClickCallback;
import base.ErrorListener;
import app.login.LoginApi;
import app.audio.GlobalRuntime;
import service.ServiceLocator;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/*
    Common song list adapter; in singer detail mode a title row separates the two song lists
 */
public class SongListAdapter extends BaseAdapter {

    /**
     * Caches a song row's child views so a recycled row can be rebound without repeated
     * findViewById calls; the holder is stored as the row view's tag.
     */
    public class SongViewHolder {
        public View rootView;
        public CornerAsyncImageView albumPic;
        public TextView songNameText;
        public EmoTextview singerNameText;
        public UgcTypeTextView iconTag;
        public UgcTypeTextView hqIcon;
        public TextView stuffInfoText;
        public EmoTextview songSizeText;
        public AppAutoButton singButton;
        public TextView selectedText;
        public ImageView downloadedIcon;
        public View moreMenuView;
    }

    /**
     * Never null after construction, because the constructor falls back to the provider's context
     * when it is given none.
     */
    public final Context context;
    public final LayoutInflater layoutInflater;

    /**
     * First list, at positions 0 to songs.size()-1. updateSongs replaces it as a whole, and
     * updateDownloadState changes its items in place.
     */
    public List<VodSongModel> songs = new ArrayList<>();
    /**
     * Shown after the title row, and only in singer-detail mode. It stays an empty list when the
     * constructor receives null, so getCount and getItem can call size on it without a null test.
     */
    public List<VodSongModel> extraSongs = new ArrayList<>();
    /**
     * Null until updateLocalSongs is called; getView shows a row's downloaded icon when an entry
     * here matches that row's song.
     */
    public List<VodSongModel> localSongs;
    /**
     * Weak, so the adapter does not keep the listener alive; every caller checks both the
     * reference and its referent before forwarding.
     */
    public WeakReference<SongActionListener> listenerRef;
    public WeakReference<ThemeDetailListener> themeListenerRef;

    /**
     * Row position of the most recently opened more menu. showMoreMenu writes it before the dialog
     * appears, and menuDialogClickListener reads it when an item is chosen, so only one menu's
     * position is tracked at a time.
     */
    public int selectedPosition;
    /**
     * Read only by getReportType, where it chooses between the done list's two report codes.
     */
    public boolean isOwn = false;
    public boolean isReadOnly = false;

    /**
     * Created on the first title row and reused for later ones.
     */
    public LayoutInflater fallbackInflater = null;
    public String listType;
    /**
     * Set once in the constructor. When true, every song row's more menu is gone, and getView
     * skips the downloaded-flag and download-state block, so the downloaded icon keeps the
     * local-song match result.
     */
    public boolean hideMoreMenu = false;

    /**
     * One listener shared by every song row's more-menu view. Its handleAnonymous body opens the
     * menu through handleMoreMenuClick, which finds the row from the view's tag. ignore returns
     * true for every view, and the other callbacks delegate to ViewCallbackDefaults.
     */
    public final View.OnClickListener moreMenuClickListener = ServiceLocator.get().getService(LoginApi.class).createHardClickListener(new ViewClickCallback() {
        @Override
        public void dismissDialog() {
            ViewCallbackDefaults.dismissDialog(this);
        }

        @Override
        public int getDefaultDialogType() {
            return ViewCallbackDefaults.getDefaultDialogType(this);
        }

        @Override
        public int getDefaultInterceptorEvent() {
            return ViewCallbackDefaults.getDefaultInterceptorEvent(this);
        }

        @Override
        public int getDefaultInterceptorType() {
            return ViewCallbackDefaults.getDefaultInterceptorType(this);
        }

        @Override
        public int getDialogType() {
            return ViewCallbackDefaults.getDialogType(this);
        }

        @Override
        public int getInterceptorEvent(View v) {
            return ViewCallbackDefaults.getInterceptorEvent(this, v);
        }

        @Override
        public int getInterceptorType(View v) {
            return ViewCallbackDefaults.getInterceptorType(this, v);
        }

        @Override
        public void handleAfterLogin() {
            ViewCallbackDefaults.handleAfterLogin(this);
        }

        @Override
        public void handleAnonymous(View v) {
            byte[] switches15 = SwordSwitches.switches15;
            // When this switch bit is set and the proxy handles the click, the click is consumed
            // here and no menu opens.
            if (switches15 != null && (switches15[9] >> 2 & 1) > 0
                    && SwordProxy.proxyOneArg(v, this, 33675).isSupported) {
                return;
            }
            SongListAdapter.this.handleMoreMenuClick(v);
        }

        @Override
        public boolean ignore(View v) {
            return true;
        }

        @Override
        public void onClick(View v) {
            ViewCallbackDefaults.onClick(this, v);
        }
    });

    /**
     * Handles the more menu's item choices. onClick delegates to DialogCallbackDefaults, while
     * onDialogClick maps the item index to an action on selectedPosition.
     */
    public final DialogInterface.OnClickListener menuDialogClickListener = ServiceLocator
            .get().getService(LoginApi.class).createDialogClickListener(new DialogCallback() {
                @Override
                public void onDialogClick(DialogInterface dialog, int which) {
                    byte[] switches15 = SwordSwitches.switches15;
                    if (switches15 != null && (switches15[10] >> 3 & 1) > 0
                            && SwordProxy.proxyMoreArgs(new Object[]{dialog, which}, this, 33684).isSupported) {
                        return;
                    }
                    // Indices follow the order in which buildMenuItems adds items: 0 is download
                    // and 1 is share. Any other index does nothing and leaves the dialog open.
                    switch (which) {
                        case 0:
                            // Uses selectedPosition because the dialog reports only the item
                            // index; showMoreMenu sets the position before the dialog is shown.
                            SongListAdapter.this.startDownload(SongListAdapter.this.selectedPosition);
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            return;
                        case 1:
                            SongListAdapter.this.requestDelete(SongListAdapter.this.selectedPosition);
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                    }
                }

                @Override
                public int getInterceptorType(int index) {
                    byte[] switches15 = SwordSwitches.switches15;
                    if (switches15 != null && (switches15[12] >> 6 & 1) > 0) {
                        SwordProxyResult result = SwordProxy.proxyOneArg(index, this, 33703);
                        if (result.isSupported) {
                            return (Integer) result.result;
                        }
                    }
                    // Only the download item, index 0, gets a specific interceptor type; every
                    // other index uses the default type.
                    if (index == 0) {
                        return 384;
                    }
                    return getDefaultInterceptorType();
                }

                @Override
                public int getInterceptorEvent(int index) {
                    byte[] switches15 = SwordSwitches.switches15;
                    if (switches15 != null && (switches15[11] >> 6 & 1) > 0) {
                        SwordProxyResult result = SwordProxy.proxyOneArg(index, this, 33695);
                        if (result.isSupported) {
                            return (Integer) result.result;
                        }
                    }
                    // Same split as getInterceptorType: index 0 gets a specific event and every
                    // other index gets the default event.
                    if (index == 0) {
                        return 2;
                    }
                    return getDefaultInterceptorEvent();
                }

                @Override
                public boolean shouldIgnore(int index) {
                    // Only index 1, the share item, is reported as ignored; download and any other
                    // index are not.
                    if (index == 1) {
                        return true;
                    }
                    return false;
                }

                // Empty; onDialogClick dismisses the dialog itself after each item it handles.
                @Override
                public void dismissDialog() {

                }

                @Override
                public int getDefaultInterceptorEvent() {
                    return DialogCallbackDefaults.getDefaultInterceptorEvent(this);
                }

                @Override
                public int getDefaultInterceptorType() {
                    return DialogCallbackDefaults.getDefaultInterceptorType(this);
                }

                @Override
                public int getDialogType() {
                    return DialogCallbackDefaults.getDialogType(this);
                }

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    DialogCallbackDefaults.onClick(this, dialog, which);
                }
            });

    /**
     * Receives row actions from the adapter. The sing button calls onSingRequested with the row's
     * adapter position, and the more menu's two items call onDownloadRequested and
     * onDeleteRequested with selectedPosition.
     */
    public interface SongActionListener extends ErrorListener {
        void onSingRequested(int position, boolean shouldCountDownload);

        void onDownloadRequested(int position);

        void onDeleteRequested(int position);
    }

    /**
     * Called only for theme lists. getView calls onSongAction for each song row it binds in either
     * theme list type. updateSongs calls onListUpdated only for the plain listtype_themedetail
     * type.
     */
    public interface ThemeDetailListener {
        void onSongAction(String songMid, View view, long songMask);

        void onListUpdated();
    }

    /**
     * SongActionListener under the names the common list page implements: the download item and
     * the share item (the more menu's second item, requestDelete) of a row.
     */
    public interface OnItemButtonClickListener extends SongActionListener {
        void setClickDownloadBtn(int position);

        void setClickListenBtn(int position);

        @Override
        default void onDownloadRequested(int position) {
            setClickDownloadBtn(position);
        }

        @Override
        default void onDeleteRequested(int position) {
            setClickListenBtn(position);
        }
    }

    /** ThemeDetailListener under the names the common list page implements: a row's exposure. */
    public interface OnItemExposureListener extends ThemeDetailListener {
        void addExposureItem(String songMid, View itemView, long songMask);

        void removeExposureItem();

        @Override
        default void onSongAction(String songMid, View view, long songMask) {
            addExposureItem(songMid, view, songMask);
        }

        @Override
        default void onListUpdated() {
            removeExposureItem();
        }
    }

    /**
     * Passes a null theme listener reference to the full constructor, so adapters built this way
     * never make theme callbacks.
     */
    public SongListAdapter(List<VodSongModel> normalSongs, List<VodSongModel> extraSongs, Context context,
                           WeakReference<? extends SongActionListener> songActionListenerRef, String listType,
                           boolean isRead, int dummyInt) {
        this(normalSongs, extraSongs, context, songActionListenerRef, null, listType, isRead, dummyInt);
    }

    public SongListAdapter(List<VodSongModel> normalSongs, List<VodSongModel> extraSongs, Context context,
                           WeakReference<? extends SongActionListener> songActionListenerRef,
                           WeakReference<? extends ThemeDetailListener> themeDetailListenerRef,
                           String listType, boolean isReadOnly, int dummyInt) {
        // A null context is replaced by the provider's context before the inflater is made from
        // it.
        if (context == null) {
            context = KaraokeProvider.getContext();
        }
        this.context = context;
        this.songs = normalSongs;

        // A null extra list keeps the field's empty list in place.
        if (extraSongs != null) {
            this.extraSongs = extraSongs;
        }

        // Unchecked casts turn the wildcard references into the field types; the listeners are
        // only ever called through the SongActionListener and ThemeDetailListener methods.
        this.listenerRef = (WeakReference<SongActionListener>) songActionListenerRef;
        this.themeListenerRef = (WeakReference<ThemeDetailListener>) themeDetailListenerRef;
        this.listType = listType;
        this.isReadOnly = isReadOnly;
        this.layoutInflater = LayoutInflater.from(context);

        // Active lists always hide the more menu. Done lists hide it only when not read-only, so a
        // read-only done list keeps the menu.
        if ("listtype_active".equals(this.listType) || (!this.isReadOnly && "listtype_done".equals(this.listType))) {
            this.hideMoreMenu = true;
        }
    }

    /**
     * Example: in singer detail with 5 songs and 3 extra songs, the count is 5 + 3 + 1 = 9, where
     * the extra 1 is the title row at position 5. With no extra songs the title row is left out
     * and the count is 5. Every other list type counts songs only.
     */
    @Override
    public int getCount() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[22] >> 2 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 33779);
            if (result.isSupported) {
                return (Integer) result.result;
            }
        }
        if ("listtype_singerdetail".equals(this.listType)) {
            if (this.extraSongs.size() < 1) {
                return this.songs.size();
            }
            return extraSongs.size() + this.songs.size() + 1;
        }
        return this.songs.size();
    }

    /**
     * Maps a list position back to a model. Positions inside songs index it directly. In singer
     * detail, position songs.size() is the title row and yields null, and later positions shift
     * down by songs.size()+1. With 5 songs and 3 extra songs, position 6 gives extraSongs[0], 8
     * gives extraSongs[2], and 9 fails the bound check and yields null.
     */
    @Override
    public Object getItem(int position) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[23] >> 3 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(Integer.valueOf(position), this, 33788);
            if (result.isSupported) {
                return result.result;
            }
        }

        List<VodSongModel> targetList;
        if (position < this.songs.size()) {
            targetList = this.songs;
        } else {
            if (!"listtype_singerdetail".equals(this.listType)
                    || position == this.songs.size()) {
                return null;
            }
            if (position - this.songs.size() - 1 >= this.extraSongs.size()) {
                return null;
            }
            position = position - 1 - this.songs.size();
            targetList = this.extraSongs;
        }

        return targetList.get(position);
    }

    /**
     * The position itself serves as the row id.
     */
    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    /**
     * Type 1 marks the title row at position songs.size() in singer detail, and every song row is
     * type 0. When extraSongs is empty that position lies past getCount and is never requested.
     */
    @Override
    public int getItemViewType(int position) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[24] >> 5 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(Integer.valueOf(position), this, 33798);
            if (result.isSupported) {
                return (Integer) result.result;
            }
        }
        return ("listtype_singerdetail".equals(this.listType) && position == this.songs.size()) ? 1 : 0;
    }

    /**
     * Binds one row. A title row is inflated fresh. A song row reuses a recycled view and its
     * holder, then has its controls, text, dimming, listeners, downloaded icon and stuff info set
     * for the current song.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[26] >> 6 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(position), convertView, parent},
                    this, 33815);
            if (result.isSupported) {
                return (View) result.result;
            }
        }

        View rowView;
        // Title rows ignore convertView and inflate common_list_vocal_cut_title on every call,
        // using fallbackInflater.
        if (1 == getItemViewType(position)) {
            if (this.fallbackInflater == null) {
                this.fallbackInflater = LayoutInflater.from(this.context);
            }
            return this.fallbackInflater.inflate(R.layout.common_list_vocal_cut_title, parent, false);
        }

        SongViewHolder holder;
        // A new row gets a holder stored as its tag, and a recycled row reuses that holder. The
        // tag cast relies on ListView handing back only views of the same type, which
        // getViewTypeCount keeps apart.
        if (convertView == null) {
            rowView = this.layoutInflater.inflate(R.layout.common_song_item_view, parent, false);
            holder = new SongViewHolder();
            holder.rootView = rowView;
            holder.albumPic = (CornerAsyncImageView) rowView.findViewById(R.id.common_album_pic);
            // This default cover shows until the async cover load for the bound song completes.
            holder.albumPic.setAsyncDefaultImage(R.drawable.default_cover);
            holder.songNameText = (TextView) rowView.findViewById(R.id.text_song_name);
            holder.singerNameText = (EmoTextview) rowView.findViewById(R.id.text_singer_name);
            holder.iconTag = (UgcTypeTextView) rowView.findViewById(R.id.iv_icon);
            holder.hqIcon = (UgcTypeTextView) rowView.findViewById(R.id.iv_hq_icon);
            holder.stuffInfoText = (TextView) rowView.findViewById(R.id.text_song_stuff_info_num);
            holder.songSizeText = (EmoTextview) rowView.findViewById(R.id.text_song_size);
            holder.singButton = (AppAutoButton) rowView.findViewById(R.id.btn_sing);
            holder.selectedText = (TextView) rowView.findViewById(R.id.text_selected);
            holder.downloadedIcon = (ImageView) rowView.findViewById(R.id.vod_downloaded);
            holder.moreMenuView = rowView.findViewById(R.id.more_menu);
            rowView.setTag(holder);
        } else {
            rowView = convertView;
            holder = (SongViewHolder) rowView.getTag();
        }

        // Reset to visible first, because a recycled row may still have these hidden from an
        // extra-tag song or from hideMoreMenu.
        holder.moreMenuView.setVisibility(View.VISIBLE);
        holder.singButton.setVisibility(View.VISIBLE);
        holder.moreMenuView.setOnClickListener(this.moreMenuClickListener);

        if (this.hideMoreMenu) {
            holder.moreMenuView.setVisibility(View.GONE);
        }

        // On a null item the row is returned after only the resets above, with no song data bound
        // and no position tag set.
        VodSongModel song = (VodSongModel) getItem(position);
        if (song == null) {
            LogUtil.e("CommonSongListAdapter", "songItem IS NULL!");
            return rowView;
        }

        // Theme lists pass each bound song's priviNixMid, row view and mask to the theme listener;
        // with an OnItemExposureListener this adds an exposure item. getView runs on every rebind,
        // so one song can be reported more than once.
        if (this.themeListenerRef != null &&
                (this.listType.equals("listtype_themedetail") || this.listType.equals("listtype_themedetail_new"))) {
            ThemeDetailListener themeListener = this.themeListenerRef.get();
            if (themeListener != null) {
                themeListener.onSongAction(song.priviNixMid, rowView, song.songMask);
            }
        }

        LogUtil.d("CommonSongListAdapter", "history songName = " + song.songName
                + ", albumID = " + song.albumMid + ", singerID = " + song.singerMid);

        CoverUtil.INSTANCE.setCover(holder.albumPic, song.coverUrl, song.albumMid, song.singerMid, null);
        holder.songNameText.setText(song.songName);

        if (CopyrightVerifyPrefs.isCopyrightVerified() && (song.songMask & 256L) > 0L) {
            rowView.setAlpha(0.4F);
            holder.moreMenuView.setEnabled(false);
        } else {
            rowView.setAlpha(1.0F);
            holder.moreMenuView.setEnabled(true);
        }

        // Passes the shared more-menu listener, but bindIconTag clears the tag's click listener in
        // both of its branches.
        bindIconTag(holder.iconTag, song, this.moreMenuClickListener);
        bindHqIcon(holder.hqIcon, song);

        // Extra-tag songs get a join-chorus sing button, a visible second line built from the
        // singer name, and no more menu.
        if (song.extraTag) {
            TextPaint textPaint = new TextPaint();
            // Converts 14sp to pixels with the scaled density, so the width fit below uses the
            // pixel size at which the text is measured.
            textPaint.setTextSize(14.0F * GlobalRuntime.getResources().getDisplayMetrics().scaledDensity);
            // The singer name is cut to fit the real screen width minus 150dp. On a 1080px-wide
            // screen with density and scaled density both 3, that leaves 1080 - 450 = 630px at a
            // 42px text size.
            String songName = TextUtil.ellipsize(
                    song.singerName,
                    ScreenUtil.getRealScreenWidth() - DisplayUtil.INSTANCE.dipToPx(150.0F),
                    textPaint.getTextSize()
            );
            // The ellipsized singer name, not the song name, is formatted into the
            // localsong_singer string.
            String mvText = GlobalRuntime.getResources().getString(R.string.localsong_singer, songName);

            holder.songSizeText.setText(mvText);
            holder.songSizeText.setVisibility(View.VISIBLE);
            holder.singerNameText.setText(song.singerName);
            holder.singButton.setText(R.string.join_chorus);
            // -1 is the color int 0xFFFFFFFF, which is opaque white.
            holder.singButton.setTextColor(-1);
            holder.singButton.setVisibility(View.VISIBLE);
            holder.moreMenuView.setVisibility(View.GONE);
        } else {
            holder.singButton.setText(R.string.sing_btn_text);
            holder.singButton.setTextColor(-1);
            holder.songSizeText.setVisibility(View.GONE);
            holder.singerNameText.setText(song.singerName);
        }

        // A new listener is set on every bind and captures this row's position and song, so a
        // recycled row always acts on what it currently shows.
        holder.singButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                byte[] switches15 = SwordSwitches.switches15;
                if (switches15 != null && (switches15[9] >> 3 & 1) > 0
                        && SwordProxy.proxyOneArg(view, this, 33676).isSupported) {
                    return;
                }
                LogUtil.i("CommonSongListAdapter", "btnSing onClick");

                WeakReference<SongActionListener> ref = SongListAdapter.this.listenerRef;
                if (ref != null) {
                    SongActionListener listener = ref.get();
                    if (listener != null) {
                        LogUtil.i("CommonSongListAdapter", "listenerInstance");

                        // Blocked when verification is off or bit 256 is set. For example,
                        // verification off gives isBlocked true and sends shouldCountDownload
                        // false.
                        boolean isBlocked = !CopyrightVerifyPrefs.isCopyrightVerified()
                                || (song.songMask & 256L) > 0L;
                        listener.onSingRequested(position, !isBlocked);

                        // Reports only when mask bit 16 is set and the song is not in the dimmed
                        // state, meaning verification is off or bit 256 is clear. Singer-detail
                        // lists report one code and all other lists another.
                        if ((!CopyrightVerifyPrefs.isCopyrightVerified() || (song.songMask & 256L) <= 0L)
                                && (song.songMask & 16L) > 0L) {
                            boolean isSingerDetail = SongListAdapter.this.listType
                                    .equals("listtype_singerdetail");
                            CommonClickReporter reporter = KaraokeProvider.getReporter();
                            if (isSingerDetail) {
                                reporter.reportSingPlayPriviNix(225002);
                            } else {
                                reporter.reportSingPlayPriviNix(225001);
                            }
                        }
                    }
                }
            }
        });

        // Scans localSongs in order and stops at the first match. Extra-tag local entries match by
        // sourceTag and the others by priviNixMid. A null localSongs means no match.
        boolean isLocalAvailable = false;
        int localIndex = 0;
        while (this.localSongs != null && localIndex < this.localSongs.size()) {
            VodSongModel localItem = this.localSongs.get(localIndex);
            if (localItem.extraTag) {
                if (localItem.sourceTag.equals(song.sourceTag)) {
                    isLocalAvailable = true;
                    break;
                }
            } else if (localItem.priviNixMid.equals(song.priviNixMid)) {
                isLocalAvailable = true;
                break;
            }
            localIndex++;
        }

        // 8 is View.GONE.
        int visibility = isLocalAvailable ? View.VISIBLE : 8;
        holder.downloadedIcon.setVisibility(visibility);

        boolean showSubMill = true;

        // When the more menu is shown, the downloaded flag overrides the local-song match above:
        // downloaded songs show the icon and the rest hide it, even if a local entry matched.
        if (!this.hideMoreMenu) {
            if (song.isDownloaded) {
                holder.downloadedIcon.setVisibility(View.VISIBLE);
            } else {
                holder.downloadedIcon.setVisibility(8);
                // Extra-tag songs keep the singer line set above and hide stuff info.
                if (song.extraTag) {
                    showSubMill = false;
                } else {
                    // displayLimit sets the second line: 0 is waiting, 1 is downloading, and 2 and
                    // 8 are paused, each replacing stuff info. 3 and 5 keep stuff info. Any other
                    // value hides stuff info without setting any text. These codes are the
                    // stateCode values stored by updateDownloadState.
                    switch (song.displayLimit) {
                        case 0:
                            // 0 is View.VISIBLE.
                            holder.songSizeText.setVisibility(0);
                            holder.songSizeText.setText(GlobalRuntime.getContext()
                                    .getString(R.string.accompany_waiting_download));
                            showSubMill = false;
                            break;
                        case 1:
                            holder.songSizeText.setVisibility(0);
                            holder.songSizeText.setText(GlobalRuntime.getContext()
                                    .getString(R.string.accompany_under_download));
                            showSubMill = false;
                            break;
                        case 3:
                        case 5:
                            break;
                        case 2:
                        case 8:
                            holder.songSizeText.setText(GlobalRuntime.getContext()
                                    .getString(R.string.accompany_pause_download));
                            holder.songSizeText.setVisibility(0);
                            showSubMill = false;
                            break;
                        default:
                            showSubMill = false;
                            break;
                    }
                }
            }
        }

        String stuffText;
        // Stuff info shows only when no branch above cleared showSubMill and the text is
        // non-empty. INVISIBLE, unlike GONE, keeps the view's space in the layout.
        if (showSubMill && (stuffText = song.stuffInfo) != null && !stuffText.equals("")) {
            holder.stuffInfoText.setText(stuffText);
            holder.stuffInfoText.setVisibility(View.VISIBLE);
        } else {
            holder.stuffInfoText.setVisibility(View.INVISIBLE);
        }

        // handleMoreMenuClick reads this tag to learn which row's menu was tapped.
        holder.moreMenuView.setTag(position);
        return rowView;
    }

    /**
     * Two types in singer detail, so ListView recycles title rows and song rows separately; one
     * type for every other list.
     */
    @Override
    public int getViewTypeCount() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[25] >> 5 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 33806);
            if (result.isSupported) {
                return (Integer) result.result;
            }
        }
        return !"listtype_singerdetail".equals(this.listType) ? 1 : 2;
    }

    /**
     * Returns the first index in songs whose priviNixMid equals songId. It returns -1 when songId
     * is null or empty or nothing matches. extraSongs is not searched.
     */
    public int indexOfSong(String songId) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[39] >> 6 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(songId, this, 33919);
            if (result.isSupported) {
                return (Integer) result.result;
            }
        }
        int foundIndex = -1;
        for (int i = 0; i < this.songs.size(); i++) {
            if (!StringUtils.isEmpty(songId) && songId.equals(this.songs.get(i).priviNixMid)) {
                foundIndex = i;
                break;
            }
        }
        return foundIndex;
    }

    /**
     * Builds the menu in a fixed order, download at index 0 and share at index 1, which matches
     * the indices menuDialogClickListener handles. The download item is enabled only for state 5
     * on a song not yet downloaded.
     */
    public final ArrayList<CommonBottomSheetDialog.BottomSheetItemData> buildMenuItems(VodSongModel song) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[33] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(song, this, 33869);
            if (result.isSupported) {
                return (ArrayList) result.result;
            }
        }

        ArrayList<CommonBottomSheetDialog.BottomSheetItemData> items = new ArrayList<>();
        CommonBottomSheetDialog.BottomSheetItemData downloadItem = new CommonBottomSheetDialog.BottomSheetItemData();
        downloadItem.setIconRes(R.drawable.actionsheet_icon_download);

        if (song.isDownloaded) {
            downloadItem.setEnabled(false);
            downloadItem.setTitle(GlobalRuntime.getContext().getString(R.string.download_complete));
        } else {
            // Codes as in getView. 3 shows complete, as isDownloaded does, and 6 shows failure. A
            // code not listed here leaves the item with only its icon set, and no title or enabled
            // state set here.
            switch (song.displayLimit) {
                case 0:
                    downloadItem.setEnabled(false);
                    downloadItem.setTitle(GlobalRuntime.getContext().getString(R.string.accompany_waiting_download));
                    break;
                case 1:
                    downloadItem.setEnabled(false);
                    downloadItem.setTitle(GlobalRuntime.getContext().getString(R.string.accompany_under_download));
                    break;
                case 2:
                    downloadItem.setEnabled(false);
                    downloadItem.setTitle(GlobalRuntime.getContext().getString(R.string.accompany_pause_download));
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
                case 8:
                    downloadItem.setEnabled(false);
                    downloadItem.setTitle(GlobalRuntime.getContext().getString(R.string.accompany_pause_download));
                    break;
            }
        }

        items.add(downloadItem);

        CommonBottomSheetDialog.BottomSheetItemData shareItem = new CommonBottomSheetDialog.BottomSheetItemData();
        shareItem.setKey("Menu_Share");
        shareItem.setTitle(GlobalRuntime.getContext().getString(R.string.share));
        shareItem.setIconRes(R.drawable.feed_icon_share);
        items.add(shareItem);

        return items;
    }

    /**
     * Report code for menu exposure by list type: 7 for singer detail, 8 for theme detail, and 501
     * or 502 for the done list depending on isOwn. Any other type, listtype_themedetail_new
     * included, gives -1, which showMoreMenu treats as no report.
     */
    public final int getReportType() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[35] >> 3 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 33884);
            if (result.isSupported) {
                return (Integer) result.result;
            }
        }
        int typeCode = -1;
        if (this.listType.equals("listtype_singerdetail")) {
            typeCode = 7;
        } else if (this.listType.equals("listtype_themedetail")) {
            typeCode = 8;
        } else if (this.listType.equals("listtype_done")) {
            typeCode = this.isOwn ? 501 : 502;
        }
        return typeCode;
    }

    /**
     * Opens the menu only for the more_menu view carrying an Integer tag, which getView sets to
     * the row position. Null views, other views and untagged ones are ignored.
     */
    public final void handleMoreMenuClick(View view) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[42] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(view, this, 33938).isSupported) {
            return;
        }
        if (view == null) {
            return;
        }
        if (view.getId() == R.id.more_menu && (view.getTag() instanceof Integer)) {
            showMoreMenu(this.context, ((Integer) view.getTag()).intValue());
        }
    }

    /**
     * The HQ state comes from both song masks through the view's own setter.
     */
    public final void bindHqIcon(UgcTypeTextView hqIconView, VodSongModel song) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[38] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{hqIconView, song}, this, 33909).isSupported) {
            return;
        }
        hqIconView.setHqStateByMasks(song.songMask, song.songMaskExt);
    }

    /**
     * updateDownloadState refreshes through this override and its proxy check. updateSongs and
     * updateLocalSongs call super directly and skip the check.
     */
    @Override
    public void notifyDataSetChanged() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[21] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 33774).isSupported) {
            return;
        }
        super.notifyDataSetChanged();
    }

    /**
     * Forwards the position to onDownloadRequested of the live listener; an absent or collected
     * listener makes this a no-op.
     */
    public final void startDownload(int position) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[43] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(Integer.valueOf(position), this, 33948).isSupported) {
            return;
        }
        WeakReference<SongActionListener> ref = this.listenerRef;
        if (ref != null) {
            SongActionListener listener = ref.get();
            if (listener != null) {
                LogUtil.i("CommonSongListAdapter", "listenerInstance download");
                listener.onDownloadRequested(position);
            }
        }
    }

    /**
     * Forwards the position to onDeleteRequested of the live listener; an absent or collected
     * listener makes this a no-op.
     */
    public final void requestDelete(int position) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[44] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(Integer.valueOf(position), this, 33958).isSupported) {
            return;
        }
        WeakReference<SongActionListener> ref = this.listenerRef;
        if (ref != null) {
            SongActionListener listener = ref.get();
            if (listener != null) {
                listener.onDeleteRequested(position);
            }
        }
    }

    /**
     * Stores the position before anything else, so a later menu choice sees it; this happens even
     * when the item is null and no dialog opens, as for the title row. Choices go through
     * onBottomSheetItemClick to menuDialogClickListener, and cancelling dismisses through
     * dismissSafely. After the dialog is shown, two exposure reports are sent when the list type
     * has a report code.
     */
    public void showMoreMenu(Context context, int position) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[31] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{context, position}, this, 33854).isSupported) {
            return;
        }

        this.selectedPosition = position;
        VodSongModel song = (VodSongModel) getItem(position);
        if (song == null) {
            return;
        }

        ArrayList<CommonBottomSheetDialog.BottomSheetItemData> menuItems = buildMenuItems(song);
        CommonBottomSheetDialog.Builder builder = new CommonBottomSheetDialog.Builder(context)
                .setOnCancelListener2(dialog -> dismissSafely(dialog))
                .setItems(menuItems);
        builder.setOnItemSelectListener((dialog, index, item) ->
                onBottomSheetItemClick(dialog, index, item));

        builder.build().show();

        int reportType = getReportType();
        if (reportType != -1) {
            KaraokeProvider.getReporter().followReporter.reportMenuExposure(reportType, song.priviNixMid);
            KaraokeProvider.getReporter().followReporter.reportMenuExposureDetail(reportType, song.priviNixMid,
                    song.traceId, song.algoType, song.algorithmId, song.reasonSource);
        }
    }

    /**
     * Static, and reads nothing from the adapter. On screens narrower than 720 real pixels the tag
     * is hidden; otherwise its text is set from the type and song masks. Its click listener is
     * cleared in both cases.
     */
    public static void bindIconTag(UgcTypeTextView iconTagView, VodSongModel song,
                                   View.OnClickListener listener) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[45] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{iconTagView, song, listener}, null, 33966).isSupported) {
            return;
        }

        int screenWidth = ScreenUtil.getRealScreenWidth();
        if (screenWidth < 720) {
            iconTagView.setVisibility(View.GONE);
            iconTagView.setOnClickListener(null);
        } else {
            iconTagView.setOnClickListener(null);
            iconTagView.setTextByMasks(song.typeMask, song.songMask, song.songMaskExt);
        }
    }

    /**
     * Dismiss that tolerates null, used as the menu's cancel listener.
     */
    public static void dismissSafely(DialogInterface dialog) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[48] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(dialog, null, 33987).isSupported) {
            return;
        }
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Passes only the selected index on to menuDialogClickListener.onClick; the item's key and
     * title are not read here.
     */
    private void onBottomSheetItemClick(CommonBottomSheetDialog dialog, int index,
                                        CommonBottomSheetDialog.BottomSheetItemData item) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[47] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{dialog, index, item}, this, 33977).isSupported) {
            return;
        }
        this.menuDialogClickListener.onClick(dialog, index);
    }

    /**
     * Sets songs to the given list. For listtype_themedetail only, the theme listener is told
     * first, so an OnItemExposureListener clears its exposure items before rows are rebound and
     * reported again.
     */
    public void updateSongs(List<VodSongModel> newSongs) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[19] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(newSongs, this, 33754).isSupported) {
            return;
        }

        LogUtil.i("CommonSongListAdapter", "update");
        this.songs = newSongs;

        if (this.themeListenerRef != null && this.listType.equals("listtype_themedetail")) {
            ThemeDetailListener listener = this.themeListenerRef.get();
            if (listener != null) {
                listener.onListUpdated();
            }
        }
        super.notifyDataSetChanged();
    }

    /**
     * Finds the song by id in songs only; unknown ids are ignored. A stateCode of 1 for a song
     * already at 1 returns early with no progress update and no refresh. Otherwise progress and
     * state are stored, isDownloaded becomes true only for state 3, and the list refreshes.
     */
    public void updateDownloadState(String songId, float progress, int stateCode) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[40] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{songId, Float.valueOf(progress), Integer.valueOf(stateCode)},
                this, 33925).isSupported) {
            return;
        }
        int idx = indexOfSong(songId);
        if (idx != -1) {
            VodSongModel song = this.songs.get(idx);
            if (stateCode == 1 && song.displayLimit == 1) {
                return;
            }
            song.downloadProgress = progress;
            song.displayLimit = stateCode;
            if (stateCode == 3) {
                song.isDownloaded = true;
            } else {
                song.isDownloaded = false;
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Sets the list that getView's local-match scan reads, then refreshes every row; null clears
     * all local matches.
     */
    public void updateLocalSongs(List<VodSongModel> localSongList) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[20] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(localSongList, this, 33763).isSupported) {
            return;
        }
        LogUtil.i("CommonSongListAdapter", "updateLocalSongInfo");
        this.localSongs = localSongList;
        super.notifyDataSetChanged();
    }
}
