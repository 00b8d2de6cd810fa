/*
 * A name label built as a TableLayout: it inflates a layout holding the name text, a badge icon
 * and a live icon, then styles them. The constructor reads four standard text attributes and
 * passes them to applyAttributes, which inflates the children before styling. VIP styling and its
 * reset share originalTextColor as both the saved color and the marker that the style is on. Most
 * public methods first check one switch bit and, if it is set and the proxy reports the call as
 * supported, return before their own body.
 */
package com.tencent.ralroza.lib_common_ui.widget.textview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.core.graphics.TypefaceCompat;

import com.tencent.karaoke.util.NameUtil;
import com.tencent.karaoke.util.StringUtils;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.ActivityCallbacks;
import com.lordaren.img.image.view.AsyncImageView;
import com.belrinor.singpal.R;

import java.util.Map;

@SuppressLint("ResourceType")
public class NameView extends TableLayout {
    /**
     * Resolved on first VIP use and then shared by all instances.
     */
    public static int vipNameColor = 0;
    public TextView nameText;
    public AsyncImageView iconView;
    public View livingIconView;
    // text color before the VIP style was applied, 0 while it is not applied
    public int originalTextColor = 0;

    public NameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Indices 0 to 3 below follow the order of this attribute array.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{
                android.R.attr.textSize,
                android.R.attr.textColor,
                android.R.attr.textStyle,
                android.R.attr.maxWidth
        });
        // A missing size or max width yields 0, which applyAttributes treats as not set.
        float textSize = a.getDimension(0, 0);
        int textColor = a.getColor(1, context.getResources().getColor(R.color.text_color_primary));
        // Without a textStyle attribute the name is bold.
        int textStyle = a.getInt(2, Typeface.BOLD);
        float maxWidth = a.getDimension(3, 0);
        a.recycle();
        applyAttributes(textSize, textColor, textStyle, maxWidth);
    }

    public final void initViews() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[285] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 50283).isSupported) {
            return;
        }
        // Attaching to this view adds the layout's children directly, so the lookups below find
        // them. livingIconView is null-checked by the methods that use it.
        LayoutInflater.from(getContext()).inflate(R.layout.widget_name_layout, this, true);
        nameText = findViewById(R.id.widget_name_text);
        iconView = findViewById(R.id.widget_name_icon);
        livingIconView = findViewById(R.id.iv_living_icon);
    }

    public final void applyAttributes(
            float textSize, @ColorInt int textColor, int textStyle, float maxWidth
    ) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[287] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(
                new Object[]{textSize, textColor, textStyle, maxWidth}, this, 50297).isSupported) {
            return;
        }
        // Children must exist before any styling, and the constructor reaches inflation only
        // through this call.
        initViews();
        if (textSize >= 1.f) {
            // getDimension returns pixels while setTextSize takes scaled units, so the value is
            // divided by density: 48 px at density 3 becomes 16.
            nameText.setTextSize(textSize / getResources().getDisplayMetrics().density);
        }
        nameText.setTextColor(textColor);
        if (textStyle == Typeface.BOLD) {
            try {
                // A null family gives the default family in bold.
                Typeface typeface = TypefaceCompat.create(getContext(), null, Typeface.BOLD);
                nameText.setTypeface(typeface);
            } catch (Exception e) {
                // keep the current typeface
            }
        }
        // Widths of 1 px or less, including the 0 default, leave the max width unchanged.
        if (maxWidth > 1.f) {
            nameText.setMaxWidth((int) maxWidth);
        }
    }

    public void setBoldText() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[291] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 50335).isSupported) {
            return;
        }
        nameText.setTypeface(Typeface.DEFAULT_BOLD);
    }

    public void setIconData(
            Map<Integer, String> flags, OnClickListener listener, long uid
    ) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[297] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(
                new Object[]{flags, listener, uid}, this, 50380).isSupported) {
            return;
        }
        if (flags != null) {
            // The value under key 10 is used as the icon URL. The icon shows only if both it and
            // its small variant are non-empty; otherwise it ends GONE.
            String iconUrl = flags.get(10);
            if (!StringUtils.isEmpty(iconUrl)) {
                String iconUrlSmall = NameUtil.getSmallPicUrl(iconUrl);
                if (!StringUtils.isEmpty(iconUrlSmall)) {
                    // The big-size URL built with uid is stored as a tag under
                    // R.id.async_image_view, while the small URL is what loads. The return below
                    // skips the GONE at the end.
                    iconView.setTag(R.id.async_image_view, NameUtil.getUrl(iconUrl, "big", uid));
                    iconView.setAsyncImage(iconUrlSmall);
                    iconView.setVisibility(View.VISIBLE);
                    iconView.setOnClickListener(listener);
                    return;
                }
            }
        }
        iconView.setVisibility(View.GONE);
    }

    public boolean setIconUrl(String iconUrl) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[298] >> 0 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(iconUrl, this, 50385);
            if (result.isSupported) {
                return ((Boolean) result.result).booleanValue();
            }
        }
        // Returns true only when the icon is made visible; an empty URL or an empty small variant
        // hides it and returns false.
        if (!StringUtils.isEmpty(iconUrl)) {
            String iconUrlSmall = NameUtil.getSmallPicUrl(iconUrl);
            if (!StringUtils.isEmpty(iconUrlSmall)) {
                iconView.setVisibility(View.VISIBLE);
                iconView.setAsyncImage(iconUrlSmall);
                return true;
            }
        }
        iconView.setVisibility(View.GONE);
        return false;
    }

    public boolean setIconFromMap(Map<Integer, String> flags) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[296] >> 5 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(flags, this, 50374);
            if (result.isSupported) {
                return ((Boolean) result.result).booleanValue();
            }
        }
        // A null map returns false without touching the icon, unlike setIconData, which hides it.
        if (flags != null) {
            String iconUrl = flags.get(10);
            return setIconUrl(iconUrl);
        }
        return false;
    }

    public void applyVipStyle() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[293] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 50345).isSupported) {
            return;
        }
        // A non-zero saved color means the style is already on. Returning here keeps a second call
        // from saving the VIP color as the original.
        if (originalTextColor != 0) {
            return;
        }
        setBoldText();
        if (vipNameColor == 0) {
            vipNameColor = ActivityCallbacks.getContext().getResources().getColor(R.color.vip_name_color);
        }
        // The current default text color is saved before switching, so resetStyle can restore it.
        originalTextColor = nameText.getTextColors().getDefaultColor();
        setTextColor(vipNameColor);
    }

    public TextView getTextView() {
        return nameText;
    }

    public void setLivingIconVisible(boolean isVisible) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[0] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(Boolean.valueOf(isVisible), this, 50407).isSupported) {
            return;
        }
        if (livingIconView == null) {
            return;
        }
        // Hiding uses GONE, so the live icon takes no space in the row.
        if (isVisible) {
            livingIconView.setVisibility(View.VISIBLE);
        } else {
            livingIconView.setVisibility(View.GONE);
        }
    }

    public void resetStyle() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[294] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 50356).isSupported) {
            return;
        }
        // Acts only after applyVipStyle. The typeface goes to Typeface.DEFAULT, not to the bold
        // set by applyAttributes, and clearing the field lets the style be applied again.
        if (originalTextColor != 0) {
            nameText.setTypeface(Typeface.DEFAULT);
            setTextColor(originalTextColor);
            originalTextColor = 0;
        }
    }

    public void setBigIcon(String iconUrl) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[299] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(iconUrl, this, 50394).isSupported) {
            return;
        }
        // Unlike setIconUrl there is no small-variant check: any non-empty URL shows the icon,
        // using its big variant.
        if (StringUtils.isEmpty(iconUrl)) {
            iconView.setVisibility(View.GONE);
        } else {
            iconView.setVisibility(View.VISIBLE);
            String iconUrlBig = NameUtil.getPicUrl(iconUrl, "big");
            iconView.setAsyncImage(iconUrlBig);
        }
    }

    public void setLivingIconClickListener(OnClickListener listener) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[1] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(listener, this, 50411).isSupported) {
            return;
        }
        if (livingIconView != null) {
            livingIconView.setOnClickListener(listener);
        }
    }

    public void setNameData(NameData data) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[0] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(data, this, 50401).isSupported) {
            return;
        }
        // fails unless the call is handled by the proxy
        throw null;
    }

    /**
     * Sets the text.
     *
     * @param text The text to set
     */
    public void setText(CharSequence text) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[289] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(text, this, 50314).isSupported) {
            return;
        }
        nameText.setText(text);
        // Each call resets nameText to wrap its content in both directions, using TableRow params.
        TableRow.LayoutParams lp = new TableRow.LayoutParams(
                TableRow.LayoutParams.WRAP_CONTENT,
                TableRow.LayoutParams.WRAP_CONTENT
        );
        nameText.setLayoutParams(lp);
    }

    /**
     * applyVipStyle and resetStyle change the color through this method, so its guard also covers
     * their color changes.
     */
    public void setTextColor(@ColorInt int color) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[290] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(color, this, 50326).isSupported) {
            return;
        }
        nameText.setTextColor(color);
    }

    /** setVipByAuthorMap under the name the user picker calls it. */
    public void setAuthInfo(Map<Integer, String> map) {
        setVipByAuthorMap(map);
    }

    /** setVipByAuthorMap under the name the mail list calls it. */
    public void setUserInfo(Map<Integer, String> map) {
        setVipByAuthorMap(map);
    }

    public void setVipByAuthorMap(Map<Integer, String> map) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[295] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(map, this, 50364).isSupported) {
            return;
        }
        // NameUtil.isFlag16Enabled picks the style: true applies the VIP look, and false restores
        // the saved one.
        if (NameUtil.isFlag16Enabled(map)) {
            applyVipStyle();
        } else {
            resetStyle();
        }
    }

    public class NameData {}

}
