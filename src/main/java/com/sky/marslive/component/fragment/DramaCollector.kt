/*
 * Launches the drama play screen for each drama a flow emits. Each collected item is wrapped as a
 * DramaInfo with a one-episode list, and the screen is started from the hosting HotFt.
 */
package com.sky.marslive.component.fragment

import android.content.Intent
import com.sky.marslive.component.activity.DramaPlayActivity
import com.sky.marslive.model.DramaBean
import com.sky.marslive.model.DramaInfo
import kotlinx.coroutines.flow.FlowCollector

class DramaCollector(private val hotFt: HotFt) : FlowCollector<DramaBean> {
    override suspend fun emit(value: DramaBean) {
        val episodes: MutableList<DramaBean> = ArrayList()
        episodes.add(value)

        val dramaInfo = DramaInfo(
            value.userId,
            value.dramaId,
            value.seriesTitle,
            value.introduce,
            null,
            value.coverUrl,
            value.totalEpisodeNum, episodes
        )
        val intent = Intent(
            hotFt.getActivity(),
            DramaPlayActivity::class.java
        )
        intent.putExtra("drama", dramaInfo)
        // Converts the one-based episode number to an index, so episode 1 gives index 0.
        intent.putExtra("index", value.episodeNumber - 1)
        hotFt.startActivity(intent)
    }
}
