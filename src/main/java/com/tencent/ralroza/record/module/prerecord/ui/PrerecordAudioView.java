/*
 * Preview panel for the pre-record page. initView inflates the layout, keeps the lyric view, mask
 * and watermark, and hides the lyric view. Either setLric overload, taking a plain line list or
 * parsed lyric content, loads the lyric view and then calls showLyricWithAnimation. That method
 * slides the view in from the bottom the first time it becomes visible.
 */
package com.tencent.ralroza.record.module.prerecord.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.record.module.recording.ui.cutlyric.widget.LyricPreviewView;
import com.belrinor.singpal.R;

import java.util.List;

import lyric2.LyricContent;

@Deprecated
public class PrerecordAudioView extends RelativeLayout {

    /**
     * Starts hidden, and showLyricWithAnimation is what makes it visible here.
     */
    public LyricPreviewView lyricView;
    public ImageView emptyLyricMaskView;
    /** The watermark over the preview, which the a cappella page shows. */
    public ImageView previewWatermark;

    public PrerecordAudioView(Context context,  @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PrerecordAudioView(Context context,  @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        if (SwordSwitches.switches10 != null && ((SwordSwitches.switches10[29] >> 5) & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 21838).isSupported) {
                return;
            }
        }

        // Attaching to this view puts the inflated children under it, so the findViewById calls
        // below can find them.
        LayoutInflater.from(getContext()).inflate(R.layout.song_prerecord_audio_view, this, true);

        lyricView = findViewById(R.id.song_prerecord_lyric_view);
        lyricView.setVisibility(View.GONE);

        emptyLyricMaskView = findViewById(R.id.song_record_audio_empty_lric_mask_img);
        previewWatermark = findViewById(R.id.song_prerecord_preview_watermark);
    }

    public void showLyricWithAnimation() {
        if (SwordSwitches.switches10 != null && ((SwordSwitches.switches10[35] >> 5) & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 21886).isSupported) {
                return;
            }
        }

        LogUtil.i("PrerecordAudioView", "showLyricWithAnimation");

        final Context context = getContext();
        // Without a context the animation cannot be loaded, so the call logs and gives up, leaving
        // the lyric view as it was.
        if (context == null) {
            LogUtil.e("PrerecordAudioView", "showLyricWithAnimation fail context is null");
            return;
        }

        // Already visible means the view was shown before, so a later setLric refreshes the data
        // without replaying the slide.
        if (lyricView.getVisibility() == View.VISIBLE) {
            return;
        }

        Animation animation = AnimationUtils.loadAnimation(context, R.anim.slide_in_from_bottom);
        // 300 ms replaces whatever duration the animation resource declares.
        animation.setDuration(300);
        lyricView.setVisibility(View.VISIBLE);
        lyricView.startAnimation(animation);
    }

    public void setLric(List<String> lyricPack) {
        if (SwordSwitches.switches10 != null && ((SwordSwitches.switches10[37] >> 0) & 1) > 0) {
            if (SwordProxy.proxyOneArg(lyricPack, this, 21897).isSupported) {
                return;
            }
        }

        // A plain list of lines goes to setUserLyricData, while the LyricContent overload uses
        // setSponsorDisplayLyricData instead.
        lyricView.setUserLyricData(lyricPack);
        showLyricWithAnimation();
    }

    public void setLric(LyricContent lyricContent) {
        if (SwordSwitches.switches10 != null && ((SwordSwitches.switches10[37] >> 3) & 1) > 0) {
            if (SwordProxy.proxyOneArg(lyricContent, this, 21900).isSupported) {
                return;
            }
        }

        LogUtil.i("PrerecordAudioView", "parseLyricPackAfterDownloadLricForSponsor: has qrc or lrc");
        // get(0) throws on an empty sentence list before the lyric is set, so the content must
        // hold at least one sentence.
        LogUtil.i("PrerecordAudioView", "first sentence ：" + lyricContent.sentences.get(0).text);
        lyricView.setSponsorDisplayLyricData(lyricContent);
        showLyricWithAnimation();
    }
}
