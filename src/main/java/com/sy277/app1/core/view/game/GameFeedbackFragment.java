/*
 * Shows a form for reporting a problem with one game and posts it through CommentViewModel.
 * initView binds the views, shows the game from the static vo and the device's brand, model and
 * release, then fills two lists: fixed problem labels and a picture grid of at most maxPicCount
 * entries. onActivityResult and picDelete change the grid, and refreshThumbnails keeps its size
 * and trailing type-1 entry in order. The commit click runs sentCommentAction, which trims the
 * text, builds a '#'-joined report and checks picture sizes. It then hands off to compressAction,
 * which compresses the pictures before commit posts and pops the fragment on success.
 * Companion.setVo has to be called before initView runs, or no game icon or name is shown and the
 * report uses a fallback name and id 0.
 */
package com.sy277.app1.core.view.game;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.sy277.app.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.callback.BaseRequestCallback;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.ThumbnailBean;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.core.util.ScreenUtils2.FileSizeUtils;
import com.sy277.app.appstore.store.StoreGameItem;
import com.sy277.app.core.util.ToastUtils;
import com.sy277.app.core.view.community.comment.ThumbnailAdapter;
import com.sy277.app.core.vm.community.comment.CommentViewModel;
import com.sy277.app.databinding.FragmentGameFeedbackBinding;
import com.sy277.app.glide.ImageLoader;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import me.shaohui.advancedluban.Luban;
import me.shaohui.advancedluban.OnMultiCompressListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GameFeedbackFragment
        extends BaseFragment<CommentViewModel> {
    @NotNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Static, so one value is shared by every instance and outlives each one. It is written only
     * through Companion.setVo and read in initView and sentCommentAction.
     */
    @Nullable
    private static GameInfoVo vo;
    /**
     * Used as the grid's column count and as the adapter limit. refreshThumbnails allows at most
     * maxPicCount + 1 entries before trimming.
     */
    private final int maxPicCount = 4;
    /**
     * Set in initView to brand#model#release and embedded in the report, so its '#' separators
     * become part of the report's '#'-joined fields.
     */
    @NotNull
    private String mobileInfo = "";
    /**
     * Holds the latest selection passed by the problem list's click callback. The same set's text
     * is also copied into the problem field.
     */
    private HashSet<String> mSet;
    public ProblemAdapter pAdapter;
    private ThumbnailAdapter mThumbnailAdapter;
    /**
     * Assigned in initView. Before that, getVb throws instead of returning null.
     */
    public FragmentGameFeedbackBinding vb;

    /**
     * The post result drives the UI. An OK state shows a toast and pops the fragment, and any
     * other result shows the server's message. onAfter calls loadingComplete in both cases,
     * closing the loading that compressAction opened.
     */
    private final void commit(String comments, List<? extends File> picFiles) {
        CommentViewModel commentViewModel = (CommentViewModel) this.mViewModel;
        if (commentViewModel != null) {
            // The id "383" and the null third argument are passed as they stand; picFiles may be
            // the original files or the compressed ones.
            commentViewModel.postComment("383", comments, null, (List) picFiles, new BaseRequestCallback<BaseVo>() {
                @Override
                public void onSuccess(@Nullable BaseVo data) {
                    if (data != null && data.isStateOK()) {
                        ToastUtils.showShort("提交成功");
                        GameFeedbackFragment.this.pop();
                        return;
                    }
                    // Both a null response and a response with a null message fall back to the
                    // fixed failure text.
                    String msg = data == null ? null : data.getMsg();
                    if (msg == null) {
                        msg = "提交失败";
                    }
                    ToastUtils.showShort(msg);
                }

                @Override
                public void onAfter() {
                    super.onAfter();
                    GameFeedbackFragment.this.loadingComplete();
                }
            });
        }
    }

    /**
     * Decides whether pictures need compressing before commit. Every path that reaches commit gets
     * the same comments string, so only the file list differs.
     */
    private final void compressAction(final String comments, final List<? extends File> files) {
        if (files == null) {
            return;
        }
        // With no pictures there is nothing to compress, so commit runs at once without a loading
        // view; loadingComplete in onAfter still runs.
        if (files.isEmpty()) {
            commit(comments, files);
        } else {
            // loading() is shown here and dismissed when the post ends.
            loading(getS(R.string.str_loading));
            Luban compressor = Luban.compress(_mActivity, (List) files);
            // The compressor is asked for gear 3 and a 200 max size. The compressed list from
            // onSuccess is posted, or the original files when compression fails.
            compressor.putGear(3);
            compressor.setMaxSize(200);
            compressor.launch(new OnMultiCompressListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onError(@NotNull Throwable e) {
                    Intrinsics.checkNotNullParameter(e, "e");
                    // On a compression error the stack trace is printed and the original files
                    // are posted instead.
                    e.printStackTrace();
                    GameFeedbackFragment.this.commit(comments, files);
                }

                @Override
                public void onSuccess(@NotNull List<File> fileList) {
                    Intrinsics.checkNotNullParameter(fileList, "fileList");
                    GameFeedbackFragment.this.commit(comments, fileList);
                }
            });

        }
    }

    /**
     * Removes one grid entry by index and redraws the whole grid. Callers follow with
     * refreshThumbnails so the trailing type-1 entry is added back or trimmed.
     */
    private final void deleteThumbnailItem(int index) {
        ThumbnailAdapter thumbnailAdapter = this.mThumbnailAdapter;
        if (thumbnailAdapter != null) {
            thumbnailAdapter.deleteItem(index);
        }
        ThumbnailAdapter thumbnailAdapter2 = this.mThumbnailAdapter;
        if (thumbnailAdapter2 != null) {
            thumbnailAdapter2.notifyDataSetChanged();
        }
    }

    /**
     * Builds the picture grid with maxPicCount columns. It starts with a single type-1 entry,
     * which is the kind refreshThumbnails checks for with isContainsAdd and re-adds.
     */
    private final void initList() {
        RecyclerView.LayoutManager grid_pic = new GridLayoutManager(_mActivity, this.maxPicCount);
        RecyclerView recyclerView = getVb().rlvPic;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "vb.rlvPic");
        recyclerView.setLayoutManager(grid_pic);
        List list = new ArrayList();
        ThumbnailBean addBean = new ThumbnailBean();
        addBean.setType(1);
        list.add(addBean);
        // The adapter gets this fragment and the limit of 4. picDelete is public so a delete can
        // come back from outside this class.
        mThumbnailAdapter = new ThumbnailAdapter(this, list, this.maxPicCount);
        RecyclerView recyclerView2 = getVb().rlvPic;
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "vb.rlvPic");
        recyclerView2.setAdapter(mThumbnailAdapter);
    }

    /**
     * StaggeredGridLayoutManager(2, 1) gives two spans in vertical orientation. The adapter must
     * be created and attached before its data is filled and notifyDataSetChanged is called.
     */
    private final void initProblemsList() {
        RecyclerView.LayoutManager layoutManager = new StaggeredGridLayoutManager(2, 1);
        RecyclerView recyclerView = getVb().rlv;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "vb.rlv");
        recyclerView.setLayoutManager(layoutManager);
        pAdapter = new ProblemAdapter();
        RecyclerView recyclerView2 = getVb().rlv;
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "vb.rlv");
        ProblemAdapter adapter = pAdapter;
        if (adapter != null) {
            recyclerView2.setAdapter((RecyclerView.Adapter<?>) adapter);
            // Seven fixed labels are appended in this order. Selecting them does not send anything
            // by itself; it only changes the problem text.
            adapter.getData().add("游戏质量或内容问题");
            adapter.getData().add("平台内容错误或垃圾信息");
            adapter.getData().add("游戏下载速度问题");
            adapter.getData().add("游戏流畅问题");
            adapter.getData().add("收到恶意攻击或发行不良内容");
            adapter.getData().add("无法安装");
            adapter.getData().add("其他");
            adapter.notifyDataSetChanged();
            if (pAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pAdapter");
            }
            // The callback receives the whole current selection. Its toString, such as "[a, b]",
            // replaces whatever the user typed in the problem field, and HashSet gives no fixed
            // order for the labels.
            pAdapter.setClickListener(new ProblemAdapter.ProblemClickListener() {
                @Override
                public void callback(@NotNull HashSet<String> set) {
                    Intrinsics.checkNotNullParameter(set, "set");
                    GameFeedbackFragment.this.mSet = set;
                    GameFeedbackFragment.this.getVb().et.setText(set.toString());
                }
            });
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("pAdapter");
    }

    /**
     * Keeps the grid within its bounds after items are added or removed. For example, 4 picked
     * pictures added before the type-1 entry give 5 items, which is >= 5, so index 4 (the type-1
     * entry) is removed. With 2 pictures there are 3 items and the type-1 entry is still present,
     * so nothing changes. After deleting one of 4 pictures, 3 items remain with no type-1 entry,
     * so one is appended.
     */
    private final void refreshThumbnails() {
        int totalItemCount = this.mThumbnailAdapter != null ? this.mThumbnailAdapter.getItemCount() : 0;
        if (totalItemCount >= this.maxPicCount + 1) {
            deleteThumbnailItem(this.maxPicCount);
            return;
        }
        if (this.mThumbnailAdapter != null && this.mThumbnailAdapter.isContainsAdd()) {
            return;
        }
        ThumbnailBean addBean = new ThumbnailBean();
        addBean.setType(1);
        ThumbnailAdapter thumbnailAdapter = this.mThumbnailAdapter;
        if (thumbnailAdapter != null) {
            thumbnailAdapter.add(addBean);
        }
        ThumbnailAdapter thumbnailAdapter2 = this.mThumbnailAdapter;
        if (thumbnailAdapter2 != null) {
            thumbnailAdapter2.notifyDataSetChanged();
        }
    }

    /**
     * Validates the form, builds the report, gathers picture files and passes them on. It returns
     * early on an empty problem or an oversized picture, and also when the thumbnail adapter is
     * null.
     */
    private final void sentCommentAction() {
        boolean blank;
        boolean empty;
        // Trim whitespace (chars <= ' ') from both ends of the problem text
        CharSequence problemInput = String.valueOf(getVb().et.getText());
        int startIndex = 0;
        int endIndex = problemInput.length() - 1;
        int startFound = 0;
        // startFound 0 scans forward past blanks; once a non-blank char is found it scans backward
        // from the end. For "  ab " this gives start 2 and end 3, so the result is "ab". For "   "
        // start reaches 3 while end is 2, so subSequence(3, 3) is empty.
        while (startIndex <= endIndex) {
            int index = startFound == 0 ? startIndex : endIndex;
            if (Intrinsics.compare((int) problemInput.charAt(index), 32) <= 0) {
                blank = true;
            } else {
                blank = false;
            }
            if (startFound == 0) {
                if (!blank) {
                    startFound = 1;
                } else {
                    startIndex++;
                }
            } else if (!blank) {
                break;
            } else {
                endIndex--;
            }
        }
        String problem = problemInput.subSequence(startIndex, endIndex + 1).toString();
        if (problem.length() != 0) {
            empty = false;
        } else {
            empty = true;
        }
        // A blank problem stops here with a prompt, before any picture is checked or any loading
        // is shown.
        if (empty) {
            ToastUtils.showToast(_mActivity, getS(R.string.str_input_feedback_problem));
            return;
        }
        // With name X and id 12 the report starts "游戏名#X#游戏id12#手机型号#" followed by mobileInfo,
        // "#问题#" and the trimmed problem text. There is no '#' between the id label and the id
        // itself.
        StringBuilder append = new StringBuilder().append("游戏名#");
        GameInfoVo gameInfoVo = vo;
        String gameName = gameInfoVo == null ? null : gameInfoVo.getGamename();
        if (gameName == null) {
            gameName = "无名";
        }
        StringBuilder stringBuilder = append.append(gameName).append("#游戏id");
        GameInfoVo gameInfoVo2 = vo;
        String comments = stringBuilder.append(gameInfoVo2 == null ? 0 : gameInfoVo2.getGameid()).append("#手机型号#").append(this.mobileInfo).append("#问题#").append(problem).toString();
        // Same trimming for the contact field
        CharSequence contactInput = String.valueOf(getVb().etContact.getText());
        int startIndex2 = 0;
        int endIndex2 = contactInput.length() - 1;
        int startFound2 = 0;
        while (startIndex2 <= endIndex2) {
            int index2 = startFound2 == 0 ? startIndex2 : endIndex2;
            if (Intrinsics.compare((int) contactInput.charAt(index2), 32) <= 0) {
                blank = true;
            } else {
                blank = false;
            }
            if (startFound2 == 0) {
                if (!blank) {
                    startFound2 = 1;
                } else {
                    startIndex2++;
                }
            } else if (!blank) {
                break;
            } else {
                endIndex2--;
            }
        }
        String contact = contactInput.subSequence(startIndex2, endIndex2 + 1).toString();
        boolean contactEmpty = contact.length() == 0;
        // An empty contact is replaced by a fixed placeholder, so the contact field is always
        // present at the end of the report.
        String finalComments = comments + "#联系方式#" + (contactEmpty ? "未填写" : contact);
        // The thumbnail adapter is created in initList, so when it is null nothing is posted and
        // no message appears.
        if (this.mThumbnailAdapter != null) {
            ThumbnailAdapter thumbnailAdapter = this.mThumbnailAdapter;
            List<ThumbnailBean> list = thumbnailAdapter == null ? null : thumbnailAdapter.getDatas();
            if (list == null) {
                list = CollectionsKt.emptyList();
            }
            List files = new ArrayList();
            int i = 0;
            int size = list.size();
            while (i < size) {
                int position = i;
                i++;
                ThumbnailBean bean = list.get(position);
                // Entries of type 1 or imageType 1 are not sent. The other entries are turned into
                // File objects from their local paths.
                if (!(bean.getType() == 1 || bean.getImageType() == 1)) {
                    File file = new File(bean.getLocalUrl());
                    int fileSize = (int) FileSizeUtils.getFileSize(file, StoreGameItem.MB);
                    // The size in StoreGameItem.MB units is cast to int and must not exceed 3. The
                    // first oversized picture aborts the whole send, and its 0-based position is
                    // shown 1-based: the third picture reports 3.
                    if (fileSize > 3) {
                        ToastUtils.showToast(_mActivity, getS(R.string.str_img) + (position + 1) + getS(R.string.str_out_3mb));
                        return;
                    }
                    files.add(file);
                }
            }
            // files may be empty here, and compressAction then posts without compressing.
            compressAction(finalComments, files);
        }
    }

    @NotNull
    public final String getMobileInfo() {
        return this.mobileInfo;
    }

    /**
     * Throws until initProblemsList has assigned pAdapter.
     */
    @NotNull
    public final ProblemAdapter getPAdapter() {
        ProblemAdapter problemAdapter = this.pAdapter;
        if (problemAdapter != null) {
            return problemAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("pAdapter");
        throw null;
    }

    @Override
    public int getContentResId() {
        return R.id.ll_content_layout;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_game_feedback;
    }

    @NotNull
    public final FragmentGameFeedbackBinding getVb() {
        FragmentGameFeedbackBinding fragmentGameFeedbackBinding = this.vb;
        if (fragmentGameFeedbackBinding != null) {
            return fragmentGameFeedbackBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("vb");
        throw null;
    }

    /**
     * Bindings must be set before initProblemsList and initList, because both read through getVb.
     */
    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        showSuccess();
        initActionBackBarAndTitle((int) R.string.str_feedback_game_bug);
        FragmentGameFeedbackBinding bind = FragmentGameFeedbackBinding.bind(getRootView());
        Intrinsics.checkNotNullExpressionValue(bind, "FragmentGameFeedbackBinding.bind(rootView)");
        this.vb = bind;
        if (bind != null) {
            FragmentGameFeedbackBinding binding = bind;
            GameInfoVo gameInfo = vo;
            if (gameInfo != null) {
                ImageLoader.load(_mActivity, gameInfo.getGameicon(), binding.icon);
                TextView textView = binding.tvGameName;
                Intrinsics.checkNotNullExpressionValue(textView, "tvGameName");
                textView.setText(getS(R.string.str_game_name) + ": " + gameInfo.getGamename());
            }
            String brand = Build.BRAND;
            String model = Build.MODEL;
            String sdk = Build.VERSION.RELEASE;
            // The stored value uses '#' to fit the report format, while the label below shows the
            // same three values separated by " - ".
            this.mobileInfo = brand + "#" + model + "#" + sdk;
            TextView textView2 = binding.tvMobileInfo;
            Intrinsics.checkNotNullExpressionValue(textView2, "tvMobileInfo");
            textView2.setText("手机型号: " + brand + " - " + model + " - " + sdk);
            // Each click runs the full validation again, so a rejected send can be retried after
            // the input is fixed.
            binding.tvCommit.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    GameFeedbackFragment.this.sentCommentAction();
                }
            });
            initProblemsList();
            initList();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("vb");
        throw null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 17 with a non-null Intent is handled, and the "select_result" path
        // list must be present: checkNotNull throws if it is missing.
        if (requestCode == 17 && data != null) {
            ArrayList<String> pathList = data.getStringArrayListExtra("select_result");
            List list = new ArrayList();
            Intrinsics.checkNotNull(pathList);
            for (String path : pathList) {
                ThumbnailBean thumbnailBean = new ThumbnailBean();
                thumbnailBean.setType(0);
                thumbnailBean.setImageType(0);
                thumbnailBean.setLocalUrl(path);
                list.add(thumbnailBean);
            }
            ThumbnailAdapter thumbnailAdapter = this.mThumbnailAdapter;
            if (thumbnailAdapter != null) {
                // New pictures are inserted before the existing entries, so a trailing type-1
                // entry stays last. refreshThumbnails then trims the grid if it now holds more
                // than maxPicCount + 1 entries.
                thumbnailAdapter.addAllFirst(list);
            }
            ThumbnailAdapter thumbnailAdapter2 = this.mThumbnailAdapter;
            if (thumbnailAdapter2 != null) {
                thumbnailAdapter2.notifyDataSetChanged();
            }
            refreshThumbnails();
        }
    }

    /**
     * Only position is used to remove the entry; the bean is just checked for null.
     * refreshThumbnails then restores the type-1 entry if needed.
     */
    public final void picDelete(@NotNull ThumbnailBean thumbnailBean, int position) {
        Intrinsics.checkNotNullParameter(thumbnailBean, "thumbnailBean");
        deleteThumbnailItem(position);
        refreshThumbnails();
    }

    public final void setMobileInfo(@NotNull String mobileInfo) {
        Intrinsics.checkNotNullParameter(mobileInfo, "<set-?>");
        this.mobileInfo = mobileInfo;
    }

    public final void setPAdapter(@NotNull ProblemAdapter pAdapter) {
        Intrinsics.checkNotNullParameter(pAdapter, "<set-?>");
        this.pAdapter = pAdapter;
    }

    public final void setVb(@NotNull FragmentGameFeedbackBinding vb) {
        Intrinsics.checkNotNullParameter(vb, "<set-?>");
        this.vb = vb;
    }

    @Override
    @Nullable
    public Object getStateEventKey() {
        return null;
    }

    /**
     * Gives static access to vo, which is shared by every instance. setVo has to come before
     * initView to affect what is shown.
     */
    public static final class Companion {
        private Companion() {
        }

        @Nullable
        public final GameInfoVo getVo() {
            return GameFeedbackFragment.vo;
        }

        public final void setVo(@Nullable GameInfoVo gameInfoVo) {
            GameFeedbackFragment.vo = gameInfoVo;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
