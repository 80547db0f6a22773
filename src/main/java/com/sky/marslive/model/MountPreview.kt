/*
 * Supplies mount display data from a car name, the current user's nickname and an empty SVGA
 * string.
 */
package com.sky.marslive.model

class MountPreview(private val carId: Int, private val carName: String) : IMount {

    override fun getNickname(): String
        = AppUser.get().nickname

    override fun getName(): String
        = carName

    override fun getSvga(): String
        = ""
}
