/*
 * Lets the user pick one of a game's xh entries and returns the choice to the opener as a fragment
 * result. newInstanceWithGame puts the game id, name, icon and a preselected id into the
 * arguments, and initView reads them. initView then binds the header, builds the adapter and
 * requests the list, in that order. After loading, each entry's id is set to its list index, and
 * the single selectedId field holds the current choice. The adapter carries this fragment as a tag
 * and is redrawn after each selection change. The confirm button turns red only while selectedId
 * matches a loaded entry.
 */
package com.sy277.app.appstore.audit.view.transaction.sell;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lingyuan.sy.R;
import com.sy277.app.appstore.audit.data.model.transaction.AuditGameXhInfoVo;
import com.sy277.app.appstore.audit.view.transaction.holder.AuditTradeChooseGameXhItemHolder;
import com.sy277.app.appstore.audit.vm.transaction.AuditTransactionViewModel;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.callback.BaseRequestCallback;
import com.sy277.app.core.data.model.nodata.EmptyDataVo;
import com.sy277.app.core.util.ToastUtils;
import com.sy277.app.core.view.user.welfare.holder.EmptyItemHolder;
import com.sy277.app.glide.ImageLoader;

import java.util.List;

public class AuditTransactionChooseXhFragment extends BaseFragment<AuditTransactionViewModel> implements View.OnClickListener {
    private RecyclerView recyclerView;
    private Button btnConfirm;
    private ImageView ivGameLogo;
    private TextView tvGameName;
    BaseRecyclerAdapter adapter;
    /**
     * selectedItemId keeps the id passed in; selectedId is the live selection that clicks change,
     * with -1 meaning nothing chosen.
     */
    private int selectedItemId = -1;
    private int selectedId = -1;

    private String gameId;
    private String gameName;
    private String gameIcon;


    @Override
    public int getContentResId() {
        return R.id.layout_content;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_xh_choose;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            this.gameId = getArguments().getString("gameid");
            this.gameName = getArguments().getString("gamename");
            this.gameIcon = getArguments().getString("gameicon");
            // Without the key the default of -1 leaves nothing preselected.
            this.selectedItemId = getArguments().getInt("selectedItemId", -1);
        }
        super.initView(savedInstanceState);
        showSuccess();

        // Because ids are list indexes, a preselected value of 2 highlights the third entry once
        // the list loads.
        selectedId = selectedItemId;

        initActionBackBarAndTitle(getS(R.string.choose_xh));

