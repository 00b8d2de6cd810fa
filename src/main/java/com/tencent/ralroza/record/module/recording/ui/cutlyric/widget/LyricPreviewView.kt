/*
 * Shows lyric sentences in two modes: CUT, where a start-to-end sentence range is kept, and
 * DISPLAY, where lines are shown as selected. Public setters store the cut positions at once, then
 * launch a build on a main-thread coroutine scope. The build makes one LyricDrawData per sentence
 * and hands the array to setData. Solo lyrics get one select colour, and chorus lyrics are
 * coloured per line by role title A, B or Z, taken from sentenceRoles. The query methods read the
 * cut positions, mLyricDrawDataLst and sentenceRoles left by the last build. Most methods first
 * test a bit of SwordSwitches.switches10, and when SwordProxy reports the call supported they
 * return early or return the proxy's result.
 */
package com.tencent.ralroza.record.module.recording.ui.cutlyric.widget

import android.content.Context
import android.util.AttributeSet
import android.view.animation.AnimationUtils
import app.device.LanguageUtil
import chorus.RoleLyric
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil
import com.tencent.ralroza.record.module.recording.ui.cutlyric.widget.AbstractCutLyricView.Companion.LyricShowModel
import com.tencent.ralroza.record.module.recording.ui.cutlyric.widget.AbstractCutLyricView.Companion.SingModel
import com.belrinor.singpal.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lyric2.LyricContent

/**
 * Builds on AbstractCutLyricView state: mStartCutPosition, mEndCutPosition, mLyric,
 * mLyricDrawDataLst, lyricShowModel and singModel are all read and written here.
 */
class LyricPreviewView : AbstractCutLyricView {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Role for each sentence index, filled only by setChorusLyricData; while it is null the role
     * getters return null.
     */
    private var sentenceRoles: Array<RoleLyric.Role?>? = null

    /**
     * Milliseconds set on the slide-in animation in showLyricWithAnimation, replacing the duration
     * loaded from the resource.
     */
    private val animDuration = 300

    /**
     * Blocks launched on Dispatchers.Main run on a later main-thread dispatch, not inline, so the
     * draw data they build is not yet in place when the launching method returns.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * Select colour for solo lines in CUT builds and for role A lines in chorus builds; a change
     * only affects builds that run after it.
     */
    private var sentenceSelectedColor: Int = -46731

    fun setSentenceSelectedColor(color: Int) {
        sentenceSelectedColor = color
    }

    /**
     * The role the singer chose (RED sings the A lines, BLUE the B lines, as getChorusOneRole and
     * getChorusAnotherRole pick them): in display mode that role's lines and the lines both sing (Z)
     * stay selected, the other role's lines are drawn unselected.
     */
    fun setCurrentRoleType(roleType: com.tencent.ralroza.record.module.prerecord.ui.RoleChooseView.RoleType) {
        // In CUT mode the call does nothing, and any role type other than RED is treated as B.
        if (lyricShowModel != LyricShowModel.DISPLAY) return
        val role = if (roleType == com.tencent.ralroza.record.module.prerecord.ui.RoleChooseView.RoleType.RED) "A" else "B"
        // Lines without a role, as in solo lyrics, end up unselected, since a null role equals
        // neither the chosen title nor Z.
        mLyricDrawDataLst?.forEach { it?.isSelected = it?.role == role || it?.role == "Z" }
        invalidate()
    }

    fun setSponsorCutLyricDataWithTime(lyric: LyricContent?, start: Long, end: Long) {
        // When the tested switch bit is set and SwordProxy reports the call supported, the method
        // returns without doing its own work; the same check opens most methods below, each with
        // its own bit and id.
        val switches = SwordSwitches.switches10
        if (switches != null && (switches[275].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(lyric, start, end), this, 23805).isSupported
        ) return
        if (lyric == null) return

        // The cut positions come from the lyric's h and g applied to the times truncated to Int,
        // so times past Int.MAX_VALUE wrap; they are set before the launch and are already in
        // place when the build runs.
        mStartCutPosition = lyric.h(start.toInt())
        mEndCutPosition = lyric.g(end.toInt())

        // The solo build runs on the next main-thread dispatch, so the view's draw data changes
        // only after this method returns.
        scope.launch {
            setSingleLyricData(lyric, LyricShowModel.CUT)
        }
    }

