package app.feed.service

import app.ui.BasePresenter

/**
 * 业务接口集合
 * 通过组合多个小接口，提供完整的业务功能入口
 */
interface AppServices :
    LoginService,              // 登录服务
    SearchUserService,         // 搜索用户服务
    WebServiceProvider,        // Web 服务
    DiscoveryService,          // 发现服务
    UgcPreviewService,         // UGC 预览服务
    PlayerService,             // 播放器服务
    UserInfoService,           // 用户信息服务
    FloatWindowService2,        // 浮窗服务
    FeedsExposure,          // Feeds 曝光上报
    AdProvider,                // 广告服务
    GameStatusLine,
    BasePresenter
