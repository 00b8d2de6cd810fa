package app.service.providers

import android.os.Bundle
import com.tencent.ralroza.userinfoservice.UserInfoServiceImpl
import com.lordaren.base.util.ActivityUtil
import app.login.LoginApi
import opus.export.OpusExporter
import services.BasePresenter
import services.Service2
import services.ServiceBuilder
import services.ServiceManager2
import app.user.uid.UidSetPresenter
import user.page.UserRelationView
import app.ralroza.webservice.WebBridge

/**
 * 与用户信息相关的 Service 工厂
 */
class UserInfoServiceFactory : ServiceBuilder {
    override fun build(serviceManager: ServiceManager2): BasePresenter<out Service2> {
        return UserInfoServiceImpl().apply {
            injectAdapter(UserInfoServiceAdapter(serviceManager))
        }
    }

    class UserInfoServiceAdapter(private val manager: ServiceManager2): UserRelationView {

        /**
         * Gives back the followUids set held by UidSetPresenter.
         */
        override fun getUserIdSet(): MutableSet<Long> {
            return manager.getService(UidSetPresenter::class.java).getFollowUids() ?: HashSet()
        }

        /**
         * evvivoJson is stored under the "url" key and opened as a web page on whatever activity is
         * on top.
         */
        override fun removeUser(evvivoJson: String?) {
            val args = Bundle()
            args.putString("url", evvivoJson)
            manager.getService(WebBridge::class.java).startWebActivity(ActivityUtil.getTopActivity(), args)
        }

        /**
         * Returns 0 when no OpusExporter is registered or it gives no count.
         */
        override fun getCount(): Int {
            return manager.getService(OpusExporter::class.java)?.getSongCount() ?: 0;
        }

        /**
         * uid and aliasName are passed unchanged to setCredentials.
         */
        override fun renameUser(uid: String?, aliasName: String?) {
            manager.getService(LoginApi::class.java).setCredentials(uid, aliasName)
        }


    }

}
