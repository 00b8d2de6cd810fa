/*
 * Shows where a work stands in an income ranking on its detail page, and lets the user open the
 * related song page or the fragment's income-rank action. setData keeps a weak reference to the
 * DetailFragment and the topic, then has the fragment run updateRankText on its UI thread when the
 * response carries rank info. updateRankText stores rankType, which getBillboardType later maps to
 * the tab key sent when the row is tapped. A tap on the row routes to the song page with a bundle,
 * a tap on the button hands off to the fragment, and each path then sends a report. initViews,
 * setData, updateRankText and onClick each return early when a SwordSwitches bit is set and
 * SwordProxy reports the call as handled.
 */
package com.tencent.karaoke.module.detail.ui.view;

import BRIVERO.GetUgcDetailRsp;
import BRIVERO.UgcTopic;
import BRIVERO.UserInfo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.tencent.karaoke.module.detail.ui.DetailFragment;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.AppAutoButton;
import com.belrinor.singpal.R;

import java.lang.ref.WeakReference;

import app.report5.DetailReporter;

import app.audio.GlobalRuntime;

import router.Router;

public class IncomeRankView extends LinearLayout implements View.OnClickListener {

    /**
     * Held weakly so this view does not keep the fragment alive; both click paths check get() and
     * return when the fragment is gone.
     */
    public WeakReference<DetailFragment> fragmentRef;
    public UgcTopic ugcTopic;

    /**
     * Stays -1 until updateRankText runs; values 1 to 5 choose a title and a tab key, and any
     * other value maps to an empty tab key.
     */
    public int rankType = -1;

    public TextView rankTitle;
    public TextView rankText;

    public IncomeRankView(Context context) {
        super(context);
        // Inflating with attachToRoot true makes the layout's views children of this one, so the
        // findViewById calls in initViews find them.
        LayoutInflater.from(context).inflate(R.layout.detail_income_rank_area, this, true);

        initViews();
    }

    public final void initViews() {
        byte[] bArr = SwordSwitches.switches12;
        // When the switch bit is set and SwordProxy handles the call, no views are bound and no
        // click listeners are attached.
        if (bArr != null && ((bArr[261] >> 7) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 28496).isSupported) {
            return;
        }

        LinearLayout rankParent = findViewById(R.id.income_rank_Parent);
        rankParent.setOnClickListener(this);

        rankTitle = findViewById(R.id.income_rankTitle);
        rankText = findViewById(R.id.income_rankText);

        AppAutoButton rankBtn = findViewById(R.id.income_rankBtn);
        rankBtn.setOnClickListener(this);
    }

    @SuppressLint("SetTextI18n")
    public void setData(DetailFragment detailFragment, UgcTopic ugcTopic, GetUgcDetailRsp rsp) {
        byte[] bArr = SwordSwitches.switches12;
        if (bArr != null && ((bArr[265] >> 7) & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{detailFragment, ugcTopic, rsp}, this, 28528).isSupported) {
            return;
        }

        fragmentRef = new WeakReference<>(detailFragment);

        this.ugcTopic = ugcTopic;
        // An empty UserInfo replaces a missing user, so later reads of ugcTopic.user find an
        // object.
        if (this.ugcTopic.user == null) {
            this.ugcTopic.user = new UserInfo();
        }
        // Without rank info the texts are never set, so the layout's own texts stay in place.
        if (rsp != null && rsp.stRankInfo != null) {
            detailFragment.runOnUiThread(() -> updateRankText(rsp));
        }
    }

