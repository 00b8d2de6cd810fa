package preload

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import app.jump.EventListener
import services.BasePresenter

/**
 * Presenter for the preload screen. It shows tabs or empty and error states, runs preload tasks
 * and inflates layouts.
 */
interface PreloadView : BasePresenter<PreloadLoginView> {
    fun init()

    fun launchActivity(context: Context)

    fun showEmpty()

    fun showError()

    fun showTabs(msg: String, tabs: List<MergedXmlBean>)

    fun setLoadingVisible(boolean: Boolean)

    fun bindModel(eventListener: EventListener)

    fun openScheme(context: Context, data: String)

    /**
     * The task map may be null. Scenes map each key to an array of strings.
     */
    fun setPreloadData(
        bean: MutableMap<String, AbstractInitTask>?,
        scenes: Map<String, Array<String>>
    )

    fun onPreloadDone()

    fun hideLoading()

    fun setPresenter(target: ActivityTarget?)

    /**
     * A null timeout is passed through to the implementation unchanged.
     */
    fun inflateView(
        sync: LayoutInflater,
        layoutId: Int,
        parent: ViewGroup?,
        attachToRoot: Boolean,
        timeoutInMs : Long?
    ): View

    fun inflateViewInContext(context: Context, layoutId: Int,timeoutInMs : Long?): View

    fun inflateStub(stub: ViewStub, layoutId: Int, timeoutInMs : Long?): View

    /** The main page's window gained focus for the first time. */
    fun onFirstWindowFocus()

    /** The launch counts as complete (the main page is shown and measured). */
    fun onLaunchComplete()

    /** Runs the task on the main thread once the start step that asks for it has run. */
    fun runWhenReady(task: Runnable)
}