    fun setSponsorCutLyricData(lyric: LyricContent?, startCutPosition: Int, endCutPosition: Int) {
        val switches = SwordSwitches.switches10
        if (switches != null && (switches[274].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(lyric, startCutPosition, endCutPosition), this, 23795).isSupported
        ) return
        // Indices are stored as given, with no range check; a null lyric is only dropped later,
        // inside setSingleLyricData.
        mStartCutPosition = startCutPosition
        mEndCutPosition = endCutPosition

        scope.launch {
            setSingleLyricData(lyric, LyricShowModel.CUT)
        }
    }

    fun setSponsorDisplayLyricData(lyric: LyricContent?) {
        val switches = SwordSwitches.switches10
        if (switches != null && (switches[277].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(lyric, this, 23817).isSupported
        ) return
        // The cut positions are left as they are; the DISPLAY build marks every sentence selected.
        scope.launch {
            setSingleLyricData(lyric, LyricShowModel.DISPLAY)
        }
    }

    fun setSponsorDisplayLyricWithAnim(lyric: LyricContent?) {
        val switches = SwordSwitches.switches10
        if (switches != null && (switches[298].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(lyric, this, 23992).isSupported
        ) return
        // showLyricWithAnimation runs at once while the data build waits for the main dispatch, so
        // the view can slide in before the new lines are set.
        setSponsorDisplayLyricData(lyric)
        showLyricWithAnimation()
    }

    fun setUserLyricData(lyrics: List<String>?) {
        val switches = SwordSwitches.switches10
        if (switches != null && (switches[278].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(lyrics, this, 23825).isSupported
        ) return
        // A null or empty list leaves the view, its mode and its data unchanged.
        if (lyrics.isNullOrEmpty()) return
        // The mode switches immediately, while the draw data is only replaced when the launched
        // block runs.
        lyricShowModel = LyricShowModel.DISPLAY
        var isArabicText = false
        val lyricDrawDataLst: Array<LyricDrawData?> = lyrics.mapIndexed { index, s ->
            LyricDrawData().also { ldd ->
                ldd.isSelected = true
                ldd.sentencePosition = index
                ldd.sentenceText = s
                // The same constant is the unselect colour in solo CUT builds and the select
                // colour in solo DISPLAY builds.
                ldd.selectColor = -1962934273
                // Only the first line decides direction: a list whose first line is Latin and
                // whose second is Arabic is not switched to RTL.
                if (index == 0) {
                    isArabicText = LanguageUtil.containsArabic(s)
                }
            }
        }.toTypedArray()
        scope.launch {
            // RTL is applied only when Arabic was found and the layout is not RTL yet; this path
            // never calls applyLtrLayout, so an earlier RTL layout stays.
            if (isArabicText && !RtlUtil.isLayoutRtl()) {
                applyRtlLayout()
            }
            setData(lyricDrawDataLst)
        }
    }

    // 设置歌词后显示动画
    fun setUserLyricWithAnim(lyrics: List<String>?) {
        val switches = SwordSwitches.switches10
        if (switches != null && (switches[297].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(lyrics, this, 23982).isSupported
        ) return
        // Same ordering as setSponsorDisplayLyricWithAnim: the animation starts before the
        // launched data build runs.
        setUserLyricData(lyrics)
        showLyricWithAnimation()
    }

    /**
     * Rebuilds all solo draw data: stores the lyric as mLyric, sets the mode, picks RTL or LTR
     * from the lyric's j flag, then makes one entry per element of b.
     */
    private fun setSingleLyricData(lyric: LyricContent?, model: LyricShowModel) {
        val switches = SwordSwitches.switches10
        if (switches != null && (switches[279].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(lyric, model), this, 23839).isSupported
        ) return
        if (lyric == null) return
        mLyric = lyric
        lyricShowModel = model
        if (lyric.j) {
            applyRtlLayout()
        } else {
            applyLtrLayout()
        }
        // 歌词目前全量更新，优化时可增量
        val drawDataLst: Array<LyricDrawData?> = Array(lyric.A()) { null }
        lyric.b?.forEachIndexed { index, sentence ->
            LyricDrawData().apply {
                // DISPLAY lines start selected with only a select colour, while CUT lines start
                // unselected and carry both a select and an unselect colour.
                isSelected = model == LyricShowModel.DISPLAY
                sentencePosition = index
                sentenceText = sentence.a
                if (model == LyricShowModel.CUT) {
                    selectColor = sentenceSelectedColor
                    unSelectColor = -1962934273
                } else {
                    selectColor = -1962934273
                }
            }.also {
                drawDataLst[index] = it
            }
        }
        setData(drawDataLst)
    }

    fun setChorusCutLyricData(lyric: LyricContent?, chorusRoleLyric: RoleLyric?) {
        val switches = SwordSwitches.switches10
        if (switches != null && (switches[265].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(lyric, chorusRoleLyric), this, 23723).isSupported
        ) return

        // Unlike setChorusCutLyricDataWithRange, this keeps whatever cut positions are current and
        // only rebuilds the chorus lines.
        scope.launch {
            setChorusLyricData(
                lyric,
                chorusRoleLyric,
                null,
                LyricShowModel.CUT
            )
        }
    }

    fun setChorusCutLyricDataWithRange(lyric: LyricContent?, chorusRoleLyric: RoleLyric?, start: Long, end: Long) {
        val switches = SwordSwitches.switches10
        if (switches != null && (switches[262].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(lyric, chorusRoleLyric, start, end), this, 23698).isSupported
        ) return
        // Both nulls return before the cut positions are touched, so a failed call leaves the old
        // range in place.
        if (lyric == null || chorusRoleLyric == null) return
        mStartCutPosition = lyric.h(start.toInt())
        mEndCutPosition = lyric.g(end.toInt())
        scope.launch {
            setChorusLyricData(lyric, chorusRoleLyric, null, LyricShowModel.CUT)
        }
    }

    fun setChorusDisplayLyricData(lyric: LyricContent?, chorusRoleLyric: RoleLyric?) {
        val switches = SwordSwitches.switches10
        if (switches != null && (switches[266].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(lyric, chorusRoleLyric), this, 23733).isSupported
        ) return

        scope.launch {
            setChorusLyricData(
                lyric,
                chorusRoleLyric,
                null,
                LyricShowModel.DISPLAY
            )
        }
    }

    /**
     * Builds chorus draw data the same way setSingleLyricData builds solo data, but also sets
     * singModel to CHORUS and colours each line by its role; sentences come from s(), not b.
     */
    private fun setChorusLyricData(lyric: LyricContent?, chorusRoleLyric: RoleLyric?, roles: Array<RoleLyric.Role?>?, model: LyricShowModel) {
        val switches = SwordSwitches.switches10
        if (switches != null && (switches[267].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(lyric, chorusRoleLyric, roles, model), this, 23742).isSupported
        ) return
        if (lyric == null || chorusRoleLyric == null) return

        mLyric = lyric
        singModel = SingModel.CHORUS
        lyricShowModel = model
        if (lyric.j) {
            applyRtlLayout()
        } else {
            applyLtrLayout()
        }
        // 歌词目前全量更新，优化时可增量
        val drawDataLst: Array<LyricDrawData?> = Array(lyric.A()) { null }
        // roles为空时根据合唱角色歌词重新计算
        sentenceRoles = if (roles.isNullOrEmpty()) {
            // Every caller in this class passes null roles, so the roles are always rebuilt from
            // chorusRoleLyric.
            buildSentenceRoles(lyric, chorusRoleLyric)
        } else {
            roles
        }
        lyric.s()?.forEachIndexed { index, sentence ->
            LyricDrawData().apply {
                sentenceText = sentence.a
                sentencePosition = index

                sentenceRoles?.let {
                    val sentenceRole = it[index]
                    // A sentence with no role, or with a title other than A, B or Z, keeps
                    // LyricDrawData's default role and colours.
                    when (sentenceRole?.title) {
                        "A" -> {
                            role = "A"
                            selectColor = sentenceSelectedColor
                            unSelectColor = 0x66FF4975
                        }
                        "B" -> {
                            role = "B"
                            // Only role A follows sentenceSelectedColor; the B and Z colours are
                            // fixed constants.
                            selectColor = -13394433
                            unSelectColor = 0x66339DFF
                        }
                        "Z" -> {// 合唱
                            role = "Z"
                            selectColor = -2445734
                            unSelectColor = 0x66DAAE5A
                        }
                    }
                }

                // Selection is set after the role colours, so CUT chorus lines start unselected
                // whatever their role.
                isSelected = model == LyricShowModel.DISPLAY
            }.also {
                drawDataLst[index] = it
            }
        }
        setData(drawDataLst)
    }

    // 验证是否存在两种角色
    fun isChorusCutValid(): Boolean {
        val switches = SwordSwitches.switches10
        if (switches != null && (switches[291].toInt() shr 0 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 23929)
            if (result.isSupported) return result.result as Boolean
        }

        // Solo mode is valid once both positions are non-negative. Chorus mode checks the roles of
        // lines whose index lies within start..end inclusive and needs two different titles among
        // A, B and Z: roles A,A,Z in range give true, and A,A alone give false. Lines without a
        // role are ignored.
        return if (singModel != SingModel.CHORUS) {
            // 独唱
            return mStartCutPosition >= 0 && mEndCutPosition >= 0
        } else {
            // 合唱
            var hasA = false
            var hasB = false
            var hasZ = false

            mLyricDrawDataLst?.let {
                for (i in it.indices) {
                    val checkIt = mStartCutPosition <= i && i <= mEndCutPosition
                    if (checkIt) {
                        when (it[i]?.role) {
                            "A" -> hasA = true
                            "B" -> hasB = true
                            "Z" -> hasZ = true
                        }
                    }
                }
            }

            (hasA && hasB) || (hasA && hasZ) || (hasB && hasZ)
        }
    }

    /**
     * Maps every line number listed by chorusRoleLyric to its role. Line numbers at or beyond A()
     * are skipped, lines that no role lists stay null, and a line listed under two roles keeps the
     * role visited last.
     */
    private fun buildSentenceRoles(lyric: LyricContent, chorusRoleLyric: RoleLyric): Array<RoleLyric.Role?> {
        val switches = SwordSwitches.switches10
        if (switches != null && (switches[284].toInt() shr 0 and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(lyric, chorusRoleLyric), this, 23873)
            if (result.isSupported) return result.result as Array<RoleLyric.Role?>
        }

        val roleKeyLst = chorusRoleLyric.getRoleKeys()

        val count = lyric.A()
        val roles: Array<RoleLyric.Role?> = arrayOfNulls(count)
        roleKeyLst.forEach { role ->
            val data = chorusRoleLyric.getLines(role)
            data?.forEach {
                if (it.lineNumber < count) {
                    roles[it.lineNumber] = role
                }
            }
        }
        return roles
    }

    /**
     * Counts A and B lines from start to end inclusive; Z and unassigned lines count toward
     * neither. For example, the range 0..3 with roles A,Z,B,B gives (1, 2). Solo mode always gives
     * (0, 0).
     */
    fun getChorusRoleLineCount(): Pair<Int, Int> {
        val switches = SwordSwitches.switches10
        if (switches != null && (switches[285].toInt() shr 2 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 23883)
            if (result.isSupported) return result.result as Pair<Int, Int>
        }

        if (singModel != SingModel.CHORUS) return Pair(0, 0)

        var aCount = 0
        var bCount = 0
        for (i in mStartCutPosition..mEndCutPosition) {
            if (sentenceRoles?.get(i)?.title == "A") {
                aCount += 1
            } else if (sentenceRoles?.get(i)?.title == "B") {
                bCount += 1
            }
        }
        return Pair(aCount, bCount)
    }

    fun showLyricWithAnimation() {
        val switches = SwordSwitches.switches10
        if (switches != null && (switches[294].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 23958).isSupported
        ) return

        LogUtil.i("AbstractCutLyricView", "showLyricWithAnimation")
        val context = this.context
        if (context == null) {
            LogUtil.e("AbstractCutLyricView", "showLyricWithAnimation fail context is null")
            return
        }

        // An already visible view returns here, so repeated calls do not restart the slide;
        // otherwise the view is made visible before the animation starts.
        if (this.visibility == VISIBLE) return
        val inAnim = AnimationUtils.loadAnimation(context, R.anim.slide_in_from_bottom)
        inAnim.duration = animDuration.toLong()
        this.visibility = VISIBLE
        this.startAnimation(inAnim)
    }

    fun getCutInformation(): String {
        val switches = SwordSwitches.switches10
        if (switches != null && (switches[293].toInt() shr 2 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 23947)
            if (result.isSupported) return result.result as String
        }

        // Each position is read before its timestamp getter runs, and those getters clamp a
        // negative position to 0, so the text shows the positions as they were before clamping.
        return "startCutPosition:" + mStartCutPosition +
                " , startCutTimestamp:" + this.currentLyricStartCutTimestamp +
                " , endCutPosition:" + mEndCutPosition +
                " , endCutTimestamp: :" + this.currentLyricEndCutTimestamp
    }

    override fun onDataUpdated() {
        val switches = SwordSwitches.switches10
        if (switches != null && (switches[281].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 23856).isSupported
        ) return

        if (mStartCutPosition < 0 || mEndCutPosition < 0) { // 初始化
            if (singModel == SingModel.CHORUS) {
                val firstRole = mLyricDrawDataLst?.get(0)?.role
                mStartCutPosition = 0

                var nextRole: String? = null
                mLyricDrawDataLst?.let { lst ->
                    for (index in lst.indices) {
                        val lyricDrawData = lst[index]
                        // With roles A,A,B,B,A: firstRole is A, index 2 sets nextRole to B, index
                        // 3 sets the end to 3, and index 4 stops the loop, giving the range 0..3.
                        // The index where nextRole is found also sets the end, so a
                        // one-sentence run still ends the range on that sentence.
                        if (nextRole == null && lyricDrawData?.role != firstRole) { // 下一个角色
                            nextRole = lyricDrawData?.role
                            mEndCutPosition = index
                        } else if (nextRole != null && lyricDrawData?.role == nextRole) {// 下一个角色未结束
                            mEndCutPosition = index
                        } else if (nextRole != null && lyricDrawData?.role != nextRole) { // 下一个角色结束
                            break
                        }
                    }
                }
            }
            // SPONSOR mode always picks 0..1, however many sentences the lyric has.
            if (singModel == SingModel.SPONSOR) {
                mStartCutPosition = 0
                mEndCutPosition = 1
            }
        }
        // An end before the start is raised to the start: start 4 with end 2 becomes 4..4, a
        // single-sentence range.
        if (mEndCutPosition < mStartCutPosition) {
            mEndCutPosition = mStartCutPosition
        }
    }

    val currentLyricStartCutTimestamp: Long
        get() {
            val switches = SwordSwitches.switches10
            if (switches != null && (switches[288].toInt() shr 4 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 23909)
                if (result.isSupported) return result.result as Long
            }

            // The getter clamps a negative start to 0 as a side effect. It returns the start
            // sentence's b plus mLyric's g, which counts as 0 when absent, and it returns 0 when
            // there is no lyric or the index is past the end of b.
            if (mStartCutPosition < 0) mStartCutPosition = 0
            return (mLyric?.b?.let { sentences ->
                sentences.getOrNull(mStartCutPosition)
            }?.let { s ->
                s.b.toLong() + (mLyric?.g ?: 0)
            }) ?: 0
        }

    val currentLyricEndCutTimestamp: Long
        get() {
            val switches = SwordSwitches.switches10
            if (switches != null && (switches[289].toInt() shr 6 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 23919)
                if (result.isSupported) return result.result as Long
            }

            // The getter clamps a negative end to 0 in the same way, and adds the end sentence's c
            // to its b and mLyric's g, so the result reaches past the start of that sentence.
            if (mEndCutPosition < 0) mEndCutPosition = 0
            return (mLyric?.b?.let { sentences ->
                sentences.getOrNull(mEndCutPosition)
            }?.let { s ->
                s.b.toLong() + s.c.toLong() + (mLyric?.g ?: 0)
            }) ?: 0
        }

    // 获取合唱中的一个角色，优先A
    fun getChorusOneRole(): RoleLyric.Role? {
        val switches = SwordSwitches.switches10
        if (switches != null && (switches[255].toInt() shr 3 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 23644)
            if (result.isSupported) return result.result as RoleLyric.Role?
        }

        var lastA: RoleLyric.Role? = null
        var lastB: RoleLyric.Role? = null
        // In CUT mode only roles within start..end count, and in DISPLAY mode every sentence
        // counts. lastA and lastB keep the first A and the first B found, because they are
        // assigned only while still null. Any other mode returns null.
        when (lyricShowModel) {
            LyricShowModel.CUT -> {
                sentenceRoles?.forEachIndexed { index, role ->
                    val checkIt = mStartCutPosition <= index && index <= mEndCutPosition
                    if (checkIt) {
                        when (role?.title) {
                            "A" -> {
                                if (lastA == null) lastA = role
                            }
                            "B" -> {
                                if (lastB == null) lastB = role
                            }
                        }
                    }
                }
            }
            LyricShowModel.DISPLAY -> {
                sentenceRoles?.forEachIndexed { _, role ->
                    when (role?.title) {
                        "A" -> {
                            if (lastA == null) lastA = role
                        }
                        "B" -> {
                            if (lastB == null) lastB = role
                        }
                    }
                }
            }
            else -> {}
        }

        // Z lines are never returned; with no A in range, the first B is returned.
        return lastA ?: lastB
    }

    // 获取合唱中的另一个角色，优先B
    fun getChorusAnotherRole(): RoleLyric.Role? {
        val switches = SwordSwitches.switches10
        if (switches != null && (switches[258].toInt() shr 6 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 23671)
            if (result.isSupported) return result.result as RoleLyric.Role?
        }

        var lastA: RoleLyric.Role? = null
        var lastB: RoleLyric.Role? = null
        // Uses the same scan as getChorusOneRole with the preference reversed. With both titles in
        // range the two getters return different roles; with only A lines both return the same A
        // role.
        when (lyricShowModel) {
            LyricShowModel.CUT -> {
                sentenceRoles?.forEachIndexed { index, role ->
                    val checkIt = mStartCutPosition <= index && index <= mEndCutPosition
                    if (checkIt) {
                        when (role?.title) {
                            "A" -> {
                                if (lastA == null) lastA = role
                            }
                            "B" -> {
                                if (lastB == null) lastB = role
                            }
                        }
                    }
                }
            }
            LyricShowModel.DISPLAY -> {
                sentenceRoles?.forEachIndexed { _, role ->
                    when (role?.title) {
                        "A" -> {
                            if (lastA == null) lastA = role
                        }
                        "B" -> {
                            if (lastB == null) lastB = role
                        }
                    }
                }
            }
            else -> {}
        }
        // With no B in range, this falls back to the first A, and it returns null when neither
        // title is found.
        return lastB ?: lastA
    }
}
