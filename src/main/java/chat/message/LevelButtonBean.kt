package chat.message

/**
 * K歌：带等级的消息按钮对象
 */
class LevelButtonBean : ButtonBean() {
    //等级
    var level: Int = 0
}
