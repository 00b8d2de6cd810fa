/*
 * Builds a tab-bar button from an icon view, a label, a red dot and a red count badge. The
 * constructor inflates the layout, binds the child views in initView, and reads styled attributes
 * into resource ids, colors and flags. Because useLottie always returns true, the icon shows
 * static drawables. setNormalSrc and applySelectedState choose the normal, dark, playing or
 * selected drawable from the dark theme and from whether the player reports playback. The
 * frame-range branches run only when useLottie returns false. setRedNum and setRedDotVisible share
 * one badge area, which positionRedDot places the first time either is called.
 */
package com.tencent.karaoke.module.main.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.KaraLottieAnimationView;
import com.belrinor.singpal.R;

import displayutil.DisplayUtil;
import service.ServiceLocator;
import app.theme.DarkThemeManager;
import karaoke.player.KaraokePlayerController;

public class MainTabImageBtn extends RelativeLayout {

    public static String TAG = "MainTabImageBtn";

    public KaraLottieAnimationView lottieView;

    public TextView tipsTextView;
    public View redDotView = null;
    public TextView redNumView = null;
    /**
     * positionRedDot clears this flag, so the badge container is placed only on the first badge
     * update.
     */
    public boolean needsRedDotMargin = true;

    public int normalResId;
    public int darkResId;
    public int selectedResId;
    public int normalTextColor;
    public int selectedTextColor;
    public String text;

    public String animationPath;
    public String imageAssetsPath;
    public int playingSelectedResId;
    public int playingResId;

    public Drawable normalDrawable;
    public Drawable selectedDrawable;
    /**
     * This stays null unless a dark resource different from the normal one was given, and
     * applyNormalDrawable then uses normalDrawable.
     */
    public Drawable darkDrawable = null;
    public Drawable playingDrawable;
    public Drawable playingSelectedDrawable;

    public boolean offsetLayout = false;
    public boolean tipsRemoved;
    /**
     * This is the end frame last chosen by the frame-range branches; -1 means none has been chosen
     * yet, so onAttachedToWindow skips restoring a frame.
     */
    public int currentFrame = -1;

    public boolean selected = false;
    /**
     * This is set when attach happens before lottieView is bound, and updateFrame compares it with
     * its play argument.
     */
    public boolean animationPending = false;
    public boolean skipTint;

