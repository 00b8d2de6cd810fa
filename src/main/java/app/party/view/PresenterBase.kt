package app.party.view

/**
 * 基础 Presenter 接口
 */
interface PresenterBase {
    fun start()
    fun stop()
    /**
     * Takes any PartyViewActions, so a presenter can bind to any view extending it.
     */
    fun bindView(view: PartyViewActions)
}
