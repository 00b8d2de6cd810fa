/*
 * Keeps a user's collected items in an in-memory list and binds each one to a list row. updateData
 * replaces the list, addMoreData appends to it and deleteFakeItem removes an entry by collect id,
 * and each change that alters the list is followed by notifyDataSetChanged. getView inflates or
 * reuses a row, keeps its subviews in a ViewHolder stored as the row's tag, and rebinds every
 * field for the item at that position. Tapping the avatar area opens another user's page, tapping
 * the row opens an album or a song's detail and playback, and a long press goes to the listener
 * set through setListener.
 */
package com.tencent.karaoke.module.user.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.MainThread;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.media.externel.PlaySongInfoCreator;
import com.tencent.karaoke.common.routingcenter.Modular;
import com.tencent.karaoke.common.routingcenter.PageRoute;
import com.tencent.karaoke.util.IconLevelUtils;
import com.tencent.karaoke.util.TimeFormatUtil;
import com.tencent.ralroza.lib_common_ui.widget.avatar.CommonAvatarView;
import com.tencent.ralroza.lib_common_ui.widget.emotext.EmoTextview;
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.CornerAsyncImageView;
import com.tencent.ralroza.lib_common_ui.widget.textview.NameView;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.belrinor.singpal.R;

import java.util.ArrayList;
import java.util.List;

import app.account.AccountFacade;
import app.cache.CollectCacheData;
import app.report.ScoreFlags;
import karaoke.player.KaraokePlayerController;
import router.Router;
import app.audio.GlobalRuntime;
import service.ServiceLocator;
import ugc.comment.UgcCommentPresenter;
import app.url.URLUtil2;

/**
 * Binds collected items by collectType: 1 shows an album row, 0 shows a song row, and any other
 * value clears the content and binds only the header, time and long-press listener.
 */
public class UserCollectionAdapter extends BaseAdapter
{
    private static final String TAG = "UserCollectionAdapter";
    public List<CollectCacheData> items = null;
    public Context context = null;
    public LayoutInflater inflater;
    /**
     * Cover sizes and title margins are read once per adapter from dimension resources, and the
     * int cast drops any fraction of a pixel; getView only copies these values into layout params.
     */
    public final int bigCoverLen = (int) (GlobalRuntime.getContext().getResources().getDimension(R.dimen.collect_list_item_big_cover_len));
    public final int smallCoverLen = (int) (GlobalRuntime.getContext().getResources().getDimension(R.dimen.collect_list_item_small_cover_len));
    public final int bigTitleMargin = (int) (GlobalRuntime.getContext().getResources().getDimension(R.dimen.collect_list_item_big_title_margin));
    public final int smallTitleMargin = (int) (GlobalRuntime.getContext().getResources().getDimension(R.dimen.collect_list_item_small_title_margin));
    /**
     * May stay null; long presses are then still consumed but do nothing.
     */
    public OnLongPressListener listener;
    public KtvBaseFragment fragment;

    public UserCollectionAdapter(Context context, KtvBaseFragment fragment){
        LogUtil.i(TAG, "UserCollectionAdapter.");
        // A null context falls back to the provider's context, so the inflater below always has a
        // context to use.
        this.context = context != null ? context : KaraokeProvider.getContext();
        items = new ArrayList<>();
        inflater = LayoutInflater.from(this.context);
        this.fragment = fragment;
    }

