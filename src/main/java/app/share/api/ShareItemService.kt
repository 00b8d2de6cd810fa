/*
 * Shares one parcelled item from an activity. The result listener is passed weakly, so a listener
 * that nothing else holds strongly may be collected before a result arrives.
 */
package app.share.api

import android.app.Activity
import com.tencent.ralroza.shareservice_interface.bean.ShareItemParcel
import com.lordaren.micro.service.ISimpleService
import app.share.callback.ShareResultListener
import java.lang.ref.WeakReference

interface ShareItemService : ISimpleService {

    fun shareItem(activity: Activity, shareItem: ShareItemParcel, listener: WeakReference<ShareResultListener>)

}
