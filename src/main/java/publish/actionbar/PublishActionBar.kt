/*
 * Wires up the header bar of the song publish page. Every tappable view sends its clicks to the
 * SongPublishFragment, which serves as the one shared listener, and the title and score come from
 * the fragment's presenter. The constructor does all the view lookups, so the root view must
 * already hold a layout with these ids. In new-preview mode a second bar for the edit stage is
 * also found, hidden and kept at the main bar's height, and setActionsLocked switches between the
 * two bars. The score label appears at once when the score is valid, while the rank label appears
 * later, when loadRank gets a non-empty description.
 */
package publish.actionbar

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.audio.GlobalRuntime
import app.scoring.ScoreCalculator
import com.tencent.ralroza.lib_common_ui.widget.AppAutoButton
import com.tencent.ralroza.record.module.publish.model.SongPublishBasePresenter
import com.tencent.wesing.record.module.publish.ui.SongPublishFragment
import com.lordaren.base.util.StatusBarUtil
import com.lordaren.base.util.ThreadUtils
import com.belrinor.singpal.R

/**
 * @description  作品发布的actionbar类
 */
class PublishActionBar(
    rootView: ViewGroup,
    songPublishFragment: SongPublishFragment,
    isNewPreview: Boolean
) {
    private val mRootView: ViewGroup = rootView
    private val mSongPublishFragment: SongPublishFragment = songPublishFragment
    private val mNewPreview: Boolean = isNewPreview

    private val mActionBar: ConstraintLayout
    /**
     * The edit-stage views are looked up only in new-preview mode and stay null otherwise, so
     * every later use goes through safe calls.
     */
    private var mActionBarEditStage: ConstraintLayout? = null
    private var mSongTitleEditStage: TextView? = null
    private var mSongSaveEditStage: AppAutoButton? = null

    private val mSongScore: TextView
    private val mSongRank: TextView
    private val mPresenter: SongPublishBasePresenter

    init {
        mPresenter = mSongPublishFragment.presenter
        // 返回按钮
        mRootView.findViewById<ImageView>(R.id.actionbar_return).setOnClickListener(mSongPublishFragment)
        // 排行
        mSongRank = mRootView.findViewById(R.id.publish_actionbar_song_rank)
        mSongRank.setOnClickListener(mSongPublishFragment)

        // 得分
        mSongScore = mRootView.findViewById(R.id.publish_actionbar_song_score)
        mSongScore.setOnClickListener(mSongPublishFragment)

        // 更多
        mRootView.findViewById<ImageView>(R.id.publish_actionbar_menu).setOnClickListener(mSongPublishFragment)

        // 歌曲名
        val songTitle = mRootView.findViewById<TextView>(R.id.publish_actionbar_song_title)
        songTitle?.text = mPresenter.songTitle
        mRootView.findViewById<View>(R.id.score_action_area).setOnClickListener(mSongPublishFragment)

        mActionBar = mRootView.findViewById(R.id.record_publish_actionbar)

        // Applied to the main bar here and to the edit bar below, so both bars sit below the
        // status bar in the same way.
        StatusBarUtil.adaptStatusBar(mRootView.findViewById<View>(R.id.record_publish_actionbar))

        if (mNewPreview) {
            mActionBarEditStage = mRootView.findViewById(R.id.record_publish_edit_actionbar)
            StatusBarUtil.adaptStatusBar<View>(mActionBarEditStage)
            mActionBarEditStage!!.visibility = View.GONE
            // 拦截点击，避免穿透到下层
            mActionBarEditStage?.setOnClickListener { }
            mSongTitleEditStage = mRootView.findViewById(R.id.publish_actionbar_edit_song_title)
            mSongTitleEditStage!!.text = mPresenter.songTitle
            mSongSaveEditStage = mRootView.findViewById(R.id.publish_actionbar_edit_done)

            // The main bar's height is known only after layout, so the edit bar copies it in a
            // posted task. Because the edit bar has the same height, it can fully cover the main
            // bar when shown.
            mActionBar.post {
                val layoutParam = mActionBarEditStage?.layoutParams
                layoutParam?.height = mActionBar.height
                mActionBarEditStage?.layoutParams = layoutParam
            }
        }

        val totalScore = mPresenter.totalScore
        //音符和歌词都齐全且分数有效才显示得分Tv
        if (mPresenter.hasNoteAndLyricAll() && totalScore >= 0) {
            val score = formatScore(totalScore)
            mSongScore.text = score
            mSongScore.visibility = View.VISIBLE
        }
    }

    /**
     * getLocationOnScreen writes x into index 0 and y into index 1, so the caller's array needs at
     * least two slots.
     */
    fun getRankViewLocation(targetCoordinate: IntArray) {
        mSongRank.getLocationOnScreen(targetCoordinate)
    }

    /** getRankViewLocation under the name the publish page asks for the score's place. */
    fun getScorePosition(targetCoordinate: IntArray) = getRankViewLocation(targetCoordinate)

    /**
     * Adds the localized unit after a space, so 85 becomes "85 " followed by the record_scores
     * string.
     */
    fun formatScore(score: Int): String {
        return score.toString() + " " + GlobalRuntime.getContext().getString(R.string.record_scores)
    }

    /**
     * Has no effect outside new-preview mode. Locking makes the header views unclickable and shows
     * the edit bar over them. Each call replaces the done button's listener.
     */
    fun setActionsLocked(locked: Boolean, click: () -> Unit) {
        if (mNewPreview) {//new preview use
            mRootView.findViewById<ImageView>(R.id.actionbar_return).isClickable = !locked
            mSongRank.isClickable = !locked
            mSongScore.isClickable = !locked
            mRootView.findViewById<ImageView>(R.id.publish_actionbar_menu).isClickable = !locked
            mRootView.findViewById<View>(R.id.score_action_area).isClickable = !locked
            mActionBarEditStage?.visibility = if (locked) View.VISIBLE else View.GONE
            // The done button only hides the edit bar and runs the callback. The header views stay
            // unclickable until setActionsLocked(false, …) is called.
            mSongSaveEditStage?.setOnClickListener { view ->
                mActionBarEditStage?.visibility = View.GONE
                click.invoke()
            }
        }
    }

    /**
     * An empty or null description leaves the rank label untouched. The UI work is sent to the
     * main thread, so this can be called from any thread.
     */
    fun loadRank(rank: Int) {
        val rankDesc = ScoreCalculator.getScoreRankDescription(rank)
        if (!TextUtils.isEmpty(rankDesc)) {
            ThreadUtils.runOnUiThread {
                mSongRank.text = rankDesc
                mSongRank.visibility = View.VISIBLE
                // Showing the rank text can change the main bar's height, so the edit bar's height
                // is copied again after the next layout.
                mActionBar.post {
                    val layoutParam = mActionBarEditStage?.layoutParams
                    layoutParam?.height = mActionBar.height
                    mActionBarEditStage?.layoutParams = layoutParam
                }
            }
        }
    }
}
