package message;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.format.DateUtils;

import app.url.URLUtil2;

import java.util.HashMap;
import java.util.Map;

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

    // The names and forms that the notification rows read, filled from the same Msg by fromMsg.
    /** The message's kind (4097 new, 4099 comment, 4103 follow, ...); the row that shows it. */
    public int type;
    public int messageType;
    public String messageId = "";
    public long userId;
    public String nick = "";
    public Map<Integer, String> authMap = new HashMap<>();
    public Map<Integer, String> tags = new HashMap<>();
    public Map<Integer, String> tagMap = new HashMap<>();
    public boolean isNewUser;
    public boolean followStatus;
    public long userTimestamp;
    public long jumpRoomType;
    /** The work (ugc or album) that the message is about. */
    public String targetId = "";
    public String songName = "";
    public String singerName = "";
    public String songId = "";
    public String songMid = "";
    public String kgeMid = "";
    public String coverMid = "";
    public String cover = "";
    public String coverUrl = "";
    public String songCoverUrl = "";
    public String commentContent = "";
    public String subContent = "";
    public String replyContent = "";
    public String subId = "";
    public long subType;
    /** The key that the server deletes the message by, handed back with the delete result. */
    public String deleteKey = "";
    public String ugcExtra = "";
    public long textTags;
    public int spanStart;
    public long from;
    public String session = "";
    public long extraFlags;
    public String extraInfo = "";
    public String reportInfo = "";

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
        data.fillRowFields();
        return data;
    }

    /** The row fields from msg, under the names the notification rows read them. */
    private void fillRowFields() {
        type = typeId;
        messageType = typeId;
        messageId = msgId == null ? "" : msgId;
        deleteKey = messageId;
        userId = uid;
        nick = nickName;
        targetId = ugcId;
        subId = commentId;
        cover = songCover;
        coverUrl = songCover;
        songCoverUrl = songCover;
        songName = messageTitle;
        commentContent = content;
        followStatus = hasFollowed;
        if (msg.strPriviNixMid != null) {
            kgeMid = msg.strPriviNixMid;
            songMid = msg.strPriviNixMid;
            coverMid = msg.strPriviNixMid;
        }
        if (msg.stOpUser != null) {
            userTimestamp = msg.stOpUser.uTimestamp;
            isNewUser = msg.stOpUser.bIsNewUser;
            if (msg.stOpUser.mapAuth != null) {
                authMap = msg.stOpUser.mapAuth;
                tags = msg.stOpUser.mapAuth;
                tagMap = msg.stOpUser.mapAuth;
            }
        }
        if (msg.stReplyUser != null && msg.stReplyUser.strNick != null) {
            replyContent = msg.stReplyUser.strNick;
        }
    }

    /** The sender's avatar. */
    public String getUserAvatar() {
        return URLUtil2.getDefaultAvatarUrl(userId, userTimestamp);
    }

    public String getAvatarUrl() {
        return getUserAvatar();
    }

    public String getUserAvatarUrl() {
        return getUserAvatar();
    }

    /** When the message came, as the rows show it ("5 minutes ago"). */
    public String getTimeText() {
        return DateUtils.getRelativeTimeSpanString(timestamp * 1000, System.currentTimeMillis(),
                DateUtils.MINUTE_IN_MILLIS).toString();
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
