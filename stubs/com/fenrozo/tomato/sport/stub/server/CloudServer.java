/*
 * Stand-in for the app's cloud server (the maker's HTTP API behind Api.APP_DOMAIN, which cannot be
 * had). A small in-process HTTP server on 127.0.0.1 (JDK com.sun.net.httpserver, port chosen by the
 * OS) that answers every call of mvp/model/api/service/CommonService from its own in-memory state,
 * in the app's envelope {data, success, error:{code, message}}.
 */
package com.fenrozo.tomato.sport.stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * Runs a local HTTP JSON server on the loopback address that keeps accounts, sessions, health
 * records, sign-ins, likes, feedback and served files in memory, answering each request in an
 * envelope of data and success, or success false with an error code and message. start() binds a
 * port chosen by the OS and must come before putFile or qrcode, which build URLs from baseUrl.
 * serve first looks for a stored file at the request path and otherwise picks a handler by the
 * method and path (no match gives status 404). It builds a Call from the query string, a form or
 * JSON body and the Authorization header, then runs the handler while holding the server's lock,
 * the same lock the public setters and readers take. Handlers tie a request to an account through
 * the userid parameter, a bearer token from login, or both, and smsCode, mail and feedback return
 * what earlier requests stored.
 */
public class CloudServer {

    /** Error codes of the envelope; 2 tells the app its session or account is gone. */
    public static final int BAD_REQUEST = 1;
    public static final int NOT_LOGGED_IN = 2;
    public static final int REFUSED = 3;
    public static final int EXISTS = 4;

    private static final DateTimeFormatter DAY_IN = DateTimeFormatter.ofPattern("y-M-d");
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final int SIGN_TOMATOES = 10;
    /** Medals: id, name, the best day's steps that earns it. */
    private static final Object[][] MEDALS = {
            {"steps_5000", "5000 steps in a day", 5000},
            {"steps_10000", "10000 steps in a day", 10000},
            {"steps_20000", "20000 steps in a day", 20000}};

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<Integer, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, String> mails = new HashMap<>();
    private final Map<String, JsonObject> upgrades = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final List<JsonObject> feedback = new ArrayList<>();
    private int nextId = 1;
    private HttpServer http;
    private String baseUrl;

    private interface Route {
        Object handle(Call call) throws ApiError;
    }

    private static class ApiError extends Exception {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static class Account {
        int id;
        String email;
        String password;
        String socialKey;
        final JsonObject profile = new JsonObject();
        final TreeMap<String, JsonObject> steps = new TreeMap<>();
        final TreeMap<String, JsonObject> sleeps = new TreeMap<>();
        final TreeMap<String, Integer> heartRates = new TreeMap<>();
        final TreeMap<String, int[]> bloodPressures = new TreeMap<>();
        final TreeSet<String> signs = new TreeSet<>();
        /** day -> ids of the users who liked this user's steps of that day */
        final Map<String, Set<Integer>> likes = new HashMap<>();
    }

    /** One request: its query/form parameters, its JSON body and its Authorization header. */
    private class Call {
        final Map<String, String> params = new HashMap<>();
        JsonObject body = new JsonObject();
        String auth;

        String str(String name) {
            if (params.containsKey(name)) {
                return params.get(name);
            }
            JsonElement e = body.get(name);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        String required(String name) throws ApiError {
            String value = str(name);
            if (value == null || value.trim().isEmpty()) {
                throw new ApiError(BAD_REQUEST, name + " is required");
            }
            return value.trim();
        }

        int integer(String name) throws ApiError {
            try {
                return Integer.parseInt(required(name));
            } catch (NumberFormatException e) {
                throw new ApiError(BAD_REQUEST, name + " must be a number");
            }
        }

        double number(String name) throws ApiError {
            try {
                return Double.parseDouble(required(name));
            } catch (NumberFormatException e) {
                throw new ApiError(BAD_REQUEST, name + " must be a number");
            }
        }

        /** The account named by the userid parameter; a bearer token, when sent, must be its own. */
        Account user() throws ApiError {
            Account account = accounts.get(integer("userid"));
            if (account == null) {
                throw new ApiError(NOT_LOGGED_IN, "unknown user");
            }
            if (auth != null && bearer() != account) {
                throw new ApiError(NOT_LOGGED_IN, "the token is not this user's");
            }
            return account;
        }

        /** The account of the "Bearer token" header. */
        Account bearer() throws ApiError {
            Integer id = auth != null && auth.startsWith("Bearer ") ? tokens.get(auth.substring(7)) : null;
            if (id == null) {
                throw new ApiError(NOT_LOGGED_IN, "not logged in");
            }
            return accounts.get(id);
        }
    }

