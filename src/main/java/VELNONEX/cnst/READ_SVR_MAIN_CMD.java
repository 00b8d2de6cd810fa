/*
 * Exposes the main command number 112 as an implicitly static constant.
 */
package VELNONEX.cnst;

public interface READ_SVR_MAIN_CMD {
    public final int value=112;//主命令号
}
