/*
 * Builds a mixing panel with voice and accompaniment volume sliders, a scale bar that shifts the
 * voice offset, and a noise-reduction switch, all forwarding to the shared preview controller.
 * Slider moves are mapped to a 0 to 1 ratio for live preview, and on release that ratio is mapped
 * to an absolute volume through KaraMixerHelper. Whether auto gain is usable is read once in the
 * constructor and decides both the starting slider positions and whether moves also update the
 * controller's auto volume rate. An offset found automatically arrives through postAutoOffset and
 * is shown on the scale bar on the UI thread.
 */
package com.tencent.ralroza.record.module.publish.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.record.RecordContext;
import com.tencent.ralroza.record.module.preview.audioalign.SongEditAutoGainManager;
import com.tencent.ralroza.record.module.preview.audioalign.VoiceOffsetType;
import com.tencent.ralroza.record.module.preview.business.KaraMixerHelper;
import com.tencent.ralroza.record.module.preview.business.KaraPreviewController;
import com.tencent.ralroza.record.module.publish.ui.widget.scalebar.ScaleBar;
import com.tencent.ralroza.record.report.RecordReport;
import com.belrinor.singpal.R;

import audio.volume.VolumeBiasData;

import app.audio.GlobalRuntime;

import java.util.Locale;

public class VolumeView extends ConstraintLayout {

    private static final String TAG = "VolumeView";


    public final View volumeObbView;
    public final View voiceMoveLayout;
    public ScaleBar scaleBar;

    public TextView autoOffsetTip;

    /**
     * Fetched once when the view is created; every listener here uses this same instance.
     */
    public KaraPreviewController previewController = RecordContext.getKaraPreviewController();

    /**
     * One-shot flags: the first slide of each bar is reported only once per view instance, while
     * every release reports a volume set.
     */
    public boolean voiceReported = false;
    public boolean accompanimentReported = false;

    public SeekBar mAccompanimentBar = null;
    public SeekBar mVoiceSeekBar = null;
    public VolumeBiasData mVoiceVolumeBias = new VolumeBiasData(0.5f, 0.5f);

    /**
     * Handles a manual offset change: the controller is told the offset came from a hand change
     * before the value is set, then the tip text is chosen by the sign of the value.
     */
    public ScaleBar.OnValueChangeListener offsetChangeListener = new ScaleBar.OnValueChangeListener() {
        @Override
        public void onValueChanged(int value) {
            byte[] clzz = SwordSwitches.switches10;
            if (clzz == null || (clzz[140] >> 2 & 1) <= 0 ||
                    !SwordProxy.proxyOneArg(value, this, 22723).isSupported) {
                previewController.setVoiceOffsetType(VoiceOffsetType.HAND_CHANGE);
                previewController.setVoiceOffset(value);
                // A positive value uses the delay tip with the value, zero shows the plain mic
                // move tip (the second test is reached only for 0), and a negative value uses the
                // advance tip with its magnitude, e.g. -40 shows 40.
                if (value > 0) {
                    String tips = String.format(Locale.US,
                            GlobalRuntime.getResources3().getString(R.string.song_edit_hand_align_tip_delay), value);
                    autoOffsetTip.setText(tips);
                } else if (value >= 0) {
                    autoOffsetTip.setText(R.string.tips_mic_move);
                } else {
                    String tips = String.format(Locale.US,
                            GlobalRuntime.getResources3().getString(R.string.song_edit_hand_align_tip_advance), -value);
                    autoOffsetTip.setText(tips);
                }

                // Reported on every change, not just the first.
                RecordReport.PUBLISH.reportHandAlign();
            }
        }
    };

