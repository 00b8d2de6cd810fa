package com.lordaren.rif.config

/**
 * Marker interface for configs registered in [ConfigManager]
 */
interface Config
