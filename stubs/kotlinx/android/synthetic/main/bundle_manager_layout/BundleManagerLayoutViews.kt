// Stands in for the view accessors that the Kotlin Android Extensions plugin generated from layout bundle_manager_layout (the plugin is gone from Kotlin 2).
@file:JvmName("BundleManagerLayoutViewAccessors")
package kotlinx.android.synthetic.main.bundle_manager_layout

import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.belrinor.singpal.R
import com.tencent.ralroza.lib_common_ui.widget.AppAutoButton

val Fragment.searchEditText: EditText
    get() = requireView().findViewById(R.id.searchEditText)

val Fragment.delete_all_button: AppAutoButton
    get() = requireView().findViewById(R.id.delete_all_button)

val Fragment.update_all_button: AppAutoButton
    get() = requireView().findViewById(R.id.update_all_button)

val Fragment.search_button: Button
    get() = requireView().findViewById(R.id.search_button)

val Fragment.bundleLstRecyclerView: RecyclerView
    get() = requireView().findViewById(R.id.bundleLstRecyclerView)
