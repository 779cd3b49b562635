/*
 * Maps each kind of message to an integer code and back again. The codes do not follow declaration
 * order (for example 51 sits between 12 and 13), so lookup scans every value.
 */
package com.selmetix.imlib.protocol;

public enum MessageType {
    Error(0), Text(1), Image(2), File(3), Audio(4), Video(5), Map(6), Withdrawal(7), RedEnvelope(8),
    Card(9), System(10), Reply(11), UserRedPack(12),

    RedPackSystem(51),

    Transfer(13),

    GroupFixRedPack(14), GroupRandomRedPack(15),

    UserRedPackWasGet(108),

    GroupRedPackWasGet(219), UserRedPackOutTime(312),GroupRedPackOutTime(313),GroupRedPackGetFinish(314);

    public final int type;

    MessageType(int type) {
        this.type = type;
    }

    /**
     * This is a linear search over values(). A code with no match, such as 99, returns Error
     * rather than null or an exception.
     */
    public static MessageType getMessageTypeEnum(int n) {
        for (MessageType messageType : MessageType.values()) {
            if (messageType.getType() == n) {
                return messageType;
            }
        }
        return MessageType.Error;
    }

    public int getType() {
        return type;
    }

}
