/*
 * Stand-in for the app's backend, which can't be had: the wallet and account-safety endpoints of the
 * stand-in server. Each user has a balance in cents (a new account starts at 0: nothing in the app mints
 * money; tests credit an account with credit()), a pay password and a bill list (billType codes as the
 * app's bill screen reads them: 3/4 one-to-one red packet sent/received, 5/6 group red packet sent/received,
 * 7/8 transfer sent/received, 11 withdrawal applied). Sending a red packet, a transfer or a withdrawal
 * first makes an order (/transfer, /sendUserRedPack, /group/send, /cashWithdrawal answer {money = the
 * balance, transactionId}); /pay checks the pay password and the balance, debits, and then delivers: a
 * transfer is credited at once and reaches the receiver as a Transfer message, a red packet reaches the
 * receiver (or the group) as a red-packet message and is credited to whoever opens it
 * (/getUserRedPack/{id}, /getGroupRedPack/{id}). Every reply is computed from the state and the request.
 */
package wind.server;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static wind.server.Call.map;

public final class Wallet {

    static final int USER_RED_PACK = 12;
    static final int TRANSFER = 13;
    static final int GROUP_FIX_RED_PACK = 14;
    static final int GROUP_RANDOM_RED_PACK = 15;

    static final int BILL_USER_RED_PACK_SENT = 3;
    static final int BILL_USER_RED_PACK_GOT = 4;
    static final int BILL_GROUP_RED_PACK_SENT = 5;
    static final int BILL_GROUP_RED_PACK_GOT = 6;
    static final int BILL_TRANSFER_SENT = 7;
    static final int BILL_TRANSFER_GOT = 8;
    static final int BILL_WITHDRAWAL_APPLIED = 11;

    private static final class Account {
        long balance;
        String payPassword;
        final List<Map<String, Object>> bills = new ArrayList<>();
    }

    /** An order made by one of the send calls, waiting for /pay. */
    private static final class Order {
        String transactionId;
        long userId;
        int kind;
        long money;
        long toUserId;
        long groupId;
        int count;
        int redType;
        String comment;
    }

    private static final class UserRedPack {
        int userRedPackId;
        long fromUserId;
        long toUserId;
        long money;
        String comment;
        String transactionId;
        long createTime;
        long getTime;
        /** 1 waiting, 2 received. */
        int status = 1;
    }

    private static final class GroupRedPack {
        int id;
        long fromUserId;
        long groupId;
        long money;
        int count;
        int redType;
        String comment;
        String transactionId;
        long createTime;
        /** 1 open, 2 all taken. */
        int status = 1;
        long luckKingId;
        final List<Long> shares = new ArrayList<>();
        final List<Map<String, Object>> receives = new ArrayList<>();
    }

    /** The site's withdrawal limits in cents and the fields a withdrawal asks for. */
    public int cashMin = 100;
    public int cashMax = 5000000;
    public final List<Map<String, Object>> cashWithdrawalConfigs = new ArrayList<>();
    /** The recharge page the app opens in its web view (type and data as the app reads them). */
    public int rechargeType;
    public String rechargeData = "";

    private final State s;
    private final Map<Long, Account> accounts = new HashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final Map<Integer, UserRedPack> userRedPacks = new LinkedHashMap<>();
    private final Map<Integer, GroupRedPack> groupRedPacks = new LinkedHashMap<>();
    /** Withdrawals applied for: {userId, money, comment, transactionId, createTime}. */
    public final List<Map<String, Object>> withdrawals = new ArrayList<>();
    private int nextRedPackId = 1;

    private Wallet(State s) {
        this.s = s;
        cashWithdrawalConfigs.add(map("id", 1, "field", "account", "defaultContent", "", "isEditable", 1,
                "required", 1, "createTime", System.currentTimeMillis()));
    }

    /** Test only: puts money (cents) on a user's balance. */
    public void credit(long userId, long cents) {
        synchronized (s) {
            s.user(userId);
            account(userId).balance += cents;
        }
    }

    /** Test only: a user's balance in cents. */
    public long balance(long userId) {
        synchronized (s) {
            return account(userId).balance;
        }
    }

