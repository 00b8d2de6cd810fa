// Stands in for the view accessors that the Kotlin Android Extensions plugin generated from layout feed_menu_view (the plugin is gone from Kotlin 2).
@file:JvmName("FeedMenuViewViewAccessors")
package kotlinx.android.synthetic.main.feed_menu_view

import android.view.View
import android.widget.TextView
import com.belrinor.singpal.R
import com.tencent.ralroza.lib_common_ui.widget.KaraLottieAnimationView
import com.lordaren.img.image.view.AsyncImageView

val View.tv_comment: TextView
    get() = findViewById(R.id.tv_comment)

val View.lav_like: KaraLottieAnimationView
    get() = findViewById(R.id.lav_like)

val View.tv_like: TextView
    get() = findViewById(R.id.tv_like)

val View.tv_sing: TextView
    get() = findViewById(R.id.tv_sing)

val View.view_obb: View
    get() = findViewById(R.id.view_obb)

val View.iv_obb_cover: AsyncImageView
    get() = findViewById(R.id.iv_obb_cover)

val View.tv_obb_name: TextView
    get() = findViewById(R.id.tv_obb_name)
