package social

import com.tencent.ralroza.uiframework.container.KtvBaseFragment

/**
 * Builds the page of the message tab's social tab.
 */
interface SocialService {
    fun createSocialFragment(): KtvBaseFragment
}
