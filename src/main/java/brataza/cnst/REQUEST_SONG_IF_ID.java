/*
 * Exposes one fixed long constant as REQUEST_SONG_IF_ID.value.
 */
package brataza.cnst;

public interface REQUEST_SONG_IF_ID {
    static final long value = 112300144L;


}
