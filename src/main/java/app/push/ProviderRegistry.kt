/*
 * Holds a fixed table that pairs eleven classes bounded by BaseDialog with component factory
 * classes. It stores class objects only, so no dialog or factory is created or loaded here. The
 * map is built once, when the object is first used, and providerMap and getClassMap both return
 * that same instance.
 */
package app.push

import app.accountbind2.AccountBindGuideProvider
import app.authorize.AuthorizeBindProvider
import app.zalterel.ZalteRelProvider
import app.item.UserListViewHolder
import app.songdownload.DownloadDialogApi
import app.feed.service.FeedComponentFactory
import app.titlebar2.TitleBarController2
import app.ui.BaseComponentFactory
import app.ui.BaseDialog
import app.ui.BasePresenter
import app.bridge2.AccompanyScoreComponentFactory
import app.bridge2.AccountBindingGuideComponentFactory
import app.bridge2.AuthorizeComponentFactory
import app.bridge2.CommonTitleBarComponentFactory
import app.bridge2.EvaluateComponentFactory
import app.bridge2.FeedsComponentBuilder
import app.bridge2.ZalteRelComponentBuilder
import app.bridge2.MailComponentBuilder
import app.bridge2.MinibarComponentProvider
import app.bridge2.MusicDownloadComponentFactory
import app.bridge2.UserListDialogFactory
import comment.dialog.CommentRightDialog
import minibar.MiniBarCallback
import plugin.host.PluginHost
import splash.LocalPushView

object ProviderRegistry {
    /**
     * The bounds make each key extend BaseDialog<out BasePresenter> and each value extend
     * BaseComponentFactory, so a mismatched pair fails to compile. Each of the 11 keys appears
     * once, and because mapOf keeps only the last value for a repeated key, a new entry must use a
     * key not already listed. The map's type is read-only.
     */
    val providerMap: Map<Class<out BaseDialog<out BasePresenter>>, Class<out BaseComponentFactory<*>>> = mapOf<Class<out BaseDialog<out BasePresenter>>, Class<out BaseComponentFactory<*>>>(

    CommentRightDialog::class.java to AccompanyScoreComponentFactory::class.java,
            ZalteRelProvider::class.java to ZalteRelComponentBuilder::class.java,
            DownloadDialogApi::class.java to MusicDownloadComponentFactory::class.java,
            TitleBarController2::class.java to CommonTitleBarComponentFactory::class.java,
            UserListViewHolder::class.java to UserListDialogFactory::class.java,
            LocalPushView::class.java to EvaluateComponentFactory::class.java,
            FeedComponentFactory::class.java to FeedsComponentBuilder::class.java,
            AuthorizeBindProvider::class.java to AuthorizeComponentFactory::class.java,
            MiniBarCallback::class.java to MinibarComponentProvider::class.java,
            PluginHost::class.java to MailComponentBuilder::class.java,
            AccountBindGuideProvider::class.java to AccountBindingGuideComponentFactory::class.java
    )

    /** The provider map under the name the start task hands to the component registry. */
    fun getClassMap(): Map<Class<out BaseDialog<out BasePresenter>>, Class<out BaseComponentFactory<*>>> = providerMap
}
