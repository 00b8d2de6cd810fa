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

    fun showGuideAt(position: Int, guideType: GuideType)

    fun hideGuide()

    fun setGuideProgress(currentProgress: Int, allProgress: Int)

    /**
     * Every parameter has a default, so setStateImg() with no arguments is valid.
     */
    fun setStateImg(@DrawableRes resID: Int? = null, tryShowCloseGuide: Boolean = false, needShowPking: Boolean = false)

    fun clearState()

    fun getView(): View
}
