/*
 * Lists the sub-command numbers as public static final int constants, one for each operation
 * described in its comments. The values rise from 1 to 24, and 11 is not used by any constant.
 * Because each value is distinct, any one of them identifies a single operation, for example in a
 * switch. All members are static, so no instance is needed to read them. Adding an operation means
 * choosing a value that no other constant here already uses.
 */
package GALVONIA;

import java.io.Serializable;

/**
 * 服务定义
 */
public class SubCmd implements Serializable {

    /**
     * Fixed at 0. The class holds only static constants, and Java serialization does not write
     * static fields, so a serialized instance carries no field data.
     */
    private static final long serialVersionUID = 0L;
    /**
     * 批量关注
     */
    public static final int _ENUM_CMD_BATCH_FOLLOW = 1;
    /**
     * 批量取消关注
     */
    public static final int _ENUM_CMD_CANCLE_FOLLOW = 2;
    /**
     * 获取关注列表
     */
    public static final int _ENUM_CMD_GET_FOLLOW_LIST = 3;
    /**
     * 获取好友列表
     */
    public static final int _ENUM_CMD_GET_FRIEND_LIST = 4;
    /**
     * 获取好友+关注列表
     */
    public static final int _ENUM_CMD_GET_FRIEND_AND_FOLLOW_LIST = 5;
    /**
     * 获取反关注列表
     */
    public static final int _ENUM_CMD_GET_FOLLOWER_LIST = 6;
    /**
     * 验证关系
     */
    public static final int _ENUM_CMD_VERIFY_RELATION = 7;
    /**
     * 获取数量（关注+好友+关注我的）
     */
    public static final int _ENUM_CMD_GET_COUNT = 8;
    /**
     * 获取所有关系列表（关注+好友+关注我的）
     */
    public static final int _ENUM_CMD_GET_ALL_TYPE_USER_LIST = 9;
    /**
     * 验证用户是否反关注
     */
    public static final int _ENUM_CMD_VERIFY_FOLLOWER = 10;
    /**
     * 获取好友数量
     */
    public static final int _ENUM_CMD_GET_FRIEND_NUM = 12;
    /**
     * 批量获取数量
     */
    public static final int _ENUM_CMD_GET_COUNT_BATCH = 13;
    /**
     * 设置自动关注的开关
     */
    public static final int _ENUM_CMD_SET_AUTO_FOLLOW_SWITCH = 14;
    /**
     * 获取自动关注的开关
     */
    public static final int _ENUM_CMD_GET_AUTO_FOLLOW_SWITCH = 15;
    /**
     * 相互关注 包括自动关注
     */
    public static final int _ENUM_CMD_FRIEND_AUTO_FOLLOW = 16;
    /**
     * 特关相关功能
     * 添加特关用户
     */
    public static final int _ENUM_CMD_ADD_SPECIAL_FOLLOW = 17;
    /**
     * 取消特关用户
     */
    public static final int _ENUM_CMD_CANCEL_SPECIAL_FOLLOW = 18;
    /**
     * 获取特关用户列表
     */
    public static final int _ENUM_CMD_GET_SPECIAL_FOLLOW_LIST = 19;
    /**
     * 获取对我特关的用户列表
     */
    public static final int _ENUM_CMD_GET_SPECIAL_FANS_LIST = 20;
    /**
     * 检查特关用户供关系链使用
     */
    public static final int _ENUM_CMD_CHECK_SPECIAL_FOLLOW = 21;
    /**
     * 获取公开关注列表
     */
    public static final int _ENUM_CMD_GET_OPEN_FOLLOWER_LIST = 22;
    /**
     * 获取 -》拍友列表
     */
    public static final int _ENUM_CMD_GET_PALLY_USER_LIST = 23;
    /**
     * 获取密友
     */
    public static final int _ENUM_CMD_GET_CLOSE_CONCERN_USER_LIST = 24;
}
