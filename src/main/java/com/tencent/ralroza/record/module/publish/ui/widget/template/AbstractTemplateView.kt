/*
 * Base frame view that inflates the template layout and shows templateDataList in a horizontal
 * RecyclerView through a VideoTemplateAdapter. The view registers itself as the adapter's
 * template-select listener and passes vipResListener as its VIP presenter. On detach it releases
 * the adapter. findCachedViewById memoizes view lookups by id, and initView uses it to reach the
 * RecyclerView.
 */
package com.tencent.ralroza.record.module.publish.ui.widget.template

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.IdRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belrinor.singpal.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import app.model2.TemplateInfo
import vip.effect.VipSelectCallback

/**
 * 预览页模板通用方法
 * 1.实现布局
 */
abstract class AbstractTemplateView : FrameLayout,
    VideoTemplateAdapter.OnTemplateSelectListener {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Property initializers run before this body, so dispatcher already holds a Main scope
        // when initView passes it to the adapter.
        initView()
    }

    var mAdapter: VideoTemplateAdapter? = null

    private val cachedViews = mutableMapOf<Int, View>()
    /**
     * The same list instance is handed to the adapter in initView.
     */
    val templateDataList: MutableList<TemplateInfo> = mutableListOf()

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.preview_templates_layout, this, true)

        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        // Throws if the inflated layout has no mRecycleView, because of the !!.
        findCachedViewById<RecyclerView>(R.id.mRecycleView)!!.layoutManager = layoutManager

        mAdapter = VideoTemplateAdapter(dispatcher, templateDataList).also {
            it.setTemplateSelectListener(this)
            // The adapter receives vipResListener's value at this moment. Assigning the property
            // later does not call setVipPresenter again.
            it.setVipPresenter(vipResListener)
        }
        findCachedViewById<RecyclerView>(R.id.mRecycleView)!!.adapter = mAdapter
    }

    fun <T : View> findCachedViewById(@IdRes id: Int): T? {
        // Only a view that is found gets cached. A missing id returns null and is searched again
        // on the next call. The cast is unchecked, so a wrong T fails where the result is used.
        return cachedViews[id] as? T ?: findViewById<T>(id)?.also { cachedViews[id] = it }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mAdapter?.release()
    }

    /**
     * 只是为了获取当前 Scope 对 Adapter 的加载使用
     */
    var dispatcher: CoroutineScope = CoroutineScope(Dispatchers.Main)
        set(value) { field = value }

    var init: Boolean = false
    var vipResListener: VipSelectCallback? = null
}
