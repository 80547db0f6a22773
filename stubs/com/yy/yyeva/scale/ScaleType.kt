// Replacement for YYEVA's scale types (not the library): how the video is fitted into the view.
package com.yy.yyeva.scale

enum class ScaleType { FIT_CENTER, CENTER_CROP }
