package TELNENOR;

import java.io.Serializable;

/**
* @brief login type
*/
public class EM_LOGIN_TYPE implements Serializable
{
   /**
   * @brief Phone 电话
   */
   public static final int _E_LOGIN_TYPE_PHONE = 1;
   /**
   * @brief GMail 邮箱
   */
   public static final int _E_LOGIN_TYPE_GMAIL = 2;
   /**
   * @brief Twitter 推特
   */
   public static final int _E_LOGIN_TYPE_TWITTER = 3;
   /**
   * @brief WX 微信
   */
   public static final int _E_LOGIN_TYPE_WX = 4;
   /**
   * @brief QQ QQ
   */
   public static final int _E_LOGIN_TYPE_QQ = 5;
   /**
   * @brief Apple id
   */
   public static final int _E_LOGIN_TYPE_APPLE = 6;
   /**
   * @brief FaceBook 脸书
   */
   public static final int _E_LOGIN_TYPE_FB = 7;
   /**
   * @brief JOOX
   */
   public static final int _E_LOGIN_TYPE_JOOX = 8;
   /**
   * @brief Line 日本社交软件Line
   */
   public static final int _E_LOGIN_TYPE_LINE = 9;
   /**
   * @brief TikTok 抖音
   */
   public static final int _E_LOGIN_TYPE_TIKTOK = 10;
   private static final long serialVersionUID = 0L;
}
