/*
 * Builds chat-line markup strings for party room events by joining fragments from UBBParser,
 * ResParser and ImageTagParser. Each full-form method starts with the acting user's nickname, then
 * adds action text, click text, a second user's nickname, or a flower icon or gift image with a
 * count or price. The DIVIDER, WRAP and MULT constants set the spacing and line breaks, so every
 * message's fixed layout is defined in the companion object. The only stored value is the action
 * color, read from resources when the companion is first used.
 */
package com.tencent.ralroza.party.ui.chat

import app.audio.GlobalRuntime
import com.tencent.ralroza.lib_common_ui.widget.richtext.parser.ResParser
import com.tencent.ralroza.lib_common_ui.widget.richtext.parser.UBBParser
import com.belrinor.singpal.R
import richtext.parser.ImageTagParser

class RichTextUtil {
    companion object {
        private const val DIVIDER_DEFAULT = " "
        private const val WRAP_DEFAULT = "\n"
        private const val MULT_DEFAULT = "x"
        private const val NICK_COLOR_DEFAULT = "#f9c978"
        /**
         * Read once when the companion object is initialized, so GlobalRuntime resources must be
         * ready before any member of RichTextUtil is first used. Being a val, it keeps that first
         * value and does not follow later resource changes.
         */
        private val ACTION_COLOR_DEFAULT = GlobalRuntime.getResources3().getString(R.string.chat_manage_color_name)

        /**
         * These getters return the private constants, so callers use the same spacing and colors
         * as these builders.
         */
        val DIVIDER: String
            get() = DIVIDER_DEFAULT

        val WRAP: String
            get() = WRAP_DEFAULT

        val NICK_COLOR: String
            get() = NICK_COLOR_DEFAULT

        val ACTION_COLOR: String
            get() = ACTION_COLOR_DEFAULT

        val MULT: String
            get() = MULT_DEFAULT

        /**
         * Puts the action on a new line under the colored nickname, because WRAP is prefixed to
         * the action text before formatting.
         */
        fun handleUserActionMsg(
            uid: Long,
            name: String,
            treasure: Int,
            authMap: MutableMap<Int, String>,
            timestamp: Long,
            action: String,
        ): String {
            return UBBParser.formatNickWithColor(uid, name, treasure, authMap, timestamp, NICK_COLOR) +
                UBBParser.formatText(WRAP + action)
        }

        /**
         * Unlike the action variant, the comment follows the nickname directly, with no line
         * break.
         */
        fun handleUserCommentMsg(
            uid: Long,
            name: String,
            treasure: Int,
            authMap: MutableMap<Int, String>,
            timestamp: Long,
            comment: String,
        ): String {
            return UBBParser.formatNickWithColor(uid, name, treasure, authMap, timestamp, NICK_COLOR) +
                UBBParser.formatText(comment)
        }

        /**
         * Uses the uncolored nickname form and keeps the join text on the same line. The DIVIDER
         * between them is added outside formatText.
         */
        fun handleUserEnterMsg(
            uid: Long,
            name: String,
            treasure: Int,
            authMap: MutableMap<Int, String>,
            timestamp: Long,
        ): String {
            return UBBParser.formatNick(uid, name, treasure, authMap, timestamp) +
                DIVIDER + UBBParser.formatText(GlobalRuntime.getResources3().getString(R.string.party_user_join))
        }

        /**
         * Produces the nickname, a newline, the action and a space, then a click fragment carrying
         * key and data in ACTION_COLOR. For the action "liked", the middle fragment is
         * formatText("\nliked ").
         */
        fun handleUserActionWithClickMsg(
            uid: Long,
            name: String,
            treasure: Int,
            authMap: MutableMap<Int, String>,
            timestamp: Long,
            action: String,
            clickText: String,
            key: String,
            data: String,
        ): String {
            return UBBParser.formatNickWithColor(uid, name, treasure, authMap, timestamp, NICK_COLOR) +
                UBBParser.formatText(WRAP + action + DIVIDER) +
                UBBParser.formatClickText(clickText, key, data, ACTION_COLOR)
        }

        /**
         * The second user's name gets a trailing DIVIDER inside its own nickname fragment, and no
         * color is passed for it.
         */
        fun handleUserActionWithUserMsg(
            uid1: Long,
            name1: String,
            treasure1: Int,
            authMap1: MutableMap<Int, String>,
            timestamp1: Long,
            action: String,
            uid2: Long,
            name2: String,
            treasure2: Int,
            authMap2: MutableMap<Int, String>,
            timestamp2: Long,
        ): String {
            return UBBParser.formatNickWithColor(uid1, name1, treasure1, authMap1, timestamp1, NICK_COLOR) +
                UBBParser.formatText(WRAP + action + DIVIDER) +
                UBBParser.formatNick(uid2, name2 + DIVIDER, treasure2, authMap2, timestamp2)
        }

        /**
         * For num 3, the tail is formatText("  x3"): two DIVIDER spaces, MULT and the number,
         * placed after the flower resource fragment.
         */
        fun handleUserSendFlowerMsg(
            uid: Long,
            name: String,
            treasure: Int,
            authMap: MutableMap<Int, String>,
            timestamp: Long,
            num: Long,
        ): String {
            return UBBParser.formatNickWithColor(uid, name, treasure, authMap, timestamp, NICK_COLOR) +
                UBBParser.formatText(WRAP + GlobalRuntime.getResources3().getString(R.string.live_room_send_gift) + DIVIDER) +
                ResParser.getResFormat(R.drawable.dev_icon_flowerbig.toString()) +
                UBBParser.formatText(DIVIDER + DIVIDER + MULT + num)
        }

        /**
         * The text argument is added as is, without formatText, so the caller must pass markup
         * that is already formatted. One raw DIVIDER separates it from the flower icon.
         */
        fun handleUserSendFlowerMsg(
            text: String,
            num: Long,
        ): String {
            return text + DIVIDER +
                ResParser.getResFormat(R.drawable.dev_icon_flowerbig.toString()) +
                UBBParser.formatText(DIVIDER + DIVIDER + MULT + num)
        }

        /**
         * Two DIVIDER spaces are appended inside the receiver's nickname, which makes the gap
         * before the flower icon.
         */
        fun handleUserSendFlowerToUserMsg(
            uid1: Long,
            name1: String,
            treasure1: Int,
            authMap1: MutableMap<Int, String>,
            timestamp1: Long,
            uid2: Long,
            name2: String,
            treasure2: Int,
            authMap2: MutableMap<Int, String>,
            timestamp2: Long,
            num: Long,
        ): String {
            return UBBParser.formatNickWithColor(uid1, name1, treasure1, authMap1, timestamp1, NICK_COLOR) +
                UBBParser.formatText(WRAP + GlobalRuntime.getResources3().getString(R.string.live_room_dalaba_gift) + DIVIDER) +
                UBBParser.formatNick(uid2, name2 + DIVIDER + DIVIDER, treasure2, authMap2, timestamp2) +
                ResParser.getResFormat(R.drawable.dev_icon_flowerbig.toString()) +
                UBBParser.formatText(DIVIDER + DIVIDER + MULT + num)
        }

        /**
         * The image tag is requested at 24 by 24 and follows the send-gift string with no DIVIDER,
         * unlike the flower variant. A num of 5 yields formatText(" x5").
         */
        fun handleUserSendGiftMsg(
            uid: Long,
            name: String,
            treasure: Int,
            authMap: MutableMap<Int, String>,
            timestamp: Long,
            url: String,
            num: Long,
        ): String {
            return UBBParser.formatNickWithColor(uid, name, treasure, authMap, timestamp, NICK_COLOR) +
                UBBParser.formatText(WRAP + GlobalRuntime.getResources3().getString(R.string.live_room_send_gift)) +
                ImageTagParser.formatImageTag(url, 24, 24) +
                UBBParser.formatText(DIVIDER + MULT + num)
        }

        /**
         * These overloads differ by the type of the last argument. A Long count is shown after
         * MULT, while a String price is shown after one space.
         */
        fun handleUserSendGiftMsg(
            text: String,
            url: String,
            num: Long,
        ): String {
            return text + ImageTagParser.formatImageTag(url, 24, 24) +
                UBBParser.formatText(DIVIDER + MULT + num)
        }

        /**
         * The price is appended exactly as given, so any unit or formatting must already be in the
         * string.
         */
        fun handleUserSendGiftMsg(
            text: String,
            url: String,
            price: String,
        ): String {
            return text + ImageTagParser.formatImageTag(url, 24, 24) +
                UBBParser.formatText(DIVIDER + price)
        }

        /**
         * Same layout as the flower-to-user variant, except for one DIVIDER after the receiver's
         * name and one before MULT, and a 24 by 24 image from url in place of the flower resource.
         */
        fun handleUserSendGiftToUserMsg(
            uid1: Long,
            name1: String,
            treasure1: Int,
            authMap1: MutableMap<Int, String>,
            timestamp1: Long,
            uid2: Long,
            name2: String,
            treasure2: Int,
            authMap2: MutableMap<Int, String>,
            timestamp2: Long,
            url: String,
            num: Long,
        ): String {
            return UBBParser.formatNickWithColor(uid1, name1, treasure1, authMap1, timestamp1, NICK_COLOR) +
                UBBParser.formatText(WRAP + GlobalRuntime.getResources3().getString(R.string.live_room_dalaba_gift) + DIVIDER) +
                UBBParser.formatNick(uid2, name2 + DIVIDER, treasure2, authMap2, timestamp2) +
                ImageTagParser.formatImageTag(url, 24, 24) +
                UBBParser.formatText(DIVIDER + MULT + num)
        }
    }
}
