/*
 * Binds a section that shows a "hot" and a "new" tab above a nested vertical list of games. For
 * every game_type except 4, each bind builds a new adapter that maps four model types to their
 * item holders and wires both tabs. It then clicks the hot tab to fill the list and sets the new
 * tab's red dot from a stored maximum game id. Switching tabs sets currentTab and replaces the
 * adapter's contents with that tab's list, unwrapping each entry by tp_type. The adapter and
 * currentTab fields belong to this holder instance, so every row it binds shares them.
 */
package com.sy277.app.appstore.audit.view.game.mainholder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sy277.app.R;
import com.sy277.app.appstore.audit.data.model.mainpage.AuditGameInfoVo;
import com.sy277.app.appstore.audit.data.model.mainpage.figurepush.AuditGameFigurePushVo;
import com.sy277.app.appstore.audit.data.model.mainpage.gamealbum.AuditGameAlbumListVo;
import com.sy277.app.appstore.audit.data.model.mainpage.gamealbum.AuditGameAlbumVo;
import com.sy277.app.appstore.audit.data.model.mainpage.tabgame.AuditTabGameInfoVo;
import com.sy277.app.appstore.audit.view.game.AuditGameBaseItemHolder;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.core.util.ScreenUtils;
import com.sy277.app.utils.prefs.PrefsHelper;

import java.util.List;

public class AuditTabGameItemHolder extends AuditGameBaseItemHolder<AuditTabGameInfoVo, AuditTabGameItemHolder.ViewHolder> {
    /**
     * Replaced on each bind and read back from the RecyclerView in updateTabContent, so renderList
     * fills the adapter of the row whose tab was tapped.
     */
    BaseRecyclerAdapter adapter;
    /**
     * Read by updateTabContent to pick the list: 1 for hot, 2 for new. Any other value leaves the
     * list unchanged.
     */
    int currentTab = 1; // 1: 热门 2: 最新
    private float density = ScreenUtils.getDensity(mContext);

    public AuditTabGameItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_audit_game_main_tab;
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    private void resetTabs(ViewHolder viewHolder) {
        // Clears the whole group first, so checking the other tab afterwards leaves exactly one
        // button checked.
        viewHolder.tabGroup.clearCheck();
        viewHolder.newTab.setChecked(false);
    }

