package app.room.user;

import ralvibex.RoomUserInfo;
import ralvibex.UserInfo;

/**
 * Implementers must supply roomOwner, isSingerRole, msgActUserInfo and both member checks; the
 * other properties default to false or empty.
 */
public interface RoomUserContext {
    default boolean isAirborne() {
        return false;
    }

    //房主信息
    UserInfo getRoomOwner();

    //获取房间名称
    default String getRoomName() {
        return "";
    }

    //当前用户是否是管理员
    default boolean isManagerRole() {
        return false;
    }

    //当前用户是否是演唱者
    boolean isSingerRole();

    //是否为单人KTV类型房间
    default boolean isSoloKtvType() {
        return false;
    }

    RoomUserInfo getMsgActUserInfo();

    boolean isFamilyMember(Long groupId);

    boolean isPartyMember(RoomUserInfo actUser);
}
