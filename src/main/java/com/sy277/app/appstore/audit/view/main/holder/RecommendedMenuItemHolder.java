/*
 * Builds a row of navigation entries inside a FlexboxLayout, with one TextView per data bean that
 * shows an icon above its name and is a quarter of the screen wide. Each bind throws away the old
 * entries and builds new ones from the item's data list. The bean's icon key picks the drawable, a
 * type number and a subtitle. A click sends those values, with the bean's api value, to
 * openTarget. openTarget chooses the information list or the game list from api_flag, and type 4
 * needs an audit login first.
 */
package com.sy277.app.appstore.audit.view.main.holder;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.android.flexbox.FlexboxLayout;
import com.lingyuan.sy.R;
import com.sy277.app.appstore.audit.data.model.recommended.RecommendedMenuVo;
import com.sy277.app.appstore.audit.view.game.AuditGameBaseItemHolder;
import com.sy277.app.appstore.audit.view.game.AuditGameItemListFragment;
import com.sy277.app.appstore.audit.view.information.AuditInformationListFragment;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.core.util.ScreenUtils;

import java.util.TreeMap;

public class RecommendedMenuItemHolder extends AuditGameBaseItemHolder<RecommendedMenuVo, RecommendedMenuItemHolder.ViewHolder> {

    /**
     * Screen density, read in the field initializer after the super constructor has set mContext.
     * It turns dp into pixels: at density 3.0 the 10 dp drawable padding becomes 30 px, and the
     * cast truncates any fraction.
     */
    private float scale = ScreenUtils.getDensity(mContext);

    public RecommendedMenuItemHolder(Context context) {
        super(context);
    }

    @Override
    public RecommendedMenuItemHolder.ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }


    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull RecommendedMenuVo item) {
        // Holders are reused, so the old entries are removed first; without this every rebind
        // would add the same menu items again.
        holder.container.removeAllViews();

        for (final RecommendedMenuVo.DataBean dataBean : item.getData()) {
            holder.container.addView(createMenuItem(dataBean));
        }
    }

    private View createMenuItem(final RecommendedMenuVo.DataBean dataBean) {
        TextView textView = new TextView(mContext);
        textView.setTextColor(ContextCompat.getColor(mContext, R.color.c_979797));
        textView.setCompoundDrawablePadding((int) (10 * scale));
        textView.setGravity(Gravity.CENTER);
        textView.setText(dataBean.getName());
        // Defaults for an icon key that no case matches: the placeholder image, type 0 and no
        // subtitle. A click can still open the game list if api_flag is 2.
        int type = 0;
        String subTitle = "";
        int icon = R.mipmap.ic_placeholder;
        switch (dataBean.getIcon()) {
            case "navigation_icon_1":
                icon = R.mipmap.ic_recommended_menu_01;
                type = 1;
                break;
            case "navigation_icon_2":
                icon = R.mipmap.ic_recommended_menu_02;
                subTitle = getS(R.string.label_ranking_list);
                type = 2;
                break;
            case "navigation_icon_3":
                icon = R.mipmap.ic_recommended_menu_03;
                subTitle = getS(R.string.label_office_welfare) + getS(R.string.label_free_accounts);
                type = 3;
                break;
            case "navigation_icon_4":
                icon = R.mipmap.ic_recommended_menu_04;
                type = 4;
                break;
        }

        // Copied into effectively final locals so the click lambda can capture them.
        String finalSubTitle = subTitle;
        int finalType = type;
        // The only parameter given to the game list is the bean's api value, stored under the key
        // "api".
        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", dataBean.getApi());
        textView.setOnClickListener(v -> {
            openTarget(dataBean, finalType, finalSubTitle, params, v);
        });
        //icon
        textView.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getResources().getDrawable(icon), null, null);

        // The integer division drops any remainder, so a 1081 px screen gives four 270 px cells.
        int w = ScreenUtils.getScreenWidth(mContext);
        // 一行显式4个
        FlexboxLayout.LayoutParams lp = new FlexboxLayout.LayoutParams(w / 4, FlexboxLayout.LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(lp);
        return textView;
    }

    /**
     * api_flag 1 opens the information list whatever the type. For flag 2, type 4 opens the game
     * list only when isAuditLoggedIn() returns true and does nothing otherwise; other types open
     * it directly. Any other flag value ignores the click.
     */
    private void openTarget(RecommendedMenuVo.DataBean dataBean, int finalType, String finalSubTitle, TreeMap<String, String> params, View v) {

        if (dataBean.getApi_flag() == 1) {
                startFragment(new AuditInformationListFragment());
        } else if (dataBean.getApi_flag() == 2) {
            if (finalType == 4) {
                if (isAuditLoggedIn()) {
                        startFragment(AuditGameItemListFragment.newInstance(dataBean.getName(), finalSubTitle, params));
                }
            } else {
                    startFragment(AuditGameItemListFragment.newInstance(dataBean.getName(), finalSubTitle, params));
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.ly_audit_item_recommended_menu;
    }

    public class ViewHolder extends AbsHolder {
        private FlexboxLayout container;

        public ViewHolder(View itemView) {
            super(itemView);
            container = (FlexboxLayout) findViewById(R.id.container);
        }
    }
}
