/*
 * Shows a list of templates in a RecyclerView and starts a full download when an entry is clicked,
 * or when it is bound while selected and not yet downloaded. Selection is not kept in the adapter.
 * It lives in each TemplateInfo's isSelected flag, so findSelectedTemplate, setSelectedIndex, the
 * click handler and the view holder all read and write the same shared entries. Download callbacks
 * are posted to a worker handler, where they update the matching entry's downloadStatus. For a
 * selected entry that finished, they hand the result to PreviewTemplateManager and notify it
 * inside the coroutine scope. Before the select listener is told of a choice, selectTemplate
 * decides whether the VIP presenter must ask the user to subscribe.
 */
package com.tencent.ralroza.record.module.publish.ui.widget.template

import app.account.AccountFacade
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.module.record.template.MvTemplateData
import com.tencent.karaoke.module.record.vip.VipResourceType
import com.tencent.ralroza.audio.template.model.DownloadTaskStatus
import com.tencent.ralroza.audio.template.model.TempDownloadStrategy
import com.tencent.ralroza.lib_common_ui.widget.ColorProgressBar
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.CornerAsyncImageView
import com.tencent.ralroza.ugcpreview.UgcPreviewPresenter
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import service.ServiceLocator2
import app.model2.TemplateDownloadListener
import app.model2.TemplateInfo
import vip.effect.SubscribeCallback
import vip.effect.VipSelectCallback as VipPresenter

/**
 * The scope is used only to launch the PreviewTemplateManager change notifications after a
 * download succeeds or fails.
 */
