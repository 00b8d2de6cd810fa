/*
 * Holds one int main-command constant, _MAIN_CMD_COMM_RANK, equal to 261.
 */
package velvedor;

import java.io.Serializable;

public class emMainCmd implements Serializable
{
	private static final long serialVersionUID = 0L;

	public static final int _MAIN_CMD_COMM_RANK = 261;
}
