package TELNENOR;

import java.io.Serializable;

public class EM_RETRIEVE_CHECK_TYPE implements Serializable
{
   /**
    *@brief Check by uid. uid是否符合规则
   */
   public static final int _E_RETRIEVE_CHECK_UID = 0;
   /**
    *@brief Check by Link. link链接, link链接是否由合法参数和签名
   */
   public static final int _E_RETRIEVE_CHECK_LINK = 1;
   /**
    *@brief Check by Phone number. 手机号码是否符合规则
   */
   public static final int _E_RETRIEVE_CHECK_PHONE = 2;
   private static final long serialVersionUID = 0L;
}
