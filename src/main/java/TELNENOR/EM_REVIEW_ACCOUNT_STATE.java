package TELNENOR;

import java.io.Serializable;

/**
*@brief The account state 用户所有的审核单的对外返回状态
*/
public class EM_REVIEW_ACCOUNT_STATE implements Serializable
{
   /**
   * @brief The account is pending review 用户的所有审核单还在审核中
   */
   public static final int  _E_REVIEW_ACCOUNT_STATE_PENDING = 1;
   /**
   * @brief The account is passed review, the account can be found 用户的所有审核单通过了，用uid应该可以查到用户
   */
   public static final int _E_REVIEW_ACCOUNT_STATE_PASSED = 2;
   /**
   * @brief The account is denied review, the account cannot be found 用户的所有审核单被拒绝，用uid不应该查到用户
   */
   public static final int _E_REVIEW_ACCOUNT_STATE_DENY = 3;
   /**
   * @brief The account is in the migrating 用户正在被迁移,指这个账号正在被迁移进去
   */
    public static final int _E_REVIEW_ACCOUNT_STATE_MIGRATING = 4;
   /**
   * @brief The account has migrated  用户已经被迁移到新环境,指这个用户已经被迁移出去
   */
    public static final int _E_REVIEW_ACCOUNT_STATE_MIGRATED = 5;
   private static final long serialVersionUID = 0L;
}
