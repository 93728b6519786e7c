/*
 * Turns pull-to-refresh on only while the app bar offset is zero or above, which is the fully
 * expanded position, so refresh cannot start while the bar is partly collapsed.
 */
package com.sy277.app1.core.view.game

import com.google.android.material.appbar.AppBarLayout
import com.sy277.app.databinding.FragmentGameDetailInfoNewBinding

internal class BindViewsOffsetListener(private val binding : FragmentGameDetailInfoNewBinding) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, i: Int) {
        binding.swipeRefreshLayout.isEnabled = i >= 0
    }
}