    static void install(WindServer server) {
        final Wallet w = new Wallet(server.state);
        server.wallet = w;
        final State s = server.state;

        // Account safety: login password and pay password.
        server.route("PUT", "/api/user/updatePassword", c -> {
            s.user(c.userId).password = c.need("newPassword");
            return "";
        });
        server.route("POST", "/api/user/checkPassword", c -> c.need("password").equals(s.user(c.userId).password));
        server.route("POST", "/api/user/existPaymentPassword", c -> w.account(c.userId).payPassword != null);
        server.route("POST", "/api/user/setPaymentPassword", c -> {
            Account account = w.account(c.userId);
            if (account.payPassword != null) {
                throw new Call.Fail(400, "pay password already set");
            }
            account.payPassword = w.sixDigits(c.need("paymentPassword"));
            return "";
        });
        server.route("POST", "/api/user/checkPaymentPassword", c -> {
            w.checkPayPassword(c.userId, c.need("paymentPassword"));
            return "";
        });
        server.route("PUT", "/api/user/updatePaymentPassword", c -> {
            w.checkPayPassword(c.userId, c.need("oldPaymentPassword"));
            w.account(c.userId).payPassword = w.sixDigits(c.need("newPaymentPassword"));
            return "";
        });
        server.route("PUT", "/api/user/retrievePaymentPassword", c -> {
            if (!c.need("password").equals(s.user(c.userId).password)) {
                throw new Call.Fail(400, "wrong password");
            }
            w.account(c.userId).payPassword = w.sixDigits(c.need("paymentPassword"));
            return "";
        });

        // Wallet.
        server.route("GET", "/api/wallet/getBalance", c -> w.account(c.userId).balance);
        server.route("GET", "/api/wallet/rechargeConfig", c -> map("type", w.rechargeType, "data", w.rechargeData));
        server.route("GET", "/api/wallet/cashWithdrawalConfig", c -> map("cashMin", w.cashMin, "cashMax", w.cashMax,
                "cashWithdrawalConfigs", w.cashWithdrawalConfigs));
        server.route("POST", "/api/wallet/transfer", c -> {
            Order order = w.order(c, TRANSFER);
            order.toUserId = w.other(c, c.lng("toUserId"));
            return w.reply(order);
        });
        server.route("POST", "/api/wallet/sendUserRedPack", c -> {
            Order order = w.order(c, USER_RED_PACK);
            order.toUserId = w.other(c, c.lng("toUserId"));
            return w.reply(order);
        });
        server.route("POST", "/api/wallet/group/send", c -> {
            Order order = w.order(c, c.num("redType") == 2 ? GROUP_RANDOM_RED_PACK : GROUP_FIX_RED_PACK);
            State.Group group = s.group(c.lng("groupId"));
            if (!group.members.contains(c.userId)) {
                throw new Call.Fail(400, "not a member of group " + group.id);
            }
            order.groupId = group.id;
            order.redType = c.num("redType");
            order.count = c.num("count");
            if (order.count <= 0 || order.money < order.count) {
                throw new Call.Fail(400, "bad red packet count");
            }
            return w.reply(order);
        });
        server.route("POST", "/api/wallet/cashWithdrawal", c -> {
            Order order = w.order(c, BILL_WITHDRAWAL_APPLIED);
            if (order.money < w.cashMin || order.money > w.cashMax) {
                throw new Call.Fail(400, "amount out of the withdrawal limits");
            }
            return w.reply(order);
        });
        server.route("POST", "/api/wallet/pay", c -> {
            Order order = w.orders.get(c.need("transactionId"));
            if (order == null || order.userId != c.userId) {
                throw new Call.Fail(400, "no order " + c.str("transactionId"));
            }
            w.checkPayPassword(c.userId, c.need("paymentPassword"));
            Account account = w.account(c.userId);
            if (account.balance < order.money) {
                throw new Call.Fail(400, "insufficient balance");
            }
            w.orders.remove(order.transactionId);
            account.balance -= order.money;
            w.deliver(order);
            return "";
        });
        server.route("POST", "/api/wallet/getBillRecord", c -> {
            List<Integer> types = new ArrayList<>();
            JsonElement list = c.json().get("billTypes");
            if (list != null && list.isJsonArray()) {
                for (JsonElement type : list.getAsJsonArray()) {
                    types.add(type.getAsInt());
                }
            }
            List<Map<String, Object>> content = new ArrayList<>();
            for (Map<String, Object> bill : w.account(c.userId).bills) {
                if (types.contains((Integer) bill.get("billType"))) {
                    content.add(bill);
                }
            }
            Collections.reverse(content);
            int size = c.num("size") <= 0 ? content.size() : c.num("size");
            int from = Math.min(content.size(), c.num("page") * size);
            return map("content", content.subList(from, Math.min(content.size(), from + size)));
        });
        server.route("GET", "/api/wallet/getUserRedPack/{userRedPackId}", c -> {
            UserRedPack pack = w.userRedPacks.get((int) c.pathLong("userRedPackId"));
            if (pack == null || (c.userId != pack.fromUserId && c.userId != pack.toUserId)) {
                throw new Call.Fail(404, "no red packet " + c.param("userRedPackId"));
            }
            if (c.userId == pack.toUserId && pack.status == 1) {
                pack.status = 2;
                pack.getTime = System.currentTimeMillis();
                w.account(pack.toUserId).balance += pack.money;
                w.bill(pack.toUserId, BILL_USER_RED_PACK_GOT, pack.money, 1, pack.transactionId, pack.comment,
                        pack.fromUserId, pack.toUserId, 0);
            }
            return map("userRedPackId", pack.userRedPackId, "fromUserId", pack.fromUserId, "toUserId", pack.toUserId,
                    "money", pack.money, "comment", pack.comment, "transactionId", pack.transactionId,
                    "createTime", pack.createTime, "getTime", pack.getTime, "status", pack.status);
        });
        server.route("GET", "/api/wallet/getGroupRedPack/{groupRedPackId}", c -> {
            GroupRedPack pack = w.groupRedPacks.get((int) c.pathLong("groupRedPackId"));
            if (pack == null || !s.group(pack.groupId).members.contains(c.userId)) {
                throw new Call.Fail(404, "no red packet " + c.param("groupRedPackId"));
            }
            w.take(pack, c.userId);
            return map("groupRedPack", map("comment", pack.comment, "luckKingId", pack.luckKingId, "toId", pack.groupId,
                    "createTime", pack.createTime, "redType", pack.redType, "transactionId", pack.transactionId,
                    "money", pack.money, "fromUserId", pack.fromUserId, "count", pack.count, "status", pack.status),
                    "groupRedPackReceives", pack.receives);
        });
    }

