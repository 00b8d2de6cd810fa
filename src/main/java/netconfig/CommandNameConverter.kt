package netconfig

/**
 * 该类用于cmd到wns接口名的转换
 */
object CommandNameConverter {

    /** toInterfaceName under the name the request builders call. */
    fun convert(pbCmd: String): String = toInterfaceName(pbCmd)

    fun toInterfaceName(pbCmd: String): String {
        // @example "session.pre_src.processgreet" to "interface.session.pre_src.session/pre_src/processgreet"

        // get group and command..
        val path = pbCmd.replace(".", "/")
        // Throws if pbCmd has no dot, since lastIndexOf then gives -1.
        val topic = pbCmd.substring(0, pbCmd.lastIndexOf("."))
        // Only the topic is snake-cased; the path keeps its case.
        return "interface." + toSnakeCase(topic) + "." + path
    }

    /**
     * camel case to underline case
     * @example HeartBeat -> heart_beat
     */
    fun toSnakeCase(name: String): String {
        var ch: Char
        val sb = StringBuffer()
        for (i in name.toCharArray().indices) {
            ch = name[i]
            if (ch in 'A'..'Z') {
                ch = (ch + 32) // A:65, a:97 (a = A + 32)
                // No underscore before a leading capital: Heart becomes heart.
                if (i > 0) {
                    sb.append('_')
                }
            }
            sb.append(ch)
        }
        return sb.toString()
    }
}