    /**
     * The count badge uses a bundled font, and redNumView must already be bound when this runs.
     */
    private void applyFont() {
        if (SwordSwitches.switches1 != null && (SwordSwitches.switches1[104] >> 0 & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 833).isSupported) {
                return;
            }
        }
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/DINPro-Black.otf");
        redNumView.setTypeface(typeface);
    }

    /**
     * 初始化页面元素
     */
    public final void initView() {
        if (SwordSwitches.switches1 != null && (SwordSwitches.switches1[87] >> 4 & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 701).isSupported) {
                return;
            }
        }
        LogUtil.i(TAG, "initView");
        lottieView = findViewById(R.id.main_tab_btn_lottie_view);
        tipsTextView = findViewById(R.id.main_tab_btn_tips);
        redDotView = findViewById(R.id.main_tab_btn_red_dot);
        redNumView = findViewById(R.id.main_tab_btn_red_num);
        // The font is applied in a posted task on the view's message queue rather than while the
        // constructor is still running.
        post(this::applyFont);
    }

    public boolean isTextOverflowing() {
        if (SwordSwitches.switches1 != null && (SwordSwitches.switches1[89] >> 1 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 714);
            if (result.isSupported) {
                return (boolean) result.result;
            }
        }
        // Compares the label's measured text width at the current paint size with its laid-out
        // width; before layout the width is 0, so any non-empty text counts as overflowing.
        return tipsTextView.getPaint().measureText(tipsTextView.getText().toString()) > tipsTextView.getWidth();
    }

    /**
     * 精确计算一个最佳的文本大小
     */
    public float getFitTextSize() {
        if (SwordSwitches.switches1 != null && (SwordSwitches.switches1[90] >> 1 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 722);
            if (result.isSupported) {
                return (float) result.result;
            }
        }
        // Sizes are in sp and tried from largest to smallest, and the first that fits wins: if 9
        // overflows and 8 fits, the method returns 8.
        float[] values = new float[]{9, 8, 7, 6};
        TextPaint paint = tipsTextView.getPaint();
        float originalSize = paint.getTextSize();
        for (int i = 0; i < 4; i++) {
            float value = values[i];
            // This changes the TextView's own paint, so its original size is restored before
            // returning.
            paint.setTextSize(DisplayUtil.INSTANCE.spToPxCurrent(value));
            if (paint.measureText(tipsTextView.getText().toString()) > tipsTextView.getWidth()) {
                continue;
            }
            paint.setTextSize(originalSize);
            return value;
        }
        paint.setTextSize(originalSize);
        LogUtil.w(TAG, "Unable to fix text " + tipsTextView.getText().toString() + " with " + values[3] + "sp");
        // If even 6 sp overflows, it falls back to the view's current text size, converted from
        // the pixels TextView reports to sp.
        return tipsTextView.getTextSize() / getResources().getDisplayMetrics().scaledDensity;
    }

    public int getTextWidth() {
        if (SwordSwitches.switches1 != null && (SwordSwitches.switches1[88] >> 0 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 705);
            if (result.isSupported) {
                return (int) result.result;
            }
        }
        return tipsTextView.getWidth();
    }

    /**
     * The layout must be inflated and initView run first, because tipsTextView and lottieView are
     * used straight after the attributes are read.
     */
    public MainTabImageBtn(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.main_tab_btn, this);
        initView();
        // Styled attributes are read by numeric index, so each index must match its position in
        // the MainTabImageBtn styleable.
        TypedArray a = getContext().obtainStyledAttributes(attrs, com.tencent.karaoke.R.styleable.MainTabImageBtn);

        this.normalResId = a.getResourceId(5, 0);
        this.selectedResId = a.getResourceId(12, 0);
        // The dark, playing and playing-selected ids default to the normal or selected id, so an
        // equal id later means no separate variant was given.
        this.darkResId = a.getResourceId(6, this.normalResId);
        this.normalTextColor = a.getColor(7, getResources().getColor(R.color.main_tab_normal_color));
        this.selectedTextColor = a.getColor(13, getResources().getColor(R.color.main_tab_selected_color));
        this.text = a.getString(2);
        this.tipsTextView.setTextColor(this.normalTextColor);
        this.tipsTextView.setText(this.text);
        this.playingResId = a.getResourceId(8, this.normalResId);
        this.playingSelectedResId = a.getResourceId(9, this.selectedResId);

        this.animationPath = a.getString(0);
        this.imageAssetsPath = a.getString(11);
        // A value of -1 means no size was given, and the icon's layout size is then left as it is.
        int lottieSize = a.getDimensionPixelSize(1, -1);
        this.offsetLayout = a.getBoolean(4, false);
        this.tipsRemoved = a.getBoolean(10, false);
        this.skipTint = a.getBoolean(3, false);

        // The label is detached from its parent, but other methods still set its text, color and
        // typeface.
        if (tipsRemoved) {
            ((ViewGroup)tipsTextView.getParent()).removeView(tipsTextView);
        }

        // Every attribute read has to happen before recycle.
        a.recycle();
        if (this.normalResId != 0) {
            this.normalDrawable = ContextCompat.getDrawable(getContext(), normalResId);
        }
        if (darkResId != normalResId) {
            this.darkDrawable = ContextCompat.getDrawable(getContext(), darkResId);
        }
        // Outside dark theme the icon is tinted black unless skipTint was set.
        if (!DarkThemeManager.INSTANCE.isDarkThemeEnabled() && !this.skipTint) {
            DarkThemeManager.INSTANCE.tintIcon(lottieView, R.color.black, getContext());
        }
        // useLottie returns true, so only applyNormalDrawable runs here; the else branch would
        // load the animation, set its speed, resize the icon and set the first frame.
        if (useLottie()) {
            applyNormalDrawable();
        } else {
            if (animationPending) {
                lottieView.setAnimation(animationPath);
                lottieView.setImageAssetsFolder(imageAssetsPath);
            }
            lottieView.setSpeed(1.2f);

            // Resize lottie view
            if (lottieSize != -1) {
                LayoutParams lp = (LayoutParams)lottieView.getLayoutParams();
                lp.width = lottieSize;
                lp.height = lottieSize;

                if (offsetLayout) {
                    // Negative top and bottom margins of 16.5 dp let the resized icon reach beyond
                    // the row's vertical bounds.
                    int offset = -DisplayUtil.INSTANCE.dipToPx(16.5f);
                    lp.topMargin = lp.bottomMargin = offset;
                } else {
                    lp.topMargin = 0;
                    lp.bottomMargin = 0;
                }

                lp.setMarginStart(
                        0
                );
                lp.setMarginEnd(
                        0
                );

                lottieView.setLayoutParams(lp);
            }

            setNormalSrc(false);
        }
    }

    public final boolean useLottie() {
        return true;
    }

    /**
     * The frame is applied only when play differs from animationPending: with no animation
     * pending, only play=true calls set it, and while one is pending, only play=false calls do.
     */
    public final void updateFrame(int frame, boolean play) {
        if (SwordSwitches.switches1 != null && (SwordSwitches.switches1[101] >> 4 & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(frame), Boolean.valueOf(play)}, this, 813).isSupported) {
                return;
            }
        }
        if ((!animationPending && play) || (animationPending && !play)) {
            lottieView.setFrame(frame);
        }
    }

    /**
     * If lottieView is not bound yet, the animation is marked pending; otherwise the animation and
     * assets are loaded and the last recorded frame is restored.
     */
    @Override
    public void onAttachedToWindow() {
        if (SwordSwitches.switches1 != null && (SwordSwitches.switches1[101] >> 0 & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 809).isSupported) {
                return;
            }
        }
        super.onAttachedToWindow();
        if (useLottie()) {
            return;
        }

        if (lottieView == null) {
            animationPending = true;
            return;
        }

        animationPending = false;
        lottieView.setAnimation(animationPath);
        lottieView.setImageAssetsFolder(imageAssetsPath);

        // Restore previous frame
        if (currentFrame >= 0) {
            // This passes play=true, which updateFrame honours because animationPending was
            // cleared just above.
            updateFrame(currentFrame, true);
        }
    }

    public final void applyNormalDrawable() {
        if (SwordSwitches.switches1 != null && (SwordSwitches.switches1[103] >> 1 & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 826).isSupported) {
                return;
            }
        }
        // If dark mode is enabled, use dark drawable
        if (darkDrawable != null && (DarkThemeManager.INSTANCE.isDarkThemeEnabled() || normalDrawable == null)) {
            lottieView.setImageDrawable(
                    darkDrawable
            );
        } else {
            lottieView.setImageDrawable(
                    normalDrawable
            );
        }
    }

    /**
     * Marks the tab as unselected and sets the label to the regular weight. The playing drawable,
     * loaded once on first use, is shown when a separate playing id exists and the player reports
     * playback. Otherwise the normal drawable, reloaded if missing, is tinted and applied.
     */
    public void setNormalSrc(boolean needAnimation) {
        if (SwordSwitches.switches1 != null && (SwordSwitches.switches1[96] >> 0 & 1) > 0) {
            if (SwordProxy.proxyOneArg(Boolean.valueOf(needAnimation), this, 769).isSupported) {
                return;
            }
        }
        selected = false;
        tipsTextView.setTypeface(Typeface.DEFAULT);

        if (useLottie()) {
            // When the playing id equals the normal id, no playing variant exists, and the
            // short-circuit skips asking the player.
            if (normalResId != this.playingResId && ServiceLocator.getInstance().getService(KaraokePlayerController.class).isPlaying()) {
                if (this.playingDrawable == null) {
                    this.playingDrawable = ContextCompat.getDrawable(
                            getContext(),
                            playingResId
                    );
                }

                lottieView.setImageDrawable(this.playingDrawable);
            } else {
                if (normalDrawable == null && normalResId != 0) {
                    this.normalDrawable = ContextCompat.getDrawable(getContext(), normalResId);
                }
                if (!DarkThemeManager.INSTANCE.isDarkThemeEnabled() && !skipTint) {
                    DarkThemeManager.INSTANCE.tintIcon(lottieView, R.color.black, getContext());
                }
                applyNormalDrawable();
            }
            tipsTextView.setTextColor(normalTextColor);
        } else {
            if (lottieView.t()) {
                lottieView.l();
            }
            // Set frame bounds
            if (offsetLayout) {
                // In the offset layout the unselected range is 29 to 37, and it ends on 37 when
                // there is no animation; otherwise the frame goes back to 0.
                lottieView.setMinAndMaxFrame(29, 37);
                if (needAnimation) {
                    lottieView.w();
                } else {
                    updateFrame(37, false);
                }
                currentFrame = 37;
            } else {
                lottieView.setMinFrame(0);
                if (needAnimation) {
                    lottieView.setFrame(0);
                } else {
                    updateFrame(0, false);
                }
                this.currentFrame = 0;
            }
        }
    }

    /**
     * Passes playImmediately=false, so the non-Lottie path uses the ranges that start at frame 0.
     */
    public void setSelectedSrc(boolean needAnimation) {
        if (SwordSwitches.switches1 != null && (SwordSwitches.switches1[92] >> 5 & 1) > 0) {
            if (SwordProxy.proxyOneArg(Boolean.valueOf(needAnimation), this, 742).isSupported) {
                return;
            }
        }
        applySelectedState(false, needAnimation);
    }

    /**
     * Sets the selected state: bold label, orange tint outside dark theme, and the
     * playing-selected or selected drawable, chosen by the same playing test as setNormalSrc. In
     * the frame branch, currentFrame records the range end so onAttachedToWindow can restore it.
     */
    public void applySelectedState(boolean playImmediately, boolean needAnimation) {
        if (SwordSwitches.switches1 != null && (SwordSwitches.switches1[93] >> 1 & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{Boolean.valueOf(playImmediately), Boolean.valueOf(needAnimation)}, this, 746).isSupported) {
                return;
            }
        }
        selected = true;

        tipsTextView.setTypeface(Typeface.DEFAULT_BOLD);

        if (!DarkThemeManager.INSTANCE.isDarkThemeEnabled() && !skipTint) {
            DarkThemeManager.INSTANCE.tintIcon(lottieView, R.color.accent_color_orange, getContext());
        }

        if (useLottie()) {
            if (this.selectedResId != this.playingSelectedResId && ServiceLocator.getInstance().getService(KaraokePlayerController.class).isPlaying()) {
                if (this.playingSelectedDrawable == null) {
                    this.playingSelectedDrawable = ContextCompat.getDrawable(
                            getContext(),
                            playingSelectedResId
                    );
                }

                lottieView.setImageDrawable(
                        this.playingSelectedDrawable
                );
            } else {
                if (selectedDrawable == null) {
                    this.selectedDrawable = ContextCompat.getDrawable(getContext(), selectedResId);
                }
                lottieView.setImageDrawable(
                        this.selectedDrawable
                );
            }
            tipsTextView.setTextColor(selectedTextColor);
        } else {
            if (lottieView.t()) {
                lottieView.l();
            }
            // Set min/max frame
            if (playImmediately) {
                // With playImmediately the ranges are short (21 to 29, or 26 to 34); without it
                // they start at 0 and end at 21 or 26.
                if (offsetLayout) {
                    lottieView.setMinAndMaxFrame(21, 29);
                    currentFrame = 29;
                } else {
                    lottieView.setMinAndMaxFrame(26, 34);
                    currentFrame = 34;
                }
            } else {
                if (offsetLayout) {
                    lottieView.setMinAndMaxFrame(0, 21);
                    currentFrame = 21;
                } else {
                    lottieView.setMinAndMaxFrame(0, 26);
                    this.currentFrame = 26;
                }
            }

            if (needAnimation) {
                lottieView.w();
            } else {
                // Because play is false, updateFrame applies this end frame only while
                // animationPending is true.
                updateFrame(currentFrame, false);
            }
        }
    }

    /**
     * Reports this class's own flag, which setNormalSrc and applySelectedState keep up to date,
     * rather than the View selected state.
     */
    @Override
    public boolean isSelected() {
        return selected;
    }

    /**
     * The value is in sp, TextView's default unit, which is the same unit getFitTextSize returns.
     */
    public void setTipsTextSize(float textSize) {
        if (SwordSwitches.switches1 != null && (SwordSwitches.switches1[91] >> 4 & 1) > 0) {
            if (SwordProxy.proxyOneArg(Float.valueOf(textSize), this, 733).isSupported) {
                return;
            }
        }
        tipsTextView.setTextSize(textSize);
        tipsTextView.requestLayout();
    }

    /**
     * 这里设置一个保护逻辑，大于99时以“99+”表示
     */
    public void setRedNum(long num) {
        if (SwordSwitches.switches1 != null && (SwordSwitches.switches1[99] >> 0 & 1) > 0) {
            if (SwordProxy.proxyOneArg(Long.valueOf(num), this, 793).isSupported) {
                return;
            }
        }
        LogUtil.i(TAG, "setRedNum, num: " + num);

        if (needsRedDotMargin) {
            positionRedDot();
        }

        if (num > 0) {
            String redStr = String.valueOf(num);
            if (num > 99) {
                redStr = "99+";
            }

            redNumView.setText(redStr);
            redDotView.setVisibility(View.GONE);
            redNumView.setVisibility(View.VISIBLE);
        } else {
            redNumView.setVisibility(View.GONE);
        }
    }

    /**
     * A visible count badge comes first: the request to show the dot is ignored while redNumView
     * is visible.
     */
    public void setRedDotVisible(boolean isVisible) {
        if (SwordSwitches.switches1 != null && (SwordSwitches.switches1[99] >> 6 & 1) > 0) {
            if (SwordProxy.proxyOneArg(Boolean.valueOf(isVisible), this, 799).isSupported) {
                return;
            }
        }
        LogUtil.i(TAG, "setRedNum, isVisible: " + isVisible);
        if (needsRedDotMargin) {
            positionRedDot();
        }

        if (!isVisible) {
            redDotView.setVisibility(View.GONE);
        } else {
            if (redNumView.getVisibility() == View.VISIBLE) {
                return;
            }

            redDotView.setVisibility(View.VISIBLE);
        }
    }

    // Moves the red dot container to the right edge of the icon
    public final void positionRedDot() {
        if (SwordSwitches.switches1 != null && (SwordSwitches.switches1[98] >> 3 & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 788).isSupported) {
                return;
            }
        }
        FrameLayout redDotCtn = findViewById(R.id.main_tab_btn_red_dot_ctn);
        int right = lottieView.getRight();
        // Before layout getRight() returns 0, so a fixed offset of 28 dp is used instead.
        if (right == 0) {
            right = DisplayUtil.INSTANCE.dipToPx(28.0f);
        }

        FrameLayout.LayoutParams flp = (FrameLayout.LayoutParams)redDotCtn.getLayoutParams();
        flp.setMarginStart(
                right
        );

        redDotCtn.setLayoutParams(flp);
        redDotCtn.bringToFront();
        // Once this is cleared, later badge updates never move the container again, so an offset
        // set before layout is kept.
        needsRedDotMargin = false;
    }
}
