package app.util;

/**
 * Decoder of hidden (w-enable-mode: 3) response bodies. No decoder is provided: every call is
 * refused.
 */
public class ResponseDecryptor {

    public static byte[] decrypt(String data, String key) {
        throw new UnsupportedOperationException("hidden response bodies are not decoded");
    }
}
