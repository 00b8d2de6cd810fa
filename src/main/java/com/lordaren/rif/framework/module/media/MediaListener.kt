/*
 * Marks media listeners: it adds no members to ModuleEventListener and only gives them a distinct
 * type.
 */
package com.lordaren.rif.framework.module.media

import com.lordaren.rif.framework.module.ModuleEventListener

interface MediaListener : ModuleEventListener
