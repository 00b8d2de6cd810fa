/*
 * Feeds a RecyclerView of gift cells. The constructor copies the item list and takes from the
 * GiftInfoProvider the tab type, a gift-count supplier, a lookup from tab index to selected gift,
 * and the user info. onCreateViewHolder inflates a cell and gives each GiftViewHolder the tab type
 * and count supplier. onBindViewHolder resolves the selected gift through the lookup, turns it
 * into an index in this list, and lets GiftViewHolder.bind fill the image, value text, name, tags,
 * combo icon and lock, and install the click callback. Most methods first test one bit of
 * SwordSwitches.switches18; when the bit is set and SwordProxy reports the call as supported, the
 * proxy's result replaces the method's own body.
 */
package com.tencent.karaoke.module.quadelio.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.audio.GlobalRuntime;
import app.audio.PrefsUtil;
import app.gift.panel2.QuadeLioAdapter;
import app.url.URLUtil2;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.ViewUtils;
import com.lordaren.img.image.view.AsyncImageView;
import com.belrinor.singpal.R;

import function.Function0;
import function.Function1;

import service.ServiceLocator;

import party.gift.QuadeLioView;

import java.util.ArrayList;
import java.util.List;

import ralvibex.UserInfo;

import util.number.NumberFormatUtils;

public class GiftItemAdapter extends RecyclerView.Adapter<GiftItemAdapter.GiftViewHolder> {
    private static final String TAG = "GiftItemAdapter";

    public static int MODE_SINGLE = 1;
    public static int MODE_MULTI = 2;
    public static int sMode;
    public static final Object LOCK = new Object();

    /**
     * The adapter's own copy of the gift list. setItems swaps its contents in place, so the final
     * reference never changes, and nothing here notifies the RecyclerView, so a caller that
     * replaces items after construction must notify it.
     */
    public final List<GiftItem> items = new ArrayList<>();
    public final LayoutInflater inflater;

    /**
     * Tab type read once from the provider. The value 1 selects the palette in applyDisabledStyle
     * and the black selection and combo drawables in each holder.
     */
    public final int colorStyle;
    /**
     * Maps a tab index to the gift currently selected in that tab. The constructor always sets it,
     * and onBindViewHolder calls it with anchorIndex on every bind.
     */
    @Nullable
    public final Function1<Integer, GiftItem> itemProvider;
    /**
     * Supplies the count shown on giftId 22 cells; it is handed to every holder created in
     * onCreateViewHolder.
     */
    @Nullable
    public final Function0<Integer> countProvider;
    @Nullable
    public final OnItemClickListener clickListener;
    /**
     * Tab index passed to itemProvider to find which gift in this list is highlighted.
     */
    public final int anchorIndex;
    public final UserInfo userInfo;

    /**
     * setItems can run first because the items field is initialised before the constructor body;
     * the log then prints the caller's list size, which equals the copied size.
     */
    public GiftItemAdapter(Context context,
                           List<GiftItem> items,
                           int anchorIndex,
                           QuadeLioAdapter.GiftInfoProvider giftInfoProvider,
                           @Nullable OnItemClickListener clickListener) {

        setItems(items);
        inflater = LayoutInflater.from(context);
        colorStyle = giftInfoProvider.getCurrentTabType();
        this.anchorIndex = anchorIndex;
        this.countProvider = giftInfoProvider::getGiftCount;
        this.itemProvider = inputItem -> resolveGiftItem(giftInfoProvider, inputItem);
        this.clickListener = clickListener;
        this.userInfo = giftInfoProvider.getUserInfo();

        LogUtil.d(TAG, "new GiftItemRVAdapter dataSize:" + items.size());
    }

