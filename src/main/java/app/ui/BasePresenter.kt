package app.ui

/** The adapter that a component's factory hands to it: the app side of a [BaseDialog]. */
interface BasePresenter
