/*
 * Describes a game entry (ids, name, logo and jump URLs, and a jump type) and maps it to JCE tags
 * 0 to 5. Constructors fill a leading run of the six fields in tag order and leave later ones at 0
 * or the empty string. In writeTo the three strings are skipped when null, while the two longs and
 * the int jump type are passed every time.
 */
package renvolin;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GameInfo extends JceStruct {
    public static int cache_emJumpType;
    private static final long serialVersionUID = 0L;
    public long uGameId = 0;
    public String strName = "";
    public String strLogoUrl = "";
    public String strJumpUrl = "";
    public long uGameAppId = 0;
    /**
     * Read through the stream's e call and written through its i call at tag 5; the int is stored
     * as given, with no check against any set of jump types.
     */
    public int emJumpType = 0;//跳转方式

    public GameInfo() {
    }

    public GameInfo(long gameId) {
        this.uGameId = gameId;
    }

    public GameInfo(long gameId, String name) {
        this.uGameId = gameId;
        this.strName = name;
    }

    public GameInfo(long gameId, String name, String logoUrl) {
        this.uGameId = gameId;
        this.strName = name;
        this.strLogoUrl = logoUrl;
    }

    public GameInfo(long gameId, String name, String logoUrl, String jumpUrl) {
        this.uGameId = gameId;
        this.strName = name;
        this.strLogoUrl = logoUrl;
        this.strJumpUrl = jumpUrl;
    }

    /**
     * uGameId and uGameAppId are both long, so they are matched only by position: new GameInfo(5,
     * n, l, j, 7) sets uGameId to 5 and uGameAppId to 7, and swapping them still compiles.
     */
    public GameInfo(long gameId, String name, String logoUrl, String jumpUrl, long gameAppId) {
        this.uGameId = gameId;
        this.strName = name;
        this.strLogoUrl = logoUrl;
        this.strJumpUrl = jumpUrl;
        this.uGameAppId = gameAppId;
    }

    public GameInfo(long gameId, String name, String logoUrl, String jumpUrl, long gameAppId, int jumpType) {
        this.uGameId = gameId;
        this.strName = name;
        this.strLogoUrl = logoUrl;
        this.strJumpUrl = jumpUrl;
        this.uGameAppId = gameAppId;
        this.emJumpType = jumpType;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uGameId = jceInputStream.f(this.uGameId, 0, false);
        this.strName = jceInputStream.y(1, false);
        this.strLogoUrl = jceInputStream.y(2, false);
        this.strJumpUrl = jceInputStream.y(3, false);
        this.uGameAppId = jceInputStream.f(this.uGameAppId, 4, false);
        this.emJumpType = jceInputStream.e(this.emJumpType, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.j(this.uGameId, 0);
        String name = this.strName;
        if (name != null) {
            jceOutputStream.m(name, 1);
        }
        String logoUrl = this.strLogoUrl;
        if (logoUrl != null) {
            jceOutputStream.m(logoUrl, 2);
        }
        String jumpUrl = this.strJumpUrl;
        if (jumpUrl != null) {
            jceOutputStream.m(jumpUrl, 3);
        }
        jceOutputStream.j(this.uGameAppId, 4);
        jceOutputStream.i(this.emJumpType, 5);
    }
}
