/*
 * Builds a PopupDelegate presenter with an adapter that serves its activity-related requests by
 * forwarding them to other services. Each adapter method looks up its target through
 * ServiceLocator2 when it is called, so nothing is cached and no ServiceManager2 is used. Record
 * reports go to RecordService2, and login checks go to LoginApi. Web pages open through WebBridge,
 * and intent-sender requests run on the hosting activity itself.
 */
package app.service.providers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.IntentSenderRequest
import activity.callback.ActivityResultListener
import com.tencent.karaoke.common.ui.BaseHostActivity
import service.ServiceLocator2
import app.login.LoginApi
import popup.PopupDelegate
import app.recording.bridge.RecordService2
import result.ActivityResultService
import services.BasePresenter
import services.Service2
import services.ServiceBuilder
import services.ServiceManager2
import app.ralroza.webservice.WebBridge

/**
 * 与 Activity 结果相关的 Service 工厂
 */
class ActivityResultServiceFactory : ServiceBuilder {
    /**
     * The serviceManager argument is ignored, and each call creates a new delegate and adapter.
     */
    override fun build(serviceManager: ServiceManager2?): BasePresenter<out Service2> {
        return PopupDelegate().apply {
            setAdapter(ActivityResultServiceAdapter())
        }
    }

    class ActivityResultServiceAdapter : ActivityResultService {
        override fun reportEnterRecord(
            firstId: String?,
            secondId: String?,
            thirdId: String?,
            flag: Boolean,
            recordType: Int,
            source: String?,
            extra: String?
        ) {
            // Chains the builder returned by enterRecord: ids first, then type, source and extra.
            // Only report() at the end sends the record.
            ServiceLocator2[RecordService2::class].enterRecord().setIds(firstId, secondId, thirdId, flag)
                .setRecordType(recordType)
                .setSource(source)
                .setExtra(extra)
                .report()
        }

        override fun reportExitRecord(firstId: String?, secondId: String?, recordType: Int, source: String?, extra: String?) {
            // This uses the same builder chain as reportEnterRecord, but setIds receives only the
            // first two ids and no flag.
            ServiceLocator2[RecordService2::class].enterRecord().setIds(firstId, secondId)
                .setRecordType(recordType)
                .setSource(source)
                .setExtra(extra)
                .report()
        }

        override fun checkActivityAllowed(activity: Activity): Boolean {
            return ServiceLocator2[LoginApi::class].canShowLoginDialog(activity)
        }

        override fun startWebActivity(context: Context?, bundle: Bundle?) {
            ServiceLocator2[WebBridge::class].startWebActivity(context, bundle)
        }

        override fun startIntentSenderForResult(context: Activity?, request: IntentSenderRequest?, callback: ActivityResultListener?) {
            // Only a BaseHostActivity can launch the request. For null or any other activity
            // nothing starts and the callback is never invoked.
            if (context != null && context is BaseHostActivity) {
                // The result code and intent are passed to callback as they arrive, and a null
                // callback drops them.
                context.startActivityForResult(request) { resultCode: Int, data: Intent? ->
                    callback?.onActivityResult(resultCode, data)
                }
            }
        }

        override fun isSwitchOn(): Boolean {
            return ServiceLocator2[LoginApi::class].isTokenValid()
        }

    }

}
