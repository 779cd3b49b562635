package app.model.event;

public class ImEventRecord {
    public int type;
    public String body;

    public ImEventRecord(String messageId, int type, String body) {
        this.type = type;
        this.body = body;
    }

    public String getBody() {
        return body;
    }

    public int getType() {
        return type;
    }
}
