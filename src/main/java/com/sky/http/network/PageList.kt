package com.sky.http.network

/**
 * One page of a paged reply: the rows and the number of pages.
 */
class PageList<T>(
    var list: MutableList<T> = ArrayList(),
    var totalPage: Int = 0,
    var totalNum: Int = 0,
    // A ranking page also carries the caller's own row.
    var myRankData: T? = null,
    var pkNumInfo: PkNumInfo? = null // sent with the PK record pages
)
