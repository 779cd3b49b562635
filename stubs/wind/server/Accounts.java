/*
 * Stand-in for the app's backend, which can't be had: the stand-in server's accounts (LoginService,
 * FriendApi's mine and security-question calls, PushApi's token bind) and the site configuration the start and login
 * screens read. Bodies and answers use the app's field names (ApiLoginRequest, ApiRegisterAccountRequest,
 * ApiLoginResponse, ApiForgetPasswordCheckAccountResponse, ApiSafetyQuestionResponse ...).
 */
package wind.server;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import static wind.server.Call.map;

final class Accounts {

    private Accounts() {
    }

    static void install(WindServer server) {
        final State s = server.state;
        server.route("GET", "/api/exclude/siteConfig/register", c -> map(
                "enableInviteCode", s.enableInviteCode, "enableCheckPhone", s.enableCheckPhone,
                "enableCheckInviteCode", s.enableCheckInviteCode));
        server.route("GET", "/api/exclude/siteConfig/protocolConfig", c -> map("content", s.protocol));

        server.route("POST", "/api/exclude/checkAccount", c -> {
            if (s.userBy("account", c.need("account")) != null) {
                throw new Call.Fail(400, "account " + c.str("account") + " is taken");
            }
            return true;
        });
        server.route("POST", "/api/exclude/checkPhone", c -> s.userBy("phone", c.need("phone")) != null);
        server.route("POST", "/api/exclude/checkOpenid", c -> s.userBy("openid", c.need("openid")) != null);
        server.route("POST", "/api/exclude/sendPhoneCode", c -> {
            String code = String.format("%06d", s.random.nextInt(1000000));
            s.phoneCodes.put(c.need("phone"), code);
            return null;
        });

        server.route("POST", "/api/exclude/checkPhoneCode", c -> {
            String phone = c.need("phone");
            if (!c.need("phoneCode").equals(s.phoneCodes.get(phone))) {
                throw new Call.Fail(400, "wrong code");
            }
            return null;
        });
        server.route("POST", "/api/exclude/checkInviteCode", c -> {
            inviteCode(s, c.need("inviteCode"));
            return null;
        });
        server.route("GET", "/api/exclude/defaultAvatar", c -> defaultAvatars(s));
        server.route("GET", "/api/exclude/file/getImage", c -> "".equals(c.query.get("srcUrl")) ? "" : copyImage(s, c.query.get("pathName"), c.query.get("srcUrl")));

        server.route("POST", "/api/exclude/registerAccount", c -> register(s, c, false));
        server.route("POST", "/api/exclude/registerOpenid", c -> register(s, c, true));

        server.route("POST", "/api/exclude/login", c -> {
            State.User user;
            if (c.num("loginType") == 2) {
                user = s.userBy("openid", c.need("openid"));
                if (user == null) {
                    throw new Call.Fail(400, "no account for this openid");
                }
            } else {
                user = s.userBy("account", c.need("account"));
                String password = c.str("password");
                if (user == null || password == null || !password.equals(user.password)) {
                    throw new Call.Fail(400, "wrong account or password");
                }
            }
            return loginResponse(s, user);
        });
        server.route("POST", "/api/exclude/phoneCodeLogin", c -> {
            String phone = c.need("phone");
            checkPhoneCode(s, phone, c.need("phoneCode"));
            State.User user = s.userBy("phone", phone);
            if (user == null) {
                throw new Call.Fail(400, "phone " + phone + " is not registered");
            }
            return loginResponse(s, user);
        });

        server.route("POST", "/api/exclude/forgetPassword", c -> {
            State.User user = s.userBy("account", c.need("account"));
            if (user == null) {
                throw new Call.Fail(400, "no account " + c.str("account"));
            }
            return map("flag", user.questionId != 0, "secretProtectionContactInformation", s.contactInformation,
                    "responses", responses(s, user));
        });
        server.route("POST", "/api/exclude/secretProtectionVerify", c -> {
            answered(s, c);
            return null;
        });
        server.route("POST", "/api/exclude/resetPassword", c -> {
            State.User user = answered(s, c);
            user.password = c.need("password");
            return null;
        });

        server.route("GET", "/api/user/mine", c -> mine(s.user(c.userId)));
        server.route("POST", "/api/push/BindPushToken", c -> {
            State.User user = s.user(c.userId);
            user.pushToken = c.need("pushToken");
            user.pushType = c.num("pushType");
            return "";
        });
        server.route("GET", "/api/user/secretProtection", c -> {
            State.User user = s.user(c.userId);
            return map("flag", user.questionId != 0, "contactInformation", s.contactInformation,
                    "questions", s.questions, "responses", responses(s, user));
        });
        server.route("POST", "/api/user/updateSecretProtection", c -> {
            State.User user = s.user(c.userId);
            int questionId = c.num("questionId");
            String answer = c.need("answer");
            if (c.num("flag") == 1) {
                // update: the present question and answer, then the new ones
                if (user.questionId != questionId || !answer.equals(user.answer)) {
                    throw new Call.Fail(400, "wrong answer");
                }
                questionId = c.num("newQuestionId");
                answer = c.need("newAnswer");
            } else if (user.questionId != 0) {
                throw new Call.Fail(400, "a security question is set already");
            }
            s.question(questionId);
            user.questionId = questionId;
            user.answer = answer;
            return null;
        });
    }