    /**
     * A null index becomes -1, so the provider always gets a primitive int; for example, null
     * leads to getGiftForTab(-1), and 3 leads to getGiftForTab(3).
     */
    public static GiftItem resolveGiftItem(QuadeLioAdapter.GiftInfoProvider giftInfoProvider, Integer inputItem) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[74] >> 5 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{giftInfoProvider, inputItem}, null, 41398);
            if (result.isSupported) {
                return (GiftItem) result.result;
            }
        }
        int used = -1;
        if (inputItem != null) {
            used = inputItem;
        }
        return giftInfoProvider.getGiftForTab(used);
    }

    /**
     * Shared marker object. bind sets it as the tag of the value text on giftId 22 cells, and sets
     * the tag to null on cells that show a price.
     */
    public static Object getLock() {
        return LOCK;
    }

    /**
     * Delegates to getItem, so it also returns null for any position outside the list.
     */
    @Nullable
    public GiftItem findItem(int position) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[70] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(position, this, 41365);
            if (result.isSupported) {
                return (GiftItem) result.result;
            }
        }
        return getItem(position);
    }

    public GiftItem getItem(int pos) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[63] >> 0 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(pos, this, 41305);
            if (result.isSupported) {
                return (GiftItem) result.result;
            }
        }
        // Returns null for an empty list, a negative pos, or a pos at or past the end. With 3
        // items, pos 2 gives the third item, and pos 3 or -1 gives null.
        return (this.items.size() <= 0 || pos < 0 || this.items.size() <= pos) ? null : this.items.get(pos);
    }

    @Override
    public void onBindViewHolder(@NonNull GiftViewHolder holder, int position) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[65] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{holder, position}, this, 41321).isSupported) {
            return;
        }
        // Runs before bind on every bind. bind then sets the name text colour again, so only the
        // other views keep these colours.
        if (this.colorStyle == 1) {
            applyDisabledStyle(holder);
        }
        GiftItem giftItem = getItem(position);
        Function1<Integer, GiftItem> provider = this.itemProvider;
        // indexOf returns -1 when the lookup gives null or a gift not in this list. Then no cell
        // at a valid position matches selectedPos, and none is highlighted.
        GiftItem selectedItem = provider == null ? null : provider.invoke(Integer.valueOf(this.anchorIndex));
        // A position with no item leaves the recycled holder showing whatever it last displayed.
        if (giftItem != null) {
            holder.bind(giftItem, this.userInfo, this.items.indexOf(selectedItem), this.clickListener);
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull GiftViewHolder holder) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[72] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(holder, this, 41382).isSupported) {
            return;
        }
        super.onViewDetachedFromWindow(holder);
        LogUtil.e(TAG, "onViewDetachedFromWindow");
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[71] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(recyclerView, this, 41374).isSupported) {
            return;
        }
        super.onDetachedFromRecyclerView(recyclerView);
        LogUtil.e(TAG, "onDetachedFromRecyclerView");
    }

    /**
     * Gives the cell's texts, bag divider, time label, left icon and lock their dark-tab colours
     * and black rounded backgrounds.
     */
    public final void applyDisabledStyle(GiftViewHolder holder) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[68] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(holder, this, 41348).isSupported) {
            return;
        }
        holder.nameText.setTextColor(GlobalRuntime.getResources3().getColor(R.color.color_black));
        holder.valueText.setTextColor(GlobalRuntime.getResources3().getColor(R.color.color_white_40_percent));
        holder.leftTimeText.setTextColor(GlobalRuntime.getResources3().getColor(R.color.color_white_60_percent));
        holder.bagValueText.setTextColor(GlobalRuntime.getResources3().getColor(R.color.color_white_40_percent));
        holder.bagLineView.setBackgroundColor(GlobalRuntime.getResources3().getColor(R.color.color_white_20_percent));
        holder.leftTimeText.setBackgroundResource(R.drawable.bg_gift_left_time_shape_black);
        holder.leftIcon.setBackgroundResource(R.drawable.bg_gift_left_time_shape_black);
        holder.lockIcon.setBackgroundResource(R.drawable.bg_gift_left_time_shape_black);
    }

    public void setItems(@NonNull List<GiftItem> items) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[61] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(items, this, 41291).isSupported) {
            return;
        }
        // Clear then addAll replaces the contents wholesale; duplicates in the input are kept as
        // separate rows.
        this.items.clear();
        this.items.addAll(items);
    }

    @Override
    public int getItemCount() {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[67] >> 0 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 41337);
            if (result.isSupported) {
                // The proxy's boxed result is unboxed here, so it must be a non-null Integer.
                return (Integer) result.result;
            }
        }
        return this.items.size();
    }

    @NonNull
    @Override
    public GiftViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[64] >> 2 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{parent, viewType}, this, 41315);
            if (result.isSupported) {
                return (GiftViewHolder) result.result;
            }
        }
        // attachToRoot is false because RecyclerView attaches the item view itself; parent is
        // passed only so the layout params are resolved.
        View itemView = this.inflater.inflate(R.layout.quadelio_item_layout, parent, false);
        return new GiftViewHolder(itemView, this.colorStyle, this.countProvider);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, RecyclerView recyclerView, int position);
    }

    /**
     * Caches the cell's views once per inflation, plus the tab type and count supplier. Cells are
     * recycled, so bind must set every visibility, tag and image that a previous gift may have
     * changed.
     */
    public static class GiftViewHolder extends RecyclerView.ViewHolder {
        public final AsyncImageView giftImage;
        public final AsyncImageView exclusiveImage;
        public final TextView valueText;
        public final AsyncImageView leftIcon;
        public final AsyncImageView tagIcon;
        public final TextView leftTimeText;
        public final TextView nameText;
        public final TextView bagValueText;
        public final View bagLineView;
        public final ImageView lockIcon;
        public final int styleType;
        @Nullable
        public final Function0<Integer> countSupplier;

        public GiftViewHolder(@NonNull View view, int styleType, @Nullable Function0<Integer> countSupplier) {
            super(view);

            giftImage = view.findViewById(R.id.gift_item_img);
            // The empty-gift picture shows while the logo loads and when it fails; the exclusive
            // image and tag icon get their own fallbacks below.
            giftImage.setAsyncDefaultImage(R.drawable.bottomsheet_gift_empty);
            giftImage.setAsyncFailImage(R.drawable.bottomsheet_gift_empty);

            exclusiveImage = view.findViewById(R.id.gift_item_exclusive_img);
            exclusiveImage.setAsyncFailImage(R.drawable.bottomsheet_gift_empty);

            valueText = view.findViewById(R.id.gift_item_value);

            leftIcon = view.findViewById(R.id.gift_left_icon);

            tagIcon = view.findViewById(R.id.gift_tag_icon);
            tagIcon.setAsyncDefaultImage(R.drawable.transparent);
            tagIcon.setAsyncFailImage(R.drawable.transparent);

            leftTimeText = view.findViewById(R.id.gift_left_time);
            nameText = view.findViewById(R.id.tv_name);

            bagValueText = view.findViewById(R.id.gift_bag_value);
            bagLineView = view.findViewById(R.id.gift_bag_line_view);
            lockIcon = view.findViewById(R.id.gift_lock);

            this.styleType = styleType;
            this.countSupplier = countSupplier;
        }

        public void bind(GiftItem giftItem, UserInfo info, int selectedPos, OnItemClickListener listener) {
            byte[] switches18 = SwordSwitches.switches18;
            if (switches18 != null && (switches18[62] >> 6 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{giftItem, info, selectedPos, listener}, this, 41303).isSupported) {
                return;
            }
            // The position is captured at bind time, and the click lambda reports this value until
            // the holder is bound again.
            int position = getAdapterPosition();
            itemView.setOnClickListener(view -> onItemClick(itemView, listener, position, view));
            giftImage.setAsyncImage(URLUtil2.getGiftPicUrl(giftItem.logo));
            // A gift with operatingType 4 shows the user's avatar, built from uid and timestamp,
            // over the gift; any other gift, or a missing user, hides it.
            if (giftItem.operatingType == 4 && info != null) {
                LogUtil.d(TAG, "anchorInfo:" + info.nick + " uid:" + info.uid);
                exclusiveImage.setVisibility(View.VISIBLE);
                exclusiveImage.setAsyncImage(URLUtil2.getDefaultAvatarUrl(info.uid, info.timestamp));
            } else {
                exclusiveImage.setVisibility(View.GONE);
            }
            // Highlights the selected cell, using the drawable that matches the tab type. For a
            // selected gift at position 0, a set combo bit writes false to the guide preference;
            // otherwise the view is tagged "guide_anchor_view".
            if (position == selectedPos) {
                itemView.setBackgroundResource(styleType == 1 ? R.drawable.gift_item_selected : R.drawable.gift_item_selected_white);
                if (giftItem.position == 0) {
                    if ((giftItem.comboFlag & 1) > 0) {
                        PrefsUtil.getDefaultPrefs().edit()
                                .putBoolean("party_room_show_send_gift_guide", false)
                                .apply();
                    } else {
                        itemView.setTag("guide_anchor_view");
                    }
                }
            } else {
                // An unselected cell takes its background from QuadeLio.getTransparentResId for
                // this position, which clears a highlight left by earlier reuse.
                itemView.setBackgroundResource(QuadeLio.getTransparentResId(position));
            }

            boolean isChat = giftItem.position == 0;
            boolean isRoseOrChanZhou = giftItem.position == 2;

            // Choosing the value text: a gift not at position 0 or 2 shows its quantity, and so
            // does giftId 286 at position 2. For example, num 1500 shows "×999+" and num 7 shows
            // "×7".
            if (!isChat && (!isRoseOrChanZhou || 286 == giftItem.giftId)) {
                valueText.setVisibility(View.VISIBLE);
                valueText.setCompoundDrawablesRelative(null, null, null, null);
                String text = "×" + (giftItem.num > 999 ? "999+" : giftItem.num);
                valueText.setText(text);
            } else if (giftItem.giftId == 22) {
                if (countSupplier != null) {
                    setGiftCount(valueText, countSupplier.invoke());
                }
                valueText.setTag(getLock());
            } else {
                // Any other gift shows its price after a small star. setBounds is needed because
                // setCompoundDrawablesRelative draws with the drawable's existing bounds, which
                // would otherwise be empty.
                Drawable star = ResourcesCompat.getDrawable(GlobalRuntime.getResources3(), R.drawable.pentacles_small, null);
                if (star != null) {
                    star.setBounds(0, 0, star.getMinimumWidth(), star.getMinimumHeight());
                }
                valueText.setCompoundDrawablesRelative(star, null, null, null);
                valueText.setText(String.valueOf(giftItem.price));
                valueText.setVisibility(View.VISIBLE);
                valueText.setTag(null);
            }
            // Uses the item view's own resources, not the global ones used in applyDisabledStyle.
            nameText.setTextColor(styleType == 1 ?
                    itemView.getContext().getResources().getColor(R.color.color_white_90_percent) :
                    itemView.getContext().getResources().getColor(R.color.text_color_primary));
            nameText.setText(giftItem.giftName);
            // The bag value and its divider show only for gifts not at position 0 or 2. The price
            // is capped at 99999, so a price of 120000 shows "99999".
            if (isChat || isRoseOrChanZhou) {
                bagValueText.setVisibility(View.GONE);
                bagLineView.setVisibility(View.GONE);
            } else {
                bagValueText.setVisibility(View.VISIBLE);
                bagLineView.setVisibility(View.VISIBLE);
                long value = giftItem.price > 99999 ? 99999 : giftItem.price;
                bagValueText.setText(String.valueOf(value));
            }

            // 1576800000 seconds = 50 years
            if (!isChat && giftItem.validSeconds < 1576800000L) {
                // This branch runs when the gift is not at position 0 and has a finite validity.
                // It hides the tag icon, and the QuadeLioView service writes the remaining-time
                // label for the gift.
                ViewUtils.setVisibleOrGone(tagIcon, false);
                ViewUtils.setVisibleOrGone(leftTimeText, true);
                QuadeLioView quadeLioView = ServiceLocator.getInstance().getService(QuadeLioView.class);
                quadeLioView.setGiftNameView(leftTimeText, giftItem);
            } else {
                // Otherwise the tag icon shows. An empty tagUrl clears both the drawable and any
                // pending async load, so a recycled cell does not keep a previous gift's tag.
                if (TextUtils.isEmpty(giftItem.tagUrl)) {
                    tagIcon.setImageDrawable(null);
                    tagIcon.setAsyncImage(null);
                    tagIcon.clear();
                } else {
                    tagIcon.setAsyncImage(giftItem.tagUrl);
                }
                ViewUtils.setVisibleOrGone(leftTimeText, false);
                ViewUtils.setVisibleOrGone(tagIcon, true);
            }

            // Resets the tag on each bind. It becomes true only when the combo icon is what the
            // left icon displays.
            leftIcon.setTag(false);
            if (TextUtils.isEmpty(giftItem.leftTagUrl)) {
                // With no left tag URL, the combo bit alone decides whether the combo icon shows;
                // a non-empty URL always wins over the combo icon.
                if ((giftItem.comboFlag & 1) > 0) {
                    leftIcon.setTag(true);
                    leftIcon.setVisibility(View.VISIBLE);
                    updateComboIcon(leftIcon, selectedPos == position, styleType == 1);
                } else {
                    leftIcon.setVisibility(View.GONE);
                }
            } else {
                leftIcon.setVisibility(View.VISIBLE);
                leftIcon.setAsyncImage(giftItem.leftTagUrl);
            }

            // The lock shows only when needsLevelUp is set.
            lockIcon.setVisibility(giftItem.needsLevelUp ? View.VISIBLE : View.GONE);
        }

        /**
         * Passes the enclosing RecyclerView when the item view's parent is one, and null
         * otherwise, for example after the view is detached. A null listener makes the click do
         * nothing.
         */
        public static void onItemClick(View itemView, OnItemClickListener clickListener, int position, View view) {
            byte[] switches18 = SwordSwitches.switches18;
            if (switches18 != null && (switches18[69] >> 6 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{itemView, clickListener, position, view}, null, 41359).isSupported) {
                return;
            }
            ViewParent parent = itemView.getParent();
            if (clickListener != null) {
                clickListener.onItemClick(itemView, parent instanceof RecyclerView ? (RecyclerView) parent : null, position);
            }
        }

        /**
         * Chooses the icon from the selection state and the holder's styleType. The activated
         * variant is used when the cell is selected, and tab type 1 uses the black or plain-combo
         * variants.
         */
        public final void updateComboIcon(ImageView leftIcon, boolean isSelectedCombo, boolean isSelected) {
            byte[] switches18 = SwordSwitches.switches18;
            if (switches18 != null && (switches18[68] >> 5 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{leftIcon, isSelectedCombo, isSelected}, this, 41350).isSupported) {
                return;
            }
            if (isSelectedCombo) {
                leftIcon.setImageResource(styleType == 1 ? R.drawable.icon_combo_activation_black : R.drawable.icon_combo_activation);
                return;
            }
            leftIcon.setImageResource(styleType == 1 ? R.drawable.icon_combo : R.drawable.icon_combo_break);
        }

        /**
         * Static accessors give code outside the holder the views that applyDisabledStyle
         * recolours.
         */
        public static TextView getNameText(GiftViewHolder holder) {
            return holder.nameText;
        }

        public static TextView getValueText(GiftViewHolder holder) {
            return holder.valueText;
        }

        public static TextView getLeftTimeText(GiftViewHolder holder) {
            return holder.leftTimeText;
        }

        public static TextView getBagValueText(GiftViewHolder holder) {
            return holder.bagValueText;
        }

        public static View getBagLineView(GiftViewHolder holder) {
            return holder.bagLineView;
        }

        public static AsyncImageView getLeftIcon(GiftViewHolder holder) {
            return holder.leftIcon;
        }

        public static ImageView getLockIcon(GiftViewHolder holder) {
            return holder.lockIcon;
        }

        /**
         * Writes a count label, or hides it while keeping its layout space when the count is
         * negative.
         */
        public static void setGiftCount(TextView textView, int count) {
            byte[] switches18 = SwordSwitches.switches18;
            if (switches18 != null && (switches18[60] >> 6 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{textView, count}, null, 41287).isSupported) {
                return;
            }
            String strCount;
            // INVISIBLE rather than GONE keeps the cell's layout stable, and the text is emptied
            // as well.
            if (count < 0) {
                strCount = "";
                textView.setVisibility(View.INVISIBLE);
                textView.setCompoundDrawablesRelative(null, null, null, null);
            } else {
                // Counts above 99999 go through NumberFormatUtils.formatInt; smaller ones print as
                // they are, so 42 shows "×42". Both paths remove any star drawable a price cell
                // left behind.
                String strCount2 = count > 99999 ? NumberFormatUtils.INSTANCE.formatInt(count) : String.valueOf(count);
                textView.setVisibility(View.VISIBLE);
                textView.setCompoundDrawablesRelative(null, null, null, null);
                strCount = String.format("×%s", strCount2);
            }
            textView.setText(strCount);
        }
    }
}
