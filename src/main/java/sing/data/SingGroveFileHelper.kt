/*
 * Reads and writes Grove analysis results as text, one record per line, with four space-separated
 * fields: start time, duration, pitch and a hit flag. parseGroveData turns one line into a
 * SingGroveData and derives endTime as start plus duration. readFile streams each parsable line of
 * a file to a callback, and saveToFile writes a list back in the same layout, so a saved file can
 * be read again. endTime is never written and is rebuilt on every read.
 */
package sing.data

import com.tencent.component.utils.LogUtil
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

/**
 * 唱准分析数据处理工具
 */
class SingGroveFileHelper {
    private val TAG = "SingGroveFileHelp"
    private val Separator = " "

    /**
     * 解析Grove分析引擎结果数据
     */
    fun parseGroveData(lineData: String): SingGroveData? {
        return try {
            // Splits on one space, so doubled spaces create empty fields that fail the number
            // parse. Fields beyond the fourth are ignored, and fewer than four throw, which is
            // caught here and returns null.
            val lineElementArray = lineData.split(Separator)
            val groveData = SingGroveData().also {
                // For example, "1000 250 60 1" gives start 1000, duration 250, end 1250, pitch 60
                // and hit true; any flag other than exactly "1" means false.
                it.startTime = lineElementArray[0].toLong()
                it.duration = lineElementArray[1].toLong()
                it.endTime = it.startTime + it.duration
                it.pitch = lineElementArray[2].toInt()
                it.hit = lineElementArray[3] == "1"
            }

            groveData
        } catch (e: Exception) {
            LogUtil.e(TAG, "parseGroveData error : ${e.message}")
            null
        }
    }

    /**
     * 解析Grove分析引擎结果
     */
    fun readFile(filePath: String, dataCallback: (SingGroveData) -> Boolean) {
        try {
            val file = File(filePath)
            val stream = FileInputStream(file)
            stream.reader().buffered().use { reader ->
                var data: String? = null
                // readLine returns null at end of file, which ends the loop. Lines that fail to
                // parse are skipped, and the callback's Boolean result does not stop reading.
                while (null != reader.readLine().also { data = it }) {
                    val parseResult = parseGroveData(data!!) ?: continue

                    dataCallback(parseResult)
                }
            }
        } catch (e: Exception) {
            // A missing file or a read failure is only logged, and lines already passed to the
            // callback stay delivered.
            LogUtil.e(TAG, "readFile error : ${e.message}")
            return
        }
    }

    /**
     * 保存数据到文件
     */
    fun saveToFile(saveFilePath: String, singGroveDataList: List<SingGroveData>): Boolean {
        try {
            val file = File(saveFilePath)
            //如果存在删除重建
            if (file.exists()) {
                // Deleting first makes the output replace any earlier content instead of adding to
                // it.
                file.delete()
            }
            // A path with no parent directory makes parentFile null; the resulting exception is
            // caught below and the method returns false.
            file.parentFile.mkdirs()
            file.createNewFile()

            val stream = FileOutputStream(file)
            stream.writer().buffered().use { writer ->
                singGroveDataList.forEach {
                    val content = StringBuffer().append(it.startTime).append(Separator)
                        .append(it.duration).append(Separator)
                        .append(it.pitch).append(Separator)
                        .append(if (it.hit) 1 else 0).append("\r\n")

                    writer.write(content.toString())
                }

                writer.flush()
            }
        } catch (e: Exception) {
            LogUtil.i(TAG, "saveToFile error:${e.message}")
            return false
        }

        return true
    }
}
