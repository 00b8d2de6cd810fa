package ugc.callback

import base.ErrorListener

/**
 * ErrorListener callback that delivers a nullable tag list for a Long tag type.
 */
interface UgcTagListener : ErrorListener {
    fun onTagsLoaded(tagType: Long, tags: ArrayList<String>?)
}
