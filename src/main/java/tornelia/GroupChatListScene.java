/*
 * Holds nine int constants, 1 to 9, naming the scenes a group chat list can be requested for; the
 * class has no instance fields.
 */
package tornelia;

import java.io.Serializable;

public final class GroupChatListScene implements Serializable
{
	/**
	 * These are compile-time constants, so code using them inlines the number, and changing one
	 * here only takes effect in that code once it is recompiled.
	 */
	public static final int _Enum_GROUPCHAT_LIST_ALL = 1;

	public static final int _Enum_GROUPCHAT_LIST_IN_KTVROOM = 2;

	public static final int _Enum_GROUPCHAT_LIST_BY_OWNER = 3;

	public static final int _Enum_GROUPCHAT_LIST_ONLY_CREATE_CNT = 4;

	public static final int _Enum_GROUPCHAT_LIST_IN_KTVROOM_ONLY_CNT = 5;

	public static final int _Enum_GROUPCHAT_LIST_ALL_FOR_REC = 6;

	public static final int _Enum_GROUPCHAT_LIST_PERSONAL_PAGE = 7;

	public static final int _Enum_GROUPCHAT_LIST_IN_KGROOM = 8;

	public static final int _Enum_GROUPCHAT_LIST_SOCIAL_KTV = 9;
}
