/*
 * Collects a sale listing and submits it. The game and the sub-account come back as fragment
 * results from the search and choose pages (a game can also arrive as an activity result). Title,
 * description and secondary password come from small input dialogs, server and price from the
 * page's own fields, and pictures reach the thumbnail grid through the picker's activity result.
 * submit checks the required fields in order, gathers the local pictures as numbered files under a
 * size limit, builds the request parameters and calls sellTradeGood, and on success the caller
 * gets RESULT_OK and the page closes.
 */
package com.sy277.app.appstore.deal;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;

import com.sy277.app.R;
import com.sy277.app.appstore.audit.view.comment.adapter.ThumbnailAdapter;
import com.sy277.app.appstore.audit.view.transaction.sell.AuditTransactionChooseXhFragment;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.callback.LoadingCallback;
import com.sy277.app.core.data.model.ThumbnailBean;
import com.sy277.app.core.util.ToastUtils;
import com.sy277.app.core.view.transaction.TransactionSearchFragment;
import com.sy277.app.core.vm.transaction.TransactionViewModel;
import com.sy277.app.databinding.FragmentTransactionSellBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * 我要卖号: puts a game sub-account up for sale. The game is picked with the trade game search,
 * then one of the user's sub-accounts of it; server, price, title, description, the secondary
 * password and up to six pictures (each under 4 MB) complete the listing, which goes to review.
 */
public class DealTransactionSellFragment extends BaseFragment<TransactionViewModel> implements View.OnClickListener {

    /**
     * Request codes told apart in onFragmentResult and onActivityResult; REQUEST_GAME is read in
     * both.
     */
    private static final int REQUEST_GAME = 1350;
    private static final int REQUEST_XH = 1351;
    private static final int REQUEST_PICTURES = 17;
    /**
     * 4 × 1024 × 1024 = 4,194,304 bytes; a picture of that size or larger stops the submission.
     */
    private static final long MAX_PICTURE_BYTES = 4L * 1024 * 1024;

    private FragmentTransactionSellBinding bd;
    private ThumbnailAdapter thumbnailAdapter;

    private String gameId;
    private String gameName;
    private String xhName;
    /**
     * -1 means no sub-account is picked; it is passed to the choose page and reset when the game
     * changes.
     */
    private int xhId = -1;
    /**
     * Values typed in the input dialogs; null until first entered, and shown again as the dialog's
     * starting text.
     */
    private String title;
    private String description;
    private String secondaryPassword;

    public static DealTransactionSellFragment newInstance() {
        return new DealTransactionSellFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_transaction_sell;
    }

    @Override
    public int getContentResId() {
        return R.id.ll_content_layout;
    }

    @Override
    public Object getStateEventKey() {
        return null;
    }

    @Override
    public void initView(Bundle state) {
        super.initView(state);
        showSuccess();
        initActionBackBarAndTitle(getS(R.string.title_sell_account));
        bd = FragmentTransactionSellBinding.bind(getRootView());
        // The fee is settled by the platform on review, so no amount is worked out here.
        bd.tvFee.setVisibility(View.GONE);
        bd.tvTransactionGotGold.setVisibility(View.GONE);
        bd.llAddGame.setOnClickListener(this);
        bd.llAddXhName.setOnClickListener(this);
        bd.llWriteTitle.setOnClickListener(this);
        bd.llWriteDescription.setOnClickListener(this);
        bd.llWriteSecondaryPassword.setOnClickListener(this);
        bd.btnConfirmSell.setOnClickListener(this);

        // The grid starts with only the add tile; picked pictures join it through addAllFirst in
        // onActivityResult.
        List<ThumbnailBean> list = new ArrayList<>();
        ThumbnailBean add = new ThumbnailBean();
        // type 1 is the "add picture" tile.
        add.setType(1);
        list.add(add);
        thumbnailAdapter = new ThumbnailAdapter(_mActivity, list);
        // Four tiles per row.
        bd.recyclerViewThumbnail.setLayoutManager(new GridLayoutManager(_mActivity, 4));
        bd.recyclerViewThumbnail.setAdapter(thumbnailAdapter);
    }

    @Override
    public void onClick(View v) {
        if (v == bd.llAddGame) {
            startForResult(new TransactionSearchFragment(), REQUEST_GAME);
        } else if (v == bd.llAddXhName) {
            // A sub-account can only be chosen for a picked game, because the choose page is
            // opened with that game's id.
            if (TextUtils.isEmpty(gameId)) {
                ToastUtils.showWarning(_mActivity, getS(R.string.tips_choose_game_first));
                return;
            }
            // The current xhId goes along, -1 while none is picked.
            startForResult(AuditTransactionChooseXhFragment.newInstanceWithGame(gameId, gameName, "", xhId), REQUEST_XH);
        } else if (v == bd.llWriteTitle) {
            // Each dialog starts from the current value and writes the trimmed result to both the
            // field and its label; clearing the input stores an empty string.
            showInput(getS(R.string.sell_goods_title), title, InputType.TYPE_CLASS_TEXT, value -> {
                title = value;
                bd.tvTransactionTitle.setText(value);
            });
        } else if (v == bd.llWriteDescription) {
            showInput(getS(R.string.sell_goods_description), description, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE, value -> {
                description = value;
                bd.tvTransactionDescription.setText(value);
            });
        } else if (v == bd.llWriteSecondaryPassword) {
            showInput(getS(R.string.sell_secondary_password), secondaryPassword, InputType.TYPE_CLASS_TEXT, value -> {
                secondaryPassword = value;
                bd.tvTransactionSecondaryPassword.setText(value);
            });
        } else if (v == bd.btnConfirmSell) {
            submit();
        }
    }

