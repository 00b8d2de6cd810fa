package app.webkey

import com.lordaren.micro.service.ISimpleService

/**
 * The service classes that a web page may open, as its implementation (PartyFloatingService) holds them.
 */
interface WebOpenService : ISimpleService {
    var serviceClasses: MutableList<Class<*>>
}
