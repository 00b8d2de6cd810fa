package netconfig

/**
 * the network settings for current environment
 */
interface NetworkSettings {

    /**
     * the current host
     */
    var host: String

    /**
     * the current ip address
     */
    var ip: String

    /**
     * the current port
     */
    var port: Int

    /**
     * request timeout
     */
    var timeout: Int

    /**
     * proxy port
     */
    var proxyPort: Int

    /**
     * set cdn host
     */
    fun setCdnHost(v: String)

    /**
     * Result is non-null; defaultIP is the fallback.
     */
    fun getHostOrDefault(defaultIP: String): String

    /**
     * An empty companion lets extensions be called as NetworkSettings.name.
     */
    companion object
}
