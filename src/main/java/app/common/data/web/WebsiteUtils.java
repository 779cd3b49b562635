/*
 * Turns a discover site's address as the server holds it into a URL the browser can load: an address
 * without a scheme gets http://.
 */
package app.common.data.web;

public class WebsiteUtils {

    public static String toUrl(String website) {
        if (website == null) {
            return "";
        }
        String url = website.trim();
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        return "http://" + url;
    }
}
