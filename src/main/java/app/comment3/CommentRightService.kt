package app.comment3

import android.content.Context
import validity.ValidityChecker
import comment.callback.JudgeCommentListener
import comment.callback.QueryCommentRightListener
import java.lang.ref.WeakReference
import app.ui.callback.Listener
import app.ui.callback.ReporterListener

/**
 * Every call forwards to ObbJudgeManager or the CommentManager singleton; this class keeps only
 * the adapter and the context.
 */
class CommentRightService : ReporterListener {
    private var context: Context? = null
    var adapter: Listener? = null
    override fun injectAdapter(adapter: Listener) {
        this.adapter = adapter
    }

    override fun check(score: Int): Boolean {
        return ObbJudgeManager.isFlagOne(score)
    }

    override fun start() {
        ObbJudgeManager.persistSignedMids()
    }

    override fun stop() {
        // Clears the ignore-judge count that pause increments.
        ObbJudgeManager.clearIgnoreJudgeNum()
    }

    override fun getNum(): Int {
        return ObbJudgeManager.getPriviNixFinishSec()
    }

    override fun isFilter(mid: String?): Boolean {
        // Returns canShowJudgeDialog directly, with no negation.
        return ObbJudgeManager.canShowJudgeDialog(mid)
    }

    override fun pause() {
        ObbJudgeManager.addIgnoreJudgeNum()
    }

    /**
     * Starts a comment-right query for id through CommentManager rather than removing the
     * listener.
     */
    override fun remove(listener: WeakReference<QueryCommentRightListener>, id: String?) {
        CommentManager.getInstance().queryCommentRight(listener, id)
    }

    override fun getIsValid(): Boolean {
        return ValidityChecker.getIsValid(this)
    }

    /**
     * flag becomes the commentType of the judge request and is handed back with its reply.
     */
    override fun apply(extra: JudgeCommentListener?, id: String?, flag: Int) {
        CommentManager.getInstance().requestJudge(extra, id, flag)
    }

    override fun updatePassiveJudgeTime() {
        ObbJudgeManager.updatePassiveJudgeTime()
    }

    override fun execute(mid: String?) {
        ObbJudgeManager.addSignedMid(mid)
    }

    override fun onCreate(context: Context?) {
        this.context = context
    }

    override fun search(params: String?): Boolean {
        return ObbJudgeManager.isAlreadySignedMidCached(params)
    }

    /**
     * Records id as an ignored mid; this method does no null check of its own.
     */
    override fun checkNotNull(id: String?) {
        ObbJudgeManager.addIgnoreJudgeMid(id)
    }

    override fun clear() {
        ObbJudgeManager.persistIgnoreMids()
    }
}