class VideoTemplateAdapter(private val scope: CoroutineScope, lyricTemplateDataList: List<TemplateInfo>) :
    RecyclerView.Adapter<VideoTemplateAdapter.TemplateViewHolder?>(), TemplateDownloadListener {
    /**
     * The caller's list is held directly, and its entries' isSelected and downloadStatus fields
     * are changed in place.
     */
    private val dataList = lyricTemplateDataList

    private var templateSelectListener: OnTemplateSelectListener? = null
    private var vipPresenter: VipPresenter? = null
    /**
     * This only records the last value given to setSelectEnabled, so that method can act on a
     * change and skip repeats.
     */
    private var selectEnabled: Boolean = false

    companion object

    /**
     * 用于同步presenter中的index变化，然后将其刷新到UI
     */
    fun syncSelectionWithPreview() {
        val selectedTemplate = findSelectedTemplate()
        // If nothing is selected, nothing happens. For example, if row 2 is selected and the
        // preview shows the template in row 5, row 5 becomes selected and only rows 2 and 5 are
        // redrawn.
        selectedTemplate?.let { (oldSelectedIndex, _) ->
            if (selectedTemplate.second.item.id == PreviewTemplateManager.instance.templateInfo?.templateId) {
                return
            }
            val index = dataList.indexOfFirst {
                it.item.id == PreviewTemplateManager.instance.templateInfo?.templateId
            }
            setSelectedIndex(index)

            notifyItemChanged(oldSelectedIndex)
            notifyItemChanged(index)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TemplateViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.template_effect_item, parent, false)
        itemView.setOnClickListener {
            // The position comes from the tag written in bind, so a click only works on a row that
            // has already been bound.
            val pos = itemView.tag as Int
            val data = dataList[pos]

            LogUtil.i(
                "PhotosTemplateAdapter",
                "on click template ${data.item.id}, status: ${data.downloadStatus}"
            )
            // The VIP check runs before the download starts and before the listener hears of the
            // selection.
            selectTemplate(data)
            // A new download is requested for every status except downloading, including entries
            // already marked as a success.
            if (data.downloadStatus != DownloadTaskStatus.STATUS_DOWNLOADING) {
                getDownloadManager().startDownload(
                    data,
                    TempDownloadStrategy.FULL,
                    this
                )
            }
            // Marking the entry as downloading makes the next bind show the progress bar instead
            // of the download icon.
            if (data.downloadStatus == DownloadTaskStatus.STATUS_DOWNLOAD_NONE) {
                data.downloadStatus = DownloadTaskStatus.STATUS_DOWNLOADING
            }

            setSelectedIndex(pos)
            templateSelectListener?.onTemplateSelected(
                data.item.id,
                data.item.name,
                pos,
                data.item.isVip
            )
            // Every row is refreshed because the previously selected row is not tracked here.
            notifyDataSetChanged()
        }

        return TemplateViewHolder(itemView, this)
    }

    override fun onBindViewHolder(holder: TemplateViewHolder, position: Int) {
        val data = dataList[position]
        holder.bind(data, position)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun release() {
        // After this the select listener is cleared, but vipPresenter is kept.
        getDownloadManager().applyTemplate(this)
        this.templateSelectListener = null
    }

    /**
     * The service is looked up again on every call; no instance is cached in the adapter.
     */
    fun getDownloadManager() = ServiceLocator2.getService(UgcPreviewPresenter::class)

    /**
     * Returns the first selected entry with its index, or null when the list is empty or nothing
     * is selected.
     */
    fun findSelectedTemplate(): Pair<Int, TemplateInfo>? {
        for (i in dataList.indices) {
            if (dataList[i].isSelected) {
                return Pair(i, dataList[i])
            }
        }
        return null
    }

    override fun onDownloadProgress(
        templateId: Long,
        info: TemplateInfo,
        progress: Int,
        strategy: TempDownloadStrategy
    ) {
        // Progress is only logged; the row's progress bar is shown or hidden by status, never
        // filled from this value.
        LogUtil.i(
            "PhotosTemplateAdapter",
            "onDownloadProgress-templateId:" + templateId + ", info:" + info + ", progress:" + progress + ", strategy:" + strategy + " "
        )
    }

    override fun onDownloadError(
        templateId: Long,
        info: TemplateInfo,
        reason: String?,
        strategy: TempDownloadStrategy
    ) {
        LogUtil.i(
            "PhotosTemplateAdapter",
            "onDownloadError-templateId:" + templateId + ", info:" + info + ", reason:" + reason + ", strategy:" + strategy + " "
        )
        ToastUtils.showShortRes(R.string.download_template_failed)
        // The list changes are posted to the worker handler, so they run there rather than inside
        // this callback.
        KaraokeProvider.getWorkerHandler().post {
            onDownloadFailed(info)
        }
    }

    private fun onDownloadFailed(info: TemplateInfo) {
        // For example, if template 7 fails while the preview shows template 3, entry 7 goes back
        // to the download icon and is deselected, while entry 3 becomes selected again.
        for (item in dataList) {
            if (item.item?.id == info.item?.id) {
                // Resetting to none lets a later click start the download again.
                item.downloadStatus = DownloadTaskStatus.STATUS_DOWNLOAD_NONE
                item.isSelected = false
            }
            // fall back to the template the preview is currently showing
            if (item.item?.id == PreviewTemplateManager.instance.templateInfo?.templateId) {
                item.isSelected = true
                scope.launch {
                    PreviewTemplateManager.instance.doNotifyTemplateChanged()
                }
            }
        }
        notifyDataSetChanged()
    }

    override fun onDownloadSuccess(
        templateId: Long,
        info: TemplateInfo,
        template: Any,
        strategy: TempDownloadStrategy
    ) {
        LogUtil.i(
            "PhotosTemplateAdapter",
            "onDownloadSuccess-templateId:" + templateId + ", info:" + info + ", template:" + template + ", strategy:" + strategy + " "
        )
        KaraokeProvider.getWorkerHandler().post {
            onDownloadSucceeded(info, template)
        }
    }

    private fun onDownloadSucceeded(info: TemplateInfo, template: Any) {
        // An entry that finishes while unselected is only marked successful; only a selected one
        // is pushed into the preview.
        for (item in dataList) {
            if (item.item?.id == info.item?.id) {
                item.downloadStatus = DownloadTaskStatus.STATUS_DOWNLOAD_SUCCESS
                if (item.isSelected) {
                    PreviewTemplateManager.instance.resource = info
                    // The template object is expected to be an MvTemplateData. It is assigned here
                    // and again inside the coroutine after selectTemplate runs.
                    PreviewTemplateManager.instance.templateInfo = template as MvTemplateData
                    scope.launch {
                        // This repeats the VIP check for the downloaded template before the
                        // preview is told it changed.
                        selectTemplate(info)
                        PreviewTemplateManager.instance.templateInfo = template as MvTemplateData
                        PreviewTemplateManager.instance.doNotifyTemplateChanged()
                    }
                }
            }
        }
        notifyDataSetChanged()
    }

    fun setSelectedIndex(index: Int) {
        // Every entry's flag is rewritten, so an index outside the list, such as -1, leaves
        // nothing selected.
        for ((i, data) in dataList.withIndex()) {
            data.isSelected = (i == index)
        }
    }

    fun setSelectEnabled(enabled: Boolean) {
        // Enabling first aligns the selection with the preview and then re-runs the VIP check for
        // it. Disabling only refreshes the VIP presenter.
        if (selectEnabled != enabled) {
            if (enabled) {
                // 切换了当前状态，那么永远选择第一个就可以了
                syncSelectionWithPreview()
                // This takes the first selected entry, or null when none is selected.
                val selectedTemplate = dataList.filter { it.isSelected }.getOrNull(0)
                selectedTemplate?.let {
                    selectTemplate(it)
                }
            } else {
                vipPresenter?.onRefresh()
            }
        }
        selectEnabled = enabled
    }

    /**
     * The listener is kept so that bind can start a download that reports back to the adapter.
     */
    class TemplateViewHolder(itemView: View, private val downloadListener: TemplateDownloadListener) :
        RecyclerView.ViewHolder(itemView) {
        fun bind(data: TemplateInfo, pos: Int) {
            itemView.findViewById<View>(R.id.view_checked)
                .setVisibility(if (data.isSelected) View.VISIBLE else View.INVISIBLE)

            val textColor: Int = if (data.isSelected) {
                R.color.sound_effect_text_select
            } else {
                R.color.sound_effect_text_unselect
            }
            val tf: Typeface = if (data.isSelected) {
                Typeface.defaultFromStyle(Typeface.BOLD)
            } else {
                Typeface.defaultFromStyle(Typeface.NORMAL)
            }
            itemView.findViewById<TextView>(R.id.tv).setTypeface(tf)
            itemView.findViewById<TextView>(R.id.tv)
                .setTextColor(itemView.resources.getColor(textColor))
            // A cover starting with http is loaded as an image URL. Any other value is parsed as
            // an integer for setImage, and text that is not a number gives 0.
            val hasCover = data.item?.coverUrl?.startsWith("http") == true
            val imageView = itemView.findViewById<CornerAsyncImageView>(R.id.iv)
            if (hasCover) {
                imageView.setAsyncImage(data.item?.coverUrl)
            } else {
                val color = data.item?.coverUrl?.toIntOrNull() ?: 0
                imageView.setImage(color)
            }
            itemView.findViewById<CornerAsyncImageView>(R.id.iv)
                .setCorner(DisplayUtil.dipToPx(12).toFloat())

            val nameView = itemView.findViewById<TextView>(R.id.tv)
            nameView.setText(data.item?.name)
            // The download area is hidden only on success. Inside it, the icon shows for none and
            // the progress bar for downloading.
            itemView.findViewById<FrameLayout>(R.id.downloadLayout)
                .setVisibility(if (data.downloadStatus == DownloadTaskStatus.STATUS_DOWNLOAD_SUCCESS) View.GONE else View.VISIBLE)
            itemView.findViewById<ImageView>(R.id.downloadIconImageView)
                .setVisibility(if (data.downloadStatus == DownloadTaskStatus.STATUS_DOWNLOAD_NONE) View.VISIBLE else View.GONE)
            itemView.findViewById<ColorProgressBar>(R.id.downloadProgressBar)
                .setVisibility(if (data.downloadStatus == DownloadTaskStatus.STATUS_DOWNLOADING) View.VISIBLE else View.GONE)
            // The click listener reads this tag to find which entry was tapped.
            itemView.tag = pos
            // A selected entry that has not been downloaded starts its download as soon as it is
            // displayed, without waiting for a click.
            if (data.isSelected && data.downloadStatus == DownloadTaskStatus.STATUS_DOWNLOAD_NONE) {
                ServiceLocator2.getService(UgcPreviewPresenter::class).startDownload(
                    data,
                    TempDownloadStrategy.FULL,
                    downloadListener
                )
            }

            if (data.item.isVip) {
                itemView.findViewById<ImageView>(R.id.vipLabelImageView).visibility = View.VISIBLE
            } else {
                itemView.findViewById<ImageView>(R.id.vipLabelImageView).visibility = View.GONE
            }
        }
    }

    fun selectTemplate(data: TemplateInfo) {
        // A VIP template opens a subscription for a user who is not VIP; every other case
        // refreshes the presenter. With no presenter set, nothing happens.
        if (data.item.isVip && !AccountFacade.isCurrentUserVip()) {
            vipPresenter?.subscribe(VipResourceType.TEMPLATE, data.item.name ?: "", VipSelectCallback())
        } else {
            vipPresenter?.onRefresh()
        }
    }

    fun setTemplateSelectListener(templateSelectListener: OnTemplateSelectListener?) {
        this.templateSelectListener = templateSelectListener
    }

    fun setVipPresenter(vipPresenter: VipPresenter?) {
        this.vipPresenter = vipPresenter
    }

    /**
     * Told about a selection after a click, with the entry's id, name, row and VIP flag.
     */
    interface OnTemplateSelectListener {
        fun onTemplateSelected(templateId: Long, templateName: String?, pos:Int, isVip: Boolean)
    }

    /**
     * All three methods are empty, so the outcome of a subscription never changes the adapter's
     * selection or download state.
     */
    private class VipSelectCallback : SubscribeCallback {
        override fun resetNoneVipSelect() {

        }
        override fun subscribeSuccess() {

        }

        override fun subscribeFail() {

        }

    }
}
