/*
 * Presents a screen of eight plus benefit entries with a back button and a tvFree button. Tapping
 * entry n (tvPlus1 to tvPlus4, then rl5 to rl8) opens a tip dialog built from the nth icon, title
 * and info in three parallel resource lists. The tvFree button calls the view model's vipTester.
 * An OK state shows the buy dialog, whose callback closes this fragment; any other reply toasts
 * the server message. The view binding is created in initView and kept in b.
 */
package com.sy277.app1.core.view.plus;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.lingyuan.sy.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.callback.BaseRequestCallback;
import com.sy277.app.core.util.ToastUtils;
import com.sy277.app.databinding.FPlusFreeBinding;
import com.sy277.app1.core.view.dlg.PlusDialogHelper;
import com.sy277.app1.model.plus.PlusVo;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import me.yokeyword.fragmentation.SupportActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PlusFreeFragment  extends BaseFragment<PlusViewModel> {
    /**
     * Assigned in initView; it holds null before that, so getB must not be used earlier.
     */
    public FPlusFreeBinding b;
    /**
     * The icons, titles and infos lists are parallel: index k of each describes entry k+1, so all
     * three must keep the same order and the same count of eight.
     */
    private final ArrayList<Integer> icons = CollectionsKt.arrayListOf(new Integer[]{Integer.valueOf(R.mipmap.ic_plus_free_1), Integer.valueOf(R.mipmap.ic_plus_free_2), Integer.valueOf(R.mipmap.ic_plus_free_3), Integer.valueOf(R.mipmap.ic_plus_free_4), Integer.valueOf(R.mipmap.ic_plus_free_5), Integer.valueOf(R.mipmap.ic_plus_free_6), Integer.valueOf(R.mipmap.ic_plus_free_7), Integer.valueOf(R.mipmap.ic_plus_free_8)});
    private final ArrayList<Integer> titles = CollectionsKt.arrayListOf(new Integer[]{Integer.valueOf(R.string.plus_free_1), Integer.valueOf(R.string.plus_free_2), Integer.valueOf(R.string.plus_free_3), Integer.valueOf(R.string.plus_free_4), Integer.valueOf(R.string.plus_free_5), Integer.valueOf(R.string.plus_free_6), Integer.valueOf(R.string.plus_free_7), Integer.valueOf(R.string.plus_free_8)});
    private final ArrayList<Integer> infos = CollectionsKt.arrayListOf(new Integer[]{Integer.valueOf(R.string.plus_free_1_info), Integer.valueOf(R.string.plus_free_2_info), Integer.valueOf(R.string.plus_free_3_info), Integer.valueOf(R.string.plus_free_4_info), Integer.valueOf(R.string.plus_free_5_info), Integer.valueOf(R.string.plus_free_6_info), Integer.valueOf(R.string.plus_free_7_info), Integer.valueOf(R.string.plus_free_8_info)});

    @Nullable
    public Void getStateEventKey(){
        return null;
    }

    public int getContentResId(){
        return R.id.ll_content_layout;
    }

    public int getLayoutResId(){
        return R.layout.f_plus_free;
    }

    public void initView(@Nullable Bundle bundle){
        super.initView(bundle);

        // showSuccess is called right away; nothing in initView waits on a request.
        this.showSuccess();
        // Bound to the fragment's root view and stored in b so getB returns it later.
        FPlusFreeBinding binding = FPlusFreeBinding.bind(this.getRootView());
        this.b = binding;

        // Glide loads the drawable resource into ivButtonBg and uses that same view as the scope
        // of the load.
        Glide.with(binding.ivButtonBg).load(R.drawable.svg_ic_bg_button_no).into(binding.ivButtonBg);
        binding.iBtnBack.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                PlusFreeFragment.this.pop();
            }
        });
        // The four text entries and the four row containers pass 1 to 8, the one-based index that
        // showPlusTips expects.
        binding.tvPlus1.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                PlusFreeFragment.this.showPlusTips(1);
            }
        });
        binding.tvPlus2.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                PlusFreeFragment.this.showPlusTips(2);
            }
        });
        binding.tvPlus3.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                PlusFreeFragment.this.showPlusTips(3);
            }
        });
        binding.tvPlus4.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                PlusFreeFragment.this.showPlusTips(4);
            }
        });
        binding.rl5.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                PlusFreeFragment.this.showPlusTips(5);
            }
        });
        binding.rl6.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                PlusFreeFragment.this.showPlusTips(6);
            }
        });
        binding.rl7.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                PlusFreeFragment.this.showPlusTips(7);
            }
        });
        binding.rl8.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                PlusFreeFragment.this.showPlusTips(8);
            }
        });
        binding.tvFree.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                PlusFreeFragment.this.doTest();
            }
        });
    }

    /**
     * i is one-based: i = 3 reads index 2 of icons, titles and infos. A value outside 1 to 8 makes
     * ArrayList.get throw IndexOutOfBoundsException.
     */
    private final void showPlusTips(int i) {
        PlusDialogHelper helper = new PlusDialogHelper();
        SupportActivity activity = this._mActivity;
        int icon = ((Number) this.icons.get(i - 1)).intValue();
        // Titles and infos hold string resource ids, which getS resolves to text before they go to
        // the dialog.
        String title = this.getS(((Number) this.titles.get(i - 1)).intValue());
        String info = this.getS(((Number) this.infos.get(i - 1)).intValue());
        helper.showPlusTip(activity, icon, title, info);
    }

    private final void doTest() {
        // With no view model set, the tap does nothing and no request is sent.
        PlusViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.vipTester(new BaseRequestCallback<PlusVo>() {
                @Override
                public void onSuccess(@Nullable PlusVo vo) {
                    // A null response and a response whose state is not OK both go to the toast
                    // branch.
                    if (vo != null && vo.isStateOK()) {
                        PlusDialogHelper helper = new PlusDialogHelper();
                        SupportActivity activity = PlusFreeFragment.this._mActivity;
                        // The 1 is a fixed argument to showPlusBuy. The callback pops this
                        // fragment and returns Unit, as the Kotlin Function0 signature requires.
                        helper.showPlusBuy(activity, 1, new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                PlusFreeFragment.this.pop();
                                return Unit.INSTANCE;
                            }
                        });
                    } else {
                        String msg = null;
                        if (vo != null) {
                            msg = vo.getMsg();
                        }
                        // A missing message becomes an empty string, so ToastUtils.show always
                        // receives a non-null value.
                        if (msg == null) {
                            msg = "";
                        }

                        ToastUtils.show(msg);
                    }

                }
            });
        }

    }

    @NotNull
    public final FPlusFreeBinding getB(){
        return this.b;
    }

    public final void setB(@NotNull FPlusFreeBinding b){
        this.b = b;
    }
}
