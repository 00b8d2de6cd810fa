/*
 * Builds a check-option row by inflating a layout with an image, a check box, a title, a
 * description and a tip view, configured from XML attributes. The constructor first reads the
 * attributes into public fields and then inflates the views and fills them from those fields, so
 * loadAttributes must run before setupViews. The setters forward colors, check state and tip
 * visibility to the child views, so they need setupViews to have run.
 */
package com.tencent.ralroza.party.friendktv.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.ViewUtils;
import com.belrinor.singpal.R;

public class PartyCheckLayout extends FrameLayout {

    /**
     * Background for the image, read from XML; -1 means the attribute was absent, and the inflated
     * image background is then left as it is.
     */
    @DrawableRes
    public int checkBgResId;
    public String titleText;
    public String descText;

    public ImageView checkImage;
    public CheckBox checkBox;
    public TextView titleView;
    public TextView descView;
    public View newTipView;

    public PartyCheckLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PartyCheckLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        loadAttributes(context, attrs);
        setupViews(context);
    }

    /**
     * Reads the styleable entry at index 1 as the background resource, index 2 as the title and
     * index 0 as the description; a missing string comes back null. After recycle the TypedArray
     * must not be used again.
     */
    public final void loadAttributes(@NonNull Context context, @Nullable AttributeSet attrs) {
        byte[] switches6 = SwordSwitches.switches6;
        // When this switch bit is set and SwordProxy reports the call as supported, the proxy
        // handles it and the method body is skipped; every method in this class follows the same
        // pattern.
        if (switches6 != null && (switches6[184] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{context, attrs}, this, 13475).isSupported) {
            return;
        }

        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.tencent.karaoke.R.styleable.PartyCheckLayout);
        checkBgResId = typedArray.getResourceId(1, -1);
        titleText = typedArray.getString(2);
        descText = typedArray.getString(0);
        typedArray.recycle();
    }

    public void setNewTipVisible(boolean visible) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[187] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(visible, this, 13503).isSupported) {
            return;
        }

        // The visibility change is delegated to ViewUtils.setVisibleOrGone.
        ViewUtils.setVisibleOrGone(newTipView, visible);
    }

    public void setChecked(boolean check) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[187] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(check, this, 13501).isSupported) {
            return;
        }

        // CompoundButton notifies any checked-change listener on the box only when the state
        // actually changes.
        checkBox.setChecked(check);
    }

    public void setDescColor(int color) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[187] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(color, this, 13497).isSupported) {
            return;
        }

        descView.setTextColor(color);
    }

    public void setTitleColor(int color) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[186] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(color, this, 13492).isSupported) {
            return;
        }

        titleView.setTextColor(color);
    }

    private void setupViews(@NonNull Context context) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[185] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(context, this, 13483).isSupported) {
            return;
        }

        // Passing this layout as the parent makes the inflated views its children, which is why
        // findViewById on this view finds them.
        LayoutInflater.from(context).inflate(R.layout.party_switch_mode_check_layout, this);

        checkImage = findViewById(R.id.switch_mode_chk_image);
        // A background is set here only when the XML supplied one.
        if (checkBgResId != -1) {
            checkImage.setBackgroundResource(checkBgResId);
        }
        checkBox = findViewById(R.id.switch_mode_chk_status);
        titleView = findViewById(R.id.switch_mode_title);
        descView = findViewById(R.id.switch_mode_desc);
        newTipView = findViewById(R.id.switch_mode_new_tip);

        // A null title or description from the attributes shows as empty text.
        titleView.setText(titleText);
        descView.setText(descText);
    }
}
