/*
 * Shows the toolbar title only when the app bar is fully collapsed, and hides it when the bar is
 * expanded or in between. It follows the state changes that AppBarStateChangeListener reports.
 */
package com.sy277.app1.core.view.game

import android.view.View
import com.google.android.material.appbar.AppBarLayout
import com.sy277.app.databinding.FragmentGameDetailInfoNewBinding
import com.sy277.app.widget.appbar.AppBarStateChangeListener
import com.sy277.app.widget.appbar.AppBarStateChangeListener.State

internal class BindViewsStateListener(private val binding : FragmentGameDetailInfoNewBinding) : AppBarStateChangeListener() {
    override fun onStateChanged(appBarLayout: AppBarLayout?, state: State?) {
        // A null state returns early and leaves the title's visibility as it was.
        when (state ?: return) {
            State.EXPANDED -> {
                binding.tvTitle.visibility = View.GONE
            }
            State.IDLE -> {
                binding.tvTitle.visibility = View.GONE
            }
            State.COLLAPSED -> {
                binding.tvTitle.visibility = View.VISIBLE
            }
        }
    }
}
