/*
 * Shows a list of UgcTopic recordings in a RecyclerView, each row with the user's avatar and nick,
 * a rank icon, a play count and a collect button, and ties the adapter to a fragment's lifecycle.
 * Callers fill the shared topics list through updateData or appendTopics, and onBindViewHolder
 * stores each row's position as a view tag that collectClickListener reads back. Tapping collect
 * opens a SongDescribeDialog whose confirm calls UgcCommentPresenter.followUser; the result comes
 * back to collectCallback, which sets the collected bit and refreshes that row. Tapping the row
 * body opens a more-menu and starts playback instead, and pausing the fragment closes any open
 * dialog.
 */
package com.tencent.ralroza.billboard.adapter;

import BRIVERO.UgcTopic;
import BRIVERO.UserInfo;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.RecyclerView;

import app.account.AccountFacade;
import app.musicmenu.SongDescribeDialog;
import app.url.URLUtil2;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.media.externel.PlaySongInfoCreator;
import com.tencent.karaoke.module.detail.util.DetailViewUtils;
import com.tencent.ralroza.lib_common_ui.widget.AppAutoButton;
import com.tencent.ralroza.lib_common_ui.widget.avatar.CommonAvatarView;
import com.tencent.ralroza.lib_common_ui.widget.emotext.EmoTextview;
import com.tencent.ralroza.uiframework.container.KtvBaseActivity;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.tencent.wesing.vodpage.ui.adapter.VodReporter;
import com.lordaren.base.util.ToastUtils;
import com.belrinor.singpal.R;

import service.ServiceLocator;

import karaoke.player.KaraokePlayerController;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import taskpool.ThreadPools;

import ugc.callback.UgcCommentListener;
import ugc.comment.UgcCommentPresenter;

/**
 * Registered as an observer in the constructor, so the ON_PAUSE and ON_DESTROY handlers below fire
 * with the fragment.
 */
public class PelraRoJoinListAdapter extends RecyclerView.Adapter<PelraRoJoinListAdapter.TopicViewHolder> implements LifecycleObserver {
    private static final String TAG = "PelraRoJoinListAdapter";

    /**
     * When false, every row hides its collect button whatever the topic's state.
     */
    public boolean showCollect = false;
    /**
     * Row source read by index in binding, clicks and callbacks; positions stored as view tags
     * point into it, so they hold only until the next update.
     */
    public ArrayList<UgcTopic> topics = new ArrayList();
    public Context context;
    public String fromPage;
    public KtvBaseFragment fragment;
    /**
     * Holds the last dialog opened by a collect click so onFragmentPause can dismiss it.
     */
    public SongDescribeDialog dialog;

    public PelraRoJoinListAdapter(Context context, KtvBaseFragment fragment, String fromPage) {
        this.context = context;
        this.fromPage = fromPage;
        this.fragment = fragment;
        // The fragment must be non-null here; the adapter stays registered until ON_DESTROY
        // removes it.
        fragment.getLifecycle().addObserver(this);
    }

    public void setFromPage(String fromPage) {
        this.fromPage = fromPage;
    }

    public void setShowCollect(boolean showCollect) {
        this.showCollect = showCollect;
    }

