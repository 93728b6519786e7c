/*
 * Binds the required views of the fragment_game_detail_info_new layout to typed final fields, so a
 * screen can use them without looking each one up again. Callers either call inflate, which builds
 * the tree from that layout and may add it to a parent, or pass an existing tree to bind. bind
 * finds each required id under the root in a fixed order and stops at the first one missing,
 * throwing an exception that names it. Only when all are found does it call the private
 * constructor, so every field of a returned instance holds a non-null view. The root is never
 * looked up by id: it must itself be a SwipeRefreshLayout, and it is exposed through both getRoot
 * and the swipeRefreshLayout field.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.iwgang.countdownview.CountdownView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lingyuan.sy.R;

/**
 * Holds one reference per required view, each final and assigned once by the constructor, so the
 * bound views cannot change after binding. Instances come only from the static inflate and bind
 * methods, because the constructor is private.
 */
public final class FragmentGameDetailInfoNewBinding implements ViewBinding {
    /**
     * Root of the bound tree; bind passes the same object here and into swipeRefreshLayout, so the
     * two fields always refer to one view, and getRoot returns this one.
     */
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ConstraintLayout clServer;

    @NonNull
    public final CollapsingToolbarLayout collapsing;

    /**
     * Typed as the countdown widget from the cn.iwgang countdownview library; the element carrying
     * this id must be that class or a subclass, otherwise the assignment in bind fails with a
     * ClassCastException instead of the missing-view error.
     */
    @NonNull
    public final CountdownView countdownView;

    @NonNull
    public final ProgressBar downloadProgress;

    @NonNull
    public final FrameLayout flDownload;

    @NonNull
    public final FrameLayout flStatusBar;

    @NonNull
    public final FrameLayout flTopDownload;

    @NonNull
    public final FlexboxLayout flexBoxLayout;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivDownload;

    @NonNull
    public final ImageView ivDownloadManager;

    @NonNull
    public final ImageView ivServerEmpty;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final LinearLayout llContentLayout;

    @NonNull
    public final LinearLayout llDiscount;

    @NonNull
    public final LinearLayout llDownload;

    @NonNull
    public final LinearLayout llGameTitle;

    /**
     * Four tab slots share a naming scheme: for each index 1 to 4 there is a RelativeLayout here,
     * a TextView in tvTab, a TextView in tvTabCount and a plain View in vTab, each bound from its
     * own id with nothing in this class grouping them.
     */
    @NonNull
    public final RelativeLayout rlTab1;

    @NonNull
    public final RelativeLayout rlTab2;

    @NonNull
    public final RelativeLayout rlTab3;

    @NonNull
    public final RelativeLayout rlTab4;

    @NonNull
    public final RelativeLayout rlTitleBar;

    @NonNull
    public final RecyclerView rlvServer;

    /**
     * Not looked up by id: bind fills it with the root cast to SwipeRefreshLayout, so it is the
     * same object as rootView and as the value of getRoot().
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * trCoupon and trDiscount1 are bound as TableRow, so the layout elements with ids tr_coupon
     * and tr_discount1 must be TableRow or a subclass for the casts in bind to pass.
     */
    @NonNull
    public final TableRow trCoupon;

    @NonNull
    public final TableRow trDiscount1;

    /**
     * Bound as RelativeLayout, not TableRow like trCoupon and trDiscount1, so the element with id
     * tr_discount2 must be a RelativeLayout or a subclass.
     */
    @NonNull
    public final RelativeLayout trDiscount2;

    @NonNull
    public final TextView tvBook;

    @NonNull
    public final TextView tvCouponAmount;

    @NonNull
    public final TextView tvCouponCount;

    @NonNull
    public final TextView tvDiscount;

    @NonNull
    public final TextView tvDiscount1;

    @NonNull
    public final TextView tvDiscount2;

    @NonNull
    public final TextView tvDownload;

    @NonNull
    public final TextView tvDownloadMore;

    @NonNull
    public final TextView tvGameDes;

