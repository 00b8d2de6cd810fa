/*
 * Builds a settings row that shows a text label beside a ToggleButton and reports taps on the
 * toggle to a listener. The constructor reads the styled attributes into the public fields, then
 * builds both child views from those fields, then attaches the click listener, so each step
 * depends on the one before. A tap on the toggle reaches onClick, which passes this frame and the
 * toggle's new checked state to changeListener when one is set. setChecked and setEnabled act on
 * the toggle only. Each method first checks a bit in SwordSwitches.switches1 and, if it is set and
 * SwordProxy reports the call as supported, returns without running its own body.
 */
package com.tencent.karaoke.module.config.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil;
import com.belrinor.singpal.R;

import app.audio.GlobalRuntime;

public class ConfigToggleFrame extends RelativeLayout implements View.OnClickListener {

    public String title;
    public int toggleWidth;
    public int toggleHeight;
    public boolean initialChecked;
    public int textSize;
    public int textColor;
    /**
     * May stay null; onClick checks it before calling, so toggle taps with no listener set are
     * ignored.
     */
    public ConfigChangeListener changeListener;

    public ToggleButton toggleButton;//toggle button
    public TextView textView;

    public ConfigToggleFrame(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConfigToggleFrame(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        setupViews(context);
        bindClickListener();
    }

    private void setupViews(Context context) {
        byte[] swordSwitches = SwordSwitches.switches1;
        if (swordSwitches != null && (swordSwitches[240] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(context, this, 1924).isSupported) {
            return;
        }
        // START and END rules below resolve against this direction, so in right-to-left layouts
        // the toggle sits on the left and the label on the right.
        if (RtlUtil.isLayoutRtl()) {
            setLayoutDirection(LAYOUT_DIRECTION_RTL);
        } else {
            setLayoutDirection(LAYOUT_DIRECTION_LTR);
        }
        toggleButton = new ToggleButton(context);
        // Both sizes come from readAttributes and fall back to 0 px when the attribute is absent.
        RelativeLayout.LayoutParams toggleLayoutParams = new RelativeLayout.LayoutParams(toggleWidth, toggleHeight);
        toggleLayoutParams.addRule(CENTER_VERTICAL, RelativeLayout.TRUE);
        toggleLayoutParams.addRule(ALIGN_END, RelativeLayout.TRUE);
        toggleLayoutParams.addRule(ALIGN_PARENT_END);
        // The label's START_OF rule refers to this same id to place the text before the toggle.
        toggleButton.setId(0x1234);
        addView(toggleButton,toggleLayoutParams);
        toggleButton.setBackgroundResource(R.drawable.toggle_bg);
        // With transparent text and null on/off labels, only the toggle_bg background shows the
        // checked state.
        toggleButton.setTextColor(android.graphics.Color.TRANSPARENT);
        toggleButton.setTextOff(null);
        toggleButton.setTextOn(null);
        toggleButton.setChecked(initialChecked);

        textView = new TextView(context);
        // The width is MATCH_PARENT, but the START_OF rule limits the label to the space before
        // the toggle, and the end margin keeps a small gap from it.
        RelativeLayout.LayoutParams textLaParams = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        textLaParams.addRule(ALIGN_PARENT_START);
        textLaParams.addRule(RelativeLayout.START_OF, 0x1234);
        textLaParams.setMarginEnd(GlobalRuntime.getResources3().getDimensionPixelSize(R.dimen.spacingSmall));
        textLaParams.setMarginStart(0);
        textLaParams.bottomMargin = 0;
        textLaParams.topMargin = 0;

        addView(textView,textLaParams);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        // textSize was read with getDimensionPixelSize, so PX applies it unscaled; the fallback of
        // 16 therefore means 16 pixels, not 16 sp.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        textView.setTextColor(textColor);
        textView.setText(title);
        textView.setMaxLines(2);
        textView.setEllipsize(TextUtils.TruncateAt.END);

        // The row is clickable and gets a selectable background for touch feedback, but the click
        // listener is set only on the toggle, so tapping the label does not flip the toggle.
        setClickable(true);
        setBackgroundResource(R.drawable.common_selectable_item_bg);
    }

    public final void bindClickListener() {
        byte[] swordSwitches = SwordSwitches.switches1;
        if (swordSwitches != null && (swordSwitches[243] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 1949).isSupported) {
            return;
        }
        // Relies on setupViews having created toggleButton first.
        toggleButton.setOnClickListener(this);
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        byte[] swordSwitches = SwordSwitches.switches1;
        if (swordSwitches != null && (swordSwitches[239] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{context, attrs}, this, 1916).isSupported) {
            return;
        }
        // The numeric indexes passed to the getters below are positions within the
        // ConfigToggleFrame styleable; the TypedArray must be recycled once read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.tencent.karaoke.R.styleable.ConfigToggleFrame);
        title = typedArray.getString(2);
        toggleWidth = typedArray.getDimensionPixelSize(5, 0);
        toggleHeight = typedArray.getDimensionPixelSize(3, 0);
        // If the attribute is missing, the toggle starts checked.
        initialChecked = typedArray.getBoolean(4, true);
        textSize = typedArray.getDimensionPixelSize(1, 16);
        textColor = typedArray.getColor(0, Color.BLACK);
        typedArray.recycle();
    }

    @Override
    public void onClick(View v) {
        byte[] swordSwitches = SwordSwitches.switches1;
        if (swordSwitches != null && (swordSwitches[245] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(v, this, 1963).isSupported) {
            return;
        }
        ConfigChangeListener listener = changeListener;
        if (listener != null) {
            // v is the toggle; ToggleButton has already flipped its state when the click listener
            // runs, so isChecked gives the new value.
            listener.onToggle(this, ((CompoundButton) v).isChecked());
        }
    }

    public void setChecked(boolean checked) {
        byte[] swordSwitches = SwordSwitches.switches1;
        if (swordSwitches != null && (swordSwitches[244] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(checked, this, 1953).isSupported) {
            return;
        }
        // Setting the state in code does not go through onClick, so the listener is not notified.
        toggleButton.setChecked(checked);
    }

    @Override
    public void setEnabled(boolean enabled) {
        byte[] swordSwitches = SwordSwitches.switches1;
        if (swordSwitches != null && (swordSwitches[244] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(enabled, this, 1959).isSupported) {
            return;
        }
        // The frame's own enabled state is left as it was; disabling turns off the toggle's clicks
        // and dims it to 30% opacity.
        toggleButton.setEnabled(enabled);
        toggleButton.setClickable(enabled);
        toggleButton.setAlpha(enabled ? 1f : 0.3f);
    }

    public void setOnConfigChangeListener(ConfigChangeListener listener) {
        changeListener = listener;
    }

    public interface ConfigChangeListener {

        void onToggle(ViewGroup frame, boolean open);

    }

}
