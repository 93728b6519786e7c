/*
 * A stateless TabLayoutMediator strategy shared through INSTANCE. For every position,
 * onConfigureTab changes neither the tab's text nor its icon. The tabs therefore stay blank until
 * CoinGameDetailFragment titles them.
 */
package com.sy277.app.appstore.coin;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import org.jetbrains.annotations.NotNull;

/**
 * 标签文字在绑定后单独设置，这里不做任何配置
 */
final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public static final TabConfigurator INSTANCE = new TabConfigurator();

    @Override
    public final void onConfigureTab(@NotNull TabLayout.Tab tab, int position) {
        NoOpAction noOpAction = NoOpAction.INSTANCE;
    }
}
