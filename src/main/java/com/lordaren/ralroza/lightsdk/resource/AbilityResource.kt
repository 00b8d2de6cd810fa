package com.lordaren.ralroza.lightsdk.resource

/**
 * Built-in AI detection ability models (face, hand, body, etc.).
 */
class AbilityResource(id: String) : FilterResource(id, "ability_335_2/$id", "")
