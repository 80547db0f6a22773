/*
 * Holds the ranked supporter lists for both PK sides.
 */
package com.sky.marslive.model.pk

data class SupportInfo(var fromRank: List<SupportUser>, var toRank: List<SupportUser>) {



}
