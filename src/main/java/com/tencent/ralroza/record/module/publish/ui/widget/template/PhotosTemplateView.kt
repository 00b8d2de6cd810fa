/*
 * Shows a list of templates that is loaded once in a background coroutine and handed back to the
 * main thread. When the list is loaded or a template is applied, each entry's isSelected flag is
 * set by comparing its templateId with the chosen template's id, and then the adapter is
 * refreshed. The init flag lets only the first doRefresh call start a fetch. Leaving the window
 * cancels that fetch. Clicks on a template are logged and recorded on the shared publish report.
 */
package com.tencent.ralroza.record.module.publish.ui.widget.template

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.torlalin.ThreadUtils2.runOnMainThread
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.record.report.PublishReport
import com.tencent.ralroza.record.report.RecordReport
import com.tencent.ralroza.ugcpreview.UgcPreviewPresenter
import com.belrinor.singpal.R
import service.ServiceLocator2
import vip.effect.VipSelectCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.model2.TemplateInfo

/**
 * 模版view
 * 该控件内部，有对应的请求逻辑，请求模版数据集合并刷新列表
 */
class PhotosTemplateView : AbstractTemplateView {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private val viewCache: MutableMap<Int, View> = mutableMapOf()

    var getTemplateJob: Job? = null

    /**
     * The template id and VIP flag are recorded on the shared PUBLISH report before report() is
     * called.
     */
    override fun onTemplateSelected(templateId: Long, templateName: String?, templateIndex: Int, isVipRes: Boolean) {
        LogUtil.i(TAG, "clickTemplate：templateId=$templateId ,  templateName=$templateName , templateIndex=$templateIndex, isVipRes=$isVipRes")
        val publishReport: PublishReport = RecordReport.PUBLISH
        publishReport.reportTemplateClick(templateId, isVipRes)
        publishReport.report()
    }

    /**
     * The cache is checked first. Only non-null findViewById results are stored, so an id that is
     * not found is searched again on every call.
     */
    fun findCachedView(id: Int): View? {
        return viewCache[id] ?: findViewById<View>(id)?.apply {
            viewCache[id] = this
        }
    }

    fun cancelUIDispatcher() {
        LogUtil.i(TAG, "doCancelUIDispatcher")
        dispatcher.cancel()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun doRefresh(isGetCache: Boolean) {
        // Only the first call fetches. While init stays true, later calls do nothing, even when
        // they pass a different isGetCache.
        if (!init) {
            init = true
            // Cancelling any earlier job stops two fetches from both writing the list.
            getTemplateJob?.cancel()
            // The fetch runs on Dispatchers.Default because the launch context overrides the Main
            // scope; setTemplateList is switched back to the main thread.
            getTemplateJob = CoroutineScope(Dispatchers.Main).launch(Dispatchers.Default) {
                // A null result ends the coroutine and leaves the current list as it is.
                val templateInfos = ServiceLocator2.get<UgcPreviewPresenter>().getCachedTemplates(isGetCache) ?: return@launch
                withContext(Dispatchers.Main) {
                    setTemplateList(templateInfos)
                }
            }

        }
    }

    inline fun withRecyclerView(block: (RecyclerView) -> Unit) {
        // The cast throws if mRecycleView is missing or is not a RecyclerView.
        block(findCachedView(R.id.mRecycleView) as RecyclerView)
    }

    var tabSelected: Boolean = false
        set(value) {
            field = value
            // If the adapter does not exist yet, the value is only stored.
            mAdapter?.setSelectEnabled(value)
        }

    @SuppressLint("NotifyDataSetChanged")
    fun notifyApplyTemplate(templateId: Long) {
        templateDataList.forEach {
            // Every entry whose id matches becomes selected. An id that is not in the list clears
            // all selections.
            it.isSelected = it.item.templateId == templateId
        }
        // The list is changed on the caller's thread, but the adapter is only notified on the main
        // thread.
        runOnMainThread {
            mAdapter?.notifyDataSetChanged()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setTemplateList(list: List<TemplateInfo>) {
        templateDataList.clear()
        templateDataList.addAll(list)

        templateDataList.forEach { selectModel ->
            val selectTemplate = PreviewTemplateManager.instance.templateInfo
            val templateId = selectTemplate?.templateId
            // If no template is being previewed, templateId is null, so every entry ends up
            // unselected.
            selectModel.isSelected = templateId != null && selectModel.item.templateId == templateId
        }
        mAdapter?.notifyDataSetChanged()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // This keeps a pending fetch from calling setTemplateList on a detached view.
        getTemplateJob?.cancel()
    }

    fun setVipResourceCheckListener(listener: VipSelectCallback?) {
        // The listener is kept here and also passed to the adapter, if one exists.
        vipResListener = listener
        mAdapter?.setVipPresenter(listener)
    }

    companion object {
        private const val TAG = "PhotosTemplateView"
    }
}