    public CloudServer() {
        route("POST /api/user/register", this::register);
        route("POST /api/user/activate", this::activate);
        route("POST /api/user/login", this::login);
        route("POST /api/user/social-login", this::socialLogin);
        route("POST /api/user/reset-password", this::resetPassword);
        route("POST /api/user/logout", this::logout);
        route("GET /api/user/info", c -> profile(c.user()));
        route("POST /api/user/info", this::updateProfile);
        route("POST /api/user/password", this::changePassword);
        route("POST /api/user/mobile", this::changeMobile);
        route("POST /api/user/find-password", this::findPassword);
        route("POST /api/user/register-mobile", this::registerMobile);
        route("POST /api/sms/code", this::sendSmsCode);
        route("GET /api/medal/all", this::allMedals);
        route("GET /api/medal/user", this::userMedals);
        route("POST /api/steps/upload", this::uploadSteps);
        route("POST /api/steps/history", this::stepsHistory);
        route("POST /api/steps/average", this::averageSteps);
        route("GET /api/steps/rank/list", this::rankList);
        route("GET /api/steps/rank", this::rank);
        route("POST /api/steps/rank/ranked", this::setRanked);
        route("POST /api/steps/rank/like", this::like);
        route("POST /api/sleep/upload", this::uploadSleep);
        route("POST /api/sleep/history", this::sleepHistory);
        route("POST /api/heart-rate/upload", this::uploadHeartRate);
        route("POST /api/heart-rate/history", this::heartRateHistory);
        route("POST /api/blood-pressure/upload", this::uploadBloodPressure);
        route("POST /api/blood-pressure/history", this::bloodPressureHistory);
        route("GET /api/qiniu/token", c -> object("token", randomHex(16)));
        route("POST /api/feedback", this::feedback);
        route("POST /api/sign", this::sign);
        route("GET /api/sign/records", this::signRecords);
        route("GET /api/sign/info", c -> object("continued", streak(c.user(), today())));
        route("GET /api/device/qrcode", this::qrcode);
        route("GET /api/weather", this::weather);
        route("GET /api/upgrade", this::upgrade);
    }

    private void route(String key, Route route) {
        routes.put(key, route);
    }

    /** Starts listening on 127.0.0.1 and returns the base URL (with a trailing slash). */
    public synchronized String start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::serve);
        http.start();
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        return baseUrl;
    }

    public synchronized String getBaseUrl() {
        return baseUrl;
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
    }

    /** The newest version of "app" or "firmware" that the upgrade call reports. */
    public synchronized void setUpgrade(String type, int versionCode, String content, String downloadUrl) {
        JsonObject info = object("version_code", versionCode);
        info.addProperty("content", content);
        info.addProperty("app_down_url", downloadUrl);
        upgrades.put(type, info);
    }

    /** Serves bytes at /files/name (an app or firmware download); returns the full URL. */
    public synchronized String putFile(String name, byte[] content) {
        files.put("/files/" + name, content.clone());
        return baseUrl + "files/" + name;
    }

    /** The last verification code sent to a mobile number, as the user would read it. */
    public synchronized String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /** The feedback received so far (each as its JSON body), as the maker would read it. */
    public synchronized List<JsonObject> feedback() {
        List<JsonObject> copy = new ArrayList<>();
        for (JsonObject entry : feedback) {
            copy.add(entry.deepCopy());
        }
        return copy;
    }

    /** The last mail sent to an address (a reset password), as the user would read it. */
    public synchronized String mail(String email) {
        return mails.get(email);
    }

