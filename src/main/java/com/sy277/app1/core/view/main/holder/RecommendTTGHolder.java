/*
 * Shows a titled card with a background image and a ViewPager of game pages, three games to a
 * page. onBindViewHolder splits the item's game list into pages, inflates one page layout per page
 * and fills its three slots. Each slot shows an icon, a name, a genre and an action label, and
 * opens the game detail screen on click. The inflated pages are kept in a list that a
 * PagerAdapter, made on the same bind, hands to the ViewPager by position, so pages are built once
 * per bind and not on each swipe.
 */
package com.sy277.app1.core.view.main.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.game.GameDetailInfoFragment;
import com.sy277.app.databinding.RecommendItemCpgBinding;
import com.sy277.app.databinding.RecommendTtPageBinding;
import com.sy277.app.glide.ImageLoader;
import com.sy277.app1.model.main.recommend.CPG;
import com.sy277.app1.model.main.recommend.TablePlaqueVo;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RecommendTTGHolder extends AbsItemHolder<CPG, RecommendTTGHolder.VHolder> {
    public RecommendTTGHolder(@Nullable Context context) {
        super(context);
    }

    @NotNull
    @Override
    public VHolder createViewHolder(@Nullable View view) {
        return new VHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NotNull VHolder holder, @NotNull CPG item) {

        RecommendItemCpgBinding bd= holder.getBd();
        if(bd != null){
            TextView tvTitle=bd.tvTitle;
            tvTitle.setText(item.getData().getTitle());
            ImageLoader.loadRoundImage(mContext, item.getData().getBackground(), bd.ivBg, R.mipmap.img_placeholder_banner, 10);
            // With a null or empty game list no adapter is set, so the ViewPager keeps whatever
            // adapter it had before.
            final List<TablePlaqueVo.GameItemVo> game_items = item.getData().getGame_items();
            if(game_items != null){
                int size = game_items.size();
                if(size > 0){
                    // three games per page, the last page takes the rest
                   final int[] pageCount = new int[1];
                    pageCount[0] = size/3;
                    // For example, 7 games give 7/3 = 2 with a remainder of 1, so 3 pages; 6 games
                    // give exactly 2 pages.
                    if(size % 3 > 0){
                        pageCount[0] += 1;
                    }
                    final ArrayList pages = new ArrayList<View>();

                    for(int i = 0; i < pageCount[0]; ++i) {
                        // Each page is inflated with no parent and is attached to the pager only
                        // when the adapter's instantiateItem adds it.
                        RecommendTtPageBinding bind = RecommendTtPageBinding.inflate(LayoutInflater.from(mContext));
                        pages.add(bind.getRoot());
                        List pageItems = null;
                        // The last page's sublist runs to size, so with 7 games page index 2 holds
                        // index 6 only, while earlier pages take exactly indices i*3 to i*3+2.
                        if(i == pageCount[0] - 1){
                            pageItems = game_items.subList(i*3, size);
                        }else {
                            pageItems =  game_items.subList(i*3, (i+1)*3);
                        }
                        // Slots are filled from the third down to the first; each check stands
                        // alone, so the order does not change the result.
                        if(pageItems.size() > 2){
                            final TablePlaqueVo.GameItemVo vo = (TablePlaqueVo.GameItemVo) pageItems.get(2);
                            Group g3=bind.g3;
                            g3.setVisibility(View.VISIBLE);
                            ImageLoader.loadImage(mContext, vo.getGameicon(), bind.iv3);
                            TextView tvName3= bind.tvName3;
                            tvName3.setText(vo.getGamename());
                            TextView tvType3= bind.tvType3;
                            tvType3.setText(vo.getGenre_str());
                            // A game_type of "3" shows the play text; any other value, null
                            // included, shows the download text.
                            if("3".equals(vo.getGame_type())){
                                TextView tvAction3= bind.tvAction3;
                                tvAction3.setText(getS(R.string.text_play_game));
                            }else {
                                TextView tvAction3= bind.tvAction3;
                                tvAction3.setText(getS(R.string.download));
                            }
                            // vo is final, so the listener captures this slot's game, and a click
                            // starts the game detail fragment in a holder activity.
                            bind.v3.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public final void onClick(View it) {
                                    // A null gameid or game_type is passed to parseInt as "0", so
                                    // a missing id opens the detail screen with 0.
                                    FragmentHolderActivity.startFragmentInActivity(mContext,
                                            GameDetailInfoFragment.newInstance(Integer.parseInt(vo.getGameid()==null?"0": vo.getGameid()), Integer.parseInt(vo.getGame_type()==null?"0": vo.getGame_type())));
                                }
                            });
                        }else {
                            Group g3=bind.g3;
                            // INVISIBLE rather than GONE keeps the empty slot's space, so a short
                            // last page keeps the same layout as a full one.
                            g3.setVisibility(View.INVISIBLE);
                        }
                        if(pageItems.size() > 1){
                            final TablePlaqueVo.GameItemVo vo = (TablePlaqueVo.GameItemVo) pageItems.get(1);
                            Group g2=bind.g2;
                            g2.setVisibility(View.VISIBLE);
                            ImageLoader.loadImage(mContext, vo.getGameicon(), bind.iv2);
                            TextView tvName2= bind.tvName2;
                            tvName2.setText(vo.getGamename());
                            TextView tvType2= bind.tvType2;
                            tvType2.setText(vo.getGenre_str());
                            if("3".equals(vo.getGame_type())){
                                TextView tvAction2= bind.tvAction2;
                                tvAction2.setText(getS(R.string.text_play_game));
                            }else {
                                TextView tvAction2= bind.tvAction2;
                                tvAction2.setText(getS(R.string.download));
                            }
                            bind.v2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public final void onClick(View it) {
                                    FragmentHolderActivity.startFragmentInActivity(mContext,
                                            GameDetailInfoFragment.newInstance(Integer.parseInt(vo.getGameid()==null?"0": vo.getGameid()), Integer.parseInt(vo.getGame_type()==null?"0": vo.getGame_type())));
                                }
                            });
                        }else {
                            Group g2=bind.g2;
                            g2.setVisibility(View.INVISIBLE);
                        }
                        // With 7 games the last page has one item, so only this first slot turns
                        // visible and slots 2 and 3 stay hidden.
                        if(pageItems.size() > 0){
                            final TablePlaqueVo.GameItemVo vo = (TablePlaqueVo.GameItemVo) pageItems.get(0);
                            Group g1=bind.g1;
                            g1.setVisibility(View.VISIBLE);
                            ImageLoader.loadImage(mContext, vo.getGameicon(), bind.iv1);
                            TextView tvName1= bind.tvName1;
                            tvName1.setText(vo.getGamename());
                            TextView tvType1= bind.tvType1;
                            tvType1.setText(vo.getGenre_str());
                            if("3".equals(vo.getGame_type())){
                                TextView tvAction1= bind.tvAction1;
                                tvAction1.setText(getS(R.string.text_play_game));
                            }else {
                                TextView tvAction1= bind.tvAction1;
                                tvAction1.setText(getS(R.string.download));
                            }
                            bind.v1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public final void onClick(View it) {
                                    FragmentHolderActivity.startFragmentInActivity(mContext,
                                            GameDetailInfoFragment.newInstance(Integer.parseInt(vo.getGameid()==null?"0": vo.getGameid()), Integer.parseInt(vo.getGame_type()==null?"0": vo.getGame_type())));
                                }
                            });
                        }else {
                            Group g1=bind.g1;
                            g1.setVisibility(View.INVISIBLE);
                        }


                    }

                    ViewPager vp=bd.vp;
                    // A new adapter is set on every bind, which replaces the previous item's
                    // pages.
                    vp.setAdapter(new PagerAdapter() {
                        public void destroyItem(@NotNull ViewGroup container, int position, @NotNull Object a) {
                            // Removes the page view that the pager passes back as its key.
                            container.removeView((View)a);
                        }

                        public int getCount() {
                            return pageCount[0];
                        }

                        @NotNull
                        public Object instantiateItem(@NotNull ViewGroup container, int position) {
                            // The prebuilt view itself is returned as the page key, which is why
                            // isViewFromObject can simply compare the view with the key.
                            container.addView((View) pages.get(position));
                            Object page = pages.get(position);
                            return page;
                        }

                        public boolean isViewFromObject(@NotNull View view, @NotNull Object a) {
                            return view.equals(a);
                        }
                    });
                }
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.recommend_item_cpg;
    }


    public final static class VHolder extends AbsHolder {
        @Nullable
        private final RecommendItemCpgBinding bd;

        public VHolder(@Nullable View view) {
            super(view);
            // A null view leaves bd null, which onBindViewHolder checks before building pages.
            bd = view != null ? RecommendItemCpgBinding.bind(view) : null;
        }

        @Nullable
        public final RecommendItemCpgBinding getBd() {
            return bd;
        }
    }
}
