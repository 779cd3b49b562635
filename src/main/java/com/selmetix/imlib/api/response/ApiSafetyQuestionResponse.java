/*
 * Holds a list of question beans, a list of response beans, a boolean flag and a contact string,
 * and moves them between Android components through Parcelable. Each nested bean writes its own
 * fields in a fixed order and reads them back in that same order in its Parcel constructor. The
 * outer object writes the flag, then the contact string, then both lists, and its Parcel
 * constructor reads them in that sequence. A field added later must be written and read at the
 * same position on both sides, or every following value shifts.
 */
package com.selmetix.imlib.api.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询密保问题以及当前用户已设置的问题 返回实体
 */
public class ApiSafetyQuestionResponse implements Parcelable {
    /**
     * CREATOR is the static field Android looks up by name to rebuild instances. createFromParcel
     * delegates to the Parcel constructor, and newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<ApiSafetyQuestionResponse> CREATOR = new Parcelable.Creator<ApiSafetyQuestionResponse>() {
        public ApiSafetyQuestionResponse createFromParcel(Parcel parcel) {
            return new ApiSafetyQuestionResponse(parcel);
        }

        public ApiSafetyQuestionResponse[] newArray(int size) {
            return new ApiSafetyQuestionResponse[size];
        }
    };
    public String contactInformation;
    public boolean flag;
    public List<QuestionsBean> questions;
    public List<ResponsesBean> responses;

    public String getContactInformation() {
        return this.contactInformation;
    }

    public List<QuestionsBean> getQuestions() {
        return this.questions;
    }

    public List<ResponsesBean> getResponses() {
        return this.responses;
    }

    public boolean isFlag() {
        return this.flag;
    }

    public void setContactInformation(String contactInformation) {
        this.contactInformation = contactInformation;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public void setQuestions(List<QuestionsBean> questions) {
        this.questions = questions;
    }

    public void setResponses(List<ResponsesBean> responses) {
        this.responses = responses;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // Returns 0 because no file descriptors or other special objects are written.
        return 0;
    }

    public static class QuestionsBean implements Parcelable {
        public static final Parcelable.Creator<QuestionsBean> CREATOR = new Parcelable.Creator<QuestionsBean>() {
            public QuestionsBean createFromParcel(Parcel parcel) {
                return new QuestionsBean(parcel);
            }

            public QuestionsBean[] newArray(int size) {
                return new QuestionsBean[size];
            }
        };
        public long createTime;
        public int id;
        public String question;

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        public long getCreateTime() {
            return this.createTime;
        }

        public int getId() {
            return this.id;
        }

        public String getQuestion() {
            return this.question;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel parcel, int flags) {
            // Writes in the order id, question, createTime. The Parcel constructor must read the
            // same types in the same sequence, or later fields read wrong values.
            parcel.writeInt(this.id);
            parcel.writeString(this.question);
            parcel.writeLong(this.createTime);
        }

        /**
         * The no-arg constructor is needed for creating beans directly, because declaring the
         * Parcel constructor removes the implicit default one.
         */
        public QuestionsBean() {
        }

        public QuestionsBean(Parcel parcel) {
            // Reads mirror the writeToParcel order: int, String, long.
            this.id = parcel.readInt();
            this.question = parcel.readString();
            this.createTime = parcel.readLong();
        }
    }

    public static class ResponsesBean implements Parcelable {
        public static final Parcelable.Creator<ResponsesBean> CREATOR = new Parcelable.Creator<ResponsesBean>() {
            public ResponsesBean createFromParcel(Parcel parcel) {
                return new ResponsesBean(parcel);
            }

            public ResponsesBean[] newArray(int size) {
                return new ResponsesBean[size];
            }
        };
        public long createTime;
        public String question;
        public int questionId;
        public int userId;

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        public long getCreateTime() {
            return this.createTime;
        }

        public String getQuestion() {
            return this.question;
        }

        public int getQuestionId() {
            return this.questionId;
        }

        public int getUserId() {
            return this.userId;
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

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel parcel, int flags) {
            // userId is written before questionId, and both are ints. Swapping the read order
            // would not fail but would silently exchange the two values.
            parcel.writeInt(this.userId);
            parcel.writeInt(this.questionId);
            parcel.writeString(this.question);
            parcel.writeLong(this.createTime);
        }

        public ResponsesBean() {
        }

        public ResponsesBean(Parcel parcel) {
            // Reads in the write order: userId, questionId, question, createTime.
            this.userId = parcel.readInt();
            this.questionId = parcel.readInt();
            this.question = parcel.readString();
            this.createTime = parcel.readLong();
        }
    }

    /**
     * A public no-arg constructor is required here, since the Parcel constructor below replaces
     * the implicit default.
     */
    public ApiSafetyQuestionResponse() {
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // The flag is sent as one byte, 1 for true and 0 for false. The Parcel constructor reads
        // any nonzero byte back as true.
        parcel.writeByte(this.flag ? (byte) 1 : 0);
        parcel.writeString(this.contactInformation);
        // writeList writes each element together with its class. This lets readList rebuild
        // QuestionsBean and ResponsesBean items through their CREATOR, given the class loader
        // passed on the read side.
        parcel.writeList(this.questions);
        parcel.writeList(this.responses);
    }

    public ApiSafetyQuestionResponse(Parcel parcel) {
        // The read order must match writeToParcel: flag byte, contact string, questions list,
        // responses list.
        this.flag = parcel.readByte() != 0;
        this.contactInformation = parcel.readString();
        // The list is created first because readList fills an existing list rather than returning
        // a new one. As a result, both lists are non-null objects after unparceling.
        this.questions = new ArrayList<>();
        // The nested class's loader lets the Parcel resolve the bean class recorded by writeList.
        parcel.readList(this.questions, QuestionsBean.class.getClassLoader());
        this.responses = new ArrayList<>();
        parcel.readList(this.responses, ResponsesBean.class.getClassLoader());
    }
}
