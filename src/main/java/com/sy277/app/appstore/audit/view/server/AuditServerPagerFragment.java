/*
 * Hosts three server-list tabs for one game type. Each tab is an AuditServerListFragment built
 * with a date key of "today", "tomorrow" or "lishi". The game type comes from the arguments and is
 * read before the base setup. The content state is then shown and the pager adapter attached, and
 * that adapter's fragments come from createFragments.
 */
package com.sy277.app.appstore.audit.view.server;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.sy277.app.R;
import com.sy277.app.base.BaseViewPagerFragment;
import com.sy277.app.config.StateEventKeys;

import java.util.ArrayList;
import java.util.List;

public class AuditServerPagerFragment extends BaseViewPagerFragment {
    private int gameType;

    @Override
    public void initView(Bundle state) {

        if (getArguments()!=null){
            gameType=getArguments().getInt("game_type");

        }
        // gameType is set first so that createFragments, which is reached through setAdapter,
        // builds the tabs with the right type.
        super.initView(state);
        showSuccess();
        setAdapter();
    }

    @Override
    public Object getStateEventKey() {
        return StateEventKeys.AUDIT_SERVER_PAGER;
    }

    @Override
    protected List<Fragment> createFragments() {
        return createServerListFragments(gameType );

    }
    private List<Fragment> createServerListFragments(int game_type){
        List<Fragment> fragmentList=new ArrayList<>();
        fragmentList.add(AuditServerListFragment.newInstance(game_type,"today"));
        fragmentList.add(AuditServerListFragment.newInstance(game_type,"tomorrow"));
        fragmentList.add(AuditServerListFragment.newInstance(game_type,"lishi"));
        return fragmentList;
    }

    @Override
    protected String[] createPageTitle() {
        // The titles match the fragment list by position, so reordering one list requires
        // reordering the other.
        return new String[]{getS(R.string.text_today), getS(R.string.text_tomorrow),getS(R.string.text_server_list)};
    }

    /**
     * Only the game type is passed in. The date keys are fixed per tab in
     * createServerListFragments.
     */
    public static AuditServerPagerFragment newInstance(int game_type){
        AuditServerPagerFragment fragment=new AuditServerPagerFragment();
        Bundle bundle=new Bundle();
        bundle.putInt("game_type",game_type);
        fragment.setArguments(bundle);
        return fragment;
    }
}
