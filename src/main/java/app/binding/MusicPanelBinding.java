/*
 * Binds an already inflated music panel layout to typed fields for its icons, labels, volume seek
 * bar and vocal toggle. bind first checks a flag bit in SwordSwitches.switches6. When that bit is
 * set and SwordProxy reports the call supported, it returns the proxy's result without touching
 * any view. Otherwise it looks up each child by resource id in a fixed order, stops at the first
 * one that is absent, and either builds the binding or throws. getRoot returns the same
 * ConstraintLayout that was passed to bind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.belrinor.singpal.R;

public final class MusicPanelBinding implements ViewBinding {
    @NonNull
    public final ImageView clearPlayListIcon;
    @NonNull
    public final TextView clearPlayListText;
    @NonNull
    public final ConstraintLayout container;
    /**
     * When built by bind this is the same object as rootView, because bind passes the root view
     * for both constructor parameters.
     */
    @NonNull
    public final TextView musicText;
    @NonNull
    public final ImageView playModeIcon;
    @NonNull
    public final TextView playModeText;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final SeekBar volumeSeekBar;
    @NonNull
    public final ToggleButton vocalToggle;
    @NonNull
    public final TextView vocalSwitchText;

    /**
     * Stores the views as given and checks nothing; bind is the path that ensures each one was
     * actually found.
     */
    public MusicPanelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView clearPlayListIcon, @NonNull ImageView playModeIcon, @NonNull SeekBar volumeSeekBar, @NonNull ConstraintLayout container, @NonNull ToggleButton vocalToggle, @NonNull TextView clearPlayListText, @NonNull TextView musicText, @NonNull TextView playModeText, @NonNull TextView vocalSwitchText) {
        this.rootView = rootView;
        this.clearPlayListIcon = clearPlayListIcon;
        this.playModeIcon = playModeIcon;
        this.volumeSeekBar = volumeSeekBar;
        this.container = container;
        this.vocalToggle = vocalToggle;
        this.clearPlayListText = clearPlayListText;
        this.musicText = musicText;
        this.playModeText = playModeText;
        this.vocalSwitchText = vocalSwitchText;
    }

    @NonNull
    public static MusicPanelBinding bind(@NonNull View view) {
        // Holds the id of the first child found missing and is read only to build the exception
        // message.
        int i;
        // Proxy hook: when bit 1 of entry 102 is set, SwordProxy may supply the whole binding. A
        // null array, a clear bit or an unsupported result all fall through to the normal lookup.
        byte[] switches = SwordSwitches.switches6;
        if (switches != null) {
            int bits = switches[102];
            if (((bits >> 1) & 1) > 0 && ((bits >> 1) & 1) == 1) {
                SwordProxyResult result = SwordProxy.proxyOneArg(view, null, 12818);
                if (result.isSupported) {
                    return (MusicPanelBinding) result.result;
                }
            }
        }
        // Lookups run in a fixed order and the first null wins. If both iv_clear_play_list and
        // tb_vocal are absent, the message names iv_clear_play_list.
        ImageView clearPlayListIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_clear_play_list);
        if (clearPlayListIcon == null) {
            i = R.id.iv_clear_play_list;
        } else {
            ImageView playModeIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_play_mode);
            if (playModeIcon == null) {
                i = R.id.iv_play_mode;
            } else {
                SeekBar volumeSeekBar = (SeekBar) ViewBindings.findChildViewById(view, R.id.sb_volume);
                if (volumeSeekBar == null) {
                    i = R.id.sb_volume;
                } else {
                    // This cast throws ClassCastException if the root is not a ConstraintLayout,
                    // and it runs only after three children have already been found.
                    ConstraintLayout rootView = (ConstraintLayout) view;
                    ToggleButton vocalToggle = (ToggleButton) ViewBindings.findChildViewById(view, R.id.tb_vocal);
                    if (vocalToggle == null) {
                        i = R.id.tb_vocal;
                    } else {
                        TextView clearPlayListText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_clear_play_list);
                        if (clearPlayListText == null) {
                            i = R.id.tv_clear_play_list;
                        } else {
                            TextView musicText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_music);
                            if (musicText == null) {
                                i = R.id.tv_music;
                            } else {
                                TextView playModeText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_play_mode);
                                if (playModeText == null) {
                                    i = R.id.tv_play_mode;
                                } else {
                                    TextView vocalSwitchText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_vocal_switch);
                                    if (vocalSwitchText != null) {
                                        // rootView fills both the root slot and the container
                                        // slot.
                                        return new MusicPanelBinding(rootView, clearPlayListIcon, playModeIcon, volumeSeekBar, rootView, vocalToggle, clearPlayListText, musicText, playModeText, vocalSwitchText);
                                    }
                                    i = R.id.tv_vocal_switch;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null. getResourceName turns the stored numeric id
        // into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