    private void serve(HttpExchange exchange) throws IOException {
        byte[] file;
        synchronized (this) {
            file = files.get(exchange.getRequestURI().getPath());
        }
        if (file != null) {
            exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
            exchange.sendResponseHeaders(200, file.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(file);
            }
            return;
        }
        JsonObject envelope = new JsonObject();
        int status = 200;
        try {
            String path = exchange.getRequestURI().getPath();
            Route route = routes.get(exchange.getRequestMethod() + " " + path);
            if (route == null) {
                status = 404;
                throw new ApiError(BAD_REQUEST, "no such call: " + path);
            }
            Call call = new Call();
            call.auth = exchange.getRequestHeaders().getFirst("Authorization");
            parseParams(exchange.getRequestURI().getRawQuery(), call.params);
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.contains("x-www-form-urlencoded")) {
                parseParams(body, call.params);
            } else if (!body.trim().isEmpty()) {
                call.body = JsonParser.parseString(body).getAsJsonObject();
            }
            Object data;
            synchronized (this) {
                data = route.handle(call);
            }
            envelope.add("data", gson.toJsonTree(data));
            envelope.addProperty("success", true);
        } catch (ApiError e) {
            fail(envelope, e.code, e.getMessage());
        } catch (RuntimeException e) {
            fail(envelope, BAD_REQUEST, "bad request: " + e.getMessage());
        }
        byte[] out = gson.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static void fail(JsonObject envelope, int code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        envelope.addProperty("success", false);
        envelope.add("error", error);
    }

    private static void parseParams(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    // ---- accounts ----

    private Account newAccount(String nickname) {
        Account account = new Account();
        account.id = nextId++;
        String now = LocalDateTime.now().format(STAMP);
        JsonObject p = account.profile;
        p.addProperty("nickname", nickname);
        p.addProperty("sign", "");
        p.addProperty("sex", 0);
        p.addProperty("birthday", "1990-01-01");
        p.addProperty("height", 170);
        p.addProperty("weight", 60);
        p.addProperty("target_steps", 10000);
        p.addProperty("target_sleep", 8); // hours
        p.addProperty("sit_remind", 0);
        p.addProperty("distance_unit", 1); // 1 metric, 2 imperial
        p.addProperty("weight_unit", 1);
        p.addProperty("height_unit", 1);
        p.addProperty("avatar", "");
        p.addProperty("mobile", "");
        p.addProperty("social_source", 0);
        p.addProperty("ranked", 0);
        p.addProperty("created_at", now);
        p.addProperty("updated_at", now);
        accounts.put(account.id, account);
        return account;
    }

    private Account byEmail(String email) {
        for (Account account : accounts.values()) {
            if (email.equalsIgnoreCase(account.email)) {
                return account;
            }
        }
        return null;
    }

    private Account byMobile(String mobile) {
        for (Account account : accounts.values()) {
            if (mobile.equals(account.profile.get("mobile").getAsString())) {
                return account;
            }
        }
        return null;
    }

    private Object register(Call c) throws ApiError {
        String email = c.required("email");
        String password = c.required("password");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new ApiError(BAD_REQUEST, "not an email address");
        }
        if (byEmail(email) != null) {
            throw new ApiError(EXISTS, "this email is already registered");
        }
        Account account = newAccount(email.substring(0, email.indexOf('@')));
        account.email = email;
        account.password = password;
        account.profile.addProperty("email", email);
        JsonObject data = object("id", account.id);
        data.addProperty("email", email);
        return data;
    }

    private Object activate(Call c) throws ApiError {
        String email = c.required("email");
        if (byEmail(email) == null) {
            throw new ApiError(REFUSED, "no account with this email");
        }
        mails.put(email, "Your account is active.");
        return object("email", email);
    }

    private Object login(Call c) throws ApiError {
        Account account = byEmail(c.required("email"));
        if (account == null) {
            throw new ApiError(REFUSED, "no account with this email");
        }
        if (!account.password.equals(c.required("password"))) {
            throw new ApiError(REFUSED, "wrong password");
        }
        return session(account);
    }

    private Object socialLogin(Call c) throws ApiError {
        String key = c.required("socialSource") + ":" + c.required("uid");
        Account account = null;
        for (Account a : accounts.values()) {
            if (key.equals(a.socialKey)) {
                account = a;
            }
        }
        if (account == null) {
            String nickName = c.str("nickName");
            account = newAccount(nickName == null ? "user" : nickName);
            account.socialKey = key;
            account.profile.addProperty("sex", c.integer("sex"));
            account.profile.addProperty("avatar", c.str("avatar") == null ? "" : c.str("avatar"));
            account.profile.addProperty("social_source", Integer.parseInt(c.required("socialSource")));
        }
        return session(account);
    }

