package drawable.view

import com.lordaren.img.image.view.ImageLoadResult

/**
 * View层监听
 */
interface ViewCallback : ImageLoadResult.ImageLoadListener {
    /**
     * Every callback has an empty default body, so implementers override only the events they
     * need.
     */
    fun onViewAttached(result: ImageLoadResult) {}
    fun onViewDetached(result: ImageLoadResult) {}

    /**
     * View距离视口距离发生变化的回调
     *
     * @param result
     * @param distance View与视口的距离
     */
    fun onViewScrolled(result: ImageLoadResult, distance: Float) {}

    /** The image of the view failed to load. */
    fun onViewFailed(tokenResult: ImageLoadResult?) {}

    override fun onImageFailed(result: ImageLoadResult) = onViewFailed(result)
}
