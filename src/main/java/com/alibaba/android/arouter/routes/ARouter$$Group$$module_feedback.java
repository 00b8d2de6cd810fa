package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.tencent.feedback.modular.FeedbackServiceImpl;
import com.tencent.feedback.modular.JumpFeedbackExecutor;

import java.util.Map;

/**
 * The module_feedback route group (the feedback service and the help center): each
 * @Route path of the group with its provider.
 */
public class ARouter$$Group$$module_feedback implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/module_feedback/feedback_service", RouteMeta.build(RouteType.PROVIDER, FeedbackServiceImpl.class, "/module_feedback/feedback_service", "module_feedback", null, -1, Integer.MIN_VALUE));
        atlas.put("/module_feedback/help_center", RouteMeta.build(RouteType.PROVIDER, JumpFeedbackExecutor.class, "/module_feedback/help_center", "module_feedback", null, -1, Integer.MIN_VALUE));
    }
}
