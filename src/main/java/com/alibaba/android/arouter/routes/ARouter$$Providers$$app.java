/*
 * Lists each service the app exposes by interface name, as a PROVIDER route: the class that
 * implements it, its path and its group. ARouter reads this table when it starts. On
 * navigation(SomeService.class) it looks up the interface's name here, then loads the entry's
 * group before it makes the instance. Every group named in these entries (base, module_rtc,
 * mainpage and the rest) has its line in ARouter$$Root$$app, which that second step needs.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.lordaren.base.router.BasePathReplaceService;
import com.lordaren.base.router.BasePretreatmentService;
import com.ralroza.party.outer.PartyServiceImpl;
import com.ralroza.common.rtc.RtcServiceImpl;
import com.tencent.feedback.modular.FeedbackServiceImpl;
import com.tencent.karaoke.modular.method.AppServiceImpl;
import com.tencent.karaoke.modular.method.LanguageServiceImpl;
import com.tencent.karaoke.modular.method.LiveServiceImpl;
import com.tencent.karaoke.modular.method.MainPageServiceImpl;
import com.tencent.karaoke.modular.method.ReportServiceImpl;
import com.tencent.karaoke.modular.method.TrackServiceImpl;
import com.tencent.karaoke.router.PageDegradeHandler;
import com.tencent.ralroza.floatwindowservice.FloatWindowServiceImpl;
import com.tencent.karaoke.modular.method.PageRouteServiceImpl;
import com.tencent.ralroza.record.PageRecordServiceImpl;
import com.tencent.wesing.method.PushServiceImpl;

import java.util.Map;

/**
 * The app's providers table (the table that ARouter's processor writes beside the root and group
 * tables): each service interface under its name, with the route of the @Route-annotated class that
 * implements it. ARouter.navigation(Class) finds a service here, then loads it through its group.
 * A new implementation needs its line here.
 */
public class ARouter$$Providers$$app implements IProviderGroup {
    /**
     * Fills the map the caller passes. The seventeen keys are all distinct, so no entry hides
     * another, but a second put under a key already present would replace the first.
     */
    @Override
    public void loadInto(Map<String, RouteMeta> providers) {
        // In each RouteMeta.build call the arguments are route type, implementing class, path,
        // group, parameter types (null here), priority -1 and extras Integer.MIN_VALUE. The group
        // is the first segment of the path, as with "/base/path_replace" and "base".
        providers.put("com.alibaba.android.arouter.facade.service.PathReplaceService", RouteMeta.build(RouteType.PROVIDER, BasePathReplaceService.class, "/base/path_replace", "base", null, -1, Integer.MIN_VALUE));
        // ARouter looks up these two framework services by their interface names. The path
        // replacer rewrites a path before it is resolved, and the pretreatment service can stop a
        // navigation before it starts.
        providers.put("com.alibaba.android.arouter.facade.service.PretreatmentService", RouteMeta.build(RouteType.PROVIDER, BasePretreatmentService.class, "/base/pretreatment", "base", null, -1, Integer.MIN_VALUE));
        providers.put("com.tencent.karaoke.common.routingcenter.RtcModuleService", RouteMeta.build(RouteType.PROVIDER, RtcServiceImpl.class, "/module_rtc/rtc_module_service", "module_rtc", null, -1, Integer.MIN_VALUE));
        providers.put("com.tencent.karaoke.common.routingcenter.FeedbackService", RouteMeta.build(RouteType.PROVIDER, FeedbackServiceImpl.class, "/module_feedback/feedback_service", "module_feedback", null, -1, Integer.MIN_VALUE));
        providers.put("com.tencent.karaoke.common.routingcenter.PageRouteService", RouteMeta.build(RouteType.PROVIDER, PageRouteServiceImpl.class, "/mainpage/page_route_service", "mainpage", null, -1, Integer.MIN_VALUE));
        providers.put("com.tencent.karaoke.common.routingcenter.LanguageService", RouteMeta.build(RouteType.PROVIDER, LanguageServiceImpl.class, "/mainpage/language_service", "mainpage", null, -1, Integer.MIN_VALUE));
        providers.put("com.tencent.karaoke.common.routingcenter.TrackService", RouteMeta.build(RouteType.PROVIDER, TrackServiceImpl.class, "/module_track/track_service", "module_track", null, -1, Integer.MIN_VALUE));
        providers.put("com.tencent.karaoke.common.routingcenter.FloatWindowService", RouteMeta.build(RouteType.PROVIDER, FloatWindowServiceImpl.class, "/service_floatwindow/floatwindow_service", "service_floatwindow", null, -1, Integer.MIN_VALUE));
        providers.put("com.tencent.ralroza.recordservice.IPageRecordService", RouteMeta.build(RouteType.PROVIDER, PageRecordServiceImpl.class, "/ralroza_record/page_service", "ralroza_record", null, -1, Integer.MIN_VALUE));
        providers.put("com.tencent.karaoke.common.routingcenter.PushService", RouteMeta.build(RouteType.PROVIDER, PushServiceImpl.class, "/module_push/push_service", "module_push", null, -1, Integer.MIN_VALUE));
        providers.put("com.tencent.karaoke.common.routingcenter.LiveService", RouteMeta.build(RouteType.PROVIDER, LiveServiceImpl.class, "/module_live/live_service", "module_live", null, -1, Integer.MIN_VALUE));
        // PartyService and GameService both resolve to the same class and path, so a caller asking
        // for either gets PartyServiceImpl cast to the interface it named. The class has to
        // implement both, or the cast fails.
        providers.put("com.tencent.karaoke.common.routingcenter.PartyService", RouteMeta.build(RouteType.PROVIDER, PartyServiceImpl.class, "/module_party/party_service", "module_party", null, -1, Integer.MIN_VALUE));
        providers.put("com.tencent.karaoke.common.routingcenter.GameService", RouteMeta.build(RouteType.PROVIDER, PartyServiceImpl.class, "/module_party/party_service", "module_party", null, -1, Integer.MIN_VALUE));
        // ARouter calls the degrade service when a navigation finds no route for its path and the
        // caller passed no callback of its own.
        providers.put("com.alibaba.android.arouter.facade.service.DegradeService", RouteMeta.build(RouteType.PROVIDER, PageDegradeHandler.class, "/mainpage/page_degrade", "mainpage", null, -1, Integer.MIN_VALUE));
        providers.put("com.tencent.karaoke.common.routingcenter.AppService", RouteMeta.build(RouteType.PROVIDER, AppServiceImpl.class, "/mainpage/app_service", "mainpage", null, -1, Integer.MIN_VALUE));
        providers.put("com.tencent.karaoke.common.routingcenter.MainPageService", RouteMeta.build(RouteType.PROVIDER, MainPageServiceImpl.class, "/mainpage/main_page_service", "mainpage", null, -1, Integer.MIN_VALUE));
        providers.put("com.tencent.karaoke.common.routingcenter.ReportService", RouteMeta.build(RouteType.PROVIDER, ReportServiceImpl.class, "/mainpage/report_service", "mainpage", null, -1, Integer.MIN_VALUE));
    }
}
