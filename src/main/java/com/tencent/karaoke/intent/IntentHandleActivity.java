/*
 * Receives launch intents from push clicks and links, turns each into an intent that carries route
 * data, and hands it to the splash page (cold start) or the in-app intent dispatch route (warm
 * start); the activity then finishes on resume. onCreate and onNewIntent both call
 * handleIntentSafe2, which clones the intent and wraps handleIntent2 in a catch. handleIntent2
 * calls parseIntent, which either copies a data URI's query parameters into extras through
 * parseSchemeIntent2 or resolves an extras "url" through SchemaNavigator. It then sets the launch
 * source, reports push arrival, tags the intent with condition 1 or 2 and reports any utm_source.
 * Every method except myPageRank first checks a SwordSwitches bit and, when SwordProxy reports the
 * call supported, returns without running its own body.
 */
package com.tencent.karaoke.intent;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.FlavorAlienationPoint;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.reporter.ClickReportManager;
import com.tencent.karaoke.common.reporter.CommonTechReportExt;
import com.tencent.karaoke.common.reportsdk.ReportCoreAPI;
import com.tencent.karaoke.common.routingcenter.Modular;
import com.tencent.karaoke.common.routingcenter.PageRoute;
import com.tencent.karaoke.module.main.ui.MainTabActivity;
import com.tencent.karaoke.util.CallbackHub;
import com.tencent.karaoke.util.JumpLinkType;
import com.tencent.karaoke.util.SchemaParamsUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.business.PushContext;
import com.tencent.wesing.module.WnsClientConstant;
import com.tencent.ralroza.uiframework.container.KtvContainerActivity;
import com.lordaren.base.util.ActivityUtil;
import com.lordaren.base.util.UrlCodec;

import java.util.Map;

import app.config4.AppConfig2;
import app.report.TrackReporter;
import app.login.LoginApi;
import network.NetworkService2;
import push4.PushService2;
import app.referrer2.GoogleReferrerHelper;
import router.Router;
import app.audio.GlobalRuntime;
import app.intent.SchemaNavigator;
import service.ServiceLocator;

/**
 * intent 处理中枢的 activity
 * push 等入口的 intent 先进入这里处理
 */
public class IntentHandleActivity extends KtvContainerActivity {

    /**
     * Host of incoming app links; in handleIntent2 an http or https URL on this host is unwrapped
     * to the link carried in the af_dp or af_android_url extra.
     */
    public static final String APP_LINK_HOST = "singpal.onelink.me";

