/*
 * Family screen view: shows a group detail response and supplies an action listener and an avatar
 * image-load listener.
 */
package app.party.view

import com.tencent.karaoke.module.view.FamilyInfoView
import com.lordaren.img.image.view.ImageLoadResult
import com.cynora.interface_.group.GroupOuterClass

interface FamilyView : PartyViewActions {
    fun showGroupDetail(response: GroupOuterClass.GetGroupDetailRsp)
    fun getInfoView(): FamilyInfoView.FamilyActionListener
    val avatarImage: ImageLoadResult.ImageLoadListener
}
