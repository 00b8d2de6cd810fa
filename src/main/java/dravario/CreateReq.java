/*
 * Carries the parameters for creating a battle room as a JCE struct: a link id, a game type, a
 * list of participating users and an optional race id, bound to tags 0 to 3. writeTo and readFrom
 * must use the same tag for each field, or a round trip will not restore it. readFrom decodes the
 * user list by handing the stream the static sample list, which tells it the element type.
 */
package dravario;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 对战房创建参数
 */
public final class CreateReq extends JceStruct
{
    /**
     * Sample list holding one default GameUser, added by the static block below, and passed to the
     * stream in readFrom as a type template for tag 2.
     */
    public static ArrayList<GameUser> cache_vecGameUser = new ArrayList<>();
    /**
     * 链接id
     */
    public String strLinkID = "";
    /**
     * 房间游戏类型
     */
    public long uGameType = 0L;
    /**
     * 参与游戏的用户信息
     */
    public ArrayList<GameUser> vecGameUser = null;
    /**
     * 创建房间信息，可选字段
     */
    public String strRaceID = "";

    static
    {
        GameUser user = new GameUser();
        cache_vecGameUser.add(user);
    }

    public CreateReq()
    {
    }

    public CreateReq(String strLinkID, long uGameType, ArrayList<GameUser> vecGameUser, String strRaceID)
    {
        this.strLinkID = strLinkID;
        this.uGameType = uGameType;
        this.vecGameUser = vecGameUser;
        this.strRaceID = strRaceID;
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        this.strLinkID = inputStream.readString(0, false);
        this.uGameType = inputStream.read(this.uGameType, 1, false);
        // The read is not required, so a message without tag 2 is accepted; the raw cast is needed
        // because the stream returns the sample's type.
        this.vecGameUser = (ArrayList)inputStream.read(cache_vecGameUser, 2, false);
        this.strRaceID = inputStream.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        // Null strings and a null user list are skipped rather than written, so the receiving side
        // falls back for those tags.
        if (this.strLinkID != null)
        {
            outputStream.write(this.strLinkID, 0);
        }

        outputStream.write(this.uGameType, 1);
        if (this.vecGameUser != null)
        {
            outputStream.write(this.vecGameUser, 2);
        }

        if (this.strRaceID != null)
        {
            outputStream.write(this.strRaceID, 3);
        }

    }
}
