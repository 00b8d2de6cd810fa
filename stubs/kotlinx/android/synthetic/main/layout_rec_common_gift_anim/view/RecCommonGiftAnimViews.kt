// Stands in for the view accessors that the Kotlin Android Extensions plugin generated from layout layout_rec_common_gift_anim (the plugin is gone from Kotlin 2).
@file:JvmName("RecCommonGiftAnimViewAccessors")
package kotlinx.android.synthetic.main.layout_rec_common_gift_anim.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.belrinor.singpal.R

val View.iv_gift: ImageView
    get() = findViewById(R.id.iv_gift)

val View.tvTop: TextView
    get() = findViewById(R.id.tvTop)

val View.tv_gift_count: TextView
    get() = findViewById(R.id.tv_gift_count)
