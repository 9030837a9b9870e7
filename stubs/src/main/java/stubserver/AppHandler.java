// Local replacement for the app API (/wzapp/*, JSON {code,message,data}): reward-video proof, charging rewards, account.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;

/**
 * State per user (kept while the server runs). A reward video is proven by ad-start (a traceId and
 * a random code) and ad-finish (verifyCode = upper-case hex MD5 of randomCode + pageName); each
 * reward then takes one finished, unused traceId of its own page. Stocks and the check-in reset
 * each day; amounts and stocks come from wzapp.properties.
 */
final class AppHandler implements HttpHandler {
    private static final class Trace {
        final String pageName;
        final String randomCode;
        boolean finished;
        boolean used;

        Trace(String pageName, String randomCode) {
            this.pageName = pageName;
            this.randomCode = randomCode;
        }
    }

    private static final class Bubble {
        final int id;
        final int type;
        final int position;
        final int redEnvelopeId;

        Bubble(int id, int type, int position, int redEnvelopeId) {
            this.id = id;
            this.type = type;
            this.position = position;
            this.redEnvelopeId = redEnvelopeId;
        }
    }

    private static final class User {
        String uid;
        final List<String> bound = new ArrayList<>();
        String day = "";
        boolean newUserReward = true;
        boolean checkin;
        int chargeAwardStock;
        int freeLottery;
        int rewardCount;
        int signCount;
        int gems;
        final Map<Integer, Integer> pieces = new HashMap<>();
        int chargeFakeStock;
        int shakeBonusStock;
        long coins;
        long cents;
        int nextId = 1;
        final List<Bubble> bubbles = new ArrayList<>();
        final Map<String, Trace> traces = new HashMap<>();
        final List<JsonObject> withdrawals = new ArrayList<>();
    }

