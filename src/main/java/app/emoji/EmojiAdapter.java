/*
 * Shows one page of emoji icons in a RecyclerView, followed by a blank footer row, and reports
 * taps to an OnEmojiClickListener. The constructor resolves each icon's drawable id and
 * description up front from a window of the shared emojiIndex ordering. Binding then only copies
 * those arrays into recycled ImageViews and records each bound view in itemViews for getItemView.
 * The bind, create and click methods first check a SwordSwitches bit; when it is set and
 * SwordProxy reports the call supported, they use its result instead of running the body.
 */
package app.emoji;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.audio.GlobalRuntime;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.comment.component.EmoView;
import com.belrinor.singpal.R;

import displayutil.DisplayUtil;

import emojidata.EmojiCodes;

import emotion.EmojiPatterns;

import java.util.Locale;

public class EmojiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Drawable numbers in display order. Each value v loads the drawable named "f" followed by v
     * zero-padded to three digits.
     */
    public final static int[] emojiOrder = {
            23, 40, 19, 43, 21, 9, 20, 104, 35, 10,
            25, 24, 1, 0, 33, 32, 12, 27, 13, 22,
            3, 18, 30, 31, 79, 80, 26, 2, 37, 50,
            42, 81, 34, 11, 49, 82, 39, 76, 5, 4,
            6, 83, 84, 85, 46, 86, 44, 87, 48, 14,
            88, 41, 36, 89, 51, 17, 60, 61, 90, 91,
            66, 58, 7, 8, 57, 29, 28, 72, 59, 78,
            16, 68, 75, 62, 15, 67, 73, 74, 45, 52,
            53, 54, 55, 56, 63, 71, 70, 65, 92, 64,
            38, 47, 93, 69, 94, 95, 96, 97, 98, 77,
            99, 100, 101, 102, 103,
    };

    /**
     * Holds the first 90 values of emojiOrder, in the same order.
     */
    public final static int[] emojiCodes = {
            23, 40, 19, 43, 21, 9, 20, 104, 35, 10,
            25, 24, 1, 0, 33, 32, 12, 27, 13, 22,
            3, 18, 30, 31, 79, 80, 26, 2, 37, 50,
            42, 81, 34, 11, 49, 82, 39, 76, 5, 4,
            6, 83, 84, 85, 46, 86, 44, 87, 48, 14,
            88, 41, 36, 89, 51, 17, 60, 61, 90, 91,
            66, 58, 7, 8, 57, 29, 28, 72, 59, 78,
            16, 68, 75, 62, 15, 67, 73, 74, 45, 52,
            53, 54, 55, 56, 63, 71, 70, 65, 92, 64
    };

    /**
     * The same array as emojiOrder, not a copy, so it holds 105 entries.
     */
    public final static int[] emojiIndex = emojiOrder;

    public final int deleteIconResId;
    public Context context;
    public Integer[] iconResIds;
    public String[] descriptions;
    /**
     * Slot i holds the ImageView last bound at position i, or null until that position has been
     * bound.
     */
    public View[] itemViews;
    public OnEmojiClickListener listener;
    /**
     * The groupSize argument, passed back unchanged to the click listener.
     */
    public int pageSize;

    public EmojiAdapter(Context context, int groupIndex, int groupCount, int groupSize, OnEmojiClickListener listener) {
        deleteIconResId = R.drawable.emoji_ic_delete;
        pageSize = groupSize;
        // Never more than 105 items, because size is capped by emojiIndex.length.
        int size = Math.min(groupCount, emojiIndex.length);

        this.context = context;
        iconResIds = new Integer[size];
        descriptions = new String[size];
        itemViews = new View[size];
        this.listener = listener;
        for (int i = 0; i < size; ++i) {
            // groupIndex counts from 1, and each group advances by size - 1. Example: groupCount
            // 21 gives size 21, so group 1 reads offsets 0 to 20 and group 2 reads offsets 20 to
            // 40. offset must stay below 105, or the emojiIndex read throws
            // ArrayIndexOutOfBoundsException.
            int offset = (groupIndex - 1) * (size - 1) + i;

            // The value 23 becomes "f023". getIdentifier returns 0 when no drawable has that name,
            // and onBindViewHolder hides the icon for that case.
            String name = String.format(Locale.ENGLISH, "f%03d", emojiIndex[offset]);
            String pkg = GlobalRuntime.getContext().getPackageName();
            iconResIds[i] = GlobalRuntime.getResources3().getIdentifier(name, "drawable", pkg);

            // The code is fetched by offset, normalized, and then mapped through
            // EmojiPatterns.indexOf to a slot in EmojiCodes.descriptions.
            String code = EmojiCodes.getCode(offset);
            code = EmojiCodes.normalize(code);
            descriptions[i] = EmojiCodes.descriptions[EmojiPatterns.indexOf(code)];
        }
    }

    public static int getPageSize(EmojiAdapter adapter) {
        return adapter.pageSize;
    }

    @Override
    public int getItemCount() {
        // The one item beyond the icons is the footer.
        return iconResIds.length + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions at or past EmoView.EMOJI_COUNT get type 1, which onCreateViewHolder builds as
        // the footer. All other positions get type 0, an icon cell.
        return position >= EmoView.EMOJI_COUNT ? 1 : 0;
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        byte[] switches21 = SwordSwitches.switches21;
        // When this bit is set and SwordProxy reports the call supported, the whole binding is
        // skipped.
        if (switches21 != null && (switches21[140] & 1) > 0) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyMoreArgs(
                    new Object[]{holder, position},
                    this,
                    49121
            );
            if (swordProxyResult.isSupported) {
                return;
            }
        }

        // An OutOfMemoryError raised while binding, for example while decoding the drawable, is
        // swallowed, and the cell keeps whatever it showed before.
        try {
            // The footer position equals iconResIds.length, so this guard keeps it out of the
            // EmojiViewHolder cast.
            if (position < iconResIds.length) {
                final ImageView icon = ((EmojiViewHolder)holder).icon;
                // An id of 0 means the constructor found no drawable with that name, so the icon
                // is hidden instead of being shown empty.
                if (iconResIds[position] != 0) {
                    icon.setImageResource(iconResIds[position]);
                    icon.setContentDescription(descriptions[position]);
                    icon.setVisibility(View.VISIBLE);
                } else {
                    icon.setVisibility(View.GONE);
                }
                itemViews[position] = icon;
                // Alpha and enabled state are reset on each bind, because a recycled view may
                // still carry values from its earlier use.
                icon.setAlpha(1.f);
                icon.setEnabled(true);
                icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        byte[] clickSwitches = SwordSwitches.switches21;
                        if (clickSwitches != null && ((clickSwitches[132] >> 4) & 1) > 0) {
                            SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(
                                    v,
                                    this,
                                    49061
                            );
                            if (swordProxyResult.isSupported) {
                                return;
                            }
                        }

                        // The position captured at bind time and this adapter's pageSize are
                        // passed to the listener.
                        listener.onEmojiClick(position, EmojiAdapter.getPageSize(EmojiAdapter.this));
                    }
                });
            }
        } catch (OutOfMemoryError ignored) {
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && ((switches21[137] >> 2) & 1) > 0) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyMoreArgs(
                    new Object[]{parent, viewType},
                    this,
                    49099
            );
            if (swordProxyResult.isSupported) {
                return (RecyclerView.ViewHolder) swordProxyResult.result;
            }
        }

        // The footer is an empty row, full width and 70dp tall.
        if (viewType == 1) {
            LinearLayout container = new LinearLayout(context);
            container.setLayoutParams(new AbsListView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    DisplayUtil.INSTANCE.dipToPx(70F)
            ));
            return new FooterViewHolder(container);
        }

        ImageView icon = new ImageView(context);

        // Icon cells are 35dp square with a margin of one fifth of that on each side. At density 3
        // this is 105px with 21px margins, using integer division.
        int allEdge = DisplayUtil.INSTANCE.dipToPx(35F);
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(allEdge, allEdge);
        int margin = allEdge / 5;
        iconParams.setMargins(margin, margin, margin, margin);

        icon.setAdjustViewBounds(false);
        icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
        LinearLayout container = new LinearLayout(context);
        container.setLayoutParams(new AbsListView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        ));
        container.setGravity(Gravity.CENTER);
        container.addView(icon, iconParams);

        return new EmojiViewHolder(container, icon);
    }

    /**
     * Keeps a reference to the inner ImageView, so binding does not have to search the container
     * for it.
     */
    public class EmojiViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public EmojiViewHolder(@NonNull View itemView, ImageView icon) {
            super(itemView);
            this.icon = icon;
        }
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public View getItemView(int index) {
        // Returns null for indices out of range and for positions that have not been bound yet.
        if (index > -1 && index < itemViews.length) {
            return itemViews[index];
        }
        return null;
    }
}
