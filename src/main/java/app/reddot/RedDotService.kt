/*
 * Declares the presenter contract, bound to a RedDotHost, for requesting, caching, querying,
 * clearing and resetting red-dot badge data. Request listeners and discovery observers each come
 * with matching register and unregister calls. getAdapter gives back the RedDotHost side.
 */
package app.reddot

import android.app.Activity
import app.callback4.Callback
import app.callback4.UpgradeCallback
import com.tencent.wesing.reddotservice_interface.listenter.RedDotRequestListener
import com.tencent.wesing.reddotservice_interface.model.TaskType
import services.BasePresenter
import draravan.GetIndexRedDotsRsp
import draravan.MailDesc

interface RedDotService : BasePresenter<RedDotHost> {
    fun registerRedDotRequestListener(listener: RedDotRequestListener)
    fun removeRedDotRequestListener(listener: RedDotRequestListener)
    fun init(userId:String)
    fun sendRedDotsRequest()
    /**
     * Overload that scopes the request to one TaskType.
     */
    fun sendRedDotsRequest(taskType: TaskType)
    fun clearRedDotsRequest(redDotId : Long,businessId : Long)
    fun clearRedDots()
    fun deleteRedDots()
    fun lookupRedDotsRsp() : GetIndexRedDotsRsp?
    fun lookupRedDot(type : Int) : Int
    fun lookupExtraRedDot(type : Int) : Int
    fun lookupMailDesc() : MailDesc?
    fun lookupVisitorTimeStamp() : Long
    fun resetRedDot(showPlace : Int)
    fun resetRedDot()
    fun resetExtraRedDot(showPlace: Int)
    /**
     * The result comes through the UpgradeCallback, not a return value.
     */
    fun getUpgradeReddotInfo( callback: UpgradeCallback)
    fun registerDiscoryRetDotInfoObserver(callback: Callback)
    fun unregisterDiscoryRetDotInfoObserver(callback: Callback)
    fun getRedNum() : Long
    fun getHasDownload() : Long
    fun setHasAddDownload(hasDownload : Long)
    fun updateAppStartTime()
    fun registerShowRedDotPage(clazz: Class<out Activity>)
    /** The adapter that injectAdapter handed in. */
    fun getAdapter() : RedDotHost

}
