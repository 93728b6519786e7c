/*
 * Shows the customer-service centre. initView wires two entry buttons and fills the list from a
 * bundled JSON resource read by loadHelpItems. HelpAdapter flattens each group into a title row
 * followed by one row per question. A question row calls openAnswers, which starts
 * KefuItemFragment with the group's title, the question's index and the group's full item list.
 * The feedback entry sets GameFeedbackFragment's companion vo to null before opening it, and opens
 * it only after checkLogin passes.
 */
package com.sy277.app.core.view.kefu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sy277.app.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.data.model.kefu.KefuItemBean;
import com.sy277.app.core.data.model.kefu.NewKeFuViewModel;
import com.sy277.app.databinding.FragmentKefuMainBinding;
import com.sy277.app.databinding.LayoutKefuHelperItem1Binding;
import com.sy277.app.databinding.LayoutKefuHelperItemKefuTitleBinding;
import com.sy277.app1.core.view.game.GameFeedbackFragment;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * 客服中心: the help topics (bundled res/raw/kefu_help.json, a list of KefuItemBean) as titled
 * groups of questions — a question opens its group's answers at that question — plus the
 * "customer service" entry (contact channels and agent rating, {@link KefuCenterFragment}) and
 * the "feedback" entry (problem report, login needed).
 */
public class NewKeFuCenterFragment extends BaseFragment<NewKeFuViewModel> {

    /**
     * Bound in initView from the root view; null before that.
     */
    private FragmentKefuMainBinding bd;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_kefu_main;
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
    public void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        bd = FragmentKefuMainBinding.bind(getRootView());
        // The content is local, so the success state is shown at once with no loading phase.
        showSuccess();
        initActionBackBarAndTitle(getS(R.string.title_custom_service));
        bd.tvKefuCustomerService.setOnClickListener(v -> start(new KefuCenterFragment()));
        bd.tvKefuFeedback.setOnClickListener(v -> {
            if (checkLogin()) {
                // The companion's vo is set to null before the screen opens, so no vo from an
                // earlier opening is carried into this one.
                GameFeedbackFragment.Companion.setVo(null);
                start(new GameFeedbackFragment());
            }
        });
        bd.recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        // Nested scrolling is turned off, so the list scrolls with its enclosing layout instead of
        // on its own.
        bd.recyclerView.setNestedScrollingEnabled(false);
        bd.recyclerView.setAdapter(new HelpAdapter(loadHelpItems()));
    }

    /**
     * Parses the raw resource as UTF-8 JSON into a list of KefuItemBean. Any failure, such as
     * unreadable JSON, is printed and gives an empty list; a JSON null also gives an empty list,
     * so the adapter always receives a list.
     */
    private List<KefuItemBean> loadHelpItems() {
        // try-with-resources closes the stream on every path, including a parse failure.
        try (InputStream in = getResources().openRawResource(R.raw.kefu_help)) {
            List<KefuItemBean> list = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8),
                    new TypeToken<List<KefuItemBean>>() {
                    }.getType());
            return list == null ? new ArrayList<>() : list;
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    private void openAnswers(KefuItemBean group, int index) {
        // A null title is passed as empty. The whole item list goes along with the index, so the
        // answer screen holds every question of the group.
        start(KefuItemFragment.Companion.newInstance(group.getTitle() == null ? "" : group.getTitle(), index, group.getItems()));
    }

    /**
     * One row per group title, then one per question of the group.
     */
    private class HelpAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int TYPE_TITLE = 0;
        private static final int TYPE_QUESTION = 1;

        /**
         * Rows as {group, question index}; index -1 is the group's title row.
         */
        private final List<Object[]> rows = new ArrayList<>();

        HelpAdapter(List<KefuItemBean> groups) {
            for (KefuItemBean group : groups) {
                rows.add(new Object[]{group, -1});
                if (group.getItems() == null) continue;
                for (int i = 0; i < group.getItems().size(); i++) {
                    rows.add(new Object[]{group, i});
                }
            }
        }

        @Override
        public int getItemViewType(int position) {
            // The cast unboxes the stored Integer; -1 marks a title row.
            return (int) rows.get(position)[1] < 0 ? TYPE_TITLE : TYPE_QUESTION;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            if (viewType == TYPE_TITLE) {
                return new TitleHolder(LayoutKefuHelperItemKefuTitleBinding.inflate(inflater, parent, false));
            }
            return new QuestionHolder(LayoutKefuHelperItem1Binding.inflate(inflater, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            KefuItemBean group = (KefuItemBean) rows.get(position)[0];
            int index = (int) rows.get(position)[1];
            if (holder instanceof TitleHolder) {
                ((TitleHolder) holder).bd.tvKefuTitle.setText(group.getTitle());
            } else {
                ((QuestionHolder) holder).bd.text.setText(group.getItems().get(index).getTitle1());
                // Only question rows get a click listener. Title rows use their own view type, so
                // they never reuse a question row's listener.
                holder.itemView.setOnClickListener(v -> openAnswers(group, index));
            }
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }

    private static class TitleHolder extends RecyclerView.ViewHolder {
        final LayoutKefuHelperItemKefuTitleBinding bd;

        TitleHolder(LayoutKefuHelperItemKefuTitleBinding bd) {
            super(bd.getRoot());
            this.bd = bd;
        }
    }

    private static class QuestionHolder extends RecyclerView.ViewHolder {
        final LayoutKefuHelperItem1Binding bd;

        QuestionHolder(LayoutKefuHelperItem1Binding bd) {
            super(bd.getRoot());
            this.bd = bd;
        }
    }
}