    /** LoginResponse: the user and a new session token. */
    private JsonObject session(Account account) {
        String token = randomHex(16);
        tokens.put(token, account.id);
        JsonObject user = object("id", account.id);
        user.addProperty("email", account.email);
        user.addProperty("nickname", account.profile.get("nickname").getAsString());
        user.addProperty("avatar", account.profile.get("avatar").getAsString());
        JsonObject session = object("token", token);
        session.addProperty("ttl", 30 * 24 * 3600);
        JsonObject data = new JsonObject();
        data.add("user", user);
        data.add("session", session);
        return data;
    }

    private Object resetPassword(Call c) throws ApiError {
        String email = c.required("email");
        Account account = byEmail(email);
        if (account == null) {
            throw new ApiError(REFUSED, "no account with this email");
        }
        account.password = randomHex(4);
        tokens.values().removeIf(id -> id == account.id);
        mails.put(email, account.password);
        return "a new password was sent to " + email;
    }

    private Object logout(Call c) {
        if (c.auth != null && c.auth.startsWith("Bearer ")) {
            tokens.remove(c.auth.substring(7));
        }
        return "logged out";
    }

    /** QueryDataReponse: the stored profile plus the totals derived from the user's records. */
    private JsonObject profile(Account account) {
        JsonObject p = account.profile.deepCopy();
        p.addProperty("id", account.id);
        int best = 0;
        int total = 0;
        for (JsonObject day : account.steps.values()) {
            int num = day.get("num").getAsInt();
            best = Math.max(best, num);
            total += num;
        }
        int likes = 0;
        for (Set<Integer> likers : account.likes.values()) {
            likes += likers.size();
        }
        p.addProperty("best_steps", best);
        p.addProperty("total_setps", total);
        p.addProperty("step_days", account.steps.size());
        p.addProperty("like_num", likes);
        p.addProperty("tomato_num", account.signs.size() * SIGN_TOMATOES);
        return p;
    }

    private Object updateProfile(Call c) throws ApiError {
        Account account = c.user();
        String[][] keys = {{"nickName", "nickname"}, {"sign", "sign"}, {"sex", "sex"}, {"birthday", "birthday"},
                {"height", "height"}, {"weight", "weight"}, {"targetSteps", "target_steps"},
                {"targetSleep", "target_sleep"}, {"weightUnit", "weight_unit"}, {"distanceUnit", "distance_unit"},
                {"height_unit", "height_unit"}, {"avatar", "avatar"}, {"mobile", "mobile"}, {"sitRemind", "sit_remind"}};
        for (String[] key : keys) {
            JsonElement value = c.body.get(key[0]);
            if (value != null && !value.isJsonNull()) {
                account.profile.add(key[1], value);
            }
        }
        String now = LocalDateTime.now().format(STAMP);
        account.profile.addProperty("updated_at", now);
        JsonObject data = object("id", account.id);
        data.addProperty("updated_at", now);
        return data;
    }

    private Object changePassword(Call c) throws ApiError {
        Account account = c.user();
        if (!account.password.equals(c.required("oldPassword"))) {
            throw new ApiError(REFUSED, "wrong password");
        }
        account.password = c.required("password");
        return "password changed";
    }

    private Object sendSmsCode(Call c) throws ApiError {
        String mobile = c.required("mobile");
        if (!mobile.matches("\\+?\\d{6,15}")) {
            throw new ApiError(BAD_REQUEST, "not a mobile number");
        }
        smsCodes.put(mobile, String.format("%06d", random.nextInt(1000000)));
        return object("mobile", mobile);
    }

    /** Checks and uses up the code last sent to the mobile number. */
    private void checkSmsCode(String mobile, String code) throws ApiError {
        if (code == null || !code.equals(smsCodes.get(mobile))) {
            throw new ApiError(REFUSED, "wrong verification code");
        }
        smsCodes.remove(mobile);
    }

    private Object changeMobile(Call c) throws ApiError {
        Account account = c.user();
        String mobile = c.required("mobile");
        checkSmsCode(mobile, c.str("code"));
        account.profile.addProperty("mobile", mobile);
        return object("mobile", mobile);
    }

    private Object findPassword(Call c) throws ApiError {
        String mobile = c.required("mobile");
        checkSmsCode(mobile, c.str("code"));
        Account account = byMobile(mobile);
        if (account == null) {
            throw new ApiError(REFUSED, "no account with this mobile number");
        }
        account.password = c.required("password");
        return object("id", account.id);
    }

