/*
 * Turns a TextTheme's begin, word and end configs into text decal info for three ratios by looking
 * up each message key in decalsMessageDict. parseMessageInfo is the entry point. It calls
 * parseDecalsInfo once for the begin config and once for the end config, and calls
 * parseTextInfoArrays for the word configs, which runs parseDecalsInfo once per config.
 * addMessageInfo builds each TextDecalsInfo entry. The results are regrouped per ratio into
 * ConfigMessageInfo objects and returned as one MessageInfo.
 */
package com.tencent.intoo.effect.caption

import app.text.theme.TextTheme
import com.tencent.component.utils.LogUtil
import com.tencent.intoo.story.config.TextEffect
import com.tencent.intoo.story.config.TextEffectMessage

class MessageParseUtil(
    private val decalsMessageDict: Map<String, @JvmSuppressWildcards TextEffectMessage>?
) {

    /**
     * 数据类，组合信息存储
     */
    private data class BeginEndTransRatio(
        val list11: ArrayList<TextDecalsInfo>,
        val list916: ArrayList<TextDecalsInfo>,
        val list169: ArrayList<TextDecalsInfo>
    )

    /**
     * 数组数据存储
     */
    private data class TransRatio(
        val textInfoArray11: ArrayList<ArrayList<TextDecalsInfo>>,
        val textInfoArray916: ArrayList<ArrayList<TextDecalsInfo>>,
        val textInfoArray169: ArrayList<ArrayList<TextDecalsInfo>>
    )

    companion object {
        /**
         * Log tag shared by all instances.
         */
        private var tag = "MessageParseUtil"
    }

    /**
     * 非空数组的填充
     */
    private fun ArrayList<ArrayList<TextDecalsInfo>>.addNonEmptyList(list: ArrayList<TextDecalsInfo>) {
        // Either way exactly one slot is appended per parsed config, so slot positions stay
        // aligned with config indices; an empty input is replaced by a new empty list.
        if (list.isEmpty()) {
            add(ArrayList())
        } else {
            add(list)
        }
    }

    /**
     * 向列表中添加信息
     *
     * @param message TextEffectMessage信息
     * @param textRandomFrom 消息的Key
     * @param indexFrom 标志是处于第几个组
     * @param index 标志是处于第几个数组
     * @param destList 需要添加的列表
     */
    private fun addMessageInfo(
        message: TextEffectMessage?,
        textRandomFrom: String,
        indexFrom: Int,
        index: Int,
        configTimeStamp: Int,
        destList: ArrayList<TextDecalsInfo>
    ) {
        // A null message, such as a key missing from the dictionary, adds nothing.
        message?.let {
            destList.add(
                TextDecalsInfo(
                    buildMessageKey(indexFrom, textRandomFrom, it.isRepeatEnabled),
                    index,
                    it.text,
                    it.maxLength,
                    mutableMapOf(),
                    it.orientation,
                    it.isWholeEnabled,
                    it.parseRect(),
                    configTimeStamp,
                    it.isRepeatEnabled,
                    trimPosition = it.trimPosition,
                    isPure = it.isPure
                )
            )
        }
    }

    /**
     * A repeat-enabled message is keyed by its position, so index 2 gives "2"; otherwise the
     * original key string is used.
     */
    private fun buildMessageKey(index: Int, messageKey: String, isRepeat: Boolean) = if (isRepeat) {
        index.toString()
    } else {
        messageKey
    }

    /**
     * 组合信息转换
     */
    private fun parseDecalsInfo(
        transformEffect: TextEffect?,
        sceneId: Int
    ): BeginEndTransRatio? {
        val list11 = ArrayList<TextDecalsInfo>()
        val list916 = ArrayList<TextDecalsInfo>()
        val list169 = ArrayList<TextDecalsInfo>()
        // A null dictionary returns null: begin and end lists then become null, and word configs
        // add no slots.
        if (decalsMessageDict == null) {
            LogUtil.d(tag, "parseDecalsInfo  decalsMessageDict is Null")
            return null
        }
        // A null transformEffect yields three empty lists, not null.
        transformEffect?.let {
            // messages11 ["a","b"] with only "b" in the dictionary puts one entry in list11, keyed
            // "b", or "1" if repeat is enabled.
            it.messages11?.forEachIndexed { index, key ->
                addMessageInfo(
                    decalsMessageDict[key],
                    key,
                    index,
                    sceneId,
                    it.timeStamp,
                    list11
                )
            }
            it.messages916?.forEachIndexed { index, key ->
                addMessageInfo(
                    decalsMessageDict[key],
                    key,
                    index,
                    sceneId,
                    it.timeStamp,
                    list916
                )
            }
            it.messages169?.forEachIndexed { index, key ->
                addMessageInfo(
                    decalsMessageDict[key],
                    key,
                    index,
                    sceneId,
                    it.timeStamp,
                    list169
                )
            }
        }
        return BeginEndTransRatio(list11, list916, list169)
    }

    /**
     * 文字和说明文字组合
     */
    private fun parseTextInfoArrays(textEffects: List<TextEffect>?): TransRatio {
        val textInfoArray11 = ArrayList<ArrayList<TextDecalsInfo>>()
        val textInfoArray916 = ArrayList<ArrayList<TextDecalsInfo>>()
        val textInfoArray169 = ArrayList<ArrayList<TextDecalsInfo>>()
        // The config's position in the list is passed as sceneId and stored in TextDecalsInfo's
        // index.
        textEffects?.forEachIndexed { index, transformEffect ->
            parseDecalsInfo(transformEffect, index)?.let {
                textInfoArray11.addNonEmptyList(it.list11)
                textInfoArray916.addNonEmptyList(it.list916)
                textInfoArray169.addNonEmptyList(it.list169)
            }
        }
        return TransRatio(textInfoArray11, textInfoArray916, textInfoArray169)
    }

    fun parseMessageInfo(theme: TextTheme): MessageInfo {
        val beginConfig = theme.resolvedWordGroup?.beginConfigs?.firstOrNull()
        // Only the first begin config is used, with sceneId 1024; end uses the first end config
        // with 1025.
        val beginDecalsInfo = beginConfig?.let { parseDecalsInfo(beginConfig, 1024) }

        val endConfig = theme.resolvedWordGroup?.endConfigs?.firstOrNull()
        val endDecalsInfo = endConfig?.let { parseDecalsInfo(endConfig, 1025) }

        val wordInfo = parseTextInfoArrays(theme.resolvedWordGroup?.wordConfigs)

        // Begin and end lists are null when the config is absent or the dictionary is null; the
        // word array is never null.
        val messageInfo11 = ConfigMessageInfo(
            beginDecalsInfo?.list11,
            wordInfo.textInfoArray11,
            endDecalsInfo?.list11
        )
        val messageInfo916 = ConfigMessageInfo(
            beginDecalsInfo?.list916,
            wordInfo.textInfoArray916,
            endDecalsInfo?.list916
        )
        val messageInfo169 = ConfigMessageInfo(
            beginDecalsInfo?.list169,
            wordInfo.textInfoArray169,
            endDecalsInfo?.list169
        )

        return MessageInfo(messageInfo11, messageInfo916, messageInfo169)
    }

}
