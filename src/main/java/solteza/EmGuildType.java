/*
 * Int codes for a guild's type: 1 individual, 2 guild.
 */
package solteza;

import java.io.Serializable;

/**
 * 家族类型
 */
public final class EmGuildType implements Serializable
{
    public static final int _ENUM_GUILD_TYPE_PERSON = 1;// 个人
    public static final int _ENUM_GUILD_TYPE_GUILD = 2;// 家族
}
