/*
 * Declares four public int constants numbered 0 to 3, plus a serial version id; it has no instance
 * fields or methods.
 */
package ixlatra;

import java.io.Serializable;

public class TipRecommendUgcType implements Serializable
{
	public static final int _E_TIP_RECOMMEND_UGC_UNKNOW = 0;
	public static final int _E_TIP_RECOMMEND_UGC_HC_HALF_SONG = 1;
	public static final int _E_TIP_RECOMMEND_UGC_SOLO = 2;
	public static final int _E_TIP_RECOMMEND_UGC_AUDIO_HALF_SONG = 3;
	private static final long serialVersionUID = 0L;
}
