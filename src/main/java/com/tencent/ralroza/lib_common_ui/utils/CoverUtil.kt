/*
 * Picks a cover image source from a direct url, an album id or a singer id, and loads it into an
 * AsyncImageView, falling back from one source to the next. The two url functions only build a
 * string, each with its own priority order. The setCover overloads all end in the seven-argument
 * setCoverWithSize, which runs on the main dispatcher and tries each source in turn, suspending
 * until the current one loads or fails. pendingJobs is shared across calls so that a newer request
 * for a view cancels the older one.
 */
package com.tencent.ralroza.lib_common_ui.utils

import androidx.annotation.UiThread
import com.tencent.component.utils.LogUtil
import com.lordaren.img.image.view.AsyncImageView
import com.lordaren.img.image.view.ImageLoadResult
import com.belrinor.singpal.R
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import url.URLUtil
import java.util.WeakHashMap

object CoverUtil {

    /**
     * Holds the latest load job for each view, with weak keys so an entry does not keep a
     * discarded view alive.
     */
    private val pendingJobs = WeakHashMap<AsyncImageView, Job>()

    var TAG = "CoverUtil"
        private set

    /**
     * Priority here is album cover, then singer photo at size 150, then a thumbnail of coverUrl;
     * for example, with both albumMid and coverUrl set it returns the album cover. Returns null
     * when all three are empty.
     */
    public fun pickCoverUrl(albumMid: String?, singerMid: String?, coverUrl: String?): String? {
        var url: String? = null
        if (!TextUtil.isEmpty(albumMid)) {
            url = URLUtil.getSmallCoverUrl(albumMid)
        } else if (!TextUtil.isEmpty(singerMid)) {
            url = URLUtil.getPhotoUrl(singerMid, 150)
        } else if (!TextUtil.isEmpty(coverUrl)) {
            url = URLUtil.getThumbnailUrl(coverUrl)
        }

        return url
    }

    /**
     * Unlike pickCoverUrl, a non-empty coverUrl wins and is returned unchanged, and the caller
     * chooses the singer photo size.
     */
    public fun resolveCoverUrl(coverUrl: String?, albumMid: String?, singerMid: String?, singerPicSize: Int): String? {
        return when {
            !coverUrl.isNullOrEmpty() -> {
                coverUrl
            }
            !albumMid.isNullOrEmpty() -> {
                URLUtil.getSmallCoverUrl(albumMid)
            }
            !singerMid.isNullOrEmpty() -> {
                URLUtil.getPhotoUrl(singerMid, singerPicSize)
            }
            else -> null
        }
    }

    @UiThread
    fun setCover(view: AsyncImageView?, coverUrl: String?, albumMid: String?, singerMid: String?, imageListener: ImageLoadResult.ImageLoadListener? = null) {
        setCoverWithDefaultImage(view, coverUrl, albumMid, singerMid, imageListener)
    }

    @UiThread
    fun setCoverWithDefaultImage(
        view: AsyncImageView?,
        coverUrl: String?,
        albumMid: String?,
        singerMid: String?,
        imageListener: ImageLoadResult.ImageLoadListener? = null,
        defaultImage: Int = R.drawable.default_cover
    ) {
        // Fixes the singer photo size at 150 for this entry point.
        setCoverWithSize(view, coverUrl, albumMid, singerMid, imageListener, 150, defaultImage)
    }

    /** setCoverWithSize with the singer photo size and default image of setCoverWithDefaultImage. */
    @UiThread
    fun setCoverWithSize(view: AsyncImageView?, coverUrl: String?, albumMid: String?, singerMid: String?) {
        setCoverWithDefaultImage(view, coverUrl, albumMid, singerMid)
    }

    // Tries the cover url first, then the album cover, then the singer photo, else shows the default image.
    fun setCoverWithSize(
        view: AsyncImageView?,
        coverUrl: String?,
        albumMid: String?,
        singerMid: String?,
        imageListener: ImageLoadResult.ImageLoadListener? = null,
        singerPicSize: Int,
        defaultImage: Int = R.drawable.default_cover
    ) {
        // A null view starts no coroutine and gets no callback.
        if (view == null) return
        CoroutineScope(Dispatchers.Main).launch {
            // Registers this job for the view; put returns the job of an earlier call on the same
            // view, which is cancelled so only the latest call keeps stepping through sources.
            coroutineContext[Job]?.let { pendingJobs.put(view, it)?.cancel() }
            // Both images are set before any load, so each attempt shows defaultImage until it
            // resolves or fails.
            view?.setAsyncDefaultImage(defaultImage)
            view?.setAsyncFailImage(defaultImage)
            // Detaching the view cancels this coroutine, which also ends any await that is still
            // suspended below.
            view?.viewDetachedListener = {
                cancel()
            }
            if (!coverUrl.isNullOrEmpty()) {
                // The deferred turns listener callbacks into a suspend point: a load resumes with
                // its result, and a failure resumes with null.
                val deferred = CompletableDeferred<ImageLoadResult?>()
                view?.setAsyncImageListener(object : ImageLoadResult.ImageLoadListener {
                    override fun onImageLoaded(result: ImageLoadResult?) {
                        deferred.complete(result)
                    }
                    override fun onImageFailed(result: ImageLoadResult?) {
                        deferred.complete(null)
                    }

                    override fun onImageStarted(result: ImageLoadResult?) {

                    }

                    override fun onImageProgress(result: ImageLoadResult?, progress: Float) {

                    }
                })
                view?.setAsyncImage(coverUrl)
                val result = deferred.await()
                // Only a non-null result stops here and is forwarded to imageListener. A null
                // result falls through to the album step, so imageListener never hears of this
                // failure.
                result?.let {
                    LogUtil.d(TAG, "coverUrl:" + coverUrl + " LoadImageSuccess!")
                    imageListener?.onImageLoaded(it)
                    return@launch
                }
            }
            if (!albumMid.isNullOrEmpty()) {
                val deferred = CompletableDeferred<ImageLoadResult?>()
                view?.setAsyncImageListener(object : ImageLoadResult.ImageLoadListener {
                    override fun onImageLoaded(result: ImageLoadResult?) {
                        deferred.complete(result)
                    }
                    override fun onImageFailed(result: ImageLoadResult?) {
                        deferred.complete(null)
                    }

                    override fun onImageStarted(result: ImageLoadResult?) {

                    }

                    override fun onImageProgress(result: ImageLoadResult?, progress: Float) {

                    }
                })
                // Same wait-and-fall-through pattern as the cover step, using the small album
                // cover url.
                val url = URLUtil.getSmallCoverUrl(albumMid)
                view?.setAsyncImage(url)
                val result = deferred.await()
                result?.let {
                    LogUtil.d(TAG, "albumMid:" + url + " LoadImageSuccess!")
                    imageListener?.onImageLoaded(it)
                    return@launch
                }
            }
            if (!singerMid.isNullOrEmpty()) {
                // The singer step does not wait: imageListener gets this load's callbacks
                // directly, including failure, and the coroutine ends at once.
                view?.setAsyncImageListener(imageListener)
                val url = URLUtil.getPhotoUrl(singerMid, singerPicSize)
                view?.setAsyncImage(url)
                LogUtil.d(TAG, "singerMid:" + url + " Start Load!")
                return@launch
            }
            // Reached only when singerMid is empty and the cover and album steps were skipped or
            // ended with null.
            view?.setImageResource(defaultImage)
        }
    }
}