    @NonNull
    public final TextView tvGameDetailFavorite;

    @NonNull
    public final TextView tvGameDetailShare;

    @NonNull
    public final TextView tvGameName;

    @NonNull
    public final TextView tvGameSize;

    @NonNull
    public final TextView tvServerEmpty;

    @NonNull
    public final TextView tvServerTitle;

    @NonNull
    public final TextView tvTab1;

    @NonNull
    public final TextView tvTab2;

    @NonNull
    public final TextView tvTab3;

    @NonNull
    public final TextView tvTab4;

    @NonNull
    public final TextView tvTabCount1;

    @NonNull
    public final TextView tvTabCount2;

    @NonNull
    public final TextView tvTabCount3;

    @NonNull
    public final TextView tvTabCount4;

    @NonNull
    public final TextView tvTitle;

    /**
     * The fields from vServerLine through viewDownloadTip are typed as plain View, so any view
     * class at those ids satisfies the lookup; bind only checks that each one is present.
     */
    @NonNull
    public final View vServerLine;

    @NonNull
    public final View vTab1;

    @NonNull
    public final View vTab2;

    @NonNull
    public final View vTab3;

    @NonNull
    public final View vTab4;

    @NonNull
    public final View viewDownloadTip;

    /**
     * Must be an androidx ViewPager or a subclass at id viewpager; it is the last view bind looks
     * up before building the instance.
     */
    @NonNull
    public final ViewPager viewpager;

