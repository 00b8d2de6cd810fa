/*
 * Forwards publish-page events to the shared RecordReport.PUBLISH and RecordReport.ALIGN
 * reporters, filling in song id, score, template, volume and alignment values taken from the
 * presenter, the preview controller, RecordConfigHelper and PreviewTemplateManager at call time.
 * The constructor stamps song and user ids on the shared PUBLISH reporter, so those are set before
 * any event this instance sends. Most methods first test one bit of SwordSwitches.switches10; only
 * when that array exists and the bit is set is SwordProxy asked, and a supported result returns
 * without reporting. Paired steps such as beginFinish/finish and beginFlush/endFlush are always
 * issued together and in that order.
 */
package com.tencent.ralroza.record.module.publish.model;

import app.account.AccountFacade;
import com.tencent.karaoke.module.record.template.MvTemplateData;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.record.RecordContext;
import com.tencent.wesing.record.module.publish.model.SongPublishBasePresenter;
import com.tencent.ralroza.record.business.RecordConfigHelper;
import com.tencent.ralroza.record.module.preview.business.KaraPreviewController;
import com.tencent.ralroza.record.module.publish.ui.widget.template.PreviewTemplateManager;
import com.tencent.ralroza.record.report.RecordReport;

public class PublishReporter2 {
    public final SongPublishBasePresenter presenter;
    /**
     * Fetched once per instance; every alignment offset, aux effect delay and voice type reported
     * later is read from this controller when the report method runs, not cached.
     */
    public final KaraPreviewController previewController = RecordContext.getKaraPreviewController();

    public PublishReporter2(SongPublishBasePresenter presenter) {
        this.presenter = presenter;
        // PUBLISH is shared, so these ids stay on it for every later report until another
        // instance's constructor overwrites them.
        RecordReport.PUBLISH.setSongId(presenter.getSongId());
        RecordReport.PUBLISH.setUserId(AccountFacade.instance.getLastLoginTime());
    }

    public void onPublishReady() {

    }

    public void reportPublishDone() {
        byte[] switches10 = SwordSwitches.switches10;
        // Guard pattern used throughout: a null switches10 or a clear bit 4 of byte 111 skips the
        // proxy entirely and falls through to the real report.
        if (switches10 != null && (switches10[111] >> 4 & 1) > 0 && SwordProxy.proxyOneArg((Object)null, this, 22493).isSupported) {
            return;
        }
        RecordReport.PUBLISH.reportDone();
    }

    public void reportPublishStart() {
        byte[] switches10 = SwordSwitches.switches10;
        if (switches10 != null && (switches10[107] >> 5 & 1) > 0 && SwordProxy.proxyOneArg((Object)null, this, 22462).isSupported) {
            return;
        }

        RecordReport.PUBLISH.start();
    }

    public void reportPublishPause() {
        byte[] switches10 = SwordSwitches.switches10;
        if (switches10 != null && (switches10[106] >> 4 & 1) > 0 && SwordProxy.proxyOneArg((Object)null, this, 22453).isSupported) {
            return;
        }

        RecordReport.PUBLISH.pause();
    }

    public void reportPublishStop() {
        byte[] switches10 = SwordSwitches.switches10;
        if (switches10 != null && (switches10[107] >> 0 & 1) > 0 && SwordProxy.proxyOneArg((Object)null, this, 22457).isSupported) {
            return;
        }

        RecordReport.PUBLISH.stop();
    }

