/*
 * Opens the given game's coupon list in a holder activity when the view is tapped, but only if the
 * detail fragment's checkLogin returns true; otherwise this listener opens nothing.
 */
package com.sy277.app1.core.view.game

import android.view.View
import com.sy277.app.core.data.model.game.GameInfoVo
import com.sy277.app.core.view.FragmentHolderActivity
import com.sy277.app.core.view.game.GameCouponListFragment

internal class SetCouponClickListener(private val vo : GameInfoVo,private val fragment : NewGameDetailInfoFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (fragment.checkLogin()) {
            FragmentHolderActivity.startFragmentInActivity(
                fragment._mActivity,
                GameCouponListFragment.newInstance(vo.gameid)
            )
        }
    }
}
