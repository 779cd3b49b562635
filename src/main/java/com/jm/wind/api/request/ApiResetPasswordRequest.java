/*
 * Body of the forgotten-password reset: the account, the security question's id, its answer and the
 * new password.
 */
package com.jm.wind.api.request;

public class ApiResetPasswordRequest {
    public String account;
    public String answer;
    public int questionId;
    public String password;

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

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
