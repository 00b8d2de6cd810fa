package melberen;

import java.io.Serializable;

// 演唱方类型
public final class SingType implements Serializable
{

	// 无
	public static final int _SING_TYPE_NONE = 0;

	// 红队
	public static final int _SING_TYPE_RED = 1;

	// 蓝队
	public static final int _SING_TYPE_BLUD = 2;
}
