package app.feed.service

/**
 * AppServices 的组合实现
 * 各接口的调用委托给对应的适配器
 */
class CompositeServiceAdapter(
    // 基础功能组件
    private val loginServiceAdapter: LoginService,
    private val searchUserServiceAdapter: SearchUserService,
    private val webServiceAdapter: WebServiceProvider,
    private val discoveryServiceAdapter: DiscoveryService,
    private val ugcPreviewServiceAdapter: UgcPreviewService,
    private val playerServiceAdapter: PlayerService,
    private val userInfoServiceAdapter: UserInfoService,
    private val floatWindowServiceAdapter: FloatWindowService2,
    private val feedsExposure: FeedsExposure,
    private val adserviceAdapter: AdProvider,
    private val performanceLine: GameStatusLine
) : AppServices,
    LoginService by loginServiceAdapter,
    SearchUserService by searchUserServiceAdapter,
    WebServiceProvider by webServiceAdapter,
    DiscoveryService by discoveryServiceAdapter,
    UgcPreviewService by ugcPreviewServiceAdapter,
    PlayerService by playerServiceAdapter,
    UserInfoService by userInfoServiceAdapter,
    FloatWindowService2 by floatWindowServiceAdapter,
    FeedsExposure by feedsExposure,
    AdProvider by adserviceAdapter,
    GameStatusLine by performanceLine
