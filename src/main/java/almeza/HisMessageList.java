/*
 * Wraps a list of Message structs at JCE tag 0 for encoding and decoding. A null list writes
 * nothing at all.
 */
package almeza;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 历史消息列表
 *
 */
public class HisMessageList extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public ArrayList<Message> vecMessage;

    /**
     * This shared prototype list holds a single Message, which tells the JCE reader what element
     * type to build when decoding vecMessage. It is static and shared by every instance, so
     * changing it would affect all decoding.
     */
    public static ArrayList<Message> cache_vecMessage = new ArrayList<>();
    static
    {
        Message localMessage = new Message();
        cache_vecMessage.add(localMessage);
    }


    public HisMessageList()
    {
        this.vecMessage = null;
    }

    public HisMessageList(ArrayList<Message> vecMessage)
    {
        this.vecMessage = vecMessage;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        this.vecMessage = ((ArrayList)jceInputStream.read(cache_vecMessage, 0, false));
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        if (this.vecMessage != null) {
            jceOutputStream.write(this.vecMessage, 0);
        }
    }
}
