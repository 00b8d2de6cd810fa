/*
 * Provides a WindowHost singleton that uses only the interface's default methods.
 */
package com.lordaren.rif.service.webpage

object DefaultWebPageHost: WindowHost
