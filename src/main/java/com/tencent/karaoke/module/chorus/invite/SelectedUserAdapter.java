/*
 * Backs a RecyclerView of avatars for the selected users: updateData swaps in the list,
 * onBindViewHolder tags each item view with its position and loads the avatar from the entry's
 * reportId and sourceId, and a tap on an item removes that entry and reports its position to the
 * listener. The list is kept by reference, so removals here also change the caller's list.
 * SpaceItemDecoration, made through createItemDecoration, sets the left gap of each item. Each
 * method first checks a bit in SwordSwitches.switches15 and, when the SwordProxy call reports
 * support, uses its result instead of running the body.
 */
package com.tencent.karaoke.module.chorus.invite;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.audio.GlobalRuntime;
import app.url.URLUtil2;
import dialog.ReportInfo;
import displayutil.DisplayUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.avatar.CommonAvatarView;
import com.belrinor.singpal.R;

import java.util.List;

/**
 * 合唱邀请-已选用户的头像列表适配器
 */
public class SelectedUserAdapter extends RecyclerView.Adapter<SelectedUserAdapter.UserViewHolder> {
    /**
     * Told of each tap removal; when null, removals happen without notice.
     */
    public OnItemRemoveListener listener;
    /**
     * Held as given by updateData, not copied; null until then, which getItemCount treats as zero
     * items.
     */
    public List<ReportInfo> users;


    public class UserViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public CommonAvatarView avatarView;

        public UserViewHolder(View view) {
            super(view);
            avatarView = view.findViewById(R.id.selected_user_avatar);
            // The holder itself handles taps on the whole item view.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            byte[] switches15 = SwordSwitches.switches15;
            if (switches15 != null && ((switches15[83] >> 2) & 1) > 0
                    && SwordProxy.proxyOneArg(view, this, 34267).isSupported) {
                return;
            }

            // Only taps on the root item view count; the position comes from the tag set in
            // onBindViewHolder, so it reflects the last bind.
            if (view == itemView) {
                int position = (int) view.getTag();
                // Skips the removal when the tag is past the list end, but the listener is still
                // called with that position.
                if (position < users.size()) {
                    users.remove(position);
                }
                // A full refresh rebinds every item, so the views after the removed one get their
                // shifted positions as new tags.
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onItemRemoved(position);
                }
            }
        }
    }

    public void setListener(OnItemRemoveListener listener) {
        this.listener = listener;
    }

    public interface OnItemRemoveListener {
        void onItemRemoved(int position);
    }

    @Override
    public int getItemCount() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && ((switches15[86] >> 1) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 34290);
            if (proxyResult.isSupported) {
                return (int) proxyResult.result;
            }
        }

        return users == null ? 0 : users.size();
    }

    /**
     * Replaces the whole list and redraws all items.
     */
    public void updateData(List<ReportInfo> users) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && ((switches15[87] >> 0) & 1) > 0
                && SwordProxy.proxyOneArg(users, this, 34297).isSupported) {
            return;
        }

        this.users = users;
        notifyDataSetChanged();
    }

    @Override
    @NonNull
    public UserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && ((switches15[83] >> 7) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{parent, viewType}, this, 34272);
            if (proxyResult.isSupported) {
                return (UserViewHolder) proxyResult.result;
            }
        }

        // attachToRoot is false because the RecyclerView adds the item view itself.
        return new UserViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.selected_user_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull UserViewHolder holder, int position) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && ((switches15[85] >> 2) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{holder, position}, this, 34283).isSupported) {
            return;
        }

        // This tag is what onClick reads back to know which entry to remove.
        holder.itemView.setTag(position);

        // A null entry is skipped, so the view keeps whatever it showed before.
        ReportInfo user = users.get(position);
        if (user != null) {
            holder.avatarView.setAsyncImage(URLUtil2.getDefaultAvatarUrl(user.reportId, user.sourceId));
            holder.avatarView.setAuthValue(user.extras);
        }
    }


    /**
     * Puts space only on the left of each item: the first gets firstItemMargin, every other gets
     * itemSpacing.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        /**
         * Both sizes are worked out once, when the decoration is built.
         */
        public int itemSpacing = DisplayUtil.INSTANCE.dipToPx(5f);
        public int firstItemMargin = (int) GlobalRuntime.getContext().getResources().getDimension(R.dimen.common_title_bar_margin);

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            byte[] switches15 = SwordSwitches.switches15;
            if (switches15 != null && ((switches15[83] >> 4) & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{outRect, view, parent, state}, this, 34269).isSupported) {
                return;
            }

            super.getItemOffsets(outRect, view, parent, state);

            // Layout position 0 is the first avatar; for example, three items get left offsets of
            // firstItemMargin, 5dp and 5dp.
            outRect.left = parent.getChildLayoutPosition(view) == 0 ? firstItemMargin : itemSpacing;
        }
    }

    /**
     * Each call builds a new SpaceItemDecoration, an inner class tied to this adapter.
     */
    public RecyclerView.ItemDecoration createItemDecoration() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && ((switches15[87] >> 1) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 34298);
            if (proxyResult.isSupported) {
                return (RecyclerView.ItemDecoration) proxyResult.result;
            }
        }

        return new SpaceItemDecoration();
    }

}
