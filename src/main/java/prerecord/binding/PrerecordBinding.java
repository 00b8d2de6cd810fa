/*
 * Binds the prerecord screen layout, whose root is a ConstraintLayout, to typed fields for its ten
 * child views. bind looks the children up by id in a fixed order, stops at the first one that is
 * missing, and throws a NullPointerException naming that id's resource. The two halves of bind do
 * the same lookup. The first runs when bit 2 of switches9[151] is clear, and the second runs after
 * SwordProxy declines to supply the binding.
 */
package prerecord.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.CommonActionBar;
import com.tencent.ralroza.lib_common_ui.widget.tablayout.CenterAnchorTabLayout;
import com.tencent.ralroza.record.module.prerecord.ui.PrerecordVideoView;
import com.tencent.ralroza.record.module.prerecord.ui.VideoSwitchButton;
import com.belrinor.singpal.R;

public final class PrerecordBinding implements ViewBinding {
    @NonNull

    public final AppCompatRadioButton duetRadioButton;
    /**
     * This field is filled from the view with id indicateRadioGroup.
     */
    @NonNull

    public final RadioGroup indicateGroup;
    @NonNull

    public final ViewPager2 mViewPager;
    @NonNull

    public final AppCompatRadioButton partyRadioButton;
    /**
     * This field is filled from the view with id video_preview_container.
     */
    @NonNull

    public final PrerecordVideoView previewContainer;
    /**
     * This is the view given to bind, cast to ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * This field is filled from the view with id bottomScrollView.
     */
    @NonNull

    public final HorizontalScrollView scrollView;
    @NonNull

    public final VideoSwitchButton songPrerecordSwitchButton;
    @NonNull
    public final AppCompatRadioButton soloRadioButton;
    /**
     * This field is filled from the view with id bottom_tab_layout.
     */
    @NonNull
    public final CenterAnchorTabLayout tabLayout;

    /**
     * This field is filled from the view with id song_prerecord_action_bar.
     */
    @NonNull
    public final CommonActionBar topActionBar;

