/*
 * Binds a list of GiftItem entries into recycled gift cells, caching each cell's child views in a
 * GiftViewHolder kept as the root view's tag. getView resolves the entry through the
 * bounds-checked getGift. It then fills the icon, the anchor avatar for exclusive gifts, the
 * selection background, the value and name texts, the bag value, and the tag and left icons.
 * Comparing mode with the static defaultMode chooses between price display and count display, and
 * style 1 picks lighter text colours. Callers set selectedPosition and anchorInfo directly, and
 * getView reads them on every bind.
 */
package com.tencent.karaoke.module.live.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.module.quadelio.ui.GiftItem;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.img.image.view.AsyncImageView;
import com.belrinor.singpal.R;

import java.util.List;

import app.audio.GlobalRuntime;
import app.url.URLUtil2;
import function.Function0;
import util.number.NumberFormatUtils;

import ralvibex.UserInfo;

public class GiftItemAdapter extends BaseAdapter {

    private final static String TAG = "GiftItemAdapter";

    /**
     * Set as valueText's tag when the cell shows the supplied count for gift 22, and cleared to
     * null when it shows a price, so the tag tells which content the view holds.
     */
    public final static Object emptyTag = new Object();

    /**
     * Source of the count that setCountText shows; a null supplier is treated as -1, which hides
     * the count.
     */
    @Nullable
    public Function0<Integer> countSupplier;

    public Context context;
    public LayoutInflater inflater;
    public List<GiftItem> gifts;
    /**
     * Position drawn with the selected background; -1 matches no position, so no cell is
     * highlighted.
     */
    public int selectedPosition = -1;

    /**
     * Read only for gifts with operatingType 4; its uid and timestamp build the avatar URL shown
     * in exclusiveIcon.
     */
    public UserInfo anchorInfo;

    /**
     * A value of 1 switches the name and value texts to white-based colours; any other value uses
     * the primary text colour for names.
     */
    public int style = 0;
    /**
     * Static and mutable, so changing it affects every adapter's comparison with its own mode.
     */
    public static int defaultMode = 0;
    public int mode = 0;

    public GiftItemAdapter(Context context, List<GiftItem> gifts, int style, int mode, @Nullable Function0<Integer> countSupplier) {
        this.context = context;
        this.gifts = gifts;
        inflater = LayoutInflater.from(context);
        this.style = style;
        this.mode = mode;
        this.countSupplier = countSupplier;
    }

    /**
     * Returns null instead of throwing for a null or empty list or an out-of-range position; for
     * example, position 3 with 3 gifts gives null, and getView then returns the cell unbound.
     */
    public GiftItem getGift(int position) {
        // When bit 2 of switches8[143] is set and SwordProxy reports the call supported, its
        // result is returned and the list lookup is skipped; a null array always falls through.
        // getCount, getItem, getView, applyTextColor and setCountText begin with the same check on
        // their own bits.
        byte[] bArr = SwordSwitches.switches8;
        if (bArr != null) {
            short s = 17947;
            if (((bArr[143] >> 2) & 1) > 0) {
                SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(position, this, s);
                if (proxyOneArg.isSupported) {
                    return (GiftItem) proxyOneArg.result;
                }
            }
        }
        if (gifts != null && gifts.size() > 0 && position >= 0 && gifts.size() > position)
            return gifts.get(position);
        return null;
    }

