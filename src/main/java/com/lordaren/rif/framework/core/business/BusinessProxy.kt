/*
 * Empty interface; BusinessManager keeps one instance, set only by the first setProxy call.
 */
package com.lordaren.rif.framework.core.business

interface BusinessProxy
