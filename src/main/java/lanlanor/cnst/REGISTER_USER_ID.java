/*
 * Holds the numeric ID of the register and login interface as a single int constant.
 */
package lanlanor.cnst;

/**
 * 注册登录接口ID
 *
 */
public interface REGISTER_USER_ID {
	public static final int value = 0x0643B80E;
}