    /**
     * Replaces the whole list, and a null argument leaves it empty. The full notify rebinds every
     * row, which also rewrites the position tags.
     */
    public synchronized void updateData(List<UgcTopic> data) {
        topics.clear();
        if (data != null) {
            topics.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Adds to the end; with null input nothing is added, but rows are still rebound.
     */
    public synchronized void appendTopics(List<UgcTopic> data) {
        if (data != null) {
            topics.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Receives the result of followUser. It is handed over as a WeakReference, so this field is
     * what keeps the listener reachable while the request runs.
     */
    public UgcCommentListener collectCallback = new UgcCommentListener() {
        @Override
        public void sendErrorMessage(String msg) {
            ToastUtils.showShort(msg);
        }

        @Override
        public void onCommentAction(String id, boolean isSuccess, String errorMsg) {
            // Results that arrive after the fragment is gone are dropped, since the toast and row
            // refresh would have no screen.
            if (!fragment.isAlive()) {
                LogUtil.e(TAG, "addFavor -> activity of ChorusDetailFragment is null");
                return;
            }
            // Finds the row again by ugc id instead of keeping the tapped index, because the list
            // may have been replaced while the request ran. A missing id is treated like a
            // failure.
            final int position = indexOfUgcId(id);
            if (!isSuccess || position == -1) {
                ToastUtils.showShortRes(R.string.catch_fail);
                return;
            }

            UgcTopic item = topics.get(position);
            if (item != null && item.song_info != null) {
                VodReporter.instance.reportSwitch(!TextUtils.isEmpty(item.content));

                ToastUtils.showShortRes(R.string.catch_success);
                // 0x10000: collected
                item.ugc_mask |= 0x10000L;

                // Flags come from single ugc_mask bits, and the length is segment_end minus
                // segment_start, e.g. 30000 and 12000 give 18000.
                VodReporter.instance.reportPublish(item.ugc_id, item.privinix_mid, (int) item.score,
                        item.scoreRank, true,
                        (item.ugc_mask & 0x800L) > 0,
                        (item.ugc_mask & 8L) > 0,
                        item.song_info.segment_end - item.song_info.segment_start,
                        (int) item.ugc_mask, item.user.uid, 0L,
                        false, (int) item.song_info.sentence_count, 0, 0L,
                        "", item.iJoinChorusSource, item.hc_extra_info.strHcHalfUgcid);

                // Posted to the main handler so the row refresh runs on the main thread whichever
                // thread delivered the callback.
                ThreadPools.getMainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        notifyItemChanged(position);
                    }
                });

            }
        }
    };

    /**
     * Linear scan with a case-insensitive compare that returns the first match, so with duplicate
     * ids the earlier row wins. Rows with a null or empty id never match, and no match or an empty
     * list gives -1.
     */
    public final int indexOfUgcId(String ugcId) {
        if (topics == null || topics.isEmpty()) {
            return -1;
        }

        for (int i = 0; i < topics.size(); i++) {
            UgcTopic item = topics.get(i);
            if (item != null && !TextUtils.isEmpty(item.ugc_id) && item.ugc_id.equalsIgnoreCase(ugcId)) {
                return i;
            }
        }
        return -1;
    }


    /**
     * Ids are just positions, so an item's id changes whenever rows shift.
     */
    @Override
    public synchronized long getItemId(int position) {
        return position;
    }


    /**
     * Caches the row's child views, looked up once by id when the holder is created.
     */
    public class TopicViewHolder extends RecyclerView.ViewHolder {
        public CommonAvatarView avatarView;
        public EmoTextview nameView;
        public TextView playNumView;
        public ImageView scoreView;
        public AppAutoButton collectButton;
        public View layoutView;

        public TopicViewHolder(View view) {
            super(view);

            avatarView = (CommonAvatarView) view.findViewById(R.id.chorus_page_user_header_image_view);
            nameView = (EmoTextview) view.findViewById(R.id.chorus_page_user_name);
            playNumView = (TextView) view.findViewById(R.id.chorus_page_ugc_lis_num);
            scoreView = (ImageView) view.findViewById(R.id.chorus_page_ugc_score);
            collectButton = (AppAutoButton) view.findViewById(R.id.chorus_page_ugc_collect);
            layoutView = view.findViewById(R.id.chorus_page_layout_view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull TopicViewHolder holder, final int position) {
        LogUtil.d(TAG, "onBindViewHolder -> position = " + position);

        // A null entry returns early and leaves the recycled row with whatever its previous
        // binding set.
        final UgcTopic ugcTopic = topics.get(position);
        if (ugcTopic == null) {
            return;
        }
        // Without a user, the avatar and name keep their recycled values while the rest of the row
        // still binds.
        UserInfo user = ugcTopic.user;
        if (null != user) {
            holder.avatarView.setUserInfo(user, true);
            holder.nameView.setText(user.nick);
        }

        LogUtil.d(TAG, "score rank :" + ugcTopic.scoreRank);
        DetailViewUtils.setRankIcon(holder.scoreView, ugcTopic.scoreRank);
        holder.playNumView.setText(String.format("%s", ugcTopic.play_num));

        // Compared below with the row user's uid to decide whether to hide the collect button.
        long uid = AccountFacade.instance.getLastLoginTime();
        // Collected rows get a disabled button with no listener. The else branch restores
        // background, colour and listener because a recycled row may have shown the collected
        // state.
        if ((ugcTopic.ugc_mask & 0x10000L) > 0) {
            holder.collectButton.setText(R.string.already_collect);
            holder.collectButton.setEnabled(false);
            holder.collectButton.setOnClickListener(null);
        } else {
            holder.collectButton.setBackgroundResource(R.drawable._ralroza_theme_btn);
            holder.collectButton.setTextColor(context.getResources().getColor(R.color.white));
            holder.collectButton.setText(R.string.collect_record);
            holder.collectButton.setEnabled(true);
            holder.collectButton.setOnClickListener(collectClickListener);
        }

        // Hidden for a uid match or when collecting is off. The name gets 12 ems when the button
        // is gone and 10 when the button takes room.
        if ((user != null && uid == user.uid) || !showCollect) {
            holder.collectButton.setVisibility(View.GONE);
            holder.nameView.setEms(12);
        } else {
            // Written only when the button is shown; collectClickListener casts it back to the row
            // index.
            holder.collectButton.setTag(position);
            holder.collectButton.setVisibility(View.VISIBLE);
            holder.nameView.setEms(10);
        }

        // The row body always gets the tag and the shared listener, and the switch on view id in
        // collectClickListener tells the two taps apart.
        holder.layoutView.setTag(position);
        holder.layoutView.setOnClickListener(collectClickListener);
    }

    @NonNull
    @Override
    public TopicViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false because RecyclerView attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.chorus_join_list_item_view, viewGroup, false);
        TopicViewHolder viewHolder = new TopicViewHolder(view);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return topics.size();
    }

    /**
     * Shared by the collect button and the row body of every row; the tag gives the row and the
     * view id gives the action. An index outside the current list, such as a tag from before a
     * shrinking update, is ignored.
     */
    public View.OnClickListener collectClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int index = (int) v.getTag();
            if (index < 0 || index >= topics.size()) {
                return;
            }

            final UgcTopic ugcTopic = topics.get(index);

            switch (v.getId()) {
                case R.id.chorus_page_ugc_collect:
                    if (ugcTopic == null) {
                        return;
                    }
                    if ((ugcTopic.ugc_mask & 0x10000L) > 0) {
                        // 已收藏
                        return;
                    }

                    // Both artists, the cover fallback and the song name come from these fields,
                    // so any missing one aborts before a dialog is built.
                    if (ugcTopic.user == null ||
                            ugcTopic.hc_extra_info == null ||
                            ugcTopic.hc_extra_info.stHcOtherUser == null ||
                            ugcTopic.song_info == null) {
                        return;
                    }

                    dialog = new SongDescribeDialog(context);
                    dialog.setFirstArtist(ugcTopic.user.nick);
                    dialog.setSecondArtist(ugcTopic.hc_extra_info.stHcOtherUser.nick);
                    // Uses the topic's own cover, falling back to a small cover URL built from the
                    // album mid when the cover is empty.
                    dialog.setCoverUrl(TextUtils.isEmpty(ugcTopic.cover) ? URLUtil2.getSmallCoverUrl(ugcTopic.song_info.album_mid) : ugcTopic.cover);
                    dialog.setSongName(ugcTopic.song_info.name);

                    // The follow request is sent only from the dialog's confirm, after dismissing
                    // it, and its result comes back through collectCallback.
                    dialog.setCollectListener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            String content = ugcTopic.content;
                            dialog.dismiss();

                            ServiceLocator.getInstance().getService(UgcCommentPresenter.class).followUser(new WeakReference<>(collectCallback), ugcTopic.ugc_id, content);
                        }
                    });
                    dialog.show();
                    // Reported when the dialog is shown, not when the user confirms.
                    VodReporter.instance.reportPublishDetail(ugcTopic.user.uid, ugcTopic.ugc_id, ugcTopic.privinix_mid, ugcTopic.ugc_mask, ugcTopic.scoreRank, index, fromPage);

                    break;
                case R.id.chorus_page_layout_view:
                    if (ugcTopic != null) {
                        // Casts context to KtvBaseActivity, so the adapter must be built with such
                        // an activity for row taps to work.
                        ServiceLocator.getInstance().getService(UgcCommentPresenter.class).showMoreMenu((KtvBaseActivity) context,
                                ugcTopic.ugc_id, null, 49);
                        // Playback starts right after the menu is requested, built from the same
                        // topic.
                        ServiceLocator.getInstance().getService(KaraokePlayerController.class).playSongWithQuality(PlaySongInfoCreator.createFromTopic(topics.get(index), 38), ugcTopic.ugc_id, 38);

                        if (ugcTopic.user != null) {
                            VodReporter.instance.reportSingDetail(ugcTopic.user.uid, ugcTopic.ugc_id, ugcTopic.privinix_mid, ugcTopic.ugc_mask, ugcTopic.scoreRank, index, fromPage);
                        }
                    } else {
                        // Only the row-body tap reports a null entry; the collect tap just
                        // returns.
                        ToastUtils.showShortRes(R.string.data_exception);
                    }
                    break;
            }

        }
    };

    /**
     * Removes itself so the destroyed fragment's lifecycle no longer holds or calls this adapter.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onFragmentDestroy() {
        LogUtil.d(TAG, "onFragmentDestroy");
        //页面视图已经销毁
        fragment.getLifecycle().removeObserver(this);
    }

    /**
     * Runs on every pause, so a collect dialog never outlives the visible screen; a later click
     * builds a new one.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onFragmentPause() {
        LogUtil.d(TAG, "onFragmentPause");
        // 关闭收藏弹窗
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
