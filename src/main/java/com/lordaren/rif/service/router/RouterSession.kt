package com.lordaren.rif.service.router

/**
 * One run of page routing, started by RouterService.start.
 */
class RouterSession
