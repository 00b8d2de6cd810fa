/*
 * Keeps views inflated ahead of time and hands them out when a layout is inflated later, falling
 * back to ordinary inflation when none fits. preload builds a ViewPreloader, registers it with
 * PreloadRegistry to get a slot id, and queues that id under the layout's resource entry name. The
 * inflate entry points pop the oldest id for the same name, wait up to a timeout for that slot's
 * result, and accept it only if dark mode and language still match. Each attempt that has a
 * context produces a ViewPreloadReport for the configured listener. setPreLoadConfig must run
 * before any inflate call or any read of context, because the config is lateinit.
 */
package app.preload

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.annotation.LayoutRes
import com.ralroza.lib_preloader.core.PreloadException
import app.context3.ViewPreloadReport
import app.context3.ViewPreloader
import registry.PreloadRegistry
import java.util.LinkedList
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

object PreLoader {

    /**
     * Set through setPreLoadConfig; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @SuppressLint("StaticFieldLeak")
    private lateinit var preLoadConfig: PreloadConfig


    /**
     * layout name -> stack of preloaded view ids (each registered once via [preload])
     */
    private val layoutIdsByName = ConcurrentHashMap<String, LinkedList<Int>>()

    /**
     * [registry id] -> preloaded view wrapper
     */
    private val viewsById = ConcurrentHashMap<Int, ViewPreloader>()

    /**
     * Delegates to the config, so it also requires setPreLoadConfig to have run first.
     */
    val context: Context get() = preLoadConfig.context

    fun inflateWithPreload(
        context: Context, layoutRes: Int,
        root: ViewGroup?, attachToRoot: Boolean,
        timeOutTime: Long? = null
    ): View? {
        return this.preloadInflate(
            context,
            null,
            layoutRes,
            root,
            attachToRoot,
            timeOutTime
        )
    }

    /**
     * Inflates with no parent and no attaching, the same as passing null and false to the full
     * overload.
     */
    fun inflateWithPreload(context: Context, layoutRes: Int, timeOutTime: Long? = null): View? {
        return inflateWithPreload(
            context,
            layoutRes,
            null,
            false,
            timeOutTime
        )
    }


