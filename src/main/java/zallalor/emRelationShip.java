/*
 * Relationship codes 1 to 5 as int constants; 4 and 5 differ only in direction, one user blocking
 * another versus being blocked.
 */
package zallalor;

import java.io.Serializable;

//关系
public class emRelationShip implements Serializable
{
  public static final int _EM_RELATION_NOT_FRIEND = 1;      //非好友
  public static final int _EM_RELATION_FOCUS= 2;     //关注
  public static final int _EM_RELATION_FRIEND = 3;    //好友
  public static final int _EM_RELATION_BLACK= 4;    //拉入黑名单
  public static final int _EM_RELATION_BLACKED = 5;    //被他人加入黑名单
	private static final long serialVersionUID = 0L;
}