    private void updateRankText(GetUgcDetailRsp rsp) {
        byte[] bArr = SwordSwitches.switches12;

        if (bArr != null && ((bArr[267] >> 6) & 1) > 0 && SwordProxy.proxyOneArg(rsp, this, 28543).isSupported) {
            return;
        }

        rankType = rsp.stRankInfo.eRankingType;
        // An order of 0 means the work is not ranked, so the type is ignored. For example, iOrder
        // 0 shows the out-of-ranking texts, while iOrder 12 with type 3 puts "12" into the diamond
        // title.
        if (rsp.stRankInfo.iOrder == 0) {
            rankTitle.setText(R.string.out_of_income_ranking_new);
            rankText.setText(R.string.empty_text_income_rank);
        } else {
            switch (rankType) {
                case 1:
                case 2:
                    rankTitle.setText(GlobalRuntime.getResources().getString(R.string.billboard_rank_power_new, String.valueOf(rsp.stRankInfo.iOrder)));
                    rankText.setText(R.string.view_income_rank);
                    break;
                case 3:   //钻石榜
                    rankTitle.setText(GlobalRuntime.getResources().getString(R.string.billboard_rank_diamond_new, String.valueOf(rsp.stRankInfo.iOrder)));
                    rankText.setText(R.string.view_income_rank);
                    break;
                case 4:  //月榜
                case 5:  //总收入
                    rankTitle.setText(GlobalRuntime.getResources().getString(R.string.billboard_rank_hot_new, String.valueOf(rsp.stRankInfo.iOrder)));
                    rankText.setText(R.string.view_income_rank);
                    break;
                // Unknown types set only the link text and leave the title unchanged.
                default:
                    rankText.setText(R.string.view_income_rank);
                    break;
            }
        }
    }

    /**
     * Gives the show_tab value for the song page. A rankType of -1 (no rank loaded) or an unknown
     * type yields "".
     */
    private String getBillboardType() {
        switch (rankType) {
            case 1:
                return "global";
            case 2:
                return "regional";
            case 3:   //钻石榜
                return "diamond";
            case 4:  //月榜
                return "monthly";
            case 5:  //总收入
                return "total";
            default:
                return "";
        }
    }

    @Override
    public void onClick(View v) {
        byte[] bArr = SwordSwitches.switches12;
        if (bArr != null && ((bArr[262] >> 7) & 1) > 0 && SwordProxy.proxyOneArg(v, this, 28504).isSupported) {
            return;
        }

        int i = v.getId();
        if (i == R.id.income_rank_Parent) {
            // Returns before building anything when the topic or its song info is missing.
            if (this.ugcTopic == null || this.ugcTopic.song_info == null) {
                return;
            }

            if (fragmentRef.get() == null)
                return;

            Bundle args = new Bundle();
            args.putBoolean("is_all_data", false);
            args.putString("kge_mid", ugcTopic.privinix_mid);
            args.putString("show_tab", getBillboardType());
            if (ugcTopic.song_info != null) {
                args.putString("song_name", ugcTopic.song_info.name);
            }
            args.putLong("active_id", this.ugcTopic.activity_id);
            args.putInt("from_page", 9);
            Fragment fragment = fragmentRef.get();
            if (fragment != null) {
                // Navigating needs the host activity, which is taken from the fragment that is
                // still alive.
                Router.getInstance().build("/vodpage/song").withBundle("extra_bundle", args).navigation(fragment.getActivity());
            }

            // The report is sent after navigation, and only when the topic has a user.
            if (ugcTopic != null && ugcTopic.user != null) {
                DetailReporter.INSTANCE.reportUgcAction(ugcTopic.ugc_id, ugcTopic.user.uid, ugcTopic.privinix_mid);
            }
        } else if (i == R.id.income_rankBtn) {
            if (fragmentRef == null || fragmentRef.get() == null)
                return;

            // The button's action belongs to the fragment; this view only forwards the click and
            // then reports it.
            fragmentRef.get().onIncomeRankButtonClick();

            if (ugcTopic != null && ugcTopic.user != null) {
                DetailReporter.INSTANCE.reportUgcView(ugcTopic.ugc_id, ugcTopic.user.uid, ugcTopic.privinix_mid);
            }
        }
    }
}
