/*
 * Shows a user's works as fixed-width cells in a RecyclerView, sized so three cells span the
 * screen width. The shared state is opusInfoList: updateData replaces it, appendData adds to it
 * and tells dataListener, and removeOpusInfo drops one entry by id. Each of these calls
 * notifyDataSetChanged so that onBindViewHolder runs again. onCreateViewHolder sizes each cell and
 * its square cover, onBindViewHolder fills the cell from its entry and sends cover taps to
 * actionListener, and createSpacingDecoration adds vertical gaps between rows. Most methods first
 * test a bit in SwordSwitches.switches2; when the bit is set and the proxy reports the call as
 * supported, the proxy's result replaces the method body.
 */
package com.tencent.karaoke.module.user.ui.elements;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.account.AccountFacade;
import app.report.ScoreFlags;
import app.audio.GlobalRuntime;

import com.tencent.karaoke.common.database.entity.user.OpusInfoCacheData;
import com.tencent.karaoke.module.user.ui.OpusInfoListCallback;
import com.tencent.karaoke.module.user.ui.ResultCallback;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.recyclerview.KRecyclerView;
import com.lordaren.base.util.ScreenUtil;
import com.belrinor.singpal.R;

import java.util.ArrayList;
import java.util.List;

import util.text.StringUtils;

public class OpusInfoAdapter extends RecyclerView.Adapter<OpusInfoViewHolder> {

    /**
     * Public and handed out as-is by getOpusInfoList, so outside changes to it are not followed by
     * any notify call from this adapter.
     */
    public ArrayList<OpusInfoCacheData> opusInfoList = new ArrayList<>();
    public OpusInfoListCallback dataListener = null;
    public ResultCallback actionListener = null;
    /**
     * Pixel width of one cell, computed once in the constructor and applied to every created view.
     */
    public int cellWidth;

    public OpusInfoAdapter(ResultCallback listener) {
        actionListener = listener;
        // One third of the screen width after removing two small spacings, e.g. (1080 - 2 * 12) /
        // 3 = 352 px, truncated to int.
        cellWidth = (int) ((ScreenUtil.getRealScreenWidth() - GlobalRuntime.getResources3().getDimensionPixelOffset(R.dimen.spacingSmall) * 2.0f) / 3.0f);
    }

    @Override
    public OpusInfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        byte[] switches2 = SwordSwitches.switches2;
        // When this bit is set and the proxy reports support, the proxy's holder is returned and
        // no layout is inflated.
        if (switches2 != null && ((switches2[116] >> 5) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{parent, Integer.valueOf(viewType)}, this, 3334);
            if (proxyResult.isSupported) {
                return (OpusInfoViewHolder) proxyResult.result;
            }
        }

        // attachToRoot is false because RecyclerView attaches item views itself.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.user_page_opus_info_cell, parent, false);
        OpusInfoViewHolder opusInfoViewHolder = new OpusInfoViewHolder(view);
        opusInfoViewHolder.coverContainer = view.findViewById(R.id.user_page_opus_info_cover_image_view_containter);
        opusInfoViewHolder.coverImage = view.findViewById(R.id.user_page_opus_info_cover_image_view);
        opusInfoViewHolder.coverClickImage = view.findViewById(R.id.user_page_opus_info_cover_image_view_click);
        opusInfoViewHolder.nameText = view.findViewById(R.id.user_page_opus_info_name_text_view);
        opusInfoViewHolder.tagView = view.findViewById(R.id.topView);
        opusInfoViewHolder.listenText = view.findViewById(R.id.user_page_opus_info_listen_text_view);
        opusInfoViewHolder.privateBadge = view.findViewById(R.id.user_page_opus_info_private_subscript);
        opusInfoViewHolder.privateText = view.findViewById(R.id.tv_private);
        opusInfoViewHolder.rankIcon = view.findViewById(R.id.user_page_opus_info_rank);
        opusInfoViewHolder.typeTag = view.findViewById(R.id.typeTextView);

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Layout params come from the inflated root and may be absent, so the width is forced only
        // when they exist.
        if (layoutParams != null) {
            layoutParams.width = cellWidth;
        }

        ViewGroup.LayoutParams coverLayoutParams = opusInfoViewHolder.coverContainer.getLayoutParams();
        if (coverLayoutParams != null) {
            // The cover is a square cellWidth minus two micro spacings, e.g. 352 - 2 * 4 = 344 px
            // wide and high.
            int coverCellWidth = (int) (cellWidth - GlobalRuntime.getResources3().getDimension(R.dimen.spacingMico) * 2);
            coverLayoutParams.width = coverCellWidth;
            coverLayoutParams.height = coverCellWidth;
        }

