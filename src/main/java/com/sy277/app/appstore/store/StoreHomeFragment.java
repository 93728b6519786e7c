/*
 * Shows the store home screen as a vertical list of six games built from string resources and
 * fixed image URLs. initView binds the root view to FragmentStoreHomeBinding, gives the
 * RecyclerView a LinearLayoutManager, fills a local list of StoreGameItem and hands it to a new
 * StoreHomeAdapter, which renders each item. The binding and adapter are kept in public fields
 * that are assigned only in initView, so they are null until it runs.
 */
package com.sy277.app.appstore.store;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sy277.app.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.databinding.FragmentStoreHomeBinding;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * 首页
 */
public final class StoreHomeFragment extends BaseFragment<StoreViewModel> {

    public FragmentStoreHomeBinding binding;
    public StoreHomeAdapter adapter;

    @Override
    public int getContentResId() {
        return R.id.ll_content_layout;
    }

    @Override
    @Nullable
    public Void getStateEventKey() {
        return null;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_store_home;
    }

    @Override
    protected boolean isHiddenStatusBar() {
        return true;
    }

    @Override
    public void initView(@Nullable Bundle state) {
        super.initView(state);
        showSuccess();
        // The binding wraps the already inflated root view, so fragment_store_home must contain
        // the rlv view that the next lines read.
        FragmentStoreHomeBinding vb = FragmentStoreHomeBinding.bind(getRootView());
        binding = vb;

        RecyclerView rlv = binding.rlv;
        // A LinearLayoutManager built on the host activity stacks rows vertically; without a
        // layout manager the RecyclerView lays out no rows.
        rlv.setLayoutManager(new LinearLayoutManager(_mActivity));
        List<StoreGameItem> olist = new ArrayList<>();

        // Each StoreGameItem takes a string resource, a fixed image URL and a second resource, in
        // that order; display order follows insertion order, so the game6 pair appears third,
        // between game2 and game3.
        String icon_url_01 = getS(R.string.game1);
        String icon_desc_01 = getS(R.string.game11);
        StoreGameItem bean01 = new StoreGameItem(icon_url_01, "https://gss0.bdstatic.com/94o3dSag_xI4khGkpoWK1HF6hhy/baike/w%3D268%3Bg%3D0/sign=5c3e3ba7d888d43ff0a996f44525b526/359b033b5bb5c9eab5f39f31db39b6003bf3b3e4.jpg", icon_desc_01);
        olist.add(bean01);
        String icon_url_02 = getS(R.string.game2);
        String icon_desc_02 = getS(R.string.game22);
        StoreGameItem bean02 = new StoreGameItem(icon_url_02, "https://gss3.bdstatic.com/-Po3dSag_xI4khGkpoWK1HF6hhy/baike/w%3D268%3Bg%3D0/sign=57d141760ce9390156028a3843d733da/1f178a82b9014a90dd0bbfeba4773912b31beeab.jpg", icon_desc_02);
        olist.add(bean02);
        String icon_url_06 = getS(R.string.game6);
        String icon_desc_06 = getS(R.string.game66);
        StoreGameItem bean06 = new StoreGameItem(icon_url_06, "https://gss2.bdstatic.com/-fo3dSag_xI4khGkpoWK1HF6hhy/baike/w%3D268%3Bg%3D0/sign=de75d6e8b53eb13544c7b0bd9e25cfee/58ee3d6d55fbb2fb1d69a212464a20a44623dc74.jpg", icon_desc_06);
        olist.add(bean06);
        String icon_url_03 = getS(R.string.game3);
        String icon_desc_03 = getS(R.string.game33);
        StoreGameItem bean03 = new StoreGameItem(icon_url_03, "https://gss0.bdstatic.com/-4o3dSag_xI4khGkpoWK1HF6hhy/baike/w%3D268%3Bg%3D0/sign=dbf13a59b699a9013b355c3025ae6d46/dc54564e9258d109771f4fffdf58ccbf6d814dfb.jpg", icon_desc_03);
        olist.add(bean03);
        String icon_url_04 = getS(R.string.game4);
        String icon_desc_04 = getS(R.string.game44);
        StoreGameItem bean04 = new StoreGameItem(icon_url_04, "https://gss2.bdstatic.com/9fo3dSag_xI4khGkpoWK1HF6hhy/baike/w%3D268%3Bg%3D0/sign=3cb6740b3487e9504217f46a2803347e/e7cd7b899e510fb385920c5fd733c895d0430c6a.jpg", icon_desc_04);
        olist.add(bean04);
        String icon_url_05 = getS(R.string.game5);
        String icon_desc_05 = getS(R.string.game55);
        StoreGameItem bean05 = new StoreGameItem(icon_url_05, "https://gss3.bdstatic.com/7Po3dSag_xI4khGkpoWK1HF6hhy/baike/w%3D268%3Bg%3D0/sign=43aff4fa8d0a19d8cb0383030bc1e5b6/503d269759ee3d6ddaeb2a804e166d224f4ade48.jpg", icon_desc_05);
        olist.add(bean05);
        // The adapter is created only after all six items are added, and it receives this fragment
        // as its third argument.
        adapter = new StoreHomeAdapter(R.layout.store_item_game, olist, this);
        RecyclerView rlv1 = binding.rlv;
        // The local copy shadows the field but refers to the same adapter just assigned.
        StoreHomeAdapter adapter = this.adapter;
        rlv1.setAdapter(adapter);
    }
}
