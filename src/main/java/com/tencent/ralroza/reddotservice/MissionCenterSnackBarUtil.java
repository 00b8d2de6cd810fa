/*
 * Shows a throttled custom Snackbar tip for red-dot notices, opens a room, a routed page or a web
 * page when its action is tapped, and reports show, click and close events. showTipsOnUiThread
 * posts showTips to the UI thread, and showTips hands off to showTipsSafely, which builds the bar.
 * The action view goes through RedDotClickListener to dispatchClick and handleSnackBarClick; the
 * close icon goes to onCloseClick. Any dismissal asks RedDotBusiness to clear red dots of that
 * type. The static fields lastShowTime and jumpHelperAdapterService are shared by every call, and
 * each public method first runs a switch-gated proxy check that can end it early.
 */
package com.tencent.ralroza.reddotservice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.android.material.snackbar.Snackbar;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeContext;
import com.tencent.karaoke.common.live.StartLiveParam;
import com.tencent.karaoke.common.party.QuariDorEnterParam;
import com.tencent.karaoke.common.reporter.ClickReportManager;
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport;
import com.tencent.karaoke.common.routingcenter.Modular;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.UrlCodec;
import com.belrinor.singpal.R;

import app.reddot.RedDotHost;
import com.tencent.wesing.reddotservice.RedDotBusiness;
import app.audio.GlobalRuntime;
import app.anchor.AnchorViewProvider;
import displayutil.DisplayUtil;
import util.text.StringUtils;
import report.AppConfig2;
import router.Router;

import java.net.URLDecoder;

import draravan.BombingRedDot;
import draravan.ExtendInfo;
import draravan.PKRedDot;

public class MissionCenterSnackBarUtil {
    /**
     * SystemClock.elapsedRealtime() value of the last show that got all the way through; read and
     * written only in showTipsSafely, which is synchronized on the class, so two racing show calls
     * cannot both pass the 30 s check.
     */
    public static long lastShowTime = 0L;
    /**
     * Host hook used to check the current activity, turn schemas into Intents and open web pages;
     * it is dereferenced without a null check, so it must be assigned before any click or report
     * path runs.
     */
    public static RedDotHost jumpHelperAdapterService;

    /**
     * Maps a red-dot type and subtype to the report's int1 field; unknown types give 0. Examples:
     * (16, 3) gives 3, (16, 4) gives 8, (2, anything) gives 1, (16, 9) gives 0.
     */
    public static int mapReportType(int dotType, int subType) {
        switch (dotType) {
            case 8388608:
                return 5;
            case 16:
                switch (subType) {
                    case 1: return 4;
                    case 2: return 2;
                    case 3: return 3;
                    case 4: return 8;
                }
                // Type 16 with a subtype outside 1–4 ends here; without this return control would
                // fall into case 67108864 and report 7.
                return 0;
            case 67108864:
                return 7;
            case 2: return 1;
            case 4: return 6;
        }

        return 0;
    }

    /**
     * Only type 67108864 carries a reported subtype, and subtypes 1–5 pass through unchanged:
     * (67108864, 5) gives 5, (67108864, 6) gives 0, (16, 2) gives 0.
     */
    public static int mapReportSubType(int dotType, int subType) {
        switch (dotType) {
            case 67108864:
                switch (subType) {
                    case 1: return 1;
                    case 2: return 2;
                    case 3: return 3;
                    case 4: return 4;
                    case 5: return 5;
                }
                return 0;
            default:
                return 0;
        }
    }

