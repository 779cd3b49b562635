/*
 * Gives each event code a Chinese description; getEnumType turns an incoming int code into a
 * constant by scanning values() in declaration order. That order is not numeric (216 is declared
 * before 207), and codes 210 and 211 each appear on two constants, so the result of a lookup
 * depends on which constant is declared first. The description can also be changed at run time
 * through setMessage.
 */
package com.selmetix.imlib.bean.event;

public enum MessageEventType {

    /**
     * 申请添加好友请求
     */
    FriendRequest(101, "请求添加好友事件"),
    /**
     * 好友申请被同意
     */
    AcceptFriend(102, "好友请求通过"),
    /**
     * 好友关系解除
     */
    DeleteFriend(103, "好友被删除"),
    /**
     * 二人消息被撤回
     */
    UserMessageWithdraw(104, "二人消息撤回"),
    /**
     * 二人消息被双向撤回
     */
    UserMessageWithdrawEach(105, "二人消息双向撤回"),
    /**
     * 二人消息已读
     */
    UserMessageRead(107, "二人消息已读"),

    /**
     * 新群成员入群通知
     */
    GroupMemberJoin(201, "新的群成员入群"),
    /**
     * 群成员退出群通知
     */
    GroupMemberQuit(202, "群成员退出群"),

    /**
     * 群解散通知
     */
    GroupDismiss(203, "群被解散了"),

    /**
     * 群群主设置全群禁言
     */
    GroupForbidSpeak(204, "全群禁言"),

    /**
     * 群群主取消设置全群禁言
     */
    GroupResumeForbidSpeak(205, "全群禁言解除"),

    /**
     * 群消息强提醒
     */
    GroupMessageRemind(206, "群消息强提醒"),

    /**
     * 禁止某人发言
     */
    GroupBannedSpeak(210, "禁言"),

    /**
     * 取消禁止某人发言
     */
    GroupCancelBannedSpeak(211, "取消禁言"),

    /**
     * 某人的群消息撤回
     */
    GroupMessageWithdraw(214, "群消息撤回"),

    /**
     * 某人的群消息清除
     */
    GroupMessageClear(215, "群消息清除"),

    /**
     * 某人的群消息删除
     */
    GroupMessageDelete(216, "群消息删除"),

    /**
     * 新群公告通知
     */
    GroupProfilePost(207, "新的群公告"),

    /**
     * 更新群资料
     */
    GroupProfileUpdate(212, "群资料更新"),

    /**
     * 设置为管理员给某人
     */
    GroupMemberSet2Admin(208, "群成员被设置为管理员"),

    /**
     * 取消管理员身份
     */
    GroupMemberAdminCancel(209, "群管理员被取消"),

    /**
     * Shares code 210 with GroupBannedSpeak, which is declared earlier, so getEnumType(210)
     * returns GroupBannedSpeak and this constant can be reached only by name.
     */
    GroupMemberForbidSpeak(210, "群成员被禁言"),
    /**
     * The same case for 211: getEnumType(211) returns GroupCancelBannedSpeak, never this constant.
     */
    GroupMemberForbidSpeakCancel(211, "群成员禁言被取消"),

    /**
     * 群主转让
     */
    GroupMemberTransferOwner(213, "群主转让"),

    /**
     * 群合并
     */
    GroupProfileMerge(217, "群合并"),


    /**
     * 群成员请求加群
     */
    GroupMemberJoinRequest(218, "群成员请求加群"),


    /**
     * 我和好友关系变更
     */
    UserFriendChange(301, "我和好友关系变更"),

    /**
     * 我和群的关系变更
     */
    UserGroupChange(302, "我和群的关系变更"),

    /**
     * 我的资料变了
     */
    UserMineProfileUpdate(303, "我的资料变了"),

    /**
     * 好友分组创建
     */
    UserFriendGroupCreate(304, "好友分组创建"),

    /**
     * 好友分组被改动
     */
    UserFriendGroupChange(305, "好友分组被改动"),

    /**
     * 好友分组被删除
     */
    UserFriendGroupDelete(306, "好友分组被删除"),

    /**
     * 我发的朋友圈有新的评论
     */
    FriendCircleComments(307, "我发的朋友圈有新的评论"),
    /**
     * 我发的朋友圈有评论被删除
     */
    FriendCircleCommentsCancel(308, "我发的朋友圈有评论被删除"),

    /**
     * 我发的朋友圈有人点赞
     */
    FriendCircleLike(309, "我发的朋友圈有人点赞"),

    /**
     * 我发的朋友圈点赞被取消
     */
    FriendCircleLikeCancel(310, "我发的朋友圈点赞被取消"),

    /**
     * 清除所有消息
     */
    ClearAllMessage(311, "清除所有消息");


    /**
     * Public and not final, so reassigning it changes what getEnumType matches for every user of
     * the constant.
     */
    public int typeValue;
    public String message;

    MessageEventType(int typeValue, String message) {
        this.typeValue = typeValue;
        this.message = message;
    }

    /**
     * A linear scan that returns the first constant whose code equals value, or null for a code
     * with no constant, such as 106 or 0; callers must handle the null.
     */
    public static MessageEventType getEnumType(int value) {
        for (MessageEventType item : MessageEventType.values()) {
            if (item.getTypeValue() == value) {
                return item;
            }
        }
        return null;
    }

    public String getMessage() {
        return message;
    }

    public int getTypeValue() {
        return typeValue;
    }


    /**
     * Each enum constant is a single shared instance, so this changes the description for every
     * holder of the constant for the rest of the run.
     */
    public void setMessage(String message) {
        this.message = message;
    }

}
