/*
 * Presenter contract for Callback views, told of item, index and state changes and of item
 * removals; the listener may be null.
 */
package app.player2

import app.music.ScoreChangeListener
import services.BasePresenter

 interface Controller2 : BasePresenter<Callback> {
    fun onItemChanged(holder: ScoreChangeListener?, index: Int)

    fun onIndexChanged(index: Int)

    fun onStateChanged()

    fun onItemRemoved(holder: ScoreChangeListener?)
}
