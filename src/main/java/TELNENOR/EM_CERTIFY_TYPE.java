package TELNENOR;

import java.io.Serializable;

/**
*@brief The Certificate Type 证件类型
*/
public class EM_CERTIFY_TYPE implements Serializable
{
   /**
   *@brief ID card 身份证
   */
   public static final int _E_ID_CARD = 0;
   /**
   *@brief Passport 护照
   */
   public static final int _E_PASSPORT = 1;
   /**
   *@brief 驾驶证,台湾户口本
   */
   public static final int _E_DRIVE_LICENSE = 2;
   /**
   *@brief birth Certificate 出生证
   */
   public static final int _E_BIRTH_CERTIFICATE = 3;
   /**
   *@brief health card 医保卡
   */
   public static final int _E_HEALTH_CARD = 4;
   private static final long serialVersionUID = 0L;
}
