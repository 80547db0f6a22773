package com.sky.marslive.model

class MountPreview(private val carId: Int, private val carName: String) : IMount {

    /**
     * Read from AppUser on every access, not captured at construction.
     */
    override val nickname: String
        get() = AppUser.get().nickname

    override val name: String
        get() = carName

    override val svga: String
        get() = ""
}
