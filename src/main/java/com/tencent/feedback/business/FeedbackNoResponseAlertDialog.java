package com.tencent.feedback.business;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.belrinor.singpal.R;
import com.tencent.karaoke.common.routingcenter.FeedbackService;

import router.Router;

/**
 * Told the user that an upload has had no answer for a while, and offers to write feedback about
 * it; the feedback page is told which upload it was (the report type).
 */
public class FeedbackNoResponseAlertDialog extends AlertDialog {

    /** The upload that got no answer. */
    public enum REPORT_TYPE {
        UPLOAD_PIC_IN_ALBUM,
        UPLOAD_PIC_IN_EDIT_INFO,
        /** The accompaniment download. */
        ACCOMPANY_DOWNLOAD
    }

    private REPORT_TYPE reportType = REPORT_TYPE.UPLOAD_PIC_IN_ALBUM;

    public FeedbackNoResponseAlertDialog(Context context) {
        super(context);
        setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.feedback), (dialog, which) -> {
            FeedbackService service = Router.getInstance().navigation(FeedbackService.class);
            if (service != null) {
                service.startAiseeFeedbackFragment(getContext(), null, reportType.name());
            }
        });
        setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.cancel), (dialog, which) -> dismiss());
    }

    public void setReportType(REPORT_TYPE reportType) {
        this.reportType = reportType;
    }
}
