/*
 * Holds one sync entry treated as an event: its message id, numeric type and raw body.
 * getTypeValue and getPayload return the same fields as getType and getBody.
 */
package app.model.event;

public class ImEventRecord {
    public String messageId;
    public int type;
    public String body;

    public ImEventRecord(String messageId, int type, String body) {
        this.messageId = messageId;
        this.type = type;
        this.body = body;
    }

    public String getBody() {
        return body;
    }

    public int getType() {
        return type;
    }

    public int getTypeValue() {
        return type;
    }

    public String getPayload() {
        return body;
    }
}
