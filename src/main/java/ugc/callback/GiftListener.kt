/*
 * ErrorListener callback that receives a loaded list of Gift objects.
 */
package ugc.callback

import base.ErrorListener
import meltezo.Gift

interface GiftListener : ErrorListener {
    fun onGiftsLoaded(gifts: ArrayList<Gift>)
}
