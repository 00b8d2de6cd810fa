package melberen;

import java.io.Serializable;

// 战斗开始操作类型
public final class StartOpType implements Serializable
{

	// 未开战
	public static final int _START_OP_TYPE_NONE = 0;

	// 战斗开始
	public static final int _START_OP_TYPE_START = 1;

	// 同意战斗
	public static final int _START_OP_TYPE_AGREE = 2;

	// 拒绝战斗
	public static final int _START_OP_TYPE_REJECT = 3;
}
