// Stands in for the view accessors that the Kotlin Android Extensions plugin generated from layout card_user_info_view (the plugin is gone from Kotlin 2).
@file:JvmName("CardUserInfoViewViewAccessors")
package kotlinx.android.synthetic.main.card_user_info_view.view

import android.view.View
import android.widget.TextView
import com.belrinor.singpal.R
import com.tencent.karaoke.module.feeds.item.content.card.WidthAnimationTextView
import com.tencent.ralroza.lib_common_ui.widget.KaraLottieAnimationView
import com.tencent.ralroza.lib_common_ui.widget.avatar.CommonAvatarView

/**
 * Typed lookups of this card's child views by id; every read calls findViewById on the receiver
 * again, as nothing is cached.
 */
val View.card_user_avatar: CommonAvatarView
    get() = findViewById(R.id.card_user_avatar)

val View.card_user_name: TextView
    get() = findViewById(R.id.card_user_name)

val View.card_user_info: View
    get() = findViewById(R.id.card_user_info)

val View.card_user_avatar_state: View
    get() = findViewById(R.id.card_user_avatar_state)

val View.card_user_avatar_state_text: TextView
    get() = findViewById(R.id.card_user_avatar_state_text)

val View.card_user_hc_nick_area: View
    get() = findViewById(R.id.card_user_hc_nick_area)

val View.card_user_hc_nick: TextView
    get() = findViewById(R.id.card_user_hc_nick)

val View.card_user_follow_layout: View
    get() = findViewById(R.id.card_user_follow_layout)

val View.card_user_follow_text: WidthAnimationTextView
    get() = findViewById(R.id.card_user_follow_text)

val View.card_user_avatar_state_lottie_view: KaraLottieAnimationView
    get() = findViewById(R.id.card_user_avatar_state_lottie_view)