    /**
     * Either activity or inflater supplies the context, and activity wins when both are given; if
     * neither yields one, nothing is inflated, no report is sent and null is returned.
     */
    private fun preloadInflate(
        activity: Context?,
        inflater: LayoutInflater?,
        @LayoutRes layoutRes: Int,
        root: ViewGroup?,
        attachToRoot: Boolean,
        spTimeout: Long?
    ): View? {
        var result: View? = null
        val start = System.currentTimeMillis()
        val ctx = activity ?: inflater?.context

        if (ctx != null) {
            // A resource that cannot be resolved yields an empty name, which preload never
            // records, so the lookup below finds no id.
            val layoutName = try {
                ctx.resources.getResourceEntryName(layoutRes)
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
            var viewResId: Int
            // pop takes the head while preload appends to the tail, so ids come out in
            // registration order: two preloads of one layout queue [a, b] and the first inflate
            // gets a. The value -1 marks that nothing was queued.
            viewResId = if (layoutIdsByName.containsKey(layoutName)) {
                val ids = layoutIdsByName[layoutName] ?: LinkedList()
                if (ids.size > 0) ids.pop() else -1
            } else (-1)


            var preloadInfo = ""
            var preloadErrorCode = 0

            // -20000 records that no preload id was queued for this layout, so the fallback
            // inflate below always runs.
            if (viewResId == -1) {
                preloadErrorCode = -20000
                preloadInfo = "no preload id"
            } else {
                val slotMap = PreloadRegistry.slotMapFor(viewResId)
                try {
                    // A null per-call timeout falls back to the config default, which the builder
                    // sets to 500 unless changed.
                    val timeOut = spTimeout ?: preLoadConfig.defaultMaxGetPreloadTime
                    // slotMapFor may give null, which leaves resumeResult null and sends the
                    // attempt to the -4 branch below.
                    val resumeResult = slotMap?.get(timeOut)
                    val isDark = this.isDarkMode(ctx)

                    // The view was inflated with the dark mode and language captured at preload
                    // time; if either changed since, for example after a switch to night mode, its
                    // resources would not match the current ones, so it is rejected with -4.
                    if (resumeResult != null && isDark == resumeResult.isDarkContext && language == resumeResult.currentLang) {
                        // 防止外部使用Activity Context , 先强制更换View 的Context
                        viewsById[viewResId]?.context?.baseContext = ctx
                        // 由于前面只是代理了Context,Inflater仍然是预加载创建的
                        // 所以要将这个Inflater的Context更换为我们正在使用的Context
                        resumeResult.applyInflateContext(ctx)
                        result = resumeResult.attachView(root, attachToRoot)
                    } else {
                        preloadErrorCode = -4
                        preloadInfo = "context theme has changed"
                    }
                } catch (e: PreloadException) {
                    // A PreloadException carries its own error code, while any other exception is
                    // reported as -3; both keep the exception message when it has one.
                    preloadErrorCode = e.errorCode
                    preloadInfo = e.message ?: preloadInfo
                } catch (e: Exception) {
                    preloadInfo = e.message ?: preloadInfo
                    preloadErrorCode = -3
                }
            }


            // preloadTimeCost covers only the lookup and wait, measured from method entry;
            // renderTimeCost below adds the time of the fallback inflate.
            val resumeTimeCost = System.currentTimeMillis() - start
            val resumeReport = ViewPreloadReport(
                layoutName, resumeTimeCost, (result != null),
                preloadErrorCode, preloadInfo
            )

            // 如果没有取到预加载 则正常实例化
            if (result == null) {
                // A caller-supplied inflater is preferred; otherwise one is created from the
                // resolved context.
                result = inflater?.inflate(layoutRes, root, attachToRoot)
                    ?: LayoutInflater.from(ctx).inflate(layoutRes, root, attachToRoot)
                resumeReport.renderTimeCost = System.currentTimeMillis() - start

                if (preloadErrorCode != -20000) {
                    val info =
                        "$layoutName preload failed, preloadTimeCost:${resumeReport.preloadTimeCost}" +
                                "ms totalTimeCost:${resumeReport.renderTimeCost}ms " +
                                "errorCode:${resumeReport.errorCode} errorMsg:${resumeReport.errorMsg}"
                }
            } else {
                val info = "$layoutName preload success " +
                        resumeReport.preloadTimeCost + "ms"
            }

            // 释放被预加载过的
            viewsById.remove(viewResId)

            // By this point the wrapper for the popped id has been removed from viewsById whether
            // or not its view was used, so each preloaded id is tried only once; the listener is
            // read from the config on every attempt that had a context, whether it succeeded or
            // not.
            this.preLoadConfig.preloadResultListener?.onResult(resumeReport)
        }

        return result
    }

    fun inflateWithPreload(
        inflater: LayoutInflater,
        layoutRes: Int,
        root: ViewGroup?,
        attachToRoot: Boolean,
        timeOutTime: Long? = null
    ): View? {
        return this.preloadInflate(
            null,
            inflater,
            layoutRes,
            root,
            attachToRoot,
            timeOutTime
        )
    }


    // 用预加载的布局替换ViewStub, 没有预加载时正常inflate
    fun inflateViewStub(container: ViewStub, layoutRes: Int, timeOutTime: Long? = null): View? {
        // Stays null when the stub has no ViewGroup parent, for example after the stub was already
        // inflated and removed from its parent.
        var res: View? = null
        container.parent?.let { parent ->
            (parent as? ViewGroup)?.let { pg ->
                inflateWithPreload(
                    container.context,
                    layoutRes,
                    pg,
                    false,
                    timeOutTime
                )?.let {
                    // inflateWithPreload was called with attachToRoot false, so the view is
                    // attached here in the stub's place.
                    this.replaceStub(it, pg, container)
                    res = it
                } ?: run {
                    // 没有预加载
                    container.layoutResource = layoutRes
                    // ViewStub.inflate replaces the stub with the inflated layout in its parent.
                    res = container.inflate()
                }
            }
        }
        return res
    }


    /**
     * Must be called before any other use of this object that reaches the config.
     */
    fun setPreLoadConfig(preLoadConfig: PreloadConfig) {
        this.preLoadConfig = preLoadConfig
    }


    private fun isDarkMode(context: Context): Boolean {
        // uiMode packs several fields; masking keeps only the night bits, e.g. 0x21 and 0x30 gives
        // 0x20, which equals UI_MODE_NIGHT_YES, so the result is dark.
        return (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
                Configuration.UI_MODE_NIGHT_YES
    }

    private val language: String
        get() {
            var locale: Locale? = null
            // From API 24 the first entry of the default LocaleList is the top language in the
            // user's list; older releases only offer Locale.getDefault().
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val list = LocaleList.getDefault()
                if (list.size() > 0) locale = list[0]
            }
            if (locale == null) locale = Locale.getDefault()
            // Only the language code is compared, so en-US and en-GB count as the same language.
            return if (locale != null) locale.language ?: "" else ""
        }

    fun preload(
        context: Context, @LayoutRes layoutRes: Int, parent: ViewGroup? = null
    ) {
        // Dark mode and language are captured now and checked again when the view is claimed.
        val inflatedLayout = ViewPreloader(
            context,
            layoutRes,
            isDarkMode(context),
            language,
            parent
        )


        // Registration happens before the name check, so a layout whose name cannot be resolved
        // still gets a slot that no inflate call will look up.
        val slotId = PreloadRegistry.register(inflatedLayout)
        var layoutName:String
        try {
            layoutName = context.resources.getResourceEntryName(layoutRes)
        } catch (e: Exception) {
            e.printStackTrace()
            layoutName = ""
        }
        if (TextUtils.isEmpty(layoutName)) return

        // Ids for one layout build up in call order, one per preload call, and are used up one per
        // inflate.
        if (!layoutIdsByName.containsKey(layoutName)) layoutIdsByName[layoutName] =
            LinkedList()

        layoutIdsByName[layoutName]?.add(slotId)
        viewsById[slotId] = inflatedLayout
    }

    /**
     * Keeps the stub's index and layout params so the replacement sits where the stub was with the
     * same sizing; removeViewInLayout skips the layout request that removeView would make, and
     * addView then requests one.
     */
    fun replaceStub(layout: View, parent: ViewGroup, stub: ViewStub) {
        val layoutParams = stub.layoutParams
        val index = parent.indexOfChild(stub)

        parent.removeViewInLayout(stub)
        parent.addView(layout, index, layoutParams)
    }
}
