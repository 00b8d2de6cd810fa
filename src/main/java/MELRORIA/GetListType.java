/*
 * Holds two int constants, 0 and 1, named for fetching a list with its total or fetching the list
 * alone.
 */
package MELRORIA;

import java.io.Serializable;

public class GetListType
        implements Serializable
{
    public static final int _ListAndTotal = 0;
    public static final int _OnlyList = 1;
    private static final long serialVersionUID = 0L;
}
