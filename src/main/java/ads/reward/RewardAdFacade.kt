package ads.reward

import services.Service2 as BaseView

/**
 * 激励广告接口
 */
interface RewardAdFacade : BaseView