        return opusInfoViewHolder;
    }

    public ArrayList<OpusInfoCacheData> getOpusInfoList() {
        return opusInfoList;
    }

    public OpusInfoCacheData getOpusInfo(int position) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && ((switches2[119] >> 5) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(position, this, 3358);
            if (proxyResult.isSupported) {
                return (OpusInfoCacheData) proxyResult.result;
            }
        }

        // Out-of-range positions at or past the end return null instead of throwing.
        if (opusInfoList == null || position >= opusInfoList.size()) {
            return null;
        }

        return opusInfoList.get(position);
    }

    public RecyclerView.ItemDecoration createSpacingDecoration() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && ((switches2[120] >> 5) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 3366);
            if (proxyResult.isSupported) {
                return (RecyclerView.ItemDecoration) proxyResult.result;
            }
        }

        // Gives each cell a top gap of spacingStandard, except cells in the first row of three,
        // and gives the last three cells a 5 px bottom.
        return new RecyclerView.ItemDecoration() {
            public int headerCount = 3;
            public int spacing = GlobalRuntime.getResources3().getDimensionPixelSize(R.dimen.spacingStandard);

            public boolean isTrailing(int position, int itemCount) {
                // True for the last headerCount positions, e.g. with 7 items, positions 4, 5 and
                // 6.
                return itemCount - position <= headerCount;
            }

            public boolean isLeading(int position) {
                // True for the first headerCount positions, i.e. the first row.
                return position < headerCount;
            }

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                byte[] switches2 = SwordSwitches.switches2;
                if (switches2 != null && ((switches2[110] >> 1) & 1) > 0
                        && SwordProxy.proxyMoreArgs(new Object[]{outRect, view, parent, state}, this, 3282).isSupported) {
                    return;
                }

                // The superclass zeroes outRect, so only the edges set below differ from zero.
                super.getItemOffsets(outRect, view, parent, state);

                RecyclerView.Adapter adapter = parent.getAdapter();
                if (adapter == null) {
                    return;
                }

                int itemCount = adapter.getItemCount();
                int childAdapterPosition = parent.getChildLayoutPosition(view);

                outRect.left = 0;
                outRect.right = 0;
                // For a KRecyclerView, the first two and last three adapter positions get no
                // offsets. The rest are shifted down by two and the count is reduced by five, so
                // the first work is position 0. For example, with 12 items, position 8 becomes 6
                // of 7 and is trailing, while position 9 is zeroed.
                if (parent instanceof KRecyclerView) {
                    if (childAdapterPosition < 2 || childAdapterPosition >= itemCount - 3) {
                        outRect.top = 0;
                        outRect.bottom = 0;
                        return;
                    }

                    childAdapterPosition -= 2;
                    itemCount -= (headerCount + 2);
                }

                // Top spacing applies to every row after the first.
                outRect.top = spacing;
                if (isLeading(childAdapterPosition)) {
                    outRect.top = 0;
                }
                if (isTrailing(childAdapterPosition, itemCount)) {
                    // A fixed 5 px, not a dimension resource.
                    outRect.bottom = 5;
                }
            }
        };
    }

    @Override
    public void onBindViewHolder(OpusInfoViewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && ((switches2[117] >> 0) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{viewHolder, position}, this, 3337).isSupported) {
            return;
        }

        // Binding is skipped for positions past the list end, which leaves the holder showing its
        // previous content.
        if (opusInfoList == null || opusInfoList.size() <= position) {
            return;
        }

        final OpusInfoCacheData info = opusInfoList.get(position);

        viewHolder.coverImage.setAsyncImage(info.opusCoverUrl);
        viewHolder.nameText.setText(info.opusName);
        viewHolder.nameText.setMovementMethod(LinkMovementMethod.getInstance());
        viewHolder.listenText.setText(String.valueOf(info.listenNumber));

        // The listen-count icon is picked from ScoreFlags.isNegative on opusType.
        if (ScoreFlags.isNegative(info.opusType)) {
            viewHolder.listenText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.listen_video_white, 0, 0, 0);
        } else {
            viewHolder.listenText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.listen_audio_white, 0, 0, 0);
        }

        // The type tag sets its own text and visibility from the mask. The checks below read that
        // visibility, so this call must come first.
        viewHolder.typeTag.setTextByUgcMask(ScoreFlags.packFlags(info.opusType));

        if (ScoreFlags.isBit18Set(info.opusType)) {
            viewHolder.tagView.setVisibility(View.VISIBLE);
            // When both tags show, they get paired left and right backgrounds so they look joined.
            if (viewHolder.typeTag.getVisibility() == View.VISIBLE) {
                viewHolder.tagView.setBackgroundResource(R.drawable.hit_tag_bg_left);
                viewHolder.typeTag.setBackgroundResource(R.drawable.opus_tag_bg_right);
            } else {
                viewHolder.tagView.setBackgroundResource(R.drawable.hit_tag_bg);
            }
        } else {
            viewHolder.tagView.setVisibility(View.GONE);
            if (viewHolder.typeTag.getVisibility() == View.VISIBLE) {
                viewHolder.typeTag.setBackgroundResource(R.drawable.common_tag_bg_dark);
            }
        }

        //rank等级显示
        viewHolder.rankIcon.setVisibility(View.VISIBLE);
        switch (info.rank) {
            case 1: {
                viewHolder.rankIcon.setImageResource(R.drawable.icon_c);
                break;
            }
            case 2: {
                viewHolder.rankIcon.setImageResource(R.drawable.icon_b);
                break;
            }
            case 3: {
                viewHolder.rankIcon.setImageResource(R.drawable.icon_a);
                break;
            }
            case 4: {
                viewHolder.rankIcon.setImageResource(R.drawable.icon_s);
                break;
            }
            case 5: {
                viewHolder.rankIcon.setImageResource(R.drawable.icon_ss);
                break;
            }
            case 6: {
                viewHolder.rankIcon.setImageResource(R.drawable.icon_sss);
                break;
            }
            default: {
                viewHolder.rankIcon.setVisibility(View.GONE);
                break;
            }
        }

        // check is private status
        boolean isOwner = info.userId == AccountFacade.instance.getLastLoginTime();
        // A work counts as private if either flag is set: bit 11 of opusType or long bit 27 of
        // ugcMask.
        boolean isPrivate = ScoreFlags.isBit11Set(info.opusType) || ScoreFlags.isLongBit27Set(info.ugcMask);

        if (isPrivate) {
            viewHolder.privateBadge.setVisibility(View.VISIBLE);

            // A private work never shows a rank icon, whatever the switch above chose.
            if (viewHolder.rankIcon.getVisibility() == View.VISIBLE) {
                viewHolder.rankIcon.setVisibility(View.GONE);
            }
            // INVISIBLE keeps the space of the listen count, so the cell layout does not shift.
            viewHolder.listenText.setVisibility(View.INVISIBLE);

            if (!isOwner && viewHolder.privateText != null) {
                // Only non-owners have the private label text cleared; for the owner it keeps its
                // current text.
                viewHolder.privateText.setText("");
            }
        } else {
            // Resets both views, since a recycled holder may come from a private work.
            viewHolder.privateBadge.setVisibility(View.INVISIBLE);
            viewHolder.listenText.setVisibility(View.VISIBLE);
        }

        // A new listener is set on every bind. It captures this bind's position and entry, and it
        // does nothing when actionListener is null.
        viewHolder.coverClickImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                byte[] switches2 = SwordSwitches.switches2;
                if (switches2 != null && ((switches2[108] >> 4) & 1) > 0) {
                    SwordProxyResult proxyResult = SwordProxy.proxyOneArg(v, this, 3269);
                    if (proxyResult.isSupported) {
                        return;
                    }
                }

                if (actionListener != null) {
                    Bundle data = new Bundle();
                    data.putInt("position", position);
                    data.putString("ugc_id", info.opusId);
                    data.putString("song_id", info.songId);

                    // Result code 1002 with position, ugc_id and song_id is what the callback
                    // receives for a cover tap.
                    actionListener.onResult(1002, data);
                }
            }
        });
    }

    public void removeOpusInfo(String opusId) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && ((switches2[119] >> 1) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(opusId, this, 3354);
            if (proxyResult.isSupported) {
                return;
            }
        }

        // Empty ids are ignored; a null id is passed to StringUtils.isEmpty.
        if (StringUtils.instance.isEmpty(opusId)) {
            return;
        }

        int index = -1;
        // Only the first entry with a matching opusId is removed; later duplicates stay.
        for (int i = 0; i < opusInfoList.size(); ++i) {
            if (opusId.equals(opusInfoList.get(i).opusId)) {
                index = i;
                break;
            }
        }

        // An id that is not found changes nothing and sends no notify.
        if (index != -1) {
            opusInfoList.remove(index);
            notifyDataSetChanged();
        }
    }

    public void setDataListener(OpusInfoListCallback callback) {
        dataListener = callback;
    }

    @Override
    public int getItemCount() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && ((switches2[119] >> 3) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 3356);
            if (proxyResult.isSupported) {
                return (int) proxyResult.result;
            }
        }

        return opusInfoList.size();
    }

    /**
     * Synchronized on the adapter, like appendData, so a replace and an append do not interleave
     * their list changes.
     */
    public synchronized void updateData(List<OpusInfoCacheData> uploadCacheDataList) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && ((switches2[116] >> 0) & 1) > 0
                && SwordProxy.proxyOneArg(uploadCacheDataList, this, 3329).isSupported) {
            return;
        }

        if (uploadCacheDataList == null) {
            return;
        }

        // Entries are copied into the adapter's own list, so later changes to the caller's list
        // are not seen. dataListener is not called here.
        opusInfoList.clear();
        opusInfoList.addAll(uploadCacheDataList);
        notifyDataSetChanged();
    }

    public synchronized void appendData(List<OpusInfoCacheData> uploadCacheDataList) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && ((switches2[115] >> 5) & 1) > 0
                && SwordProxy.proxyOneArg(uploadCacheDataList, this, 3326).isSupported) {
            return;
        }

        if (uploadCacheDataList == null) {
            return;
        }

        // Appends after the existing entries without checking for duplicate ids.
        opusInfoList.addAll(uploadCacheDataList);

        if (dataListener != null) {
            // The listener receives only the newly added batch, not the whole list.
            dataListener.onOpusListUpdate(uploadCacheDataList);
        }
        notifyDataSetChanged();
    }
}