    /**
     * Replaces the whole list; a null list leaves it empty, and the view is notified in both
     * cases.
     */
    public synchronized void updateData(final List<CollectCacheData> list) {
        LogUtil.i(TAG, "updateData.");
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends a further page of items; a null list changes nothing and skips the notification.
     */
    public synchronized void addMoreData(final List<CollectCacheData> list){
        LogUtil.i(TAG, "addMoreData.");
        if(list != null){
            items.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * MainThread.
     */
    @MainThread
    public synchronized void deleteFakeItem(final String strId){
        // Removes only the first entry whose collectId equals strId and then stops, so a
        // duplicated id needs one call per copy; a null or empty id is ignored.
        LogUtil.i(TAG, "deleteFakeItem, strId: " + strId);
        if(TextUtils.isEmpty(strId)){
            LogUtil.w(TAG, "strId is null.");
            return;
        }

        if(items != null){
            for(int i = 0; i < items.size(); ++i){
                CollectCacheData data = items.get(i);
                if(strId.equals(data.collectId)){
                    items.remove(data);
                    notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    /**
     * A null list counts as zero items.
     */
    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * Returns null instead of throwing for a position at or past the end, and getView binds
     * nothing when it gets null.
     */
    @Override
    public CollectCacheData getItem(int position) {
        return items != null && items.size() > 0 && position < items.size()
                ? items.get(position)
                : null;
    }

    /**
     * The position itself serves as the id, so ids shift when items are removed or the list is
     * reloaded.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * convertView may be a recycled row, so every branch below must reset each visibility, text
     * and listener it depends on; otherwise a row that last showed an album could keep its second
     * and third lines or its cover foreground while showing a song.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.user_collection_fragment_list_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final CollectCacheData item = getItem(position);
        if (item != null) {

            // Avatar, nickname, auth icon and collection time are bound for every item, whatever
            // its collectType.
            holder.headerView.setAsyncImage(URLUtil2.getDefaultAvatarUrl(item.userId, item.userTimestamp));
            holder.headerView.setAuthValue(item.userAuthInfo);
            holder.titleView.setText(item.userNick);
            holder.titleView.setIconFromMap(item.userAuthInfo);
            holder.timeView.setText(TimeFormatUtil.formatTimeInternal(false, item.collectTime));
            holder.headerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A header tap opens the collector's user page only when the collector is not
                    // the logged-in user and the host activity is not finishing; the uid is passed
                    // in the bundle under "uid".
                    if(item.userId != AccountFacade.instance.getCurrentUid()){
                        Activity act = getFragment().getActivity();
                        if(act != null && !act.isFinishing()){
                            KaraokeProvider.getReporter().userPageReporter.reportJumpToUserPage(4299);
                            Bundle bundle = new Bundle();
                            bundle.putLong("uid", item.userId);
                            Modular.getPageRoute().openPage(getFragment(), PageRoute.User, bundle);
                        }else{
                            LogUtil.e(TAG, "mHeaderLayout->onclick, act is null or finishing.");
                        }
                    }else{
                        LogUtil.d(TAG, "mHeaderLayout->onclick, collect is user's own, will not jump.");
                    }
                }
            });

            if (item.collectType == 1) {
                holder.lineTwoView.setVisibility(View.VISIBLE);
                holder.lineThreeView.setVisibility(View.VISIBLE);
                holder.coverForegroundView.setVisibility(View.VISIBLE);
                holder.iconView.setVisibility(View.GONE);
                holder.lineOneIconView.setVisibility(View.GONE);
                holder.privateView.setVisibility(View.GONE);

                // Albums always use the big cover and the big title margin; both params objects
                // are changed in place.
                ViewGroup.LayoutParams params = holder.coverView.getLayoutParams();
                params.height = bigCoverLen;
                params.width = bigCoverLen;
                LinearLayout.LayoutParams param2 = (LinearLayout.LayoutParams)holder.lineOneView.getLayoutParams();
                param2.topMargin = bigTitleMargin;

                holder.contentTitleView.setText(item.albumName);
                holder.lineOneView.setText(item.albumFirstSongDesc);
                holder.lineTwoView.setText(item.albumSecondSongDesc);
                holder.lineThreeView.setText(item.albumThirdSongDesc);
                holder.coverView.setAsyncImage(item.albumCover);

                //open album
                holder.rootView.setOnClickListener(v -> openAlbumDetail(item, v));
            } else if (item.collectType == 0) {
                holder.coverForegroundView.setVisibility(View.GONE);
                holder.lineTwoView.setVisibility(View.GONE);
                holder.lineThreeView.setVisibility(View.GONE);

                ViewGroup.LayoutParams params = holder.coverView.getLayoutParams();
                // The same isNegative check picks both the cover size and the line-one margin, so
                // a big cover always gets the big margin and a small cover the small one.
                int len = (ScoreFlags.isNegative(item.songOpusType)) ? bigCoverLen : smallCoverLen;
                params.height = len;
                params.width = len;
                LinearLayout.LayoutParams param2 = (LinearLayout.LayoutParams)holder.lineOneView.getLayoutParams();
                param2.topMargin = ScoreFlags.isNegative(item.songOpusType) ? bigTitleMargin : smallTitleMargin;

                // The private marker is shown only when bit 11 of songOpusType is set, and it is
                // hidden otherwise so a recycled row does not keep it.
                holder.privateView.setVisibility(ScoreFlags.isBit11Set(item.songOpusType) ? View.VISIBLE : View.GONE);
                holder.contentTitleView.setText(item.songName);
                // A level icon of -1 means the score rank has no badge, so the line-one icon is
                // hidden.
                if (IconLevelUtils.getLevelIcon(item.songScoreRank) != -1) {
                    holder.lineOneIconView.setVisibility(View.VISIBLE);
                    holder.lineOneIconView.setImageResource(IconLevelUtils.getLevelIcon(item.songScoreRank));
                } else {
                    holder.lineOneIconView.setVisibility(View.GONE);
                }

                // Line one joins the comment count, the comment label, two spaces, the listen
                // count and the action label; for 12 comments and 340 listens it reads 12, the
                // comment label, two spaces, 340, then the action label.
                String strLineOne = item.songCommentNum
                        + GlobalRuntime.getResources().getString(R.string.comment)
                        + "  "
                        + item.songListenNum
                        + GlobalRuntime.getResources().getString(R.string.billboard_opus_action);

                holder.lineOneView.setText(strLineOne);
                holder.coverView.setAsyncImage(item.songCover);

                // The icon checks run in order: isNegative is tested first, and within it bit 3 or
                // bit 5 replaces the default drawable; only when isNegative is false are bits 4 or
                // 5, then bit 6, then bit 0 tried. With no match the icon is made INVISIBLE rather
                // than GONE, so it keeps its space in the layout.
                if (ScoreFlags.isNegative(item.songOpusType)) {
                    holder.iconView.setImageResource(R.drawable.mv_subscript_corner_userpage);
                    holder.iconView.setVisibility(View.VISIBLE);
                    if (ScoreFlags.isBit3Set(item.songOpusType) || ScoreFlags.isBit5Set(item.songOpusType)){
                        holder.iconView.setImageResource(R.drawable.videochorus_subscript);
                        holder.iconView.setVisibility(View.VISIBLE);
                    }
                }
                else if (ScoreFlags.isBit4Set(item.songOpusType) || ScoreFlags.isBit5Set(item.songOpusType))//MV
                {
                    holder.iconView.setImageResource(R.drawable.mv_together_userpage);
                    holder.iconView.setVisibility(View.VISIBLE);
                }
                else if (ScoreFlags.isBit6Set(item.songOpusType)) {//Solo MV
                    holder.iconView.setImageResource(R.drawable.mv_solo_userpage);
                    holder.iconView.setVisibility(View.VISIBLE);
                } else if (ScoreFlags.isBit0Set(item.songOpusType)) {
                    holder.iconView.setImageResource(R.drawable.icon_fragment);
                    holder.iconView.setVisibility(View.VISIBLE);
                } else {
                    holder.iconView.setVisibility(View.INVISIBLE);
                }

                // The position is captured at bind time, and onItemAction plays the bound item.
                holder.rootView.setOnClickListener(v -> onItemAction(item, position, v));
            } else {
                // For any other type the content area is cleared and the row click listener
                // removed, so a recycled row cannot open the item it showed before.
                holder.rootView.setOnClickListener(null);
                holder.contentTitleView.setText("");
                holder.lineOneView.setText("");
                holder.lineTwoView.setVisibility(View.GONE);
                holder.lineThreeView.setVisibility(View.GONE);
                holder.coverView.setAsyncImage(null);
                holder.coverForegroundView.setVisibility(View.GONE);
                holder.iconView.setVisibility(View.GONE);
                holder.lineOneIconView.setVisibility(View.GONE);
                holder.privateView.setVisibility(View.GONE);
            }

            //long press
            holder.rootView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if(listener != null){
                        listener.onLongPress(item);
                    }
                    return true;
                }
            });

        }

        return convertView;
    }

    /**
     * Reports the click, then, only when a fragment is set, opens the work's detail page and
     * starts playing it; both calls are keyed by collectId.
     */
    private void onItemAction(CollectCacheData item, int position, View v){
        KaraokeProvider.getReporter().collectReporter.reportCollectItemClick(item.userId, item.collectId);

        if (null != fragment) {
            ServiceLocator.getInstance().getService(UgcCommentPresenter.class).openUgcDetail(fragment, item.collectId, "", 17);

            if (null != items) {
                ServiceLocator.getInstance().getService(KaraokePlayerController.class).playSongWithQuality(
                        PlaySongInfoCreator.createFromSoloOpus(item, 17),
                        item.collectId,
                        17
                );
            }
        }
    }

    /**
     * Replaces any earlier listener; passing null turns long-press callbacks off.
     */
    public void setListener(OnLongPressListener listener){
        this.listener = listener;
    }

    /**
     * Looks up each subview once when a row is inflated, so getView binds through these fields
     * instead of calling findViewById again.
     */
    public class ViewHolder {
        public View rootView;
        public CommonAvatarView headerView;
        public NameView titleView;
        public TextView timeView;
        public CornerAsyncImageView coverView;
        public EmoTextview contentTitleView;
        public EmoTextview lineOneView;
        public EmoTextview lineTwoView;
        public EmoTextview lineThreeView;
        public ImageView lineOneIconView;
        public ImageView iconView;
        public ImageView coverForegroundView;
        public ViewGroup privateView;

        public View headerLayout;

        public ViewHolder(View rootView) {
            this.rootView = rootView;
            headerView = rootView.findViewById(R.id.user_collection_list_view_item_header);
            titleView = rootView.findViewById(R.id.user_collection_list_view_item_title);
            timeView = rootView.findViewById(R.id.user_collection_list_view_item_time);
            coverView = rootView.findViewById(R.id.user_collection_list_view_item_cover);
            iconView = rootView.findViewById(R.id.user_collection_list_view_item_icon);
            contentTitleView = rootView.findViewById(R.id.user_collection_list_view_item_content_title);
            lineOneView = rootView.findViewById(R.id.user_collection_list_view_item_content_line_one);
            lineTwoView = rootView.findViewById(R.id.user_collection_list_view_item_content_line_two);
            lineThreeView = rootView.findViewById(R.id.user_collection_list_view_item_content_line_three);
            lineOneIconView = rootView.findViewById(R.id.user_collection_list_view_item_content_line_one_icon);
            coverForegroundView = rootView.findViewById(R.id.user_collection_list_view_item_cover_album_fore_ground);
            privateView = rootView.findViewById(R.id.user_collection_list_view_item_private);

            headerLayout = rootView.findViewById(R.id.user_collection_list_view_item_header_layout);
        }
    }

    private KtvBaseFragment getFragment(){
        return fragment;
    }

    /**
     * Navigates only while a fragment is set, but routes through the adapter's context, passing
     * collectId under "albumid" inside "extra_bundle".
     */
    private void openAlbumDetail(CollectCacheData item, View v){
        if(getFragment() != null){
            Bundle bundle = new Bundle();
            bundle.putString("albumid", item.collectId);
            Router.getInstance().build("/module_album/album_detail").withBundle("extra_bundle", bundle).navigation(context);
        }
    }

    /**
     * Called with the item bound to the long-pressed row.
     */
    public interface OnLongPressListener{
        void onLongPress(CollectCacheData cacheData);
    }
}
