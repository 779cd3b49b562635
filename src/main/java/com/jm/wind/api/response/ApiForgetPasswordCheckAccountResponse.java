/*
 * Result of checking an account for password recovery: a flag, contact text that the answer
 * screen's contact button shows, and a list of security questions. The outer object and each
 * question implement Parcelable so the whole result can travel between screens.
 * ForgetPasswordViewModel hands it on as a navigation extra, and
 * ForgetPasswordInputAnswerViewModel uses the first question. Each writeToParcel must write fields
 * in exactly the order that the matching Parcel constructor reads them.
 */
package com.jm.wind.api.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ApiForgetPasswordCheckAccountResponse implements Parcelable {

    public boolean flag;
    public String secretProtectionContactInformation;
    /**
     * This field is null until it is set. The Parcel constructor always installs a new list, so
     * after unparcelling it is a list, which may be empty.
     */
    public List<ResponsesBean> responses;

    public List<ResponsesBean> getResponses() {
        return responses;
    }

    public String getSecretProtectionContactInformation() {
        return secretProtectionContactInformation;
    }

    public boolean isFlag() {
        return this.flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public void setResponses(List<ResponsesBean> responses) {
        this.responses = responses;
    }

    public void setSecretProtectionContactInformation(String secretProtectionContactInformation) {
        this.secretProtectionContactInformation = secretProtectionContactInformation;
    }

    /**
     * One security question for the account, with its ids and creation time. It is parcelled as
     * two ints, a string and a long.
     */
    public static class ResponsesBean implements Parcelable {

        public int userId;
        public int questionId;
        public String question;
        public long createTime;

        public long getCreateTime() {
            return createTime;
        }

        public String getQuestion() {
            return question;
        }

        public int getQuestionId() {
            return questionId;
        }

        public int getUserId() {
            return userId;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public void setQuestionId(int questionId) {
            this.questionId = questionId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This order is the wire format: userId, questionId, question, createTime. The Parcel
            // constructor below must read in the same order, or values land in the wrong fields.
            dest.writeInt(this.userId);
            dest.writeInt(this.questionId);
            dest.writeString(this.question);
            dest.writeLong(this.createTime);
        }

        public ResponsesBean() {
        }

        /**
         * Reads the fields in writeToParcel's order. CREATOR calls it to rebuild a question from a
         * Parcel.
         */
        public ResponsesBean(Parcel in) {
            this.userId = in.readInt();
            this.questionId = in.readInt();
            this.question = in.readString();
            this.createTime = in.readLong();
        }

        /**
         * Parcelable requires this object so the framework can rebuild single questions and arrays
         * of them, including those inside the outer list.
         */
        public static final Parcelable.Creator<ResponsesBean> CREATOR = new Parcelable.Creator<ResponsesBean>() {
            @Override
            public ResponsesBean createFromParcel(Parcel source) {
                return new ResponsesBean(source);
            }

            @Override
            public ResponsesBean[] newArray(int size) {
                return new ResponsesBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag travels as one byte, 1 for true and 0 for false. The constructor treats any
        // nonzero byte as true.
        dest.writeByte(this.flag ? (byte) 1 : (byte) 0);
        dest.writeString(this.secretProtectionContactInformation);
        // writeList stores each element together with its class, so readList can recreate
        // ResponsesBean objects through their CREATOR.
        dest.writeList(this.responses);
    }

    public ApiForgetPasswordCheckAccountResponse() {
    }

    public ApiForgetPasswordCheckAccountResponse(Parcel in) {
        this.flag = in.readByte() != 0;
        this.secretProtectionContactInformation = in.readString();
        // readList adds into a list that already exists, so a fresh list is created first. The
        // ResponsesBean class loader lets the Parcel resolve that class when reading the elements
        // back.
        this.responses = new ArrayList<ResponsesBean>();
        in.readList(this.responses, ResponsesBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<ApiForgetPasswordCheckAccountResponse> CREATOR = new Parcelable.Creator<ApiForgetPasswordCheckAccountResponse>() {
        @Override
        public ApiForgetPasswordCheckAccountResponse createFromParcel(Parcel source) {
            return new ApiForgetPasswordCheckAccountResponse(source);
        }

        @Override
        public ApiForgetPasswordCheckAccountResponse[] newArray(int size) {
            return new ApiForgetPasswordCheckAccountResponse[size];
        }
    };
}
