/*
 * Holds the child views of one album row and wires its click behaviour for the mode the adapter
 * passes in. create inflates a row and stores a new holder as its tag, or returns a recycled view
 * unchanged; bind then fills the cover and text from the AlbumListItem and sets the listeners. In
 * mode 0 a tap opens the album detail screen. In mode 1 a tap toggles selection, or explains why
 * the album cannot be chosen. Mode 2 opens details on tap and reports long presses to the
 * adapter's listener. Each listener captures its item, and rebinding a recycled row replaces the
 * click listener with one for the new item.
 */
package album.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import album.config.AlbumLimitConfig;
import app.audio.GlobalRuntime;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.wesing.album.ui.AlbumDetailFragment;
import com.tencent.ralroza.lib_common_ui.widget.emotext.EmoTextview;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.lordaren.base.util.ToastUtils;
import com.lordaren.img.image.view.AsyncImageView;
import com.belrinor.singpal.R;
import report2.ReporterHolder;

public class AlbumListItemHolder {
    public CheckBox checkBox;
    public AsyncImageView cover;
    public EmoTextview firstLine;
    public EmoTextview secondLine;
    public View itemView;
    public KtvBaseFragment fragment;
    public TextView numText;
    public TextView favourText;
    public TextView shareText;
    public AlbumListAdapter.AlbumLongClickListener listener;
    public View separator;

    /**
     * Runs once per inflated row from create. It looks up every child by id so that bind can reuse
     * the references.
     */
    public AlbumListItemHolder(View view, KtvBaseFragment fragment, AlbumListAdapter.AlbumLongClickListener albumLongClickListener) {
        this.fragment = fragment;
        this.listener = albumLongClickListener;
        this.itemView = view;
        this.checkBox = (CheckBox) view.findViewById(R.id.album_list_item_check_box);
        this.cover = (AsyncImageView) view.findViewById(R.id.album_list_item_cover);
        this.firstLine = (EmoTextview) view.findViewById(R.id.album_list_item_first_line);
        this.secondLine = (EmoTextview) view.findViewById(R.id.album_list_item_second_line);
        this.numText = (TextView) view.findViewById(R.id.album_lis_num);
        this.favourText = (TextView) view.findViewById(R.id.album_lis_favour);
        this.shareText = (TextView) view.findViewById(R.id.album_lis_share);
        this.separator = view.findViewById(R.id.album_list_item_sperator_line);
    }

