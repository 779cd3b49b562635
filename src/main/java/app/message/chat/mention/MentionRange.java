package app.message.chat.mention;

/**
 * 一段 @ 文本在消息正文里的位置 [start, end) 和被 @ 的用户（-1 为所有人）
 */
public class MentionRange {
    public final int start;
    public final int end;
    public final long userId;

    public MentionRange(int start, int end, long userId) {
        this.start = start;
        this.end = end;
        this.userId = userId;
    }
}
