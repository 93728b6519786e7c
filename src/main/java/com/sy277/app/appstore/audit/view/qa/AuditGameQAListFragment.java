/*
 * Lists the questions asked about one game and lets a logged-in user post a new one. A first-page
 * request rebuilds the list as a game summary header plus question items or an empty placeholder,
 * and load-more appends later pages; both paths share pageIndex, where -1 means no pages remain.
 * The first page also sets canQuestion and gamePlayCount, which the ask button and the reused
 * question dialog read. The dialog's submit is validated in onClick before the question is sent
 * and the list refreshed.
 */
package com.sy277.app.appstore.audit.view.qa;

import android.content.DialogInterface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lingyuan.sy.R;
import com.sy277.app.appstore.audit.data.model.qa.AuditQAInfoVo;
import com.sy277.app.appstore.audit.data.model.qa.AuditQuestionInfoVo;
import com.sy277.app.appstore.audit.data.model.qa.AuditQuestionListVo;
import com.sy277.app.appstore.audit.view.qa.holder.AuditQAInfoItemHolder;
import com.sy277.app.appstore.audit.view.qa.holder.AuditQuestionItemHolder;
import com.sy277.app.appstore.audit.vm.qa.QAViewModel;
import com.sy277.app.base.BaseListFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.callback.BaseRequestCallback;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.nodata.EmptyDataVo;
import com.sy277.app.core.ui.dialog.CenterDialog;
import com.sy277.app.core.util.ToastUtils;
import com.sy277.app.core.view.user.welfare.holder.EmptyItemHolder;

/**
 * 标题：游戏问答列表
 */