    private final Path dataFile;
    private final Map<String, User> users = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    AppHandler(Path dataFile) {
        this.dataFile = dataFile;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        JsonObject answer;
        try {
            String text = new String(StubServer.readBody(exchange), StandardCharsets.UTF_8);
            JsonObject body = text.trim().isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
            Properties data = StubServer.load(dataFile);
            synchronized (this) {
                User user = users.computeIfAbsent(StubServer.deviceId(exchange), k -> newUser(data));
                startDay(user, data);
                answer = answer(exchange.getRequestURI().getPath(), user, body, data);
            }
        } catch (RuntimeException e) {
            answer = fail(400, String.valueOf(e));
        }
        if (answer == null) {
            StubServer.sendError(exchange, 404, "no such app endpoint");
            return;
        }
        StubServer.send(exchange, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private JsonObject answer(String path, User user, JsonObject body, Properties data) {
        switch (path) {
            case "/wzapp/ad-start":
                return adStart(user, body);
            case "/wzapp/ad-finish":
                return adFinish(user, body);
            case "/wzapp/charge/page-info":
                return ok(pageInfo(user));
            case "/wzapp/charge/reward":
                return chargeReward(user, body, data);
            case "/wzapp/piece/page-info":
                return ok(piecePage(user, data));
            case "/wzapp/piece/reward":
                return pieceReward(user, body, data);
            case "/wzapp/piece/lottery":
                return pieceLottery(user, body, data);
            case "/wzapp/user/login":
                return ok(login(user));
            case "/wzapp/user/withdraw-histories":
                return ok(histories(user));
            case "/wzapp/user/account":
                return ok(account(user, "CNY", "coins"));
            case "/wzapp/user/withdraw-account":
                return ok(withdrawAccounts(user));
            case "/wzapp/user/withdraw-account-set-default":
                return setDefaultAccount(user, body);
            case "/wzapp/user/withdraw-red-envelope":
                return ok(redEnvelopes(user, data));
            case "/wzapp/user/withdraw":
                return withdraw(user, body);
            case "/wzapp/user/new-user-reward":
                return ok(newUserReward(user, data));
            case "/wzapp/user/withdraw-reward":
                return withdrawReward(user, body, data);
            default:
                return null;
        }
    }

    private User newUser(Properties data) {
        User user = new User();
        user.bound.addAll(StubServer.list(data, "accounts.bound"));
        for (String entry : StubServer.list(data, "bubbles")) {
            String[] parts = entry.split(":");
            int type = Integer.parseInt(parts[0]);
            int id = user.nextId++;
            user.bubbles.add(new Bubble(id, type, Integer.parseInt(parts[1]), type == 1 ? id : 0));
        }
        return user;
    }

    private static void startDay(User user, Properties data) {
        String today = LocalDate.now().toString();
        if (today.equals(user.day)) return;
        user.day = today;
        user.checkin = false;
        user.freeLottery = 0;
        user.rewardCount = 0;
        user.signCount = 0;
        user.chargeAwardStock = StubServer.intOf(data, "stock.chargeAward", 0);
        user.chargeFakeStock = StubServer.intOf(data, "stock.chargeFake", 0);
        user.shakeBonusStock = StubServer.intOf(data, "stock.shakeBonus", 0);
    }

    private JsonObject adStart(User user, JsonObject body) {
        String pageName = string(body, "pageName");
        if (pageName.isEmpty()) return fail(1, "pageName missing");
        String traceId = UUID.randomUUID().toString();
        String randomCode = Long.toHexString(random.nextLong());
        user.traces.put(traceId, new Trace(pageName, randomCode));
        JsonObject data = new JsonObject();
        data.addProperty("traceId", traceId);
        data.addProperty("randomCode", randomCode);
        return ok(data);
    }

    private JsonObject adFinish(User user, JsonObject body) {
        Trace trace = user.traces.get(string(body, "traceId"));
        String pageName = string(body, "pageName");
        if (trace == null || !trace.pageName.equals(pageName)) return fail(2, "unknown trace");
        if (!md5(trace.randomCode + pageName).equals(string(body, "verifyCode"))) return fail(3, "verify code mismatch");
        if (!trace.finished && pageName.startsWith("fake_charging")) {
            // The experience itself is granted on the phone; its daily stock is spent by the proven video.
            if (user.chargeFakeStock <= 0) return fail(5, "no experience left today");
            user.chargeFakeStock--;
        }
        trace.finished = true;
        return ok(new JsonObject());
    }

    /** Takes the request's finished, unused trace of the page, or null. */
    private static Trace takeTrace(User user, JsonObject body) {
        Trace trace = user.traces.get(string(body, "traceId"));
        if (trace == null || !trace.finished || trace.used || !trace.pageName.equals(string(body, "pageName"))) return null;
        trace.used = true;
        return trace;
    }

    private JsonObject chargeReward(User user, JsonObject body, Properties data) {
        String pageName = string(body, "pageName");
        Trace trace = user.traces.get(string(body, "traceId"));
        if (trace == null || !trace.finished || trace.used || !trace.pageName.equals(pageName)) {
            return fail(4, "no finished reward video for this trace");
        }
        if (pageName.startsWith("charging_award")) {
            if (user.chargeAwardStock <= 0) return fail(5, "no charging award left today");
            user.chargeAwardStock--;
        } else if (pageName.startsWith("charging_bonus")) {
            Bubble bubble = bubble(user, body.has("bubbleId") ? body.get("bubbleId").getAsInt() : -1, 4);
            if (bubble == null) return fail(6, "no such charging bonus");
            user.bubbles.remove(bubble);
        } else if (pageName.startsWith("shake_bonus")) {
            if (user.shakeBonusStock <= 0) return fail(5, "no shake bonus left today");
            user.shakeBonusStock--;
        } else if (pageName.startsWith("freshmen")) {
            if (!user.newUserReward) return fail(7, "new-user reward already taken");
            user.newUserReward = false;
        } else if (pageName.startsWith("daily_checkin")) {
            if (user.checkin) return fail(8, "already checked in today");
            user.checkin = true;
        } else {
            return fail(9, "not a charging reward page");
        }
        trace.used = true;
        long coins = StubServer.intOf(data, "coins." + pageName, 0);
        credit(user, coins, data);
        JsonObject reward = new JsonObject();
        reward.addProperty("coins", coins);
        return ok(reward);
    }

    private JsonObject withdrawReward(User user, JsonObject body, Properties data) {
        int redEnvelopeId = body.has("redEnvelopeId") ? body.get("redEnvelopeId").getAsInt() : -1;
        Bubble bubble = null;
        for (Bubble b : user.bubbles) if (b.type == 1 && b.redEnvelopeId == redEnvelopeId) bubble = b;
        if (bubble == null) return fail(6, "no such red envelope");
        if (takeTrace(user, body) == null) return fail(4, "no finished reward video for this trace");
        user.bubbles.remove(bubble);
        JsonObject row = new JsonObject();
        row.addProperty("amount", StubServer.intOf(data, "redEnvelope.cents", 0));
        row.addProperty("coins", 0);
        row.addProperty("status", "处理中");
        row.addProperty("time", LocalDate.now().toString());
        user.withdrawals.add(row);
        return ok(new JsonObject());
    }

    private static JsonObject piecePage(User user, Properties data) {
        JsonObject info = new JsonObject();
        info.addProperty("balanceGems", user.gems);
        info.addProperty("freeLottery", user.freeLottery);
        info.addProperty("freeLotteryMax", StubServer.intOf(data, "piece.freeLotteryMax", 0));
        info.addProperty("rewardCount", user.rewardCount);
        info.addProperty("maxRewardCount", StubServer.intOf(data, "piece.maxRewardCount", 0));
        info.addProperty("signCount", user.signCount);
        info.addProperty("maxSignCount", StubServer.intOf(data, "piece.maxSignCount", 0));
        info.addProperty("signGems", StubServer.intOf(data, "piece.signGems", 0));
        // The activity runs to the end of the month.
        LocalDate today = LocalDate.now();
        long end = today.withDayOfMonth(today.lengthOfMonth()).plusDays(1)
                .atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond();
        info.addProperty("expire", Math.max(0, end - System.currentTimeMillis() / 1000));
        JsonArray awards = new JsonArray();
        for (String entry : StubServer.list(data, "piece.awards")) awards.add(award(user, entry.split(":")));
        info.add("awardList", awards);
        return info;
    }

    private static JsonObject award(User user, String[] parts) {
        JsonObject award = new JsonObject();
        int goodsId = Integer.parseInt(parts[0]);
        award.addProperty("goodsId", goodsId);
        award.addProperty("title", parts[1]);
        award.addProperty("pieces", user.pieces.getOrDefault(goodsId, 0));
        award.addProperty("maxPieces", Integer.parseInt(parts[2]));
        return award;
    }

    /** Gem videos add gems within their daily counts; the free-draw video draws once. */
    private JsonObject pieceReward(User user, JsonObject body, Properties data) {
        String pageName = string(body, "pageName");
        Trace trace = user.traces.get(string(body, "traceId"));
        if (trace == null || !trace.finished || trace.used || !trace.pageName.equals(pageName)) {
            return fail(4, "no finished reward video for this trace");
        }
        int gems;
        if (pageName.startsWith("video_jewel")) {
            if (user.rewardCount >= StubServer.intOf(data, "piece.maxRewardCount", 0)) return fail(5, "今日视频宝石已领完");
            user.rewardCount++;
            gems = StubServer.intOf(data, "piece.videoGems", 0);
        } else if (pageName.startsWith("checkin_jewel")) {
            if (user.signCount >= StubServer.intOf(data, "piece.maxSignCount", 0)) return fail(5, "今日已打卡");
            user.signCount++;
            gems = StubServer.intOf(data, "piece.signGems", 0);
        } else if (pageName.startsWith("free_jigsaw")) {
            if (user.freeLottery >= StubServer.intOf(data, "piece.freeLotteryMax", 0)) return fail(5, "今日免费抽奖次数已用完！");
            trace.used = true;
            user.freeLottery++;
            return ok(draw(user, string(body, "goodsId"), data));
        } else {
            return fail(9, "not a jigsaw reward page");
        }
        trace.used = true;
        user.gems += gems;
        JsonObject result = new JsonObject();
        result.addProperty("balanceGems", user.gems);
        result.addProperty("gems", gems);
        return ok(result);
    }

    private JsonObject pieceLottery(User user, JsonObject body, Properties data) {
        int cost = StubServer.intOf(data, "piece.lotteryCost", 5);
        if (user.gems < cost) return fail(10, "宝石不足");
        user.gems -= cost;
        return ok(draw(user, string(body, "goodsId"), data));
    }

    /** One draw: a piece of the chosen (else a random) award, or coins. */
    private JsonObject draw(User user, String goodsId, Properties data) {
        JsonObject result = new JsonObject();
        JsonArray pieces = new JsonArray();
        List<String> awards = StubServer.list(data, "piece.awards");
        if (!awards.isEmpty() && random.nextInt(100) < StubServer.intOf(data, "piece.pieceChance", 0)) {
            String[] chosen = awards.get(random.nextInt(awards.size())).split(":");
            for (String entry : awards) if (entry.startsWith(goodsId + ":")) chosen = entry.split(":");
            user.pieces.merge(Integer.parseInt(chosen[0]), 1, Integer::sum);
            pieces.add(award(user, chosen));
            result.addProperty("coins", 0);
        } else {
            long coins = StubServer.intOf(data, "piece.coins", 0);
            credit(user, coins, data);
            result.addProperty("coins", coins);
        }
        result.add("pieceList", pieces);
        result.addProperty("balanceGems", user.gems);
        result.addProperty("gems", 0);
        return result;
    }

    /** The user's uid, made at the first login. */
    private JsonObject login(User user) {
        if (user.uid == null) user.uid = "u" + UUID.randomUUID().toString().substring(0, 8);
        JsonObject data = new JsonObject();
        data.addProperty("uid", user.uid);
        return data;
    }

    private static JsonObject histories(User user) {
        JsonArray list = new JsonArray();
        for (JsonObject row : user.withdrawals) list.add(row);
        JsonObject data = new JsonObject();
        data.add("withdrawList", list);
        return data;
    }

    private static void credit(User user, long coins, Properties data) {
        user.coins += coins;
        user.cents = user.coins / Math.max(1, StubServer.intOf(data, "coins.perCent", 100));
    }

    private static Bubble bubble(User user, int id, int type) {
        for (Bubble b : user.bubbles) if (b.id == id && b.type == type) return b;
        return null;
    }

    private static JsonObject pageInfo(User user) {
        JsonObject info = new JsonObject();
        info.addProperty("newUserReward", user.newUserReward);
        info.addProperty("checkin", user.checkin);
        info.add("account", account(user, "balanceCNY", "balanceCoins"));
        JsonArray bubbles = new JsonArray();
        for (Bubble b : user.bubbles) {
            JsonObject o = new JsonObject();
            o.addProperty("id", b.id);
            o.addProperty("type", b.type);
            o.addProperty("position", b.position);
            o.addProperty("redEnvelopeId", b.redEnvelopeId);
            bubbles.add(o);
        }
        info.add("bubble", bubbles);
        info.addProperty("charge_award_stock", user.chargeAwardStock);
        info.addProperty("charge_fake_stock", user.chargeFakeStock);
        info.addProperty("shack_bonus_stock", user.shakeBonusStock);
        return info;
    }

    private static JsonObject account(User user, String centsName, String coinsName) {
        JsonObject account = new JsonObject();
        account.addProperty(centsName, user.cents);
        account.addProperty(coinsName, user.coins);
        return account;
    }

    /** Binds the account type and makes it the default (selected) one. */
    private static JsonObject setDefaultAccount(User user, JsonObject body) {
        String type = string(body, "type");
        if (!type.equals("wxpay") && !type.equals("alipay")) return fail(11, "unknown account type");
        user.bound.remove(type);
        user.bound.add(0, type);
        return ok(withdrawAccounts(user));
    }

    /** The red envelopes the user can withdraw: those of the quick-withdraw bubbles. */
    private static JsonObject redEnvelopes(User user, Properties data) {
        JsonArray list = new JsonArray();
        for (Bubble b : user.bubbles) {
            if (b.type != 1) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", b.redEnvelopeId);
            o.addProperty("amount", StubServer.intOf(data, "redEnvelope.cents", 0));
            list.add(o);
        }
        JsonObject result = new JsonObject();
        result.add("list", list);
        return result;
    }

    /** Whether the red envelope can be withdrawn now: it exists and an account is bound. */
    private static JsonObject withdraw(User user, JsonObject body) {
        int id = body.has("redEnvelopeId") ? body.get("redEnvelopeId").getAsInt() : -1;
        boolean exists = false;
        for (Bubble b : user.bubbles) exists |= b.type == 1 && b.redEnvelopeId == id;
        if (!exists) return fail(6, "no such red envelope");
        if (user.bound.isEmpty()) return fail(12, "请先绑定提现账号");
        JsonObject result = new JsonObject();
        result.addProperty("enable", true);
        return ok(result);
    }

    private static JsonObject newUserReward(User user, Properties data) {
        JsonObject result = new JsonObject();
        result.addProperty("newUserReward", user.newUserReward);
        result.addProperty("coins", StubServer.intOf(data, "coins.freshmen_reward_video", 0));
        return result;
    }

    private static JsonObject withdrawAccounts(User user) {
        List<String> bound = user.bound;
        JsonArray list = new JsonArray();
        for (String type : new String[]{"wxpay", "alipay"}) {
            JsonObject o = new JsonObject();
            o.addProperty("type", type);
            o.addProperty("isBind", bound.contains(type));
            o.addProperty("selected", !bound.isEmpty() && bound.get(0).equals(type));
            list.add(o);
        }
        JsonObject result = new JsonObject();
        result.add("account", list);
        return result;
    }

    private static String string(JsonObject body, String name) {
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : "";
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032X", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject ok(JsonObject data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 0);
        answer.addProperty("message", "ok");
        answer.add("data", data);
        return answer;
    }

    private static JsonObject fail(int code, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("message", message);
        answer.add("data", new JsonObject());
        return answer;
    }
}
