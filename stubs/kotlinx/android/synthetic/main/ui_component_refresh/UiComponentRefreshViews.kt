// Stands in for the view accessors that the Kotlin Android Extensions plugin generated from layout ui_component_refresh (the plugin is gone from Kotlin 2).
@file:JvmName("UiComponentRefreshViewAccessors")
package kotlinx.android.synthetic.main.ui_component_refresh

import androidx.fragment.app.Fragment
import com.belrinor.singpal.R
import com.tencent.ralroza.lib_common_ui.widget.CommonTitleBar
import com.tencent.wesing.lib_common_ui.widget.KSmartRefreshLayout

val Fragment.titleBar: CommonTitleBar
    get() = requireView().findViewById(R.id.titleBar)

val Fragment.refresh_Layout: KSmartRefreshLayout
    get() = requireView().findViewById(R.id.refresh_Layout)