        bindViews();
        initList();
        // Must run after initList, because the response callback fills the adapter that initList
        // creates.
        initData();
    }

    private void bindViews() {

        ivGameLogo = (ImageView) findViewById(R.id.gameicon);
        tvGameName = (TextView) findViewById(R.id.tv_gamename);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);

        btnConfirm = (Button) findViewById(R.id.btn_confirm);

        // The red background set here is replaced at once by setBtnConfirmStatus, which still sees
        // a null adapter at this point and paints the button grey.
        GradientDrawable shape = new GradientDrawable();
        // density converts 20 dp to pixels for the rounded corners.
        shape.setCornerRadius(20 * density);
        shape.setColor(ContextCompat.getColor(_mActivity, R.color.color_red));
        btnConfirm.setBackground(shape);
        btnConfirm.setOnClickListener(this);

        tvGameName.setText(gameName);
        ImageLoader.loadWithPlaceholder(_mActivity, gameIcon, ivGameLogo, R.mipmap.ic_placeholder);

        setBtnConfirmStatus();
    }

    private void initData() {
        if (mViewModel != null) {
            mViewModel.getGameXhList(gameId, new BaseRequestCallback<AuditGameXhInfoVo>() {
                @Override
                public void onSuccess(AuditGameXhInfoVo data) {
                    if (data != null) {
                        if (data.isStateOK()) {
                            // The adapter is cleared only on an OK state; a failed state keeps the
                            // old rows and shows a toast.
                            adapter.clear();
                            if (data.getData() != null) {
                                // the list position serves as the item id for selection
                                for (int i = 0; i < data.getData().size(); i++) {
                                    // Entries get ids 0, 1, 2 and so on, matching the index that
                                    // is later returned as xh_id and passed back in to preselect.
                                    data.getData().get(i).setId(i);
                                }
                                adapter.addAllData(data.getData());
                            } else {
                                // A null data list shows a single empty-state row, which
                                // getSelectedItem never matches.
                                adapter.addData(new EmptyDataVo(R.mipmap.img_empty_common));
                            }
                        } else {
                            ToastUtils.showToast(_mActivity, data.getMsg());
                        }
                    }
                }

                @Override
                public void onAfter() {
                    super.onAfter();
                }
            });
        }
    }


    private void onListItemClick(View view, int position, Object data) {
        if (data != null && data instanceof AuditGameXhInfoVo.DataBean) {
            AuditGameXhInfoVo.DataBean item = (AuditGameXhInfoVo.DataBean) data;
            // Tapping the selected entry again clears the choice, and tapping any other entry
            // moves the choice to it, so at most one entry is selected.
            if (isSelectedItem(item.getId())) {
                releaseSelected();
            } else {
                selectById(item.getId());
            }
            // Called after every click so the button colour follows the new selection.
            setBtnConfirmStatus();
        }
    }

    private void setBtnConfirmStatus() {
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(20 * density);

        // Grey is the default; red replaces it only when the selection resolves to a loaded entry.
        shape.setColor(ContextCompat.getColor(_mActivity, R.color.bf_color));

        if (adapter != null && getSelectedItem() != null) {
            shape.setColor(ContextCompat.getColor(_mActivity, R.color.color_red));
        }
        btnConfirm.setBackground(shape);
    }

    @Override
    public Object getStateEventKey() {
        return null;
    }

    private void initList() {
        final LinearLayoutManager layoutMgr = new LinearLayoutManager(_mActivity);
        recyclerView.setLayoutManager(layoutMgr);
        BaseRecyclerAdapter.Builder<BaseRecyclerAdapter.Builder<?>> builder = new BaseRecyclerAdapter.Builder<>();
        builder.bind(EmptyDataVo.class, new EmptyItemHolder(_mActivity))
                .bind(AuditGameXhInfoVo.DataBean.class, new AuditTradeChooseGameXhItemHolder(_mActivity));
        adapter = builder.build().setTag(R.id.tag_fragment, this);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((v, positions, data) -> onListItemClick(v, positions, data));
    }

    @Override
    public void onClick(View v) {
        // Confirm does nothing while no entry is selected.
        if (v.getId() == R.id.btn_confirm) {
            if (adapter != null) {
                AuditGameXhInfoVo.DataBean selectedItem = getSelectedItem();
                if (selectedItem != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("gameid", gameId);
                    bundle.putString("gamename", gameName);
                    bundle.putString("gameicon", gameIcon);

                    bundle.putString("xh_name", selectedItem.getXh_username());
                    bundle.putString("xh_nickname", selectedItem.getXh_showname());
                    // This is the list index assigned in initData, not an identifier from the
                    // response.
                    bundle.putInt("xh_id", selectedItem.getId());
                    // The result is stored before pop, so the opener receives it when this page
                    // closes.
                    setFragmentResult(RESULT_OK, bundle);
                    pop();
                }
            }
        }
    }

    /**
     * Scans the adapter rows for the entry whose id equals selectedId. The value -1 never matches,
     * because assigned ids start at 0.
     */
    private AuditGameXhInfoVo.DataBean getSelectedItem() {
        if (adapter != null) {
            List<Object> items = adapter.getItems();
            for (Object item : items) {
                if (item instanceof AuditGameXhInfoVo.DataBean) {
                    AuditGameXhInfoVo.DataBean bean = (AuditGameXhInfoVo.DataBean) item;
                    if (bean.getId() == selectedId) {
                        return bean;
                    }
                }
            }
        }

        return null;
    }

    public void selectById(int id) {
        selectedId = id;
        // Redraws every row so that both the old and the new selection repaint.
        adapter.notifyDataSetChanged();
    }

    public boolean isSelectedItem(int id) {
        return selectedId == id;
    }

    public void releaseSelected() {
        selectedId = -1;
        adapter.notifyDataSetChanged();
    }


    /**
     * Passing -1 as xhId opens the page with nothing preselected.
     */
    public static AuditTransactionChooseXhFragment newInstanceWithGame(String gameId, String gameName, String gameIcon, int xhId) {
        AuditTransactionChooseXhFragment fragment = new AuditTransactionChooseXhFragment();
        Bundle bundle = new Bundle();
        bundle.putString("gameid", gameId);
        bundle.putString("gamename", gameName);
        bundle.putString("gameicon", gameIcon);
        bundle.putInt("selectedItemId", xhId);
        fragment.setArguments(bundle);
        return fragment;
    }
}
