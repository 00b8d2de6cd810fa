/*
 * Declares an empty class with no fields, methods or constructor parameters.
 */
package com.tencent.ralroza.recordsdk.avrecord

class RecordConfig2
