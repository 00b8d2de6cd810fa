package vip.effect

import com.tencent.karaoke.module.record.vip.VipResourceType

interface VipSelectCallback {
    fun onRefresh()

    /**
     * The SubscribeCallback is passed with each request, along with the resource type and string.
     */
    fun subscribe(vipResourceType: VipResourceType, str: String, subscribeCallback: SubscribeCallback) =
        doVipResChecked(vipResourceType, str, subscribeCallback)

    /** subscribe under the name the effect dialogs and bars implement; an implementer gives one of the two. */
    fun doVipResChecked(vipResourceType: VipResourceType, str: String?, subscribeCallback: SubscribeCallback?) {}

    /** subscribe under the name that the template lists call when a VIP template is picked. */
    fun onVipResourceSelected(vipResourceType: VipResourceType, str: String?, subscribeCallback: SubscribeCallback?) {
        subscribe(vipResourceType, str.orEmpty(), subscribeCallback ?: return)
    }
}
