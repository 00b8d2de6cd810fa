/*
 * Implements a title bar inflated from its own layout, with a back area, a left title, a centred
 * title, right text, two AsyncImageView menu buttons, an auto button and a divider. The
 * constructor inflates the layout, caches the child views into public fields, applies the XML
 * attributes, then registers the bar as click listener; the later steps dereference the cached
 * fields, so this order matters. Every click lands in the single onClick, which dispatches by view
 * id to whichever listener field is set. Many methods run their body only when a SwordSwitches bit
 * is clear or SwordProxy reports the call not handled.
 */
package com.tencent.ralroza.lib_common_ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.MainThread;
import androidx.annotation.StringRes;

import app.audio.GlobalRuntime;
import app.theme.DarkThemeManager;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.img.image.view.AsyncImageView;
import com.belrinor.singpal.R;
import displayutil.DisplayUtil;

public class CommonTitleBar extends FrameLayout implements View.OnClickListener {
    /**
     * Read once, when the class loads, as a pixel value from GlobalRuntime resources, so those
     * resources must be ready before the class is first used. setDividerVisible applies it as
     * translationZ.
     */
    public static final float TITLE_BAR_ELEVATION = GlobalRuntime.getResources3().getDimension(R.dimen.common_title_bar_elevation);
    public FrameLayout frameLayout;
    public LinearLayout backLayout;
    public ImageView leftBackIcon;
    public TextView titleText;
    public TextView rightText;
    public AsyncImageView rightMenuBtn;
    public AppAutoButton rightAutoBtn;
    public AsyncImageView rightLeftMenuBtn;
    public TextView centerTitle;
    /**
     * The listener fields are read at click time in onClick, so they can be set or replaced at any
     * moment. A null field makes the matching click do nothing.
     */
    public OnBackLayoutClickListener backLayoutListener;
    public OnRightTextClickListener rightTextListener;
    public OnLeftTextClickListener leftTextListener;
    /**
     * Shared by the right menu button and the auto button; only the view passed to onClick tells
     * them apart.
     */
    public OnRightBtnClickListener rightBtnListener;
    public OnRightBtnClickListener rightLeftBtnListener;
    public View dividerLine;