    /**
     * Parameter names follow the layout ids while several fields are named differently.
     * bottomScrollView goes to scrollView, bottomTabLayout to tabLayout, indicateRadioGroup to
     * indicateGroup, songPrerecordActionBar to topActionBar and videoPreviewContainer to
     * previewContainer. Callers pass arguments in this parameter order.
     */
    public PrerecordBinding(@NonNull ConstraintLayout constraintLayout,
            @NonNull HorizontalScrollView bottomScrollView,
            @NonNull CenterAnchorTabLayout bottomTabLayout,
            @NonNull AppCompatRadioButton duetRadioButton, @NonNull RadioGroup indicateRadioGroup,
            @NonNull ViewPager2 mViewPager, @NonNull AppCompatRadioButton partyRadioButton,
            @NonNull AppCompatRadioButton soloRadioButton,
            @NonNull CommonActionBar songPrerecordActionBar,
            @NonNull VideoSwitchButton songPrerecordSwitchButton,
            @NonNull PrerecordVideoView videoPreviewContainer) {
        this.rootView = constraintLayout;
        this.scrollView = bottomScrollView;
        this.tabLayout = bottomTabLayout;
        this.duetRadioButton = duetRadioButton;
        this.indicateGroup = indicateRadioGroup;
        this.mViewPager = mViewPager;
        this.partyRadioButton = partyRadioButton;
        this.soloRadioButton = soloRadioButton;
        this.topActionBar = songPrerecordActionBar;
        this.songPrerecordSwitchButton = songPrerecordSwitchButton;
        this.previewContainer = videoPreviewContainer;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PrerecordBinding bind(@NonNull View view) {
        byte[] switches = SwordSwitches.switches9;
        if (switches == null || ((switches[151] >> 2) & 1) <= 0) {
            // i always holds the id being looked up, so when a lookup fails it still names the
            // missing view. For example, if duetRadioButton is absent, the nesting falls out with
            // i equal to R.id.duetRadioButton.
            int i = R.id.bottomScrollView;
            // findChildViewById searches the descendants of view and returns null when no view has
            // that id, which stops the chain.
            HorizontalScrollView bottomScrollView = ViewBindings.findChildViewById(view, i);
            if (bottomScrollView != null) {
                i = R.id.bottom_tab_layout;
                CenterAnchorTabLayout bottomTabLayout = ViewBindings.findChildViewById(view, i);
                if (bottomTabLayout != null) {
                    i = R.id.duetRadioButton;
                    AppCompatRadioButton duetRadioButton = ViewBindings.findChildViewById(view, i);
                    if (duetRadioButton != null) {
                        i = R.id.indicateRadioGroup;
                        RadioGroup indicateRadioGroup = ViewBindings.findChildViewById(view, i);
                        if (indicateRadioGroup != null) {
                            i = R.id.mViewPager;
                            ViewPager2 viewPager = ViewBindings.findChildViewById(view, i);
                            if (viewPager != null) {
                                i = R.id.partyRadioButton;
                                AppCompatRadioButton partyRadioButton = ViewBindings.findChildViewById(view, i);
                                if (partyRadioButton != null) {
                                    i = R.id.soloRadioButton;
                                    AppCompatRadioButton soloRadioButton = ViewBindings.findChildViewById(view, i);
                                    if (soloRadioButton != null) {
                                        i = R.id.song_prerecord_action_bar;
                                        CommonActionBar actionBar = ViewBindings.findChildViewById(view, i);
                                        if (actionBar != null) {
                                            i = R.id.song_prerecord_switch_button;
                                            VideoSwitchButton switchButton = ViewBindings.findChildViewById(view, i);
                                            if (switchButton != null) {
                                                i = R.id.video_preview_container;
                                                PrerecordVideoView videoPreviewContainer = ViewBindings.findChildViewById(view, i);
                                                if (videoPreviewContainer != null) {
                                                    // Success returns from the innermost branch. The
                                                    // cast throws ClassCastException if the root is not
                                                    // a ConstraintLayout.
                                                    return new PrerecordBinding((ConstraintLayout) view, bottomScrollView, bottomTabLayout, duetRadioButton, indicateRadioGroup, viewPager, partyRadioButton, soloRadioButton, actionBar, switchButton, videoPreviewContainer);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // This line is reached only on failure. getResourceName gives the full resource name,
            // in the form package:id/entry, for the message.
            String resourceName = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // A declined proxy call falls through to a lookup identical to the one above.
        SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(view, null, 20411);
        if (proxyOneArg.isSupported) {
            return (PrerecordBinding) proxyOneArg.result;
        }
        // The order and the role of i here are the same as in the first half.
        int i = R.id.bottomScrollView;
        HorizontalScrollView bottomScrollView = ViewBindings.findChildViewById(view, i);
        if (bottomScrollView != null) {
            i = R.id.bottom_tab_layout;
            CenterAnchorTabLayout bottomTabLayout = ViewBindings.findChildViewById(view, i);
            if (bottomTabLayout != null) {
                i = R.id.duetRadioButton;
                AppCompatRadioButton duetRadioButton = ViewBindings.findChildViewById(view, i);
                if (duetRadioButton != null) {
                    i = R.id.indicateRadioGroup;
                    RadioGroup indicateRadioGroup = ViewBindings.findChildViewById(view, i);
                    if (indicateRadioGroup != null) {
                        i = R.id.mViewPager;
                        ViewPager2 viewPager = ViewBindings.findChildViewById(view, i);
                        if (viewPager != null) {
                            i = R.id.partyRadioButton;
                            AppCompatRadioButton partyRadioButton = ViewBindings.findChildViewById(view, i);
                            if (partyRadioButton != null) {
                                i = R.id.soloRadioButton;
                                AppCompatRadioButton soloRadioButton = ViewBindings.findChildViewById(view, i);
                                if (soloRadioButton != null) {
                                    i = R.id.song_prerecord_action_bar;
                                    CommonActionBar actionBar = ViewBindings.findChildViewById(view, i);
                                    if (actionBar != null) {
                                        i = R.id.song_prerecord_switch_button;
                                        VideoSwitchButton switchButton = ViewBindings.findChildViewById(view, i);
                                        if (switchButton != null) {
                                            i = R.id.video_preview_container;
                                            PrerecordVideoView videoPreviewContainer = ViewBindings.findChildViewById(view, i);
                                            if (videoPreviewContainer != null) {
                                                // As above, the returned binding holds the children
                                                // found in this pass.
                                                return new PrerecordBinding((ConstraintLayout) view, bottomScrollView, bottomTabLayout, duetRadioButton, indicateRadioGroup, viewPager, partyRadioButton, soloRadioButton, actionBar, switchButton, videoPreviewContainer);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The exception names the id of the first child that was not found.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
