package com.tencent.wesing.giftanimation.animation.player

import android.graphics.Bitmap
import app.animation.listener.ResourceLoader2
import com.tencent.qgame.animplayer.mix.Resource
import java.util.regex.Pattern

class FetchResourceImpl : ResourceLoader2 {

    enum class VideoTag(val tag: String) {
        SenderAvatar("senderAvatar"),
        ReceiverAvatar("receiverAvatar"),
        TopAvatar("actualGift"),
        SenderNick("senderNick"),
        ReceiverNick("receiverNick"),
        ;
    }

    companion object {
        /**
         * Matches against the tag strings, not the enum names: "actualGift" is accepted,
         * "TopAvatar" is not.
         */
        fun isVideoTag(tag: String?): Boolean {
            // A missing or blank tag counts as valid
            if (tag.isNullOrBlank()) {
                return true
            }
            VideoTag.values().forEach {
                if (it.tag == tag) {
                    return true
                }
            }
            return false
        }

        /**
         * A null list passes. Entries are trimmed, and an empty entry such as the middle of "a,,b"
         * passes because isVideoTag accepts blanks.
         */
        fun areAllVideoTags(tags: String?): Boolean {
            if (tags == null) {
                return true
            }
            val split = tags.split(",")
            for (string in split) {
                if (!isVideoTag(string.trim())) {
                    return false
                }
            }
            return true
        }

        val emojiPattern: Pattern = Pattern.compile("\\[em\\](e\\d{1,})\\[/em\\]", Pattern.CASE_INSENSITIVE)
    }

    /*
     * This loader is given no gift's users, so no tag has a picture or a name here: a picture is
     * not delivered (the clip keeps its own), a name is empty.
     */
    override fun loadBitmap(resource: Resource, callback: (Bitmap) -> Unit) {
    }

    override fun loadText(resource: Resource, callback: (String) -> Unit) {
        callback("")
    }

    override fun preloadResources(resources: List<Resource>) {
    }
}