    @Override
    public int getCount() {
        byte[] bArr = SwordSwitches.switches8;
        if (bArr != null) {
            short s = 17935;
            if (((bArr[141] >> 6) & 1) > 0) {
                SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, this, s);
                if (proxyOneArg.isSupported) {
                    return ((Integer) proxyOneArg.result).intValue();
                }
            }
        }
        return gifts.size();
    }

    @Override
    public Object getItem(int position) {
        byte[] bArr = SwordSwitches.switches8;
        if (bArr != null) {
            short s = 17942;
            if (((bArr[142] >> 5) & 1) > 0) {
                SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(position, this, s);
                if (proxyOneArg.isSupported) {
                    return proxyOneArg.result;
                }
            }
        }
        // Indexes the list directly, so the position must be within range, unlike in getGift.
        return gifts.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    /**
     * Child views of one inflated cell, looked up once and stored as the root's tag so that
     * recycled cells skip findViewById.
     */
    public class GiftViewHolder {
        public View root;
        public AsyncImageView icon;
        public AsyncImageView leftIcon;
        public TextView valueText;
        public AsyncImageView tagIcon;
        public TextView nameText;
        public TextView bagValueText;
        public AsyncImageView exclusiveIcon;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        byte[] bArr = SwordSwitches.switches8;
        if (bArr != null) {
            short s = 17953;
            if (((bArr[144] >> 0) & 1) > 0) {
                SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{position, convertView, parent}, this, s);
                if (proxyMoreArgs.isSupported) {
                    return (View) proxyMoreArgs.result;
                }
            }
        }
        View cv = convertView;
        GiftViewHolder holder;

        // A null convertView means there is no recycled cell, so the layout is inflated and its
        // children resolved once; otherwise the holder comes back from the tag set below.
        if (cv == null) {
            holder = new GiftViewHolder();
            holder.root = inflater.inflate(R.layout.quadelio_item_layout, parent, false);
            holder.icon = (AsyncImageView) holder.root.findViewById(R.id.gift_item_img);
            holder.icon.setAsyncDefaultImage(R.drawable.bottomsheet_gift_empty);
            holder.icon.setAsyncFailImage(R.drawable.bottomsheet_gift_empty);

            holder.exclusiveIcon = holder.root.findViewById(R.id.gift_item_exclusive_img);
            holder.exclusiveIcon.setAsyncFailImage(R.drawable.bottomsheet_gift_empty);

            holder.valueText = (TextView) holder.root.findViewById(R.id.gift_item_value);
            holder.leftIcon = (AsyncImageView) holder.root.findViewById(R.id.gift_left_icon);
            holder.tagIcon = (AsyncImageView) holder.root.findViewById(R.id.gift_tag_icon);
            holder.tagIcon.setAsyncDefaultImage(R.drawable.transparent);
            holder.tagIcon.setAsyncFailImage(R.drawable.transparent);
            holder.nameText = (TextView) holder.root.findViewById(R.id.tv_name);
            holder.bagValueText = (TextView) holder.root.findViewById(R.id.gift_bag_value);
            holder.root.setTag(holder);
            // The style-1 value colour is applied only at inflation, because binding never resets
            // valueText's colour.
            if (style == 1) {
                applyTextColor(holder);
            }
            cv = holder.root;
        } else {
            holder = (GiftViewHolder) cv.getTag();
        }

        final GiftItem item = getGift(position);
        // A position that getGift cannot resolve returns the cell without binding any fields.
        if (item == null) {
            return cv;
        }

        holder.icon.setAsyncImage(URLUtil2.getGiftPicUrl(item.logo));
        // The avatar is shown only for operatingType 4 once anchorInfo is known; every other case
        // hides it, so a recycled cell drops an earlier avatar.
        if (item.operatingType == 4 && anchorInfo != null) {
            LogUtil.d(TAG, "anchorInfo:" + anchorInfo.nick + " uid:" + anchorInfo.uid);
            holder.exclusiveIcon.setVisibility(View.VISIBLE);
            holder.exclusiveIcon.setAsyncImage(URLUtil2.getDefaultAvatarUrl(anchorInfo.uid, anchorInfo.timestamp));
        } else {
            holder.exclusiveIcon.setVisibility(View.GONE);
        }
        // Both branches set a background, so a recycled cell loses the highlight of its previous
        // position.
        if (position == selectedPosition) {
            holder.root.setBackgroundResource(R.drawable.gift_item_selected);
        } else {
            holder.root.setBackgroundResource(R.drawable.transparent);
        }

        if (mode == defaultMode) {
            // gift 22 shows the supplied count instead of its price
            if (item.giftId == 22) {
                this.setCountText(holder.valueText);
                holder.valueText.setTag(emptyTag);
            } else {
                Drawable drawable = context.getResources().getDrawable(R.drawable.pentacles_small);
                // setCompoundDrawablesRelative draws nothing for a drawable without bounds, so the
                // bounds are set to its minimum size first.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

                holder.valueText.setCompoundDrawablesRelative(drawable, null, null, null);
                holder.valueText.setText(String.valueOf(item.price));
                holder.valueText.setVisibility(View.VISIBLE);
                holder.valueText.setTag(null);
            }
        } else {
            holder.valueText.setVisibility(View.VISIBLE);
            holder.valueText.setCompoundDrawablesRelative(null, null, null, null);
            // Counts above 999 are capped in the label; for example, num 1500 shows "×999+" and
            // num 12 shows "×12".
            String numStr = "×" + (item.num > 999 ? "999+" : item.num);
            holder.valueText.setText(numStr);
        }

        // The name colour is set on every bind, unlike the value colour.
        if (style == 1) {
            holder.nameText.setTextColor(GlobalRuntime.getResources3().getColor(R.color.color_white_90_percent));
        } else {
            holder.nameText.setTextColor(context.getResources().getColor(R.color.text_color_primary));
        }
        holder.nameText.setText(item.giftName);

        // The price moves to bagValueText only outside the default mode, where valueText holds the
        // item count.
        if (mode == defaultMode) {
            holder.bagValueText.setVisibility(View.GONE);
        } else {
            holder.bagValueText.setVisibility(View.VISIBLE);
            holder.bagValueText.setText(item.price + "");
        }

        // Clearing the drawable when there is no URL keeps a recycled cell from showing the
        // previous gift's tag.
        if (TextUtils.isEmpty(item.tagUrl)) {
            holder.tagIcon.setImageDrawable(null);
        } else {
            holder.tagIcon.setAsyncImage(item.tagUrl);
        }

        // The tag records whether the combo icon is showing: it is reset to false on every bind
        // and set to true only in the combo branch.
        holder.leftIcon.setTag(false);
        if (TextUtils.isEmpty(item.leftTagUrl)) {
            // With no left tag URL, bit 0 of comboFlag decides; for example, comboFlag 3 shows the
            // combo icon and 2 hides the view. Style 1 uses icon_combo, and other styles use
            // icon_combo_break.
            if ((item.comboFlag & 1) > 0) {
                holder.leftIcon.setTag(true);
                holder.leftIcon.setVisibility(View.VISIBLE);
                if (style == 1) {
                    holder.leftIcon.setImageResource(R.drawable.icon_combo);
                } else {
                    holder.leftIcon.setImageResource(R.drawable.icon_combo_break);
                }
            } else {
                holder.leftIcon.setVisibility(View.GONE);
            }
        } else {
            holder.leftIcon.setVisibility(View.VISIBLE);
            holder.leftIcon.setAsyncImage(item.leftTagUrl);
        }
        return cv;
    }

    /**
     * Sets valueText to the 60%-white colour; getView calls it once per newly inflated cell when
     * style is 1.
     */
    public final void applyTextColor(GiftViewHolder holder) {
        byte[] bArr = SwordSwitches.switches8;
        if (bArr != null) {
            short s = 17977;
            if (((bArr[147] >> 0) & 1) > 0) {
                SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(holder, this, s);
                if (proxyOneArg.isSupported) {
                    return;
                }
            }
        }
        holder.valueText.setTextColor(GlobalRuntime.getResources3().getColor(R.color.color_white_60_percent));
    }

    /**
     * Shows "×" followed by the count from countSupplier. A missing supplier counts as -1, and any
     * negative count leaves the text empty with the view INVISIBLE, which still keeps its space in
     * the layout.
     */
    public final void setCountText(TextView countText) {
        byte[] bArr = SwordSwitches.switches8;
        if (bArr != null) {
            short s = 17932;
            if (((bArr[141] >> 3) & 1) > 0) {
                SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(countText, this, s);
                if (proxyOneArg.isSupported) {
                    return;
                }
            }
        }
        int count = countSupplier == null ? -1 : countSupplier.invoke();
        String countStr = "";
        if (count < 0) {
            countText.setVisibility(View.INVISIBLE);
            countText.setCompoundDrawablesRelative(null, null, null, null);
        } else {
            // Counts above 99999 go through NumberFormatUtils.formatInt, while smaller ones print
            // in full; for example, 42 becomes "×42".
            countStr = count > 99999 ? NumberFormatUtils.INSTANCE.formatInt(count) : String.valueOf(count);
            countText.setVisibility(View.VISIBLE);
            // Clearing compound drawables removes the price icon that a recycled priced cell may
            // still carry.
            countText.setCompoundDrawablesRelative(null, null, null, null);
            countStr = String.format("×%s", countStr);
        }
        countText.setText(countStr);
    }
}
