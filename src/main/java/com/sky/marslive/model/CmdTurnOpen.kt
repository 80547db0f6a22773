/*
 * Carries a single open or closed flag for a match, and defaults to closed.
 */
package com.sky.marslive.model

data class CmdTurnOpen(var isOpen: Boolean = false)
