/*
 * Declares a presenter contract over Listener. Its calls take comment callbacks keyed by mid, and
 * it adds the lifecycle hooks onPause, onStop and onReset.
 */
package app.ui.callback

import comment.callback.JudgeCommentListener
import comment.callback.QueryCommentRightListener
import java.lang.ref.WeakReference
import services.BasePresenter

interface ReporterListener : BasePresenter<Listener> {
    /**
     * The listener arrives as a WeakReference, so holding it does not keep the listener alive.
     */
    fun attach(reference: WeakReference<QueryCommentRightListener>, mid: String)
    fun report(listener: JudgeCommentListener, mid: String, int: Int)

    fun setId(id: String)
    fun setName(name: String)

    fun getCount(): Int

    fun isBlocked(mid: String): Boolean
    fun isSelected(mid: String): Boolean

    fun checkScore(score: Int): Boolean

    fun clearAll()

    fun onPause()

    fun onStop()

    fun onReset()

    fun refresh()

}
