/*
 * Bottom-sheet menu for an accompaniment item: a header card with cover, title, singer and size
 * sits above a list of action rows. A Builder fills one SongDialogParams from a song, a UGC topic
 * or a solo album, and the song and UGC setters also send a report chosen by network type. build
 * hands that same object to the dialog, whose onCreate inflates the layout and then calls
 * initViews. A row tap may store a reminder time, then passes the position to the listener and
 * dismisses. Several methods first check SwordSwitches and SwordProxy and return early when the
 * proxy reports support.
 */
package com.tencent.ralroza.musicdownloaddialogcomponent;

import BRIVERO.UgcTopic;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.account.AccountFacade;
import app.audio.GlobalRuntime;
import app.audio.PrefsUtil;
import app.songdialog.DialogView;
import app.songdialog.OnResultListener;
import app.songdialog.SongDialogParams;
import app.ralroza.switches.NetworkUtil;

import com.tencent.karaoke.KaraokeProvider;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.utils.CoverUtil;
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.CommonBaseBottomSheetDialog;
import com.tencent.ralroza.lib_common_ui.widget.emotext.EmoTextview;
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.CornerAsyncImageView;
import com.belrinor.singpal.R;

import displayutil.DisplayUtil;

import java.util.Calendar;
import java.util.Objects;

import obmelin.WebappSoloAlbumInfo;

import braneno.SongInfo;

import ui.network.NoWifiDialog;

import util.number.NumberFormatUtils;

public class RenteTraManageMenuDialog extends CommonBaseBottomSheetDialog implements DialogView, View.OnClickListener {

    /**
     * The object the Builder filled, held by reference rather than copied, and read by initViews,
     * onCreate, onItemClick and the adapter.
     */
    public SongDialogParams menuParams;
    public LinearLayout contentArea;
    public TextView songNameView;
    public CornerAsyncImageView coverImage;
    public EmoTextview singerNameView;
    public TextView songSizeView;
    public TextView songIconView;
    /**
     * Set through setIcon and read by the adapter for row 0, whose message is hidden while this is
     * 0.
     */
    public int count = 0;
    public static String TAG = "RenteTraManageMenuDialog";

    public RenteTraManageMenuDialog(Context context, SongDialogParams menuParams) {
        super(context);
        this.menuParams = menuParams;
    }

    /**
     * Fills the header from the first source present: songInfo, then a UGC topic that has both
     * song_info and user, then a solo album. It must run after setContentView, because every view
     * here comes from findViewById.
     */
    public final void initViews() {
        byte[] switches = SwordSwitches.switches19;
        if (switches != null && ((switches[148] >> 3) & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 44388).isSupported) {
                return;
            }
        }
        // Taps on the outer content reach onClick and dismiss the dialog. The inner card is
        // registered too, so its taps are absorbed and do not fall through to the outer content.
        findViewById(R.id.local_accompany_menu_dialog_content).setOnClickListener(this);
        contentArea = (LinearLayout) findViewById(R.id.local_accompany_content_area);
        contentArea.setOnClickListener(this);

        ListView listView = (ListView) findViewById(R.id.local_accompany_menu_dialog_list_view);
        // Row text comes from menuParams.items, and the inner adapter also reads this dialog's
        // count and autoDismiss.
        ItemAdapter adapter = new ItemAdapter( menuParams.context, R.layout.dialog_bottom_sheet_list_item_layout, R.id.item_title, menuParams.items);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((this::onItemClick));

