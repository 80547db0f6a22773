/*
 * Wraps a single non-null String content, with value equality and copy.
 */
package com.sky.marslive.model.busevent

data class EventLuckyResult(var content: String)
