/*
 * Runs the recording screen's bottom bar: it inflates a panel with channel, effect, restart and
 * finish buttons and a play button, and passes their clicks and the effect dialog's events to one
 * VoiceViewClickListener. The effect dialog is built lazily, then reused; the tone is cached and
 * replayed when the bar is shown, while reverb and ear-return calls made before the dialog exists
 * are dropped. Button enabled state comes from three flags (the last setClickable value, a
 * forced-enable flag and a sticky channel-disable flag), and setMode is replayed afterwards so
 * record-type rules win. Most methods first let SwordProxy take the call when a bit in
 * SwordSwitches.switches11 is set.
 */
package com.tencent.ralroza.record.module.recording.ui.voice;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.MainThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.record.data.RecordType;
import com.belrinor.singpal.R;

import kotlin.Unit;

public class RecordingBottomView extends ConstraintLayout implements View.OnClickListener {
    /**
     * Marker annotation for switchVoiceMode's argument; it has no members and restricts nothing,
     * and that method treats 1, 2 and 3 specially and any other int like the default.
     */
    public @interface VoiceMode {

    }

    /**
     * switchVoiceMode compares against the literals 1, 2 and 3 rather than these names, so
     * changing a value here does not change its behaviour.
     */
    public static final int Voice_Default = 0;
    public static final int Voice_Origin = 1;
    public static final int Voice_Smart = 2;
    public static final int Voice_Guide = 3;
    private VoiceViewClickListener mClickListener;
    public TextView mChannelButton; // 声道
    public TextView mEffectButton; // 音效
    /**
     * Null until createEffectBarDialog first runs, then kept for the view's life; setReverb,
     * setFeedbackButton and the dialog half of setMode do nothing while it is null.
     */
    private EffectBarDialog effectBarDialog = null;
    private TextView mRestartButton; // 重唱
    private TextView mFinishBtn; // 完成
    /**
     * Last mode given to setMode; setClickable and cancelForceSomeBtnClickable replay it so that
     * mode-based disabling overrides their enabling.
     */
    private RecordType recordType = RecordType.Companion.getDEFAULT();
    /**
     * Tone saved by setToneValue so a dialog built later still receives it when showEffectBar
     * pushes it again.
     */
    private int lastToneValue = 0;
    private RecordPlayButton playButton;

    /**
     * Last value passed to setClickable, restored to the channel and effect buttons when forcing
     * is cancelled.
     */
    private boolean currentIsClickable = true;
    /**
     * Set by setForceChannelDisable and never cleared here; it keeps the channel button off on the
     * unforced paths, but forceSomeBtnClickable ignores it.
     */
    private boolean isChannelBtnForceDisable = false;
    /**
     * While true, setClickable leaves the channel and effect buttons alone and only updates finish
     * and restart.
     */
    public boolean isForceClickable = false;

    public RecordingBottomView(Context context) {
        super(context);
        init(context);
    }

