/*
 * Request struct holding a room id, room name and source description as JCE strings under tags 0,
 * 1 and 2. Each constructor fills a leading prefix of these fields and leaves the rest as empty
 * strings. readFrom and writeTo use the same tag numbers, which must match the peer's definition.
 */
package alrinix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SetPKRedDotsReq extends JceStruct
{
    private static final long serialVersionUID = 0L;

    public String room_id = "";											//推送PK卡片的房间id
    public String room_name = "";										//PK房间的名称
    public String source_desc = "";										//推送来源，例如：Live


    public SetPKRedDotsReq()
    {

    }

    public SetPKRedDotsReq(String room_id)
    {
        this.room_id = room_id;
    }

    public SetPKRedDotsReq(String room_id, String room_name)
    {
        this.room_id = room_id;
        this.room_name = room_name;
    }

    public SetPKRedDotsReq(String room_id, String room_name, String source_desc)
    {
        this.room_id = room_id;
        this.room_name = room_name;
        this.source_desc = source_desc;
    }

    @Override
    public void readFrom(JceInputStream _os)
    {
        this.room_id = _os.readString(0, false);
        this.room_name = _os.readString(1, false);
        this.source_desc = _os.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        // Null strings are skipped rather than written, so a null field leaves its tag absent from
        // the encoded output.
        if (null != this.room_id) {
            _os.write(this.room_id, 0);
        }
        if (null != this.room_name) {
            _os.write(this.room_name, 1);
        }
        if (null != this.source_desc) {
            _os.write(this.source_desc, 2);
        }
    }

}