    /**
     * 保证安全的 handle intent
     * @param intent KG 内部或外部来的 intent
     * @return 是否成功处理
     */
    public final boolean handleIntentSafe2(Intent intent) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[73] >> 3 & 1) > 0) {
            SwordProxyResult once = SwordProxy.proxyOneArg(intent, this, 588);
            if (once.isSupported) {
                return (Boolean) once.result;
            }
        }

        LogUtil.i("IntentHandleActivity", "handleIntentSafe()");

        // 如果是JOOX版本，就不再进行任何操作
        if (CallbackHub.isJooxFlavor(FlavorAlienationPoint.BASE_ROUTER_INTENT)) {
            LogUtil.i("IntentHandleActivity", "handleIntentSafe() isFlavorJOOX");
            return false;
        }

        // Works on a clone, so the action, data and extras set during handling do not touch the
        // caller's intent. Any exception is logged and turned into false, and onCreate then keeps
        // the launch intent's data.
        try {
            return handleIntent2((Intent) intent.clone());
        } catch (Exception e) {
            // 可能会抛出异常，这里忽略
            LogUtil.i("IntentHandleActivity", "handleIntent exception", e);
            return false;
        }
    }

    /**
     * 处理 intent
     * @param intent KG 内部或外部来的 intent
     * @return 是否成功处理
     */
    public final boolean handleIntent2(Intent intent) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[75] >> 2 & 1) > 0) {
            SwordProxyResult once = SwordProxy.proxyOneArg(intent, this, 603);
            if (once.isSupported) {
                return (Boolean) once.result;
            }
        }

        // 解析 intent，得到新的正确的 intent
        Intent parsedIntent = parseIntent(intent);

        LogUtil.e("IntentHandleActivity", "parsedIntent：" + parsedIntent);

        // A null parse result still returns true, so the intent counts as consumed and onCreate
        // clears its data.
        if (parsedIntent == null) {
            LogUtil.e("IntentHandleActivity", "handleIntent(), intent is null");
            return true;
        }

        int jumpLinkType;
        String routeUrl;
        // routeUrl is the data URI string, or "" when there is none, so the startsWith checks
        // below never see null.
        if (parsedIntent.getData() != null) {
            routeUrl = parsedIntent.getData().toString();
        } else {
            routeUrl = "";
        }
        String action = parsedIntent.getAction();
        // Push clicks take the route from the extras "url" and set source "2" and jump type 2.
        // Everything else is handled as a deep link, with source "3" and type 3.
        if ("com.tencent.karaoke.action.PUSH".equals(action)) {
            GlobalRuntime.setSource("2");//设置开启源
            routeUrl = parsedIntent.getExtras().getString("url");
            jumpLinkType = 2;
            LogUtil.d("IntentHandleActivity_startApp", "push click 的方式打开 App");
        } else {
            GlobalRuntime.setSource("3");//设置开启源
            jumpLinkType = 3;
            LogUtil.d("IntentHandleActivity_startApp", "deep link 的方式打开 App");
            // A URL with the kege.com?action scheme prefix is relabelled as DEEP_LINK, so the
            // warm-start branch adds the encoded router URL.
            if (routeUrl.startsWith(AppConfig2.schemePrefix + "kege.com?action")) {
                parsedIntent.setAction("com.tencent.karaoke.action.DEEP_LINK");
                action = "com.tencent.karaoke.action.DEEP_LINK";
            }
            //处理AppLink
            if (routeUrl.startsWith("https://" + APP_LINK_HOST) ||
                    routeUrl.startsWith("http://" + APP_LINK_HOST)) {
                // For app links the target is the "link" parameter decoded from af_dp, or else
                // from af_android_url; with neither extra the app-link URL itself is used. The
                // intent is parsed again with this data so the target's query parameters become
                // extras, and a null result ends handling as consumed.
                parsedIntent.setAction("com.tencent.karaoke.action.DEEP_LINK");
                if (intent.hasExtra("af_dp")) {
                    routeUrl = SchemaParamsUtil.decodeParam("link", intent.getStringExtra("af_dp"));
                } else if (intent.hasExtra("af_android_url")) {
                    routeUrl = SchemaParamsUtil.decodeParam("link", intent.getStringExtra("af_android_url"));
                }
                parsedIntent.setData(Uri.parse(routeUrl));
                parsedIntent = parseIntent(parsedIntent);
                if (parsedIntent == null) {
                    LogUtil.e("IntentHandleActivity", "handleIntent(), intent is null");
                    return true;
                }
                action = "com.tencent.karaoke.action.DEEP_LINK";
            }
            // The URL reported here and stored under _router_url is the final one, after any
            // app-link unwrapping.
            ReportCoreAPI.INSTANCE.updateSchemeUrl(routeUrl);
            //直接给parsedIntent加路由 url，而非给activity.getIntent()
            parsedIntent.putExtra("_router_url", routeUrl);
        }

        //记录冷启动来源
        if (isTaskRoot()) {
            // Only when this activity is the task root is the jump type, with the track source,
            // sent to SchemaNavigator as the cold-start source.
            ServiceLocator.getInstance().getService(SchemaNavigator.class).notifyResult(jumpLinkType, Modular.getTrackService().getTrackSource(GlobalRuntime.getContext()));
        }

        //记录push到达
        final WnsClientConstant.ELoginStatus loginStatus = ServiceLocator.getInstance().getService(LoginApi.class).getLoginStatus();
        // Push arrival and PushService2 both get the unparsed clone, not parsedIntent.
        if (!CallbackHub.isJooxFlavor(FlavorAlienationPoint.INTENT_SCHEMA_PUSH)) {
            PushContext.getPushNewReporter().reportPushArrive(intent);
        }
        ServiceLocator.getInstance().getService(PushService2.class).handleIntent(intent);

        // 根据当前的 Activity 栈状态，判断是冷启动还是热启动
        // 已登录，但 MainTabActivity 不在 Activity 栈中，则认为当前处于冷启动状态
        if ((loginStatus != WnsClientConstant.ELoginStatus.LOGIN_SUCCEED
                && loginStatus != WnsClientConstant.ELoginStatus.LOGIN_PENDING)
                || !ActivityUtil.isActivityInStack(MainTabActivity.class)) {
            // 冷启动
            LogUtil.i("IntentHandleActivity", "handleIntent(), start splash");

            // Cold start applies when the login status is neither LOGIN_SUCCEED nor LOGIN_PENDING,
            // or when MainTabActivity is not in the stack; for example, a logged-in user without
            // MainTabActivity still counts as cold. parsedIntent is then stored through
            // KaraokeProvider.setPendingIntent rather than dispatched here, and the splash page
            // opens with AVOID_SHOW_SPLASH and start_from_victor_push set.
            parsedIntent.putExtra("condition", 1); // 冷启动

            KaraokeProvider.setPendingIntent(parsedIntent);

            Bundle bundle = new Bundle();
            bundle.putBoolean("AVOID_SHOW_SPLASH", true);
            bundle.putBoolean("start_from_victor_push", true);
            Modular.getPageRoute().navigate(this, PageRoute.Splash, bundle);
            ServiceLocator.getInstance().getService(SchemaNavigator.class).sendMessage(action, 1);
        } else {
            // 热启动

            // 由于 intent 处理机制本身不等效与 Router，对 DEEPLINK 的场景需要进行额外包装处理

            parsedIntent.putExtra("condition", 2); // 热启动

            LogUtil.i("IntentHandleActivity", "handleIntent(), dispatch intent");
            // Warm start: the intent is dispatched right away through the router instead of
            // through splash.
            CommonTechReportExt.reportIntentDispatch("IntentHandleActivity", parsedIntent);

            if ("com.tencent.karaoke.action.DEEP_LINK".equals(action)) {
                // For deep links the router URL gets a _router_url_encode query parameter holding
                // its own URL-encoded form, and this longer URL replaces _router_url.
                routeUrl = NetworkService2.appendQueryParam(routeUrl, "_router_url_encode", UrlCodec.urlEncode(routeUrl));
                parsedIntent.putExtra("_router_url", routeUrl);
            }

            // parsedIntent is passed as a Parcelable under "intent" to the
            // /mainpage/intent_dispatch route.
            Router.getInstance().build("/mainpage/intent_dispatch").withParcelable("intent", parsedIntent).navigation();
            ServiceLocator.getInstance().getService(SchemaNavigator.class).sendMessage(action, 2);
            // Only deep-link launches (type 3) report a media event, with the action parameter
            // read from routeUrl's query.
            if (jumpLinkType == 3) {
                TrackReporter.INSTANCE.reportMediaEvent(Modular.getTrackService().getTrackSource(GlobalRuntime.getContext()),
                        routeUrl,
                        SchemaParamsUtil.toBundle(SchemaParamsUtil.parseParams(routeUrl)).getString("action"),
                        JumpLinkType.JUMP_DEEP_LINK_SCHEMA.getType(),
                        true,
                        false);
            }
        }

        // Runs on both the cold and warm paths; reportUtmSource gets the final routeUrl, which for
        // a push is the extras url.
        Modular.getAppService().markLaunchStep("intent_handle_activity_end");
        reportUtmSource(routeUrl);
        return true;
    }

    /**
     * 解析 intent，得到新的正确的 intent
     * @param intent KG 内部或外部来的 intent
     * @return 新的、正确的 intent
     */
    public final Intent parseIntent(Intent intent) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[79] >> 7 & 1) > 0) {
            SwordProxyResult once = SwordProxy.proxyOneArg(intent, this, 640);
            if (once.isSupported) {
                return (Intent) once.result;
            }
        }

        Uri uri = intent.getData();
        Bundle extra = intent.getExtras();

        // A data URI with a non-empty encoded query takes priority over extras. Otherwise only an
        // extras "url" starting with singpal, or with the http or https singpalapp.com prefix, is
        // accepted, and anything else returns null.
        if (uri != null && !TextUtils.isEmpty(uri.getEncodedQuery())) {
            // url scheme deep_link
            LogUtil.i("IntentHandleActivity", "handleIntent(), get scheme:" + uri.getScheme());

            return parseSchemeIntent2(intent);
        }
        if (extra != null) {
            // 外部输入
            LogUtil.i("IntentHandleActivity", "handleIntent(), extra != null");

            String url = extra.getString("url");
            if (url != null && !TextUtils.isEmpty(url)
                    && (url.startsWith("singpal")
                    || url.startsWith("http://singpalapp.com")
                    || url.startsWith("https://singpalapp.com"))) {
                LogUtil.i("IntentHandleActivity", "handleIntent(), Url: " + url);
                // With an action present, openPage is called and the same intent is returned;
                // without an action, SchemaNavigator builds a new intent from the url.
                if (!TextUtils.isEmpty(intent.getAction())) {
                    ServiceLocator.getInstance().getService(SchemaNavigator.class).openPage(url, intent);
                    return intent;
                }
                return ServiceLocator.getInstance().getService(SchemaNavigator.class).parseIntentFromSchema(url);
            }
        }

        LogUtil.i("IntentHandleActivity", "handleIntent(), invalid intent");
        return null;
    }

    /**
     * 解析 deep link intent
     * @param intent KG 内部或外部来的 deep link intent
     * @return 新的、正确的 intent
     */
    public final Intent parseSchemeIntent2(Intent intent) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[81] >> 5 & 1) > 0) {
            SwordProxyResult once = SwordProxy.proxyOneArg(intent, this, 654);
            if (once.isSupported) {
                return (Intent) once.result;
            }
        }

        Intent ret = null;
        try {
            // Any exception here, for example from a malformed query, makes the method return
            // null.
            String query = intent.getData().getEncodedQuery();
            if (query != null) {
                if (GlobalRuntime.isDebug()) {
                    LogUtil.e("IntentHandleActivity", "parseSchemeIntent(), schemeQuery: " + query);
                }

                java.util.HashMap<String, String> paramsMap = SchemaParamsUtil.parseParams(query);

                // Query parameters are merged into the intent's own extras, and that same object
                // is returned; for example, "action=x&id=5" adds extras keyed action and id.
                intent.putExtras(SchemaParamsUtil.toBundle(paramsMap));
                ret = intent;
            }
        } catch (Exception e) {
            ret = null;
            LogUtil.e("IntentHandleActivity", "解析URL 出错，url 有问题，请仔细查看url");
        }
        return ret;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[69] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(savedInstanceState, this, 560).isSupported) {
            return;
        }

        LogUtil.i("IntentHandleActivity", "onCreate");
        super.onCreate(savedInstanceState);

        Modular.getAppService().markLaunchStep("intent_handle_activity_create");

        Intent intent = getIntent();
        // On true the data is cleared and stored back with setIntent, so later getIntent calls no
        // longer carry the link.
        if (intent != null && handleIntentSafe2(intent)) {
            intent.setData(null);
            setIntent(intent);
            LogUtil.d("IntentHandleActivity", "clear launch intent with data");
        }

    }

    @Override
    public void onNewIntent(Intent intent) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[72] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(intent, this, 581).isSupported) {
            return;
        }

        LogUtil.d("IntentHandleActivity", "onNewIntent");
        super.onNewIntent(intent);

        // The result is ignored here, so a re-delivered intent keeps its data.
        handleIntentSafe2(intent);
    }

    @Override
    public int myPageRank() {
        return 1;
    }

    @Override
    public void onResume() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[71] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 571).isSupported) {
            return;
        }

        LogUtil.i("IntentHandleActivity", "onResume");

        super.onResume();

        // Finishes on every resume, so the activity serves only as a pass-through after onCreate
        // or onNewIntent has handled the intent.
        finish();
    }

    /**
     * 上报UTM数据
     * @param href 跳转链接
     */
    public final void reportUtmSource(String href) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[78] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(href, this, 632).isSupported) {
            return;
        }

        // Only hrefs containing utm_source are parsed. The query is split by GoogleReferrerHelper,
        // and a non-empty utm_source is reported as an app start with type "dp", the current time
        // and the href.
        if (!TextUtils.isEmpty(href) && href.contains("utm_source")) {
            Uri uri = Uri.parse(href);
            String query = uri.getEncodedQuery();
            Map<String, String> params = GoogleReferrerHelper.INSTANCE.parseReferrerParams(query);
            String utmSource = params.get("utm_source");
            if (!TextUtils.isEmpty(utmSource)) {
                ClickReportManager.getInstance().reportStartApp(utmSource, "dp", System.currentTimeMillis(), href);
            }
        }
    }
}
