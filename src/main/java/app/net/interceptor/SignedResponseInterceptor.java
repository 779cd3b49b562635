/*
 * Checks the app's signing certificate, then sends the request with a set of fixed extra headers
 * plus the certificate fingerprint. When the reply is 200 with w-enable-mode 3, the quoted body is
 * decrypted, gunzipped and handed on as text. The key joins buildKey's letters, taken from the
 * digits of seed, with a letter run whose length comes from the hash of the exact headers sent.
 * Replies without that mode header are returned as received.
 */
package app.net.interceptor;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.selmetix.imlib.WindClient;

import app.util.ResponseDecryptor;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.zip.GZIPInputStream;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class SignedResponseInterceptor implements Interceptor {

    /**
     * seed may hold only decimal digits and dots. buildKey drops the dots and parses each
     * remaining character, so any other character throws NumberFormatException.
     */
    public static String seed = "YOUR_KEY_SEED";

    /**
     * Builds the key prefix: every digit of the seed picks a letter of the alphabet.
     */
    public static String buildKey() {
        // Each digit indexes the alphabet from 'a' at 0. A seed of "3.14" gives digits 3, 1 and 4,
        // which become "dbe".
        StringBuilder sb = new StringBuilder();
        String number = seed;
        char[] chars = createAlphabet();
        char[] pieces = number.replace(".", "").toCharArray();
        for(char piece: pieces)
            sb.append(chars[Integer.parseInt("" + piece)]);
        return sb.toString();
    }

    // lower-case letters 'a' to 'z'
    public static char[] createAlphabet() {
        char[] chars = new char[26];
        // i + 96 maps 1 to 97 ('a') and 26 to 122 ('z'), so chars[0] holds 'a'.
        for(int i=1;i<=26;i++)
            chars[i - 1] = (char) (i + 96);
        return chars;
    }

    /**
     * Reads the installed package's signature, parses it as an X.509 certificate and returns the
     * SHA-1 of its encoded form as colon-separated uppercase hex.
     */
    public String getSigningHash() {
        PackageManager pm = WindClient.getContext().getPackageManager();
        String packageName = WindClient.getContext().getPackageName();
        PackageInfo packageInfo = null;

        try {
            packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Only the first signature is used, and any further ones are ignored.
        byte[] cert = packageInfo.signatures[0].toByteArray();

        ByteArrayInputStream input = new ByteArrayInputStream(cert);

        CertificateFactory cf = null;
        try {
            cf = CertificateFactory.getInstance("X509");
        } catch (Exception e) {
            e.printStackTrace();
        }

        X509Certificate c = null;
        try {
            c = (X509Certificate) cf.generateCertificate(input);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String hexString = null;
        try {
            // SHA-1 yields 20 bytes, so toColonHex produces 20 pairs joined by 19 colons, 59
            // characters in all.
            MessageDigest md = MessageDigest.getInstance("SHA1");
            byte[] publicKey = md.digest(c.getEncoded());
            hexString = toColonHex(publicKey);

        } catch (NoSuchAlgorithmException e1) {
            e1.printStackTrace();
        } catch (CertificateEncodingException e) {
            e.printStackTrace();
        }

        return hexString;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        String hexString = getSigningHash();
        String DEBUG_SIGN_KEY = "D8:20:B9:77:DC:98:ED:15:A6:B0:3F:02:A7:52:97:FD:1B:06:59:13";

        // A different fingerprint makes intercept return null without calling proceed, so the
        // request is never sent.
        if (!hexString.equals(DEBUG_SIGN_KEY)) return null;

        Request request = chain.request();

        Request.Builder builder = request.newBuilder();

        // Starts from a copy of the original headers. header() replaces any existing value with
        // the same name.
        Request failed = builder.headers(request.headers())
                .header("c55dcd53f8e1", String.valueOf(500))
                .header("6a6eb9802943", String.valueOf(400))
                .header("b76538bec3e4", String.valueOf(900))
                .header("6d7a41a4b6d2", String.valueOf(1200))
                .header("b9d9c37f8ff5", String.valueOf(1300))
                .header("49ba3b299bb2", String.valueOf(1900))
                .header("95754af173a2", String.valueOf(200))
                .header("47ca935cf490", String.valueOf(400))
                .header("0d1966bae7de", String.valueOf(800))
                .header("bee0a3f36724", String.valueOf(990))
                .header("6d7a41a4b6d2", String.valueOf(100))
                .header("ae3bacb387cc", String.valueOf(200))
                .header("9e6bca3b6de3", String.valueOf(300))
                .header("ed69e3d41875", String.valueOf(550))
                .header("680bfdf4bcdd", String.valueOf(1220))
                .header("235c11e3e153", String.valueOf(449))
                .header("9d40d713f643", String.valueOf(1902))
                .header("3683040189f1", hexString)
                .header("w-enable-mode", String.valueOf(3))
                .build();

        Response response = chain.proceed(failed);

        // A missing w-enable-mode defaults to "0", so only a 200 reply whose header equals "3" is
        // decrypted. Every other reply is returned untouched at the end.
        if (response.code() == 200 && response.header("w-enable-mode", "0").equals("3")) {
            // the key depends on the headers that were sent; the quoted body decodes to gzip data
            String ccc = buildKey() + alphabetSubset(computeOffset(failed.headers().hashCode()));

            ResponseBody body = response.body();

            // string() reads the whole body into memory and consumes it.
            String ss = body.string();

            // A body shorter than two characters makes substring throw
            // StringIndexOutOfBoundsException.
            byte[] data = ResponseDecryptor.decrypt(ss.substring(1, ss.length() - 1), ccc);

            ByteArrayOutputStream output = new ByteArrayOutputStream();

            GZIPInputStream gzip = new GZIPInputStream(new ByteArrayInputStream(data));
            int size = -1;
            byte[] bf = new byte[256];
            // read returns -1 at end of stream, so the loop copies 256-byte chunks until then.
            while ((size = gzip.read(bf)) >= 0) {
                output.write(bf, 0, size);
            }
            response.close();
            body.close();

            // The rebuilt response keeps the status and headers but carries the decompressed bytes
            // decoded as UTF-8.
            return response.newBuilder().body(ResponseBody.create(response.body().contentType(), output.toString("utf-8"))).build();
        }
        return response;
    }

    // number of letters appended to the key, derived from the header hash
    public static int computeOffset(int hash) {
        // * and % group left to right, so the first term is ((hash+1)*(hash-1))%5. Java's % keeps
        // the left operand's sign, and int overflow wraps.
        int mixed = (hash + 1) * (hash - 1) % 5 + hash * 4 % 3 + hash / 4 * 3;
        // modFive(314) is 4, so the result is 4 divided by the divisor, plus 5. Divisors 1 to 4
        // give 9, 7, 6 or 6, and divisors -1 to -4 give 1, 3, 4 or 4. Any larger magnitude gives
        // 5. For hash 0, mixed is -1 and the divisor is 7, so the result is 5.
        return modFive(314) / (mixed % 5 * hash + 7) + 5;
    }

    public static int modFive(int value) {
        // Matches Java's truncating %, so negative inputs give negative remainders: -7 gives -2.
        return value - (value / 5) * 5;
    }

    public final String toColonHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            // toHexString sign-extends negative bytes, so -102 becomes "ffffff9a" and is trimmed
            // to "9A". A byte of 10 gives "a", padded to "0A".
            String hexString = Integer.toHexString(bytes[i]);
            int length = hexString.length();
            if (length == 1) {
                hexString = "0" + hexString;
            }
            if (length > 2) {
                hexString = hexString.substring(length - 2, length);
            }
            sb.append(hexString.toUpperCase());

            if (i < bytes.length - 1) {
                sb.append(':');
            }
        }
        return sb.toString();
    }

    // every third letter of the alphabet, count letters long
    public static String alphabetSubset(int count) {
        char[] all = createAlphabet();
        StringBuilder sb = new StringBuilder();
        // A count of 9, the most computeOffset returns, reaches index 24 ('y') and stays inside
        // the 26 letters. A count of 5 gives "adgjm".
        for (int i = 0 ;i < count * 3;i+=3)
            sb.append(all[i]);
        return sb.toString();
    }
}
