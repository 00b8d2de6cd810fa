/*
 * Callbacks that report subscription success or failure, or reset the VIP selection.
 */
package vip.effect

interface SubscribeCallback {
    /**
     * 会员订阅成功
     */
    fun subscribeSuccess()
    /**
     * 会员订阅失败
     */
    fun subscribeFail()
    /**
     * 取消当前选择的vip
     */
    fun resetNoneVipSelect()
}
