/*
 * Callbacks the right live page sends when it opens or closes.
 */
package app.live.rightlist

interface RightLivePageListener {
    fun onOpenRightLivePage(isOpen : Boolean)
    fun onCloseRightLivePage(isClose : Boolean)
}
