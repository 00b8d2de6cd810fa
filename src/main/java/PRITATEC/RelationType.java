/*
 * Relation flags between users, each a separate bit so one int can hold several at once, e.g.
 * _IS_FRIEND | _IS_FOLLOW gives 0x03.
 */
package PRITATEC;

import java.io.Serializable;

public class RelationType implements Serializable {


    public final static int _IS_FRIEND = 0x01;
    public final static int _IS_FOLLOW = 0x02;
    public final static int _IN_BLACK = 0x04;        // 黑名单
    public final static int _IS_CIRCLE = 0x08;      // 粉丝圈
    public final static int _IS_SPECIAL_FOLLOW = 0x10;      // 特别关注

    private static final long serialVersionUID = 0L;
}
