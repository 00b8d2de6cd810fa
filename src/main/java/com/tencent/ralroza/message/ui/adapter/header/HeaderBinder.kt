package com.tencent.ralroza.message.ui.adapter.header

/**
 * Common base type for the header binders. It declares no members.
 */
abstract class HeaderBinder
