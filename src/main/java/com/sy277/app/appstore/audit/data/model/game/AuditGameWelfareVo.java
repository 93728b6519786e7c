/*
 * Wraps one benefit_content string, set by the constructor and replaceable by the setter; there is
 * no no-argument constructor.
 */
package com.sy277.app.appstore.audit.data.model.game;

public class AuditGameWelfareVo {
    private String benefit_content;

    public AuditGameWelfareVo(String benefit_content) {
        this.benefit_content = benefit_content;
    }

    public String getBenefit_content() {
        return benefit_content;
    }

    public void setBenefit_content(String benefit_content) {
        this.benefit_content = benefit_content;
    }
}
