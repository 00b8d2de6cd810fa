/*
 * Int codes for a guild manager's role: 1 guild owner, 2 A-level admin managing anchors.
 */
package solteza;

import java.io.Serializable;

/**
 * 家族管理人类型
 */
public final class EmGuildManagerType implements Serializable
{
    public static final int _ENUM_GUILD_MANAGER_TYPE_GUILD_OWNER = 1;// 公会长
    public static final int _ENUM_GUILD_MANAGER_TYPE_A_LEVEL = 2;// A级管理员（管理主播）
}
