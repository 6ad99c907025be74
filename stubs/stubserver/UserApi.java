/*
 * Stand-in for the app's backend (see StubServer): the account, action, study, red packet and wallet paths of
 * api/HttpService.java, written from the app's calls. They change the store and answer from it.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Random;

import static stubserver.ContentApi.findClass;
import static stubserver.ContentApi.living;
import static stubserver.StubServer.arr;
import static stubserver.StubServer.err;
import static stubserver.StubServer.fmt;
import static stubserver.StubServer.g;
import static stubserver.StubServer.inc;
import static stubserver.StubServer.login;
import static stubserver.StubServer.money;
import static stubserver.StubServer.now;
import static stubserver.StubServer.o;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.page;
import static stubserver.StubServer.view;

/**
 * Registers request handlers on the given server that check sign-in through the request's uid,
 * read and change the server's named collections of JSON records, and answer with ok, err or login
 * results. The helpers at the end hold the rules that several handlers share: verification codes,
 * class membership and host rights, red packet status, wallet bills, and what a paid order grants.
 */
final class UserApi {
    private UserApi() { }

    private static final Random RANDOM = new Random();

    static void register(final StubServer s) {
        // ------------------------------------------------------------ accounts
        s.route("register/do_mobile_verify", r -> {
            String mobile = r.s("mobile"), type = r.s("type");
            if (!mobile.matches("1\\d{10}")) return err("Please enter a valid mobile number");
            JsonObject u = s.one("users", "mobile", mobile);
            if (type.equals("reg") && u != null) return err("This mobile number is already registered");
            if (type.isEmpty() && u == null) return err("This mobile number is not registered");
            if (type.equals("bang") && u != null) return err("This mobile number is bound to another account");
            String code = String.valueOf(100000 + RANDOM.nextInt(900000));
            s.remove("sms", "mobile", mobile);
            s.add("sms", o("mobile", mobile, "code", code, "type", type));
            return ok("Code sent", o("sms_code", code, "mobile", mobile));
        });
        s.route("register/do_register", r -> {
            if (!codeOk(s, r)) return err("Wrong verification code");
            if (s.one("users", "mobile", r.s("mobile")) != null) return err("This mobile number is already registered");
            if (r.s("password").isEmpty()) return err("Please enter a password");
            String id = s.nextId();
            JsonObject u = s.add("users", newUser(s, id, "User " + r.s("mobile").substring(7), r.s("mobile"), s.base + "img/avatar-" + id + ".png"));
            u.addProperty("_password", r.s("password"));
            s.remove("sms", "mobile", r.s("mobile"));
            s.signIn(r, u);
            return ok("Registered", user(u));
        });
        s.route("login/do_find_password", r -> {
            if (!codeOk(s, r)) return err("Wrong verification code");
            JsonObject u = s.one("users", "mobile", r.s("mobile"));
            if (u == null) return err("This mobile number is not registered");
            if (r.s("password").isEmpty()) return err("Please enter a password");
            u.addProperty("_password", r.s("password"));
            s.remove("sms", "mobile", r.s("mobile"));
            s.signIn(r, u);
            return ok("Password reset", user(u));
        });
        s.route("login/do_login", r -> {
            JsonObject u = s.one("users", "mobile", r.s("mobile"));
            if (u == null) return err("This mobile number is not registered");
            if (!g(u, "_password").equals(r.s("password"))) return err("Wrong password");
            s.signIn(r, u);
            return ok("Signed in", user(u));
        });
        s.route("login/oauth_login", r -> {
            if (r.s("openid").isEmpty()) return err("Sign-in failed");
            JsonObject u = s.one("users", "_oauth_" + r.s("type"), r.s("openid"));
            if (u == null) {
                String id = s.nextId();
                u = s.add("users", newUser(s, id, r.s("name").isEmpty() ? "User " + id : r.s("name"), "",
                        r.s("head_img").isEmpty() ? s.base + "img/avatar-" + id + ".png" : r.s("head_img")));
                u.addProperty("is_mobile", "0");
                bindOauth(u, r);
            }
            s.signIn(r, u);
            return ok("Signed in", user(u));
        });
        s.route("user/do_bang_user", r -> {
            if (r.uid == null) return login();
            JsonObject other = s.one("users", "_oauth_" + r.s("type"), r.s("openid"));
            if (r.s("openid").isEmpty() || other != null && other != r.user) return err("This account is bound to another user", user(r.user));
            bindOauth(r.user, r);
            return ok("Bound", user(r.user));
        });
        s.route("user/index", r -> {
            JsonObject u = r.s("user_id").isEmpty() ? r.user : s.one("users", "user_id", r.s("user_id"));
            if (u == null) return r.uid == null ? login() : err("No such user");
            JsonObject v = user(u);
            if (u != r.user) v.addProperty("money", "");
            return ok(v);
        });
        s.route("user/do_edit_user", r -> {
            if (r.uid == null) return login();
            if (r.p.containsKey("nicename")) {
                if (r.s("nicename").isEmpty()) return err("Please enter a nickname");
                r.user.addProperty("user_name", r.s("nicename"));
            }
            if (r.p.containsKey("signature")) r.user.addProperty("signature", r.s("signature"));
            return ok("Saved", user(r.user));
        });
        s.route("user/do_avatar", r -> {
            if (r.uid == null) return login();
            byte[] img = r.files.get("file");
            if (img == null || img.length == 0) return err("No image received");
            String name = "avatar-" + r.uid + "-" + s.nextId() + ".png";
            s.uploads.put(name, img);
            r.user.addProperty("avatar", s.base + "upload/" + name);
            return ok("Avatar saved", o("user_id", r.uid, "avatar", g(r.user, "avatar")));
        });
        s.route("user/do_bang_mobile", r -> {
            if (r.uid == null) return login();
            if (!codeOk(s, r)) return err("Wrong verification code");
            JsonObject other = s.one("users", "mobile", r.s("mobile"));
            if (other != null && other != r.user) return err("This mobile number is bound to another account");
            r.user.addProperty("mobile", r.s("mobile"));
            r.user.addProperty("is_mobile", "1");
            s.remove("sms", "mobile", r.s("mobile"));
            return ok("Mobile bound", o("user_id", r.uid, "mobile", r.s("mobile")));
        });
        s.route("user/do_edit_password", r -> {
            if (r.uid == null) return login();
            if (!g(r.user, "_password").equals(r.s("old_password"))) return err("Wrong old password");
            if (r.s("password").isEmpty()) return err("Please enter a new password");
            r.user.addProperty("_password", r.s("password"));
            return ok("Password changed", o("user_id", r.uid));
        });
        s.route("user/do_logout", r -> {
            s.signOut(r);
            return ok("Signed out", new JsonObject());
        });

        // ------------------------------------------------------------ likes, favourites, comments
        s.route("view/do_like", r -> {
            if (r.uid == null) return login();
            JsonObject target = r.s("model").equals("lives") ? s.one("albums", "album_id", r.s("post_id")) : s.one("posts", "object_id", r.s("post_id"));
            if (target == null) return err("Not found");
            boolean on = s.toggle("likes", "user_id", r.uid, "model", r.s("model"), "post_id", r.s("post_id"));
            inc(target, "post_like", on ? 1 : -1);
            return ok(on ? "Liked" : "Like removed", o("is_like", on ? "1" : "0", "post_like", g(target, "post_like")));
        });
        s.route("favorite/do_favorite", r -> {
            if (r.uid == null) return login();
            boolean on = s.toggle("favorites", "user_id", r.uid, "type", r.s("type"), "post_id", r.s("post_id"));
            return ok(on ? "Added to favourites" : "Removed from favourites", o("is_favorite", on ? "1" : "0"));
        });
        s.route("favorite/index", r -> {
            if (r.uid == null) return err("Please sign in first", o("post_total", "0", "post_lists", new JsonArray()));
            List<JsonObject> favs = new ArrayList<>(s.where("favorites", "user_id", r.uid, "type", r.s("type")));
            Collections.reverse(favs);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject f : favs) {
                String id = g(f, "post_id"), type = r.s("type");
                JsonObject x = type.equals("live") ? s.one("albums", "album_id", id) : type.equals("course") ? s.one("req_courses", "class_id", id)
                        : s.one("posts", "object_id", id, "model", type);
                if (x == null) continue;
                out.add(type.equals("live") || type.equals("course") ? view(x) : ContentApi.post(s, r, x));
            }
            return ok(page(out, r));
        });
        s.route("comment/do_comment", r -> {
            if (r.uid == null) return login();
            if (r.s("content").isEmpty()) return err("Please write a comment");
            s.add("comments", o("comment_id", s.nextId(), "post_table", r.s("post_table"), "post_id", r.s("post_id"), "form_uid", r.uid,
                    "content", r.s("content"), "comment_time", now(), "comment_likes", "0"));
            return ok("Comment sent", new JsonObject());
        });
        s.route("comment/do_comment_like", r -> {
            if (r.uid == null) return login();
            JsonObject c = s.one("comments", "comment_id", r.s("comment_id"));
            if (c == null) return err("Not found");
            boolean on = s.toggle("comment_likes", "user_id", r.uid, "comment_id", r.s("comment_id"));
            inc(c, "comment_likes", on ? 1 : -1);
            return ok(on ? "Liked" : "Like removed", o("comments_likes", g(c, "comment_likes")));
        });
        s.route("comment/do_comment_del", r -> {
            if (r.uid == null) return login();
            JsonObject c = s.one("comments", "comment_id", r.s("comment_id"));
            if (c == null || !g(c, "form_uid").equals(r.uid)) return err("You can only delete your own comments");
            s.remove("comments", "comment_id", r.s("comment_id"));
            return ok("Deleted", new JsonObject());
        });