    /** registerAccount and registerOpenid: ApiRegisterAccountRequest in, ApiLoginResponse out. */
    private static Object register(State s, Call c, boolean openid) {
        String account = openid && c.str("account") == null ? "u" + UUID.randomUUID().toString().substring(0, 8) : c.need("account");
        if (s.userBy("account", account) != null) {
            throw new Call.Fail(400, "account " + account + " is taken");
        }
        String phone = c.str("phone");
        if (phone != null && !phone.isEmpty() && s.userBy("phone", phone) != null) {
            throw new Call.Fail(400, "phone " + phone + " is taken");
        }
        if (s.enableCheckPhone == 1) {
            checkPhoneCode(s, c.need("phone"), c.need("phoneCode"));
        }
        if (s.enableInviteCode == 1 && s.enableCheckInviteCode == 1) {
            inviteCode(s, c.need("invitationCode"));
        }
        if (openid && s.userBy("openid", c.need("openid")) != null) {
            throw new Call.Fail(400, "openid is registered");
        }
        State.User user = s.newUser();
        user.account = account;
        user.password = openid ? c.str("password") : c.need("password");
        user.phone = phone;
        user.openid = openid ? c.str("openid") : null;
        user.name = c.str("name") == null ? account : c.str("name");
        user.avatar = c.str("avatar") == null ? "" : c.str("avatar");
        user.sex = c.num("sex");
        user.age = c.num("age");
        user.invitationCode = c.str("invitationCode");
        return loginResponse(s, user);
    }

    private static void checkPhoneCode(State s, String phone, String code) {
        if (!code.equals(s.phoneCodes.get(phone))) {
            throw new Call.Fail(400, "wrong code");
        }
        s.phoneCodes.remove(phone);
    }

    /** An invite code must be one of the site's codes. */
    private static void inviteCode(State s, String code) {
        if (!s.inviteCodes.contains(code)) {
            throw new Call.Fail(400, "invite code " + code + " is not valid");
        }
    }

    /** The site's default avatars (files under DefaultAvatar, made on first use), in their sort order. */
    private static List<Object> defaultAvatars(State s) throws IOException {
        File dir = new File(s.files, "DefaultAvatar");
        int[] colors = {0xFF3F51B5, 0xFFE91E63, 0xFF4CAF50, 0xFFFF9800};
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < colors.length; i++) {
            File file = new File(dir, "avatar" + (i + 1) + ".png");
            if (!file.isFile()) {
                dir.mkdirs();
                BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_ARGB);
                for (int x = 0; x < 64; x++) {
                    for (int y = 0; y < 64; y++) {
                        image.setRGB(x, y, colors[i]);
                    }
                }
                ImageIO.write(image, "png", file);
            }
            list.add(map("id", i + 1, "imagePath", "/files/DefaultAvatar/" + file.getName(), "sort", i + 1,
                    "createTime", file.lastModified()));
        }
        return list;
    }

    /**
     * getImage: keeps a copy of an image under pathName and answers its path. Only this server's own
     * files can be fetched (nothing leaves the machine); another address is refused.
     */
    private static String copyImage(State s, String pathName, String srcUrl) throws IOException {
        if (pathName == null || !pathName.matches("[A-Za-z0-9_]+") || srcUrl == null) {
            throw new Call.Fail(400, "pathName and srcUrl expected");
        }
        Matcher m = Pattern.compile("^(?:https?://(?:127\\.0\\.0\\.1|localhost)(?::\\d+)?)?/files/([A-Za-z0-9_]+)/(\\w+(\\.\\w+)?)$").matcher(srcUrl);
        File src = m.matches() ? new File(new File(s.files, m.group(1)), m.group(2)) : null;
        if (src == null || !src.isFile()) {
            throw new Call.Fail(400, "can't fetch " + srcUrl);
        }
        File dir = new File(s.files, pathName);
        dir.mkdirs();
        String name = UUID.randomUUID().toString().replace("-", "") + (m.group(3) == null ? "" : m.group(3));
        Files.copy(src.toPath(), new File(dir, name).toPath());
        return "/files/" + pathName + "/" + name;
    }

    /** The user of {account, questionId, answer} when the answer is right. */
    private static State.User answered(State s, Call c) {
        State.User user = s.userBy("account", c.need("account"));
        if (user == null || user.questionId == 0 || user.questionId != c.num("questionId")
                || !c.need("answer").equals(user.answer)) {
            throw new Call.Fail(400, "wrong answer");
        }
        return user;
    }

    private static List<Object> responses(State s, State.User user) {
        List<Object> list = new ArrayList<>();
        if (user.questionId != 0) {
            State.Question q = s.question(user.questionId);
            list.add(map("userId", user.id, "questionId", q.id, "question", q.question, "createTime", q.createTime));
        }
        return list;
    }

    static Map<String, Object> loginResponse(State s, State.User user) {
        return map("token", s.newToken(user), "userId", user.id, "account", user.account);
    }

    /** ApiMineProfileResponse. */
    static Map<String, Object> mine(State.User u) {
        return map("id", u.id, "account", u.account, "name", u.name, "avatar", u.avatar, "sex", u.sex,
                "age", u.age, "signature", u.signature, "background", u.background);
    }
}
