/*
 * Holds the three values of a security-question check: account, question id and answer. questionId
 * is a primitive int, so an id never set reads as 0.
 */
package com.selmetix.imlib.api.request;

/**
 * 密保问题验证 请求实体
 */
public class ApiSecretProtectionVerifyRequest {
    public String account;
    public int questionId;
    public String answer;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public int getQuestionId() {
        return questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
