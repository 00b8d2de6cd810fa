/*
 * Holds int constants, one per login token kind, with one for a phone verification request; the
 * class has no instance state.
 */
package bravero;

import java.io.Serializable;

public class emBindLoginTokenType implements Serializable {
	private static final long serialVersionUID = 0L;
	
	/**
	 * All nine values here are distinct, so a given code matches at most one constant name.
	 */
	public static final int _ENUM_TOKEN_TYPE_REFRESHTOKEN_WEIXIN = 0x000000C0;//微信refreshtoken
	public static final int _ENUM_TOKEN_TYPE_REFRESHTOKEN_QQ = 0x000000E0;//qq refreshtoken
	public static final int _ENUM_TOKEN_TYPE_ACCESSTOKEN_FACEBOOK = 0x00000100;//facebook accesstoken
	public static final int _ENUM_TOKEN_TYPE_ACCESSTOKEN_TWITTER = 0x00000200;//twitter accesstoken
	public static final int _ENUM_TOKEN_TYPE_ACCESSTOKEN_GMAIL = 0x00000400;//gmail accesstoken
	public static final int _ENUM_TOKEN_TYPE_TOKEN_LINE = 0x00020002;//line鉴权token
	public static final int _ENUM_TOKEN_TYPE_TOKEN_TIKTOK = 0x00021000;
	public static final int _ENUM_TOKEN_TYPE_TOKEN_APPLE = 0x00000410;
	public static final int _ENUM_TOKEN_TYPE_TOKEN_PHONE_REQ_VERIFICATION = 0x00000803;//申请短信验证码

}