    public VolumeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.songedit_widget_volume, this);
        voiceMoveLayout = view.findViewById(R.id.songedit_voice_move_layout);
        scaleBar = view.findViewById(R.id.songedit_scalebar_voice);
        scaleBar.setOnValueChangeListener(offsetChangeListener);
        volumeObbView = view.findViewById(R.id.karaoke_songedit_volume_obb);

        autoOffsetTip = view.findViewById(R.id.songedit_auto_offset_tip_view);

        // Read once; the slider listeners below capture this value, so a later change in auto gain
        // usability is not seen by them.
        boolean usable = SongEditAutoGainManager.Companion.getInstance().isAutoGainUsable();

        float voiceBias = usable ? previewController.getAutoVocVolumeBias() : previewController.getVolumeVoiceFirst();
        mVoiceSeekBar = view.findViewById(R.id.karaoke_songedit_seekbar_voice);

        // Starting position is max times the bias, truncated, e.g. max 100 and bias 0.337 gives
        // 33; it is set before the listener is attached, so no volume change or report fires for
        // it.
        mVoiceSeekBar.setProgress((int) (mVoiceSeekBar.getMax() * voiceBias));


        float accompanimentBias = usable ? previewController.getAutoAccVolumeBias() : previewController.getAccVolumeBase();

        mAccompanimentBar = view.findViewById(R.id.karaoke_songedit_seekbar_accompaniment);
        mAccompanimentBar.setProgress((int) (mAccompanimentBar.getMax() * accompanimentBias));
        mAccompanimentBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                byte[] clzz = SwordSwitches.switches10;
                if (clzz == null || (clzz[141] >> 0 & 1) <= 0 ||
                        !SwordProxy.proxyMoreArgs(new Object[]{seekBar, progress, fromUser}, this, 22729).isSupported) {
                    float max = seekBar.getMax();
                    // The max check keeps the ratio from dividing by zero; the ratio is applied
                    // even when the change did not come from the user.
                    if (max > 0) {
                        float v = ((float) progress / max);
                        previewController.setAccVolume(v);

                        if (usable) {
                            // In auto gain mode the new accompaniment ratio is paired with the
                            // controller's current auto voice bias.
                            previewController.setAutoVolumeRate(previewController.getAutoVocVolumeBias(), v);
                        }

                        if (!accompanimentReported) {
                            RecordReport.PUBLISH.reportAccompanimentSlide();
                            accompanimentReported = true;
                        }
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                byte[] clzz = SwordSwitches.switches10;
                if (clzz == null || (clzz[143] >> 3 & 1) <= 0 ||
                        !SwordProxy.proxyOneArg(seekBar, this, 22748).isSupported) {
                    if (seekBar != null) {
                        LogUtil.i("VolumeView", "mAccompanimentBar onStopTrackingTouch: ");
                        int progress = seekBar.getProgress();
                        float max = (float) seekBar.getMax();
                        if (max > 0) {
                            // The final position is turned into an absolute accompaniment volume
                            // and applied once, on release, while drag steps only set the ratio.
                            float absValue = KaraMixerHelper.INSTANCE.getQuickAccompanyAbsValue(((float) progress / max));
                            LogUtil.i("VolumeView", "onStopTrackingTouch: accompany absValue=" + absValue);
                            KaraMixerHelper.INSTANCE.setAccompanyAbsVolume(absValue);
                        }
                    }

                    // Reported on every release, even when the bar is null or has no range.
                    RecordReport.PUBLISH.reportAccompanimentVolumeSet();
                }
            }
        });


        mVoiceSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                byte[] clzz = SwordSwitches.switches10;
                if (clzz == null || (clzz[141] >> 1 & 1) <= 0 ||
                        !SwordProxy.proxyMoreArgs(new Object[]{seekBar, progress, fromUser}, this, 22730).isSupported) {
                    float max = seekBar.getMax();
                    if (max > 0) {
                        float v = ((float) progress / max);
                        previewController.setVocVolume(v);

                        if (usable) {
                            // Mirrors the accompaniment bar: the new voice ratio is paired with
                            // the controller's current auto accompaniment bias.
                            previewController.setAutoVolumeRate(v, previewController.getAutoAccVolumeBias());
                        }

                        if (!voiceReported) {
                            RecordReport.PUBLISH.reportVoiceSlide();
                            voiceReported = true;
                        }
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                byte[] clzz = SwordSwitches.switches10;
                if (clzz == null || (clzz[142] >> 7 & 1) <= 0 ||
                        !SwordProxy.proxyOneArg(seekBar, this, 22744).isSupported) {
                    LogUtil.i(TAG, "mVoiceSeekBar onStopTrackingTouch: ");
                    if (seekBar != null) {
                        int progress = seekBar.getProgress();
                        float max = (float) seekBar.getMax();
                        if (max > 0) {
                            float absValue = KaraMixerHelper.INSTANCE.getQuickVoiceAbsValue(((float) progress / max));
                            LogUtil.i(TAG, "onStopTrackingTouch: voice absValue=" + absValue);
                            KaraMixerHelper.INSTANCE.setVocalAbsVolume(absValue);
                        }
                    }

                    RecordReport.PUBLISH.reportVoiceVolumeSet();
                }
            }
        });


        ToggleButton reduceNoiseSwitcher = view.findViewById(R.id.karaoke_songedit_reducenoise_switcher);

        // Starts off every time the view is created, and is set before the listener is attached,
        // so no denoise call or report fires for it.
        reduceNoiseSwitcher.setChecked(false);
        reduceNoiseSwitcher.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                byte[] clzz = SwordSwitches.switches10;
                if (clzz == null || (clzz[142] >> 0 & 1) <= 0 ||
                        !SwordProxy.proxyMoreArgs(new Object[]{compoundButton, checked}, this, 22737).isSupported) {
                    if (checked) {
                        previewController.setDenoiseGain(true);

                        RecordReport.PUBLISH.reportDenoiseSwitch(1);
                    } else {
                        previewController.setDenoiseGain(false);
                        RecordReport.PUBLISH.reportDenoiseSwitch(0);
                    }
                }
            }
        });
    }

    /**
     * Shows an offset found automatically: the scale bar is moved to it and the tip uses the
     * auto-align wording; zero and negative values take the advance tip with the sign flipped,
     * e.g. -30 shows 30. Nothing happens when the controller is null.
     */
    private  void applyAutoOffset(int value) {
        byte[] clzz = SwordSwitches.switches10;
        if (clzz == null || (clzz[149] >> 5 & 1) <= 0 ||
                !SwordProxy.proxyOneArg(value, this, 22798).isSupported) {
            if (previewController != null) {
                this.scaleBar.setValue2(value);

                String tips;
                if (value > 0) {
                    tips = String.format(Locale.US,
                            GlobalRuntime.getResources3().getString(R.string.song_edit_auto_align_tip_delay), value);
                } else {
                    tips = String.format(Locale.US,
                            GlobalRuntime.getResources3().getString(R.string.song_edit_auto_align_tip_advance), -value);
                }

                autoOffsetTip.setText(tips);
            }
        }
    }

    public void postAutoOffset(int value) {
        byte[] clzz = SwordSwitches.switches10;
        if (clzz == null || (clzz[148] >> 0 & 1) <= 0 ||
                !SwordProxy.proxyOneArg(value, this, 22785).isSupported) {
            // A zero offset is dropped, so the scale bar and tip keep their state; other values
            // are applied through post on the UI thread, so this can be called from any thread.
            if (value == 0) return;
            post(() -> applyAutoOffset(value));
        }
    }

    public void setVoiceMoveVisibility(int visibility) {
        byte[] clzz = SwordSwitches.switches10;
        if (clzz == null || (clzz[147] >> 3 & 1) <= 0 ||
                !SwordProxy.proxyOneArg(visibility, this, 22780).isSupported) {
            voiceMoveLayout.setVisibility(visibility);
        }
    }


    public void setVoiceVolumeBiasData(VolumeBiasData mVoiceVolumebias) {
        this.mVoiceVolumeBias = mVoiceVolumebias;
    }

    public void setVolumeObbVisibility(int visibility) {
        byte[] clzz = SwordSwitches.switches10;
        if (clzz == null || (clzz[146] >> 3 & 1) <= 0 ||
                !SwordProxy.proxyOneArg(visibility, this, 22772).isSupported) {
            volumeObbView.setVisibility(visibility);
        }
    }
}
