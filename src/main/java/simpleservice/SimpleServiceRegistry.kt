package simpleservice

/** The modules whose generated simple-service mappers (com.lordaren.micro.simple.mapper.<module>$$SimpleServiceMapper) the app loads at start. */
object SimpleServiceRegistry {
    @JvmStatic
    fun getServices(): List<String> = listOf("app", "module_party")
}