        coverImage = findViewById(R.id.local_accompany_cover);
        songNameView = findViewById(R.id.local_accompany_song_name);
        singerNameView = findViewById(R.id.local_accompany_singer_name);
        songSizeView = findViewById(R.id.local_accompany_song_size);
        songIconView = findViewById(R.id.local_accompany_song_icon);
        if(this.menuParams.songInfo != null) {
            // An iIsHaveMidi above zero shows the extra song icon, and zero or below hides it.
            if(this.menuParams.songInfo.iIsHaveMidi > 0) {
                songIconView.setVisibility(View.VISIBLE);
            }else{
                songIconView.setVisibility(View.GONE);
            }
            songNameView.setText(this.menuParams.songInfo.strSongName);
            singerNameView.setText(this.menuParams.songInfo.strSingerName);
            // A zero file size hides the size label rather than showing "0M".
            if(this.menuParams.songInfo.iMusicFileSize != 0) {
                songSizeView.setText(NumberFormatUtils.INSTANCE.formatMegabytes(this.menuParams.songInfo.iMusicFileSize) +"M");
                songSizeView.setVisibility(View.VISIBLE);
            }else{
                songSizeView.setVisibility(View.GONE);
            }

            CoverUtil.INSTANCE.setCover(coverImage, this.menuParams.songInfo.strCoverUrl,this.menuParams.songInfo.strAlbumMid, this.menuParams.songInfo.strSingerMid, null);

        } else if (this.menuParams.ugcTopic != null && this.menuParams.ugcTopic.song_info != null && this.menuParams.ugcTopic.user != null) {
            songIconView.setVisibility(View.GONE);
            songNameView.setText(this.menuParams.ugcTopic.song_info.name);
            singerNameView.setText(this.menuParams.ugcTopic.user.nick);
            // For a UGC topic the size is the size argument that setUgcParams stored as
            // menuParams.count.
            if(this.menuParams.count != 0) {
                songSizeView.setText(NumberFormatUtils.INSTANCE.formatMegabytes(this.menuParams.count) +"M");
                songSizeView.setVisibility(View.VISIBLE);
            }else{
                songSizeView.setVisibility(View.GONE);
            }
            String urlAlbum = this.menuParams.songInfo == null ? null : this.menuParams.songInfo.strAlbumMid;
            String urlSinger = this.menuParams.songInfo == null ? null : this.menuParams.songInfo.strSingerMid;

            CoverUtil.INSTANCE.setCover(coverImage, this.menuParams.ugcTopic.cover, urlAlbum, urlSinger, null);
        } else if (this.menuParams.soloAlbumInfo != null) {
            songIconView.setVisibility(View.GONE);
            coverImage.setAsyncImage(this.menuParams.soloAlbumInfo.strSoloAlbumPic);
            songNameView.setText(this.menuParams.soloAlbumInfo.strSoloAlbumName);
            singerNameView.setText(this.menuParams.message);
            songSizeView.setText(GlobalRuntime.getContext().getString(R.string.vod_n_pieces, this.menuParams.duration));
        } else {
            // 歌曲信息不全
            Objects.requireNonNull(this.menuParams);
        }

    }

    /**
     * Collects settings into one SongDialogParams. Call one of the set*Params methods before
     * build, because build passes this same object to the dialog, and later setter calls still
     * change what the dialog holds.
     */
    public static class Builder {
        public SongDialogParams params;

        public Builder(Context context) {
            params = new SongDialogParams();
            params.context = context;
        }

        /**
         * When the proxy reports support, its result is returned as the dialog.
         */
        public RenteTraManageMenuDialog build() {
            byte[] switches = SwordSwitches.switches19;
            if (switches != null && ((switches[148] >> 6) & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 44391);
                if (result.isSupported) {
                    return (RenteTraManageMenuDialog) result.result;
                }
            }
            RenteTraManageMenuDialog dialog = new RenteTraManageMenuDialog(params.context, params);
            return dialog;
        }


        /**
         * Stores the song settings and sends one report. autoDismiss selects the download report
         * and otherwise the sing report, while Wi-Fi selects the wifi variant over mobile. For
         * example, autoDismiss true on a mobile network sends reportDownloadMobile(selectedIndex,
         * strPriviNixMid). info must be non-null, because its strPriviNixMid is read for the
         * report.
         */
        public Builder setSongParams(CharSequence[] items, SongInfo info, boolean cancelable, boolean autoDismiss, int selectedIndex, OnResultListener listener) {
            byte[] switches = SwordSwitches.switches19;
            if (switches != null && ((switches[146] >> 5) & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{items, info, cancelable, autoDismiss, Integer.valueOf(selectedIndex), listener}, this, 44374);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
            }
            params.items = items;
            params.listener = listener;
            params.songInfo = info;
            params.cancelable = cancelable;
            params.autoDismiss = autoDismiss;
            params.selectedIndex = selectedIndex;

            boolean isOnlyWifi = NetworkUtil.isWifi();
            if (autoDismiss) {
                if (isOnlyWifi) {
                    KaraokeProvider.getReporter().accompanyReporter.reportDownloadWifi(selectedIndex, info.strPriviNixMid);
                } else {
                    KaraokeProvider.getReporter().accompanyReporter.reportDownloadMobile(selectedIndex, info.strPriviNixMid);
                }
            } else {
                if (isOnlyWifi) {
                    KaraokeProvider.getReporter().accompanyReporter.reportSingWifi(selectedIndex, info.strPriviNixMid);
                } else {
                    KaraokeProvider.getReporter().accompanyReporter.reportSingMobile(selectedIndex, info.strPriviNixMid);
                }
            }

            return this;
        }

        /**
         * Stores only the solo album settings and sends no report. Its count argument goes into
         * duration, which initViews uses for the piece-count text.
         */
        public Builder setSoloAlbumParams(CharSequence[] items, String message, long count, WebappSoloAlbumInfo soloAlbumInfo, boolean cancelable, boolean autoDismiss, int selectedIndex, OnResultListener listener) {
            params.items = items;
            params.listener = listener;
            params.soloAlbumInfo = soloAlbumInfo;
            params.duration = count;
            params.message = message;
            params.cancelable = cancelable;
            params.autoDismiss = autoDismiss;
            params.selectedIndex = selectedIndex;
            return this;
        }


        /**
         * Uses the same report choice as setSongParams, keyed by ugcTopic.ugc_id, so ugcTopic must
         * be non-null. size is stored as params.count and shown in the header as megabytes.
         */
        public Builder setUgcParams(CharSequence[] items, UgcTopic ugcTopic, int size, boolean cancelable, boolean autoDismiss, int selectedIndex, OnResultListener listener) {
            byte[] switches = SwordSwitches.switches19;
            if (switches != null && ((switches[147] >> 7) & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{items, ugcTopic, Integer.valueOf(size), cancelable, autoDismiss, Integer.valueOf(selectedIndex), listener}, this, 44384);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
            }
            params.items = items;
            params.listener = listener;
            params.ugcTopic = ugcTopic;
            params.count = size;
            params.cancelable = cancelable;
            params.autoDismiss = autoDismiss;
            params.selectedIndex = selectedIndex;

            boolean isOnlyWifi = NetworkUtil.isWifi();
            if (autoDismiss) {
                if (isOnlyWifi) {
                    KaraokeProvider.getReporter().accompanyReporter.reportDownloadWifi(selectedIndex, ugcTopic.ugc_id);
                } else {
                    KaraokeProvider.getReporter().accompanyReporter.reportDownloadMobile(selectedIndex, ugcTopic.ugc_id);
                }
            } else {
                if (isOnlyWifi) {
                    KaraokeProvider.getReporter().accompanyReporter.reportSingWifi(selectedIndex, ugcTopic.ugc_id);
                } else {
                    KaraokeProvider.getReporter().accompanyReporter.reportSingMobile(selectedIndex, ugcTopic.ugc_id);
                }
            }

            return this;
        }

        /**
         * Only stores the listener; onCreate applies it, and it stays null if never set.
         */
        public Builder setCancelListener(DialogInterface.OnCancelListener cancelListener) {
            params.cancelListener = cancelListener;
            return this;
        }
    }

    /**
     * Stores the value in count for the adapter's row 0 rather than setting an icon. getView reads
     * count each time it builds a row.
     */
    @Override
    public void setIcon(int icon) {
        this.count = icon;
    }

    /**
     * Row 0 first stores a reminder timestamp. The listener, if set, gets the position, and the
     * dialog is dismissed after every tap, even without a listener.
     */
    private void onItemClick(final AdapterView<?> parent, View view, int position, long id) {
        byte[] switches = SwordSwitches.switches19;
        if (switches != null && ((switches[150] >> 1) & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{parent, view, Integer.valueOf(position), Long.valueOf(id)}, this, 44402).isSupported) {
                return;
            }
        }
        if (menuParams.listener != null) {

            if (position == 0) {
                // The preferences file name is user_config_ followed by the last login time, so
                // each login time gets its own file.
                SharedPreferences sharedPreferencesUid = PrefsUtil.openPrefs(
                        "user_config_" + AccountFacade.INSTANCE.getLastLoginTime(), 0);
                Calendar calendar = Calendar.getInstance();
                int day = calendar.get(Calendar.DAY_OF_WEEK);
                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                // Time from now to the end of the week: (7 - DAY_OF_WEEK) days plus (24 - hour)
                // hours, in milliseconds. Tuesday (3) at hour 10 gives 4 × 86,400,000 + 14 ×
                // 3,600,000 = 396,000,000 ms, about 110 hours. The largest value, Sunday at hour
                // 0, is 604,800,000, which fits in an int.
                int shutRemindTime = (7 - day) * 24 * 60 * 60 * 1000 + (24 - hour) * 60 * 60 * 1000;
                if (sharedPreferencesUid != null) {
                    sharedPreferencesUid.edit().putLong("user_config_net_notify_date",
                            (System.currentTimeMillis() + shutRemindTime)).apply();
                }
                // Set even when the preferences file could not be opened, because it sits outside
                // the null check.
                NoWifiDialog.timedNoticeShown = true;
            }
            // The listener receives the tapped position and the same params object the Builder
            // filled.
            menuParams.listener.onResult(position, menuParams);
        }
        dismiss();
    }

    /**
     * Taps on the inner card return without closing the dialog; the other registered view, the
     * outer content, dismisses it.
     */
    @Override
    public void onClick(View v) {
        byte[] switches = SwordSwitches.switches19;
        if (switches != null && ((switches[149] >> 7) & 1) > 0) {
            if (SwordProxy.proxyOneArg(v, this, 44400).isSupported) {
                return;
            }
        }
        if (v.getId() == R.id.local_accompany_content_area) {
            return;
        }
        dismiss();
    }

    /**
     * setContentView must come before initViews, whose findViewById calls need the inflated
     * layout. This method always makes the dialog cancelable and does not read params.cancelable.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] switches = SwordSwitches.switches19;
        if (switches != null && ((switches[147] >> 1) & 1) > 0) {
            if (SwordProxy.proxyOneArg(savedInstanceState, this, 44378).isSupported) {
                return;
            }
        }
        super.onCreate(savedInstanceState);

        setCancelable(true);
        setContentView(R.layout.local_accompany_menu_dialog);
        // Passes the Builder's cancel listener, which may be null.
        setOnCancelListener(menuParams.cancelListener);
        initViews();
    }

    /**
     * Adds the proxy check and otherwise delegates straight to the dialog superclass.
     */
    @Override
    public void setOnCancelListener(@Nullable OnCancelListener listener) {
        byte[] switches = SwordSwitches.switches19;
        if (switches != null && ((switches[147] >> 6) & 1) > 0) {
            if (SwordProxy.proxyOneArg(listener, this, 44383).isSupported) {
                return;
            }
        }
        super.setOnCancelListener(listener);
    }

    /**
     * An inner, non-static class, so getView can read the dialog's count and menuParams.
     */
    public class ItemAdapter extends ArrayAdapter<CharSequence> {

        /**
         * The same array passed to the superclass; getView indexes it directly by position.
         */
        public CharSequence[] items;

        public ItemAdapter(@NonNull Context context, int resource, int textViewResourceId, @NonNull CharSequence[] objects) {
            super(context, resource, textViewResourceId, objects);
            this.items = objects;
        }

        /**
         * Each call inflates a new row, sets its height to 60dp and its title from items. Row 0
         * takes its message from count, hidden at 0, and shows the download icon when autoDismiss
         * is set or the sing icon otherwise. Every later row shows the delay icon and the fixed
         * tips text.
         */
        @NonNull
        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            byte[] switches = SwordSwitches.switches19;
            if (switches != null && ((switches[146] >> 3) & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(position), convertView, parent}, this, 44372);
                if (result.isSupported) {
                    return (View) result.result;
                }
            }
            View listItem = LayoutInflater.from(getContext()).inflate(R.layout.dialog_bottom_sheet_list_item_layout, null);
            AbsListView.LayoutParams lp = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                    DisplayUtil.INSTANCE.dipToPx(60.0F));
            listItem.setLayoutParams(lp);
            TextView messageView = (TextView) listItem.findViewById(R.id.item_message);
            TextView titleView = (TextView) listItem.findViewById(R.id.item_title);
            View iconView = listItem.findViewById(R.id.item_icon);
            titleView.setText(items[position]);

            if (position == 0) {
                if (count != 0) {
                    messageView.setVisibility(View.VISIBLE);
                    messageView.setText(count);
                } else {
                    messageView.setVisibility(View.GONE);
                }
                if (menuParams.autoDismiss) {
                    iconView.setBackgroundResource(R.drawable.actionsheet_icon_download);
                } else {
                    iconView.setBackgroundResource(R.drawable.actionsheet_icon_sing);
                }
            } else {
                iconView.setBackgroundResource(R.drawable.actionsheet_icon_delay);
                messageView.setVisibility(View.VISIBLE);
                Objects.requireNonNull(menuParams);
                messageView.setText(R.string.local_accompany_menu_tips);
            }

            return listItem;
        }
    }
}
