/*
 * Stand-in for the app's own HTTP backend, which can't be had here (the README lists it).
 * It serves every call of com.cyvolia.base.model.ApiService on the same paths and verbs and answers
 * XResp {code, content, data}: code 200 on success, another code and a message on failure. State lives in
 * memory, loaded at start from stubs/backend-seed.json; the user is the one the userId header names. In the
 * SMS gateway's place, each login code is printed to stdout. It also serves the pages and placeholder
 * images that its data links to ("@/" in the seed stands for its own address).
 * Run: mvn -q compile exec:java@backend [-Dexec.args=PORT]   In tests: Backend.start(0).
 */
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class Backend {
    static final int PAGE_SIZE = 20;
    /** Seconds a pending order waits for payment. */
    static final long ORDER_TTL = 900;
    private static final Gson GSON = new Gson();
    private static final DateTimeFormatter TIME =
            DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneId.systemDefault());
    private static final String[] USER_LISTS = {"nfts", "airdrops", "orders", "credits", "points", "coupons", "invites"};

    private final HttpServer http;
    private final long start = now();
    private final SecureRandom random = new SecureRandom();
    private final JsonObject seed;
    private final JsonArray collections, feeds, users = new JsonArray();
    /** The last SMS code sent to each phone. */
    private final Map<String, String> codes = new HashMap<>();
    /** The trade each WeChat prepay id was made for. */
    private final Map<String, String> wechatTrades = new HashMap<>();
    private int tradeSeq;

    public static void main(String[] args) throws IOException {
        System.out.println("Backend stand-in at " + start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).url());
    }

    /** Starts on port (0 = any free one), seeded from the file the property fans.seed names. */
    public static Backend start(int port) throws IOException {
        return new Backend(port, Path.of(System.getProperty("fans.seed", "stubs/backend-seed.json")));
    }

    private Backend(int port, Path seedFile) throws IOException {
        seed = JsonParser.parseString(Files.readString(seedFile)).getAsJsonObject();
        collections = seed.getAsJsonArray("collections");
        for (JsonElement c : collections) at(c.getAsJsonObject(), "sellAfter", "sellTimestamp", "sellTime");
        feeds = seed.getAsJsonArray("feeds");
        for (JsonElement u : seed.getAsJsonArray("users")) users.add(load(u.getAsJsonObject()));
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public String url() {
        return "http://localhost:" + http.getAddress().getPort() + "/";
    }

    /** The last code texted to phone and not yet used, as its owner would read it. */
    public synchronized String lastSms(String phone) {
        return codes.get(phone);
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String host = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
        if (path.startsWith("/img/")) {
            image(ex, path);
        } else if (path.matches("/feeds/[1-9]\\d{0,5}") && Integer.parseInt(path.substring(7)) <= feeds.size()) {
            JsonObject f = feeds.get(Integer.parseInt(path.substring(7)) - 1).getAsJsonObject();
            page(ex, f.get("title").getAsString(), f.get("createTime").getAsString() + "<p>" + f.get("intro").getAsString());
        } else if (path.equals("/share")) {
            page(ex, "数字藏品", "好友邀请你一起收藏非遗数字藏品。<p><a href=\"" + host + "\">" + host + "</a>");
        } else {
            JsonObject reply = new JsonObject();
            try {
                JsonElement data = call(ex.getRequestMethod() + " " + path, params(ex), user(ex));
                reply.addProperty("code", 200);
                reply.addProperty("content", "success");
                reply.add("data", data);
            } catch (Fail f) {
                reply.addProperty("code", f.code);
                reply.addProperty("content", f.getMessage());
                reply.add("data", f.data);
            } catch (RuntimeException e) {
                reply.addProperty("code", 400);
                reply.addProperty("content", "参数错误");
            }
            send(ex, 200, "application/json; charset=utf-8", reply.toString().replace("\"@/", "\"" + host).getBytes(UTF_8));
        }
    }

    private JsonElement call(String route, Map<String, String> p, JsonObject u) {
        switch (route) {
            case "GET /feeds": return page(feeds, p);
            case "POST /login/code": return sendCode(p.get("phone"));
            case "POST /login/verify": return verify(p.get("phone"), p.get("code"));
            case "POST /login/phone": throw new Fail(403, "无法识别本机号码，请用验证码登录");
            case "GET /collections": return collections;
            case "GET /announcements": return seed.get("notices");
            case "POST /pay/notify": return paid(p.containsKey("prepayid") ? wechatTrades.get(p.get("prepayid")) : p.get("out_trade_no"));
        }
        if (u == null) throw new Fail(401, "请先登录");
        switch (route) {
            case "GET /user/info": return obj("userId", u.get("userId"), "nickname", u.get("nickname"), "phone", u.get("phone"),
                    "vipGrade", u.get("vipGrade"), "hashCode", u.get("hashCode"), "birthday", u.get("birthday"),
                    "avatar", u.get("avatar"), "credit", u.get("credit"), "gender", u.get("gender"), "point", u.get("point"));
            case "POST /user/identify": return identify(u, p.get("name"), p.get("no"));
            case "GET /user/credit": return obj("amount", u.get("credit"));
            case "GET /user/credits": return page(u.getAsJsonArray("credits"), p);
            case "GET /user/points": return page(u.getAsJsonArray("points"), p);
            case "GET /user/invites": return u.get("invites");
            case "GET /user/coupons": return u.get("coupons");
            case "GET /user/orders": return u.get("orders");
            case "GET /user/nfts": return u.get("nfts");
            case "GET /user/airdrops": return u.get("airdrops");
            case "GET /user/attendance": return attendance(u);
            case "GET /user/share": return obj("url", "@/share?inviter=" + u.get("userId"));
            case "GET /promotes": return promotes(u);
            case "GET /nft/detail": {
                JsonObject n = find(u.getAsJsonArray("nfts"), "nftId", p.get("nft"));
                if (n == null) n = find(u.getAsJsonArray("airdrops"), "nftId", p.get("nft"));
                if (n == null) throw new Fail(404, "藏品不存在");
                return n;
            }
            case "POST /prepay/alipay": {
                JsonObject o = prepay(u, p);
                return obj("payUrl", "out_trade_no=" + o.get("tradeNo").getAsString() + "&total_amount="
                        + String.format("%.2f", o.get("amount").getAsInt() / 100.0)
                        + "&subject=" + URLEncoder.encode(o.get("title").getAsString(), UTF_8), "tradeNo", o.get("tradeNo"));
            }
            case "POST /prepay/wechat": return wechatPay(prepay(u, p));
            case "POST /trade/cancel": {
                JsonObject o = find(u.getAsJsonArray("orders"), "tradeNo", p.get("trade"));
                if (o == null || o.get("status").getAsInt() != 0) throw new Fail(400, "订单不可取消");
                o.addProperty("status", -1);
                o.addProperty("updateTimestamp", now());
                o.addProperty("updateTime", text(now()));
                return obj("result", "success");
            }
        }
        throw new Fail(404, "没有这个接口");
    }

    private JsonObject sendCode(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) throw new Fail(400, "手机号格式错误", obj("status", 0));
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(phone, code);
        System.out.println("[SMS] " + phone + " 验证码 " + code);
        return obj("status", 1);
    }

    /** Only the last code sent to the phone logs in, once; a new phone makes a new user. */
    private JsonObject verify(String phone, String code) {
        if (code == null || !code.equals(codes.get(phone))) throw new Fail(400, "验证码错误");
        codes.remove(phone);
        JsonObject u = find(users, "phone", phone);
        if (u == null) {
            int id = 1;
            for (JsonElement e : users) id = Math.max(id, e.getAsJsonObject().get("userId").getAsInt() + 1);
            users.add(u = blankUser(id, phone));
        }
        return obj("userId", u.get("userId"), "nickName", u.get("nickname"), "sex", u.get("gender"), "headUrl", u.get("avatar"),
                "country", "中国", "province", "", "city", "", "phoneNum", phone, "token", hex(16), "userType", 0, "status", 1,
                "vipGrade", u.get("vipGrade"), "vipExpireDate", 0, "rank", 0, "balanceId", "", "cashBalance", 0,
                "pointBalance", u.get("point"), "signSerialDay", u.get("attendanceDays"), "appId", "", "openId", "",
                "unionId", "", "createTime", u.get("createTime"), "updateTime", text(now()), "authorizationCode", "");
    }

    /** A name and an 18-character id number (17 digits, then a digit or X) make the user identified. */
    private JsonObject identify(JsonObject u, String name, String no) {
        if (name == null || name.isBlank() || no == null || !no.matches("\\d{17}[\\dXx]")) {
            throw new Fail(400, "姓名或身份证号有误", obj("result", "fail"));
        }
        u.addProperty("realName", name.trim());
        u.addProperty("idNo", no);
        u.addProperty("vipGrade", 3);
        return obj("result", "success");
    }

    /** Checks the collection and coupon, then books a pending order for the user. */
    private JsonObject prepay(JsonObject u, Map<String, String> p) {
        long now = now();
        JsonObject c = find(collections, "collectionId", p.get("collectionId"));
        if (c == null) throw new Fail(404, "藏品不存在");
        long early = c.get("sellTimestamp").getAsLong() - now;
        // A usable coupon buys within the day before the sale.
        if (early > 0 && ("0".equals(p.get("coupon")) || early > 86400)) throw new Fail(400, "藏品尚未开售");
        if (c.get("soldQuantity").getAsInt() >= c.get("saleQuantity").getAsInt()) throw new Fail(400, "藏品已售罄");
        if (!"0".equals(p.get("coupon"))) {
            JsonObject k = find(u.getAsJsonArray("coupons"), "id", p.get("coupon"));
            if (k == null || k.get("used").getAsBoolean() || k.get("expiresTimestamp").getAsLong() <= now) {
                throw new Fail(400, "优惠券不可用");
            }
        }
        JsonObject o = obj("nftId", 0, "tradeNo", String.format("T%d%04d", now, ++tradeSeq), "collectionNo", "",
                "amount", Integer.parseInt(p.get("cash")), "status", 0);
        u.getAsJsonArray("orders").add(order(o, c, now));
        return o;
    }

    /** WeChat's app-pay parameters, signed as WeChat Pay v2 does: MD5 of the sorted pairs and the key. */
    private JsonObject wechatPay(JsonObject order) {
        JsonObject cfg = seed.getAsJsonObject("wechatPay");
        String partner = cfg.get("partnerid").getAsString(), prepayId = "wx" + hex(14);
        Map<String, Object> s = new TreeMap<>(Map.of("appid", cfg.get("appid").getAsString(), "partnerid", partner,
                "prepayid", prepayId, "package", "Sign=WXPay", "noncestr", hex(16), "timestamp", now()));
        StringBuilder b = new StringBuilder();
        s.forEach((k, v) -> b.append(k).append('=').append(v).append('&'));
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest((b + "key=" + cfg.get("key").getAsString()).getBytes(UTF_8));
            s.put("sign", String.format("%032X", new java.math.BigInteger(1, md5)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        wechatTrades.put(prepayId, order.get("tradeNo").getAsString());
        return obj("prepayId", prepayId, "tradeNo", order.get("tradeNo"), "partnerId", partner, "signature", s);
    }

    /** A payment service's notice that a pending order is paid: the order completes. */
    private JsonObject paid(String tradeNo) {
        for (JsonElement e : users) {
            JsonObject o = find(e.getAsJsonObject().getAsJsonArray("orders"), "tradeNo", tradeNo);
            if (o == null || o.get("status").getAsInt() != 0) continue;
            o.addProperty("status", 1);
            o.addProperty("updateTimestamp", now());
            o.addProperty("updateTime", text(now()));
            return obj("result", "success");
        }
        throw new Fail(404, "订单不存在");
    }

    /**
     * What a payment service's server sends the backend (at the app's address, property fans.api) when
     * a payment goes through: the paid order's form fields.
     */
    public static void notifyPaid(String form) {
        try {
            // The notice is the bare form the caller passes, sent unsigned and with no trade
            // status, unlike Alipay's server, whose notice posts form fields that include
            // trade_status and a sign, and WeChat Pay v2's, which posts signed XML.
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("fans.api", "http://localhost:8080/") + "pay/notify").openConnection();
            c.setDoOutput(true);
            c.getOutputStream().write(form.getBytes(UTF_8));
            c.getResponseCode();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private JsonArray attendance(JsonObject u) {
        JsonArray r = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("attendance")) {
            JsonObject d = e.getAsJsonObject().deepCopy();
            d.addProperty("isAttendance", d.get("days").getAsInt() <= u.get("attendanceDays").getAsInt());
            r.add(d);
        }
        return r;
    }

    private JsonArray promotes(JsonObject u) {
        JsonArray r = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("promotes")) {
            JsonObject s = e.getAsJsonObject();
            JsonElement done = u.getAsJsonObject("promotesDone").get(s.get("id").getAsString());
            r.add(obj("id", s.get("id"), "doneTimes", done == null ? 0 : done.getAsInt(), "activity", s.get("activity")));
        }
        return r;
    }

    /** One page (from 1) of a list, with the paging fields the list beans carry; past the end it is empty. */
    private static JsonObject page(JsonArray all, Map<String, String> p) {
        int page = Integer.parseInt(p.getOrDefault("page", "1"));
        if (page < 1) throw new Fail(400, "页码错误");
        JsonArray data = new JsonArray();
        for (long i = (page - 1L) * PAGE_SIZE; i < Math.min(all.size(), (long) page * PAGE_SIZE); i++) data.add(all.get((int) i));
        return obj("pageIdx", page, "pageCount", (all.size() + PAGE_SIZE - 1) / PAGE_SIZE, "pageSize", PAGE_SIZE,
                "dataSum", all.size(), "dataCount", data.size(), "data", data);
    }

    private JsonObject load(JsonObject s) {
        JsonObject u = blankUser(s.get("userId").getAsInt(), s.get("phone").getAsString());
        s.entrySet().forEach(e -> u.add(e.getKey(), e.getValue()));
        for (String k : new String[]{"nfts", "airdrops"}) {
            JsonArray owned = new JsonArray();
            for (JsonElement e : u.getAsJsonArray(k)) {
                JsonObject n = find(collections, "collectionId", e.getAsJsonObject().get("collectionId").getAsString()).deepCopy();
                e.getAsJsonObject().entrySet().forEach(f -> n.add(f.getKey(), f.getValue()));
                n.add("owner", u.get("nickname"));
                owned.add(n);
            }
            u.add(k, owned);
        }
        for (JsonElement e : u.getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject();
            order(o, find(collections, "collectionId", o.get("collectionId").getAsString()), start + o.remove("createdAfter").getAsLong());
        }
        for (JsonElement e : u.getAsJsonArray("coupons")) at(e.getAsJsonObject(), "expiresAfter", "expiresTimestamp", "expires");
        return u;
    }

    private JsonObject blankUser(int id, String phone) {
        JsonObject u = obj("userId", id, "phone", phone, "nickname", "藏友" + phone.substring(phone.length() - 4), "vipGrade", 0,
                "hashCode", "0x" + hex(20), "birthday", "", "avatar", "@/img/avatar.png", "credit", 0, "gender", 0, "point", 0,
                "attendanceDays", 0, "createTime", text(now()), "promotesDone", new JsonObject());
        for (String k : USER_LISTS) u.add(k, new JsonArray());
        return u;
    }

    /** Fills an order's copy of its collection and its times (seconds), created at the given time. */
    private static JsonObject order(JsonObject o, JsonObject c, long created) {
        o.add("collectionId", c.get("collectionId"));
        o.add("collection", c);
        for (String k : new String[]{"title", "cover", "publisher"}) o.add(k, c.get(k));
        o.addProperty("createTimestamp", created);
        o.addProperty("createTime", text(created));
        o.addProperty("updateTimestamp", created);
        o.addProperty("updateTime", text(created));
        o.addProperty("expiresTimestamp", created + ORDER_TTL);
        return o;
    }

    /** Turns the seed's offset (seconds from the start) into a timestamp in seconds and its text. */
    private void at(JsonObject o, String offset, String stamp, String text) {
        long t = start + o.remove(offset).getAsLong();
        o.addProperty(stamp, t);
        o.addProperty(text, text(t));
    }

    private static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : GSON.toJsonTree(kv[i + 1]));
        }
        return o;
    }

    private JsonObject user(HttpExchange ex) {
        String id = ex.getRequestHeaders().getFirst("userId");
        return id == null ? null : find(users, "userId", id);
    }

    private static Map<String, String> params(HttpExchange ex) throws IOException {
        String query = ex.getRequestURI().getRawQuery();
        String body = new String(ex.getRequestBody().readAllBytes(), UTF_8);
        Map<String, String> p = new HashMap<>();
        for (String pair : ((query == null ? "" : query) + "&" + body).split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) p.put(URLDecoder.decode(pair.substring(0, i), UTF_8), URLDecoder.decode(pair.substring(i + 1), UTF_8));
        }
        return p;
    }

    /** A plain placeholder picture, one solid colour per name. */
    private static void image(HttpExchange ex, String name) throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.45f, 0.85f);
        for (int i = 0; i < 64 * 64; i++) img.setRGB(i % 64, i / 64, rgb);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(img, "png", png);
        send(ex, 200, "image/png", png.toByteArray());
    }

    private static void page(HttpExchange ex, String title, String body) throws IOException {
        send(ex, 200, "text/html; charset=utf-8", ("<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>"
                + title + "</h3><p>" + body + "</body></html>").getBytes(UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static String text(long seconds) {
        return TIME.format(Instant.ofEpochSecond(seconds));
    }

    /** A refusal: its code and message go into the reply, with data when the caller reads one. */
    private static final class Fail extends RuntimeException {
        final int code;
        final JsonElement data;

        Fail(int code, String message) {
            this(code, message, JsonNull.INSTANCE);
        }

        Fail(int code, String message, JsonElement data) {
            super(message, null, false, false);
            this.code = code;
            this.data = data;
        }
    }
}
