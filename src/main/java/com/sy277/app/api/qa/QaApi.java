/*
 * Reads and posts game Q&A data: per-game question lists, a question's detail with paged answers,
 * a paged answer list, a new question, and a per-game question list from a separate action. Each
 * method fills a TreeMap of string parameters with an "api" action name and calls the inherited
 * sendRequest. An anonymous AuditCallback then parses the reply with Gson into the model for that
 * action and calls callback.onSuccess. Numeric IDs and paging values are turned into strings with
 * String.valueOf, while question IDs arrive as strings already. Posted question text is
 * Base64-encoded before it is sent.
 */
package com.sy277.app.api.qa;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sy277.app.appstore.audit.data.model.qa.AuditAnswerListVo;
import com.sy277.app.appstore.audit.data.model.qa.AuditQADetailInfoVo;
import com.sy277.app.appstore.audit.data.model.qa.AuditQAInfoVo;
import com.sy277.app.appstore.audit.data.model.qa.AuditQuestionListVo;
import com.sy277.app.api.audit.AuditApi;
import com.sy277.app.api.audit.AuditCallback;
import com.sy277.app.core.callback.RequestCallback;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.crypto.Base64;

import java.lang.reflect.Type;
import java.util.TreeMap;

/**
 * 问答Api实现类
 */
public class QaApi extends AuditApi {

    /**
     * 获取问题列表
     *
     * @param gameId      游戏ID
     * @param page        页码
     * @param pageCount   每页数量
     * @param callback    请求回调
     */
    public void fetchQuestionList(int gameId, int page, int pageCount, RequestCallback callback) {
        String Api = "qas_question_list";

        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", Api);
        // gameId is sent as given; for example, gameId 12, page 1 and pageCount 10 become
        // gameid="12", page="1" and pagecount="10".
        params.put("gameid", String.valueOf(gameId));
        // answer_list is fixed at "1" here, and fetchGameQuestions sends the same flag.
        params.put("answer_list", "1");
        params.put("page", String.valueOf(page));
        params.put("pagecount", String.valueOf(pageCount));

        sendRequest(params, callback, new AuditCallback() {
            @Override
            protected void onDataReceived(String data) {
                if (callback != null) {
                    Gson gson = new Gson();
                    Type type = new TypeToken<AuditQuestionListVo>() {
                    }.getType();
                    AuditQuestionListVo vo = gson.fromJson(data, type);
                    callback.onSuccess(vo);
                }
            }
        });
    }

    /**
     * 获取问题详情
     *
     * @param questionId  问题ID
     * @param page        页码
     * @param pageCount   每页数量
     * @param callback    请求回调
     */
    public void fetchQuestionDetail(String questionId, int page, int pageCount, RequestCallback callback) {
        String Api = "qas_question_detail";

        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", Api);
        // questionId is put without conversion, so the String passed in goes out as is; a null
        // would be stored as a null value, which TreeMap accepts.
        params.put("qid", questionId);
        params.put("page", String.valueOf(page));
        params.put("pagecount", String.valueOf(pageCount));

        sendRequest(params, callback, new AuditCallback() {
            @Override
            protected void onDataReceived(String data) {
                if (callback != null) {
                    Gson gson = new Gson();
                    // The detail reply is parsed into AuditQADetailInfoVo, a different model from
                    // the answer list, even though both requests are paged by qid.
                    Type type = new TypeToken<AuditQADetailInfoVo>() {
                    }.getType();
                    AuditQADetailInfoVo vo = gson.fromJson(data, type);
                    callback.onSuccess(vo);
                }
            }
        });
    }

    /**
     * 获取答案列表
     *
     * @param questionId  问题ID
     * @param page        页码
     * @param pageCount   每页数量
     * @param callback    请求回调
     */
    public void fetchAnswerList(String questionId, int page, int pageCount, RequestCallback callback) {
        String Api = "qas_answer_list";

        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", Api);
        params.put("qid", questionId);
        params.put("page", String.valueOf(page));
        params.put("pagecount", String.valueOf(pageCount));
        // user_show is fixed at "1" and is the only parameter this request adds to
        // fetchQuestionDetail's set.
        params.put("user_show", "1");

        sendRequest(params, callback, new AuditCallback() {
            @Override
            protected void onDataReceived(String data) {
                if (callback != null) {
                    Gson gson = new Gson();
                    Type type = new TypeToken<AuditAnswerListVo>() {
                    }.getType();
                    AuditAnswerListVo vo = gson.fromJson(data, type);
                    callback.onSuccess(vo);
                }
            }
        });
    }

    /**
     * 发送问题
     * @param gameId 游戏ID
     * @param content 问题内容
     * @param callback 请求回调
     */
    public void postQuestion(int gameId, String content, RequestCallback callback) {
        String Api = "qas_question";
        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", Api);
        params.put("gameid", String.valueOf(gameId));
        // content must be non-null because getBytes is called on it before any request is made;
        // the bytes use the platform default charset and are then passed to the Base64 helper.
        params.put("content", Base64.encode(content.getBytes()));

        sendRequest(params, callback, new AuditCallback() {
            @Override
            protected void onDataReceived(String data) {
                if (callback != null) {
                    Gson gson = new Gson();
                    // Posting reads only BaseVo fields from the reply.
                    Type type = new TypeToken<BaseVo>() {}.getType();
                    BaseVo vo = gson.fromJson(data, type);
                    callback.onSuccess(vo);
                }
            }
        });
    }

    /**
     * 获取游戏问题列表
     *
     * @param gameId    游戏ID
     * @param page      页码
     * @param pageCount 每页数量
     * @param callback  请求回调
     */
    public void fetchGameQuestions(int gameId, int page, int pageCount, RequestCallback callback) {
        // This request uses the "game_question_list" action instead of "qas_question_list", though
        // its parameters are the same as in fetchQuestionList.
        String Api = "game_question_list";

        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", Api);
        params.put("gameid", String.valueOf(gameId));
        params.put("answer_list", "1");
        params.put("page", String.valueOf(page));
        params.put("pagecount", String.valueOf(pageCount));

        sendRequest(params, callback, new AuditCallback() {
            @Override
            protected void onDataReceived(String data) {
                if (callback != null) {
                    Gson gson = new Gson();
                    Type type = new TypeToken<AuditQAInfoVo>() {
                    }.getType();
                    // The result type is AuditQAInfoVo, not the AuditQuestionListVo that
                    // fetchQuestionList produces, so callers must treat the onSuccess argument
                    // accordingly.
                    AuditQAInfoVo vo = gson.fromJson(data, type);
                    callback.onSuccess(vo);
                }
            }
        });
    }
}
