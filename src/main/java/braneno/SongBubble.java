/*
 * Pairs a text with a list of UserItem entries and encodes both as optional JCE tags 0 and 1.
 * Unlike the singer records, even the string is optional: writeTo leaves out any null field and
 * readFrom accepts either tag missing.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SongBubble extends JceStruct
{
    private static final long serialVersionUID = 0L;

    /**
     * Single blank UserItem used only as the element template when decoding tag 1.
     */
    public static ArrayList<UserItem> cache_vecBubbleUser;
    static {
        cache_vecBubbleUser = new ArrayList<UserItem>();
        cache_vecBubbleUser.add(new UserItem());
    }

    //气泡文案
    public String strBubbleText;

    //气泡文案相关用户信息
    public ArrayList<UserItem> vecBubbleUser;

    public SongBubble() {
        this.strBubbleText = "";
        this.vecBubbleUser = null;
    }

    public SongBubble(String strBubbleText) {
        this.vecBubbleUser = null;
        this.strBubbleText = strBubbleText;
    }

    public SongBubble(String strBubbleText, ArrayList<UserItem> vecBubbleUser) {
        this.strBubbleText = strBubbleText;
        this.vecBubbleUser = vecBubbleUser;
    }

    @Override
    public void readFrom(JceInputStream is) {
        // The text is read as optional, so a stream without tag 0 still decodes.
        this.strBubbleText = is.readString(0, false);
        this.vecBubbleUser = (ArrayList<UserItem>) is.read(cache_vecBubbleUser, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream os) {
        String strBubbleText = this.strBubbleText;
        // Null text is skipped, so an instance built with a null string still encodes.
        if (strBubbleText != null) {
            os.write(strBubbleText, 0);
        }
        ArrayList<UserItem> vecBubbleUser = this.vecBubbleUser;
        if (vecBubbleUser != null) {
            os.write(vecBubbleUser, 1);
        }
    }
}
