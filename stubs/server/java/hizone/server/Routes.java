// Stands in for the app's server: the endpoints the app's jobs call, answered from HizoneServer's state.
package hizone.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import hizone.server.HizoneServer.Account;
import hizone.server.HizoneServer.Fail;
import hizone.server.HizoneServer.Moment;
import hizone.server.HizoneServer.Order;
import hizone.server.HizoneServer.Req;
import hizone.server.HizoneServer.Upload;

import com.netease.nimlib.LocalIM;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.time.LocalDate;
import java.util.*;
import java.util.stream.Collectors;

final class Routes {
    private static final int PAGE = 20;
    private static final long BOMB_SECONDS = 86400;
    /** The filter's fields, each with its value before the user saved one. */
    private static final Map<String, String> FILTER = new LinkedHashMap<>();

    static {
        for (String k : List.of("minAge:18", "maxAge:99", "maxDistance:100", "vipOnly:0", "onlineFirst:0", "profilesFirst:0",
                "postsFirst:0", "photosFirst:0", "hideAge:0", "hideLocation:0", "hideLastSeen:0")) FILTER.put(k.split(":")[0], k.split(":")[1]);
    }

    private final HizoneServer s;

    private Routes(HizoneServer s) {
        this.s = s;
    }

    static void install(HizoneServer s) {
        new Routes(s).all();
    }

    private void on(String path, HizoneServer.Handler h) {
        s.routes.put(path, h);
    }

    static Map<String, Object> o(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) if (kv[i + 1] != null) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private JsonElement cat(String k) {
        return s.catalog.get(k);
    }

    private String text(String k) {
        return s.catalog.getAsJsonObject("texts").get(k).getAsString();
    }

    private void all() {
        session();
        users();
        moments();
        media();
        chat();
        visitors();
        pay();
        misc();
    }

    // ---- session and account ----

    private void session() {
        on("/hz/zuc/init", r -> {
            String id = s.newId(), key = UUID.randomUUID().toString().replace("-", "").substring(0, 16).toUpperCase();
            s.initKeys.put(id, key);
            JsonObject c = s.catalog, reg = c.getAsJsonObject("registerConfig").deepCopy();
            reg.addProperty("regType", s.regType);
            return o("id", id, "key", key, "pageType", s.audit ? "1" : "0", "yunxinAppKey", HizoneServer.str(c, "yunxinAppKey"),
                    "loginTypes", c.getAsJsonArray("loginTypes").asList().stream().map(e -> HizoneServer.str(e.getAsJsonObject(), "loginType")).collect(Collectors.toList()),
                    "loginTypesNew", c.get("loginTypes"), "registerConfig", reg,
                    "checkVpn", 0, "showPrivacy", 1, "showLike", 1, "positionReportPosition", 0, "checkFirst", false,
                    "reportActions", List.of(), "afPercent", "0");
        });
        on("/hz/zuc/checkSession", r -> user(r.me()));
        on("/hz/zuc/sms/code", r -> {
            String mobile = r.s("mobile");
            if (mobile.isEmpty()) throw new Fail(102, text("badMobile"), null);
            // The code is only kept here, and printed when verbose, for loginMobile to check. No
            // SMS goes to the phone, unlike the real server.
            s.smsCodes.put(mobile, String.format("%06d", new Random().nextInt(1000000)));
            if (s.verbose) System.out.println("SMS code for " + mobile + ": " + s.smsCodes.get(mobile));
            return true;
        });
        on("/hz/zuc/loginMobile", r -> {
            String mobile = r.s("mobile"), code = s.smsCodes.get(mobile);
            if (code == null || !code.equals(r.s("code"))) throw new Fail(102, text("badCode"), null);
            s.smsCodes.remove(mobile);
            Account a = login("mobile:" + r.s("areaCode") + ":" + mobile);
            a.mobile = mobile;
            return user(a);
        });
        on("/hz/zuc/loginGoogle", r -> user(login("google:" + token(r))));
        on("/hz/zuc/loginFacebook", r -> user(login("facebook:" + token(r))));
        on("/hz/zuc/closeAccount", r -> {
            Account a = r.me();
            a.closed = true;
            s.byLogin.remove(a.login);
            return true;
        });
        on("/hz/zusr/update", r -> {
            Account a = r.me();
            for (Map.Entry<String, String> e : r.p.entrySet()) {
                if (!e.getKey().equals("accountId") && !e.getKey().equals("sessionId")) a.p.put(e.getKey(), e.getValue());
            }
            // userPhoto is the whole photo list (comma-joined), the first being the avatar.
            if (!r.s("userPhoto").isEmpty()) {
                a.photos.clear();
                for (String u : r.s("userPhoto").split(",")) if (!u.trim().isEmpty()) a.photos.add(u.trim());
            }
            if (!a.s("nickName").isEmpty() && !a.s("sex").isEmpty() && !a.s("birthday").isEmpty()) a.finished = true;
            return true;
        });
        on("/hz/uc/nickname/check", r -> {
            Account me = r.me();
            String n = r.s("nickName");
            return !n.isEmpty() && s.accounts.values().stream().noneMatch(a -> a != me && !a.closed && n.equalsIgnoreCase(a.s("nickName")));
        });
        on("/hz/zcm/load/files", r -> o("images", s.accounts.values().stream().filter(a -> a.finished && !a.closed && !a.photos.isEmpty()).map(a -> a.photos.get(0)).limit(PAGE).collect(Collectors.toList()),
                "giftNotices", List.of(), "vipNotices", List.of(), "clubNotices", List.of(), "redPacketNotices", List.of()));
    }

    private static String token(Req r) {
        String t = r.s("token").isEmpty() ? r.s("userId") : r.s("token");
        if (t.isEmpty()) throw new Fail(102, "Sign-in failed", null);
        return t;
    }

    /** The account signed in under this key (made on first use), with a fresh session. */
    private Account login(String key) {
        Account a = s.byLogin.get(key);
        if (a == null) {
            a = new Account();
            a.id = s.newId();
            a.login = key;
            a.trialTimes = limit("seeMeTrialTimes");
            s.accounts.put(a.id, a);
            s.byLogin.put(key, a);
        } else {
            a.first = false;
        }
        a.sessionId = UUID.randomUUID().toString().replace("-", "");
        return a;
    }

    private int limit(String k) {
        return s.limit(k);
    }

    private Map<String, Object> user(Account a) {
        return o("accountId", a.id, "sessionId", a.sessionId, "nickName", a.s("nickName"), "sex", a.s("sex"), "avatarGif", avatar(a),
                "finished", a.finished, "checkFirst", a.first, "checkVip", String.valueOf(a.vip()), "checkClubMember", String.valueOf(a.vip()),
                "pageType", s.audit ? "1" : "0", "showNearBy", "true", "nearByFocus", "true", "showTopic", true, "likedNewNum", String.valueOf(likers(a).size()),
                "checkVisited", String.valueOf(a.vip()), "videoAuthStatus", a.s("videoAuthStatus").isEmpty() ? "NONE" : a.s("videoAuthStatus"), "tuiguang", 0,
                "notifyGotoUrl", o("likeVisitedGotoUrl", "sjapp://likes.list.html", "likedGotoUrl", "sjapp://likes.list.html", "visitedGotoUrl", "sjapp://likes.list.html"));
    }

    // ---- shared views of a user ----

    private static String avatar(Account a) {
        return a.photos.isEmpty() ? "" : a.photos.get(0);
    }

