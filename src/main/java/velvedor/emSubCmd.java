/*
 * Lists seven int sub-command constants with consecutive values 10 through 16, running from
 * _CMD_RANK_WRITE to _CMD_VOTE_RANK. No two of them share a value.
 */
package velvedor;

import java.io.Serializable;

public class emSubCmd implements Serializable
{
	private static final long serialVersionUID = 0L;

	public static final int _CMD_RANK_WRITE = 10;

	public static final int _CMD_RANK_READ = 11;

	public static final int _CMD_GET_PAYLIST = 12;

	public static final int _CMD_GET_PLATE = 13;

	public static final int _CMD_JOIN_UNION_RANK = 14;

	public static final int _CMD_EXIT_UNION_RANK = 15;

	public static final int _CMD_VOTE_RANK = 16;
}
