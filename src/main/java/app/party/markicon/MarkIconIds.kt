/*
 * Holds the string resource IDs for room mark icon labels, one field per icon kind, read directly
 * from this singleton.
 */
package app.party.markicon

import com.belrinor.singpal.R

/**
 * 标记图标ID
 **/
object MarkIconIds {

    val xiaoyinRes = R.string.markicon_xiaoyin

    /** 打分 **/
    val rateScoreRes = R.string.markicon_rate_score

    /** 独唱 **/
    val singSoloRes = R.string.markicon_sing_solo

    /** MV **/
    val mvRes = R.string.markicon_mv

    /** MV 合唱 **/
    val mvChorusRes = R.string.markicon_mv_chorus

    /** 合唱 **/
    val chorusRes = R.string.markicon_chorus

    /** 合唱 **/
    val duetHookRes = R.string.hook_duet_label
    /**
     * Points to the same resource as duetHookRes.
     */
    val duetHookAltRes = R.string.hook_duet_label

}