    /**
     * 上报展现
     * @param type 红点类型
     * @param subType 红点子类型
     */
    public static void reportShow(int type, int subType, @Nullable String url) {
        // When the switch bit is set and the proxy reports the call as supported, the proxy has
        // handled it and nothing below runs; the same pattern opens every method here.
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[175] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{type, subType, url}, null, 42208).isSupported) {
            return;
        }

        // Fixed IDs for the show event; reportClick uses its own set.
        ReadOperationReport report = new ReadOperationReport(247, 247529, 247529002);
        report.setFieldsInt1(mapReportType(type, subType));
        report.setFieldsInt2(mapReportSubType(type, subType));
        // A null or empty url becomes the literal "null", so fillFanClubReport always gets a
        // non-null schema; reportClick instead skips the fan-club fields when url is empty.
        fillFanClubReport(report, url == null || url.isEmpty()? "null": url);

        ClickReportManager.getInstance().report(report);
    }

    /**
     * 上报点击
     */
    public static void reportClick(int type, int subType, boolean isConfirm, String url) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[176] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{type, subType, isConfirm, url}, null, 42216).isSupported) {
            return;
        }

        ReadOperationReport report = new ReadOperationReport(248, 248529, 248529002);
        report.setFieldsInt1(mapReportType(type, subType));
        report.setFieldsInt2(mapReportSubType(type, subType));
        // 1 marks the action button (from handleSnackBarClick), 2 marks the close icon (from
        // onCloseClick).
        report.setFieldsInt3(isConfirm? 1L: 2L);
        report.setFieldsInt4(1L);

        // str1 holds the URL-encoded destination; fan-club fields are only looked up when a url
        // exists.
        if (!TextUtils.isEmpty(url)) {
            report.setFieldsStr1(UrlCodec.urlEncode(url));
            fillFanClubReport(report, url);
        }

        ClickReportManager.getInstance().report(report);
    }


    /**
     * Throttling, window checks and exception handling all live in showTipsSafely; this only adds
     * the proxy guard.
     */
    public static void showTips(Activity context,
                                String message,
                                String actionStr,
                                String destUrl,
                                long type,
                                long subType,
                                Object extra) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[179] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{context, message, actionStr, destUrl, type, subType, extra}, null, 42236).isSupported) {
            return;
        }
        showTipsSafely(context, message, actionStr, destUrl, type, subType, extra);
    }

    /**
     * Entry point for RedDotClickListener; passes its arguments on unchanged.
     */
    public static void dispatchClick(long type, Activity activity, String url, Object extra, long subType,
                                     View v) {
        handleSnackBarClick(type, activity, url, extra, subType, v);
    }

    /**
     * Routes by type: 2 enters the bombing room, 4 the PK party room, 16 navigates by router,
     * anything else opens the url in a web activity. The confirm click is reported at the end only
     * when no branch returned early, so an empty url in type 16 or the default branch reports
     * nothing, while types 2, 4 and 16 with a non-matching extra still report.
     */
    public static void handleSnackBarClick(long type, Activity activity, String url, Object extra, long subType,
                                           View v) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[179] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{type, activity, url, extra, subType, v}, null, 42234).isSupported) {
            return;
        }

        LogUtil.d("MissionCenterSnackBarUtil", "click->jump type = " + type);
        // When the given activity is no longer the host's base activity, nothing is opened and no
        // click is reported.
        if (!jumpHelperAdapterService.isBaseHostActivity(activity)) {
            LogUtil.d("MissionCenterSnackBarUtil", "\u9875\u9762\u5df2\u7ecf\u8df3\u8f6c\u4e86\uff0c\u4e0d\u5c55\u793a\u4e86");
            return;
        }

        if (type == 2) {
            // 炸麦
            if (extra instanceof BombingRedDot) {
                BombingRedDot bombingRedDot = (BombingRedDot) extra;
                // iRoomType 1 enters a live room; any other value enters a party room, with the
                // act and round ids passed as join and end time.
                if (1 == bombingRedDot.iRoomType
                ) {
                    // 直播间
                    StartLiveParam param = new StartLiveParam();
                    param.mRoomId = bombingRedDot.strRoomId;
                    param.mShowId = bombingRedDot.strShowId;
                    param.mActId = bombingRedDot.uActId;
                    param.mRoundId = bombingRedDot.uRoundId;
                    // Same from-report value that showTipsSafely passes to reportRoomExposure when
                    // the bar is shown.
                    param.mFromReportID = 5999;

                    Modular.getLiveService().getLiveEnterUtil().enterLiveRoom(activity, param);
                } else {
                    QuariDorEnterParam param = new QuariDorEnterParam(bombingRedDot.strRoomId);
                    param.setJoinTime(bombingRedDot.uActId);
                    param.setEndTime(bombingRedDot.uRoundId);
                    param.layoutType = 5999;
                    Modular.getPartyService().enterQuariDor(activity, param);
                }
            }
        } else if (type == 4) {
            // PK
            if (extra instanceof PKRedDot) {
                QuariDorEnterParam param = new QuariDorEnterParam(((PKRedDot) extra).strRoomId);
                param.layoutType = 5999;
                Modular.getPartyService().enterQuariDor(activity, param);
            }
        } else if (type == 16) {
            // 粉丝团升级
            if (extra instanceof ExtendInfo) {
                // 传给房间使用
                if (null != url && url.contains("OPEN_ACTIVITY")) {
                    // The changed url is also what reportFanClubClick parses and what reportClick
                    // records, so both see the appended fromreport=5998.
                    url = url + "&fromreport=5998";
                }

                LogUtil.i("MissionCenterSnackBarUtil", "showMissionCenterTipsSafely -> destUrl = " + url);

                // Runs before the url check below and uses the iSubType from the extra, not the
                // subType argument.
                reportFanClubClick(url, type, ((ExtendInfo) extra).iSubType);

                if (null == url || url.isEmpty()) {
                    LogUtil.e("MissionCenterSnackBarUtil", "showMissionCenterTipsSafely failed, destUrl is empty.");
                    return;
                }

                Router.getInstance().build(url).navigation();
            }
        } else {
            if (null == url || url.isEmpty()) {
                LogUtil.e("MissionCenterSnackBarUtil", "showMissionCenterTipsSafely failed, destUrl is empty.");
                return;
            }
            // The web activity receives the destination under the "url" key.
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            jumpHelperAdapterService.startWebActivity(activity, bundle);
        }

        // type and subType arrive as long and are narrowed to int for the report mapping.
        reportClick((int)type, (int)subType, true, url);
    }

    /**
     * Reports the close first, then dismisses only a bar that is still shown; the dismissal fires
     * the onDismissed callback set in showTipsSafely, which clears the red dots.
     */
    public static void onCloseClick(long type, long subType, String url, Snackbar bar, View v) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[179] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{type, subType, url, bar, v}, null, 42233).isSupported) {
            return;
        }

        reportClick((int)type, (int)subType, false, url);
        if (bar.isShown()) {
            bar.dismiss();
        }
    }

    /**
     * Reads report fields from two nested schemas: the outer one carries "fromreport", "roomid"
     * and an encoded "evvivoUrl", and the decoded inner one carries "anchorUid". A missing intent
     * or evvivoUrl ends the method silently.
     */
    public static void reportFanClubClick(String schema, long type, long subType) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[178] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{schema, type, subType}, null, 42229).isSupported) {
            return;
        }

        Intent intent = jumpHelperAdapterService.parseIntentFromSchema(schema);
        if (intent == null) {
            return;
        }

        String evvivoUrl = intent.getStringExtra("evvivoUrl");
        if(TextUtils.isEmpty(evvivoUrl)) {
            return;
        }

        // The inner schema sits URL-encoded inside the outer one, so it is decoded once before
        // parsing.
        evvivoUrl = URLDecoder.decode(evvivoUrl);
        Intent next =  jumpHelperAdapterService.parseIntentFromSchema(evvivoUrl);
        if (next == null) {
            return;
        }

        // Stays -1 when fromreport is absent or not numeric, since Integer.parseInt(null) also
        // throws NumberFormatException; with the suffix added in handleSnackBarClick it becomes
        // 5998.
        int fromReportID = -1;
        try{
            fromReportID = Integer.parseInt(intent.getStringExtra("fromreport"));
        } catch (NumberFormatException e) {
            LogUtil.e("MissionCenterSnackBarUtil", "reportRedDotFanClubClick", e);
        }

        // Stays -1 when anchorUid is absent, empty or non-numeric; empty text is skipped before
        // parsing, so only non-numeric text is logged.
        long anchorUid = -1;
        try{
            String ret = next.getStringExtra("anchorUid");
            if(!StringUtils.INSTANCE.isEmpty(ret)) {
                anchorUid = Long.parseLong(ret);
            }
        } catch (NumberFormatException e) {
            LogUtil.e("MissionCenterSnackBarUtil", "parse roomOwner fail", e);
        }

        String identifyId = "null";

        // roomid comes from the outer schema here, while fillFanClubReport reads it from the inner
        // one; the other arguments are fixed apart from the mapped type.
        KaraokeContext.getReporterContainer().fanGroupUpgradeReporter.reportFanGroupClick(
                anchorUid,
                fromReportID,
                intent.getStringExtra("roomid"),
                "null",
                "101",
                -1,
                identifyId,
                "null",
                "null",
                "null",
                "null",
                "null",
                "null",
                mapReportType((int) type, (int) subType)
        );
    }

    /**
     * Adds fan-club fields to the report only when the inner schema decoded from "evvivoUrl" has
     * evvivo equal to "fan-club". Every other case leaves the report as it is.
     */
    public static void fillFanClubReport(ReadOperationReport report, String schema) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[177] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{report, schema}, null, 42223).isSupported) {
            return;
        }

        Intent intent = jumpHelperAdapterService.parseIntentFromSchema(schema);
        if (intent == null) {
            return;
        }

        String evvivoUrl = intent.getStringExtra("evvivoUrl");
        if(TextUtils.isEmpty(evvivoUrl)) {
            return;
        }

        evvivoUrl = URLDecoder.decode(evvivoUrl);
        Intent next =  jumpHelperAdapterService.parseIntentFromSchema(evvivoUrl);
        if (next == null) {
            return;
        }
        String evvivo = next.getStringExtra("evvivo");
        // TextUtils.equals is null-safe, so a missing evvivo extra just leaves the report
        // untouched.
        if(TextUtils.equals(evvivo, "fan-club")) {
            // Same show type "101" that reportFanClubClick sends for fan-club clicks.
            report.setShowtype("101");
            report.setRoomid(next.getStringExtra("roomid"));
            report.setRoomowner(next.getStringExtra("anchorUid"));
        }
    }

    /**
     * Snackbar views must be built on the UI thread; runOnUiThread runs the action at once when
     * already on it, otherwise posts it.
     */
    public static void showTipsOnUiThread(Activity activity, String message, String actionStr,
                                          @Nullable String destUrl,
                                          long type,
                                          long subType,
                                          Object extra
    ) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[172] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{activity, message, actionStr, destUrl, type, subType, extra}, null, 42181).isSupported) {
            return;
        }

        activity.runOnUiThread(() -> showTips(activity, message, actionStr, destUrl, type, subType, extra));
    }

    /**
     * Bails out when a tip was shown less than 30 s ago or the party float-song tip is showing.
     * Otherwise it builds a 5 s Snackbar, replaces its content with a custom layout, wires action
     * and close, reports exposure and show, and only then records the show time.
     */
    public static synchronized void showTipsSafely(Activity activity, String message, String actionStr,
                                                   @Nullable String destUrl,
                                                   long type,
                                                   long subType,
                                                   Object extra
    ) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[173] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{activity, message, actionStr, destUrl, type, subType, extra}, null, 42189).isSupported) {
            return;
        }

        LogUtil.i("MissionCenterSnackBarUtil", "showMissionCenterTipsSafely type = " + "type" + type);
        // Example: after a show at 100000 ms, a call at 120000 ms gives 20000 and is skipped, and
        // a call at 131000 ms passes. With lastShowTime still 0, the first call passes once the
        // device has been up 30 s.
        long currentTime = SystemClock.elapsedRealtime();
        long duration = currentTime - lastShowTime;
        if (duration < 30000L) {
            // 30s内不重复弹出窗口
            LogUtil.i("MissionCenterSnackBarUtil", "showMissionCenterTipsSafely duration too short " + duration);
            return;
        }

        // This early return, like the throttle one, leaves lastShowTime unchanged, so a later call
        // can still show.
        boolean partyFloatSongTipShow = Modular.getPartyService().isPartyFloatSongTipShow();
        if (partyFloatSongTipShow) {
            LogUtil.i("MissionCenterSnackBarUtil", "showMissionCenterTipsSafely partyFloatSongTipShow return!");
            return;
        }

        // Any exception while building or showing is logged and swallowed; lastShowTime is set
        // only as the last step, so a failed attempt does not start the 30 s window.
        try {
            Window window = activity.getWindow();
            // getWindow 可能返回 null，此时无法获取 Decor，直接 return
            if (window == null) {
                return;
            }
            View rootView = window.getDecorView().findViewById(android.R.id.content);
            RedDotClickListener onClick = new RedDotClickListener(type, activity, destUrl, extra, subType);

            // 5000 ms display time.
            Snackbar snackbar = Snackbar.make(rootView, message, 5000);
            View view = snackbar.getView();
            view.setPadding(DisplayUtil.INSTANCE.dipToPx(16.0F), 0, DisplayUtil.INSTANCE.dipToPx(16.0F), DisplayUtil.INSTANCE.dipToPx(12.0F));
            view.setBackground(null);

            // The default Snackbar children are hidden and the custom layout is inflated into the
            // same container, so the lookups below find its ids. If the view is not a ViewGroup,
            // those lookups return null and the null checks skip each setup.
            if (view instanceof ViewGroup) {
                ViewGroup container = (ViewGroup) view;
                for (int i = 0, size = container.getChildCount(); i < size; i++) {
                    View child = container.getChildAt(i);
                    if (child != null)
                        child.setVisibility(View.GONE);
                }
                LayoutInflater inflater = LayoutInflater.from(container.getContext());
                inflater.inflate(R.layout.layout_snack_bar_custom, container, true);
            }

            TextView tvContent = view.findViewById(R.id.tv_snack_bar_content);
            if (tvContent != null) {
                tvContent.setText(message);
                tvContent.setTextColor(GlobalRuntime.getResources().getColor(R.color.white));
                tvContent.setTextSize(14);
            }

            ViewGroup constraintLayoutRoot = view.findViewById(R.id.constraint_layout_root);
            if (constraintLayoutRoot != null) {
                // After the first layout pass, a message that fits on one line gets 4 dp more top
                // and bottom margin. The listener removes itself so the margin is added once; left
                // attached, every later layout pass would add another 4 dp.
                ViewTreeObserver.OnGlobalLayoutListener listener =
                        new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                byte[] switches = SwordSwitches.switches18;
                                if (switches != null && (switches[169] >> 2 & 1) > 0
                                        && SwordProxy.proxyOneArg(null, this, 42155).isSupported) {
                                    return;
                                }

                                if (tvContent != null && tvContent.getLineCount() == 1) {
                                    int margin = DisplayUtil.INSTANCE.dipToPx(4.0F);

                                    ViewGroup.LayoutParams layoutParams = tvContent.getLayoutParams();
                                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                                        ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin += margin;
                                        ((ViewGroup.MarginLayoutParams) layoutParams).topMargin += margin;

                                        tvContent.setLayoutParams(layoutParams);
                                    }
                                }

                                constraintLayoutRoot.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            }
                        };
                constraintLayoutRoot.getViewTreeObserver().addOnGlobalLayoutListener(listener);
            }

            TextView tvAction = view.findViewById(R.id.tv_snack_bar_sure);
            if (tvAction != null) {
                tvAction.setText(actionStr);
                tvAction.setTextColor(GlobalRuntime.getResources().getColor(R.color.color_ff2337));
                tvAction.setTextSize(14);
                // Action taps go through RedDotClickListener to dispatchClick.
                tvAction.setOnClickListener(onClick);
            }


            ImageView ivClose = view.findViewById(R.id.iv_snack_bar_close);
            if (ivClose != null) {
                // Closing counts as a click with isConfirm false.
                ivClose.setOnClickListener((v) -> {
                    onCloseClick(type, subType, destUrl, snackbar, v);
                });
            }

            // Fires for any dismissal, whether by timeout, the close icon or a swipe, and clears
            // the pending red-dot requests for this type.
            snackbar.addCallback(new Snackbar.Callback() {
                @Override
                public void onDismissed(Snackbar transientBottomBar, int event) {
                    byte[] switches = SwordSwitches.switches18;
                    if (switches != null && (switches[169] >> 4 & 1) > 0
                            && SwordProxy.proxyMoreArgs(new Object[]{transientBottomBar, event}, this, 42157).isSupported) {
                        return;
                    }

                    super.onDismissed(transientBottomBar, event);
                    LogUtil.d("MissionCenterSnackBarUtil", "onDismissed");
                    RedDotBusiness.Companion.getInstance().clearRedDotsRequest(type);
                }
            });
            LogUtil.i("MissionCenterSnackBarUtil", "showMissionCenterTipsSafely show");

            // Hosts that provide an anchor view get the bar placed above that view instead of at
            // the bottom edge.
            if (activity instanceof AnchorViewProvider) {
                snackbar.setAnchorView(((AnchorViewProvider) activity).getAnchorView());
            }
            snackbar.show();

            // Bombing tips also report a room exposure; the room type defaults to getEvbeRoType()
            // and switches to getLiveRoomType() when iRoomType is 1.
            if (type == 2 && extra instanceof BombingRedDot) {
                AppConfig2.AppConfigEntry config = AppConfig2.Companion;
                int reportRoomType = config.getEvbeRoType();
                if (1 == ((BombingRedDot) extra).iRoomType) {
                    // 直播间
                    reportRoomType = config.getLiveRoomType();
                }
                BombingRedDot bombingRedDot = (BombingRedDot) extra;
                KaraokeContext.getReporterContainer().fanGroupUpgradeReporter.reportRoomExposure(
                        reportRoomType,
                        0L,
                        5999,
                        bombingRedDot.strRoomId,
                        bombingRedDot.strShowId,
                        "",
                        0,
                        0L,
                        0,
                        "",
                        "",
                        "",
                        "",
                        ""
                );
            }

            // The show is reported before lastShowTime is updated, so the throttle starts only
            // after everything above succeeded.
            reportShow((int)type, (int) subType, destUrl);
            lastShowTime = currentTime;
        } catch (Exception e) {
            LogUtil.e("MissionCenterSnackBarUtil", "showMissionCenterTipsSafely:" + e);
        }
    }

}
