/*
 * Holds the data for posting a comment on a moment: the target moment, the reply being answered,
 * the comment it belongs under, and the text. Instances are filled either through the setters or
 * through the nested builder, which gathers the same four values and copies them over in one build
 * call. Nothing is validated, so unset ids stay 0 and unset content stays null.
 */
package com.evtaza.moments.api.request;

public class ApiMomentCommentRequest {

    /**
     * 需评论的朋友圈Id
     */
    public long momentId;
    /**
     * 需评论的回复Id
     */
    public long commentId;

    /**
     * 所属评论ID
     */
    public long belongCommentId;
    /**
     * 评论的内容
     */
    public String content;

    public long getBelongCommentId() {
        return belongCommentId;
    }

    public void setBelongCommentId(long belongCommentId) {
        this.belongCommentId = belongCommentId;
    }

    public long getCommentId() {
        return commentId;
    }

    public void setCommentId(long commentId) {
        this.commentId = commentId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getMomentId() {
        return momentId;
    }

    public void setMomentId(long momentId) {
        this.momentId = momentId;
    }

    /**
     * Fluent builder whose with-methods each store one value and return the same builder, so calls
     * can be chained in any order before build.
     */
    public static final class ApiMomentCommentRequestBuilder {
        public long momentId;
        public long commentId;
        public long belongCommentId;
        public String content;

        public static ApiMomentCommentRequestBuilder anApiMomentCommentRequest() {
            return new ApiMomentCommentRequestBuilder();
        }

        public ApiMomentCommentRequestBuilder withMomentId(long momentId) {
            this.momentId = momentId;
            return this;
        }

        public ApiMomentCommentRequestBuilder withCommentId(long commentId) {
            this.commentId = commentId;
            return this;
        }

        public ApiMomentCommentRequestBuilder withBelongCommentId(long belongCommentId) {
            this.belongCommentId = belongCommentId;
            return this;
        }

        public ApiMomentCommentRequestBuilder withContent(String content) {
            this.content = content;
            return this;
        }

        /**
         * Creates a fresh request on each call, so one builder can produce several independent
         * requests, and later changes to the builder do not reach a request already built.
         */
        public ApiMomentCommentRequest build() {
            ApiMomentCommentRequest apiMomentCommentRequest = new ApiMomentCommentRequest();
            apiMomentCommentRequest.setBelongCommentId(belongCommentId);
            apiMomentCommentRequest.setCommentId(commentId);
            apiMomentCommentRequest.setContent(content);
            apiMomentCommentRequest.setMomentId(momentId);
            return apiMomentCommentRequest;
        }
    }
}
