package sing.data

/**
 * Grove分析结果
 */
class SingGroveData {
    var startTime: Long = 0//开始时间
    /**
     * The parser sets this to startTime + duration; saveToFile does not write it.
     */
    var endTime: Long = 0//结束时间
    var duration: Long = 0//时长
    var pitch: Int = 0//音高
    var hit = false//唱准标识
}
