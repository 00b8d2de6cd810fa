/*
 * Bottom sheet that shows the like list and like count for one work. Callers create it, pass the
 * topic and like info through setData, and then call show. onCreate builds the content and
 * registers the dialog as its own show listener. Because of that, each showing refills the
 * LikeLayout, reports a detail view and refreshes the count text on the main thread.
 */
package com.tencent.karaoke.module.detail.ui.view;

import BRIVERO.UgcGiveLikeInfo;
import BRIVERO.UgcTopic;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.CommonBaseBottomSheetDialog;
import com.lordaren.base.util.ToastUtils;
import com.belrinor.singpal.R;

import app.report5.DetailReporter;

import com.tencent.base.Global;

public class LikeDialog extends CommonBaseBottomSheetDialog implements DialogInterface.OnShowListener {
    public Context context;

    public UgcTopic topic;
    /**
     * Starts as a zero-count, not-liked value, so updateLikeText has something to read before
     * setData replaces it.
     */
    public UgcGiveLikeInfo giveLikeInfo = new UgcGiveLikeInfo(0, false);
    public boolean hasGiveLike = false;

    public LinearLayout likeParent;
    public LikeLayout likeLayout;

    public TextView likeNumView;

    public LikeDialog(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Must be called before show, because onShow reads topic.ugc_id and topic.user without a null
     * check.
     */
    public void setData(UgcTopic topic, UgcGiveLikeInfo giveLikeInfo, boolean hasGiveLike) {
        this.topic = topic;
        this.giveLikeInfo = giveLikeInfo;
        this.hasGiveLike = hasGiveLike;
    }

    @Override
    public void onBackPressed() {
        byte[] switches12 = SwordSwitches.switches12;
        // When this bit in switches12 is set and SwordProxy reports isSupported, the method
        // returns without running its own body. The same guard opens the other overrides and
        // updateLikeText.
        if (switches12 != null && (switches12[266] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 28530).isSupported) {
            return;
        }
        super.onBackPressed();
        // Dismisses explicitly after the default back handling.
        this.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[261] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(savedInstanceState, this, 28491).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.detail_like_dialog);

        // The theme takes the dialog colour and the inactive icon colour from resources.
        this.setupThemeColor(getContext().getResources().getColor(R.color.dialog_color),
                getContext().getResources().getColor(R.color.icon_color_inactive));

        likeParent = findViewById(R.id.like_parent);
        likeNumView = findViewById(R.id.like_num);

        this.setCancelable(true);
        // Registering itself here makes onShow run on every showing, not only the first.
        this.setOnShowListener(this);

        likeLayout = new LikeLayout(context);
        // Both -1 values are MATCH_PARENT, so the like list fills like_parent.
        likeLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        likeParent.addView(likeLayout);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onShow(DialogInterface dialog) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[264] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(dialog, this, 28515).isSupported) {
            return;
        }
        if (likeLayout != null) {
            // Clearing first keeps likes from an earlier showing from mixing with the new data.
            likeLayout.clearLikes();
            likeLayout.setUgcInfo(topic, giveLikeInfo, hasGiveLike);
        }
        DetailReporter.INSTANCE.reportDetailView(topic.ugc_id, topic.user.uid, topic.privinix_mid);

        // Posted through runOnMainThread because it writes to a TextView.
        ToastUtils.runOnMainThread(() -> updateLikeText());
    }

    private void updateLikeText() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[266] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 28533).isSupported) {
            return;
        }
        if (likeNumView != null) {
            // The text is the like string resource, a space and the count. A uLikeNum of 12
            // appends " 12".
            likeNumView.setText(Global.getResources().getString(R.string.like) + " " + giveLikeInfo.uLikeNum);
        }
    }

    @Override
    public void show() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[262] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 28501).isSupported) {
            return;
        }
        super.show();
    }
}
