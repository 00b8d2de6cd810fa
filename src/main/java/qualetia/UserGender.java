package qualetia;

import java.io.Serializable;

public class UserGender implements Serializable
{

	private static final long serialVersionUID = 0;

	//用户性别
	//未知
	public static final int _E_USER_GENDER_UNKOWN = 0;
	//男
	public static final int _E_USER_GENDER_MALE = 1;
	//女
	public static final int _E_USER_GENDER_FEMALE = 2;
}
