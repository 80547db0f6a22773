/*
 * Holds one entry's config id, mall icon and display name.
 */
package com.sky.marslive.model

data class BoxDress(
    var configId: Int,
    var mallIcon: String,
    var name: String
)