    public void reportSave(boolean hasMixedAudio, boolean hasMixedVideo) {
        byte[] switches10 = SwordSwitches.switches10;
        if (switches10 != null && (switches10[101] >> 1 & 1) > 0) {
            // Both flags are boxed into the argument array so the proxy sees the same inputs the
            // method would use.
            if (SwordProxy.proxyMoreArgs(new Object[]{
                    Boolean.valueOf(hasMixedAudio), Boolean.valueOf(hasMixedVideo)
            }, this, 22410).isSupported) {
                return;
            }
        }

        // The active mark is added only for songs the presenter flags; the score and save result
        // below are reported either way.
        if (presenter.hasSongMaskFlag()) {
            RecordReport.PUBLISH.markActive();
        }

        RecordReport.PUBLISH.setScoreInfo(this.presenter.getSongId(), this.presenter.getTotalScore());
        PreviewTemplateManager template = PreviewTemplateManager.INSTANCE;
        MvTemplateData templateData = template.getTemplateInfo();
        // No template info gives id 0; otherwise the template id is narrowed to int.
        int templateId = templateData != null ? (int) templateData.getTemplateId() : 0;
        // Status 1 means the template is unchanged, 2 means it was changed.
        int templateStatus = 1;
        if (!template.isTemplateUnchanged()) {
            templateStatus = 2;
        }

        // Video wins over audio: (audio=true, video=true) gives 1, (true, false) gives 3, (false,
        // false) gives 2.
        int saveType = hasMixedVideo ? 1 : (hasMixedAudio ? 3 : 2);
        RecordReport.PUBLISH.saveResult(previewController.getAuxEffectDelay(), templateId, templateStatus, hasMixedAudio, saveType, this.presenter.getSongId());
        // Same alignment event as reportVolumeSettings sends, but labelled "Save" so the two call
        // sites can be told apart.
        RecordReport.ALIGN.reportAlignEvent(
                previewController.getAlignSource(),
                previewController.getVoiceOffset(),
                previewController.getVoiceOffsetType(),
                "Save",
                previewController.getServiceOffset()
        );
    }

    public void reportPublishFinish() {
        byte[] switches10 = SwordSwitches.switches10;
        if (switches10 != null && (switches10[103] >> 3 & 1) > 0 && SwordProxy.proxyOneArg((Object)null, this, 22428).isSupported) {
            return;
        }

        // beginFinish must come before finish; both run on every unguarded call.
        RecordReport.PUBLISH.beginFinish();
        RecordReport.PUBLISH.finish();
    }

    //取消结果上报
    public void reportPublishCancel() {
        byte[] switches10 = SwordSwitches.switches10;
        if (switches10 != null && (switches10[109] >> 2 & 1) > 0 && SwordProxy.proxyOneArg((Object)null, this, 22475).isSupported) {
            return;
        }

        RecordReport.PUBLISH.cancel(this.presenter.getSongId());
    }