    public RecordingBottomView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context);
    }

    public RecordingBottomView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        init(context);
    }

    /**
     * Inflates the panel into this view and routes the four text buttons to onClick; the play
     * button reports through its own callback instead. If the proxy claims the call, nothing is
     * inflated and every button field stays null.
     */
    private void init(Context context) {
        byte[] switches11 = SwordSwitches.switches11;
        // Same guard as in most methods: when the chosen bit of the switch byte is set and
        // SwordProxy reports the call supported, its outcome stands and the body is skipped; a
        // null switch array always runs the body.
        if (switches11 != null && (switches11[50] >> 2 & 1) > 0) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(context, this, 24403);
            if (swordProxyResult.isSupported) {
                return;
            }
        }
        LayoutInflater.from(context).inflate(R.layout.recording_bottom_panel, this, true);
        findViewById(R.id.recording_channel_switch_btn).setOnClickListener(this);
        mChannelButton = findViewById(R.id.recording_channel_switch_btn);
        mEffectButton = (TextView) findViewById(R.id.recording_effect_btn);
        mEffectButton.setOnClickListener(this);
        mRestartButton = (TextView) findViewById(R.id.recording_restart_btn);
        mRestartButton.setOnClickListener(this);
        mFinishBtn = (TextView) findViewById(R.id.recording_finish_btn);
        mFinishBtn.setOnClickListener(this);
        playButton = findViewById(R.id.recording_play_button);
        // The callback returns Unit.INSTANCE, so it must return Unit on every path; the playing
        // argument goes only to the proxy, and without a listener a tap does nothing here.
        playButton.setOnClickPlay(playing -> {
            byte[] lambdaSwitches = SwordSwitches.switches11;
            if (lambdaSwitches != null && (lambdaSwitches[71] >> 0 & 1) > 0) {
                SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(playing, this, 24569);
                if (swordProxyResult.isSupported) {
                    return (Unit) swordProxyResult.result;
                }
            }
            if (mClickListener != null) {
                mClickListener.onClickPlay();
            }
            return Unit.INSTANCE;
        });
    }

    private void setPlaying(boolean isPlaying) {
        byte[] switches11 = SwordSwitches.switches11;
        if (switches11 != null && (switches11[57] >> 2 & 1) > 0) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(isPlaying, this, 24459);
            if (swordProxyResult.isSupported) {
                return;
            }
        }
        // The play button's look follows recording state set through onRecordStart and
        // onRecordPause.
        playButton.setPlaying(isPlaying);
    }

    private void showEffectBar() {
        byte[] switches11 = SwordSwitches.switches11;
        if (switches11 != null && (switches11[62] >> 6 & 1) > 0) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg((Object) null, this, 24503);
            if (swordProxyResult.isSupported) {
                return;
            }
        }
        // Notifies the listener before the dialog is built or shown.
        mClickListener.onClickEffect();
        createEffectBarDialog();
        effectBarDialog.show();
        // Replays the cached tone because a freshly built dialog has not seen earlier setToneValue
        // calls.
        setToneValue(lastToneValue);
    }

    /**
     * Undoes forceSomeBtnClickable: the effect button returns to the last setClickable value, the
     * channel button too unless force-disabled, then setMode reapplies record-type rules, e.g. an
     * isAcappella mode with a dialog present disables the channel button again.
     */
    public void cancelForceSomeBtnClickable() {
        byte[] switches11 = SwordSwitches.switches11;
        if (switches11 != null && (switches11[66] >> 1 & 1) > 0) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg((Object) null, this, 24530);
            if (swordProxyResult.isSupported) {
                return;
            }
        }
        isForceClickable = false;
        mChannelButton.setEnabled(currentIsClickable && !isChannelBtnForceDisable);
        mEffectButton.setEnabled(currentIsClickable);
        setMode(recordType);
    }

    /**
     * Returns the single dialog, building it once and attaching five listeners; each reads
     * mClickListener when the event fires, so a listener set after creation still gets events, and
     * each does nothing without one.
     */
    public EffectBarDialog createEffectBarDialog() {
        byte[] switches11 = SwordSwitches.switches11;
        if (switches11 != null && (switches11[51] >> 3 & 1) > 0) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg((Object) null, this, 24412);
            if (swordProxyResult.isSupported) {
                return (EffectBarDialog) swordProxyResult.result;
            }
        }
        if (effectBarDialog == null) {
            effectBarDialog = new EffectBarDialog(getContext());
            // Only sound and isOn reach the listener; value and isFlag go only to the proxy.
            effectBarDialog.setSoundSelectListener2((sound, isOn, value, isFlag) -> {
                byte[] lambdaSwitches = SwordSwitches.switches11;
                if (lambdaSwitches != null && (lambdaSwitches[69] >> 7 & 1) > 0) {
                    SwordProxyResult swordProxyResult2 = SwordProxy.proxyMoreArgs(new Object[]{sound, isOn, value, isFlag}, this, 24560);
                    if (swordProxyResult2.isSupported) {
                        return;
                    }
                }
                if (mClickListener != null) {
                    mClickListener.onSoundSelect(sound, isOn);
                }
            });
            // Passes value and isFlag in that order to onTriggerTone.
            effectBarDialog.setKeyChangeListener((value, isFlag) -> {
                byte[] lambdaSwitches = SwordSwitches.switches11;
                if (lambdaSwitches != null && (lambdaSwitches[68] >> 7 & 1) > 0) {
                    SwordProxyResult swordProxyResult2 = SwordProxy.proxyMoreArgs(new Object[]{value, isFlag}, this, 24552);
                    if (swordProxyResult2.isSupported) {
                        return (Unit) swordProxyResult2.result;
                    }
                }
                if (mClickListener != null) {
                    mClickListener.onTriggerTone(value, isFlag);
                }
                return Unit.INSTANCE;
            });
            effectBarDialog.setFilterVolumeCallback(value -> {
                byte[] lambdaSwitches = SwordSwitches.switches11;
                if (lambdaSwitches != null && (lambdaSwitches[68] >> 3 & 1) > 0) {
                    SwordProxyResult swordProxyResult2 = SwordProxy.proxyOneArg(value, this, 24548);
                    if (swordProxyResult2.isSupported) {
                        return (Unit) swordProxyResult2.result;
                    }
                }
                if (mClickListener != null) {
                    mClickListener.onVolumeChange(value);
                }
                return Unit.INSTANCE;
            });
            effectBarDialog.setAccVolumeCallback(value -> {
                byte[] lambdaSwitches = SwordSwitches.switches11;
                if (lambdaSwitches != null && (lambdaSwitches[67] >> 5 & 1) > 0) {
                    SwordProxyResult swordProxyResult2 = SwordProxy.proxyOneArg(value, this, 24542);
                    if (swordProxyResult2.isSupported) {
                        return (Unit) swordProxyResult2.result;
                    }
                }
                if (mClickListener != null) {
                    mClickListener.onTriggerAcc(value);
                }
                return Unit.INSTANCE;
            });
            effectBarDialog.setOnDismissListener(dialog -> {
                byte[] lambdaSwitches = SwordSwitches.switches11;
                if (lambdaSwitches != null && (lambdaSwitches[66] >> 6 & 1) > 0) {
                    SwordProxyResult swordProxyResult2 = SwordProxy.proxyOneArg(dialog, this, 24535);
                    if (swordProxyResult2.isSupported) {
                        return;
                    }
                }
                if (mClickListener != null) {
                    mClickListener.onEffectDialogDismiss();
                }
            });
        }
        return effectBarDialog;
    }

    /**
     * Enables channel and effect at once, ignoring the last setClickable value and the
     * channel-disable flag, and does not call setMode; a later setClickable can still let setMode
     * disable the channel button.
     */
    public void forceSomeBtnClickable() {
        byte[] switches11 = SwordSwitches.switches11;
        if (switches11 != null && (switches11[65] >> 4 & 1) > 0) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg((Object) null, this, 24525);
            if (swordProxyResult.isSupported) {
                return;
            }
        }
        isForceClickable = true;
        mChannelButton.setEnabled(true);
        mEffectButton.setEnabled(true);
    }

    /**
     * Returns -1 for any state; no field feeds it.
     */
    public float getMaxVolumeScale() {
        return -1.0f;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        byte[] switches11 = SwordSwitches.switches11;
        if (switches11 != null && (switches11[59] >> 6 & 1) > 0) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(v, this, 24479);
            if (swordProxyResult.isSupported) {
                return;
            }
        }
        // Dispatch by view id: the effect button always opens the dialog through showEffectBar,
        // while the other three only notify the listener and do nothing without one.
        int id = v.getId();
        if (id == R.id.recording_channel_switch_btn) {
            if (mClickListener != null) {
                mClickListener.onClickVoiceMode();
            }
        } else if (id == R.id.recording_effect_btn) {
            showEffectBar();
        } else if (id == R.id.recording_finish_btn) {
            if (mClickListener != null) {
                mClickListener.onClickFinish();
            }
        } else if (id == R.id.recording_restart_btn && mClickListener != null) {
            mClickListener.onClickRestart();
        }
    }

    public void onRecordPause() {
        byte[] switches11 = SwordSwitches.switches11;
        if (switches11 != null && (switches11[55] >> 3 & 1) > 0) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg((Object) null, this, 24444);
            if (swordProxyResult.isSupported) {
                return;
            }
        }
        setPlaying(false);
    }

    public void onRecordStart() {
        byte[] switches11 = SwordSwitches.switches11;
        if (switches11 != null && (switches11[56] >> 3 & 1) > 0) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg((Object) null, this, 24452);
            if (swordProxyResult.isSupported) {
                return;
            }
        }
        setPlaying(true);
    }

    /**
     * Example: unforced with the channel flag set, setClickable(true) enables effect, finish and
     * restart but leaves channel disabled; when forced, only finish and restart change. setMode
     * runs last so its disabling prevails.
     */
    @Override // android.view.View
    public void setClickable(boolean z) {
        byte[] switches11 = SwordSwitches.switches11;
        if (switches11 != null && (switches11[64] >> 0 & 1) > 0) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(z, this, 24513);
            if (swordProxyResult.isSupported) {
                return;
            }
        }
        currentIsClickable = z;
        if (!isForceClickable) {
            if (isChannelBtnForceDisable) {
                mChannelButton.setEnabled(false);
            } else {
                mChannelButton.setEnabled(z);
            }
            mEffectButton.setEnabled(z);
        }
        mFinishBtn.setEnabled(z);
        mRestartButton.setEnabled(z);
        setMode(recordType);
    }

    public void setCurrentVolume(int value) {
    }

    /**
     * Only re-runs the ear-return setup on an existing dialog; called before the dialog is built
     * it has no effect.
     */
    public void setFeedbackButton() {
        byte[] switches11 = SwordSwitches.switches11;
        if (switches11 != null && (switches11[54] >> 0 & 1) > 0) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg((Object) null, this, 24433);
            if (swordProxyResult.isSupported) {
                return;
            }
        }
        if (effectBarDialog != null) {
            effectBarDialog.initEarReturn();
        }
    }

    /**
     * Does not touch the button now; it takes effect at the next setClickable or
     * cancelForceSomeBtnClickable.
     */
    public void setForceChannelDisable() {
        isChannelBtnForceDisable = true;
    }

    public void setLoadFinish(boolean finish) {
        byte[] switches11 = SwordSwitches.switches11;
        if (switches11 != null && (switches11[59] >> 0 & 1) > 0) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(finish, this, 24473);
            if (swordProxyResult.isSupported) {
                return;
            }
        }
        // Passes finish straight to the play button.
        playButton.setLoadFinish(finish);
    }

    /**
     * Stores mode even without a dialog, but dialog changes apply only to an existing one, and a
     * dialog built later does not get them from here. The non-isAcappella branch only clears the
     * pending state, so key and accompaniment controls hidden earlier stay hidden. isAddVideo
     * hides three buttons with INVISIBLE (4), keeping their layout space, and nothing here shows
     * them again.
     */
    @MainThread
    public void setMode(RecordType mode) {
        byte[] switches11 = SwordSwitches.switches11;
        if (switches11 != null && (switches11[54] >> 4 & 1) > 0) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(mode, this, 24437);
            if (swordProxyResult.isSupported) {
                return;
            }
        }
        recordType = mode;
        if (effectBarDialog != null) {
            if (mode.isAcappella()) {
                effectBarDialog.setPendingState(true);
                // The channel button is disabled only when a dialog already exists, so an
                // isAcappella mode set earlier leaves it as it was.
                mChannelButton.setEnabled(false);
                effectBarDialog.setKeyVoiceVisible(false);
                effectBarDialog.setAccVolumeVisible(false);
            } else {
                effectBarDialog.setPendingState(false);
            }
        }
        if (mode.isAddVideo()) {
            mChannelButton.setVisibility(4);
            mEffectButton.setVisibility(4);
            mFinishBtn.setVisibility(4);
            mRestartButton.setText(R.string.recording_rerecording);
        }
    }

    /**
     * radio is handed unchanged to the play button.
     */
    public void setProgress(float radio) {
        byte[] switches11 = SwordSwitches.switches11;
        if (switches11 != null && (switches11[58] >> 0 & 1) > 0) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(radio, this, 24465);
            if (swordProxyResult.isSupported) {
                return;
            }
        }
        playButton.setProgress(radio);
    }

    /**
     * Unlike the tone, reverb is not cached, so a value set before the dialog exists is lost.
     */
    public void setReverb(int value) {
        byte[] switches11 = SwordSwitches.switches11;
        if (switches11 != null && (switches11[53] >> 2 & 1) > 0) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(value, this, 24427);
            if (swordProxyResult.isSupported) {
                return;
            }
        }
        if (effectBarDialog != null) {
            effectBarDialog.setReverb(value);
        }
    }

    public void setToneValue(int value) {
        byte[] switches11 = SwordSwitches.switches11;
        if (switches11 != null && (switches11[52] >> 1 & 1) > 0) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(value, this, 24418);
            if (swordProxyResult.isSupported) {
                return;
            }
        }
        // Cached before the dialog check so showEffectBar can replay it; a proxied call skips the
        // cache.
        lastToneValue = value;
        if (effectBarDialog != null) {
            effectBarDialog.setCurrentKey2(value);
        }
    }

    /**
     * Replaces any earlier listener; callbacks read this field at event time rather than capturing
     * it.
     */
    public void setVoiceClickListener(VoiceViewClickListener listener) {
        mClickListener = listener;
    }

    /**
     * Starts from the opus icon, white text, original_unclick description and smart label, then
     * overrides per type: 1 gives origin icon, red text and original label; 2 gives smart icon,
     * red text and smart description, keeping the smart label; 3 only swaps the label to
     * recording_guide_accompany; any other value, 0 included, keeps defaults but labels the button
     * original.
     */
    @SuppressLint({"ResourceType"})
    public void switchVoiceMode(@VoiceMode int type) {
        byte[] switches11 = SwordSwitches.switches11;
        if (switches11 != null && (switches11[61] >> 2 & 1) > 0) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(type, this, 24491);
            if (swordProxyResult.isSupported) {
                return;
            }
        }
        int resId2 = R.drawable.recording_icon_opus_selector;
        int labelId = R.string.original_unclick;
        int colorId = R.drawable.recording_channel_white_text_color_selector;
        int resId = R.string.smart;
        if (type == 1) {
            resId2 = R.drawable.recording_icon_origin_selector;
            labelId = R.string.original_click;
            colorId = R.drawable.recording_channel_red_text_color_selector;
            resId = R.string.original;
        } else if (type == 2) {
            resId2 = R.drawable.recording_icon_smart_selector;
            labelId = R.string.smart;
            colorId = R.drawable.recording_channel_red_text_color_selector;
        } else if (type == 3) {
            resId = R.string.recording_guide_accompany;
        } else {
            resId = R.string.original;
        }
        // The icon goes in the top relative slot at its intrinsic size, with the theme from this
        // view's context.
        mChannelButton.setCompoundDrawablesRelativeWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getResources(), resId2, getContext().getTheme()), null, null);
        mChannelButton.setText(resId);
        mChannelButton.setContentDescription(getResources().getString(labelId));
        // colorId names a selector among the drawable resources read as a color state list, which
        // is what the ResourceType lint suppression on this method covers.
        mChannelButton.setTextColor(ContextCompat.getColorStateList(getContext(), colorId));
    }

    /**
     * Receives every user action from this bar and its effect dialog; the bar only forwards them
     * and keeps no result.
     */
    public interface VoiceViewClickListener {
        void onClickEffect();

        void onClickFinish();

        void onClickPlay();

        void onClickRestart();

        void onClickVoiceMode();

        void onEffectDialogDismiss();

        /**
         * Gets only the first two values of the dialog's sound-select event.
         */
        void onSoundSelect(int effectType, boolean z);

        void onTriggerAcc(Float f);

        void onTriggerTone(boolean z, int i);

        void onVolumeChange(float f);
    }
}
