package com.sky.http.network

/**
 * One page of a paged reply: the rows and the number of pages.
 */
class PageList<T>(
    var list: MutableList<T> = ArrayList(),
    var totalPage: Int = 0,
    var totalNum: Int = 0,
    var pkNumInfo: PkNumInfo? = null // sent with the PK record pages
)
