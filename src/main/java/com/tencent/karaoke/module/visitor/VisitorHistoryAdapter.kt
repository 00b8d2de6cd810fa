/*
 * Shows a list of visitors: each bind fills a row's name, relative visit time and click action,
 * then starts a coroutine that loads the avatar. ImageLoader's callback is bridged into that
 * coroutine through loadDrawable. When the account is not recently validated, rows from position 3
 * on hide the name, open the full visitor web page on click and get a blurred avatar, and at most
 * six rows are shown. Avatar jobs are kept per holder so a rebind cancels the earlier load.
 * Detaching the list from the window cancels every pending load.
 */
package com.tencent.karaoke.module.visitor

import app.account.AccountFacade
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tencent.VisitorContext
import com.tencent.base.Global
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.util.TimeFormatUtil
import com.lordaren.base.util.DrawableUtil
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import app.imageloader.ImageLoader
import imageoptions.ImageOptions
import kotlinx.android.synthetic.main.visitor_history_item.*
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.device.LanguageUtil
import router.Router
import app.audio.GlobalRuntime
import service.ServiceLocator
import app.url.EvvivoUrlConfig
import url.URLUtil as UrlUtil
import user.page.UserPageView
import visitor.VisitorItem
import app.ralroza.webservice.WebBridge
import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArrayList

class VisitorHistoryAdapter(context: Context) : RecyclerView.Adapter<VisitorViewHolder>() {

    private var context: Context = context
    /**
     * addVisitors only appends to this list, so rows already shown keep their positions.
     */
    private val visitorItems = CopyOnWriteArrayList<VisitorItem>()
    /**
     * Launches here move to IO to load the image and return to Main for each view update.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    /**
     * One pending avatar load per holder. Because holders are recycled, keying by holder lets a
     * rebind cancel a load that would otherwise put the previous row's avatar into it.
     */
    private val avatarJobs = HashMap<VisitorViewHolder, Job>()

    var actionListener: VisitorCallback? = null

    companion object {
        /**
         * Reports the click, opens the visitor list page in a web activity with the given fromPage
         * value, and then tells actionListener.
         */
        fun onMoreVisitorsClick(
            index: Int,
            it: VisitorItem,
            adapter: VisitorHistoryAdapter,
            view: View
        ) {
            VisitorContext.getInstance().reportVisitorClick(ServiceLocator.getService(UserPageView::class).unreadCount, index, it.userinfo.uid)

            val bundle = Bundle()
            bundle.putString("url", EvvivoUrlConfig.getVisitorListUrl(true, fromPage = 5491))

            KaraokeProvider.getReporter().visitorReporter.reportMoreVisitorsClick()
            ServiceLocator.getInstance().getService(WebBridge::class.java).startWebActivity(adapter.context, bundle)

            adapter.actionListener?.onVisit()
        }

        fun onProfileClick(
            index: Int,
            it: VisitorItem,
            adapter: VisitorHistoryAdapter,
            view: View
        ) {
            VisitorContext.getInstance().reportVisitorClick(ServiceLocator.getService(UserPageView::class).unreadCount, index, it.userinfo.uid)
            Router.getInstance().build("/page_userinfo/profile").withLong("uid", it.userinfo.uid).navigation(adapter.context)

            adapter.actionListener?.onVisit()
        }

        /**
         * Identical to onProfileClick except the reported index is one-based: the row at position
         * 0 is reported as 1.
         */
        fun onProfileClickWithReport(
            index: Int,
            it: VisitorItem,
            adapter: VisitorHistoryAdapter,
            view: View
        ) {
            VisitorContext.getInstance().reportVisitorClick(ServiceLocator.getService(UserPageView::class).unreadCount, index + 1, it.userinfo.uid)
            Router.getInstance().build("/page_userinfo/profile").withLong("uid", it.userinfo.uid).navigation(adapter.context)

            adapter.actionListener?.onVisit()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VisitorViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.visitor_history_item, parent, false)
        return VisitorViewHolder(view)
    }

