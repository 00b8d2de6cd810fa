/*
 * Defines two int constants, 0 and 1, and no other members besides the serialization id.
 */
package dravavel;

import java.io.Serializable;

public class CommentType implements Serializable
{

    private static final long serialVersionUID = 0;
    public static final int _TYPE_DRAVAVEL = 0;
    public static final int _TYPE_GUILD_COMMENT = 1;
}
