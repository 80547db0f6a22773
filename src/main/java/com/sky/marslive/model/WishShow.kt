package com.sky.marslive.model

/**
A wish text that can be selected.
the properties including:

content - the content of the text
isChecked - selected or not
 **/
data class WishShow(var content: String? = null, var isChecked: Boolean = false) {
}