    /**
     * The click action is chosen in order: validated opens the profile with a one-based report;
     * otherwise position 3 or more gets the full-list action; otherwise the plain profile. For
     * example, unvalidated at position 4 gets the full-list action, and the name set two lines
     * earlier is replaced by the placeholder with its style reset.
     */
    override fun onBindViewHolder(holder: VisitorViewHolder, position: Int) {
        val item = visitorItems[position]
        holder.setVisitorItem(item)
        holder.name?.setText(item.userinfo.nick)
        holder.name?.setVipByAuthorMap(item.userinfo.mapAuth)
        holder.desc
            ?.setText(TimeFormatUtil.formatFriendlyTime(item.timestamp, LanguageUtil.isChineseLocale(context)))
        holder.containerView.setOnClickListener(
            if (AccountFacade.isRecentlyValidated()) {
                View.OnClickListener { view ->
                    onProfileClickWithReport(position, item, this, view)
                }
            } else if (position >= 3) {
                holder.name?.setText(context.getString(R.string.visitor_list_visitor))
                holder.name?.resetStyle()

                View.OnClickListener { view ->
                    onMoreVisitorsClick(position, item, this, view)
                }
            } else {
                View.OnClickListener { view ->
                    onProfileClick(position, item, this, view)
                }
            }
        )

        // Cancelling before relaunching means only the load for the item bound last can write into
        // this holder.
        avatarJobs.remove(holder)?.cancel()
        val url = UrlUtil.getDefaultAvatarUrl(item.userinfo.uid, item.userinfo.lTimestamp)
        // With no URL no load starts, and the avatar view is left as it already was.
        if (url.isNullOrEmpty()) return
        avatarJobs[holder] = scope.launch(Dispatchers.IO) {
            // A failed load yields null and ends the job without touching the view.
            val drawable = loadDrawable(url) ?: return@launch
            if (AccountFacade.isRecentlyValidated()) {
                withContext(Dispatchers.Main) {
                    holder.avatar?.setImageDrawable(drawable)
                }
            } else if (position >= 3) {
                // Entries from the fourth on get a blurred avatar
                val drawableMask = DrawableUtil.drawableToBitmap(
                    drawable,
                    DisplayUtil.dipToPx(48f),
                    DisplayUtil.dipToPx(48f)
                )
                val drawableBlur = DrawableUtil.blurBitmap(
                    GlobalRuntime.getContext(),
                    drawableMask,
                    DisplayUtil.dipToPx(20f)
                )
                withContext(Dispatchers.Main) {
                    holder.avatar?.setImageDrawable(BitmapDrawable(GlobalRuntime.getResources(), drawableBlur))
                }
            } else {
                withContext(Dispatchers.Main) {
                    holder.avatar?.setImageDrawable(drawable)
                }
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The list leaves the window when its screen closes: pending avatar loads are dropped,
        // and a list shown again rebinds its rows, which loads them anew.
        recyclerView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            // Reattaching rebinds every row, which restarts the avatar loads dropped at detach.
            override fun onViewAttachedToWindow(v: View) = notifyDataSetChanged()
            override fun onViewDetachedFromWindow(v: View) {
                // cancelChildren stops the loads but leaves the scope active; cancelling the scope
                // itself would stop any later launch from running.
                scope.coroutineContext.cancelChildren()
                avatarJobs.clear()
            }
        })
    }

    /**
     * Suspends until one of the two callbacks completes the deferred. Success gives the loaded
     * drawable and failure gives null; if neither callback fires, the caller waits until its job
     * is cancelled.
     */
    private suspend fun loadDrawable(url: String): Drawable? {
        val deferred = CompletableDeferred<Drawable?>()
        ImageLoader.getInstance().preloadImage(Global.getContext(), url, null, object : ImageLoader.ImageLoadListener {
            override fun onImageLoaded(url: String?, drawable: Drawable?, options: ImageOptions?, obj: Any?) {
                deferred.complete(drawable)
            }
            override fun onImageLoadFail(url: String?, exception: ImageLoader.ImageException?, options: ImageOptions?) {
                deferred.complete(null)
            }
        })
        return deferred.await()
    }

    override fun getItemCount(): Int {
        // Unvalidated accounts see at most six rows: ten items give 6 and four items give 4.
        return if (AccountFacade.isRecentlyValidated()) visitorItems.size
        else if (visitorItems.size < 6) visitorItems.size
        else 6
    }

    fun addVisitors(newItems: ArrayList<VisitorItem>?) {
        if (newItems == null) return
        // The row count is read before adding, so it is the index of the first new row.
        val insertIndex = itemCount
        visitorItems.addAll(newItems)
        // The inserted count is taken from the capped row count. Unvalidated with 4 items, adding
        // 5 gives insertIndex 4 and itemCount 6, so only 2 rows are reported inserted; with 6 or
        // more items already present, the count is 0.
        notifyItemRangeInserted(insertIndex, itemCount - insertIndex)
    }
}
