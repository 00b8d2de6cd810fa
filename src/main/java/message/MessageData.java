package message;

import android.content.ContentValues;
import android.database.Cursor;

import com.tencent.component.cache.database.DbCacheable;
import com.tencent.karaoke.util.JceCodec;

import GALVAREN.Msg;

/**
 * One entry of a message list, built from the server's Msg. The list keeps the Msg it came from,
 * so that a cached row is stored as that Msg and read back the same way.
 */
public class MessageData implements DbCacheable {
    public static final String TABLE = "MESSAGE_LIST";

    public Msg msg;
    /** The list (request type) that the message was loaded for. */
    public int msgType;
    /** The message's own type, from the server. */
    public int typeId;
    public long uid;
    public String nickName = "";
    public long timestamp;
    public long index;
    public String messageTitle = "";
    public String content = "";
    public String jumpUrl = "";
    public String ugcId = "";
    public String commentId = "";
    public String msgId = "";
    public String songCover = "";
    public String strJumpRoomId = "";
    public boolean hasFollowed;
    public boolean isAnonymous;

    public MessageData() {
    }

    /**
     * The entry of msg in the list of msgType; null when there is no message.
     */
    public static MessageData fromMsg(Msg msg, int msgType) {
        if (msg == null) {
            return null;
        }
        MessageData data = new MessageData();
        data.msg = msg;
        data.msgType = msgType;
        data.typeId = (int) msg.uMsgType;
        data.timestamp = msg.uOptime;
        data.index = msg.uIndex;
        data.messageTitle = msg.strTitle;
        data.content = msg.strContent;
        data.jumpUrl = msg.strJumpUrl;
        data.ugcId = msg.strUgcId;
        data.commentId = msg.strCommentId;
        data.msgId = msg.strMsgId;
        data.songCover = msg.strCover;
        data.hasFollowed = msg.bHasFollow;
        data.isAnonymous = msg.bIsAnonymous;
        if (msg.stOpUser != null) {
            data.uid = msg.stOpUser.lUid;
            data.nickName = msg.stOpUser.strNick;
            data.strJumpRoomId = msg.stOpUser.strJumpRoomId;
        }
        return data;
    }

    @Override
    public void writeTo(ContentValues values) {
        values.put("msg_type", msgType);
        values.put("type_id", typeId);
        values.put("op_uid", uid);
        values.put("op_time", timestamp);
        values.put("msg_index", index);
        values.put("msg", msg == null ? null : JceCodec.encode(msg));
    }

    public static final DBCreator<MessageData> DB_CREATOR = new DBCreator<MessageData>() {
        @Override
        public MessageData createFromCursor(Cursor cursor) {
            Msg msg = new Msg();
            byte[] packet = cursor.getBlob(cursor.getColumnIndex("msg"));
            if (packet != null) {
                JceCodec.decodeInto(msg, packet);
            }
            return fromMsg(msg, cursor.getInt(cursor.getColumnIndex("msg_type")));
        }

        @Override
        public Structure[] structure() {
            return new Structure[]{
                    new Structure("msg_type", "INTEGER"),
                    new Structure("type_id", "INTEGER"),
                    new Structure("op_uid", "INTEGER"),
                    new Structure("op_time", "INTEGER"),
                    new Structure("msg_index", "INTEGER"),
                    new Structure("msg", "BLOB")
            };
        }

        @Override
        public String sortOrder() {
            return "op_time desc";
        }

        @Override
        public int version() {
            return 1;
        }
    };
}
