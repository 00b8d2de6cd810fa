/*
 * Struct holding the room id and room name of a PK notification, encoded as JCE strings under tags
 * 0 and 1. QueryPKRedDotsRsp decodes it through its static template instance.
 */
package lanvitix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class KTVPkNotifyData extends JceStruct
{
    private static final long serialVersionUID = 0L;

    public String room_id = "";											//推送PK卡片的房间id
    public String room_name = "";


    public KTVPkNotifyData()
    {

    }

    public KTVPkNotifyData(String room_id)
    {
        this.room_id = room_id;
    }

    public KTVPkNotifyData(String room_id, String room_name)
    {
        this.room_id = room_id;
        this.room_name = room_name;
    }

    @Override
    public void readFrom(JceInputStream _os)
    {
        this.room_id = _os.readString(0, false);
        this.room_name = _os.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        // A null room id or name is not written, so its tag is simply missing from the output.
        if (null != this.room_id) {
            _os.write(this.room_id, 0);
        }
        if (null != this.room_name) {
            _os.write(this.room_name, 1);
        }
    }

}
