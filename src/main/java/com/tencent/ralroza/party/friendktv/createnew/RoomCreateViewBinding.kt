/*
 * Looks up each view of the room-creation layout once from the given root and exposes it as a
 * property, so screen code does not call findViewById again. Building the binding also sets up the
 * cover image and the create button. The layout passed in must contain every id listed here.
 */
package com.tencent.ralroza.party.friendktv.createnew

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.widget.ContentLoadingProgressBar
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.CornerAsyncImageView
import com.lordaren.base.util.ViewUtils
import com.belrinor.singpal.R

class RoomCreateViewBinding(rootView: View) {
    val root = rootView
    /**
     * findViewById returns a platform type, so assigning it to a non-null property makes a missing
     * id fail here, when the binding is built, rather than on later use.
     */
    val ivCover: CornerAsyncImageView = rootView.findViewById<CornerAsyncImageView>(R.id.party_cover_image_view)
    val ivCoverCardView: CardView = rootView.findViewById<CardView>(R.id.party_cover_card_view)
    val edtRoomName: EditText = rootView.findViewById<EditText>(R.id.party_cover_edit_name)
    val btnPrivacy: TextView = rootView.findViewById<TextView>(R.id.party_privacy)
    val btnChangePassword: TextView = rootView.findViewById<TextView>(R.id.party_change_password)
    /**
     * btnHandleParty is bound to R.id.party_create, the create button, and is the view that gets
     * press alpha in init.
     */
    val btnHandleParty: TextView = rootView.findViewById<TextView>(R.id.party_create)
    val tvServiceTips: TextView = rootView.findViewById<TextView>(R.id.party_tv_service_tips)
    val vChangeRoomName: View = rootView.findViewById<View>(R.id.party_change_room_name)

    val vBack: View = rootView.findViewById<View>(R.id.party_title_back_view)
    val ivBg: ImageView = rootView.findViewById<ImageView>(R.id.party_bg)
    val ivBgMask: ImageView = rootView.findViewById<ImageView>(R.id.party_bg_mask)
    val vTopGuideLine: View = rootView.findViewById<View>(R.id.guide_line_top)
    val vUnderline: View = rootView.findViewById<View>(R.id.v_underline)
    val ivCoverIcon: ImageView = rootView.findViewById<ImageView>(R.id.iv_cover_icon)
    val uploadLoading: ContentLoadingProgressBar = rootView.findViewById<ContentLoadingProgressBar>(R.id.upload_loading)

    /**
     * The default and fail images both use default_party_cover, so a cover that is not yet loaded
     * and one that failed to load look the same.
     */
    init {
        // 封面
        ivCover?.setAsyncDefaultImage(R.drawable.default_party_cover)
        ivCover?.setAsyncFailImage(R.drawable.default_party_cover)
        ViewUtils.applyPressAlpha(btnHandleParty)
    }
}
