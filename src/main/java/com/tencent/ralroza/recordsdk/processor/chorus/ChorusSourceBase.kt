/*
 * Abstract base that implements ChorusScript and adds no members of its own.
 */
package com.tencent.ralroza.recordsdk.processor.chorus

abstract class ChorusSourceBase : ChorusScript
