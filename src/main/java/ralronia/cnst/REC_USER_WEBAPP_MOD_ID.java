/*
 * Interface holding a single int constant, read as REC_USER_WEBAPP_MOD_ID.value.
 */
package ralronia.cnst;

public interface REC_USER_WEBAPP_MOD_ID {
    public static final int value = 230800027;
}
