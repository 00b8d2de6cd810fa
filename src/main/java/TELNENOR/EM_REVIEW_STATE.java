package TELNENOR;

import java.io.Serializable;

/**
 *@brief The account state 申述单的所有的状态
 */
public class EM_REVIEW_STATE implements Serializable
{
	/**
	 * @brief The account is pending for audit 待审核
	 */
	public static final int _E_REVIEW_STATE_PENDING = 1;

	/**
	 * @brief The account has passed the audit, you can login with the appeal account 审核通过,可以登录申述账号
	 */
	public static final int _E_REVIEW_STATE_PASSED = 2;

	/**
	 * @brief The account has been denied, cannot login the appeal account 审核被拒绝,无法登录申述账号
	 */
	public static final int _E_REVIEW_STATE_DENY = 3;

	/**
	 * @brief Pending account data migration 账号迁移等待审核中
	 */
	public static final int _E_REVIEW_STATE_MIGRATE_PENDING = 4;

	/**
	 * @brief Account data migration in process 账号正在进行数据迁移过程中,无法登录
	 */
	public static final int _E_REVIEW_STATE_MIGRATING = 5;

	/**
	 * @brief Account data migration failed 账号迁移,审核被拒绝,可再次发起数据迁移请求<清理数据>
	 */
	public static final int _E_REVIEW_STATE_MIGRATE_DENY = 6;

	/**
	 * @brief Account data migration is complete, can be logged in 账号迁移已完成,可以正常登录游戏
	 */
	public static final int _E_REVIEW_STATE_MIGRATE_COMPLETE = 7;

	/// <summary>
	/// 申述单已删除/被删除,看后台配置
	/// </summary>
	public static final int _E_REVIEW_STATE_DELETED = 11;

	private static final long serialVersionUID = 0L;
}
