/*
 * Serves the two list fragments that GameBookFragment builds, in array order, with the page count
 * fixed at two.
 */
package com.sy277.app1.core.view.game;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.sy277.app.base.BaseListFragment;

import org.jetbrains.annotations.NotNull;

final class GameBookPagerAdapter extends FragmentPagerAdapter {
    final GameBookFragment owner;
    final BaseListFragment[] pagers;

    GameBookPagerAdapter(BaseListFragment[] pagers, FragmentManager fragmentManager, int behavior, GameBookFragment owner) {
        super(fragmentManager, behavior);
        this.pagers = pagers;
        this.owner = owner;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    @NotNull
    public Fragment getItem(int position) {
        // Any position other than 0 maps to the second entry, so the array needs at least two
        // elements.
        return position == 0 ? this.pagers[0] : this.pagers[1];
    }
}
