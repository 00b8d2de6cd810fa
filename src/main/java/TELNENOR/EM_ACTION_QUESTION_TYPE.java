package TELNENOR;

import java.io.Serializable;

/**
*@brief The questions about action list 行为类问题类型
*/
public class EM_ACTION_QUESTION_TYPE implements Serializable
{
   /**
   *@brief The question about how song you sing 唱歌数量
   */
   public static final int _E_QUESTION_SING_SONG = 0;
   /**
   *@brief The question the questin about how many comments any ugc 评论心动过的ugc数量
   */
   public static final int _E_QUESTION_COMMENT_UGC = 1;
   /**
   *@brief The question about how many live room you visited 收听心动房间数目
   */
   public static final int _E_QUESTION_ROOM_LIVE = 2;
   /**
   *@brief The question about how many TPGC you sent 送热心礼物数目
   */
   public static final int _E_QUESTION_GIFT = 3;
   /**
   *@brief The question about how many MSG you sent 发送热心信息数目
   */
   public static final int _E_QUESTION_SEND_MSG = 4;
   private static final long serialVersionUID = 0L;
}