    private Object registerMobile(Call c) throws ApiError {
        String mobile = c.required("mobile");
        String password = c.required("password");
        if (byMobile(mobile) != null) {
            throw new ApiError(EXISTS, "this mobile number is already registered");
        }
        checkSmsCode(mobile, c.str("code"));
        Account account = newAccount(mobile);
        account.password = password;
        account.profile.addProperty("mobile", mobile);
        return object("id", account.id);
    }

    private Object allMedals(Call c) {
        JsonArray list = new JsonArray();
        for (Object[] medal : MEDALS) {
            JsonObject m = object("id", (String) medal[0]);
            m.addProperty("name", (String) medal[1]);
            m.addProperty("steps", (Integer) medal[2]);
            list.add(m);
        }
        return list;
    }

    private Object userMedals(Call c) throws ApiError {
        int best = profile(c.user()).get("best_steps").getAsInt();
        List<String> earned = new ArrayList<>();
        for (Object[] medal : MEDALS) {
            if (best >= (Integer) medal[2]) {
                earned.add((String) medal[0]);
            }
        }
        return earned;
    }

    // ---- records ----

    /** A day as yyyy-MM-dd, from yyyy-M-d or the date part of "yyyy-MM-dd HH:mm:ss". */
    private static String day(String text) throws ApiError {
        try {
            return LocalDate.parse(text.trim().split(" ")[0], DAY_IN).toString();
        } catch (RuntimeException e) {
            throw new ApiError(BAD_REQUEST, "not a date: " + text);
        }
    }

    private static String today() {
        return LocalDate.now().toString();
    }

    /** The uploads' data/detail fields carry JSON as a string: a list, or one object. */
    private static JsonArray jsonList(String text) {
        if (text == null || text.trim().isEmpty()) {
            return new JsonArray();
        }
        JsonElement e = JsonParser.parseString(text);
        if (e.isJsonArray()) {
            return e.getAsJsonArray();
        }
        JsonArray list = new JsonArray();
        list.add(e);
        return list;
    }

    private static <V> Map<String, V> range(TreeMap<String, V> map, Call c, boolean stamped) throws ApiError {
        String start = day(c.required("start"));
        String end = day(c.required("end"));
        return stamped ? map.subMap(start, true, end + "~", false) : map.subMap(start, true, end, true);
    }

    private Object uploadSteps(Call c) throws ApiError {
        Account account = c.user();
        String date = day(c.required("time"));
        JsonObject day = object("num", c.integer("num"));
        day.addProperty("minutes", c.str("minutes") == null ? 0 : (int) Double.parseDouble(c.str("minutes")));
        day.add("detail", jsonList(c.str("detail")));
        day.addProperty("upload_at", LocalDateTime.now().format(STAMP));
        account.steps.put(date, day);
        return "steps saved";
    }

