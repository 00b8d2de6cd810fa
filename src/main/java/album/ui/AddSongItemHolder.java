/*
 * Caches the child views of an add-song row and fills them from an OpusInfoCacheData. init must
 * run once on the inflated row before bind, because bind writes through the fields that init sets.
 * bind shows the cover, name and listen count, and also a level icon when the work's rank maps to
 * one.
 */
package album.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.karaoke.common.database.entity.user.OpusInfoCacheData;
import com.tencent.karaoke.util.IconLevelUtils;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.emotext.EmoTextview;
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.CornerAsyncImageView;
import com.belrinor.singpal.R;

public class AddSongItemHolder {
    public View itemView;
    public CheckBox checkBox;
    public CornerAsyncImageView cover;
    public EmoTextview songName;
    public ImageView levelIcon;
    public TextView listenNum;
    public ImageView dragHandle;
    public View dragSeparator;

    /**
     * Looks up each child of the row by id and keeps the references, so later binds need no
     * further lookups.
     */
    public void init(View convertView) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && ((switches16[160] >> 3) & 1) > 0 && SwordProxy.proxyOneArg(convertView, this, 37284).isSupported) {
            return;
        }
        this.itemView = convertView;
        this.checkBox = (CheckBox) convertView.findViewById(R.id.album_add_song_item_check_box);
        this.cover = (CornerAsyncImageView) convertView.findViewById(R.id.album_add_song_item_cover);
        this.songName = (EmoTextview) convertView.findViewById(R.id.album_add_song_item_song_name);
        this.levelIcon = (ImageView) convertView.findViewById(R.id.album_add_song_item_level_icon);
        this.listenNum = (TextView) convertView.findViewById(R.id.album_add_song_item_listen_num);
        this.dragHandle = (ImageView) convertView.findViewById(R.id.album_add_song_item_drag_handle);
        this.dragSeparator = convertView.findViewById(R.id.album_add_song_item_drag_sperator);
    }

    public void bind(OpusInfoCacheData createInfo) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && ((switches16[158] >> 7) & 1) > 0 && SwordProxy.proxyOneArg(createInfo, this, 37272).isSupported) {
            return;
        }
        this.cover.setAsyncImage(createInfo.opusCoverUrl);
        this.songName.setText(createInfo.opusName);
        // getLevelIcon returns -1 when the rank has no icon, and the icon is then hidden. Setting
        // visibility on both branches keeps a recycled row from showing a previous work's icon.
        if (IconLevelUtils.getLevelIcon(createInfo.rank) != -1) {
            this.levelIcon.setImageResource(IconLevelUtils.getLevelIcon(createInfo.rank));
            this.levelIcon.setVisibility(View.VISIBLE);
        } else {
            this.levelIcon.setVisibility(8);
        }
        // Shows the raw count, so 12345 displays as "12345" with no grouping.
        this.listenNum.setText(Long.toString(createInfo.listenNumber));
    }
}
