package render

/**
 * A step of the frame chain: it creates its GL objects, processes each frame's state and frees
 * what it holds. Subclasses fill in the steps under either of their two names; a call under the
 * other name reaches the same code.
 */
abstract class BaseProcessor<T> {
    open fun initGlObjects() = createCopyTextureHelper()
    open fun createCopyTextureHelper() {}

    open fun render(state: T) = processState(state)
    open fun processState(state: T) {}

    open fun release() = releaseResources()
    open fun releaseResources() {}
}