    private Account account(long userId) {
        Account account = accounts.get(userId);
        if (account == null) {
            account = new Account();
            accounts.put(userId, account);
        }
        return account;
    }

    private String sixDigits(String password) {
        if (!password.matches("[0-9]{6}")) {
            throw new Call.Fail(400, "the pay password is six digits");
        }
        return password;
    }

    private void checkPayPassword(long userId, String password) {
        String payPassword = account(userId).payPassword;
        if (payPassword == null) {
            throw new Call.Fail(400, "no pay password set");
        }
        if (!payPassword.equals(password)) {
            throw new Call.Fail(400, "wrong pay password");
        }
    }

    private long other(Call c, long userId) {
        if (userId == c.userId) {
            throw new Call.Fail(400, "cannot send to oneself");
        }
        return s.user(userId).id;
    }

    private Order order(Call c, int kind) {
        Order order = new Order();
        order.transactionId = UUID.randomUUID().toString().replace("-", "");
        order.userId = c.userId;
        order.kind = kind;
        order.money = c.lng("money");
        order.comment = c.str("comment") == null ? "" : c.str("comment");
        if (order.money <= 0) {
            throw new Call.Fail(400, "bad amount");
        }
        orders.put(order.transactionId, order);
        return order;
    }

    /** TransactionIdMoneyExitsBean: the order's id and the payer's balance (shown in the pay dialog). */
    private Map<String, Object> reply(Order order) {
        return map("money", account(order.userId).balance, "transactionId", order.transactionId);
    }

    private void bill(long userId, int billType, long money, int isIncome, String transactionId, String comment,
                      long fromId, long toId, long groupId) {
        account(userId).bills.add(map("billType", billType, "money", money, "isIncome", isIncome,
                "transactionId", transactionId, "comment", comment, "createTime", System.currentTimeMillis(),
                "fromId", fromId, "fromUserName", fromId == 0 ? "" : s.user(fromId).name,
                "toId", toId, "toName", toId == 0 ? "" : s.user(toId).name, "groupId", groupId));
    }

