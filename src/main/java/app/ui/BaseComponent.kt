package app.ui

/** What ComponentRegistry maps a [BaseDialog] class to: a component, or a factory that builds one. */
interface BaseComponent
