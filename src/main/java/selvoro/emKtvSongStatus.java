/*
 * Int codes 1 to 4 for a song's status, in the order its comments give; none is zero.
 */
package selvoro;

import java.io.Serializable;

public class emKtvSongStatus implements Serializable {
    private static final long serialVersionUID = 0L;
    public static final int _E_KTV_SONG_ADD = 1;//点歌
    public static final int _E_KTV_SONG_SING = 2;//唱歌
    public static final int _E_KTV_SONG_OVER = 3;//唱完
    public static final int _E_KTV_SONG_DELETE = 4;//删除
}