    private Object stepsHistory(Call c) throws ApiError {
        Account account = c.user();
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonObject> e : range(account.steps, c, false).entrySet()) {
            JsonObject row = e.getValue().deepCopy();
            row.addProperty("user_id", account.id);
            row.addProperty("step_date", e.getKey());
            row.addProperty("day", LocalDate.parse(e.getKey()).getDayOfMonth());
            row.addProperty("week_day", LocalDate.parse(e.getKey()).getDayOfWeek().getValue());
            row.addProperty("rank", rankOf(account, e.getKey()));
            row.addProperty("like_count", account.likes.getOrDefault(e.getKey(), new HashSet<>()).size());
            list.add(row);
        }
        return list;
    }

    private Object averageSteps(Call c) throws ApiError {
        Account account = c.user();
        int days = c.integer("days");
        String end = today();
        String start = LocalDate.now().minusDays(Math.max(days, 1) - 1).toString();
        int total = 0;
        int counted = 0;
        for (JsonObject day : account.steps.subMap(start, true, end, true).values()) {
            total += day.get("num").getAsInt();
            counted++;
        }
        return object("avg_steps", counted == 0 ? 0 : total / counted);
    }

    private Object uploadSleep(Call c) throws ApiError {
        Account account = c.user();
        JsonObject night = new JsonObject();
        for (String key : new String[]{"total_sleep", "light_sleep", "deep_sleep"}) {
            night.addProperty(key, c.str(key) == null ? 0 : c.integer(key));
        }
        night.addProperty("sleep_time", c.str("sleep_time"));
        night.addProperty("wakeup_time", c.str("wakeup_time"));
        night.add("detail", jsonList(c.str("data")));
        account.sleeps.put(day(c.required("sleep_date")), night);
        return "sleep saved";
    }

    private Object sleepHistory(Call c) throws ApiError {
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonObject> e : range(c.user().sleeps, c, false).entrySet()) {
            JsonObject row = e.getValue().deepCopy();
            row.addProperty("sleep_date", e.getKey());
            list.add(row);
        }
        return list;
    }

    private Object uploadHeartRate(Call c) throws ApiError {
        Account account = c.user();
        for (JsonElement e : jsonList(c.required("data"))) {
            JsonObject reading = e.getAsJsonObject();
            String time = reading.get("time").getAsString();
            day(time);
            account.heartRates.put(time, reading.get("num").getAsInt());
        }
        return "heart rate saved";
    }

    private Object heartRateHistory(Call c) throws ApiError {
        JsonArray list = new JsonArray();
        for (Map.Entry<String, Integer> e : range(c.user().heartRates, c, true).entrySet()) {
            JsonObject row = object("time", e.getKey());
            row.addProperty("num", e.getValue());
            list.add(row);
        }
        return list;
    }

    private Object uploadBloodPressure(Call c) throws ApiError {
        Account account = c.user();
        for (JsonElement e : jsonList(c.required("data"))) {
            JsonObject reading = e.getAsJsonObject();
            String time = reading.get("time").getAsString();
            day(time);
            account.bloodPressures.put(time, new int[]{reading.get("high_num").getAsInt(), reading.get("low_num").getAsInt()});
        }
        return "blood pressure saved";
    }

    private Object bloodPressureHistory(Call c) throws ApiError {
        JsonArray list = new JsonArray();
        for (Map.Entry<String, int[]> e : range(c.user().bloodPressures, c, true).entrySet()) {
            JsonObject row = object("time", e.getKey());
            row.addProperty("high_num", e.getValue()[0]);
            row.addProperty("low_num", e.getValue()[1]);
            list.add(row);
        }
        return list;
    }

    // ---- ranking (bearer calls) ----

    private static int stepsOn(Account account, String date) {
        JsonObject day = account.steps.get(date);
        return day == null ? 0 : day.get("num").getAsInt();
    }

    private static boolean ranked(Account account) {
        return account.profile.get("ranked").getAsInt() == 1;
    }

    /** 1 + the number of ranked users with more steps that day. */
    private int rankOf(Account account, String date) {
        int rank = 1;
        for (Account other : accounts.values()) {
            if (other != account && ranked(other) && stepsOn(other, date) > stepsOn(account, date)) {
                rank++;
            }
        }
        return rank;
    }

    private Object rankList(Call c) throws ApiError {
        Account me = c.bearer();
        String date = day(c.required("date"));
        List<Account> rows = new ArrayList<>();
        for (Account a : accounts.values()) {
            if (ranked(a) && stepsOn(a, date) > 0) {
                rows.add(a);
            }
        }
        rows.sort((a, b) -> stepsOn(b, date) - stepsOn(a, date));
        JsonArray list = new JsonArray();
        for (Account a : rows) {
            Set<Integer> likers = a.likes.getOrDefault(date, new HashSet<>());
            JsonObject row = object("user_id", a.id);
            row.addProperty("nickname", a.profile.get("nickname").getAsString());
            row.addProperty("sign", a.profile.get("sign").getAsString());
            row.addProperty("avatar", a.profile.get("avatar").getAsString());
            row.addProperty("num", stepsOn(a, date));
            row.addProperty("like_count", likers.size());
            row.addProperty("has_liked", likers.contains(me.id) ? 1 : 0);
            list.add(row);
        }
        return list;
    }

    private Object rank(Call c) throws ApiError {
        c.bearer();
        return object("rank", rankOf(c.user(), day(c.required("date"))));
    }

    private Object setRanked(Call c) throws ApiError {
        c.bearer();
        Account account = c.user();
        String isRanked = c.required("is_ranked");
        if (!isRanked.equals("0") && !isRanked.equals("1")) {
            throw new ApiError(BAD_REQUEST, "is_ranked must be 0 or 1");
        }
        account.profile.addProperty("ranked", Integer.parseInt(isRanked));
        return isRanked.equals("1") ? "joined the ranking" : "left the ranking";
    }

    private Object like(Call c) throws ApiError {
        Account liker = c.bearer();
        if (liker.id != c.integer("like_userid")) {
            throw new ApiError(NOT_LOGGED_IN, "the token is not this user's");
        }
        Account liked = accounts.get(c.integer("userid"));
        if (liked == null) {
            throw new ApiError(REFUSED, "unknown user");
        }
        Set<Integer> likers = liked.likes.computeIfAbsent(day(c.required("date")), d -> new HashSet<>());
        boolean changed = c.integer("is_like") == 1 ? likers.add(liker.id) : likers.remove(liker.id);
        if (!changed) {
            throw new ApiError(REFUSED, c.integer("is_like") == 1 ? "already liked" : "not liked");
        }
        return "like_count " + likers.size();
    }

    // ---- the rest ----

    private Object feedback(Call c) throws ApiError {
        c.user();
        JsonObject entry = c.body.deepCopy();
        entry.addProperty("content", c.required("content"));
        feedback.add(entry);
        return object("id", feedback.size());
    }

    private Object sign(Call c) throws ApiError {
        Account account = c.user();
        String date = day(c.required("time"));
        if (!account.signs.add(date)) {
            throw new ApiError(REFUSED, "already signed in on " + date);
        }
        JsonObject data = object("continued", streak(account, date));
        data.addProperty("tomato_num", SIGN_TOMATOES);
        return data;
    }

    /** Days signed in a row up to the given day (or up to the day before, if it is not signed yet). */
    private static int streak(Account account, String date) {
        LocalDate day = LocalDate.parse(date);
        if (!account.signs.contains(date)) {
            day = day.minusDays(1);
        }
        int count = 0;
        while (account.signs.contains(day.toString())) {
            count++;
            day = day.minusDays(1);
        }
        return count;
    }

    private Object signRecords(Call c) throws ApiError {
        JsonArray list = new JsonArray();
        for (String date : c.user().signs.subSet(day(c.required("start")), true, day(c.required("end")), true)) {
            list.add(object("checked_at", date));
        }
        return list;
    }

    /** A ticket and a device id for a band, both derived from its MAC (12 hex digits). */
    private Object qrcode(Call c) throws ApiError {
        String mac = c.required("mac").replace(":", "").toLowerCase();
        if (!mac.matches("[0-9a-f]{12}")) {
            throw new ApiError(BAD_REQUEST, "not a MAC address");
        }
        String hash = sha1(mac);
        JsonObject data = object("qrticket", baseUrl + "qr/" + hash);
        data.addProperty("deviceid", "band_" + hash.substring(0, 16));
        return data;
    }

    /**
     * Weather worked out from the place and the date: warmer near the equator and in the local
     * summer, the condition varying with the place and the day.
     */
    private Object weather(Call c) throws ApiError {
        double lon = c.number("lon");
        double lat = c.number("lat");
        if (Math.abs(lat) > 90 || Math.abs(lon) > 180) {
            throw new ApiError(BAD_REQUEST, "no such place");
        }
        LocalDate date = LocalDate.now();
        double season = Math.cos(2 * Math.PI * (date.getDayOfYear() - 196) / 365.0) * Math.signum(lat);
        int tmp = (int) Math.round(28 - 0.45 * Math.abs(lat) + 10 * season * Math.abs(lat) / 90);
        int[] conditions = {100, 101, 104, 305, 306};
        int cond = conditions[Math.floorMod((int) Math.floor(lon * 7 + lat * 3) + date.getDayOfYear(), conditions.length)];
        if (tmp <= 0 && cond >= 300) {
            cond = 400;
        }
        JsonObject data = object("tmp", String.valueOf(tmp));
        data.addProperty("cond_code", String.valueOf(cond));
        return data;
    }

    private Object upgrade(Call c) throws ApiError {
        String type = c.required("type");
        JsonObject info = upgrades.get(type);
        if (info == null) {
            info = object("version_code", 0);
            info.addProperty("content", "");
            info.addProperty("app_down_url", "");
        }
        return info;
    }

    // ---- helpers ----

    private static JsonObject object(String key, Object value) {
        JsonObject o = new JsonObject();
        if (value instanceof Number) {
            o.addProperty(key, (Number) value);
        } else {
            o.addProperty(key, (String) value);
        }
        return o;
    }

    private String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return hex(b);
    }

    private static String sha1(String text) {
        try {
            return hex(MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
