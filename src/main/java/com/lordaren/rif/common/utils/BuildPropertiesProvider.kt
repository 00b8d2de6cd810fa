/*
 * Each call of this lambda calls OemUtil.loadBuildProperties again; nothing is kept here.
 */
package com.lordaren.rif.common.utils

val BuildPropertiesProvider = { OemUtil.loadBuildProperties() }
