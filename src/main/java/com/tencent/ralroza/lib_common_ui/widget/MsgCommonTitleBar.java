/*
 * Builds a message-screen title bar by inflating a layout into this FrameLayout, then finding its
 * child views, applying XML attributes and registering click handling, in that order because the
 * later steps use the views found first. A single onClick routes taps by view id to one of four
 * optional listener fields. A Lottie follow button plays on tap and reports the animation's start
 * and end to a FollowListener. Public setters change the children's text, visibility, color, icons
 * and elevation after construction. Most methods begin by testing a bit in the shared switch
 * array; when it is set and the proxy reports the call as supported, they return without running
 * their own body.
 */
package com.tencent.ralroza.lib_common_ui.widget;

import android.animation.Animator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.audio.GlobalRuntime;

import com.tencent.karaoke.common.constants.RalroZaConstants;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.textview.NameView;
import com.lordaren.img.image.view.AsyncImageView;
import com.belrinor.singpal.R;

import java.util.Map;

public class MsgCommonTitleBar extends FrameLayout implements View.OnClickListener {

    /**
     * Root child found by id in the constructor; setBgColor paints this view, not the bar itself.
     */
    public View containerView;
    public ImageView backIcon;
    public LinearLayout backLayout;
    public ImageView rightMenuBtn;
    public LinearLayout titleLayout;
    public NameView titleView;
    public TextView rightTextView;

    public AsyncImageView rightMenuIv;
    public TextView centerTitleView;
    public KaraLottieAnimationView followLottie;
    public TextView distanceView;
    public ImageView labelView;
    /**
     * The four click listeners are optional: onClick invokes each only when it is non-null, so
     * leaving one unset makes that tap do nothing.
     */
    public BackLayoutClickListener backLayoutListener;
    public RightTextClickListener rightTextListener;
    public RightMenuClickListener rightMenuListener;
    public LeftMenuClickListener leftMenuListener;
    /**
     * Unlike the click listeners, this one is called without a null check from the animation
     * callbacks, so it must be set before the follow animation can play.
     */
    public FollowListener followListener;

    /**
     * Found in initAttributes rather than initViews, and set to GONE by both initAttributes and
     * setDividerVisible.
     */
    public View dividerView;

    public MsgCommonTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflates with this bar as the root, so the layout's views become its children and the
        // findViewById calls below can reach them.
        inflater.inflate(R.layout.karaoke_widget_msg_common_title_bar, this);

