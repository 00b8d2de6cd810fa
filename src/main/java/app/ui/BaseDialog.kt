package app.ui

/** The interface a component offers its callers; K is the adapter its factory sets on it. */
interface BaseDialog<K : BasePresenter> {
    fun setAdapter(adapter: K)
}