    static int age(Account a) {
        try {
            LocalDate b = LocalDate.parse(a.s("birthday").trim().substring(0, 10));
            return java.time.Period.between(b, LocalDate.now()).getYears();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static int num(String v) {
        try {
            return (int) Double.parseDouble(v.replaceAll("[^0-9.]", ""));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static String distance(Account me, Account a) {
        double mi = miles(me, a);
        return mi < 0 ? "" : String.format(Locale.US, "%.1f mi", mi);
    }

    /** Miles between the two users' last locations, -1 when one is unknown. */
    private static double miles(Account me, Account a) {
        if (me == null || me.lat == 0 && me.lon == 0 || a.lat == 0 && a.lon == 0) return -1;
        double dLat = Math.toRadians(a.lat - me.lat), dLon = Math.toRadians(a.lon - me.lon);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(me.lat)) * Math.cos(Math.toRadians(a.lat)) * Math.pow(Math.sin(dLon / 2), 2);
        return 3958.8 * 2 * Math.asin(Math.sqrt(h));
    }

    /** The bare kilometre figure of the "distance" fields (the app adds "km" itself). */
    private static String km(Account me, Account a) {
        double mi = miles(me, a);
        return mi < 0 ? "" : String.format(Locale.US, "%.1f", mi * 1.609344);
    }

    /** 3 = online in the last 10 minutes, 2 = active today, 1 = earlier. */
    private static int activeType(Account a) {
        long ago = System.currentTimeMillis() - a.active;
        return ago < 600_000 ? 3 : ago < 86_400_000 ? 2 : 1;
    }

    private static String activeTime(Account a) {
        long min = (System.currentTimeMillis() - a.active) / 60000;
        return min < 10 ? "Online" : min < 60 ? min + " min ago" : min < 1440 ? min / 60 + " h ago" : min / 1440 + " d ago";
    }

    private static List<String> labels(Account a) {
        return Arrays.stream(a.s("personalLabel").split(",")).map(String::trim).filter(t -> !t.isEmpty()).collect(Collectors.toList());
    }

    private static List<Map<String, Object>> avatars(Account a) {
        return a.photos.stream().map(u -> o("imageUrl", u, "status", "PASS")).collect(Collectors.toList());
    }

    private static String real(Account a) {
        return a.s("realPersonAuthStatus").isEmpty() ? "NONE" : a.s("realPersonAuthStatus");
    }

    private List<Account> likers(Account a) {
        return s.accounts.values().stream().filter(x -> !x.closed && x.liked.contains(a.id)).collect(Collectors.toList());
    }

    private boolean visible(Account me, Account a) {
        return a != me && a.finished && !a.closed && !me.blocked.contains(a.id) && !a.blocked.contains(me.id);
    }

    /** The users me may be shown, most recently active first, optionally of the sex me looks for. */
    private List<Account> candidates(Account me) {
        // The sign-up wizard sends "Men" or "Women"; anything else shows everyone.
        String want = Map.of("MEN", "MALE", "WOMEN", "FEMALE").getOrDefault(me.s("interest").toUpperCase(), me.s("interest").toUpperCase());
        return s.accounts.values().stream().filter(a -> visible(me, a))
                .filter(a -> !(want.equals("MALE") || want.equals("FEMALE")) || want.equalsIgnoreCase(a.s("sex")))
                .sorted(Comparator.comparingLong((Account a) -> -a.active)).collect(Collectors.toList());
    }

    /** A page of the list: after the item with id lastId, else page pageNum (1-based). */
    private static <T> List<T> page(List<T> all, java.util.function.Function<T, String> id, Req r) {
        int from = 0;
        String last = r.s("lastId");
        if (!last.isEmpty()) {
            for (int i = 0; i < all.size(); i++) if (id.apply(all.get(i)).equals(last)) from = i + 1;
        } else if (r.i("pageNum", 1) > 1) {
            from = (r.i("pageNum", 1) - 1) * PAGE;
        }
        return from >= all.size() ? List.of() : all.subList(from, Math.min(all.size(), from + PAGE));
    }

    private Map<String, Object> homeBean(Account me, Account a) {
        // A user's filter may hide their age, distance and last seen time from their card.
        return o("accountId", a.id, "nickName", a.s("nickName"), "sex", a.s("sex"), "age", "1".equals(a.config.get("hideAge")) ? "" : String.valueOf(age(a)), "city", a.s("city"),
                "distanceMile", "1".equals(a.config.get("hideLocation")) ? "" : distance(me, a), "activeTime", "1".equals(a.config.get("hideLastSeen")) ? "" : activeTime(a), "activeType", activeType(a), "introduction", a.s("personalSignature"),
                "realPersonAuth", real(a), "vipStatus", a.vip(), "checkLike", me.liked.contains(a.id), "avatarLock", 0,
                "avatars", avatars(a).stream().peek(v -> v.put("checkBurned", me.unlocked.contains("burned:" + v.get("imageUrl")))).collect(Collectors.toList()), "smallAvatars", avatars(a), "quickMessages", List.of(), "recReasons", labels(a),
                "tags", labels(a).stream().map(t -> o("tagName", t)).collect(Collectors.toList()), "medals", List.of(),
                "height", a.s("height"), "weight", a.s("weight"), "constellation", a.s("constellation"),
                "score", String.valueOf(a.active));
    }

    private Map<String, Object> cardBean(Account me, Account a) {
        List<Map<String, Object>> tags = labels(a).stream().map(t -> o("tagName", t, "checkSame", labels(me).contains(t))).collect(Collectors.toList());
        return o("accountId", a.id, "nickName", a.s("nickName"), "sex", a.s("sex"), "age", String.valueOf(age(a)), "activeTime", activeTime(a),
                "activeType", activeType(a), "avatars", avatars(a), "introduction", a.s("personalSignature"), "distanceMile", distance(me, a),
                "height", a.s("height"), "weight", a.s("weight"), "constellation", a.s("constellation"), "tags", tags, "interests", tags,
                "basicInfo", o("height", a.s("height"), "weight", a.s("weight"), "constellation", a.s("constellation"), "otherTags", List.of()),
                "moreInfo", o("drinking", a.s("drinking"), "smoking", a.s("smoking"), "kids", a.s("kids"), "pets", a.s("pets"), "lookingfor", a.s("lookingFor")),
                "checkLike", me.liked.contains(a.id), "checkLiked", a.liked.contains(me.id), "checkGift", false, "showGiftBtn", a != me,
                "vipStatus", a.vip(), "contactInfos", contactList(me, a), "score", String.valueOf(a.active));
    }

    private List<Map<String, Object>> contactList(Account me, Account a) {
        boolean open = me == a || me.vip() || me.unlocked.contains("contact:" + a.id);
        // One's own list offers every kind the contact screen edits, filled or not.
        Map<String, String> c = new LinkedHashMap<>();
        if (me == a) for (String t : List.of("PHONE", "INSTAGRAM", "SNAPCHAT")) c.put(t, "");
        c.putAll(a.contacts);
        return c.entrySet().stream().map(e -> o("contactType", e.getKey(), "number", open ? e.getValue() : "")).collect(Collectors.toList());
    }

    private List<Map<String, Object>> giftList(Account a) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (JsonElement e : s.catalog.getAsJsonArray("gifts")) {
            JsonObject g = e.getAsJsonObject();
            String id = HizoneServer.str(g, "id");
            l.add(o("id", id, "name", HizoneServer.str(g, "name"), "normalUrl", HizoneServer.str(g, "normalUrl"), "blackUrl", HizoneServer.str(g, "blackUrl"),
                    "receivedCount", String.valueOf(a.giftsReceived.getOrDefault(id, 0))));
        }
        return l;
    }

    private Map<String, Object> otherUser(Account me, Account a) {
        return o("accountId", a.id, "nickName", a.s("nickName"), "sex", a.s("sex"), "age", age(a), "avatarGif", avatar(a), "avatars", avatars(a),
                "checkLike", me.liked.contains(a.id), "likeType", a.liked.contains(me.id) ? 1 : 0, "likeNum", likers(a).size(),
                "distance", km(me, a), "distanceMile", distance(me, a), "height", a.s("height"), "weight", num(a.s("weight")),
                "incomeName", a.s("income"), "cityName", a.s("city"), "homeCityName", a.s("homeCity"), "profession", a.s("profession"),
                "education", a.s("education"), "constellation", a.s("constellation"), "personalSignature", a.s("personalSignature"),
                "realPersonStatus", real(a), "vipStatusNew", a.vip() ? 1 : 0, "integrity", integrity(a), "activeTime", activeTime(a),
                "personalLabels", labels(a), "tags", labels(a).stream().map(t -> o("tagName", t)).collect(Collectors.toList()),
                "gifts", giftList(a).stream().filter(g -> !"0".equals(g.get("receivedCount"))).collect(Collectors.toList()),
                "userTopics", s.moments.stream().filter(m -> !m.deleted && m.accountId.equals(a.id) && !m.images.isEmpty()).map(m -> o("imageUrl", m.images.get(0))).collect(Collectors.toList()),
                "showVmsgBtn", a.contacts.containsKey("wechat") && a != me, "vmsgLeftNum", me.vip() ? 1 : 0, "avatarLock", 0, "personLock", 0);
    }

    /** Percent of the profile filled in. */
    private static int integrity(Account a) {
        String[] keys = {"nickName", "sex", "birthday", "height", "weight", "income", "profession", "personalSignature", "personalLabel", "city"};
        int n = a.photos.isEmpty() ? 0 : 1;
        for (String k : keys) if (!a.s(k).isEmpty()) n++;
        return n * 100 / (keys.length + 1);
    }

    private void visit(Account me, Account a) {
        if (me == a) return;
        a.visitors.removeIf(v -> v[0].equals(me.id));
        a.visitors.add(0, new String[]{me.id, String.valueOf(System.currentTimeMillis())});
    }

    // ---- users ----

    private void users() {
        on("/hz/zmz/rec", r -> {
            Account me = r.me();
            loc(me, r);
            // A card shows its user's photos, so users without one are not recommended.
            List<Account> l = candidates(me).stream().filter(a -> !me.liked.contains(a.id) && !a.photos.isEmpty() && passes(me, a)).collect(Collectors.toList());
            // The saved filter's "first" switches put those users ahead; each sort keeps the order of the
            // ones before it, so the last (profilesFirst) weighs most.
            for (String k : List.of("photosFirst", "postsFirst", "onlineFirst", "profilesFirst")) {
                if ("1".equals(me.config.get(k))) l.sort(Comparator.comparing((Account a) -> !first(k, a)));
            }
            return o("homeDtoList", page(l, a -> a.id, r).stream().map(a -> homeBean(me, a)).collect(Collectors.toList()));
        });
        on("/home/video/matchinfo", r -> o("homeDtoList", List.of()));
        on("/hz/zusr/view", r -> {
            Account me = r.me();
            for (String id : r.s("viewAccountIds").split(",")) {
                Account a = s.accounts.get(id.trim());
                if (a == null || a == me) continue;
                if (!me.vip() && me.viewsToday >= limit("freeViewsPerDay")) {
                    throw new Fail(103, text("viewQuota"), o("type", "LIKE", "from", "LIKE_TIMES", "leftNum", "0"));
                }
                me.viewsToday++;
                visit(me, a);
            }
            return o("leftNum", me.vip() ? "999" : String.valueOf(limit("freeViewsPerDay") - me.viewsToday), "type", "LIKE", "from", "LIKE_TIMES");
        });
        on("/hz/zmz/check/card/lock", r -> {
            r.me();
            r.other("cardAccountId");
            return o("unLocked", true, "userUnLocked", true);
        });
        // A plain user row carries no type (the app's "USER" and "GUIDE" rows are marketing rows).
        on("/hz/zmz/nearby", r -> {
            Account me = r.me();
            loc(me, r);
            List<Account> l = new ArrayList<>(candidates(me));
            if (me.lat != 0 || me.lon != 0) l.sort(Comparator.comparingDouble(a -> a.lat == 0 && a.lon == 0 ? Double.MAX_VALUE : Math.hypot(a.lat - me.lat, a.lon - me.lon)));
            return o("position", me.s("city"), "nearbyList", page(l, a -> a.id, r).stream().map(a -> o("accountId", a.id, "nickName", a.s("nickName"),
                    "sex", a.s("sex"), "avatarGif", avatar(a), "age", age(a), "distance", km(me, a), "desc", a.s("personalSignature"),
                    "activeTimeType", String.valueOf(activeType(a)), "realPersonAuth", real(a), "vipStatus", a.vip(), "hasVx", a.contacts.containsKey("wechat"),
                    "score", String.valueOf(a.active), "recReasons", labels(a),
                    "topics", s.moments.stream().filter(m -> !m.deleted && m.accountId.equals(a.id) && !m.images.isEmpty()).limit(3).map(m -> o("imageUrl", m.images.get(0))).collect(Collectors.toList())))
                    .collect(Collectors.toList()));
        });
        // The app reads the bottom entry without a null check; no entry is an empty one.
        on("/activity/banner/nearby", r -> o("banners", cat("banners"), "bottomEntry", o("imgUrl", "", "gotoUrl", "")));
        on("/home/active/notices", r -> s.accounts.values().stream().filter(a -> a.finished && !a.closed).sorted(Comparator.comparingLong((Account a) -> -a.created)).limit(10)
                .map(a -> o("accountId", a.id, "avatarGif", avatar(a), "content", a.s("nickName") + " " + text("joined"))).collect(Collectors.toList()));
        on("/hz/msz/marketing", r -> {
            Account me = r.me();
            List<String[]> v = me.visitors;
            long now = System.currentTimeMillis() / 1000, left = Math.max(0, num(me.config.getOrDefault("boostUntil", "0")) - now);
            // The home page (type 1) shows the visitors bar while there are visitors, else the boost and filter bar (type 7);
            // its notices are the users boosted now.
            int type = r.i("type", 0) == 1 && v.isEmpty() ? 7 : r.i("type", 0);
            return o("type", type, "allNum", String.valueOf(v.size()), "text", v.size() + " " + text("visitedYou"), "checkStrong", !me.vip(),
                    "images", v.stream().limit(3).map(x -> s.accounts.get(x[0])).map(Routes::avatar).collect(Collectors.toList()), "balanceAmount", String.valueOf(me.coins),
                    "boostFilter", o("boostStatus", left > 0 ? left : -1, "totalSeconds", limit("boostSeconds"), "boostPercentNum", String.valueOf(limit("boostPercent")),
                            "showFilter", me.config.containsKey("maxAge") ? 1 : 0, "boostGotoUrl", "sjapp://boost.status.pop.html"),
                    "superRecMsgs", s.accounts.values().stream().filter(a -> visible(me, a) && num(a.config.getOrDefault("boostUntil", "0")) > now)
                            .map(a -> o("accountId", a.id, "nickName", a.s("nickName"), "avatarGif", avatar(a), "sex", a.s("sex"), "realPersonAuth", real(a),
                                    "reason", a.s("nickName") + " " + text("boosting"), "type", 1, "buttonName", text("view"))).collect(Collectors.toList()));
        });
        on("/hz/user/clubCheck", r -> String.valueOf(r.me().vip()));
        on("/hz/tpt/report", r -> {
            loc(r.me(), r);
            return "ok";
        });
        on("/hz/zpdt/burned", r -> {
            // A burn-after-reading photo ("?f=1") counts as seen by me once its card has shown it.
            Account me = r.me();
            r.other("otherAccountId");
            me.unlocked.add("burned:" + r.s("imageUrl"));
            return true;
        });
        on("/hz/zusr/like", r -> {
            Account me = r.me(), a = r.other("likedAccountId");
            me.liked.add(a.id);
            return a.liked.contains(me.id);
        });
        on("/hz/zmz/filter/get", r -> {
            Account me = r.me();
            Map<String, Object> m = o("checkVip", me.vip(), "nickName", me.s("nickName"), "avatarGif", avatar(me), "sex", me.s("sex"));
            for (String k : FILTER.keySet()) m.put(k, filter(me, k));
            return m;
        });
        on("/hz/zmz/filter/update", r -> {
            Account me = r.me();
            for (String k : FILTER.keySet()) if (r.p.containsKey(k)) me.config.put(k, r.s(k));
            return true;
        });
        // profile pages
        on("/hz/zusr/getOther", r -> {
            Account me = r.me(), a = r.s("viewAccountId").isEmpty() ? me : r.other("viewAccountId");
            if (a != me && a.blocked.contains(me.id)) throw new Fail(102, text("unavailable"), null);
            return otherUser(me, a);
        });
        on("/hz/zmz/card", r -> {
            Account me = r.me();
            return cardBean(me, r.other("targetAccountId", "cardAccountId", "toAccountId"));
        });
        on("/hz/zusr/preview", r -> {
            Account me = r.me();
            return cardBean(me, me);
        });
        on("/hz/zusr/editDetail", r -> {
            Account a = r.me();
            String b = a.s("birthday");
            return o("accountId", a.id, "nickName", a.s("nickName"), "sex", a.s("sex"), "birthday", b, "year", b.length() >= 4 ? b.substring(0, 4) : "",
                    "month", b.length() >= 7 ? b.substring(5, 7) : "", "day", b.length() >= 10 ? b.substring(8, 10) : "", "height", a.s("height"), "weight", num(a.s("weight")),
                    "income", a.s("income"), "incomeName", a.s("income"), "profession", a.s("profession"), "homeCity", a.s("homeCity"), "homeProvince", a.s("homeProvince"),
                    "smoking", a.s("smoking"), "drinking", a.s("drinking"), "lookingFor", a.s("lookingFor"), "kids", a.s("kids"), "pets", a.s("pets"),
                    "personalSignature", a.s("personalSignature"), "personalLabel", labels(a), "integrity", integrity(a), "realPersonStatus", real(a),
                    "avatars", a.photos.stream().map(u -> o("imageUrl", u)).collect(Collectors.toList()), "isOther", false);
        });
        on("/hz/user/info", r -> {
            Account a = r.me();
            return o("accountId", a.id, "nickName", a.s("nickName"), "sex", a.s("sex"), "age", age(a), "avatarGif", avatar(a), "birthday", a.s("birthday"),
                    "height", num(a.s("height")), "weight", num(a.s("weight")), "income", a.s("income"), "incomeName", a.s("income"), "profession", a.s("profession"),
                    "city", a.s("city"), "personalSignature", a.s("personalSignature"), "personalLabel", labels(a), "userPhoto", a.photos,
                    "vipStatus", a.vip(), "leftCoin", a.coins, "integrity", integrity(a), "realPersonAuthStatus", real(a), "likeNum", likers(a).size(),
                    "allVisitedNum", a.visitors.size(), "newVisitedNum", (int) a.visitors.stream().filter(v -> !a.seenVisitors.contains(v[0])).count());
        });
        on("/hz/zusr/tags", r -> {
            r.me();
            return cat("userTags");
        });
        on("/hz/zpdt/view", r -> {
            Account me = r.me(), a = r.s("otherAccountId").isEmpty() ? me : r.other("otherAccountId");
            return o("userPhotoList", a.photos.stream().map(u -> o("imgUrl", u)).collect(Collectors.toList()));
        });
        on("/hz/zpdt/save", r -> {
            Account me = r.me();
            me.photos.clear();
            for (String u : r.s("photo").split(",")) if (!u.trim().isEmpty()) me.photos.add(u.trim());
            return true;
        });
        on("/hz/zusr/loathe", r -> {
            Account me = r.me(), a = r.other("loatheAccountId");
            me.blocked.add(a.id);
            me.liked.remove(a.id);
            return "ok";
        });
        on("/hz/zusr/unloathe", r -> {
            r.me().blocked.remove(r.s("unloatheAccountId"));
            return "ok";
        });
        on("/hz/zusr/loathes", r -> r.me().blocked.stream().map(s.accounts::get).filter(Objects::nonNull)
                .map(a -> o("accountId", a.id, "nickName", a.s("nickName"), "avatarGif", avatar(a))).collect(Collectors.toList()));
        on("/hz/zusr/impeach", r -> {
            Account me = r.me();
            r.other("impeachAccountId");
            report(me, r);
            return "true"; // ReportActivity reads the answer as a boolean
        });
        on("/hz/zcnt/get", r -> {
            Account me = r.me(), a = r.s("otherId").isEmpty() ? me : r.other("otherId");
            return o("showContact", me == a || me.vip() || me.unlocked.contains("contact:" + a.id), "contactInfos", contactList(me, a));
        });
        on("/hz/zcnt/add", r -> {
            Account me = r.me();
            if (r.s("type").isEmpty()) throw new Fail(102, text("badRequest"), null);
            if (r.s("value").isEmpty()) me.contacts.remove(r.s("type"));
            else me.contacts.put(r.s("type"), r.s("value"));
            return true;
        });
        on("/hz/gf/received", r -> {
            Account me = r.me();
            return giftList(r.s("targetAccountId").isEmpty() ? me : r.other("targetAccountId"));
        });
        on("/hz/zusr/mineBrief", r -> {
            Account a = r.me();
            return o("accountId", a.id, "nickName", a.s("nickName"), "age", String.valueOf(age(a)), "avatarGif", avatar(a), "integrity", integrity(a),
                    "personalSignature", a.s("personalSignature"), "realPersonStatus", real(a), "vipStatus", a.vip() ? 1 : 0,
                    "visitedNewNum", String.valueOf(a.visitors.stream().filter(v -> !a.seenVisitors.contains(v[0])).count()), "likedNewNum", String.valueOf(likers(a).size()),
                    "serviceEmail", HizoneServer.str(s.catalog, "serviceEmail"), "mineShortCutList", List.of(), "privileges", List.of());
        });
        on("/common/activityIniConfigs", r -> {
            JsonObject c = s.catalog.getAsJsonObject("configs");
            Map<String, String> m = new LinkedHashMap<>();
            for (String k : r.s("keys").split(",")) if (c.has(k.trim())) m.put(k.trim(), c.get(k.trim()).getAsString());
            return m;
        });
    }

    /** Whether a is within the ages and distance of me's saved filter, and is one a "members only" user lets me see. */
    private static boolean passes(Account me, Account a) {
        int age = age(a);
        double mi = miles(me, a);
        return age >= filter(me, "minAge") && age <= filter(me, "maxAge")
                && (mi < 0 || mi <= filter(me, "maxDistance")) && (me.vip() || !"1".equals(a.config.get("vipOnly")));
    }

    /** A field of me's saved filter, or its value before one was saved. */
    private static int filter(Account me, String key) {
        return num(me.config.getOrDefault(key, FILTER.get(key)));
    }

    private boolean first(String key, Account a) {
        switch (key) {
            case "photosFirst":
                return a.photos.size() > 1;
            case "postsFirst":
                return s.moments.stream().anyMatch(m -> !m.deleted && m.accountId.equals(a.id));
            case "onlineFirst":
                return activeType(a) == 3;
            default:
                return "PASS".equals(real(a));
        }
    }

    private static void loc(Account me, Req r) {
        try {
            double lat = Double.parseDouble(r.s("latitude")), lon = Double.parseDouble(r.s("longitude"));
            if (lat != 0 || lon != 0) {
                me.lat = lat;
                me.lon = lon;
            }
        } catch (NumberFormatException ignored) {
        }
    }

    private void report(Account me, Req r) {
        Map<String, String> m = new LinkedHashMap<>(r.p);
        m.remove("sessionId");
        m.put("from", me.id);
        s.reports.add(m);
    }

    // ---- moments ----

    private Map<String, Object> dynamic(Account me, Moment m) {
        Account a = s.accounts.get(m.accountId);
        return o("topicId", m.id, "accountId", a.id, "nickName", a.s("nickName"), "avatarGif", avatar(a), "age", age(a), "content", m.content,
                "imgList", m.images, "tags", m.tags, "likeNum", m.likers.size(), "userLiked", m.likers.contains(me.id), "createTimeMillis", m.time,
                "activeType", String.valueOf(activeType(a)), "realPersonAuthStatus", real(a), "vipStatus", a.vip(), "position", a.s("city"),
                "type", "0", "status", 1); // type: "0" a moment (media read from imgList), "1" a user card, else a guide card
    }

    private List<Moment> momentsFor(Account me) {
        List<Moment> l = new ArrayList<>();
        for (int i = s.moments.size() - 1; i >= 0; i--) {
            Moment m = s.moments.get(i);
            Account a = s.accounts.get(m.accountId);
            if (!m.deleted && !a.closed && !me.hiddenTopics.contains(String.valueOf(m.id)) && (a == me || visible(me, a))) l.add(m);
        }
        return l;
    }

    private Moment moment(Req r) {
        String id = r.s("topicId");
        for (Moment m : s.moments) if (!m.deleted && String.valueOf(m.id).equals(id)) return m;
        throw new Fail(102, text("momentGone"), null);
    }

    private void moments() {
        on("/hz/tocz/list", r -> {
            Account me = r.me();
            loc(me, r);
            String tag = r.s("tag");
            List<Moment> l = momentsFor(me).stream().filter(m -> tag.isEmpty() || m.tags.contains(tag)).collect(Collectors.toList());
            return o("topics", page(l, m -> String.valueOf(m.id), r).stream().map(m -> dynamic(me, m)).collect(Collectors.toList()));
        });
        on("/hz/zusr/topics", r -> {
            Account me = r.me(), a = r.s("viewAccountId").isEmpty() ? me : r.other("viewAccountId");
            String tag = r.s("medalId");
            List<Moment> l = momentsFor(me).stream().filter(m -> m.accountId.equals(a.id) && (tag.isEmpty() || m.tags.contains(tag))).collect(Collectors.toList());
            return page(l, m -> String.valueOf(m.id), r).stream().map(m -> dynamic(me, m)).collect(Collectors.toList());
        });
        on("/activity/banner/topic", r -> o("banners", cat("banners")));
        on("/hz/tocz/tags", r -> cat("topicTags"));
        on("/hz/tocz/publish", r -> {
            Account me = r.me();
            Moment m = new Moment();
            m.id = (int) s.ids.incrementAndGet();
            m.accountId = me.id;
            m.content = r.s("content");
            for (String u : r.s("images").split(",")) if (!u.trim().isEmpty()) m.images.add(u.trim());
            for (String t : r.s("tags").split(",")) if (!t.trim().isEmpty()) m.tags.add(t.trim());
            // Every feed adapter lays a moment out by its first picture or video, so one is needed.
            if (m.images.isEmpty()) throw new Fail(102, text("emptyMoment"), null);
            s.moments.add(m);
            return true;
        });
        on("/hz/tocz/like", r -> {
            Account me = r.me();
            Moment m = moment(r);
            m.likers.add(me.id);
            return true;
        });
        on("/hz/tocz/quick/reply", r -> {
            r.me();
            List<Map<String, Object>> l = new ArrayList<>();
            // type 1 is a text reply, 2 a paid gift (EditInputPop)
            for (JsonElement e : s.catalog.getAsJsonArray("quickReplies")) l.add(o("name", e.getAsString(), "type", 1));
            for (JsonElement e : s.catalog.getAsJsonArray("gifts")) {
                JsonObject g = e.getAsJsonObject();
                l.add(o("giftId", g.get("id").getAsInt(), "name", HizoneServer.str(g, "name"), "coinAmount", g.get("coinAmount").getAsInt(), "giftType", "GIFT", "type", 2));
            }
            return l;
        });
        on("/hz/tocz/impeach", r -> {
            Account me = r.me();
            moment(r);
            report(me, r);
            return "true";
        });
        on("/hz/tocz/loathe", r -> {
            r.me().hiddenTopics.add(String.valueOf(moment(r).id));
            return "ok";
        });
        on("/hz/tocz/unloathe", r -> {
            r.me().hiddenTopics.remove(r.s("topicId"));
            return "ok";
        });
        on("/hz/tocz/loathes", r -> {
            Account me = r.me();
            List<Map<String, Object>> l = new ArrayList<>();
            for (Moment m : s.moments) {
                if (m.deleted || !me.hiddenTopics.contains(String.valueOf(m.id))) continue;
                Account a = s.accounts.get(m.accountId);
                l.add(o("topicId", String.valueOf(m.id), "accountId", a.id, "nickName", a.s("nickName"), "avatarGif", avatar(a), "age", age(a),
                        "content", m.content, "imgList", m.images, "likeNum", m.likers.size(), "createTimeMillis", String.valueOf(m.time), "vipStatus", a.vip()));
            }
            return l;
        });
        on("/hz/tocz/delete", r -> {
            Account me = r.me();
            Moment m = moment(r);
            if (!m.accountId.equals(me.id)) throw new Fail(102, text("notYours"), null);
            m.deleted = true;
            return "ok";
        });
    }

    // ---- uploads and verification ----

    private void media() {
        on("/hz/zcm/file/upload", r -> {
            if (r.uploads.isEmpty()) throw new Fail(102, text("noFile"), null);
            return s.fileUrl(r.uploads.get(0));
        });
        on("/hz/zcm/file/batch/upload", r -> {
            if (r.uploads.isEmpty()) throw new Fail(102, text("noFile"), null);
            List<String> l = new ArrayList<>();
            for (Upload u : r.uploads) l.add(s.fileUrl(u));
            return l;
        });
        on("/hz/zusr/auth", r -> {
            Account me = r.me();
            String type = r.s("type");
            if (type.equals("2")) me.p.put("vmsgImage", r.s("imgUrls"));
            else {
                me.p.put("realPersonAuthStatus", "AUDIT");
                me.p.put("videoAuthStatus", "AUDIT");
            }
            me.p.put("authImages" + type, r.s("imgUrls"));
            return "ok";
        });
        // The face check's result (type 1): its photos go to review; "true" when they came.
        on("/hz/zusr/auth/result", r -> {
            Account me = r.me();
            if (r.s("imgUrls").isEmpty()) return "false";
            me.p.put("realPersonAuthStatus", "AUDIT");
            me.p.put("authImages" + r.s("type"), r.s("imgUrls"));
            return "true";
        });
        on("/hz/zusr/authPage", r -> {
            Account a = r.me();
            return o("accountId", a.id, "sex", a.s("sex"), "avatarStatus", a.photos.isEmpty() ? "NONE" : "PASS", "realStatus", real(a),
                    // What the verify button does (VideoVerifyActivity): 1 start, 2 set an avatar first, 3 the refusal.
                    "avatarUrl", avatar(a), "actionType", a.photos.isEmpty() ? 2 : "FAIL".equals(real(a)) ? 3 : 1);
        });
    }

    // ---- chat ----

    /** Once a chat between two users has been let through, both may go on writing in it. */
    private static void converse(Account me, Account a) {
        me.talkedWith.add(a.id);
        a.talkedWith.add(me.id);
    }

    private void chat() {
        on("/hz/msz/limitCheck", r -> {
            Account me = r.me(), a = r.other("toAccountId");
            if (me.blocked.contains(a.id) || a.blocked.contains(me.id)) throw new Fail(-1, text("unavailable"), null);
            if ("1".equals(a.config.get("CHAT_LOCK")) && !me.vip() && !me.talkedWith.contains(a.id)) {
                throw new Fail(227, text("chatLocked"), o("msgLockPop", o("title", text("chatLockedTitle"), "content", text("chatLocked"),
                        "buttons", List.of(o("name", text("cancel"), "gotoUrl", ""),
                                o("name", text("unlockChat"), "subName", limit("unlockChatCoins") + " " + text("coins"), "gotoUrl", "sjapp://privilege.unlock.html?other=" + a.id)))));
            }
            if (!me.vip() && !me.talkedWith.contains(a.id)) {
                long today = me.chattedToday.size();
                if (today >= limit("freeChatsPerDay")) {
                    if (me.accostTimes > 0) throw new Fail(212, text("chatQuota"), o("type", "CHAT", "from", "CHAT_TIMES"));
                    throw new Fail(214, text("chatQuota"), o("type", "CHAT", "from", "CHAT"));
                }
                me.chattedToday.add(a.id);
            }
            converse(me, a);
            return o("type", "CHAT", "from", "CHAT");
        });
        on("/msg/privilege/unlock", r -> {
            Account me = r.me(), a = r.other("other");
            if (!me.vip()) {
                if (me.coins < limit("unlockChatCoins")) throw new Fail(112, text("noCoins"), null);
                me.coins -= limit("unlockChatCoins");
                s.logCoins(me, limit("unlockChatCoins"), "OUT", text("chatUnlocked"));
            }
            converse(me, a);
            return true;
        });
        on("/hz/zodr/accostchat/pop", r -> {
            r.me();
            return o("btnName", text("buy"), "bannerTitle", text("chatQuota"), "products", products("chatProducts"));
        });
        on("/hz/msz/quickMatch", r -> {
            Account me = r.me();
            List<Account> l = candidates(me);
            Account a = l.isEmpty() ? null : l.get(new Random().nextInt(l.size()));
            return o("type", a == null ? "NONE" : "MATCHED", "backType", 1, "myAvatarGif", avatar(me), "otherAccountId", a == null ? "" : a.id,
                    "otherAvatarGif", a == null ? "" : avatar(a), "btnName", text("send"), "matchIngText", text("matching"),
                    "matchedText", a == null ? text("noMatch") : a.s("nickName"));
        });
        // needText is the send button's mode: -1 sends the picked opener, 0/1 show an input (1: required).
        on("/hz/bmz/pop", r -> {
            Account me = r.me();
            return o("canClose", true, "popConfirm", true, "minAge", 18, "maxAge", 60, "maxDistance", 100, "verified", 0, "showSendPrivatePhoto", 0,
                    "firstBtnName", text("bombNow"), "needText", "-1", "messageContents", cat("bombMessages"), "relationships", List.of());
        });
        on("/hz/zodr/accostchat/confirm", r -> {
            Account me = r.me(), a = r.other("toAccountId");
            return o("otherAvatarGif", avatar(a), "content", me.accostTimes + " " + text("chatTimesLeft"), "mainBtnName", text("send"),
                    "minorBtnName", text("cancel"), "checkBox", false, "checkBoxText", text("askNextTime"));
        });
        on("/hz/zodr/accostchat/use", r -> {
            Account me = r.me(), a = r.other("toAccountId");
            if (me.accostTimes <= 0) throw new Fail(211, text("chatQuota"), null);
            me.accostTimes--;
            converse(me, a);
            return true;
        });
        on("/hz/msz/otherInfo", r -> {
            Account me = r.me(), a = r.other("toAccountId");
            return o("type", "CHAT", "from", r.s("from"), "otherInfo", o("nickName", a.s("nickName"), "sex", a.s("sex"), "avatarGif", avatar(a),
                    "activeType", activeType(a), "checkVip", a.vip(), "realPersonAuthStatus", real(a), "topHeaderText", activeTime(a)));
        });
        // the conversation list's partners (accountIds: comma-separated)
        on("/hz/msz/list/extra", r -> {
            r.me();
            List<Map<String, Object>> l = new ArrayList<>();
            for (String id : r.s("accountIds").split(",")) {
                Account a = s.accounts.get(id);
                if (a != null) l.add(o("accountId", a.id, "nickName", a.s("nickName"), "avatarGif", avatar(a), "activeType", activeType(a),
                        "checkVip", a.vip(), "realPersonAuthStatus", real(a)));
            }
            return o("extras", l);
        });
        on("/hz/msz/page", r -> {
            Account me = r.me();
            List<Account> lk = likers(me);
            return o("like", o("num", String.valueOf(lk.size()), "imgUrl", lk.isEmpty() ? "" : avatar(lk.get(0)), "text", lk.size() + " " + text("likedYou"), "checkVisited", me.vip()),
                    "interests", candidates(me).stream().limit(10).map(a -> o("accountId", a.id, "nickName", a.s("nickName"), "avatarGif", avatar(a),
                            "realPersonAuthStatus", real(a), "checkVisited", true, "redFlag", a.liked.contains(me.id))).collect(Collectors.toList()),
                    "bombStatus", bombStatus(me), "bombGotoUrl", "sjapp://bombmsg.buy.pop.html");
        });
        on("/hz/msg/getHeadInfo", r -> {
            Account me = r.me();
            return o("allVisitedCount", me.visitors.size(), "bombStatus", bombStatus(me), "bombGotoUrl", "sjapp://bombmsg.buy.pop.html");
        });
        on("/hz/visited/recent", r -> {
            Account me = r.me();
            Account v = me.visitors.isEmpty() ? null : s.accounts.get(me.visitors.get(0)[0]);
            int fresh = (int) me.visitors.stream().filter(x -> !me.seenVisitors.contains(x[0])).count();
            return o("title", text("visitors"), "newNum", fresh, "redFlag", fresh > 0, "accountId", v == null ? "" : v.id, "imgUrl", v == null ? "" : avatar(v),
                    "content", me.visitors.size() + " " + text("visitedYou"), "actionType", me.vip() ? 1 : 3, "realPersonAuthStatus", v == null ? "" : real(v));
        });
        on("/hz/boz/info", r -> {
            Account me = r.me();
            long left = Math.max(0, (num(me.config.getOrDefault("boostUntil", "0")) * 1000L - System.currentTimeMillis()) / 1000);
            // Without membership a boost takes a bought one: the count left shows once some are bought.
            String content = text("boost") + (me.boosts > 0 ? ": <#" + me.boosts + "#> " + text("boostsLeft") : "");
            return o("leftSeconds", (int) left, "totalSeconds", limit("boostSeconds"), "boostPercentNum", String.valueOf(limit("boostPercent")), "content", content, "buttonName", text("boostNow"),
                    "buttonGotoUrl", "sjapp://boost.reasons.pop.html", "recResult", left > 0 ? "ON" : "OFF");
        });
        on("/hz/boz/pop", r -> {
            Account me = r.me();
            return o("title", text("boost"), "nickName", me.s("nickName"), "avatarGif", avatar(me), "buttonName", text("boostNow"),
                    "cancelButtonName", text("cancel"), "canClose", true, "configs", cat("boostReasons"));
        });
        on("/hz/boz/save", r -> {
            Account me = r.me();
            // Not a member and no boost bought: the reason picker (it sends reasons) reads 220, the boost popup 241, and both open the boost shop.
            if (!me.vip() && me.boosts <= 0) throw new Fail(r.s("reasons").isEmpty() ? 241 : 220, text("notMember"), null);
            if (!me.vip()) me.boosts--;
            me.config.put("boostReasons", r.s("reasons"));
            me.config.put("boostUntil", String.valueOf(System.currentTimeMillis() / 1000 + limit("boostSeconds")));
            return null;
        });
        // The boost shop: the catalogue's boost packs, times being the boosts a pack gives.
        on("/hz/zodr/pro/boostPop", r -> {
            Account me = r.me();
            List<Map<String, Object>> packs = products("boostProducts");
            for (Map<String, Object> p : packs) p.put("times", s.product((String) p.get("productId")).get("boosts").getAsInt());
            return o("title", text("buyBoosts"), "content", me.boosts + " " + text("boostsLeft"), "products", packs);
        });
        on("/hz/bmz/info", r -> {
            Account me = r.me();
            return o("type", bombOn(me) ? "ON" : "OFF", "result", bombOn(me) ? me.config.get("bombMsg") : null, "title", text("bomb"), "buttonName", text("bombNow"), "from", "MESSAGE_BOOM",
                    "avatars", candidates(me).stream().limit(3).map(Routes::avatar).collect(Collectors.toList()));
        });
        on("/hz/bmz/save", r -> {
            Account me = r.me();
            if (!me.vip()) throw new Fail(242, text("notMember"), null);
            // The opener the user picked or typed comes as msg; without one the server picks the first.
            me.config.put("bombMsg", r.s("msg").isEmpty() ? cat("bombMessages").getAsJsonArray().get(0).getAsString() : r.s("msg"));
            me.config.put("bombUntil", String.valueOf(System.currentTimeMillis() / 1000 + BOMB_SECONDS));
            return true;
        });
        on("/hz/msz/send/vibrate", r -> {
            Account me = r.me(), a = r.other("toAccountId");
            if (a.blocked.contains(me.id)) throw new Fail(-1, text("unavailable"), null);
            // The shock message (custom type 11): accountId opens the sender's page, msgTopUserFrom is the one shaken.
            deliver(me, a, 11, o("avatarGif", avatar(me), "popText", me.s("nickName") + " " + text("shook"), "popBtnName", text("reply"),
                    "msgTopUserFrom", a.id, "realPersonAuthStatus", real(me), "accountId", me.id, "vipLevel", me.vip() ? "vip1" : "",
                    "sex", "MALE".equals(me.s("sex")) ? 1 : 2));
            return true;
        });
        on("/hz/msz/send/random", r -> {
            Account me = r.me();
            for (String id : r.s("toAccountId").split(",")) {
                Account a = s.accounts.get(id.trim());
                if (a != null && !a.blocked.contains(me.id)) converse(me, a);
            }
            return null;
        });
        on("/gift/accostPop", r -> {
            r.me();
            r.other("targetAccountId");
            return o("gifts", giftVos());
        });
        on("/hz/gf/unlockGiftPop", r -> {
            Account me = r.me(), a = r.other("toAccountId");
            return o("avatarGif", avatar(a), "nickName", a.s("nickName"), "chatNeedCoins", limit("unlockChatCoins"), "hasGivenCoins", me.coinsGiven.getOrDefault(a.id, 0), "leftCoins", me.coins, "products", giftVos());
        });
        // WeChat (contact id) exchange
        on("/hz/msg/vMsg/editPop", r -> {
            Account me = r.me();
            return o("vmessage", me.contacts.getOrDefault("wechat", ""), "checkBox", 0, "checkBoxText", "");
        });
        on("/hz/msg/vMsg/send", r -> {
            Account me = r.me();
            if (!r.s("toAccountId").isEmpty()) {
                Account a = r.other("toAccountId");
                if (!me.vip()) throw new Fail(223, text("notMember"), null);
                if (!me.contacts.containsKey("wechat")) throw new Fail(102, text("noWechat"), null);
                a.unlocked.add("wechat:" + me.id);
                // The WeChat card (custom type 14; "toAccountId;" is the key SendWeChatAttachment reads): showType 2 would
                // be the forced popup, so 1; the id goes with it, and viewVxStatus 1 since the send unlocked it for a.
                deliver(me, a, 14, o("fromAccountId", me.id, "toAccountId;", a.id, "vMsgNum", me.contacts.get("wechat"), "showType", "1",
                        "title", me.s("nickName") + " " + text("wechatSent"), "remark", "", "viewVxStatus", 1));
                return null;
            }
            // type 2: the WeChat id comes as imgUrls (remark is the popup's check box)
            if (r.s("type").equals("2") && !r.s("imgUrls").isEmpty()) me.contacts.put("wechat", r.s("imgUrls"));
            else if (!r.s("imgUrls").isEmpty()) me.p.put("vmsgImage", r.s("imgUrls"));
            return null;
        });
        on("/hz/msg/vMsg/req", r -> {
            Account me = r.me(), a = r.other("toAccountId");
            if (!me.vip()) throw new Fail(223, text("notMember"), null);
            // The request message (custom type 15): text for a, fromText for me, popText under a popup.
            deliver(me, a, 15, o("text", me.s("nickName") + " " + text("wechatAsked"), "fromText", text("wechatAsking") + " " + a.s("nickName"),
                    "popText", text("wechatReply")));
            return true;
        });
        on("/hz/msg/vMsg/viewVMsgPop", r -> {
            Account me = r.me(), a = r.other("toAccountId", "targetAccountId");
            if (!me.vip() && !me.unlocked.contains("wechat:" + a.id)) throw new Fail(223, text("notMember"), null);
            return o("popTitle", text("viewWechat"), "nums", me.vip() ? 1 : 0, "numDesc", (me.vip() ? 1 : 0) + " " + text("timesLeft"),
                    "useButtonName", text("view"), "cancelButtonName", text("cancel"), "bannerUrl", avatar(a));
        });
        on("/hz/msg/vMsg/use", r -> {
            Account me = r.me(), a = r.other("toAccountId", "targetAccountId");
            if (!me.vip() && !me.unlocked.contains("wechat:" + a.id)) throw new Fail(223, text("notMember"), null);
            if (!a.contacts.containsKey("wechat")) throw new Fail(102, text("noWechat"), null);
            me.unlocked.add("wechat:" + a.id);
            return o("wxNumber", a.contacts.get("wechat"), "fromAvatarGif", avatar(me), "toAvatarGif", avatar(a), "type", 1, "remark", "");
        });
        on("/hz/order/vmsgPop", r -> {
            r.me();
            JsonObject p = s.catalog.getAsJsonArray("vmsgProducts").get(0).getAsJsonObject();
            return o("productId", HizoneServer.str(p, "productId"), "amount", HizoneServer.str(p, "amount"), "content", text("viewWechat"), "useButtonName", text("buy"));
        });
        // contact cards
        on("/hz/zcnt/card/send", r -> {
            Account me = r.me(), a = r.other("toAccountId");
            a.unlocked.add("contact:" + me.id);
            return o("fromAccountId", me.id, "toAccountId", a.id, "img", avatar(me), "photoNum", me.photos.size(), "showStatus", 1, "type", "CARD",
                    "contactInfos", me.contacts.entrySet().stream().map(e -> o("contactType", e.getKey(), "number", e.getValue())).collect(Collectors.toList()));
        });
        on("/hz/zcnt/card/unlock", r -> {
            Account me = r.me(), a = r.other("toAccountId");
            if (!me.vip() && !me.unlocked.contains("contact:" + a.id)) throw new Fail(103, text("notMember"), o("type", "CHAT", "from", "CHAT"));
            return o("type", "CARD", "from", a.id, "contactInfos", contactList(me, a));
        });
        on("/hz/zcnt/contactInfo/unlock", r -> {
            Account me = r.me(), a = r.other("toAccountId");
            String t = r.s("contactType");
            if (!me.vip() && !me.unlocked.contains("contact:" + a.id)) throw new Fail(103, text("notMember"), o("type", "CHAT", "from", "CHAT"));
            return o("contactType", t, "number", a.contacts.getOrDefault(t, ""), "from", a.id, "type", "CARD");
        });
        on("/hz/zcnt/privatePhoto/view", r -> {
            Account me = r.me(), a = r.other("toAccountId", "otherAccountId");
            return o("images", me.vip() || me.unlocked.contains("contact:" + a.id) ? a.photos : List.of());
        });
    }

    /**
     * What the app's server sends through the IM: a custom message from one user to another, put
     * into the IM replacement of this process on the side logged in there (sent or received).
     */
    private void deliver(Account from, Account to, int type, Map<String, Object> data) {
        try {
            LocalIM im = LocalIM.INSTANCE;
            boolean sender = from.id.equals(im.getAccount());
            if (im.getAttachmentParser() == null || !sender && !to.id.equals(im.getAccount())) return;
            IMMessage m = MessageBuilder.createCustomMessage(sender ? to.id : from.id, SessionTypeEnum.P2P,
                    im.getAttachmentParser().parse(s.gson.toJson(o("type", type, "data", data))));
            m.setFromAccount(from.id);
            if (sender) {
                m.setDirect(MsgDirectionEnum.Out);
                m.setStatus(MsgStatusEnum.success);
                im.saveMessageToLocal(m, true);
            } else {
                im.receiveMessage(m);
            }
        } catch (LinkageError e) {
            // a server run on its own has no IM in its process
        }
    }

    private static boolean bombOn(Account me) {
        return num(me.config.getOrDefault("bombUntil", "0")) * 1000L > System.currentTimeMillis();
    }

    /** The bomb icon's state: -1 never sent, 0-99 the share of its day gone by, 100 done. */
    private static int bombStatus(Account me) {
        if (!me.config.containsKey("bombUntil")) return -1;
        long left = num(me.config.get("bombUntil")) - System.currentTimeMillis() / 1000;
        return left <= 0 ? 100 : (int) Math.min(99, (BOMB_SECONDS - left) * 100 / BOMB_SECONDS);
    }

    private List<Map<String, Object>> giftVos() {
        List<Map<String, Object>> l = new ArrayList<>();
        for (JsonElement e : s.catalog.getAsJsonArray("gifts")) {
            JsonObject g = e.getAsJsonObject();
            l.add(o("id", HizoneServer.str(g, "id"), "name", HizoneServer.str(g, "name"), "coinAmount", HizoneServer.str(g, "coinAmount"),
                    "originalCoinAmount", g.get("coinAmount").getAsInt(), "giftType", "GIFT", "label", HizoneServer.str(g, "label")));
        }
        return l;
    }

    // ---- visitors and likes ----

    private void visitors() {
        on("/hz/zvis/visitors", r -> {
            Account me = r.me();
            List<String[]> all = me.visitors.stream().filter(v -> s.accounts.containsKey(v[0]) && !s.accounts.get(v[0]).closed).collect(Collectors.toList());
            // LikeYouActivity pages with the msgId (the visit time) of its last row.
            List<Map<String, Object>> l = page(all, v -> v[1], r).stream().map(v -> {
                Account a = s.accounts.get(v[0]);
                boolean open = me.vip() || me.unlocked.contains("visitor:" + a.id);
                return o("accountId", a.id, "nickName", a.s("nickName"), "avatarGif", avatar(a), "time", Long.parseLong(v[1]), "msgId", Long.parseLong(v[1]),
                        "text", activeTime(a), "checkVisited", open, "realAuthStatus", real(a), "isReal", "PASS".equals(real(a)), "gotoUrl", "");
            }).collect(Collectors.toList());
            all.forEach(v -> me.seenVisitors.add(v[0]));
            return o("details", l, "visitorMsg", o("title", all.size() + " " + text("visitedYou"), "checkVisited", me.vip(), "btnName", text("becomeVip"),
                    "msgUsers", all.stream().limit(3).map(v -> o("accountId", v[0], "avatarGif", avatar(s.accounts.get(v[0])), "checkVisited", me.vip())).collect(Collectors.toList())));
        });
        on("/msg/recent", r -> {
            Account me = r.me();
            return me.visitors.stream().limit(PAGE).map(v -> s.accounts.get(v[0])).filter(a -> a != null && !a.closed)
                    .map(a -> o("accountId", a.id, "nickName", a.s("nickName"), "avatarGif", avatar(a), "text", activeTime(a), "checkVip", me.vip(),
                            "checkVisited", me.vip() || me.unlocked.contains("visitor:" + a.id), "realPersonAuthStatus", real(a), "ageDistance", age(a) + " " + distance(me, a).trim(),
                            "timestamps", a.active, "avatars", List.of(avatar(a)))).collect(Collectors.toList());
        });
        on("/hz/zvis/likes", r -> {
            Account me = r.me();
            List<Account> l = likers(me);
            List<Map<String, Object>> d = page(l, a -> a.id, r).stream().map(a -> o("accountId", a.id, "nickName", a.s("nickName"), "headImg", avatar(a),
                    "sex", a.s("sex"), "activeTime", activeTime(a), "activeType", activeType(a), "msgId", Long.parseLong(a.id),
                    "checkVisited", me.vip() || me.unlocked.contains("visitor:" + a.id), "checkStrong", !me.vip(), "visitedText", activeTime(a))).collect(Collectors.toList());
            return o("allNum", l.size(), "details", d, "visitedTrialLeftTimes", Math.max(0, me.trialTimes), "actionType", me.vip() ? 1 : 3,
                    "bottomBtnName", me.vip() ? null : text("becomeVip"), "vipPop", me.vip() ? null : vipPop("LIKE_ME"),
                    "emptyDto", o("text", text("noLikes"), "btnName", "", "gotoUrl", ""));
        });
        on("/hz/zvis/trial/give", r -> {
            Account me = r.me();
            if (me.trialTimes < 0) me.trialTimes = limit("seeMeTrialTimes");
            return o("times", me.trialTimes, "title", text("trial"), "subTitle", me.trialTimes + " " + text("timesLeft"), "buttonName", text("view"));
        });
        on("/hz/zvis/trial/unlock", r -> {
            Account me = r.me(), a = r.other("toAccountId");
            if (me.vip() || me.unlocked.contains("visitor:" + a.id)) return o("leftTimes", Math.max(0, me.trialTimes), "actionType", 1, "msg", "");
            if (me.trialTimes <= 0) return o("leftTimes", 0, "actionType", 3, "msg", text("notMember"));
            me.trialTimes--;
            me.unlocked.add("visitor:" + a.id);
            return o("leftTimes", me.trialTimes, "actionType", 1, "msg", "");
        });
        on("/hz/msg/retain/visited", r -> {
            Account me = r.me();
            return o("title", text("visitors"), "text", me.visitors.size() + " " + text("visitedYou"), "btnName", text("becomeVip"), "coupons", List.of());
        });
        on("/hz/proz/liked/pop", r -> {
            r.me();
            return o("from", r.s("from"), "close", true, "banner", o("name", text("visitors"), "text", text("unlockVisitors")), "products", products("visitedProducts"));
        });
    }

    // ---- VIP, coins, gifts, orders ----

    private List<Map<String, Object>> products(String list) {
        List<Map<String, Object>> l = new ArrayList<>();
        boolean first = true;
        for (JsonElement e : s.catalog.getAsJsonArray(list)) {
            JsonObject p = e.getAsJsonObject();
            // The plan card shows the price per unit of its validity ("$16.66/month"); the selected one its total.
            String cur = HizoneServer.str(s.catalog, "currency"), amount = HizoneServer.str(p, "amount");
            double per = Double.parseDouble(amount) / Math.max(1, num(HizoneServer.str(p, "validNums")));
            l.add(o("productId", HizoneServer.str(p, "productId"), "id", HizoneServer.str(p, "productId"), "amount", amount,
                    "singlePrice", String.format(Locale.US, "%.2f", per), "singlePriceUnit", "/" + HizoneServer.str(p, "validUnit").replaceAll("s$", ""),
                    "showTotalPrice", cur + amount,
                    "salePrice", amount, "currencyLabel", cur, "buttonName", HizoneServer.str(p, "name"),
                    "validNums", HizoneServer.str(p, "validNums"), "validUnit", HizoneServer.str(p, "validUnit"), "discountDesc", HizoneServer.str(p, "discountDesc"),
                    "times", p.has("times") ? p.get("times").getAsInt() : null, "checked", first));
            first = false;
        }
        return l;
    }

    private Map<String, Object> vipPop(String from) {
        return o("from", from, "close", true, "banners", cat("authorities"), "products", products("vipProducts"));
    }

    private void pay() {
        on("/hz/proz/vip/pop", r -> {
            Account me = r.me();
            Map<String, Object> m = vipPop(r.s("from"));
            m.put("avatarGif", avatar(me));
            m.put("sex", me.s("sex"));
            return m;
        });
        on("/hz/zusr/member/page", r -> {
            Account me = r.me();
            return o("vipTab", o("vipStatusNew", me.vip() ? 1 : 0, "nickName", me.s("nickName"), "avatarGif", avatar(me), "deadlineText", deadline(me),
                    "text", me.vip() ? text("member") : text("notMember"), "authorities", cat("authorities")),
                    "visitedTab", o("checkVisited", me.vip(), "visitedNum", me.visitors.size(), "content", me.visitors.size() + " " + text("visitedYou"),
                            "avatars", me.visitors.stream().limit(3).map(v -> avatar(s.accounts.get(v[0]))).collect(Collectors.toList()), "productsNew", List.of()));
        });
        on("/hz/zusr/vipPage", r -> {
            Account me = r.me();
            return o("vipStatusNew", me.vip() ? 1 : 0, "nickName", me.s("nickName"), "avatarGif", avatar(me), "sex", me.s("sex"), "deadlineText", deadline(me),
                    "text", me.vip() ? text("member") : text("notMember"), "btnName", text("becomeVip"), "authorities", cat("authorities"), "tmpAuthorities", List.of());
        });
        on("/hz/msg/retain/vip", r -> {
            r.me();
            return o("title", text("becomeVip"), "content", text("unlockVisitors"), "buttonName", text("becomeVip"), "leftSeconds", 0);
        });
        on("/hz/proz/club/pop", r -> {
            r.me();
            // The app reads the club product id as a number.
            JsonObject p = s.catalog.getAsJsonArray("clubProducts").get(0).getAsJsonObject();
            return o("close", true, "product", o("productId", num(HizoneServer.str(p, "productId")), "amount", HizoneServer.str(p, "amount")));
        });
        on("/hz/zodr/add", r -> {
            Account me = r.me();
            String pid = r.s("productId").isEmpty() ? r.s("id") : r.s("productId");
            if (s.product(pid) == null) throw new Fail(104, text("noProduct"), null);
            Order o = new Order();
            o.orderId = s.newId();
            o.accountId = me.id;
            o.productId = pid;
            s.orders.put(o.orderId, o);
            // An H5 order pays on the page the server serves for it (the order stays unpaid until then).
            return o("orderId", o.orderId, "payOrderId", o.orderId, "originalProductId", pid, "extend", r.s("payType").equals("H5") ? s.baseUrl() + "pay/" + o.orderId : "");
        });
        // The store-order check (signed): only an order the test itself marked paid passes.
        on("/hz/zodr/google/check", r -> {
            Boolean granted = s.storeTokens.get(r.s("token"));
            if (granted != null) {
                if (!granted) s.grant(s.accounts.get(r.s("accountId")), r.s("productId"));
                s.storeTokens.put(r.s("token"), true);
                return true;
            }
            Order o = s.orders.get(r.s("payOrderId"));
            if (o == null || !o.paid || !o.productId.equals(r.s("productId"))) throw new Fail(102, text("notPaid"), false);
            return true;
        });
        on("/hz/zusr/coinInfo", r -> {
            Account me = r.me();
            return o("leftCoin", me.coins, "waitCoin", 0, "withdrawCoin", me.giftCoins, "showWithdraw", false, "sex", me.s("sex"), "coinLogs", me.coinLog, "text", "");
        });
        on("/hz/withdraw/coin/check", r -> {
            r.me();
            throw new Fail(102, text("noWithdraw"), null);
        });
        on("/hz/user/pocketLog", r -> {
            Account me = r.me();
            // The pocket holds what gifts brought in.
            return o("accountId", me.id, "pocketBalance", String.valueOf(me.giftCoins), "withdrawableBalance", String.valueOf(me.giftCoins), "pocketLogList",
                    me.coinLog.stream().filter(l -> l.containsKey("fromAccountId"))
                            .map(l -> o("id", l.get("id"), "accountId", me.id, "amount", String.valueOf(l.get("amount")), "createTime", l.get("createTime"), "operation", 1)).collect(Collectors.toList()));
        });
        on("/hz/user/coupons", r -> {
            r.me();
            return o("coupons", List.of(), "text", text("noCoupons"));
        });
        on("/hz/zodr/coin/pop", r -> {
            Account me = r.me();
            List<Map<String, Object>> l = new ArrayList<>();
            for (JsonElement e : s.catalog.getAsJsonArray("coinProducts")) {
                JsonObject p = e.getAsJsonObject();
                l.add(o("id", HizoneServer.str(p, "productId"), "coinAmount", HizoneServer.str(p, "coins"), "realAmount", HizoneServer.str(p, "amount"),
                        "currencyLabel", HizoneServer.str(s.catalog, "currency"), "giveCoinAmount", "0", "isChecked", l.isEmpty()));
            }
            return o("productCoins", l, "leftCoins", String.valueOf(me.coins));
        });
        on("/hz/zodr/coin/consume", r -> {
            Account me = r.me(), a = r.s("targetAccountId").isEmpty() && r.s("toAccountId").isEmpty() ? null : r.other("targetAccountId", "toAccountId");
            int amount = r.i("coinAmount", -1);
            if (amount <= 0) throw new Fail(102, text("badRequest"), null);
            if (me.coins < amount) throw new Fail(112, text("noCoins"), null);
            me.coins -= amount;
            // A gift's id comes as productId (or giftId); the coins go to the receiver as that gift.
            String gift = r.s("giftId").isEmpty() ? r.s("productId") : r.s("giftId");
            s.logCoins(me, amount, "OUT", a == null ? r.s("consumeType") : text("giftTo") + " " + a.s("nickName"));
            if (a != null) {
                if (giftVos().stream().anyMatch(g -> g.get("id").equals(gift))) a.giftsReceived.merge(gift, 1, Integer::sum);
                a.giftCoins += amount;
                s.logCoins(a, amount, "IN", text("giftFrom") + " " + me.s("nickName")).put("fromAccountId", me.id);
                // A locked chat opens once the gifts to that partner reach what the lock asks.
                if (me.coinsGiven.merge(a.id, amount, Integer::sum) >= limit("unlockChatCoins")) converse(me, a);
            }
            return true;
        });
        on("/hz/order/payMethods", r -> cat("payMethods"));
        on("/hz/zgift/popInfo", r -> o("gifts", giftVos(), "leftCoins", r.me().coins, "chargeBtnName", text("buy"), "close", true));
        // Bag gifts are the free ones a member may give (see /hz/zgift/bag/give).
        on("/hz/zgift/bag/info", r -> o("gifts", r.me().vip() ? giftVos().stream().limit(1).peek(g -> g.put("checkBag", true)).collect(Collectors.toList()) : List.of()));
        on("/hz/order/coin/consumePop", r -> {
            Account me = r.me();
            int cost = limit("unlockChatCoins");
            return o("type", r.s("type"), "consumeType", r.s("type"), "from", r.s("type"), "close", "true",
                    "consumeCoinDtos", List.of(o("id", r.s("type"), "coinAmount", String.valueOf(cost), "buttonName", cost + " " + text("coins") + " / " + me.coins, "checked", "true")));
        });
        on("/hz/zgift/bag/give", r -> {
            Account me = r.me(), a = r.other("toAccountId");
            if (!me.vip()) throw new Fail(103, text("notMember"), null);
            a.giftsReceived.merge(r.s("giftId"), 1, Integer::sum);
            return null;
        });
        on("/user/minePropsStore", r -> {
            Account me = r.me();
            JsonArray cats = s.catalog.getAsJsonArray("props").deepCopy();
            for (JsonElement c : cats) {
                for (JsonElement p : c.getAsJsonObject().getAsJsonArray("propsList")) {
                    JsonObject po = p.getAsJsonObject();
                    if (po.has("userConfigType")) po.addProperty("checkBoxStatus", num(me.config.getOrDefault(po.get("userConfigType").getAsString(), "0")));
                }
            }
            return o("propsCategoryList", cats);
        });
        on("/hz/zusr/chatSetting/update", r -> {
            Account me = r.me();
            if (r.s("type").isEmpty()) throw new Fail(102, text("badRequest"), null);
            me.config.put("chat:" + r.s("type"), r.s("invisible"));
            return true;
        });
        on("/user/setUserConfig", r -> {
            Account me = r.me();
            if (r.s("configType").isEmpty()) throw new Fail(102, text("badRequest"), null);
            if (!me.vip()) throw new Fail(103, text("notMember"), o("type", "CHAT", "from", "VIP_CENTER"));
            me.config.put(r.s("configType"), r.s("value"));
            return true;
        });
        on("/order/product/roaming", r -> {
            JsonObject p = s.catalog.getAsJsonArray("roamingProducts").get(0).getAsJsonObject();
            return o("id", HizoneServer.str(p, "productId"), "salePrice", HizoneServer.str(p, "amount"));
        });
        on("/order/product/forceLock", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (JsonElement e : s.catalog.getAsJsonArray("forceLockProducts")) {
                JsonObject p = e.getAsJsonObject();
                l.add(o("id", HizoneServer.str(p, "productId"), "price", HizoneServer.str(p, "amount"), "forceCount", HizoneServer.str(p, "times"),
                        "eachPrice", HizoneServer.str(p, "eachPrice"), "discountDesc", HizoneServer.str(p, "discountDesc")));
            }
            return l;
        });
    }

    private static String deadline(Account me) {
        return me.vip() ? java.time.Instant.ofEpochMilli(me.vipUntil).toString().substring(0, 10) : "";
    }

    // ---- the rest ----

    private void misc() {
        on("/hz/zcm/feedback", r -> {
            Account me = r.me();
            if (r.s("content").isEmpty()) throw new Fail(102, text("badRequest"), null);
            Map<String, String> m = new LinkedHashMap<>(r.p);
            m.remove("sessionId");
            m.put("from", me.id);
            s.feedbacks.add(m);
            return "true"; // FeedBackActivity reads the answer as a boolean
        });
        // The version a test offered (HizoneServer.offerUpdate), with its APK served here.
        on("/hz/app/update", r -> o("versionCode", String.valueOf(s.latestVersion), "minVersionCode", String.valueOf(s.minVersion), "version", String.valueOf(s.latestVersion),
                "desc", s.latestVersion == 0 ? "" : text("update"), "fullUrl", s.latestVersion == 0 ? "" : s.baseUrl() + "files/hizone-" + s.latestVersion + ".apk"));
        on("/hz/cm/share/config", r -> {
            Account me = r.me();
            return o("title", text("share"), "code", me.id, "shareUrl", s.baseUrl() + "invite/" + me.id, "btnName", text("share"), "popType", 0);
        });
        on("/hz/cm/share/code", r -> r.me().id);
        on("/activity/share/out", r -> {
            r.me();
            return true;
        });
        on("/activity/invite", r -> {
            r.me();
            List<Account> inv = s.accounts.values().stream().filter(a -> !a.s("inviteCode").isEmpty()).collect(Collectors.toList());
            Map<String, Long> counts = inv.stream().collect(Collectors.groupingBy(a -> a.s("inviteCode"), LinkedHashMap::new, Collectors.counting()));
            return o("period", r.s("period"), "periods", List.of(), "periodStatus", 0, "ranks", counts.entrySet().stream()
                    .sorted(Map.Entry.<String, Long>comparingByValue().reversed()).map(e -> s.accounts.get(e.getKey())).filter(Objects::nonNull)
                    .map(a -> o("nickName", a.s("nickName"), "avatarGif", avatar(a), "inviteText", counts.get(a.id) + "", "shareCode", a.id)).collect(Collectors.toList()));
        });
        on("/activity/invite/friends", r -> {
            Account me = r.me();
            return o("friends", s.accounts.values().stream().filter(a -> me.id.equals(a.s("inviteCode")))
                    .map(a -> o("nickName", a.s("nickName"), "avatarGif", avatar(a), "statusText", a.finished ? "OK" : "", "time", a.created)).collect(Collectors.toList()));
        });
        on("/hz/zusr/inviteCode/submit", r -> {
            Account me = r.me();
            String code = r.s("code");
            Account a = s.accounts.get(code);
            if (a == null || a == me || !me.s("inviteCode").isEmpty()) throw new Fail(102, text("badInvite"), null);
            me.p.put("inviteCode", code);
            return "ok";
        });
    }
}
