/*
 * Keeps one shared TipPresenter. setPresenter replaces it and ignores the context, and
 * getPresenter may return null.
 */
package app.tip

import android.content.Context

object TipManager {
    private var presenter: TipPresenter? = null

    fun setPresenter(context: Context, presenter: TipPresenter?) {
        this.presenter = presenter
    }

    fun getPresenter() = presenter
}
