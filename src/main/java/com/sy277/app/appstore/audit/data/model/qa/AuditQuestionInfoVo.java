/*
 * One question in a question list: its qid, text, answer count, last answer time, review status
 * and a list of answer strings, each with a getter and setter. qid and verify_status are Strings,
 * a_count is an int, and last_answer_time is a long.
 */
package com.sy277.app.appstore.audit.data.model.qa;

import java.util.List;

public class AuditQuestionInfoVo {
    /**
     * a_count is kept apart from answer_list, so the two can differ; code that shows a count has
     * to choose which source to use.
     */
    private int a_count;
    private String content;
    private long last_answer_time;
    private String qid;

    private String verify_status;// 审核状态
    /**
     * Answers here are plain Strings, not the AuditAnswerInfoVo objects used in the detail
     * payload.
     */
    private List<String> answer_list;

    public int getA_count() {
        return a_count;
    }

    public List<String> getAnswer_list() {
        return answer_list;
    }

    public String getContent() {
        return content;
    }

    public long getLast_answer_time() {
        return last_answer_time;
    }

    public String getQid() {
        return qid;
    }

    public String getVerify_status() {
        return verify_status;
    }

    public void setA_count(int a_count) {
        this.a_count = a_count;
    }

    public void setAnswer_list(List<String> answer_list) {
        this.answer_list = answer_list;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setLast_answer_time(long last_answer_time) {
        this.last_answer_time = last_answer_time;
    }

    public void setQid(String qid) {
        this.qid = qid;
    }

    public void setVerify_status(String verify_status) {
        this.verify_status = verify_status;
    }
}
