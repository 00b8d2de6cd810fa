/*
 * Registers an empty WebOpenService implementation; its serviceClasses list starts empty and
 * nothing here adds to it.
 */
package com.lordaren.ralroza.party.floating

import com.lordaren.micro.service.annotation.SimpleService
import app.webkey.WebOpenService

@SimpleService
class PartyFloatingService : WebOpenService {
    override var serviceClasses: MutableList<Class<*>> = mutableListOf()

}
