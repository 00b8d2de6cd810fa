package com.lordaren.rif.service

/**
 * Marker interface for services registered in [ServiceManager]
 *
 */
interface Service2
