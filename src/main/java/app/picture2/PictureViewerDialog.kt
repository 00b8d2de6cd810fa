/*
 * Full-screen dialog that pages through a snapshot of picture URLs with a ViewPager, starting at a
 * given index. Each page inflates a preview with a placeholder and a visible progress bar, tags
 * the image view with its URL and starts a preload through ImageLoader. ImageLoadCallback puts a
 * result into the view only while that tag still matches. After its first result it requests the
 * same URL with "/200" replaced by "/0". Tapping the image or the pager dismisses the dialog; an
 * empty list shows a failure toast and dismisses in onCreate. Most methods can be taken over by
 * SwordProxy when their SwordSwitches bit is set.
 */
package app.picture2

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager.widget.PagerAdapter
import app.audio.GlobalRuntime
import app.binding.dialog.PictureViewerBinding
import app.binding.dialog.PicturePreviewBinding
import app.imageloader.ImageLoadNotifier
import app.imageloader.ImageLoader
import app.imageloader.ImageLoader.ImageException
import app.imageloader.ImageLoader.ImageLoadListener
import imageoptions.ImageOptions
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import java.lang.ref.WeakReference
import util.text.StringUtils

class PictureViewerDialog(
    viewingUrls: List<String>,
    private val startIndex: Int,
    private val ctx: Context
) : Dialog(ctx, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {
    /**
     * Stays null until onCreate inflates it, and remains null when the list is empty.
     */
    private var binding: PictureViewerBinding? = null
    /**
     * The copy keeps getCount stable while the caller's list grows; ViewPager expects the count
     * not to change without a notifyDataSetChanged call.
     */
    private val viewingUrls: List<String> = viewingUrls.toList()
    /**
     * An inner class, so it can read viewingUrls and call loadImage on the dialog.
     */
    private inner class PictureAdapter : PagerAdapter() {
        private fun onCloseClick(dialog: PictureViewerDialog, v: View?) {
            val switches13 = SwordSwitches.switches13
            if (switches13 != null && ((switches13[220].toInt() shr 3) and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf(dialog, v), null, 30564).isSupported
            ) {
                return
            }
            dialog.dismiss()
        }

        // ViewPager calls this for pages beyond offscreenPageLimit; the object is the root view
        // that instantiateItem returned.
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            val switches13 = SwordSwitches.switches13
            if (switches13 != null && ((switches13[217].toInt() shr 6) and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf(container, position, `object`), this, 30543).isSupported
            ) {
                return
            }
            container.removeView(`object` as View)
        }

        override fun getCount(): Int {
            val switches13 = SwordSwitches.switches13
            if (switches13 != null && ((switches13[218].toInt() shr 7) and 1) > 0) {
                val proxyOneArg: SwordProxyResult =
                    SwordProxy.proxyOneArg(null, this, 30552)
                if (proxyOneArg.isSupported) {
                    return (proxyOneArg.result as Int)
                }
            }
            return viewingUrls.size
        }

        // The returned root is the page key that isViewFromObject compares by equality.
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val switches13 = SwordSwitches.switches13
            if (switches13 != null && ((switches13[214].toInt() shr 7) and 1) > 0) {
                val proxyMoreArgs: SwordProxyResult =
                    SwordProxy.proxyMoreArgs(arrayOf(container, position), this, 30520)
                if (proxyMoreArgs.isSupported) {
                    return proxyMoreArgs.result
                }
            }
            // ViewPager only asks for positions below getCount, so the index is in range.
            val url: String = viewingUrls.get(position)
            val bi: PicturePreviewBinding = PicturePreviewBinding.inflate(
                LayoutInflater.from(container.context), container, false
            )

            // The placeholder stays until a load succeeds; on failure it is never replaced.
            bi.touchImageView.setImageDrawable(
                ResourcesCompat.getDrawable(
                    GlobalRuntime.getResources(), R.drawable.default_cover, null
                )
            )
            bi.touchImageView.setOnClickListener { v ->
                onCloseClick(this@PictureViewerDialog, v)
            }

            bi.progressBar.visibility = View.VISIBLE
            //防止异步加载图片的时候错乱
            bi.touchImageView.tag = url
            // loadImage returns early for an empty URL, leaving the placeholder and the spinning
            // progress bar on that page.
            loadImage(url, bi.touchImageView, bi.progressBar)

            // The adapter must add the page to the container itself; ViewPager does not.
            container.addView(bi.root)
            return bi.root
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            val switches13 = SwordSwitches.switches13
            if (switches13 != null && ((switches13[219].toInt() shr 5) and 1) > 0) {
                val proxyMoreArgs: SwordProxyResult =
                    SwordProxy.proxyMoreArgs(arrayOf(view, `object`), this, 30558)
                if (proxyMoreArgs.isSupported) {
                    return (proxyMoreArgs.result as Boolean)
                }
            }
            return view == `object`
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[217].toInt() shr 0) and 1) > 0 &&
            SwordProxy.proxyOneArg(savedInstanceState, this, 30537).isSupported
        ) {
            return
        }
        super.onCreate(savedInstanceState)
        LogUtil.i(
            "PictureViewerDialog",
            "viewingUrl.size is " + viewingUrls.size
        )
        // Checked before inflating, so an empty list never creates the pager or sets content.
        if (viewingUrls.isEmpty()) {
            ToastUtils.showShortRes(R.string.photo_load_fail)
            dismiss()
            return
        }
        binding = PictureViewerBinding.inflate(
            LayoutInflater.from(ctx)
        )
        // Taps on the picture itself go to the image view's own listener set in instantiateItem.
        binding!!.pager.setOnClickListener { view ->
            onCloseClicked(this, view)
        }

        binding!!.pager.adapter = PictureAdapter()
        // Keeps one page on each side alive, so at most three pages are loading or loaded at once.
        binding!!.pager.offscreenPageLimit = 1
        val size: Int = viewingUrls.size
        // An out-of-range index, including -1, leaves the pager on page 0.
        if (startIndex >= 0 && startIndex < size) {
            binding!!.pager.setCurrentItem(startIndex, false)
        }
        this.setContentView(binding!!.root)
    }

    private fun loadImage(image: String, imageView: ImageView, progressBar: ProgressBar) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[220].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(image, imageView, progressBar), this, 30562).isSupported
        ) {
            return
        }
        if (StringUtils.instance.isEmpty(image)) {
            return
        }
        // The callback holds the views only through weak references, so a pending load does not
        // keep a closed dialog's views alive.
        ImageLoader.getInstance().preloadImage(
            ctx, image, null,
            ImageLoadCallback(
                image,
                WeakReference(progressBar),
                WeakReference(imageView)
            )
        )
    }

    /**
     * A nested class, not inner, so the callback holds no reference to the dialog. tag is the URL
     * that instantiateItem set on the view.
     */
    private class ImageLoadCallback(
        private val tag: String?,
        private val mWeakRefProgressBar: WeakReference<ProgressBar>?,
        private val mWeakRefImageView: WeakReference<ImageView?>
    ) :
        ImageLoadListener {
        /**
         * Makes onImageLoaded request the follow-up load only once: the follow-up reuses this
         * callback and finds the flag already true.
         */
        private var fallbackAttempted = false

        /**
         * Progress, start and cancel events go to ImageLoadNotifier with this listener; none of
         * them touch the views.
         */
        override fun onImageProgress(url: String?, progress: Float, imageOptions: ImageOptions?) {
            ImageLoadNotifier.onImageProgress(
                this as ImageLoadListener,
                url,
                progress,
                imageOptions
            )
        }

        override fun onImageStarted(url: String?, imageOptions: ImageOptions?) {
            ImageLoadNotifier.onImageStarted(this as ImageLoadListener, url, imageOptions)
        }

        override fun onImageLoadCancel(url: String?, imageOptions: ImageOptions?) {
            ImageLoadNotifier.onImageLoadCancel(this as ImageLoadListener, url, imageOptions)
        }

        /**
         * Only shows a toast; the progress bar is left as it is. The follow-up load reports
         * failures here too.
         */
        override fun onImageLoadFail(
            url: String,
            imageException: ImageException,
            imageOptions: ImageOptions?
        ) {
            val switches13 = SwordSwitches.switches13
            if (switches13 != null && ((switches13[214].toInt() shr 3) and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf(url, imageException, imageOptions), this, 30516).isSupported
            ) {
                return
            }
            ToastUtils.showShortRes(R.string.photo_load_fail)
        }

        override fun onImageLoaded(
            url: String,
            image: Drawable,
            initialImageOptions: ImageOptions?,
            target: Any
        ) {
            val switches13 = SwordSwitches.switches13
            if (switches13 != null && ((switches13[215].toInt() shr 4) and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf(url, image, initialImageOptions, target), this, 30525).isSupported
            ) {
                return
            }
            // A collected view yields null, whose tag never equals the non-null URL, so the result
            // is dropped.
            val imageView = mWeakRefImageView.get()
            // Skip results for a view that has been recycled to show another picture
            if (imageView?.tag != tag) {
                return
            }
            // The view update is posted to the worker handler and runs after this method returns,
            // so the follow-up load below is requested first.
            KaraokeProvider.getWorkerHandler().post {
                applyImage(
                    imageView,
                    image,
                    this
                )
            }
            // Trace: the first result sees false, calls loadFallback and sets true; the follow-up
            // result shows its image and stops here.
            if (fallbackAttempted) {
                return
            }
            loadFallback(url)
            fallbackAttempted = true
        }

        /**
         * The posted lambda holds the view strongly until it runs; a missing progress bar is
         * skipped.
         */
        private fun applyImage(view: ImageView?, image: Drawable, listener: ImageLoadCallback) {
            val switches13 = SwordSwitches.switches13
            if (switches13 != null && ((switches13[218].toInt() shr 5) and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf(view, image, listener), null, 30550).isSupported
            ) {
                return
            }
            view?.setImageDrawable(image)
            val progressBar = listener.mWeakRefProgressBar?.get()
            progressBar?.visibility = View.GONE
        }

        /**
         * Loads the same URL with every "/200" replaced by "/0", reporting back to this callback;
         * the view's tag is not changed.
         */
        private fun loadFallback(url: String) {
            val switches13 = SwordSwitches.switches13
            if (switches13 != null && ((switches13[216].toInt() shr 7) and 1) > 0 &&
                SwordProxy.proxyOneArg(url, this, 30536).isSupported
            ) {
                return
            }
            // With the view collected, no follow-up load is made.
            val imageView = mWeakRefImageView.get() ?: return
            if (StringUtils.instance.isEmpty(url)) {
                return
            }
            ImageLoader.getInstance().preloadImage(
                imageView.context, url.replace("/200", "/0"), null,
                this
            )
        }

    }

    companion object {
        /**
         * Handles taps on the pager; image taps go through PictureAdapter.onCloseClick, which also
         * dismisses.
         */
        private fun onCloseClicked(dialog: PictureViewerDialog, view: View?) {
            val switches13 = SwordSwitches.switches13
            if (switches13 != null && ((switches13[220].toInt() shr 6) and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf(dialog, view), null, 30567).isSupported
            ) {
                return
            }
            dialog.dismiss()
        }
    }
}
