/*
 * Pairs a key with a file and an optional filename. The secondary constructors accept a path
 * string or leave the name out, and the value accessors read and write that same filename.
 */
package com.sky.http.network

import java.io.File

class UpFile(
    private val key: String,
    private var filename: String?,
    private val file: File
) {

    constructor(key: String, file: File) : this(key, null, file)

    constructor(key: String, filename: String?, file: String) : this(key, filename, File(file))

    constructor(key: String, file: String) : this(key, null, File(file))

    fun getKey(): String {
        return key
    }

    fun getFile(): File {
        return file
    }

    // Falls back to the file's own name when no explicit filename was given
    fun getFilename(): String {
        return filename ?: file.name
    }

    /**
     * Aliases setFilename; passing null brings back the fallback to the file's own name.
     */
    fun setValue(value: String?) {
        setFilename(value)
    }

    fun getValue(): String {
        return getFilename()
    }

    fun setFilename(filename: String?) {
        this.filename = filename
    }
}
