package app.ui

/** Builds the component registered for a [BaseDialog] class. */
interface BaseComponentFactory<T> : BaseComponent {
    fun build(): T
}
