/*
 * Empty marker interface; BusinessManager keys its services by subinterfaces of it.
 */
package com.lordaren.rif.framework.core.business

interface Business2
