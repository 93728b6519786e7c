/*
 * Selects the first tab: it marks tab 1 as checked on the fragment, then shows pager page 0,
 * because tab numbers start at 1 and pages start at 0.
 */
package com.sy277.app1.core.view.game

import android.view.View
import com.sy277.app.databinding.FragmentGameDetailInfoNewBinding

internal class InitTabsClickListener1(private val binding : FragmentGameDetailInfoNewBinding, private val fragment : NewGameDetailInfoFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.setChecked(1)
        binding.viewpager.currentItem = 0
    }
}
