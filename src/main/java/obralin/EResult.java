package obralin;

import java.io.Serializable;

// 错误码
public class EResult implements Serializable {
	private static final long serialVersionUID = 0L;
	// @desc 返回成功
	public static final int _ESUCESS = 0;
	
	// @desc 已经报名了
	public static final int _ERE_APPLY = 1;
	
}