        containerView = findViewById(R.id.container);
        // initViews must run first, because initAttributes and setClickListeners dereference the
        // fields it assigns.
        initViews();
        initAttributes(attrs);
        setClickListeners();
    }

    public final void initViews() {
        byte[] switches = SwordSwitches.switches21;
        if (switches != null && ((switches[136] >> 5) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 49094).isSupported) {
            return;
        }

        backLayout = (LinearLayout) findViewById(R.id.common_title_bar_back_layout);
        titleView = (NameView) findViewById(R.id.common_title_bar_title);
        // The title, back icon and title layout get this class as their listener here; the other
        // clickable views are wired in setClickListeners.
        titleView.setOnClickListener(this);
        rightTextView = (TextView) findViewById(R.id.common_title_bar_title_right_text);
        rightMenuBtn = (ImageView) findViewById(R.id.common_title_bar_title_right_btn);
        titleLayout = (LinearLayout) findViewById(R.id.common_title_layout);
        rightMenuIv = (AsyncImageView) findViewById(R.id.common_title_bar_title_right_iv);
        backIcon = (ImageView) findViewById(R.id.common_title_bar_back_icon);
        backIcon.setOnClickListener(this);
        centerTitleView = (TextView) findViewById(R.id.common_title_bar_center_title);
        followLottie = (KaraLottieAnimationView) findViewById(R.id.follow_lottiee_btn);
        labelView = (ImageView) findViewById(R.id.mail_list_item_label);
        distanceView = (TextView) findViewById(R.id.mail_list_item_distance);
        titleLayout.setOnClickListener(this);

        // Loads the animation from the app assets and takes its bitmaps from the follow/images
        // folder.
        followLottie.setAnimation("follow/data.json");
        followLottie.setImageAssetsFolder("follow/images");
        followLottie.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                byte[] switches = SwordSwitches.switches21;
                if (switches != null && ((switches[128] >> 4) & 1) > 0
                        && SwordProxy.proxyOneArg(v, this, 49029).isSupported) {
                    return;
                }
                // A tap only starts playback; reporting start and end is left to the animator
                // listener below.
                followLottie.playAnimation();
            }
        });
        followLottie.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                byte[] switches = SwordSwitches.switches21;
                if (switches != null && ((switches[129] >> 2) & 1) > 0
                        && SwordProxy.proxyOneArg(animation, this, 49035).isSupported) {
                    return;
                }
                // Passes the Lottie view, so the listener receives the follow button itself.
                followListener.onFollowStart(followLottie);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                byte[] switches = SwordSwitches.switches21;
                if (switches != null && ((switches[130] >> 1) & 1) > 0
                        && SwordProxy.proxyOneArg(animation, this, 49042).isSupported) {
                    return;
                }
                followListener.onFollowEnd(followLottie);
            }

            // Cancel and repeat are ignored; only start and end are forwarded to followListener.
            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    public void hideRightMenuBtn() {
        byte[] switches = SwordSwitches.switches21;
        if (switches != null && ((switches[154] >> 6) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 49239).isSupported) {
            return;
        }
        // GONE rather than INVISIBLE, so the button gives up its space in the layout.
        rightMenuBtn.setVisibility(GONE);
    }

    public final void initAttributes(AttributeSet attrs) {
        byte[] switches = SwordSwitches.switches21;
        if (switches != null && ((switches[133] >> 3) & 1) > 0
                && SwordProxy.proxyOneArg(attrs, this, 49068).isSupported) {
            return;
        }
        // Reads attributes through the CommonTitleBar styleable; the numbers passed to the getters
        // below are positions in that styleable array.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, com.tencent.karaoke.R.styleable.CommonTitleBar);
        String centerText;
        // Index 4 supplies the title text, which is then drawn with fake bold.
        centerText = ta.getString(4);
        titleView.setText(centerText);
        setTitleBold(titleView.getTextView(), true);
        // The booleans at indices 2 and 1 default to false, so the right text and right menu
        // button keep their layout visibility unless the XML turns them on; these attributes can
        // show them but never hide them.
        if (ta.getBoolean(2, false)) {
            setRightTextVisible(View.VISIBLE);
        }
        String rightText = ta.getString(3);
        rightTextView.setText(rightText);
        if (ta.getBoolean(1, false)) {
            setRightMenuBtnVisible(View.VISIBLE);
        }
        // Recycling hands the TypedArray back to the system, so it must come after the last read.
        ta.recycle();

        dividerView = findViewById(R.id.dividerLineView);
        // The bar starts raised, with its shadow cast from its rectangular bounds, while the
        // divider line is hidden.
        setElevation(RalroZaConstants.titleBarElevation);
        setOutlineProvider(ViewOutlineProvider.BOUNDS);
        dividerView.setVisibility(View.GONE);
    }

    public final void setTitleBold(TextView textView, boolean bold) {
        byte[] switches = SwordSwitches.switches21;
        if (switches != null && ((switches[145] >> 0) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{textView, bold}, this, 49161).isSupported) {
            return;
        }
        // A null TextView is ignored. Otherwise bold is faked on the paint, which works with any
        // typeface, and invalidate is needed because changing the paint alone does not trigger a
        // redraw.
        if (textView != null) {
            textView.getPaint().setFakeBoldText(bold);
            textView.invalidate();
        }
    }

    public final void setClickListeners() {
        byte[] switches = SwordSwitches.switches21;
        if (switches != null && ((switches[136] >> 0) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 49089).isSupported) {
            return;
        }
        // Together with initViews, these registrations send every tappable child to onClick;
        // titleView is registered in both places, which just sets the same listener again.
        backLayout.setOnClickListener(this);
        rightTextView.setOnClickListener(this);
        rightMenuBtn.setOnClickListener(this);
        rightMenuIv.setOnClickListener(this);
        titleView.setOnClickListener(this);
    }

    public ImageView getBackLayout() {
        return backIcon;
    }

    public ImageView getLeftBackIcon() {
        return backIcon;
    }

    public ImageView getRightMenuBtn() {
        return rightMenuBtn;
    }

    public AsyncImageView getRightMenuIv() {
        return rightMenuIv;
    }

    public TextView getRightText() {
        return rightTextView;
    }

    @Override
    public void onClick(View v) {
        byte[] switches = SwordSwitches.switches21;
        if (switches != null && ((switches[159] >> 6) & 1) > 0
                && SwordProxy.proxyOneArg(v, this, 49279).isSupported) {
            return;
        }
        // Routing by view id lets one handler serve every child. The back, right menu and left
        // menu listeners each match two ids, the right text listener matches one, and any other id
        // is ignored.
        int id = v.getId();
        if (id == R.id.common_title_bar_back_icon
                || id == R.id.common_title_bar_back_layout) {
            if (backLayoutListener != null) {
                backLayoutListener.onClick(v);
            }
        } else if (id == R.id.common_title_bar_title_right_text) {
            if (rightTextListener != null) {
                rightTextListener.onClick(v);
            }
        } else if (id == R.id.common_title_bar_title_right_btn
                || id == R.id.common_title_bar_title_right_iv) {
            if (rightMenuListener != null) {
                rightMenuListener.onClick(v);
            }
        } else if (id == R.id.common_title_layout
                || id == R.id.common_title_bar_title) {
            if (leftMenuListener != null) {
                leftMenuListener.onClick(v);
            }
        }
    }

    public void setBackIconSource(int leftId) {
        byte[] switches = SwordSwitches.switches21;
        if (switches != null && ((switches[158] >> 6) & 1) > 0
                && SwordProxy.proxyOneArg(leftId, this, 49271).isSupported) {
            return;
        }
        // Takes a drawable resource id.
        backIcon.setImageResource(leftId);
    }

    public void setBgColor(int color) {
        byte[] switches = SwordSwitches.switches21;
        if (switches != null && ((switches[146] >> 3) & 1) > 0
                && SwordProxy.proxyOneArg(color, this, 49172).isSupported) {
            return;
        }
        // Colors the inflated container, not this FrameLayout, so the bar's own background stays
        // as the XML set it.
        containerView.setBackgroundColor(color);
    }

    public void setCenterTitle(int stringId) {
        byte[] switches = SwordSwitches.switches21;
        if (switches != null && ((switches[143] >> 1) & 1) > 0
                && SwordProxy.proxyOneArg(stringId, this, 49146).isSupported) {
            return;
        }
        // Every call makes the center title visible, so setting the text is enough to show it; no
        // method here hides it again.
        centerTitleView.setVisibility(View.VISIBLE);
        // Resolves the string id to text through the global resources before setting it.
        centerTitleView.setText(GlobalRuntime.getResources3().getString(stringId));
    }

    public void setCenterTitle(String title) {
        byte[] switches = SwordSwitches.switches21;
        if (switches != null && ((switches[142] >> 3) & 1) > 0
                && SwordProxy.proxyOneArg(title, this, 49140).isSupported) {
            return;
        }
        centerTitleView.setVisibility(View.VISIBLE);
        centerTitleView.setText(title);
    }

    public void setDistance(String distance) {
        byte[] switches = SwordSwitches.switches21;
        if (switches != null && ((switches[141] >> 0) & 1) > 0
                && SwordProxy.proxyOneArg(distance, this, 49129).isSupported) {
            return;
        }
        // Setting a distance also shows the view; setDistanceShow can hide it again without
        // clearing the text.
        distanceView.setVisibility(VISIBLE);
        distanceView.setText(distance);
    }

    public void setDistanceShow(boolean isShow) {
        byte[] switches = SwordSwitches.switches21;
        if (switches != null && ((switches[141] >> 6) & 1) > 0
                && SwordProxy.proxyOneArg(isShow, this, 49135).isSupported) {
            return;
        }
        distanceView.setVisibility(isShow ? VISIBLE : GONE);
    }

    public void setDividerVisible(boolean isVisible) {
        byte[] switches = SwordSwitches.switches21;
        if (switches != null && ((switches[135] >> 1) & 1) > 0
                && SwordProxy.proxyOneArg(isVisible, this, 49082).isSupported) {
            return;
        }
        // The flag only switches elevation between the title-bar constant and 0. The divider line
        // stays GONE either way, so "visible" here means a shadow under the bar.
        setElevation(isVisible ? RalroZaConstants.titleBarElevation : 0.0f);
        setOutlineProvider(ViewOutlineProvider.BOUNDS);
        dividerView.setVisibility(View.GONE);
    }

    public void setFollow(int status) {
        byte[] switches = SwordSwitches.switches21;
        if (switches != null && ((switches[138] >> 4) & 1) > 0
                && SwordProxy.proxyOneArg(status, this, 49109).isSupported) {
            return;
        }
        // Cancels the animation and rewinds it to its first frame before applying status, so a
        // follow button that is shown again starts unplayed; status is a View visibility constant
        // such as VISIBLE or GONE.
        followLottie.cancelAnimation();
        followLottie.setProgress(0f);
        followLottie.setVisibility(status);
        followLottie.invalidate();
    }

    public void setFollowListener(FollowListener l) {
        followListener = l;
    }

    public void setIcon(Map<Integer, String> iconMap) {
        byte[] switches = SwordSwitches.switches21;
        if (switches != null && ((switches[146] >> 6) & 1) > 0
                && SwordProxy.proxyOneArg(iconMap, this, 49175).isSupported) {
            return;
        }
        // The icon map is passed through to NameView unchanged.
        titleView.setIconFromMap(iconMap);
    }

    public void setLabel(int status) {
        byte[] switches = SwordSwitches.switches21;
        if (switches != null && ((switches[139] >> 6) & 1) > 0
                && SwordProxy.proxyOneArg(status, this, 49119).isSupported) {
            return;
        }
        // Rewinds the follow animation as setFollow does, then applies status as the label's
        // visibility constant.
        followLottie.cancelAnimation();
        followLottie.setProgress(0f);
        labelView.setVisibility(status);
    }

    public void setLeftTextAndHideIcon(int stringId) {
        byte[] switches = SwordSwitches.switches21;
        if (switches != null && ((switches[144] >> 0) & 1) > 0
                && SwordProxy.proxyOneArg(stringId, this, 49153).isSupported) {
            return;
        }
        // Shows the text in the title slot and hides the back icon, drawing the text without the
        // fake bold that initAttributes applies.
        titleView.setText(GlobalRuntime.getResources3().getString(stringId));
        titleView.setVisibility(VISIBLE);
        backIcon.setVisibility(View.GONE);
        setTitleBold(titleView.getTextView(), false);
    }

    public void setOnBackLayoutClickListener(BackLayoutClickListener backLayoutListener) {
        // Replaces any earlier listener; passing null makes onClick ignore back taps.
        this.backLayoutListener = backLayoutListener;
    }

    public void setOnLeftMenuBtnClickListener(LeftMenuClickListener leftMenuBtnListener) {
        leftMenuListener = leftMenuBtnListener;
    }

    public void setOnRightMenuBtnClickListener(RightMenuClickListener rightMenuBtnListener) {
        rightMenuListener = rightMenuBtnListener;
    }

    public void setOnRightTextClickListener(RightTextClickListener rightTextListener) {
        this.rightTextListener = rightTextListener;
    }

    public void setRightMenuBtnVisible(int visible) {
        byte[] switches = SwordSwitches.switches21;
        if (switches != null && ((switches[147] >> 6) & 1) > 0
                && SwordProxy.proxyOneArg(visible, this, 49183).isSupported) {
            return;
        }
        // Expects a View visibility constant, not a boolean.
        rightMenuBtn.setVisibility(visible);
    }

    public void setRightMenuIvVisible(int visible) {
        byte[] switches = SwordSwitches.switches21;
        if (switches != null && ((switches[148] >> 2) & 1) > 0
                && SwordProxy.proxyOneArg(visible, this, 49187).isSupported) {
            return;
        }
        rightMenuIv.setVisibility(visible);
    }

    public void setRightText(int rightTextId) {
        byte[] switches = SwordSwitches.switches21;
        if (switches != null && ((switches[154] >> 0) & 1) > 0
                && SwordProxy.proxyOneArg(rightTextId, this, 49233).isSupported) {
            return;
        }
        // Uses the TextView's resource overload, so the view itself resolves the id.
        rightTextView.setText(rightTextId);
    }

    public void setRightText(String rightText) {
        byte[] switches = SwordSwitches.switches21;
        if (switches != null && ((switches[148] >> 5) & 1) > 0
                && SwordProxy.proxyOneArg(rightText, this, 49190).isSupported) {
            return;
        }
        rightTextView.setText(rightText);
    }

    public void setRightTextVisible(int visible) {
        byte[] switches = SwordSwitches.switches21;
        if (switches != null && ((switches[147] >> 3) & 1) > 0
                && SwordProxy.proxyOneArg(visible, this, 49180).isSupported) {
            return;
        }
        rightTextView.setVisibility(visible);
    }

    public void setTitle(int titleId) {
        byte[] switches = SwordSwitches.switches21;
        if (switches != null && ((switches[142] >> 0) & 1) > 0
                && SwordProxy.proxyOneArg(titleId, this, 49137).isSupported) {
            return;
        }
        titleView.setText(GlobalRuntime.getResources3().getString(titleId));
    }

    public void setTitle(String title) {
        byte[] switches = SwordSwitches.switches21;
        if (switches != null && ((switches[137] >> 5) & 1) > 0
                && SwordProxy.proxyOneArg(title, this, 49102).isSupported) {
            return;
        }
        titleView.setText(title);
    }

    public void setTitleColor(int titleColor) {
        byte[] switches = SwordSwitches.switches21;
        if (switches != null && ((switches[145] >> 7) & 1) > 0
                && SwordProxy.proxyOneArg(titleColor, this, 49168).isSupported) {
            return;
        }
        // Colors NameView's inner TextView, the same view that setTitleBold styles.
        titleView.getTextView().setTextColor(titleColor);
    }

    public void setVip(boolean isVip) {
        byte[] switches = SwordSwitches.switches21;
        if (switches != null && ((switches[147] >> 2) & 1) > 0
                && SwordProxy.proxyOneArg(isVip, this, 49179).isSupported) {
            return;
        }
        // Switches the title between the VIP style and the normal style.
        if (isVip) {
            titleView.applyVipStyle();
        } else {
            titleView.resetStyle();
        }
    }

    /**
     * Receives the Lottie follow button when its animation starts and again when it ends.
     */
    public interface FollowListener {
        void onFollowStart(View view);

        void onFollowEnd(View view);
    }

    public interface BackLayoutClickListener {
        void onClick(View v);
    }

    public interface LeftMenuClickListener {
        void onClick(View v);
    }

    public interface RightMenuClickListener {
        void onClick(View v);
    }

    public interface RightTextClickListener {
        void onClick(View v);
    }
}
