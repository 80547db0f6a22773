/*
 * Pairs a piece of text content with its target language.
 */
package com.sky.marslive.model

data class Translation(var content:String,var targetLang:String) {
}
