/*
 * Holds the user protocol text returned by the protocol config request.
 */
package home.user.protocol;

public class ProtocolConfig {

    public String content;

    public String getContent() {
        return content;
    }

}
