// Replacement for YYEVA's resource fetcher contract (not the library): the app hands over the image or
// text for a resource slot through result, and is told when the slots are released.
package com.yy.yyeva.fetch

import android.graphics.Bitmap

interface FetchResource {
    fun setImage(resource: EvaResource, result: (Bitmap?, Any?) -> Unit)

    fun setText(resource: EvaResource, result: (String?) -> Unit)

    fun releaseSrc(resources: List<EvaResource>)
}
