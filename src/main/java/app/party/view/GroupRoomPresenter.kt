/*
 * Presenter for a group room: shows group info with member count, rank and level, then room
 * detail, and handles role changes, reset and seat limits.
 */
package app.party.view

import ralroza.common.group.Group
import ralroza.common.group.GroupLevelOuterClass
import ralroza.common.profile.Profile

interface GroupRoomPresenter : PresenterBase {
    fun showGroupInfo(
        groupInfo: Group.GroupInfo,
        userBasic: Profile.Basic,
        userCount: Int,
        rankInfo: Group.GroupRankInfo,
        groupLevel: GroupLevelOuterClass.GroupLevel
    )

    /**
     * roomDetail and playInfo may be null; the member entry may not.
     */
    fun showRoomDetail(
        roomDetail: Group.GroupRoomInfo?,
        playInfo: List<Group.GroupPlayEntry>?,
        groupMember: Group.GroupMemberRankEntry
    )

    fun onRoleChanged(newRole: Int)

    fun reset()

    fun getMaxSeats(): Int
}
