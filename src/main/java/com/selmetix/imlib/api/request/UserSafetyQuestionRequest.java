/*
 * Plain holder with no builder: an int flag, a current and a new question id, and a current and a
 * new answer string. Each field is exposed both as a public field and through a getter and a
 * setter, with no validation.
 */
package com.selmetix.imlib.api.request;

/**
 * 密保问题 请求实体
 */
public class UserSafetyQuestionRequest {
    public int flag;
    public int questionId;
    public int newQuestionId;
    /**
     * Both answer strings stay null until set, while the int fields default to 0.
     */
    public String answer;
    public String newAnswer;


    public String getAnswer() {
        return answer;
    }

    public int getFlag() {
        return flag;
    }

    public String getNewAnswer() {
        return newAnswer;
    }

    public int getNewQuestionId() {
        return newQuestionId;
    }

    public int getQuestionId() {
        return questionId;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setNewAnswer(String newAnswer) {
        this.newAnswer = newAnswer;
    }

    public void setNewQuestionId(int newQuestionId) {
        this.newQuestionId = newQuestionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }
}
