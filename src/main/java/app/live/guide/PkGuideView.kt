package app.live.guide

import android.view.View
import androidx.annotation.DrawableRes
import com.tencent.ralroza.lib_common_ui.widget.guide.GuideType

interface PkGuideView {

    fun isGuideShowing(): Boolean

    fun isPkingState(): Boolean

    fun updateCount(count: Int, allCount: Int)

    /**
     * acceptCount defaults to 0 when only the invite count is given.
     */
    fun showInviteCount(inviteCount: Int, acceptCount: Int = 0)

    fun showGuide(isShow: Boolean, guideType: GuideType)

    /** The tip at a position, as the entrance view shows it in showHasInviteTips. */
    fun showGuideAt(position: Int, guideType: GuideType) = showHasInviteTips(position, guideType)

    fun showHasInviteTips(position: Int, guideType: GuideType)

    fun hideGuide()

    fun setGuideProgress(currentProgress: Int, allProgress: Int = 0)

    /**
     * Every parameter has a default, so setStateImg() with no arguments is valid.
     */
    fun setStateImg(@DrawableRes resID: Int? = null, tryShowCloseGuide: Boolean = false, needShowPking: Boolean = false) =
        setStateImage(resID, tryShowCloseGuide, needShowPking)

    /** The name the entrance view and the PK dispatchers give setStateImg. */
    fun setStateImage(@DrawableRes resID: Int? = null, tryShowCloseGuide: Boolean = false, needShowPking: Boolean = false)

    fun clearState()

    fun getView(): View
}
