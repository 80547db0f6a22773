// Replacement for YYEVA's animation config (not the library): what the player read from the MP4 file:
// the video track's size, its frame rate and its number of frames.
package com.yy.yyeva.config

class AnimConfig(val width: Int, val height: Int, val fps: Int, val totalFrames: Int)
