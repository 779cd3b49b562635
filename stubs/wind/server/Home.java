/*
 * Stand-in for the app's backend, which can't be had: the home screen's endpoints of the stand-in server
 * (WindServer). My profile change (PUT /api/user/mine, which reaches my friends as a friend change event),
 * the discover sites, reports, the version check, the site notice, the daily sign-in and the client log-in
 * record (the device the app names in its headers, kept with the log-in's token in Friends); each reply is
 * computed from the state here and in State.
 */
package wind.server;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static wind.server.Call.map;

public class Home {

    /** A discover site as ApiDiscoverWebResponse reads it. */
    public static class Site {
        public String name;
        public String icon = "";
        public String website;
    }

    /** A report or feedback a user sent. */
    public static class Report {
        public long userId;
        public String content;
        public long createTime;
    }

    /** The discover sites, and whether a single site opens full screen (1). */
    public final List<Site> sites = new ArrayList<>();
    public int singleWebIsFullScreen;
    /** The new version offered (ApiUpdateResponse: compel, content, url), null when there is none. */
    public Map<String, Object> update;
    /** The site notice (ApiSitePostResponseV2: type, content, image, url), null when there is none. */
    public Map<String, Object> sitePost;
    public final List<Report> reports = new ArrayList<>();
    /** The day (yyyy-MM-dd) each user last signed in. */
    final Map<Long, String> signIns = new LinkedHashMap<>();

    static void install(WindServer server) {
        Home h = new Home();
        server.home = h;
        State s = server.state;

        server.route("PUT", "/api/user/mine", c -> {
            State.User user = s.user(c.userId);
            if (c.str("name") != null) {
                user.name = c.str("name");
            }
            if (c.str("avatar") != null) {
                user.avatar = c.str("avatar");
            }
            if (c.str("signature") != null) {
                user.signature = c.str("signature");
            }
            if (c.str("age") != null) {
                user.age = c.num("age");
            }
            if (c.str("sex") != null) {
                user.sex = c.num("sex");
            }
            for (long id : server.friends.friendIds(user.id)) {
                s.event(id, user.id, Friends.USER_FRIEND_CHANGE, map("friendId", user.id, "userId", id));
            }
            return Accounts.mine(user);
        });
        server.route("GET", "/api/discoverWebsite/discoverWebsiteV2", c ->
                map("discoverWebsites", h.sites, "singleWebIsFullScreen", h.singleWebIsFullScreen));
        server.route("GET", "/api/discoverWebsite/discoverWebsite", c -> h.sites);
        server.route("POST", "/api/user/report", c -> {
            Report report = new Report();
            report.userId = c.userId;
            report.content = c.need("content");
            report.createTime = System.currentTimeMillis();
            h.reports.add(report);
            return "";
        });
        server.route("GET", "/api/exclude/versionUpdate", c -> h.update);
        server.route("GET", "/api/siteAnnouncementV2", c -> h.sitePost);
        server.route("GET", "/api/signIn/checkSignIn", c -> today().equals(h.signIns.get(c.userId)));
        server.route("POST", "/api/signIn/signIn", c -> {
            h.signIns.put(c.userId, today());
            return true;
        });
        // The sign-in page (/home/sign/in opens it with the user's token): opening it signs in for today.
        server.route("GET", "/api/signIn/page", c -> {
            h.signIns.put(c.userId, today());
            File page = new File(s.files, "sign-in-" + c.userId + ".html");
            Files.write(page.toPath(), ("<html><body><h3>" + s.user(c.userId).name + "</h3><p>" + today()
                    + " &#10003;</p></body></html>").getBytes(StandardCharsets.UTF_8));
            return page;
        });
        server.route("POST", "/api/user/clientLogInRecord", c -> {
            server.friends.client(c);
            return "";
        });
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }
}