    public CommonTitleBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this view as root attaches the layout's children under the bar, so the
        // findViewById calls in bindViews can reach them.
        layoutInflater.inflate(R.layout.karaoke_widget_common_title_bar, this);
        bindViews();
        initAttributes(attributeSet);
        bindClickListeners();
    }

    /**
     * Registers the bar as listener on five views. The auto button is not among them and gets the
     * bar as listener only through applyTransparentStyle(1).
     */
    private void bindClickListeners() {
        byte[] switches21 = SwordSwitches.switches21;
        // The same gate shape, with a different bit and id each time, guards many methods below:
        // the body is skipped only when the bit is set and the proxy reports the call handled.
        if (switches21 == null || ((switches21[123] >> 1) & 1) == 0 || !SwordProxy.proxyOneArg(null, this, 48986).isSupported) {
            backLayout.setOnClickListener(this);
            rightText.setOnClickListener(this);
            rightMenuBtn.setOnClickListener(this);
            titleText.setOnClickListener(this);
            rightLeftMenuBtn.setOnClickListener(this);
        }
    }

    /**
     * Reads the CommonTitleBar styleable by index: 4 is the title, 2 whether the right text shows,
     * 3 the right text, 1 whether the right menu button shows, and 0 whether the title is centred.
     * Absent booleans read as false, so those views keep their layout visibility. An absent string
     * is set as null, which shows as empty text.
     */
    private void initAttributes(AttributeSet attributeSet) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 == null || ((switches21[121] >> 6) & 1) == 0 || !SwordProxy.proxyOneArg(attributeSet, this, 48975).isSupported) {
            TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, com.tencent.karaoke.R.styleable.CommonTitleBar);
            String title = obtainStyledAttributes.getString(4);
            titleText.setText(title);
            setTextBold(titleText, true);
            boolean visible = obtainStyledAttributes.getBoolean(2, false);
            if (visible) {
                setRightTextVisible(View.VISIBLE);
            }
            String rightText = obtainStyledAttributes.getString(3);
            this.rightText.setText(rightText);

            boolean rightMenuBtnVisible = obtainStyledAttributes.getBoolean(1, false);
            if (rightMenuBtnVisible) {
                setRightMenuBtnVisible(View.VISIBLE);
            }

            // Centring copies the same title into centerTitle and hides the left title text,
            // leaving only the back icon on the left. For example, a title "Settings" with
            // centring on shows "Settings" in the middle and nothing beside the icon.
            boolean isCenterTitle = obtainStyledAttributes.getBoolean(0, false);
            if (isCenterTitle) {
                setCenterTitle(title);
                showBackIconOnly();
            }
            // The TypedArray is recycled after the last read and must not be touched afterwards.
            obtainStyledAttributes.recycle();
            // The divider starts hidden whatever the attributes say.
            dividerLine.setVisibility(GONE);
        }
    }

    /**
     * Every other method dereferences these fields, so this must run first, as the constructor
     * arranges.
     */
    public final void bindViews() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 == null || ((switches21[123] >> 6) & 1) == 0 || !SwordProxy.proxyOneArg(null, this, 48991).isSupported) {
            frameLayout = findViewById(R.id.common_title_bar_frame_layout);
            backLayout = this.<LinearLayout>findViewById(R.id.common_title_bar_back_layout);
            titleText = this.<TextView>findViewById(R.id.common_title_bar_title);
            rightText = this.<TextView>findViewById(R.id.common_title_bar_title_right_text);
            rightMenuBtn = this.<AsyncImageView>findViewById(R.id.common_title_bar_title_right_btn);
            rightAutoBtn = this.<AppAutoButton>findViewById(R.id.common_title_bar_title_right_autoBtn);
            rightLeftMenuBtn = this.<AsyncImageView>findViewById(R.id.common_title_bar_title_right_left_btn);
            leftBackIcon = this.<ImageView>findViewById(R.id.common_title_bar_back_icon);
            centerTitle = this.<TextView>findViewById(R.id.common_title_bar_center_title);
            dividerLine = findViewById(R.id.dividerLineView);
        }
    }

    /**
     * GONE lets the left title give up its space, and the back icon is forced visible even if the
     * layout hid it.
     */
    public void showBackIconOnly() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 == null || ((switches21[135] >> 7) & 1) == 0 || !SwordProxy.proxyOneArg(null, this, 49088).isSupported) {
            titleText.setVisibility(GONE);
            leftBackIcon.setVisibility(VISIBLE);
        }
    }

    /**
     * Swaps in the black back drawable and hides the left title, like showBackIconOnly, but leaves
     * the icon's visibility unchanged.
     */
    public void setBlackBackIcon() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 == null || ((switches21[158] >> 3) & 1) == 0 || !SwordProxy.proxyOneArg(null, this, 49268).isSupported) {
            leftBackIcon.setImageResource(R.drawable.icon_back_black);
            titleText.setVisibility(GONE);
        }
    }

    public void setRightTextInactiveColor() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 == null || ((switches21[141] >> 5) & 1) == 0 || !SwordProxy.proxyOneArg(null, this, 49134).isSupported) {
            // The inactive colour comes from GlobalRuntime resources, while
            // setRightTextPrimaryColor reads from the view's own resources.
            this.rightText.setTextColor(GlobalRuntime.getResources3().getColor(R.color.icon_color_inactive));
        }
    }

    /** The right text as a button that can be pressed (primary color) or not (inactive color). */
    public void setRightTextEnabled() {
        this.rightText.setEnabled(true);
        setRightTextPrimaryColor();
    }

    /**
     * A disabled TextView delivers no clicks, so this also stops rightTextListener from firing
     * until setRightTextEnabled is called. The colour change only mirrors that state.
     */
    public void setRightTextDisabled() {
        this.rightText.setEnabled(false);
        setRightTextInactiveColor();
    }

    /** The bar's own look (its layout's): white, the black back icon, no auto button; undoes applyTransparentStyle. */
    public void setDefaultStyle() {
        // Uses the fixed Color.WHITE rather than a colour resource, so this background does not
        // follow resource theming. Unlike most setters, it is not switch-gated.
        frameLayout.setBackgroundColor(android.graphics.Color.WHITE);
        rightAutoBtn.setVisibility(GONE);
        leftBackIcon.setImageResource(R.drawable.icon_back_black);
    }

    public void setRightTextPrimaryColor() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 == null || ((switches21[143] >> 6) & 1) == 0 || !SwordProxy.proxyOneArg(null, this, 49151).isSupported) {
            this.rightText.setTextColor(getResources().getColor(R.color.text_color_primary));
        }
    }

    public interface OnLeftTextClickListener {
        void onClick(View v);
    }

    public LinearLayout getBackLayout() {
        return backLayout;
    }

    public ImageView getLeftBackIcon() {
        return leftBackIcon;
    }

    public AsyncImageView getRightLeftMenuBtn() {
        return rightLeftMenuBtn;
    }

    public AsyncImageView getRightMenuBtn() {
        return rightMenuBtn;
    }

    public TextView getRightText() {
        return rightText;
    }

    public interface OnBackLayoutClickListener {
        void onClick(View v);
    }

    /** The back listener under the name most fragments give it. */
    public interface OnBackClickListener extends OnBackLayoutClickListener {
    }

    public void setOnBackLayoutClickListener(OnBackLayoutClickListener listener) {
        this.backLayoutListener = listener;
    }

    public TextView getTitleText() {
        return titleText;
    }

    /**
     * Fakes bold on the view's paint instead of swapping the typeface, then invalidates so the
     * next draw uses it. A null view is ignored.
     */
    public final void setTextBold(TextView text, boolean bold) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 == null || ((switches21[135] >> 0) & 1) == 0 || !SwordProxy.proxyMoreArgs(new Object[]{text, Boolean.valueOf(bold)}, this, 49081).isSupported) {
            if (text != null) {
                text.getPaint().setFakeBoldText(bold);
                text.invalidate();
            }
        }
    }

    /**
     * Only style 1 is handled; any other value leaves the bar unchanged. For 1 it clears the
     * background, replaces the right menu button with the auto button, routes the auto button's
     * clicks through onClick to rightBtnListener, and shows a white back icon.
     */
    public void applyTransparentStyle(int style) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 == null || ((switches21[138] >> 5) & 1) == 0 || !SwordProxy.proxyOneArg(Integer.valueOf(style), this, 49110).isSupported) {
            if (style == 1) {
                frameLayout.setBackgroundColor(GlobalRuntime.getResources3().getColor(R.color.transparent));
                setRightMenuBtnVisible(GONE);
                rightAutoBtn.setVisibility(VISIBLE);
                rightAutoBtn.setOnClickListener(this);
                leftBackIcon.setImageDrawable(
                        GlobalRuntime.getResources3().getDrawable(R.drawable.icon_back_white));
                // Clearing the tint list stops any tint on the icon from recolouring the white
                // drawable.
                leftBackIcon.setImageTintList(null);
            }
        }
    }

    public interface OnRightBtnClickListener {
        void onClick(View v);
    }

    public interface OnRightTextClickListener {
        void onClick(View v);
    }

    /**
     * Ids not matched below, or a matched listener left null, do nothing. For example, tapping the
     * auto button after applyTransparentStyle(1) gives id common_title_bar_title_right_autoBtn, so
     * rightBtnListener receives the auto button's view.
     */
    @Override
    public void onClick(View view) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 == null || ((switches21[159] >> 3) & 1) == 0 || !SwordProxy.proxyOneArg(view, this, 49276).isSupported) {
            int id = view.getId();
            if (id == R.id.common_title_bar_back_layout) {
                if (backLayoutListener != null) {
                    backLayoutListener.onClick(view);
                }
            } else if (id == R.id.common_title_bar_title_right_text) {
                if (rightTextListener != null) {
                    rightTextListener.onClick(view);
                }
            } else if (id == R.id.common_title_bar_title_right_btn || id == R.id.common_title_bar_title_right_autoBtn) {
                if (rightBtnListener == null) {
                    return;
                }
                rightBtnListener.onClick(view);
            } else if (id == R.id.common_title_bar_title) {
                if (leftTextListener != null) {
                    leftTextListener.onClick(view);
                }
            } else if (id == R.id.common_title_bar_title_right_left_btn && rightLeftBtnListener != null) {
                rightLeftBtnListener.onClick(view);
            }
        }
    }

    /**
     * Takes a colour int, not a resource id, and colours the inner frame layout rather than the
     * bar view itself.
     */
    public void setBarBackgroundColor(int color) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 == null || ((switches21[124] >> 5) & 1) == 0 || !SwordProxy.proxyOneArg(Integer.valueOf(color), this, 48998).isSupported) {
            frameLayout.setBackgroundColor(color);
        }
    }

    public void setCenterTextTypeface(Typeface tf) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 == null || ((switches21[130] >> 0) & 1) == 0 || !SwordProxy.proxyOneArg(tf, this, 49041).isSupported) {
            this.centerTitle.setTypeface(tf);
        }
    }

    /**
     * Resolves the string through GlobalRuntime resources and shows the centred title. The left
     * title is left as it is.
     */
    public void setCenterTitle(@StringRes int titleRes) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 == null || ((switches21[128] >> 5) & 1) == 0 || !SwordProxy.proxyOneArg(Integer.valueOf(titleRes), this, 49030).isSupported) {
            this.centerTitle.setVisibility(VISIBLE);
            this.centerTitle.setText(GlobalRuntime.getResources3().getString(titleRes));
        }
    }

    public void setCenterTitle(String title) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 == null || ((switches21[127] >> 4) & 1) == 0 || !SwordProxy.proxyOneArg(title, this, 49021).isSupported) {
            this.centerTitle.setVisibility(VISIBLE);
            this.centerTitle.setText(title);
        }
    }

    /**
     * INVISIBLE rather than GONE, so the hidden title keeps its space in the layout.
     */
    public void setCenterTitleVisible(boolean visible) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 == null || ((switches21[130] >> 7) & 1) == 0 || !SwordProxy.proxyOneArg(Boolean.valueOf(visible), this, 49048).isSupported) {
            centerTitle.setVisibility(visible ? VISIBLE : INVISIBLE);
        }
    }

    /**
     * Visibility is expressed as elevation: true lifts the bar by TITLE_BAR_ELEVATION through
     * translationZ, false sets it to 0. The divider view is set to GONE in both cases.
     */
    public void setDividerVisible(boolean visible) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 == null || ((switches21[131] >> 3) & 1) == 0 || !SwordProxy.proxyOneArg(Boolean.valueOf(visible), this, 49052).isSupported) {
            setTranslationZ(visible ? TITLE_BAR_ELEVATION : 0);
            dividerLine.setVisibility(GONE);
        }
    }

    /**
     * Disabling dims the icon to 0.2 alpha and disables the back layout, which then no longer
     * delivers clicks to backLayoutListener. Passing true restores full opacity.
     */
    public void setLeftBackBtnEnable(boolean enable) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 == null || ((switches21[156] >> 0) & 1) == 0 || !SwordProxy.proxyOneArg(Boolean.valueOf(enable), this, 49249).isSupported) {
            leftBackIcon.setAlpha(enable ? 1.0f : 0.2f);
            leftBackIcon.setEnabled(enable);
            backLayout.setEnabled(enable);
        }
    }

    /**
     * Takes a drawable resource id, resolves it through GlobalRuntime resources, and forces the
     * icon visible.
     */
    public void setLeftBackIcon(int iconRes) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 == null || ((switches21[133] >> 0) & 1) == 0 || !SwordProxy.proxyOneArg(Integer.valueOf(iconRes), this, 49065).isSupported) {
            leftBackIcon.setVisibility(VISIBLE);
            leftBackIcon.setImageDrawable(GlobalRuntime.getResources3().getDrawable(iconRes));
        }
    }

    /**
     * Replaces the back icon with plain, non-bold text. Taps on that text reach leftTextListener.
     */
    public void setLeftTextAndHideIcon(@StringRes int textRes) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 == null || ((switches21[132] >> 0) & 1) == 0 || !SwordProxy.proxyOneArg(Integer.valueOf(textRes), this, 49057).isSupported) {
            titleText.setText(GlobalRuntime.getResources3().getString(textRes));
            titleText.setVisibility(VISIBLE);
            leftBackIcon.setVisibility(GONE);
            setTextBold(titleText, false);
        }
    }

    /**
     * Shows bold text beside the back icon; the String overload below does the same without a
     * resource lookup.
     */
    public void setLeftTextAndShowIcon(@StringRes int textRes) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 == null || ((switches21[133] >> 6) & 1) == 0 || !SwordProxy.proxyOneArg(Integer.valueOf(textRes), this, 49071).isSupported) {
            titleText.setText(GlobalRuntime.getResources3().getString(textRes));
            titleText.setVisibility(VISIBLE);
            leftBackIcon.setVisibility(VISIBLE);
            setTextBold(titleText, true);
        }
    }

    public void setLeftTextAndShowIcon(String title) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 == null || ((switches21[134] >> 3) & 1) == 0 || !SwordProxy.proxyOneArg(title, this, 49076).isSupported) {
            titleText.setText(title);
            titleText.setVisibility(VISIBLE);
            leftBackIcon.setVisibility(VISIBLE);
            setTextBold(titleText, true);
        }
    }

    public void setLeftTextColor(int color) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 == null || ((switches21[142] >> 2) & 1) == 0 || !SwordProxy.proxyOneArg(Integer.valueOf(color), this, 49139).isSupported) {
            titleText.setTextColor(color);
        }
    }

    public void setOnLeftTextClickListener(OnLeftTextClickListener listener) {
        this.leftTextListener = listener;
    }

    public void setOnRight2LeftMenuBtnClickListener(OnRightBtnClickListener listener) {
        this.rightLeftBtnListener = listener;
    }

    public void setOnRightMenuBtnClickListener(OnRightBtnClickListener listener) {
        this.rightBtnListener = listener;
    }

    public void setOnRightTextClickListener(OnRightTextClickListener listener) {
        this.rightTextListener = listener;
    }

    public void setRightMenuBtnEnable(boolean enable) {
        byte[] switches21 = SwordSwitches.switches21;
        // The same gate, written as an early return when the proxy reports the call handled.
        if (switches21 != null && ((switches21[155] >> 2) & 1) != 0) {
            if (SwordProxy.proxyOneArg(Boolean.valueOf(enable), this, 49243).isSupported) {
                return;
            }
        }
        rightMenuBtn.setAlpha(enable ? 1.0f : 0.2f);
        rightMenuBtn.setEnabled(enable);
    }

    /**
     * Shows the menu button and hides the right text. The tint is applied before the image is set.
     */
    public void setRightMenuBtnResource(int resId) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 == null || ((switches21[152] >> 6) & 1) == 0 || !SwordProxy.proxyOneArg(Integer.valueOf(resId), this, 49223).isSupported) {
            rightMenuBtn.setVisibility(VISIBLE);
            DarkThemeManager.INSTANCE.tintIcon(rightMenuBtn, R.color.icon_color_active, getContext());
            rightMenuBtn.setImageResource(resId);
            setRightTextVisible(GONE);
        }
    }

    /**
     * Overrides whatever alpha setRightMenuBtnEnable set, without changing the enabled state.
     */
    public void setRightMenuBtnResourceAlpha(float alpha) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 == null || ((switches21[154] >> 3) & 1) == 0 || !SwordProxy.proxyOneArg(Float.valueOf(alpha), this, 49236).isSupported) {
            rightMenuBtn.setAlpha(alpha);
        }
    }

    /**
     * Treats btnSize as dp, converts it with DisplayUtil, and writes the result to both height and
     * width so the button stays square. The layout params it changes exist because the button was
     * inflated inside a parent.
     */
    public void setRightMenuBtnSize(int btnSize) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 == null || ((switches21[153] >> 5) & 1) == 0 || !SwordProxy.proxyOneArg(Integer.valueOf(btnSize), this, 49230).isSupported) {
            ViewGroup.LayoutParams layoutParams = rightMenuBtn.getLayoutParams();
            layoutParams.height = layoutParams.width = DisplayUtil.INSTANCE.dipToPx(btnSize);
            rightMenuBtn.setLayoutParams(layoutParams);
        }
    }

    /**
     * Takes a View visibility constant (VISIBLE, INVISIBLE or GONE), not a boolean.
     */
    public void setRightMenuBtnVisible(int visible) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 == null || ((switches21[137] >> 3) & 1) == 0 || !SwordProxy.proxyOneArg(Integer.valueOf(visible), this, 49100).isSupported) {
            rightMenuBtn.setVisibility(visible);
        }
    }

    /**
     * Unlike setTitle(int), lets the TextView resolve the id through its own context.
     */
    public void setRightText(@StringRes int resId) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 == null || ((switches21[144] >> 1) & 1) == 0 || !SwordProxy.proxyOneArg(Integer.valueOf(resId), this, 49154).isSupported) {
            rightText.setText(resId);
        }
    }

    public void setRightText(String rightText) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 == null || ((switches21[140] >> 4) & 1) == 0 || !SwordProxy.proxyOneArg(rightText, this, 49125).isSupported) {
            this.rightText.setText(rightText);
        }
    }

    public void setRightTextColor(int color) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 == null || ((switches21[141] >> 7) & 1) == 0 || !SwordProxy.proxyOneArg(Integer.valueOf(color), this, 49136).isSupported) {
            rightText.setTextColor(color);
        }
    }

    public void setRightTextVisible(int visible) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 == null || ((switches21[136] >> 6) & 1) == 0 || !SwordProxy.proxyOneArg(Integer.valueOf(visible), this, 49095).isSupported) {
            rightText.setVisibility(visible);
        }
    }

    /**
     * Changes only the left title; the centred title is untouched.
     */
    @MainThread
    public void setTitle(@StringRes int resId) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 == null || ((switches21[125] >> 6) & 1) == 0 || !SwordProxy.proxyOneArg(Integer.valueOf(resId), this, 49007).isSupported) {
            titleText.setText(GlobalRuntime.getResources3().getString(resId));
        }
    }

    @MainThread
    public void setTitle(String title) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 == null || ((switches21[125] >> 0) & 1) == 0 || !SwordProxy.proxyOneArg(title, this, 49001).isSupported) {
            titleText.setText(title);
        }
    }

    public void setTitleColor(int color) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 == null || ((switches21[136] >> 2) & 1) == 0 || !SwordProxy.proxyOneArg(Integer.valueOf(color), this, 49091).isSupported) {
            titleText.setTextColor(color);
        }
    }

    /**
     * INVISIBLE rather than GONE, so the hidden title keeps its space.
     */
    public void setTitleVisible(boolean visible) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 == null || ((switches21[126] >> 5) & 1) == 0 || !SwordProxy.proxyOneArg(Boolean.valueOf(visible), this, 49014).isSupported) {
            titleText.setVisibility(visible ? VISIBLE : INVISIBLE);
        }
    }
}