    /**
     * Static factory used by the adapter's getView. A non-null convertView is returned unchanged,
     * because its tag already holds the holder built on first inflation. Inflating with the parent
     * and attachToRoot false gives the row the parent's layout params without adding the row to
     * the parent.
     */
    public static View create(Context context, View convertView, ViewGroup parent, KtvBaseFragment fragment, AlbumListAdapter.AlbumLongClickListener albumLongClickListener) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && ((switches16[165] >> 7) & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{context, convertView, parent, fragment, albumLongClickListener}, null, 37328);
            if (proxyMoreArgs.isSupported) {
                return (View) proxyMoreArgs.result;
            }
        }
        if (convertView == null) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.album_list_item_layout, parent, false);
            inflate.setTag(new AlbumListItemHolder(inflate, fragment, albumLongClickListener));
            return inflate;
        }
        return convertView;
    }

    public void bind(final AlbumListItem item, int type) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && ((switches16[161] >> 1) & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{item, Integer.valueOf(type)}, this, 37290).isSupported) {
            return;
        }
        // The default image is set before the URL, so a placeholder shows while the cover loads,
        // including on recycled rows.
        this.cover.setAsyncDefaultImage(R.drawable.album_default_cover);
        this.cover.setAsyncImage(item.album.coverUrl);
        this.firstLine.setText(item.album.albumName);
        this.secondLine.setText(item.album.albumDesc);
        // The counts are shown as plain decimal strings through concatenation with an empty
        // string.
        this.numText.setText(item.album.playCount + "");
        this.favourText.setText(item.album.favourCount + "");
        this.shareText.setText(item.album.shareCount + "");
        // type is the adapter's args.mode. Any value other than 0, 1 or 2 only fills the cover and
        // text and sets no listener.
        switch (type) {
            case 0:
                // 8 is View.GONE, so browse mode shows no checkbox.
                this.checkBox.setVisibility(8);
                this.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        byte[] switches16 = SwordSwitches.switches16;
                        if (switches16 != null && ((switches16[158] >> 0) & 1) > 0 && SwordProxy.proxyOneArg(v, this, 37265).isSupported) {
                            return;
                        }
                        // Reports the album id, then opens the detail screen with the id under the
                        // "albumid" key.
                        ReporterHolder.albumReporter.report(item.album.albumId);
                        Bundle bundle = new Bundle();
                        bundle.putString("albumid", item.album.albumId);
                        AlbumListItemHolder.this.fragment.startFragment(AlbumDetailFragment.class, bundle);
                    }
                });
                break;
            case 1:
                // An enabled item lets the user toggle it, and the box starts from the item's
                // current selected flag.
                if (item.enabled) {
                    this.checkBox.setEnabled(true);
                    this.checkBox.setChecked(item.selected);
                    this.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            byte[] switches16 = SwordSwitches.switches16;
                            if (switches16 != null && ((switches16[158] >> 6) & 1) > 0 && SwordProxy.proxyOneArg(v, this, 37271).isSupported) {
                                return;
                            }
                            CheckBox checkBox = AlbumListItemHolder.this.checkBox;
                            // Flips the box first and then copies its state into the item, so
                            // getSelectedAlbums sees the choice. For example, an unchecked box
                            // becomes checked and item.selected becomes true.
                            checkBox.setChecked(!checkBox.isChecked());
                            item.selected = AlbumListItemHolder.this.checkBox.isChecked();
                        }
                    });
                } else {
                    // A disabled item shows its state but cannot change it. A tap only explains
                    // why.
                    this.checkBox.setEnabled(false);
                    this.checkBox.setChecked(item.selected);
                    this.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            byte[] switches16 = SwordSwitches.switches16;
                            if (switches16 != null && ((switches16[159] >> 1) & 1) > 0 && SwordProxy.proxyOneArg(v, this, 37274).isSupported) {
                                return;
                            }
                            // A selected but disabled album is one that already holds the work.
                            // Otherwise a full album gets the limit message, and if neither case
                            // applies the tap does nothing.
                            if (item.selected) {
                                ToastUtils.showShort(GlobalRuntime.getResources3().getString(R.string.song_already_added_to_album));
                            } else if (item.album.songNum >= AlbumLimitConfig.getMaxSongNum()) {
                                ToastUtils.showShort(GlobalRuntime.getResources3().getString(R.string.album_already_has_max_song_num));
                            }
                        }
                    });
                }
                break;
            case 2:
                this.checkBox.setVisibility(8);
                this.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        byte[] switches16 = SwordSwitches.switches16;
                        if (switches16 != null && ((switches16[158] >> 4) & 1) > 0 && SwordProxy.proxyOneArg(v, this, 37269).isSupported) {
                            return;
                        }
                        ReporterHolder.albumReporter.report(item.album.albumId);
                        Bundle bundle = new Bundle();
                        bundle.putString("albumid", item.album.albumId);
                        AlbumListItemHolder.this.fragment.startFragment(AlbumDetailFragment.class, bundle);
                    }
                });
                // Long presses are handled only in this mode and go to the adapter's listener.
                this.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        byte[] switches16 = SwordSwitches.switches16;
                        if (switches16 != null && ((switches16[158] >> 1) & 1) > 0) {
                            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(v, this, 37266);
                            if (proxyOneArg.isSupported) {
                                return ((Boolean) proxyOneArg.result).booleanValue();
                            }
                        }
                        AlbumListItemHolder.this.listener.onAlbumLongClick(item.album);
                        // Returning true marks the long press as consumed.
                        return true;
                    }
                });
                break;
        }
    }

    /**
     * Called by the adapter for the last row. It sets the separator's start margin to 0 so the
     * separator spans the full row, and the cast requires the separator to sit in a
     * RelativeLayout.
     */
    public void resetSeparatorMargin() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && ((switches16[164] >> 1) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 37314).isSupported) {
            return;
        }
        ((RelativeLayout.LayoutParams) this.separator.getLayoutParams()).setMarginStart(0);
    }
}