public class AuditGameQAListFragment extends BaseListFragment<QAViewModel>
        implements View.OnClickListener {
    /**
     * Read from the "gameid" argument in initView and sent with every list and submit request.
     */
    private int gameId;

    /**
     * Built on the first ask and reused afterwards; the three views below are looked up from it at
     * that time and are null before that.
     */
    private CenterDialog askDialog;
    private TextView titleView;
    private TextView submitView;
    private EditText questionInput;

    private FrameLayout buttonContainer;
    private LinearLayout contentLayout;

    private int gamePlayCount;

    /**
     * Set to 1 by each first-page load and raised by one before each load-more; -1 means the last
     * page was reached.
     */
    private int pageIndex=1;//页码
    private int pageSize=12;//每页返回的数据

    /**
     * True only when the latest successful first page had can_question equal to 1, so asking is
     * refused before any data arrives.
     */
    private boolean canQuestion = false;//是否可发起提问 1 可 0 不可

    @Override
    public Object getStateEventKey() {
        return null;
    }

    //请求数据
    private void loadGameQaInfo(){
        // Loads page 1 and rebuilds the list: clearData first so a refresh replaces instead of
        // appending, then the header DataBean at position 0, then the questions or a placeholder.
        if(mViewModel==null)return;
        // So the next load-more asks for page 2, whatever page was reached before.
        pageIndex=1;
        mViewModel.listReplies(gameId, pageIndex, pageSize,
                new BaseRequestCallback<AuditQAInfoVo>() {
                    @Override
                    public void onSuccess(AuditQAInfoVo auditQAInfoVo) {
                        if(auditQAInfoVo==null)return;
                        if(auditQAInfoVo.isStateOK()){
                            if(auditQAInfoVo.getData()!=null){
                                canQuestion = auditQAInfoVo.getData().getCan_question()==1;
                                gamePlayCount = auditQAInfoVo.getData().getGame_play_count();
                                clearData();
                                addData(auditQAInfoVo.getData());
                                // No questions: show the placeholder and set pageIndex to -1 with
                                // no-more, so page 2 is never requested.
                                if(auditQAInfoVo.getData().getQuestion_list()==null||auditQAInfoVo.getData().getQuestion_list().isEmpty()) {
                                    addData(new EmptyDataVo(R.mipmap.img_empty_common));
                                    pageIndex=-1;
                                    setListNoMore(true);
                                }else
                                    addAllData(auditQAInfoVo.getData().getQuestion_list());
                                notifyData();
                            }
                        }else{
                            // On a rejected request only the message is shown and the list is left
                            // unchanged.
                            ToastUtils.showToast(_mActivity,auditQAInfoVo.getMsg());
                        }
                    }

                    @Override
                    public void onAfter() {
                        super.onAfter();
                        // Ends the page loading state and both list indicators once the request is
                        // done.
                        showSuccess();
                        refreshAndLoadMoreComplete();
                    }
                });
    }

    //加载更多数据
    private void loadMoreQuestions(){
        // pageIndex is raised before the call, so after a refresh the first load-more asks for
        // page 2 and the next for page 3.
        if(mViewModel==null)return;
        pageIndex+=1;
        mViewModel.listAnswers(gameId,pageIndex,pageSize,new BaseRequestCallback<AuditQuestionListVo>(){

            @Override
            public void onSuccess(AuditQuestionListVo voQA) {
                if(voQA==null)return;
                if(voQA.isStateOK()){
                    // An empty or missing page ends paging with pageIndex -1; the items already
                    // shown stay in the list.
                    if(voQA.getData() == null||voQA.getData().isEmpty()){
                            pageIndex=-1;
                            setListNoMore(true);
                    }else
                        addAllData(voQA.getData());
                    notifyData();
                }else{
                    ToastUtils.showToast(_mActivity,voQA.getMsg());
                }
            }

            @Override
            public void onAfter() {
                super.onAfter();
                refreshAndLoadMoreComplete();
            }
        });
    }

    private void onItemClick(View view, int position, Object itemData) {
        // Only question items open the detail page, passing their qid and request code 1110;
        // clicks on the header or placeholder do nothing.
        if(itemData!=null&&itemData instanceof AuditQuestionInfoVo){
            startForResult(AuditGameQADetailFragment.newInstance(((AuditQuestionInfoVo) itemData).getQid()),1110);
        }
    }

    //获取示例
    public static AuditGameQAListFragment newInstance(int gameId) {
        AuditGameQAListFragment fragment=new AuditGameQAListFragment();
        Bundle bundle=new Bundle();
        bundle.putInt("gameid",gameId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        // Each item class that can appear in the list is bound to its own holder; the adapter also
        // keeps this fragment under tag_fragment.
        return new BaseRecyclerAdapter.Builder()
                .bind(AuditQAInfoVo.DataBean.class, new AuditQAInfoItemHolder(_mActivity))
                .bind(AuditQuestionInfoVo.class, new AuditQuestionItemHolder(_mActivity))
                .bind(EmptyDataVo.class, new EmptyItemHolder(_mActivity))
                .build()
                .setTag(R.id.tag_fragment,this);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(_mActivity);
    }

    @Override
    public int getPageCount() {
        return pageSize;
    }

    @Override
    protected boolean isAddStatusBarLayout() {
        return true;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Read before super.initView and setRefresh so gameId is already set when any page load
        // runs.
        if(getArguments()!=null){
            gameId = getArguments().getInt("gameid");
        }
        super.initView(savedInstanceState);
        initActionBackBarAndTitle(getS(R.string.developer_modle_play_qa));
        bindViews();
        setRefresh();
        setOnItemClickListener((view, position, itemData)->onItemClick(view,position,itemData));
    }

    @Override
    protected void onStateRefresh() {
        super.onStateRefresh();
        loadGameQaInfo();
    }


    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // After the last page, load-more is ignored until a refresh resets pageIndex to 1.
        if(pageIndex<0)return;
        loadMoreQuestions();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        loadGameQaInfo();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // The ask button gets this id in bindViews. Both login and canQuestion are required
            // before the dialog opens.
            case 30583://发起提问
                if(!checkAuditLogin())return;
                if(!canQuestion){
                    ToastUtils.showWarning(_mActivity,getS(R.string.developer_modle_play_qa_not_question));
                    return;
                }
                showAskQuestionDialog();
                break;
            // Reached from the dialog's submit button. The trimmed text must be 5 to 500
            // characters: "abcd" is rejected as too short, "abcde" is sent.
            case R.id.tv_submit://提交问题
                if(!checkAuditLogin())return;
                final String content=questionInput.getText().toString().trim();
                if(TextUtils.isEmpty(content)){
                    ToastUtils.showWarning(_mActivity,getS(R.string.hint_input_content));
                    return;
                }
                if(content.length()<5){
                    ToastUtils.showWarning(_mActivity,getS(R.string.developer_modle_play_qa_not_question_msg_1));
                    return;
                }
                if(content.length()>500){
                    ToastUtils.showWarning(_mActivity,getS(R.string.developer_modle_play_qa_not_question_msg_2));
                    return;
                }
                uploadUserQuestion(content);
                break;
        }
    }

    private void bindViews(){
        // Both containers come from the inherited layout; the ask button is built here and pinned
        // to the bottom, and the list gets a bottom margin so it ends above the button.
        buttonContainer=(FrameLayout) findViewById(R.id.fl_bottom_container);
        contentLayout = (LinearLayout)findViewById(R.id.ll_content_layout);
        //创建底部发起提问按钮
        Button askQuestionBtn = new Button(_mActivity);
        askQuestionBtn.setId(30583);
        //设置背景色
        GradientDrawable drawable=new GradientDrawable();
        // Sizes are dp times density; at density 3 this 24 dp radius is 72 px.
        drawable.setCornerRadius(24*density);
        drawable.setColor(ContextCompat.getColor(_mActivity,R.color.theme_color));
        askQuestionBtn.setBackground(drawable);
        //设置文字
        askQuestionBtn.setText(getS(R.string.developer_modle_play_question));
        askQuestionBtn.setTextColor(ContextCompat.getColor(_mActivity,R.color.white));
        askQuestionBtn.setTextSize(14);
        FrameLayout.LayoutParams askQuestionParam=new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置高度
        askQuestionParam.height = (int)(40*density);
        askQuestionParam.gravity= Gravity.BOTTOM;
        //设置边距
        askQuestionParam.setMargins((int)(36*density),(int)(22 * density),(int)(36*density),(int)(16 * density));
        buttonContainer.addView(askQuestionBtn,askQuestionParam);
        askQuestionBtn.setOnClickListener(this);

        //设置列表底部边距 = 40+16+22
        int marginBottom = (int)(78 * density);
        FrameLayout.LayoutParams contentLayoutParam = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT);
        contentLayoutParam.setMargins(0,0,0,marginBottom);
        contentLayout.setLayoutParams(contentLayoutParam);
    }

    private void showAskQuestionDialog(){
        // The dismiss listener clears the input and hides the keyboard, so each later open of the
        // reused dialog starts empty.
        if(askDialog == null){
            askDialog = new CenterDialog(_mActivity, LayoutInflater.from(_mActivity).inflate(R.layout.dialog_audit_list_top_tips,null),
                    ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            titleView = askDialog.findViewById(R.id.tv_title);
            submitView = askDialog.findViewById(R.id.tv_submit);
            questionInput = askDialog.findViewById(R.id.et_question_input);
            askDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    questionInput.getText().clear();
                    hideSoftInput();
                }
            });
            // Routes submit clicks to the tv_submit case of onClick.
            submitView.setOnClickListener(this);
            // Runs only on the first build, so the title keeps gamePlayCount from that moment and
            // the text watcher is added just once.
            showDialogInit();
        }
        showSoftInput(questionInput);
        askDialog.show();
    }

    //展示这个dialog之前的初始化
    private void showDialogInit(){
        // The play count is the title string's argument, and the result is parsed as HTML.
        Spanned spanned = Html.fromHtml(_mActivity.getResources().getString(R.string.publish_game_qa_title, String.valueOf(gamePlayCount)));
        titleView.setText(spanned);
        submitView.setText(getS(R.string.submit));
        //设置shape
        GradientDrawable drawable=new GradientDrawable();
        drawable.setCornerRadius(16*density);
        drawable.setColor(ContextCompat.getColor(_mActivity,R.color.color_FF8133));
        submitView.setBackground(drawable);

        questionInput.setHint(getS(R.string.hint_input_your_question));

        questionInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Caps the question at 499 characters: a trimmed text longer than 499, such as 600
                // pasted characters, becomes its first 499, the cursor moves to the end and a
                // warning shows. The setText call fires this watcher again, but a length of 499
                // fails the check, so it stops.
                final String text = questionInput.getText().toString().trim();
                if (text.length() > 499) {//限制问题字数
                    questionInput.setText(text.substring(0, 499));
                    questionInput.setSelection(questionInput.getText().toString().length());

                    ToastUtils.showWarning(_mActivity,getS(R.string.qa_limited_words));
                }
            }
        });
    }

    private void uploadUserQuestion(String content){
        // Sends the question via submitAnswer; on success the input is cleared and setRefresh
        // reloads the list, otherwise the server message is shown.
        if(mViewModel==null)return;
        mViewModel.submitAnswer(gameId,content,new BaseRequestCallback(){

            @Override
            public void onSuccess(BaseVo baseVo) {
                if(baseVo==null)return;
                if(baseVo.isStateOK()){
                    if(questionInput!=null)
                        questionInput.getText().clear();
                    //提交问题之后刷新问题列表
                    setRefresh();
                    ToastUtils.showSuccess(_mActivity,getS(R.string.submit_success));
                }else{
                    ToastUtils.showToast(_mActivity,baseVo.getMsg());
                }
            }
        });
    }
}
