package melberen;

import java.io.Serializable;

// 对战结果类型
public final class ResultType implements Serializable
{

	// 无结果
	public static final int _RESULT_TYPE_NONE = 0;

	// 平局
	public static final int _RESULT_TYPE_DRAW = 1;

	// 赢
	public static final int _RESULT_TYPE_WIN = 2;

	// 输
	public static final int _RESULT_TYPE_LOSE = 3;
}
