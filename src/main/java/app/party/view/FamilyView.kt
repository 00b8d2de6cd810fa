package app.party.view

import com.tencent.karaoke.module.view.FamilyInfoView
import com.lordaren.img.image.view.ImageLoadResult
import com.cynora.interface_.group.GroupOuterClass

interface FamilyView : PartyViewActions {
    /**
     * Takes the same GetGroupDetailRsp type that GroupDetailView.showGroupDetail receives.
     */
    fun updateGroupDetail(response: GroupOuterClass.GetGroupDetailRsp)
    fun getInfoView(): FamilyInfoView.FamilyActionListener
    fun getAvatarImage(): ImageLoadResult.ImageLoadListener
}
