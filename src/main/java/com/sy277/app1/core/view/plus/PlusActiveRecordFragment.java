/*
 * Shows the user's draw history in a list. initView binds the layout and title bar, builds an
 * adapter that maps each LotteryHistoryDataVo to a PlusActiveRecordHolder, turns off paging and
 * pull refresh, then loads the history once through the view model. A successful reply replaces
 * the whole list. An empty one shows a dialog that closes this screen, and a failed one shows a
 * toast.
 */
package com.sy277.app1.core.view.plus;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lingyuan.sy.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.callback.BaseRequestCallback;
import com.sy277.app.core.util.ToastUtils;
import com.sy277.app.databinding.FPlusActiveRecordBinding;
import com.sy277.app1.core.view.dlg.PlusDialogHelper;
import com.sy277.app1.model.plus.LotteryHistoryDataVo;
import com.sy277.app1.model.plus.LotteryHistoryVo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PlusActiveRecordFragment extends BaseFragment<PlusViewModel> {
    @NotNull
    public FPlusActiveRecordBinding b;
    @NotNull
    public BaseRecyclerAdapter<Object> adapter;

    @Nullable
    @Override
    public Void getStateEventKey() {
        return null;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.f_plus_active_record;
    }

    @Override
    public int getContentResId() {
        return R.id.rootLL;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        showSuccess();
        initActionBackBarAndTitle(getS(R.string.plus_active_record_title), true);
        FPlusActiveRecordBinding b1 = FPlusActiveRecordBinding.bind(this.getRootView());
        this.b = b1;
        FPlusActiveRecordBinding b = this.b;

        XRecyclerView xRlv = b.xRlv;
        xRlv.setLayoutManager(new LinearLayoutManager(this._mActivity));
        // Only LotteryHistoryDataVo rows are bound to a holder. The adapter is tagged with this
        // fragment under R.id.tag_fragment so holders can reach it.
        BaseRecyclerAdapter adapter = new BaseRecyclerAdapter.Builder<>()
                .bind(LotteryHistoryDataVo.class, new PlusActiveRecordHolder(this._mActivity))
                .build()
                .setTag(R.id.tag_fragment, this);

        this.adapter = adapter;
        XRecyclerView recyclerView = b.xRlv;
        recyclerView.setAdapter(this.adapter);
        XRecyclerView loadMoreView = b.xRlv;
        // Load-more and pull-to-refresh are both off, so getRecord's single request is the only
        // way the list fills.
        loadMoreView.setLoadingMoreEnabled(false);
        xRlv = b.xRlv;
        xRlv.setPullRefreshEnabled(false);
        this.getRecord();
    }

    private void getRecord() {
        final PlusViewModel mViewModel = this.mViewModel;
        if (mViewModel == null) {
            return;
        }
        mViewModel.lotteryHistory(new BaseRequestCallback<LotteryHistoryVo>() {
            @Override
            public void onSuccess(@Nullable LotteryHistoryVo data) {
                if (data != null && data.isStateOK()) {
                    List<LotteryHistoryDataVo> data1 = data.getData();
                    // Only a non-null empty list counts as empty here; a null list takes the else
                    // branch and clears the adapter to nothing.
                    boolean isEmpty = data1 != null && data1.isEmpty();
                    if (isEmpty) {
                        PlusDialogHelper helper = new PlusDialogHelper();
                        SupportActivity activity = _mActivity;
                        // Dialog kind 12 is shown, and dismissing it pops this screen.
                        helper.showDlg(activity, 12, null, new Function0<Unit>() {
                                                                 @Override
                                                                 public Unit invoke() {
                                                                     pop();
                                                                     return Unit.INSTANCE;
                                                                 }
                                                             }
                        );
                    } else {
                        List<LotteryHistoryDataVo> list = data.getData();
                        if (list == null) {
                            list = new ArrayList<>();
                        }

                        List<LotteryHistoryDataVo> records = list;
                        // Clearing before adding means each reply replaces the shown rows rather
                        // than appending to them.
                        adapter.clear();
                        adapter.addAllData(records);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    String msg;
                    // A server message is toasted when present; otherwise the fixed text "error"
                    // is shown.
                    if (data != null) {
                        String message = data.getMsg();
                        if (message != null) {
                            msg = message;
                            ToastUtils.show(msg);
                            return;
                        }
                    }

                    msg = "error";
                    ToastUtils.show(msg);
                }
            }
        });
    }

    /**
     * Ends both the load-more and refresh indicators, optionally clears the adapter, then appends
     * twelve empty-string items and redraws.
     */
    private void testData(boolean clear) {
        FPlusActiveRecordBinding binding = this.b;
        FPlusActiveRecordBinding current;
        XRecyclerView xRlv = binding.xRlv;
        xRlv.loadMoreComplete();
        current = this.b;
        xRlv = current.xRlv;
        xRlv.refreshComplete();
        if (clear) {
            BaseRecyclerAdapter<Object> adapter = this.adapter;
            adapter.clear();
        }

        for (int i = 0; i < 12; ++i) {
            BaseRecyclerAdapter<Object> adapter = this.adapter;
            adapter.addData("");
        }

        BaseRecyclerAdapter<Object> adapter = this.adapter;
        adapter.notifyDataSetChanged();
    }

    @NotNull
    public final BaseRecyclerAdapter<Object> getAdapter() {
        return adapter;
    }

    @NotNull
    public final FPlusActiveRecordBinding getB() {
        return b;
    }

    public final void setAdapter(@NotNull BaseRecyclerAdapter<Object> adapter) {
        this.adapter = adapter;
    }

    public final void setB(@NotNull FPlusActiveRecordBinding b) {
        this.b = b;
    }
}