    private interface OnInput {
        void onInput(String value);
    }

    /**
     * Builds a one-field dialog; the value changes only on OK, and cancel just dismisses it.
     */
    private void showInput(String label, String value, int inputType, OnInput onInput) {
        EditText editText = new EditText(_mActivity);
        editText.setInputType(inputType);
        editText.setText(value);
        new AlertDialog.Builder(_mActivity)
                .setTitle(label)
                .setView(editText)
                .setPositiveButton(getS(R.string.ok), (dialog, which) -> onInput.onInput(editText.getText().toString().trim()))
                .setNegativeButton(getS(R.string.btn_cancel), (dialog, which) -> dialog.dismiss())
                .create().show();
    }

    /**
     * Checks run in the order game, sub-account, server, price, title and stop at the first
     * missing one with its own warning; description and secondary password are optional.
     */
    private void submit() {
        String server = bd.etTransactionGameServer.getText().toString().trim();
        String price = bd.etTransactionPrice.getText().toString().trim();
        if (TextUtils.isEmpty(gameId)) {
            ToastUtils.showWarning(_mActivity, getS(R.string.tips_choose_game_first));
            return;
        }
        if (TextUtils.isEmpty(xhName)) {
            ToastUtils.showWarning(_mActivity, getS(R.string.choose_xh));
            return;
        }
        if (TextUtils.isEmpty(server)) {
            // The field's hint doubles as the warning text.
            ToastUtils.showWarning(_mActivity, bd.etTransactionGameServer.getHint());
            return;
        }
        if (TextUtils.isEmpty(price)) {
            ToastUtils.showWarning(_mActivity, bd.etTransactionPrice.getHint());
            return;
        }
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showWarning(_mActivity, getS(R.string.sell_goods_title));
            return;
        }
        // Both maps are TreeMaps, so their entries are handed to the request sorted by key.
        TreeMap<String, File> files = new TreeMap<>();
        int n = 0;
        // Pictures are numbered from 1 in grid order, skipping the add tile and those of image
        // type 1, so the keys run upload_pic1, upload_pic2 and so on without gaps.
        for (ThumbnailBean bean : thumbnailAdapter.getDatas()) {
            // Only the picked local pictures are sent, not the add tile.
            if (bean.getType() == 1 || bean.getImageType() == 1) continue;
            File file = new File(bean.getLocalUrl());
            n++;
            // Example: a 5,000,000-byte third picture is at least 4,194,304, so the warning names
            // picture 3 and nothing is submitted.
            if (file.length() >= MAX_PICTURE_BYTES) {
                ToastUtils.showWarning(_mActivity, getS(R.string.string_13) + n + getS(R.string.string_31));
                return;
            }
            files.put("upload_pic" + n, file);
        }
        TreeMap<String, String> params = new TreeMap<>();
        params.put("gameid", gameId);
        params.put("xh_username", xhName);
        params.put("server_info", server);
        params.put("goods_price", price);
        params.put("goods_title", title);
        // Optional values are left out of the request when empty rather than sent blank.
        if (!TextUtils.isEmpty(description)) params.put("goods_description", description);
        if (!TextUtils.isEmpty(secondaryPassword)) params.put("xh_passwd", secondaryPassword);
        // Without a view model the checks still run but nothing is submitted.
        if (mViewModel == null) return;
        mViewModel.sellTradeGood(params, files, new LoadingCallback<>(this, null, getS(R.string.submit_success), () -> {
            setFragmentResult(RESULT_OK, null);
            pop();
        }));
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Cancelled results and results without data change nothing.
        if (resultCode != RESULT_OK || data == null) return;
        if (requestCode == REQUEST_GAME) {
            setGame(data.getString("gamename"), data.getString("gameid"));
        } else if (requestCode == REQUEST_XH) {
            xhName = data.getString("xh_name");
            xhId = data.getInt("xh_id", -1);
            String nickname = data.getString("xh_nickname");
            // The label shows the nickname when there is one, else the sub-account name; submit
            // always sends the name itself.
            bd.tvTransactionXhName.setText(TextUtils.isEmpty(nickname) ? xhName : nickname);
        }
    }

    private void setGame(String name, String id) {
        // Another game: its sub-account has to be picked again.
        if (!TextUtils.equals(id, gameId)) {
            xhName = null;
            xhId = -1;
            bd.tvTransactionXhName.setText("");
        }
        // Name and id are taken even when unchanged; an equal id keeps the chosen sub-account.
        gameName = name;
        gameId = id;
        bd.tvTransactionGamename.setText(name);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The game search may also answer through the activity; both paths end in setGame.
        if (requestCode == REQUEST_GAME && resultCode == RESULT_OK && data != null) {
            setGame(data.getStringExtra("gamename"), data.getStringExtra("gameid"));
        } else if (requestCode == REQUEST_PICTURES && data != null) {
            ArrayList<String> paths = data.getStringArrayListExtra("select_result");
            if (paths == null) return;
            List<ThumbnailBean> picked = new ArrayList<>();
            for (String path : paths) {
                ThumbnailBean bean = new ThumbnailBean();
                bean.setType(0);
                bean.setImageType(0);
                bean.setLocalUrl(path);
                picked.add(bean);
            }
            // New pictures go in through addAllFirst, then the grid is redrawn and its thumbnails
            // refreshed.
            thumbnailAdapter.addAllFirst(picked);
            thumbnailAdapter.notifyDataSetChanged();
            thumbnailAdapter.refreshThumbnails();
        }
    }
}
