/*
 * Declares an empty singleton object with no members.
 */
package com.lordaren.rif.business.core.define

object BizStatsConsts
