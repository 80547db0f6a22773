/*
 * Links a user index to a resource URL for a preview.
 */
package com.sky.marslive.model

data class PreviewInfo(var useridx: Long, var resourceUrl: String)