    /** What a paid order does. */
    private void deliver(Order order) {
        long now = System.currentTimeMillis();
        if (order.kind == TRANSFER) {
            account(order.toUserId).balance += order.money;
            bill(order.userId, BILL_TRANSFER_SENT, order.money, 0, order.transactionId, order.comment, order.userId, order.toUserId, 0);
            bill(order.toUserId, BILL_TRANSFER_GOT, order.money, 1, order.transactionId, order.comment, order.userId, order.toUserId, 0);
            s.sendPersonal(order.userId, order.toUserId, "T-" + order.transactionId, TRANSFER,
                    map("transactionId", order.transactionId, "money", order.money, "comment", order.comment), "");
        } else if (order.kind == USER_RED_PACK) {
            UserRedPack pack = new UserRedPack();
            pack.userRedPackId = nextRedPackId++;
            pack.fromUserId = order.userId;
            pack.toUserId = order.toUserId;
            pack.money = order.money;
            pack.comment = order.comment;
            pack.transactionId = order.transactionId;
            pack.createTime = now;
            userRedPacks.put(pack.userRedPackId, pack);
            bill(order.userId, BILL_USER_RED_PACK_SENT, order.money, 0, order.transactionId, order.comment, order.userId, order.toUserId, 0);
            s.sendPersonal(order.userId, order.toUserId, "R-" + order.transactionId, USER_RED_PACK,
                    map("userRedPackId", pack.userRedPackId, "click", false, "comment", pack.comment), "");
        } else if (order.kind == GROUP_FIX_RED_PACK || order.kind == GROUP_RANDOM_RED_PACK) {
            GroupRedPack pack = new GroupRedPack();
            pack.id = nextRedPackId++;
            pack.fromUserId = order.userId;
            pack.groupId = order.groupId;
            pack.money = order.money;
            pack.count = order.count;
            pack.redType = order.redType;
            pack.comment = order.comment;
            pack.transactionId = order.transactionId;
            pack.createTime = now;
            split(pack);
            groupRedPacks.put(pack.id, pack);
            bill(order.userId, BILL_GROUP_RED_PACK_SENT, order.money, 0, order.transactionId, order.comment, order.userId, 0, order.groupId);
            s.sendGroup(s.group(order.groupId), order.userId, "G-" + order.transactionId, order.kind,
                    map("groupRedPackId", pack.id, "click", false, "comment", pack.comment), "");
        } else {
            withdrawals.add(map("userId", order.userId, "money", order.money, "comment", order.comment,
                    "transactionId", order.transactionId, "createTime", now));
            bill(order.userId, BILL_WITHDRAWAL_APPLIED, order.money, 0, order.transactionId, order.comment, order.userId, 0, 0);
        }
    }

    /** The shares of a group red packet: equal for a fixed one, random (at least 1 cent each) for a lucky one. */
    private void split(GroupRedPack pack) {
        long left = pack.money;
        for (int i = pack.count; i > 0; i--) {
            long share;
            if (i == 1) {
                share = left;
            } else if (pack.redType == 2) {
                long most = Math.max(1, Math.min(left - (i - 1), 2 * left / i));
                share = 1 + (long) (s.random.nextDouble() * most);
                share = Math.min(share, left - (i - 1));
            } else {
                share = pack.money / pack.count;
            }
            pack.shares.add(share);
            left -= share;
        }
    }

    /** The user's share of a group red packet, once; the last share closes it. */
    private void take(GroupRedPack pack, long userId) {
        for (Map<String, Object> receive : pack.receives) {
            if (((Number) receive.get("userId")).longValue() == userId) {
                return;
            }
        }
        if (pack.status != 1) {
            return;
        }
        long share = pack.shares.remove(0);
        State.User user = s.user(userId);
        pack.receives.add(map("userId", userId, "name", user.name, "avatar", user.avatar, "money", share,
                "createTime", System.currentTimeMillis(), "transactionId", pack.transactionId));
        account(userId).balance += share;
        bill(userId, BILL_GROUP_RED_PACK_GOT, share, 1, pack.transactionId, pack.comment, pack.fromUserId, userId, pack.groupId);
        if (pack.shares.isEmpty()) {
            pack.status = 2;
            long most = -1;
            for (Map<String, Object> receive : pack.receives) {
                if (((Number) receive.get("money")).longValue() > most) {
                    most = ((Number) receive.get("money")).longValue();
                    pack.luckKingId = ((Number) receive.get("userId")).longValue();
                }
            }
        }
    }
}
