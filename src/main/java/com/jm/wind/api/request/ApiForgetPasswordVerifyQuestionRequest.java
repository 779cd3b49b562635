/*
 * Body of the forgotten-password answer check: the account, the security question's id and the
 * answer given.
 */
package com.jm.wind.api.request;

public class ApiForgetPasswordVerifyQuestionRequest {
    public String account;
    public String answer;
    public int questionId;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public int getQuestionId() {
        return questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }
}
