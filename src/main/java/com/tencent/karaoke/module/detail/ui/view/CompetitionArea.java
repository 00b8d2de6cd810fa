/*
 * Shows a competition entry on a detail page, hidden until a caller makes it visible, and opens
 * the competition web page when its area is tapped. The two-argument constructor inflates the
 * layout, and initViews binds the name and info text views and attaches the click listener. That
 * listener is built by the login service's createHardClickListener, and its callback forwards taps
 * to openCompetitionPage. openCompetitionPage needs topic and fragmentRef to be set by the caller;
 * it takes the topic's act_url, or a URL built from its activity_id, opens it in a web activity
 * and reports the click.
 */
package com.tencent.karaoke.module.detail.ui.view;

import BRIVERO.UgcTopic;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.login.LoginApi;

import com.tencent.karaoke.common.reporter.FromPageUrlBuilder;
import com.tencent.karaoke.module.detail.ui.DetailFragment;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.belrinor.singpal.R;

import anonymous.interceptor.ViewClickCallback;

import app.report5.DetailReporter;
import app.url.EvvivoUrlConfig;
import app.ralroza.webservice.WebBridge;

import service.ServiceLocator;

import java.lang.ref.WeakReference;

public class CompetitionArea extends LinearLayout {
    public TextView nameView = null;
    public TextView infoView = null;
    /**
     * Supplies activity_id, act_url and ugc_id to openCompetitionPage; while this is null or
     * activity_id is 0, a tap does nothing.
     */
    public UgcTopic topic;
    /**
     * openCompetitionPage calls get() on this to reach the hosting fragment's activity, so it must
     * be set before a tap gets past that method's checks.
     */
    public WeakReference<DetailFragment> fragmentRef;
    /**
     * Built once for each instance through the login service; the callback decides, for each view
     * id, whether a click is ignored and which interceptor type and event apply, and
     * handleAnonymous carries out the tap.
     */
    public final View.OnClickListener clickListener = ServiceLocator.getInstance().getService(LoginApi.class)
            .createHardClickListener(new ViewClickCallback() {
                @Override
                public void handleAnonymous(View view) {
                    if ((SwordSwitches.switches12 == null || ((SwordSwitches.switches12[253] >> 1) & 1) <= 0 || !SwordProxy.proxyOneArg(view, this, 28426).isSupported)) {
                        openCompetitionPage(view);
                    }
                }

                @Override
                public boolean ignore(View view) {
                    if (SwordSwitches.switches12 != null && ((SwordSwitches.switches12[254] >> 1) & 1) > 0) {
                        SwordProxyResult result = SwordProxy.proxyOneArg(view, this, 28434);
                        if (result.isSupported) {
                            return ((Boolean) result.result).booleanValue();
                        }
                    }
                    int id = view.getId();
                    return R.id.btGift != id && R.id.btComment != id && R.id.follow != id && R.id.descFollow != id && R.id.btLike != id;
                }

                @Override
                public int getInterceptorType(View view) {
                    if (SwordSwitches.switches12 != null && ((SwordSwitches.switches12[255] >> 6) & 1) > 0) {
                        SwordProxyResult result = SwordProxy.proxyOneArg(view, this, 28447);
                        if (result.isSupported) {
                            return ((Integer) result.result).intValue();
                        }
                    }
                    int viewId = view.getId();
                    if (viewId == R.id.btGift) {
                        return 303;
                    } else if (viewId == R.id.btComment) {
                        return 302;
                    } else if (viewId == R.id.follow) {
                        return 371;
                    } else if (viewId == R.id.descFollow) {
                        return 371;
                    } else if (viewId == R.id.btLike) {
                        return 1128;
                    } else {
                        return getDefaultInterceptorType();
                    }
                }

                @Override
                public int getInterceptorEvent(View view) {
                    if (SwordSwitches.switches12 != null && ((SwordSwitches.switches12[257] >> 4) & 1) > 0) {
                        SwordProxyResult result = SwordProxy.proxyOneArg(view, this, 28461);
                        if (result.isSupported) {
                            return ((Integer) result.result).intValue();
                        }
                    }
                    return getDefaultInterceptorEvent();
                }
            });

    /**
     * This constructor only calls the superclass, so it neither inflates the layout nor runs
     * initViews, and nameView and infoView stay null.
     */
    public CompetitionArea(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CompetitionArea(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Passing true attaches the inflated views under this layout, which is where initViews
        // looks them up.
        LayoutInflater.from(context).inflate(R.layout.detail_competition_area, this, true);
        this.initViews();
    }

    public final void initViews() {
        // Must run after inflation; the listener goes on the competition_area container, whose id
        // openCompetitionPage checks, and the whole area starts as GONE.
        if ((SwordSwitches.switches12 == null || ((SwordSwitches.switches12[253] >> 7) & 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 28432).isSupported)) {
            ((RelativeLayout) this.findViewById(R.id.competition_area)).setOnClickListener(this.clickListener);
            this.nameView = this.findViewById(R.id.CompetitionName);
            this.infoView = this.findViewById(R.id.CompetitionInfo);
            // 初始化时不显示
            this.setVisibility(GONE);
        }
    }

    public void openCompetitionPage(View view) {
        if ((SwordSwitches.switches12 == null || ((SwordSwitches.switches12[257] >> 5) & 1) <= 0 || !SwordProxy.proxyOneArg(view, this, 28462).isSupported)) {
            // All three must hold: the tap came from the competition_area container, a topic is
            // set, and its activity_id is non-zero; otherwise nothing opens and nothing is
            // reported.
            if (view.getId() == R.id.competition_area && topic != null && topic.activity_id != 0) {
                String actUrl = topic.act_url;
                // A null or empty act_url falls back to the URL the config builds from
                // activity_id; a non-empty act_url is used as it is.
                actUrl = TextUtils.isEmpty(actUrl) ? EvvivoUrlConfig.INSTANCE.getDasaiActUrl(topic.activity_id) : actUrl;
                Bundle bundle = new Bundle();
                // appendFromPage adds the source page code to the URL, which is then passed to the
                // web activity under the key "url".
                bundle.putString("url", FromPageUrlBuilder.appendFromPage(actUrl, 2299));

                ServiceLocator.getInstance().getService(WebBridge.class)
                        .startWebActivity(fragmentRef.get().getActivity(), bundle);
                // The report runs after the page is launched and carries the topic's activity_id
                // and ugc_id.
                DetailReporter.INSTANCE.reportContestDetailClick(topic.activity_id, topic.ugc_id);
            }
        }
    }
}