        // ------------------------------------------------------------ study
        s.route("reading/do_study", r -> {
            if (r.uid == null) return login();
            String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            JsonObject log = s.one("studylogs", "user_id", r.uid, "class_id", r.s("post_id"), "day", day);
            if (log == null) {
                JsonObject c = s.one("req_courses", "class_id", r.s("post_id"));
                log = s.add("studylogs", o("log_id", s.nextId(), "user_id", r.uid, "class_id", r.s("post_id"), "day", day,
                        "class_name", g(c, "class_name"), "class_thumb", g(c, "class_thumb"), "class_path_name", g(c, "class_path_name"), "duration", "0"));
            }
            inc(log, "duration", Math.max(0, StubServer.num(r.s("duration"))));
            return ok("Study time saved", o("duration", g(log, "duration")));
        });
        s.route("reading/study_list", r -> {
            if (r.uid == null) return err("Please sign in first", o("post_total", "0", "post_lists", new JsonArray()));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject l : StubServer.sorted(s.where("studylogs", "user_id", r.uid), "log_id", false))
                if (r.s("post_id").isEmpty() || g(l, "class_id").equals(r.s("post_id"))) out.add(view(l));
            return ok(page(out, r));
        });
        s.route("reading/do_note", r -> {
            if (r.uid == null) return login();
            if (r.s("post_title").isEmpty() && r.s("post_content").isEmpty()) return err("Please write a note");
            s.add("notes", o("note_id", s.nextId(), "user_id", r.uid, "post_id", r.s("post_id"), "post_title", r.s("post_title"),
                    "post_content", r.s("post_content"), "create_time", now()));
            return ok("Note saved", new JsonObject());
        });
        s.route("reading/note_list", r -> {
            if (r.uid == null) return err("Please sign in first", o("post_total", "0", "post_lists", new JsonArray()));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject n : StubServer.sorted(s.where("notes", "user_id", r.uid), "note_id", false))
                if (r.s("post_id").isEmpty() || g(n, "post_id").equals(r.s("post_id"))) out.add(view(n));
            return ok(page(out, r));
        });
        s.route("reading/check_class_user", r -> r.uid == null ? login() : ok(o("is_auth", g(r.user, "is_auth"))));
        s.route("reading/do_certification_info", r -> {
            if (r.uid == null) return login();
            JsonObject c = findClass(s, r.s("class_path_name"));
            if (c == null) return err("No such class");
            if (r.s("real_name").isEmpty() || r.s("mobile").isEmpty()) return err("Please fill in your name and mobile");
            JsonObject m = member(s, c, r.uid);
            if (g(m, "is_join").equals("1")) return err("You are already in this class");
            m.addProperty("verification", "3");
            m.addProperty("real_name", r.s("real_name"));
            m.addProperty("department", r.s("department"));
            m.addProperty("mobile", r.s("mobile"));
            r.user.addProperty("is_auth", "1");
            return ok("Submitted, waiting for review", o("verification", "3"));
        });
        s.route("reading/do_class_key", r -> {
            if (r.uid == null) return login();
            JsonObject c = r.s("class_path_name").isEmpty() ? null : findClass(s, r.s("class_path_name"));
            if (r.s("class_path_name").isEmpty()) for (JsonObject k : s.coll("classes")) if (c == null && g(k, "class_key").equalsIgnoreCase(r.s("class_key"))) c = k;
            if (c == null || r.s("class_key").isEmpty() || !g(c, "class_key").equalsIgnoreCase(r.s("class_key"))) return err("Wrong class key");
            JsonObject m = member(s, c, r.uid);
            if (!g(m, "is_join").equals("1") && !g(m, "verification").equals("3")) m.addProperty("verification", "2");
            return ok("Key accepted", o("class_path_name", g(c, "class_path_name"), "verification", g(m, "verification")));
        });

        // ------------------------------------------------------------ class room
        s.route("openclass/do_subscribe", r -> {
            if (r.uid == null) return login();
            JsonObject c = findClass(s, r.s("post_id"));
            if (c == null) return err("No such class");
            boolean on = s.toggle("subscribes", "user_id", r.uid, "class_id", g(c, "class_id"));
            inc(c, "class_subscribe", on ? 1 : -1);
            return ok(on ? "Subscribed" : "Subscription cancelled (取消)", o("class_subscribe", g(c, "class_subscribe"), "is_subscribe", on ? "1" : "0"));
        });
        s.route("openclass/do_like", r -> {
            JsonObject c = findClass(s, r.s("post_id"));
            if (c == null) return err("No such class");
            c.addProperty("class_likes", String.valueOf(Math.max(StubServer.num(g(c, "class_likes")), StubServer.num(r.s("likes")))));
            return ok("Thanks", o("class_likes", g(c, "class_likes")));
        });
        s.route("openclass/do_live", r -> {
            JsonObject c = managed(s, r, r.s("post_id"));
            if (c == null) return err("Only the host can do this");
            String a = r.s("action");
            if (a.equals("start")) c.addProperty("live_status", "1");
            else if (a.equals("pause")) c.addProperty("live_status", "2");
            else if (a.equals("stop")) c.addProperty("live_status", "3");
            return ok("Live " + a, o("living_status", living(g(c, "live_status")), "live_status", g(c, "live_status")));
        });
        s.route("openclass/post_push_photo", r -> {
            JsonObject c = managed(s, r, r.s("class_path_name"));
            if (c == null) return err("Only the host can do this");
            c.addProperty("photo_location", r.s("location"));
            c.addProperty("push_photo", r.s("photo"));
            return ok("Pushed", o("photo_location", r.s("location"), "push_photo", r.s("photo")));
        });
        s.route("openclass/post_photos", r -> {
            JsonObject c = managed(s, r, r.s("class_path_name"));
            if (c == null) return err("Only the host can do this", o("photos", new JsonArray()));
            for (String p : r.s("photos").split(",")) if (!p.trim().isEmpty()) c.getAsJsonArray("_photos").add(p.trim());
            return ok("Uploaded", o("photos", c.get("_photos").deepCopy()));
        });
        s.route("openclass/get_toke", r -> r.uid == null ? login() : ok(o("token", "upload-" + r.uid + "-" + s.nextId(), "url", s.base + "upload/")));
        s.route("openclass/add_authorized_anchor", r -> {
            JsonObject c = owned(s, r, r.s("class_path_name"));
            if (c == null) return err("Only the class owner can do this");
            if (s.one("users", "user_id", r.s("user_id")) == null) return err("No such user");
            c.addProperty("_anchor", r.s("user_id"));
            return ok("Host authorised", o("user_id", r.s("user_id")));
        });
        s.route("openclass/del_authorized_anchor", r -> {
            JsonObject c = owned(s, r, r.s("class_path_name"));
            if (c == null) return err("Only the class owner can do this");
            c.remove("_anchor");
            return ok("Authorisation removed", new JsonObject());
        });
        s.route("openclass/user_quit_group", r -> {
            if (r.uid == null) return login();
            JsonObject c = findClass(s, r.s("group"));
            if (c == null || !s.remove("members", "class_path_name", g(c, "class_path_name"), "user_id", r.uid)) return err("You are not in this class");
            return ok("You left the class", new JsonObject());
        });
        s.route("openclass/do_quit_group_user", r -> {
            JsonObject c = managed(s, r, r.s("group"));
            if (c == null) return err("Only the host can do this");
            if (!s.remove("members", "class_path_name", g(c, "class_path_name"), "user_id", r.s("user_id"))) return err("Not a member");
            return ok("Member removed", new JsonObject());
        });
        s.route("openclass/do_check_group_user", r -> {
            JsonObject m = s.one("members", "certification_id", r.s("post_id"));
            if (m == null) return err("No such application");
            if (managed(s, r, g(m, "class_path_name")) == null) return err("Only the host can do this");
            if (r.s("status").equals("1")) {
                m.addProperty("is_join", "1");
                m.addProperty("verification", "0");
                return ok("Approved", o("certification_id", r.s("post_id"), "is_join", "1"));
            }
            s.remove("members", "certification_id", r.s("post_id"));
            return ok("Rejected", o("certification_id", r.s("post_id"), "is_join", "0"));
        });
        s.route("openclass/do_ask", r -> {
            if (r.uid == null) return login();
            if (r.s("ask_content").isEmpty()) return err("Please write a question");
            s.add("asks", o("ask_id", s.nextId(), "class_id", r.s("post_id"), "user_id", r.uid, "ask_content", r.s("ask_content")));
            return ok("Question sent", new JsonObject());
        });
        s.route("openclass/reg_broadcaster", r -> {
            if (r.uid == null) return err("Please sign in first", new JsonArray());
            if (r.s("mobile").isEmpty() || r.s("name").isEmpty()) return err("Please fill in all fields", new JsonArray());
            s.add("broadcasters", o("user_id", r.uid, "mobile", r.s("mobile"), "name", r.s("name"), "time", now()));
            return ok("Application submitted", new JsonArray());
        });
        s.route("live/do_live", r -> {
            if (r.uid == null) return login();
            JsonObject l = s.one("meeting_lives", "live_id", r.s("live_title"));
            if (l == null) l = s.one("meeting_lives", "show_name", r.s("live_title"));
            if (l == null) return err("No such live");
            String a = r.s("action");
            String[] acts = {"start", "pause", "error", "stop"};
            int i = java.util.Arrays.asList(acts).indexOf(a);
            if (i < 0) return err("Unknown action");
            l.addProperty("live_status", i == 0 ? "1" : i == 3 ? "3" : "2");
            // living_status tells the host screen what to do: 0 push, 1 pause, 2 stop pushing, 3 end.
            return ok("Live " + a, o("living_status", String.valueOf(i)));
        });
        s.route("expert/do_focus", r -> {
            if (r.uid == null) return login();
            JsonObject e = s.one("experts", "user_id", r.s("to_uid"));
            if (e == null) e = s.one("experts", "expert_id", r.s("to_uid"));
            if (e == null) e = s.one("experts", "expert_path_name", r.s("to_uid"));
            if (e == null) return err("No such expert");
            boolean on = s.toggle("follows", "user_id", r.uid, "to_uid", g(e, "user_id"));
            inc(e, "expert_focus", on ? 1 : -1);
            return ok(on ? "Followed" : "Unfollowed", o("focus", g(e, "expert_focus"), "is_focus", on ? "1" : "0"));
        });
        s.route("user/do_friends", r -> {
            if (r.uid == null) return login();
            if (s.one("users", "user_id", r.s("to_uid")) == null) return err("No such user");
            boolean on = s.toggle("friends", "user_id", r.uid, "to_uid", r.s("to_uid"));
            return ok(on ? "Followed" : "Unfollowed", o("is_focus", on ? "1" : "0"));
        });

        // ------------------------------------------------------------ addresses
        s.route("user/my_address_lists", r -> {
            if (r.uid == null) return err("Please sign in first", new JsonArray());
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : s.where("addresses", "user_id", r.uid)) out.add(view(a));
            return ok(arr(out));
        });
        s.route("user/add_address", r -> {
            if (r.uid == null) return login();
            if (r.s("consignee").isEmpty() || r.s("phone").isEmpty() || r.s("address").isEmpty()) return err("Please fill in name, phone and address");
            JsonObject a = s.add("addresses", o("address_id", s.nextId(), "user_id", r.uid));
            address(s, r, a);
            if (s.where("addresses", "user_id", r.uid).size() == 1) makeDefault(s, r.uid, a);
            return ok("Address saved", o("address_id", g(a, "address_id")));
        });
        s.route("user/upadte_address", r -> {
            if (r.uid == null) return login();
            JsonObject a = s.one("addresses", "address_id", r.s("address_id"), "user_id", r.uid);
            if (a == null) return err("No such address");
            address(s, r, a);
            return ok("Address saved", o("address_id", g(a, "address_id")));
        });
        s.route("user/del_address", r -> {
            if (r.uid == null) return login();
            JsonObject a = s.one("addresses", "address_id", r.s("address_id"), "user_id", r.uid);
            if (a == null) return err("No such address");
            s.remove("addresses", "address_id", r.s("address_id"));
            List<JsonObject> left = s.where("addresses", "user_id", r.uid);
            if (g(a, "is_default").equals("1") && !left.isEmpty()) makeDefault(s, r.uid, left.get(0));
            return ok("Address deleted", new JsonObject());
        });

        // ------------------------------------------------------------ red packets and rewards
        s.route("redpacket/do_view", r -> {
            JsonObject p = s.one("redpackets", "packet_id", r.s("post_id"));
            if (p == null) return err("No such red packet");
            JsonObject u = s.one("users", "user_id", g(p, "user_id"));
            List<JsonObject> got = s.where("receipts", "packet_id", g(p, "packet_id"));
            JsonObject best = null;
            for (JsonObject x : got) if (best == null || money(g(x, "money")) > money(g(best, "money"))) best = x;
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject x : got) {
                JsonObject ru = s.one("users", "user_id", g(x, "user_id"));
                out.add(o("goodluck", x == best && got.size() > 1 ? "1" : "0", "avatar", g(ru, "avatar"), "user_name", g(ru, "user_name"),
                        "receive_time", g(x, "receive_time"), "money", g(x, "money")));
            }
            return ok(o("packet_id", g(p, "packet_id"), "title", g(p, "title"), "total", g(p, "total"), "user_name", g(u, "user_name"),
                    "avatar", g(u, "avatar"), "num", g(p, "num"), "post_lists", arr(out)));
        });
        s.route("redpacket/get_status", r -> {
            JsonObject p = s.one("redpackets", "packet_id", r.s("post_id"));
            if (p == null) return err("No such red packet");
            return ok(o("red_packet_status", packetStatus(s, p, r.uid)));
        });
        s.route("redpacket/do_receive", r -> {
            if (r.uid == null) return login();
            JsonObject p = s.one("redpackets", "packet_id", r.s("post_id"));
            if (p == null) return err("No such red packet");
            String st = packetStatus(s, p, r.uid);
            if (!st.equals("3")) return err(st.equals("4") ? "You already opened this red packet" : st.equals("2") ? "All red packets are gone" : "This red packet has expired",
                    o("red_packet_status", st));
            List<JsonObject> got = s.where("receipts", "packet_id", g(p, "packet_id"));
            double left = money(g(p, "total"));
            for (JsonObject x : got) left -= money(g(x, "money"));
            int rest = StubServer.num(g(p, "num")) - got.size();
            double m = rest <= 1 ? left : Math.max(0.01, Math.floor(left / rest * (0.5 + RANDOM.nextDouble()) * 100) / 100);
            s.add("receipts", o("packet_id", g(p, "packet_id"), "user_id", r.uid, "money", fmt(m), "receive_time", now()));
            credit(s, r.user, m, "Red packet: " + g(p, "title"));
            return ok("You got " + fmt(m), o("red_packet_status", "4", "money", fmt(m)));
        });
        s.route("redpacket/get_send_lists", r -> {
            if (r.uid == null) return err("Please sign in first", o("post_lists", new JsonArray()));
            List<JsonObject> mine = StubServer.sorted(s.where("redpackets", "user_id", r.uid), "_time", false), out = new ArrayList<>();
            double total = 0;
            for (JsonObject p : mine) {
                total += money(g(p, "total"));
                int n = s.where("receipts", "packet_id", g(p, "packet_id")).size();
                out.add(o("money", g(p, "total"), "title", g(p, "title"), "send_time", g(p, "send_time"),
                        "red_packet_status", n >= StubServer.num(g(p, "num")) ? "All opened" : "Opened " + n + "/" + g(p, "num")));
            }
            JsonObject d = page(out, r);
            d.add("avatar", r.user.get("avatar"));
            d.add("user_name", r.user.get("user_name"));
            d.addProperty("total", fmt(total));
            d.addProperty("num", String.valueOf(mine.size()));
            return ok(d);
        });
        s.route("redpacket/get_receive_lists", r -> {
            if (r.uid == null) return err("Please sign in first", o("post_lists", new JsonArray()));
            List<JsonObject> out = new ArrayList<>();
            double total = 0;
            int luck = 0;
            for (JsonObject x : s.where("receipts", "user_id", r.uid)) {
                JsonObject p = s.one("redpackets", "packet_id", g(x, "packet_id"));
                boolean best = true;
                for (JsonObject y : s.where("receipts", "packet_id", g(x, "packet_id"))) best &= money(g(y, "money")) <= money(g(x, "money"));
                best &= StubServer.num(g(p, "num")) > 1;
                total += money(g(x, "money"));
                if (best) luck++;
                out.add(o("money", g(x, "money"), "user_name", g(s.one("users", "user_id", g(p, "user_id")), "user_name"),
                        "receive_time", g(x, "receive_time"), "goodluck", best ? "1" : "0"));
            }
            Collections.reverse(out);
            JsonObject d = page(out, r);
            d.add("avatar", r.user.get("avatar"));
            d.add("user_name", r.user.get("user_name"));
            d.addProperty("total", fmt(total));
            d.addProperty("num", String.valueOf(out.size()));
            d.addProperty("goodluck", String.valueOf(luck));
            return ok(d);
        });
        s.route("user/get_reward_lists", r -> {
            if (r.uid == null) return err("Please sign in first", o("post_lists", new JsonArray()));
            boolean given = !r.s("post_type").equals("to");
            List<JsonObject> out = new ArrayList<>();
            double total = 0;
            for (JsonObject w : s.where("rewards", given ? "from_uid" : "to_uid", r.uid)) {
                JsonObject other = s.one("users", "user_id", g(w, given ? "to_uid" : "from_uid"));
                total += money(g(w, "money"));
                out.add(o("money", g(w, "money"), "user_name", g(other, "user_name"), "avatar", g(other, "avatar"), "create_time", g(w, "create_time")));
            }
            Collections.reverse(out);
            JsonObject d = page(out, r);
            d.add("user_name", r.user.get("user_name"));
            d.add("avatar", r.user.get("avatar"));
            d.addProperty("total", fmt(total));
            d.addProperty("num", String.valueOf(out.size()));
            return ok(d);
        });

        // ------------------------------------------------------------ wallet, orders, pay
        s.route("user/my_order_lists", r -> {
            if (r.uid == null) return err("Please sign in first", o("post_lists", new JsonArray()));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject x : s.where("orders", "user_id", r.uid))
                if (r.s("order_status").isEmpty() || g(x, "order_status").equals(r.s("order_status"))) {
                    JsonObject v = view(x);
                    int i = java.util.Arrays.asList("-1", "0", "1", "2").indexOf(g(x, "order_status"));
                    if (i >= 0) v.addProperty("order_status", new String[]{"Cancelled", "Awaiting payment", "Awaiting shipment", "Completed"}[i]);
                    out.add(v);
                }
            Collections.reverse(out);
            return ok(page(out, r));
        });
        s.route("user/my_bill_lists", r -> {
            if (r.uid == null) return err("Please sign in first", o("post_lists", new JsonArray()));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject b : StubServer.sorted(s.where("bills", "user_id", r.uid), "bill_id", false))
                if (r.s("post_type").isEmpty() || g(b, "post_type").equals(r.s("post_type"))) out.add(view(b));
            return ok(page(out, r));
        });
        s.route("pay/do_pay", r -> {
            if (r.uid == null) return login();
            double m = money(r.s("money"));
            if (m <= 0) return err("Please enter an amount");
            String bill = r.s("bill_type"), sn = "PO" + System.currentTimeMillis() + s.nextId();
            if (bill.equals("red_envelope") && (StubServer.num(r.s("diy_num")) < 1 || m < 0.01 * StubServer.num(r.s("diy_num"))))
                return err("Please check the number of red packets");
            String price = price(s, r);
            if (price != null && !price.equals(fmt(m))) return err("The price is " + price + ", please pay that amount");
            JsonObject order = s.add("payorders", o("order_sn", sn, "user_id", r.uid, "pay_type", r.s("pay_type"), "post_type", r.s("post_type"),
                    "bill_type", bill, "diy_model", r.s("diy_model"), "diy_id", r.s("diy_id"), "diy_title", r.s("diy_title"),
                    "diy_num", r.s("diy_num"), "money", fmt(m), "_paid", "0", "create_time", now()));
            if (r.s("diy_model").equals("goods")) s.add("orders", o("order_sn", sn, "user_id", r.uid, "order_status", "0", "order_number",
                    r.s("diy_num").isEmpty() ? "1" : r.s("diy_num"), "order_price", fmt(m), "is_logistics", "0", "logistics_url", "",
                    "products", arr(java.util.Arrays.asList(o("product_thumb", s.base + "img/goods-" + r.s("diy_id") + ".png", "product_title", r.s("diy_title"), "buy_number", "1")))));
            if (r.s("pay_type").equals("change")) {
                if (bill.equals("recharge")) return err("Top-ups cannot be paid from the wallet", view(order));
                if (money(g(r.user, "money")) < m) return err("Insufficient balance", view(order));
                r.user.addProperty("money", fmt(money(g(r.user, "money")) - m));
                applyPaid(s, order);
                return ok("Paid", view(order));
            }
            // The sign is only an MD5 hex digest of the order number and amount. Real Alipay, with
            // sign_type RSA, expects an RSA signature over the parameter string. WeChat Pay
            // expects a digest over all its sorted parameters together with the merchant key. So
            // neither payment SDK would accept these orders; here the order is only marked paid
            // through applyPaid.
            String sign = md5(sn + fmt(m));
            JsonObject d = view(order);
            if (r.s("pay_type").equals("wxpay")) {
                // appid and partnerid are fixed strings here, whereas WeChat Pay issues them to
                // each merchant and checks them against the prepay id it created.
                for (String[] kv : new String[][]{{"appid", "wx-stand-in"}, {"noncestr", md5(sn).substring(0, 16)}, {"newpackage", "Sign=WXPay"},
                        {"partnerid", "1000000001"}, {"prepayid", "wx" + sn}, {"timestamp", String.valueOf(System.currentTimeMillis() / 1000)}, {"sign", sign}}) d.addProperty(kv[0], kv[1]);
            } else for (String[] kv : new String[][]{{"partner", "2088000000000000"}, {"seller_id", "pay@farm-app.example"}, {"out_trade_no", sn},
                    {"subject", r.s("diy_title").isEmpty() ? bill : r.s("diy_title")}, {"body", bill}, {"total_fee", fmt(m)},
                    {"notify_url", s.baseUrl() + "pay/notify"}, {"service", "mobile.securitypay.pay"}, {"payment_type", "1"}, {"_input_charset", "utf-8"},
                    {"it_b_pay", "30m"}, {"sign", sign}, {"sign_type", "RSA"}}) d.addProperty(kv[0], kv[1]);
            return ok("Order created", d);
        });
        s.route("pay/get_pay_status", r -> {
            JsonObject order = s.one("payorders", "order_sn", r.s("order_sn"));
            if (order == null) return err("No such order");
            return g(order, "_paid").equals("1") ? ok("Paid", view(order)) : err("Not paid yet", view(order));
        });
        s.route("user/get_recharge_type", r -> {
            if (r.uid == null) return login();
            JsonObject set = s.coll("settings").get(0);
            return ok(o("user_id", r.uid, "money", g(r.user, "money"), "alipay", o("account", g(r.user, "_alipay_account"), "fullname", g(r.user, "_alipay_name")),
                    "is_wxpay", g(set, "is_wxpay"), "is_alipay", g(set, "is_alipay")));
        });
        s.route("user/do_recharge", r -> {
            if (r.uid == null) return login();
            double m = money(r.s("money")), have = money(g(r.user, "money"));
            if (m <= 0) return err("Please enter an amount", o("money", g(r.user, "money")));
            if (m > have) return err("Insufficient balance", o("money", g(r.user, "money")));
            if (r.s("account").isEmpty() || r.s("fullname").isEmpty()) return err("Please fill in the account and name", o("money", g(r.user, "money")));
            r.user.addProperty("money", fmt(have - m));
            r.user.addProperty("_alipay_account", r.s("account"));
            r.user.addProperty("_alipay_name", r.s("fullname"));
            bill(s, r.uid, "Withdrawal to " + r.s("account"), "3", m, "Processing");
            return ok("Withdrawal submitted", o("user_id", r.uid, "money", g(r.user, "money")));
        });
        s.route("user/do_vip", r -> {
            if (r.uid == null) return login();
            List<JsonObject> plans = new ArrayList<>();
            JsonObject u = user(r.user);
            for (JsonObject p : s.coll("vip_plans")) { JsonObject v = view(p); v.addProperty("is_this", !g(u, "is_vip").equals("0")
                    && g(p, "bill_type").equals(g(r.user, "_vip_plan")) ? "1" : "0"); plans.add(v); }
            return ok(o("money", g(u, "money"), "end_time", g(r.user, "_vip_end"), "avatar", g(u, "avatar"), "is_vip", g(u, "is_vip"),
                    "user_name", g(u, "user_name"), "post_lists", arr(plans)));
        });
    }

    // ---------------------------------------------------------------- helpers

    /** "1" if the signed-in user has the item among favourites of that type. */
    static String fav(StubServer s, StubServer.Req r, String type, String id) {
        return r.uid != null && s.one("favorites", "user_id", r.uid, "type", type, "post_id", id) != null ? "1" : "0";
    }

    static JsonObject user(JsonObject u) {
        JsonObject v = view(u);
        String end = g(u, "_vip_end"), plan = g(u, "_vip_plan");
        // The level whose badge matches the held plan's: vip1 "9", vip2 "2", vip9 "1".
        v.addProperty("is_vip", end.isEmpty() || end.compareTo(now()) <= 0 ? "0" : plan.equals("vip1") ? "9" : plan.equals("vip2") ? "2" : "1");
        return v;
    }

    private static JsonObject newUser(StubServer s, String id, String name, String mobile, String avatar) {
        return o("user_id", id, "user_name", name, "mobile", mobile, "sex", "0", "signature", "", "avatar", avatar, "score", "0", "coin", "0",
                "money", "0.00", "rongcloud_token", "rc-" + id, "is_mobile", mobile.isEmpty() ? "0" : "1", "is_wechat", "0", "is_qq", "0",
                "is_sinaweibo", "0", "is_experts", "0", "is_broadcaster", "0", "is_debugging", "0", "is_auth", "0", "is_vip", "0", "_vip_end", "");
    }

    private static void bindOauth(JsonObject u, StubServer.Req r) {
        u.addProperty("_oauth_" + r.s("type"), r.s("openid"));
        String t = r.s("type").toUpperCase();
        u.addProperty(t.contains("QQ") ? "is_qq" : t.contains("SINA") ? "is_sinaweibo" : "is_wechat", "1");
    }

    private static boolean codeOk(StubServer s, StubServer.Req r) {
        return !r.s("sms_code").isEmpty() && s.one("sms", "mobile", r.s("mobile"), "code", r.s("sms_code")) != null;
    }

    /** The user's membership record of a class, created as "not joined" if missing. */
    private static JsonObject member(StubServer s, JsonObject c, String uid) {
        JsonObject m = s.one("members", "class_path_name", g(c, "class_path_name"), "user_id", uid);
        if (m == null) m = s.add("members", o("class_path_name", g(c, "class_path_name"), "user_id", uid, "is_join", "0",
                "verification", g(c, "verification"), "real_name", "", "department", "", "mobile", "", "certification_id", s.nextId()));
        return m;
    }

    private static JsonObject owned(StubServer s, StubServer.Req r, String key) {
        JsonObject c = findClass(s, key);
        return c != null && r.uid != null && g(c, "user_id").equals(r.uid) ? c : null;
    }

    private static JsonObject managed(StubServer s, StubServer.Req r, String key) {
        JsonObject c = findClass(s, key);
        return c != null && r.uid != null && (g(c, "user_id").equals(r.uid) || g(c, "_anchor").equals(r.uid)) ? c : null;
    }

    private static void address(StubServer s, StubServer.Req r, JsonObject a) {
        for (String k : new String[]{"consignee", "phone", "address", "zipcode", "province", "city", "area", "town", "region"})
            if (!r.s(k).isEmpty()) a.addProperty(k, r.s(k));
        if (!a.has("is_default")) a.addProperty("is_default", "0");
        if (r.s("is_default").equals("1")) makeDefault(s, r.uid, a);
    }

    private static void makeDefault(StubServer s, String uid, JsonObject a) {
        for (JsonObject x : s.where("addresses", "user_id", uid)) x.addProperty("is_default", x == a ? "1" : "0");
    }

    /** "1" expired, "2" all taken, "3" can be opened, "4" already opened by this user. */
    private static String packetStatus(StubServer s, JsonObject p, String uid) {
        if (uid != null && s.one("receipts", "packet_id", g(p, "packet_id"), "user_id", uid) != null) return "4";
        if (s.where("receipts", "packet_id", g(p, "packet_id")).size() >= StubServer.num(g(p, "num"))) return "2";
        long hours = StubServer.num(g(s.coll("settings").get(0), "red_hours"));
        if (System.currentTimeMillis() - Long.parseLong(g(p, "_time")) > hours * 3600_000L) return "1";
        return "3";
    }

    private static void bill(StubServer s, String uid, String title, String type, double m, String status) {
        s.add("bills", o("bill_id", s.nextId(), "user_id", uid, "post_title", title, "create_time", now(), "post_status", status, "post_type", type, "money", fmt(m)));
    }

    private static void credit(StubServer s, JsonObject u, double m, String title) {
        if (u == null) return;
        u.addProperty("money", fmt(money(g(u, "money")) + m));
        bill(s, g(u, "user_id"), title, "2", m, "Done");
    }

    /** The store's price of what a pay order buys (VIP plan, course, course gift, listed goods); null where the payer chooses the amount. */
    private static String price(StubServer s, StubServer.Req r) {
        String bill = r.s("bill_type"), model = r.s("diy_model"), id = r.s("diy_id");
        if (bill.equals("recharge") || bill.equals("red_envelope") || bill.equals("reward")) return null;
        JsonObject plan = s.one("vip_plans", "bill_type", bill), c = ContentApi.findCourse(s, id);
        int n = Math.max(1, StubServer.num(r.s("diy_num")));
        if (model.equals("vipuser")) return plan != null ? fmt(money(g(plan, "money"))) : c != null ? fmt(money(g(c, "vip_price"))) : null;
        if (c != null && (bill.equals("give") || model.contains("course"))) return fmt(money(g(c, "course_price")) * (bill.equals("give") ? n : 1));
        if (model.equals("goods")) for (JsonObject k : s.coll("classes")) for (JsonElement x : k.getAsJsonArray("_goods")) {
            String path = g(x.getAsJsonObject(), "goods_path_name");
            if (path.equals(id) || path.equals("goods-" + id)) return fmt(money(g(x.getAsJsonObject(), "goods_price")) * n);
        }
        return null;
    }

    /** Marks a pay order paid and does what it paid for. */
    static void applyPaid(StubServer s, JsonObject order) {
        order.addProperty("_paid", "1");
        String uid = g(order, "user_id"), bill = g(order, "bill_type"), model = g(order, "diy_model");
        double m = money(g(order, "money"));
        JsonObject u = s.one("users", "user_id", uid);
        if (bill.equals("recharge")) { credit(s, u, m, "Top-up"); return; }
        bill(s, uid, g(order, "diy_title").isEmpty() ? bill : g(order, "diy_title"), "1", m, "Paid");
        if (bill.equals("red_envelope")) {
            String id = s.nextId();
            s.add("redpackets", o("packet_id", id, "class_path_name", g(order, "diy_id"), "user_id", uid,
                    "title", g(order, "diy_title").isEmpty() ? "Best wishes" : g(order, "diy_title"), "total", fmt(m), "num", g(order, "diy_num"),
                    "send_time", now(), "_time", System.currentTimeMillis()));
            order.addProperty("packet_id", id);
            chat(g(u, "rongcloud_token"), g(order, "diy_id"), "RedTestMessage", o("redPacketID", id, "content", g(order, "diy_title").isEmpty() ? "Best wishes" : g(order, "diy_title")));
        } else if (bill.equals("reward")) {
            JsonObject c = findClass(s, g(order, "diy_id"));
            String to = c != null ? g(c, "user_id") : g(order, "diy_id");
            s.add("rewards", o("from_uid", uid, "to_uid", to, "money", fmt(m), "create_time", now()));
            credit(s, s.one("users", "user_id", to), m, "Reward received");
        } else if (model.equals("vipuser")) {
            JsonObject plan = s.one("vip_plans", "bill_type", bill);
            String end = g(u, "_vip_end");
            long from = System.currentTimeMillis();
            try { if (end.compareTo(now()) > 0) from = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(end).getTime(); } catch (java.text.ParseException ignored) { }
            // The course VIP (vip2, which has no plan here) lasts a year.
            int days = plan == null ? 365 : StubServer.num(g(plan, "_days"));
            if (u != null) u.addProperty("_vip_end", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(from + days * 86400_000L)));
            if (u != null) u.addProperty("_vip_plan", bill);
        } else if (bill.equals("give")) {
            JsonObject c = ContentApi.findCourse(s, g(order, "diy_id"));
            if (c != null) s.add("gifts", o("user_id", uid, "course_id", g(c, "course_id"), "num", g(order, "diy_num")));
        } else if (model.contains("course")) {
            JsonObject c = ContentApi.findCourse(s, g(order, "diy_id"));
            if (c != null) s.add("purchases", o("user_id", uid, "course_id", g(c, "course_id")));
        } else if (model.equals("goods")) {
            JsonObject goods = s.one("orders", "order_sn", g(order, "order_sn"));
            if (goods != null) goods.addProperty("order_status", "1");
        }
    }

    /** The backend's push into a class group through the chat service's server API, when that service runs in this process. */
    private static void chat(String from, String group, String type, JsonObject content) {
        try {
            Class.forName("io.rong.imlib.RongIMClient").getMethod("publish", String.class, String.class, String.class, byte[].class)
                    .invoke(null, from, group, type, content.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        } catch (Throwable ignored) {
        }
    }

    private static String md5(String in) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(in.getBytes("UTF-8"))) b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
