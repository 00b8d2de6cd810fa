package ads.reward

import mvp.BaseView

/**
 * 激励广告接口
 */
interface RewardAdFacade : BaseView
