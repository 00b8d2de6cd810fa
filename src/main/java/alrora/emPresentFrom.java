/*
 * Source codes 0 and 1 as compile-time int constants.
 */
package alrora;

import java.io.Serializable;

public final class emPresentFrom implements Serializable {
    public static final int _EM_PRESENT_FROM_BACKEND = 0;//后台
    public static final int _EM_PRESENT_FROM_TOOLS = 1;//工具
}
