/*
 * Exposes one int identifier as ROBOT_EXEC_TASK_IF_ID.value to any caller.
 */
package telvelio.cnst;

public interface ROBOT_EXEC_TASK_IF_ID {
	public static final int value = 113500231;
}
