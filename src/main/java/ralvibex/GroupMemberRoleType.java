/*
 * Five int constants, 0 to 4, for group member roles; the class holds no instance state.
 */
package ralvibex;

import java.io.Serializable;

public class GroupMemberRoleType implements Serializable {
    public static final int _GROUP_MEMBER_ROLE_TYPE_INVALID = 0;
    public static final int _GROUP_MEMBER_ROLE_TYPE_NORMAL_MEMBER = 1;
    public static final int _GROUP_MEMBER_ROLE_TYPE_LEADER = 2;
    public static final int _GROUP_MEMBER_ROLE_TYPE_ADMIN = 3;
    public static final int _GROUP_MEMBER_ROLE_TYPE_APPLYING = 4;

    private static final long serialVersionUID = 0L;
}
