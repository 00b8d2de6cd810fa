/*
 * Implements ReporterListener by passing nearly every callback straight to ObbJudgeManager, one
 * bookkeeping call each: sung mids, ignored mids, the ignore count, and saving judge lists and
 * judge time. Only attach and report reach the network, both through the shared CommentManager.
 * injectAdapter and onCreate just store the adapter and context.
 */
package app.comment3

import android.content.Context
import validity.ValidityChecker
import comment.callback.JudgeCommentListener
import comment.callback.QueryCommentRightListener
import java.lang.ref.WeakReference
import app.ui.callback.Listener
import app.ui.callback.ReporterListener

class CommentRightService : ReporterListener {
    private var context: Context? = null
    var adapter: Listener? = null
    override fun injectAdapter(adapter: Listener) {
        this.adapter = adapter
    }

    override fun checkScore(score: Int): Boolean {
        // No range check here; the answer for any score comes from ObbJudgeManager.isOne.
        return ObbJudgeManager.isOne(score)
    }

    override fun onReset() {
        ObbJudgeManager.serializeAlreadySingedList()
    }

    override fun onStop() {
        // Clears the ignore-judge count that onPause increments.
        ObbJudgeManager.clearIgnoreJudgeNum()
    }

    override fun getCount(): Int {
        return ObbJudgeManager.getPriviNixFinishSec()
    }

    override fun isBlocked(mid: String): Boolean {
        return ObbJudgeManager.canShowJudgeDialog(mid)
    }

    override fun onPause() {
        ObbJudgeManager.addIgnoreJudgeNum()
    }

    /**
     * Starts a comment-right query for id through CommentManager.
     */
    override fun attach(listener: WeakReference<QueryCommentRightListener>, id: String) {
        CommentManager.getInstance().queryCommentRight(listener, id)
    }

    override fun getIsValid(): Boolean {
        // The checker is given this service itself, so validity is decided for this instance.
        return ValidityChecker.getIsValid(this)
    }

    override fun report(extra: JudgeCommentListener, id: String, flag: Int) {
        // extra becomes the judge listener and flag becomes the comment type, which onJudgeFinish
        // hands back with the response.
        CommentManager.getInstance().requestJudge(extra, id, flag)
    }

    override fun clearAll() {
        ObbJudgeManager.saveLastPassiveJudgeTime()
    }

    override fun setId(mid: String) {
        ObbJudgeManager.addAlreadySingedMid(mid)
    }

    override fun onCreate(context: Context?) {
        this.context = context
    }

    override fun isSelected(params: String): Boolean {
        return ObbJudgeManager.isAlreadySingedMidInCache(params)
    }

    /**
     * Records id as an ignored mid.
     */
    override fun setName(id: String) {
        ObbJudgeManager.addIgnoreJudgeMid(id)
    }

    override fun refresh() {
        ObbJudgeManager.serializeJudgeList()
    }
}
