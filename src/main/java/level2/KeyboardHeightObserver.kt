package level2

/**
 * The name under which input bars listen for the keyboard's height; the provider takes it as a
 * KeyboardHeightListener.
 */
interface KeyboardHeightObserver : KeyboardHeightListener
