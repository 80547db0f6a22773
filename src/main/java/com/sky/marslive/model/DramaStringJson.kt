/*
 * Pairs a drama id with an episode id; only the episode id can be reassigned.
 */
package com.sky.marslive.model

data class DramaStringJson(val dramaId: Int, var episodeId: Long)