    public void reportPublishResult(boolean hasMixedAudio) {
        byte[] switches10 = SwordSwitches.switches10;
        if (switches10 != null && (switches10[98] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(hasMixedAudio, this, 22390).isSupported) {
            return;
        }

        // finishResult is always sent; markSuccess is added only when mixed audio exists, so
        // (false) reports a result without the success mark.
        if (hasMixedAudio) {
            RecordReport.PUBLISH.markSuccess();
        }

        RecordReport.PUBLISH.finishResult();
    }

    public void reportPublishEvent() {
        byte[] switches10 = SwordSwitches.switches10;
        if (switches10 != null && (switches10[108] >> 6 & 1) > 0 && SwordProxy.proxyOneArg((Object)null, this, 22471).isSupported) {
            return;
        }

        RecordReport.PUBLISH.publishEvent();
    }

    /** The page's exposure, under the name the publish page reports it. */
    public void reportPageShow() {
        // Goes through reportPublishExpose, so that method's switch guard also applies here.
        reportPublishExpose();
    }

    /** The publish page's clicks on "more" and "save", and the two sides of a save (where the recording came from, the opus). */
    public void reportClickMore() {
        // These forwarders have no switch guard and pass their arguments through unchanged.
        RecordReport.PUBLISH.reportClickMore();
    }

    /** The Samsung in-ear feedback dialog of a failed start: shown, and its help button clicked. */
    public void reportSamsungFeedbackDialogShow() {
        RecordReport.PUBLISH.reportSamsungFeedbackDialogShow();
    }

    public void reportSamsungFeedbackHelpClick() {
        RecordReport.PUBLISH.reportSamsungFeedbackHelpClick();
    }

    public void reportClickSave() {
        RecordReport.PUBLISH.reportClickSave();
    }

    public void reportBeforeSave() {
        RecordReport.PUBLISH.reportBeforeSave();
    }

    public void reportAfterSave(int fromPage, String opusId) {
        RecordReport.PUBLISH.reportAfterSave(fromPage, opusId);
    }

    public void reportPublishExpose() {
        byte[] switches10 = SwordSwitches.switches10;
        if (switches10 != null && (switches10[112] >> 1 & 1) > 0 && SwordProxy.proxyOneArg((Object)null, this, 22498).isSupported) {
            return;
        }

        RecordReport.PUBLISH.expose();
    }

    public void reportVolumeSettings() {
        byte[] switches10 = SwordSwitches.switches10;
        if (switches10 != null && (switches10[99] >> 3 & 1) > 0 && SwordProxy.proxyOneArg((Object)null, this, 22396).isSupported) {
            return;
        }

        // Volumes are read from RecordConfigHelper at call time, so they reflect settings at the
        // moment this runs.
        RecordReport.PUBLISH.setRealtimeVoiceVolume(RecordConfigHelper.INSTANCE.getRealtimeVoiceVolume());
        RecordReport.PUBLISH.setRealtimeAccVolume(RecordConfigHelper.INSTANCE.getRealtimeAccompanimentVolume());
        RecordReport.ALIGN.reportAlignEvent(
                previewController.getAlignSource(),
                previewController.getVoiceOffset(),
                previewController.getVoiceOffsetType(),
                "Publish",
                previewController.getServiceOffset()
        );
        // Delay and voice type are set after the "Publish" alignment event has already been sent.
        RecordReport.PUBLISH.setAuxEffectDelay(previewController.getAuxEffectDelay());
        RecordReport.PUBLISH.setVoiceType(previewController.getVoiceType());
    }

    public void reportTemplateUsage() {
        byte[] switches10 = SwordSwitches.switches10;
        if (switches10 != null && (switches10[111] >> 0 & 1) > 0 && SwordProxy.proxyOneArg((Object)null, this, 22489).isSupported) {
            return;
        }

        // Derives id and status exactly as reportSave does (0 with no template, status 2 only when
        // changed).
        PreviewTemplateManager template = PreviewTemplateManager.INSTANCE;
        MvTemplateData templateData = template.getTemplateInfo();
        int templateId = templateData != null ? (int) templateData.getTemplateId() : 0;
        int templateStatus = 1;
        if (!template.isTemplateUnchanged()) {
            templateStatus = 2;
        }

        RecordReport.PUBLISH.templateUsage(previewController.getAuxEffectDelay(), templateId, templateStatus);
    }

    public void reportPublishError(String errorCode, String extra) {
        byte[] switches10 = SwordSwitches.switches10;
        if (switches10 != null && (switches10[102] >> 7 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{errorCode, extra}, this, 22424).isSupported) {
            return;
        }

        RecordReport.PUBLISH.reportErrorDetail(errorCode, extra);
    }

    public void reportPublishSession() {
        byte[] switches10 = SwordSwitches.switches10;
        if (switches10 != null && (switches10[97] >> 2 & 1) > 0 && SwordProxy.proxyOneArg((Object)null, this, 22379).isSupported) {
            return;
        }

        // Both values come from the presenter on each call, so calling again after they change
        // refreshes the session fields.
        RecordReport.PUBLISH.setSongMask(this.presenter.getSongMask());
        RecordReport.PUBLISH.setSongIdForReport(this.presenter.getSongId());
    }

    public void flushPublishReport() {
        byte[] switches10 = SwordSwitches.switches10;
        if (switches10 != null && (switches10[104] >> 0 & 1) > 0 && SwordProxy.proxyOneArg((Object)null, this, 22433).isSupported) {
            return;
        }

        // beginFlush is always followed immediately by endFlush.
        RecordReport.PUBLISH.beginFlush();
        RecordReport.PUBLISH.endFlush();
    }
}