    /**
     * Reached only from bind, after every lookup has returned a non-null view. It copies each
     * reference into the matching field without checks, so its parameter order must stay aligned
     * with the call in bind; swapping two arguments of the same type, such as two TextViews, would
     * compile and silently bind the wrong view to a field.
     */
    private FragmentGameDetailInfoNewBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout clServer,
            @NonNull CollapsingToolbarLayout collapsing, @NonNull CountdownView countdownView,
            @NonNull ProgressBar downloadProgress, @NonNull FrameLayout flDownload,
            @NonNull FrameLayout flStatusBar, @NonNull FrameLayout flTopDownload,
            @NonNull FlexboxLayout flexBoxLayout, @NonNull ImageView icon,
            @NonNull ImageView ivBack, @NonNull ImageView ivDownload,
            @NonNull ImageView ivDownloadManager, @NonNull ImageView ivServerEmpty,
            @NonNull ImageView ivShare, @NonNull LinearLayout llContentLayout,
            @NonNull LinearLayout llDiscount, @NonNull LinearLayout llDownload,
            @NonNull LinearLayout llGameTitle, @NonNull RelativeLayout rlTab1,
            @NonNull RelativeLayout rlTab2, @NonNull RelativeLayout rlTab3,
            @NonNull RelativeLayout rlTab4, @NonNull RelativeLayout rlTitleBar,
            @NonNull RecyclerView rlvServer, @NonNull SwipeRefreshLayout swipeRefreshLayout,
            @NonNull TableRow trCoupon, @NonNull TableRow trDiscount1,
            @NonNull RelativeLayout trDiscount2, @NonNull TextView tvBook,
            @NonNull TextView tvCouponAmount, @NonNull TextView tvCouponCount,
            @NonNull TextView tvDiscount, @NonNull TextView tvDiscount1,
            @NonNull TextView tvDiscount2, @NonNull TextView tvDownload,
            @NonNull TextView tvDownloadMore, @NonNull TextView tvGameDes,
            @NonNull TextView tvGameDetailFavorite, @NonNull TextView tvGameDetailShare,
            @NonNull TextView tvGameName, @NonNull TextView tvGameSize,
            @NonNull TextView tvServerEmpty, @NonNull TextView tvServerTitle,
            @NonNull TextView tvTab1, @NonNull TextView tvTab2, @NonNull TextView tvTab3,
            @NonNull TextView tvTab4, @NonNull TextView tvTabCount1,
            @NonNull TextView tvTabCount2, @NonNull TextView tvTabCount3,
            @NonNull TextView tvTabCount4, @NonNull TextView tvTitle, @NonNull View vServerLine,
            @NonNull View vTab1, @NonNull View vTab2, @NonNull View vTab3, @NonNull View vTab4,
            @NonNull View viewDownloadTip, @NonNull ViewPager viewpager) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.clServer = clServer;
        this.collapsing = collapsing;
        this.countdownView = countdownView;
        this.downloadProgress = downloadProgress;
        this.flDownload = flDownload;
        this.flStatusBar = flStatusBar;
        this.flTopDownload = flTopDownload;
        this.flexBoxLayout = flexBoxLayout;
        this.icon = icon;
        this.ivBack = ivBack;
        this.ivDownload = ivDownload;
        this.ivDownloadManager = ivDownloadManager;
        this.ivServerEmpty = ivServerEmpty;
        this.ivShare = ivShare;
        this.llContentLayout = llContentLayout;
        this.llDiscount = llDiscount;
        this.llDownload = llDownload;
        this.llGameTitle = llGameTitle;
        this.rlTab1 = rlTab1;
        this.rlTab2 = rlTab2;
        this.rlTab3 = rlTab3;
        this.rlTab4 = rlTab4;
        this.rlTitleBar = rlTitleBar;
        this.rlvServer = rlvServer;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.trCoupon = trCoupon;
        this.trDiscount1 = trDiscount1;
        this.trDiscount2 = trDiscount2;
        this.tvBook = tvBook;
        this.tvCouponAmount = tvCouponAmount;
        this.tvCouponCount = tvCouponCount;
        this.tvDiscount = tvDiscount;
        this.tvDiscount1 = tvDiscount1;
        this.tvDiscount2 = tvDiscount2;
        this.tvDownload = tvDownload;
        this.tvDownloadMore = tvDownloadMore;
        this.tvGameDes = tvGameDes;
        this.tvGameDetailFavorite = tvGameDetailFavorite;
        this.tvGameDetailShare = tvGameDetailShare;
        this.tvGameName = tvGameName;
        this.tvGameSize = tvGameSize;
        this.tvServerEmpty = tvServerEmpty;
        this.tvServerTitle = tvServerTitle;
        this.tvTab1 = tvTab1;
        this.tvTab2 = tvTab2;
        this.tvTab3 = tvTab3;
        this.tvTab4 = tvTab4;
        this.tvTabCount1 = tvTabCount1;
        this.tvTabCount2 = tvTabCount2;
        this.tvTabCount3 = tvTabCount3;
        this.tvTabCount4 = tvTabCount4;
        this.tvTitle = tvTitle;
        this.vServerLine = vServerLine;
        this.vTab1 = vTab1;
        this.vTab2 = vTab2;
        this.vTab3 = vTab3;
        this.vTab4 = vTab4;
        this.viewDownloadTip = viewDownloadTip;
        this.viewpager = viewpager;
    }

    /**
     * Returns the root given to bind, which is also the swipe refresh container; for a tree built
     * by inflate it is the layout's top element, never the parent.
     */
    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with no parent and no attach. Without a parent the inflater
     * builds no layout params for the root, so the root's layout width and height attributes from
     * the XML are ignored until the caller adds it to a container.
     */
    @NonNull
    public static FragmentGameDetailInfoNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing a parent lets the inflater turn the root's layout attributes into layout params
     * suited to that parent even when attachToParent is false. attachToParent true requires a
     * non-null parent, because parent.addView would otherwise throw a NullPointerException.
     */
    @NonNull
    public static FragmentGameDetailInfoNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout's own top element
        // rather than the parent; bind depends on that, because it casts the root it receives to
        // SwipeRefreshLayout. Attaching is then done by hand below.
        View root = inflater.inflate(R.layout.fragment_game_detail_info_new, parent, false);
        if (attachToParent) {
            // Adds the root as the last child of the parent, keeping the layout params built
            // during inflation.
            parent.addView(root);
        }
        // Throws NullPointerException naming the id if the inflated layout lacks any required
        // view; when attachToParent is true, the root has already been added to the parent by that
        // point.
        return bind(root);
    }

    /**
     * Works on any existing tree, for example one inflated elsewhere, and returns a binding only
     * if every required id is found by findViewById, which searches rootView and its descendants.
     * rootView must itself be a SwipeRefreshLayout, because it is cast rather than looked up.
     */
    @NonNull
    public static FragmentGameDetailInfoNewBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // A labeled block serves in place of nested ifs: each null result breaks straight to the
        // error code below, with the failing id left in id, and the only normal exit is the return
        // at the end of the block. Lookups stop at the first miss, so if both tv_book and tv_title
        // are absent only tv_book is reported, and tv_title is reported on a later run once
        // tv_book is present.
        missingId: {
            id = R.id.app_bar_layout;
            // Every lookup has the same shape: set id, find the view, break on null. A new
            // required view needs the same three steps here, a field, and a constructor parameter
            // in matching order.
            AppBarLayout appBarLayout = rootView.findViewById(id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.cl_server;
            ConstraintLayout clServer = rootView.findViewById(id);
            if (clServer == null) {
                break missingId;
            }

            id = R.id.collapsing;
            CollapsingToolbarLayout collapsing = rootView.findViewById(id);
            if (collapsing == null) {
                break missingId;
            }

            id = R.id.countdownView;
            CountdownView countdownView = rootView.findViewById(id);
            if (countdownView == null) {
                break missingId;
            }

            id = R.id.download_progress;
            ProgressBar downloadProgress = rootView.findViewById(id);
            if (downloadProgress == null) {
                break missingId;
            }

            id = R.id.fl_download;
            FrameLayout flDownload = rootView.findViewById(id);
            if (flDownload == null) {
                break missingId;
            }

            id = R.id.fl_status_bar;
            FrameLayout flStatusBar = rootView.findViewById(id);
            if (flStatusBar == null) {
                break missingId;
            }

            id = R.id.fl_top_download;
            FrameLayout flTopDownload = rootView.findViewById(id);
            if (flTopDownload == null) {
                break missingId;
            }

            id = R.id.flexBoxLayout;
            FlexboxLayout flexBoxLayout = rootView.findViewById(id);
            if (flexBoxLayout == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_download;
            ImageView ivDownload = rootView.findViewById(id);
            if (ivDownload == null) {
                break missingId;
            }

            id = R.id.iv_download_manager;
            ImageView ivDownloadManager = rootView.findViewById(id);
            if (ivDownloadManager == null) {
                break missingId;
            }

            id = R.id.iv_server_empty;
            ImageView ivServerEmpty = rootView.findViewById(id);
            if (ivServerEmpty == null) {
                break missingId;
            }

            id = R.id.iv_share;
            ImageView ivShare = rootView.findViewById(id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.ll_content_layout;
            LinearLayout llContentLayout = rootView.findViewById(id);
            if (llContentLayout == null) {
                break missingId;
            }

            id = R.id.ll_discount;
            LinearLayout llDiscount = rootView.findViewById(id);
            if (llDiscount == null) {
                break missingId;
            }

            id = R.id.ll_download;
            LinearLayout llDownload = rootView.findViewById(id);
            if (llDownload == null) {
                break missingId;
            }

            id = R.id.ll_game_title;
            LinearLayout llGameTitle = rootView.findViewById(id);
            if (llGameTitle == null) {
                break missingId;
            }

            id = R.id.rl_tab1;
            RelativeLayout rlTab1 = rootView.findViewById(id);
            if (rlTab1 == null) {
                break missingId;
            }

            id = R.id.rl_tab2;
            RelativeLayout rlTab2 = rootView.findViewById(id);
            if (rlTab2 == null) {
                break missingId;
            }

            id = R.id.rl_tab3;
            RelativeLayout rlTab3 = rootView.findViewById(id);
            if (rlTab3 == null) {
                break missingId;
            }

            id = R.id.rl_tab4;
            RelativeLayout rlTab4 = rootView.findViewById(id);
            if (rlTab4 == null) {
                break missingId;
            }

            id = R.id.rl_title_bar;
            RelativeLayout rlTitleBar = rootView.findViewById(id);
            if (rlTitleBar == null) {
                break missingId;
            }

            id = R.id.rlv_server;
            RecyclerView rlvServer = rootView.findViewById(id);
            if (rlvServer == null) {
                break missingId;
            }

            // The root is cast instead of found by id, and id is not updated here. A root of
            // another class therefore fails with a ClassCastException rather than the missing-view
            // message, and only after all the lookups above have passed.
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

            id = R.id.tr_coupon;
            TableRow trCoupon = rootView.findViewById(id);
            if (trCoupon == null) {
                break missingId;
            }

            id = R.id.tr_discount1;
            TableRow trDiscount1 = rootView.findViewById(id);
            if (trDiscount1 == null) {
                break missingId;
            }

            id = R.id.tr_discount2;
            // A view of a class other than RelativeLayout at tr_discount2 throws
            // ClassCastException on this assignment, before the null check is reached.
            RelativeLayout trDiscount2 = rootView.findViewById(id);
            if (trDiscount2 == null) {
                break missingId;
            }

            id = R.id.tv_book;
            TextView tvBook = rootView.findViewById(id);
            if (tvBook == null) {
                break missingId;
            }

            id = R.id.tv_coupon_amount;
            TextView tvCouponAmount = rootView.findViewById(id);
            if (tvCouponAmount == null) {
                break missingId;
            }

            id = R.id.tv_coupon_count;
            TextView tvCouponCount = rootView.findViewById(id);
            if (tvCouponCount == null) {
                break missingId;
            }

            id = R.id.tv_discount;
            TextView tvDiscount = rootView.findViewById(id);
            if (tvDiscount == null) {
                break missingId;
            }

            id = R.id.tv_discount1;
            TextView tvDiscount1 = rootView.findViewById(id);
            if (tvDiscount1 == null) {
                break missingId;
            }

            id = R.id.tv_discount2;
            TextView tvDiscount2 = rootView.findViewById(id);
            if (tvDiscount2 == null) {
                break missingId;
            }

            id = R.id.tv_download;
            TextView tvDownload = rootView.findViewById(id);
            if (tvDownload == null) {
                break missingId;
            }

            id = R.id.tv_download_more;
            TextView tvDownloadMore = rootView.findViewById(id);
            if (tvDownloadMore == null) {
                break missingId;
            }

            id = R.id.tv_game_des;
            TextView tvGameDes = rootView.findViewById(id);
            if (tvGameDes == null) {
                break missingId;
            }

            id = R.id.tv_game_detail_favorite;
            TextView tvGameDetailFavorite = rootView.findViewById(id);
            if (tvGameDetailFavorite == null) {
                break missingId;
            }

            id = R.id.tv_game_detail_share;
            TextView tvGameDetailShare = rootView.findViewById(id);
            if (tvGameDetailShare == null) {
                break missingId;
            }

            id = R.id.tv_game_name;
            TextView tvGameName = rootView.findViewById(id);
            if (tvGameName == null) {
                break missingId;
            }

            id = R.id.tv_game_size;
            TextView tvGameSize = rootView.findViewById(id);
            if (tvGameSize == null) {
                break missingId;
            }

            id = R.id.tv_server_empty;
            TextView tvServerEmpty = rootView.findViewById(id);
            if (tvServerEmpty == null) {
                break missingId;
            }

            id = R.id.tv_server_title;
            TextView tvServerTitle = rootView.findViewById(id);
            if (tvServerTitle == null) {
                break missingId;
            }

            id = R.id.tv_tab1;
            TextView tvTab1 = rootView.findViewById(id);
            if (tvTab1 == null) {
                break missingId;
            }

            id = R.id.tv_tab2;
            TextView tvTab2 = rootView.findViewById(id);
            if (tvTab2 == null) {
                break missingId;
            }

            id = R.id.tv_tab3;
            TextView tvTab3 = rootView.findViewById(id);
            if (tvTab3 == null) {
                break missingId;
            }

            id = R.id.tv_tab4;
            TextView tvTab4 = rootView.findViewById(id);
            if (tvTab4 == null) {
                break missingId;
            }

            id = R.id.tv_tab_count1;
            TextView tvTabCount1 = rootView.findViewById(id);
            if (tvTabCount1 == null) {
                break missingId;
            }

            id = R.id.tv_tab_count2;
            TextView tvTabCount2 = rootView.findViewById(id);
            if (tvTabCount2 == null) {
                break missingId;
            }

            id = R.id.tv_tab_count3;
            TextView tvTabCount3 = rootView.findViewById(id);
            if (tvTabCount3 == null) {
                break missingId;
            }

            id = R.id.tv_tab_count4;
            TextView tvTabCount4 = rootView.findViewById(id);
            if (tvTabCount4 == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.v_server_line;
            // Plain View type, so this lookup, the four vTab lookups and viewDownloadTip below
            // only check that the id exists.
            View vServerLine = rootView.findViewById(id);
            if (vServerLine == null) {
                break missingId;
            }

            id = R.id.v_tab1;
            View vTab1 = rootView.findViewById(id);
            if (vTab1 == null) {
                break missingId;
            }

            id = R.id.v_tab2;
            View vTab2 = rootView.findViewById(id);
            if (vTab2 == null) {
                break missingId;
            }

            id = R.id.v_tab3;
            View vTab3 = rootView.findViewById(id);
            if (vTab3 == null) {
                break missingId;
            }

            id = R.id.v_tab4;
            View vTab4 = rootView.findViewById(id);
            if (vTab4 == null) {
                break missingId;
            }

            id = R.id.view_download_tip;
            View viewDownloadTip = rootView.findViewById(id);
            if (viewDownloadTip == null) {
                break missingId;
            }

            id = R.id.viewpager;
            // Final lookup; if it succeeds, every local above is non-null and the block falls
            // through to the constructor call.
            ViewPager viewpager = rootView.findViewById(id);
            if (viewpager == null) {
                break missingId;
            }

            // The root goes in twice, once as the root field and once as swipeRefreshLayout. Both
            // come from the same cast, so the binding's root and its refresh container are one
            // object.
            return new FragmentGameDetailInfoNewBinding((SwipeRefreshLayout) rootView, appBarLayout,
                    clServer, collapsing, countdownView, downloadProgress, flDownload, flStatusBar,
                    flTopDownload, flexBoxLayout, icon, ivBack, ivDownload, ivDownloadManager,
                    ivServerEmpty, ivShare, llContentLayout, llDiscount, llDownload, llGameTitle,
                    rlTab1, rlTab2, rlTab3, rlTab4, rlTitleBar, rlvServer, swipeRefreshLayout,
                    trCoupon, trDiscount1, trDiscount2, tvBook, tvCouponAmount, tvCouponCount,
                    tvDiscount, tvDiscount1, tvDiscount2, tvDownload, tvDownloadMore, tvGameDes,
                    tvGameDetailFavorite, tvGameDetailShare, tvGameName, tvGameSize, tvServerEmpty,
                    tvServerTitle, tvTab1, tvTab2, tvTab3, tvTab4, tvTabCount1, tvTabCount2,
                    tvTabCount3, tvTabCount4, tvTitle, vServerLine, vTab1, vTab2, vTab3, vTab4,
                    viewDownloadTip, viewpager);
        }
        // Reached only by a break, with id set to the first id whose lookup returned null.
        // getResourceName returns the full package:type/entry form, so a missing tv_book gives a
        // name ending in ":id/tv_book".
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as an unchecked NullPointerException from bind or from either
        // inflate method. No partial binding is returned, though the views that were found stay in
        // the tree.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