    /**
     * tp_type 1, 2 and 3 unwrap the figure-push, album and album-list models. Anything else is
     * added as the game itself, which AuditGameNormalItemHolder renders, and the whole list is
     * then redrawn.
     */
    private void renderList(List<AuditGameInfoVo> data) {
        adapter.clear();
        for (AuditGameInfoVo item : data) {
            if (item.getTp_type() == 1) {
                adapter.addData(item.getGameFigurePushVo());
            } else if (item.getTp_type() == 2) {
                adapter.addData(item.getGameAlbumVo());
            } else if (item.getTp_type() == 3) {
                adapter.addData(item.getGameAlbumListVo());
            } else {
                adapter.addData(item);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 更新"最新"TAB的小红点状态
     *
     * @param viewHolder   ViewHolder
     * @param tabGameInfoVo TabGameInfoVo
     */
    private void updateNewBadge(ViewHolder viewHolder, AuditTabGameInfoVo tabGameInfoVo) {
        // Uses one stored value per game_type, with 0 as the fallback. The dot shows only on the
        // bind that first sees a higher max_gameid, and that id is stored at once. For example,
        // stored 100 and incoming 120 shows the dot and stores 120, while a later bind with 120
        // hides it.
        if (tabGameInfoVo == null) return;

        try {
            int maxGameId = tabGameInfoVo.getMax_gameid();
            if (viewHolder.newBadge != null) {
                PrefsHelper auditMainSp = new PrefsHelper(mContext, "SP_AUDIT_MAIN_PAGER");
                String spKey = "AUDIT_MAX_GAME_ID_" + tabGameInfoVo.getGame_type();
                if (maxGameId > auditMainSp.getIntOr(spKey, 0)) {
                    // 新内容，需要显示小红点
                    auditMainSp.putInt(spKey, maxGameId);
                    viewHolder.newBadge.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.newBadge.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * currentTab must be set before updateTabContent, which reads it to choose the list.
     */
    private void onHotTabClick(ViewHolder viewHolder, AuditTabGameInfoVo tabGameInfoVo, View view) {
        resetTabs(viewHolder);
        currentTab = 1;
        viewHolder.tabGroup.check(R.id.tap_hot);
        updateTabContent(viewHolder, tabGameInfoVo);
    }

    /**
     * Opening the new tab hides its dot. The id was already stored when the dot was shown, so the
     * dot stays hidden on later binds until a higher id arrives.
     */
    private void onNewTabClick(ViewHolder viewHolder, AuditTabGameInfoVo tabGameInfoVo, View view) {
        resetTabs(viewHolder);
        currentTab = 2;
        viewHolder.newBadge.setVisibility(View.GONE);
        viewHolder.newTab.setChecked(true);
        // 加载最新组的内容
        updateTabContent(viewHolder, tabGameInfoVo);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull AuditTabGameInfoVo data) {
        // Type 4 hides the whole section and skips building the adapter and wiring the tabs.
        if (data.getGame_type() == 4){
            viewHolder.tabContainer.setVisibility(View.GONE);
        }else {
            viewHolder.tabContainer.setVisibility(View.VISIBLE);
            // Each model class is bound to the holder that renders it, matching the types
            // renderList can add. The fragment tag is attached so the nested holders can reach it.
            adapter = new BaseRecyclerAdapter.Builder<>()
                    .bind(AuditGameInfoVo.class, new AuditGameNormalItemHolder(mContext))
                    .bind(AuditGameAlbumVo.class, new AuditGameAlbumItemHolder(mContext))
                    .bind(AuditGameAlbumListVo.class, new AuditGameAlbumListItemHolder(mContext))
                    .bind(AuditGameFigurePushVo.class, new AuditGameFigurePushItemHolder(mContext))
                    .build()
                    .setTag(R.id.tag_fragment, _mFragment);
            viewHolder.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            viewHolder.recyclerView.setAdapter(adapter);
            viewHolder.hotTab.setOnClickListener(v -> onHotTabClick(viewHolder,data,v));
            viewHolder.newTab.setOnClickListener(v -> onNewTabClick(viewHolder,data,v));
            // Simulates a tap on the hot tab, so every bind starts on the hot list with currentTab
            // reset to 1.
            viewHolder.hotTab.performClick();
            updateNewBadge(viewHolder, data);
        }
    }

    /**
     * Does nothing for a null model. A null list for the current tab leaves the nested list as it
     * was.
     */
    protected void updateTabContent(ViewHolder viewHolder, AuditTabGameInfoVo tabGameInfoVo) {
        if (tabGameInfoVo == null) return;
        adapter = (BaseRecyclerAdapter) viewHolder.recyclerView.getAdapter();
        switch (currentTab) {
            case 1: // 热门
                if (tabGameInfoVo.getRemen_list() != null) {
                    renderList(tabGameInfoVo.getRemen_list());
                }
                break;
            case 2: // 最新
                if (tabGameInfoVo.getZuixin_list() != null) {
                    renderList(tabGameInfoVo.getZuixin_list());
                }
                break;
        }
    }

    /**
     * StateListDrawable uses the first entry that matches, so the checked entries, listed first,
     * decide the look. For text, checked and enabled gives checkedColor, and the empty state set
     * matches everything else.
     */
    public void applyTabStyle(RadioButton button, int normalColor, int checkedColor, Drawable normalBg, Drawable checkedBg) {
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{android.R.attr.state_checked}, checkedBg);    // 选中
        states.addState(new int[]{-android.R.attr.state_checked}, normalBg);   // 未选中
        states.addState(new int[]{android.R.attr.state_selected}, checkedBg);   // 选中(RadioGroup中)
        states.addState(new int[]{-android.R.attr.state_selected}, normalBg);  // 未选中(RadioGroup中)
        button.setBackground(states);
        // 设置文字颜色
        ColorStateList textColor = new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_checked, android.R.attr.state_enabled},
                        new int[]{}
                },
                new int[]{
                        checkedColor,
                        normalColor
                }
        );
        button.setTextColor(textColor);
    }

    /**
     * Builds one checked and one unchecked background and applies the same pair to both tabs. It
     * uses the outer holder's density and mContext.
     */
    public class ViewHolder extends AbsHolder {
        private LinearLayout tabContainer;
        private RadioGroup tabGroup;
        private RadioButton hotTab;
        private RadioButton newTab;
        private View newBadge;
        private RecyclerView recyclerView;

        public ViewHolder(View itemView) {
            super(itemView);
            tabContainer = findViewById(R.id.llContainer);
            LinearLayout tabSection = findViewById(R.id.ll_tabs);
            tabGroup = findViewById(R.id.tap_group);
            hotTab = findViewById(R.id.tap_hot);
            newTab = findViewById(R.id.tap_new);
            newBadge = findViewById(R.id.iv_new_badge);
            recyclerView = findViewById(R.id.rv_game_list);

            // 创建选中状态的背景
            GradientDrawable checkedBackground = new GradientDrawable();
            // Both backgrounds are white pills that differ only in stroke color: main_color when
            // checked, tab_stroke_normal otherwise.
            checkedBackground.setCornerRadius(24 * density);
            checkedBackground.setColor(ContextCompat.getColor(mContext, R.color.white));
            checkedBackground.setStroke((int) (1 * density), ContextCompat.getColor(mContext, R.color.main_color));
            // 创建未选中状态的背景
            GradientDrawable uncheckedBackground = new GradientDrawable();
            uncheckedBackground.setCornerRadius(24 * density);
            uncheckedBackground.setColor(ContextCompat.getColor(mContext, R.color.white));
            uncheckedBackground.setStroke((int) (1 * density), ContextCompat.getColor(mContext, R.color.tab_stroke_normal));
            // 文字颜色
            int normalTextColor = ContextCompat.getColor(mContext, R.color.label_text_808080);
            int checkedTextColor = ContextCompat.getColor(mContext, R.color.main_color);
            applyTabStyle(hotTab, normalTextColor, checkedTextColor, uncheckedBackground, checkedBackground);
            applyTabStyle(newTab, normalTextColor, checkedTextColor, uncheckedBackground, checkedBackground);
        }
    }
}
