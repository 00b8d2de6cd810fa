package melberen;

import java.io.Serializable;

// 赛道ID
public final class RaceID implements Serializable
{

	// 默认赛道ID
	public static final int _RACE_ID_NONE = 0;
}
