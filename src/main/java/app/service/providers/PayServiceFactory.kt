/*
 * Builds a QuadeLioApiImpl presenter whose adapter supplies payment, login, download and profile
 * data from two sources. Methods that use ServiceLocator2 or Modular reach LoginApi,
 * DownloadController or the live service directly and do not depend on the manager. Methods that
 * go through manager?. skip their work or fall back to defaults when the manager or the service is
 * absent.
 */
package app.service.providers

import BRIVERO.UserInfo
import android.content.Context
import android.os.Bundle
import app.login5.LoginResultCallback
import app.cache.UserProfile2 as UserProfile
import com.tencent.karaoke.common.routingcenter.Modular
import com.belrinor.singpal.R
import com.tencent.base.Global
import app.download5.DownloadController
import party.gift.QuadeLioHost
import app.download6.DownloadListenerBase
import service.ServiceLocator2
import app.login.LoginApi
import app.gift.panel.QuadeLioApiImpl
import meltezo.MidasNeedInfo
import services.BasePresenter
import services.Service2
import services.ServiceBuilder
import services.ServiceManager2
import app.task2.DownloadParams
import user.page.UserPageView
import app.ralroza.webservice.WebBridge

/**
 * 与支付相关的 Service 工厂
 */
class PayServiceFactory : ServiceBuilder {
    /**
     * Build a QuadeLioApiImpl wired to this adapter. serviceManager may be null, and the adapter
     * keeps working in that case.
     */
    override fun build(serviceManager: ServiceManager2?): BasePresenter<out Service2> {
        return QuadeLioApiImpl().apply {
            injectAdapter(PayServiceAdapter(serviceManager))
        }
    }

    class PayServiceAdapter(private val manager: ServiceManager2?) : QuadeLioHost {

        /**
         * 获取用户信息
         */
        override fun getUserInfo():UserInfo {
            // The profile comes from UserPageView. A null manager, service or profile leaves
            // userInfo null.
            val userInfo: UserProfile? = manager?.getService(UserPageView::class.java)?.userInfo

            return UserInfo().apply {
                // Example: with no profile, the result has uid 0, timestamp 0 and a nick taken
                // from the live_room_share_me string resource. With a profile, its userId,
                // timestamp and userName are copied instead.
                uid = userInfo?.userId ?: 0L
                timestamp = userInfo?.timestamp ?: 0L
                nick = if (userInfo == null) Global.getResources().getString(R.string.live_room_share_me) else userInfo.userName
            }
        }

        /**
         * 获取可用的支付参数
         */
        override fun getMidasNeedInfo(aid: String?): MidasNeedInfo? {
            return ServiceLocator2[LoginApi::class].getMidasInfo(aid)
        }

        override fun beginDownload(resUrl: String?, filePath: String?, listener: DownloadListenerBase?) {
            // The url and target path are wrapped in DownloadParams and resumed, and the listener
            // is passed through unchanged.
            val downloadParams = DownloadParams(resUrl, filePath)
            ServiceLocator2[DownloadController::class].resume(downloadParams, listener)
        }

        /**
         * 获取房间类型
         */
        override fun getRoomType(): Int {
            // The room type is read from the live service through Modular on every call, not
            // through the manager.
            return Modular.getLiveService().roomType
        }

        override fun runAfterLogin(action: Runnable, isFromLoginDialog: Boolean, rightDesRes: Int, resData: Int) {
            ServiceLocator2[LoginApi::class].runAfterLogin(action, isFromLoginDialog, rightDesRes, resData)
        }

        /**
         * The pay token, pf key, session id and type, and the aid value are each fetched from
         * LoginApi on every call, with no caching here.
         */
        override fun getPayToken(): String? {
            return ServiceLocator2[LoginApi::class].getPayToken()
        }

        override fun getPfKey(): String? {
            return ServiceLocator2[LoginApi::class].getPfKey()
        }

        override fun getSessionId(): String? {
            return ServiceLocator2[LoginApi::class].getSessionId()
        }

        override fun getSessionType(): String? {
            return ServiceLocator2[LoginApi::class].getSessionType()
        }

        override fun getAidValue(aid: String): String? {
            return ServiceLocator2[LoginApi::class].getAidToken(aid)
        }

        override fun startWebActivity(context: Context?, bundle: Bundle?) {
            // Does nothing when the manager or WebBridge is missing.
            manager?.getService(WebBridge::class.java)?.startWebActivity(context, bundle)
        }

        override fun bindCallback(aid: String?, callback: LoginResultCallback?) {
            // The aid and callback go to LoginApi.login5. With no manager or LoginApi, the
            // callback is never called.
            manager?.getService(LoginApi::class.java)?.login5(aid, callback)
        }

        override fun isPayEnabled(): Boolean? {
            // Pay counts as enabled exactly when LoginApi reports the token as valid.
            return ServiceLocator2[LoginApi::class].isTokenValid()
        }

    }
}
