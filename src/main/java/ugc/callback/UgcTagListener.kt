package ugc.callback

import common.ErrorListener

/**
 * Tags come with a Long type; implementers also take on ErrorListener members.
 */
interface UgcTagListener : ErrorListener {
    fun onTagsLoaded(tagType: Long, tags: ArrayList<String>)
}
