/*
 * Stand-in for the app's backend (see StubServer): the read-only content paths of api/HttpService.java,
 * written from the app's calls and the bean classes it parses the replies into.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;

import static stubserver.StubServer.arr;
import static stubserver.StubServer.err;
import static stubserver.StubServer.g;
import static stubserver.StubServer.has;
import static stubserver.StubServer.inc;
import static stubserver.StubServer.o;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.page;
import static stubserver.StubServer.sorted;
import static stubserver.StubServer.view;

/**
 * Answers the app's read-only content requests from the JSON collections held by a StubServer,
 * shaping each stored record into the fields the app's beans read. register binds each path to a
 * lambda that looks records up through s.coll, s.where and s.one, filters them by request
 * parameters, and wraps the result with ok, err or page. The helpers below build the shapes that
 * several routes share: classItem adds the signed-in user's membership and subscription, classView
 * extends it for the class room, course decides is_buy, and share builds every share block.
 * Several routes count a view on the stored record through inc before answering. Lookups by path
 * name usually fall back to the record's numeric id.
 */
final class ContentApi {
    private ContentApi() { }

    /**
     * One unseeded generator serves every shuffle, so get_rand_classic_course picks different
     * courses from call to call.
     */
    private static final Random RANDOM = new Random();

    /**
     * Each lambda captures s and reads its collections only when a request arrives, so records
     * added or changed after registration show up in later replies.
     */
    static void register(final StubServer s) {
        // Only the first ads record is answered, whatever the request carries.
        s.route("system/start_ad", r -> ok(view(s.coll("ads").get(0))));
        s.route("system/slide_ad", r -> {
            List<JsonObject> l = new ArrayList<>();
            // An empty model parameter keeps every slide; otherwise only slides whose model equals
            // it are kept, e.g. model=live keeps the slides stored with model "live".
            for (JsonObject o : s.coll("slides")) if (r.s("model").isEmpty() || g(o, "model").equals(r.s("model"))) l.add(view(o));
            return ok(arr(l));
        });
        s.route("system/app_update", r -> {
            // Version and download url both come from the first settings record.
            JsonObject set = s.coll("settings").get(0);
            return ok("Version " + g(set, "version"), o("version", g(set, "version"), "url", g(set, "url")));
        });
        s.route("find", r -> {
            // A LinkedHashMap keeps the groups in the order they first appear, so records with
            // groups a, b, a in that order give [[a1, a3], [b2]]: an array of arrays, one per
            // group.
            Map<String, JsonArray> groups = new java.util.LinkedHashMap<>();
            for (JsonObject f : s.coll("find")) {
                if (!groups.containsKey(g(f, "group"))) groups.put(g(f, "group"), new JsonArray());
                groups.get(g(f, "group")).add(view(f));
            }
            JsonArray a = new JsonArray();
            for (JsonArray x : groups.values()) a.add(x);
            return ok(a);
        });
        // Both home routes share one builder and differ only in the collection of section specs
        // they read.
        s.route("home", r -> home(s, r, "home"));
        s.route("home/openclass_home", r -> home(s, r, "openclass_home"));
        s.route("home/get_rand_classic_course", r -> {
            // The shuffle works on a copy, so the stored order of courses is left as it is.
            List<JsonObject> l = new ArrayList<>(s.coll("courses"));
            Collections.shuffle(l, RANDOM);
            List<JsonObject> out = new ArrayList<>();
            // At most two courses are taken: none for an empty collection, one when only one
            // exists.
            for (JsonObject c : l.subList(0, Math.min(2, l.size()))) out.add(course(s, r, c));
            // Built by hand rather than with ok, because this reply carries type, type_name and
            // more_name beside data at the top level.
            return o("status", "1", "prompt", "", "type", "rand_classic_course", "type_name", "You may like", "more_name", "Change", "data", arr(out));
        });
        s.route("index/get_types", r -> ok(o("post_lists", arr(s.coll("types")))));
        s.route("list/index", r -> {
            // With no model parameter the list shows articles.
            String model = r.s("model").isEmpty() ? "article" : r.s("model");
            List<JsonObject> l = new ArrayList<>();
            // A type_id that is empty or "0" matches every type; the keyword may match either the
            // title or the excerpt.
            for (JsonObject p : s.where("posts", "model", model))
                if ((r.s("type_id").isEmpty() || r.s("type_id").equals("0") || g(p, "tid").equals(r.s("type_id")))
                        && (has(g(p, "post_title"), r.s("keyword")) || has(g(p, "post_excerpt"), r.s("keyword")))) l.add(post(s, r, p));
            return ok(page(l, r));
        });
        s.route("view/index", r -> {
            // path_name is tried first as a path name and then as an object_id, so a numeric id
            // opens the same post.
            JsonObject p = s.one("posts", "path_name", r.s("path_name"));
            if (p == null) p = s.one("posts", "object_id", r.s("path_name"));
            if (p == null) return err("Not found");
            // The hit is counted on the stored record before post builds the reply.
            inc(p, "post_hits", 1);
            JsonObject v = post(s, r, p);
            List<JsonObject> about = new ArrayList<>();
            // Related items are up to four other posts of the same model, in collection order; x
            // != p compares by identity, so only the post being opened is skipped.
            for (JsonObject x : s.where("posts", "model", g(p, "model")))
                if (x != p && about.size() < 4) about.add(o("path_name", g(x, "path_name"), "post_title", g(x, "post_title"),
                        "post_video_duration", g(x, "post_video_duration"), "post_thumb", g(x, "post_thumb"), "post_author", g(x, "post_author")));
            v.add("video_abouts", arr(about));
            // deepCopy keeps the reply from sharing the stored _imgs array.
            v.add("post_content_img", p.has("_imgs") ? p.get("_imgs").deepCopy() : new JsonArray());
            // is_promote is "1" exactly when promote_pic is not empty.
            v.addProperty("is_promote", g(p, "promote_pic").isEmpty() ? "0" : "1");
            v.addProperty("promote_pic", g(p, "promote_pic"));
            v.addProperty("is_img", "0");
            v.addProperty("is_ad", ad(p));
            v.addProperty("audio_path_name", g(p, "post_video_url"));
            return ok(v);
        });

        // ------------------------------------------------------------ open classes
        s.route("openclass/index", r -> {
            List<JsonObject> l = new ArrayList<>();
            // A request that carries action or order, even with an empty value, takes this listing
            // branch rather than the filters below.
            if (r.p.containsKey("action") || r.p.containsKey("order")) {
                // With action=expert a signed-in user gets only the classes they own (user_id) or
                // anchor (_anchor); any other action keeps every class.
                for (JsonObject c : s.coll("classes"))
                    if (r.uid != null && (g(c, "user_id").equals(r.uid) || g(c, "_anchor").equals(r.uid)) || !r.s("action").equals("expert")) l.add(c);
                // Sorted by the order field, class_id by default, with the false flag that other
                // routes pass when order is "desc".
                l = sorted(l, r.s("order").isEmpty() ? "class_id" : r.s("order"), false);
            } else for (JsonObject c : s.coll("classes")) {
                String ls = r.s("live_status"), pm = r.s("post_model"), t = r.s("type_id");
                // live_status=n keeps every class not in status "3"; an empty post_model keeps
                // everything except post_model "class"; the keyword may match the class name or
                // the expert's name. E.g. live_status=n and no post_model keeps a class with
                // status "1" and model "open" but drops one with status "3".
                if ((t.isEmpty() || t.equals("0") || g(c, "type_id").equals(t))
                        && (ls.isEmpty() || (ls.equals("n") ? !g(c, "live_status").equals("3") : g(c, "live_status").equals(ls)))
                        && (r.s("type").isEmpty() || g(c, "type").equals(r.s("type")))
                        && (r.s("is_debugging").isEmpty() || g(c, "is_debugging").equals(r.s("is_debugging")))
                        && (pm.isEmpty() ? !g(c, "post_model").equals("class") : g(c, "post_model").equals(pm))
                        && (has(g(c, "class_name"), r.s("keyword")) || has(expertName(s, c), r.s("keyword")))) l.add(c);
            }
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : l) out.add(classItem(s, r, c));
            // is_login tells the app whether the request came from a signed-in user.
            return o("status", "1", "prompt", "", "is_login", r.uid == null ? "0" : "1", "data", page(out, r));
        });
        s.route("openclass/albums", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : s.coll("oc_albums")) out.add(view(a));
            return o("status", "1", "prompt", "", "is_login", r.uid == null ? "0" : "1", "data", page(out, r));
        });
        s.route("openclass/album", r -> {
            JsonObject a = s.one("oc_albums", "album_path_name", r.s("album_path_name"));
            if (a == null) return err("Not found");
            List<JsonObject> out = new ArrayList<>();
            // The album's classes are matched by album_path_name and shaped by classItem, like the
            // open class list.
            for (JsonObject c : s.where("classes", "album_path_name", g(a, "album_path_name"))) out.add(classItem(s, r, c));
            JsonObject v = view(a);
            v.add("open_class", page(out, r));
            // The album's share page is "album-" plus its album_id.
            v.add("share", share(s, g(a, "album_title"), g(a, "album_excerpt"), g(a, "album_thumb"), "album-" + g(a, "album_id"), ""));
            return ok(v);
        });
        s.route("openclass/view", r -> {
            // findClass accepts either the class path name or its class_id.
            JsonObject c = findClass(s, r.s("class_path_name"));
            if (c == null) return err("Not found");
            inc(c, "class_hits", 1);
            return ok(classView(s, r, c));
        });
        s.route("openclass/get_living", r -> {
            JsonObject c = findClass(s, r.s("post_id"));
            if (c == null) return err("Not found");
            // living turns the class status into the room's code; the prompt reads "Live now" only
            // for status "1".
            return ok(g(c, "live_status").equals("1") ? "Live now" : "Not live", o("living_status", living(g(c, "live_status")), "audio_url", g(c, "audio_url")));
        });
        s.route("openclass/get_photos", r -> {
            JsonObject c = findClass(s, r.s("class_path_name"));
            // Even the error reply carries an empty photos array. Every stored class needs a
            // _photos value, since it is copied without a check.
            return c == null ? err("Not found", o("photos", new JsonArray())) : ok(o("photos", c.get("_photos").deepCopy()));
        });
        s.route("openclass/playback_list", r -> {
            JsonObject c = findClass(s, r.s("class_path_name"));
            List<JsonObject> out = new ArrayList<>();
            // Only ended classes (live_status "3") are listed; when class_path_name names a class,
            // only ended classes by the same user_id are kept, otherwise all of them.
            for (JsonObject x : s.where("classes", "live_status", "3"))
                if (c == null || g(x, "user_id").equals(g(c, "user_id")))
                    out.add(o("class_name", g(x, "class_name"), "expert_name", expertName(s, x), "class_hits", g(x, "class_hits"),
                            "live_start_time", g(x, "live_start_time"), "class_thumb", g(x, "class_thumb"), "path_name", g(x, "class_path_name")));
            return ok(page(out, r));
        });
        s.route("openclass/playback_view", r -> {
            JsonObject c = findClass(s, r.s("path_name"));
            if (c == null) return err("Not found");
            inc(c, "class_hits", 1);
            return ok(o("ppt_photos", c.get("_photos").deepCopy(), "photo_location", g(c, "photo_location"), "class_hits", g(c, "class_hits"),
                    "class_name", g(c, "class_name"), "audio_url", g(c, "audio_url"), "class_content", g(c, "class_content"), "share", classShare(s, c)));
        });
        s.route("openclass/group_user", r -> {
            JsonObject c = findClass(s, r.s("group"));
            List<JsonObject> out = new ArrayList<>();
            if (c != null) {
                // The class owner comes first, then each joined member once, in member order, so
                // an owner who also has a member row is not listed twice.
                List<String> ids = new ArrayList<>();
                ids.add(g(c, "user_id"));
                for (JsonObject m : s.where("members", "class_path_name", g(c, "class_path_name"), "is_join", "1"))
                    if (!ids.contains(g(m, "user_id"))) ids.add(g(m, "user_id"));
                for (String id : ids) {
                    JsonObject u = s.one("users", "user_id", id);
                    // Ids with no users record are left out of the reply.
                    if (u == null) continue;
                    JsonObject e = s.one("experts", "user_id", id);
                    // is_focus comes from the friends collection here, not from follows as in
                    // classView and expert.
                    out.add(o("user_id", id, "user_name", g(u, "user_name"), "access_name", g(u, "rongcloud_token"), "avatar", g(u, "avatar"),
                            "signature", g(u, "signature"), "is_focus", r.uid != null && s.one("friends", "user_id", r.uid, "to_uid", id) != null ? "1" : "0",
                            "letters", g(u, "user_name").isEmpty() ? "#" : g(u, "user_name").substring(0, 1).toUpperCase(), "expert_position", g(e, "expert_position")));
                }
            }
            return ok(page(out, r));
        });
        s.route("openclass/ask_list", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : sorted(s.where("asks", "class_id", r.s("class_id")), "ask_id", false)) {
                JsonObject u = s.one("users", "user_id", g(a, "user_id"));
                out.add(o("user_name", g(u, "user_name"), "ask_content", g(a, "ask_content"), "avatar", g(u, "avatar")));
            }
            return ok(page(out, r));
        });
        s.route("openclass/check_group_user", r -> {
            // This route needs a signed-in user and answers with StubServer.login otherwise.
            if (r.uid == null) return StubServer.login();
            JsonObject one = findClass(s, r.s("group"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : s.coll("classes")) {
                // When group names a class, only that class is reported; otherwise every class the
                // user owns.
                if (one != null ? c != one : !g(c, "user_id").equals(r.uid)) continue;
                List<JsonObject> users = new ArrayList<>();
                // Only members whose verification is "3" are listed, with the details they gave
                // when applying.
                for (JsonObject m : s.where("members", "class_path_name", g(c, "class_path_name"), "verification", "3")) {
                    JsonObject u = s.one("users", "user_id", g(m, "user_id"));
                    users.add(o("avatar", g(u, "avatar"), "real_name", g(m, "real_name"), "department", g(m, "department"),
                            "mobile", g(m, "mobile"), "certification_id", g(m, "certification_id")));
                }
                out.add(o("class_name", g(c, "class_name"), "users_number", users.size(), "users", arr(users)));
            }
            return ok(o("post_lists", arr(out)));
        });
        s.route("goods/class_goods", r -> {
            JsonObject c = findClass(s, r.s("class_path_name"));
            // Even the error reply carries an empty array as its data.
            return c == null ? err("Not found", new JsonArray()) : ok(c.get("_goods").deepCopy());
        });

        // ------------------------------------------------------------ audio albums and meetings
        s.route("live/index", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : s.coll("albums")) out.add(view(a));
            // Only the post_lists part of the page object is sent, so data is a bare array.
            return ok(page(out, r).get("post_lists"));
        });
        s.route("live/view", r -> {
            JsonObject a = s.one("albums", "album_id", r.s("album_id"));
            if (a == null) return err("Not found");
            JsonObject v = view(a);
            v.addProperty("is_favorite", UserApi.fav(s, r, "live", g(a, "album_id")));
            v.add("share", share(s, g(a, "album_name"), g(a, "live_excerpt"), g(a, "album_thumb"), "album-" + g(a, "album_id"), ""));
            List<JsonObject> shows = new ArrayList<>();
            for (JsonObject sh : s.where("shows", "album_id", g(a, "album_id"))) {
                JsonObject x = view(sh);
                // Each show gets its own share block, with the album name as excerpt and show_url
                // as its audio.
                x.add("share", share(s, g(sh, "show_name"), g(a, "album_name"), g(sh, "img"), "show-" + g(sh, "show_id"), g(sh, "show_url")));
                shows.add(x);
            }
            v.add("show_lists", arr(shows));
            return ok(v);
        });
        s.route("live/get_live", r -> {
            // A live_id opens one meeting with its stream; without it the reply lists the lives of
            // album_id or, with no album_id, all meeting albums.
            if (!r.s("live_id").isEmpty()) {
                JsonObject l = s.one("meeting_lives", "live_id", r.s("live_id"));
                if (l == null) return err("Not found");
                JsonObject a = s.one("meeting_albums", "album_id", g(l, "album_id"));
                return ok(o("show_name", g(l, "show_name"), "album_name", g(a, "album_name"), "album_thumb", g(a, "album_thumb"),
                        "live_status", g(l, "live_status"), "lives", stream(g(l, "show_name"), "meeting-" + g(l, "live_id"))));
            }
            List<JsonObject> out = new ArrayList<>();
            if (!r.s("album_id").isEmpty())
                for (JsonObject l : s.where("meeting_lives", "album_id", r.s("album_id"))) out.add(view(l));
            else for (JsonObject a : s.coll("meeting_albums")) out.add(view(a));
            return ok(page(out, r).get("post_lists"));
        });

        // ------------------------------------------------------------ experts
        s.route("expert/get_types", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : s.coll("expert_types")) out.add(view(t));
            return ok(arr(out));
        });
        s.route("expert/index", r -> {
            List<JsonObject> out = new ArrayList<>();
            // Experts are sorted by expert_istop with the flag that other routes use for
            // order=desc.
            for (JsonObject e : sorted(s.coll("experts"), "expert_istop", false)) {
                boolean keep = true;
                // Each filter given must appear in _types between commas, so _types must start and
                // end with a comma: expert_field=5 matches ",3,5," but not ",15,".
                for (String k : new String[]{"expert_celebrity", "expert_field", "expert_genre", "expert_service"})
                    keep &= r.s(k).isEmpty() || g(e, "_types").contains("," + r.s(k) + ",");
                if (keep) out.add(expert(s, r, e));
            }
            return ok(page(out, r));
        });
        s.route("expert/choice", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject e : s.coll("experts"))
                out.add(o("user_id", g(e, "user_id"), "expert_name", g(e, "expert_name"), "expert_avatar", g(e, "expert_avatar"), "expert_position", g(e, "expert_position")));
            return ok(o("post_lists", arr(out)));
        });
        s.route("expert/view", r -> {
            JsonObject e = s.one("experts", "expert_path_name", r.s("expert_path_name"));
            // The path name may also be the expert's user_id.
            if (e == null) e = s.one("experts", "user_id", r.s("expert_path_name"));
            if (e == null) return err("Not found");
            JsonObject v = expert(s, r, e);
            v.add("share", share(s, g(e, "expert_name"), g(e, "expert_position"), g(e, "expert_avatar"), g(e, "expert_path_name"), ""));
            List<JsonObject> cl = new ArrayList<>();
            // Study classes (_study "1") are left off the expert's page.
            for (JsonObject c : s.where("classes", "user_id", g(e, "user_id"))) if (!g(c, "_study").equals("1")) cl.add(classItem(s, r, c));
            v.add("post_lists", arr(cl));
            return ok(v);
        });

        // ------------------------------------------------------------ classic courses and audio lists
        s.route("course/get_types", r -> ok(arr(s.coll("course_types"))));
        s.route("course/classic_course_list", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : s.coll("courses")) {
                // is_buy is worked out before filtering, and the paid filter reads the purchases
                // collection on its own.
                JsonObject v = course(s, r, c);
                if ((r.s("type_id").isEmpty() || r.s("type_id").equals("0") || g(c, "type_id").equals(r.s("type_id")))
                        && has(g(c, "course_name"), r.s("keyword"))
                        && (!r.s("type").equals("paid") || s.one("purchases", "user_id", String.valueOf(r.uid), "course_id", g(c, "course_id")) != null)) out.add(v);
            }
            return ok(page(out, r));
        });
        s.route("course/classic_course_view", r -> {
            JsonObject c = findCourse(s, r.s("pid"));
            if (c == null) return err("Not found");
            // The hit is counted before course builds the reply.
            inc(c, "course_hits", 1);
            JsonObject v = course(s, r, c);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject a : s.where("audios", "course_id", g(c, "course_id"))) list.add(audio(s, a));
            // The lessons of a paid course that the user hasn't bought carry no audio.
            if (g(v, "is_buy").equals("0")) for (JsonObject x : list) { x.addProperty("audio_url", ""); x.getAsJsonObject("share").addProperty("audio_url", ""); }
            v.add("audio_list", arr(list));
            // is_give is "1" when the user's gift rows for this course add up to more than zero.
            v.addProperty("is_give", gifts(s, r, c) > 0 ? "1" : "0");
            return ok(v);
        });
        s.route("course/classic_course_give", r -> {
            JsonObject c = findCourse(s, r.s("pid"));
            if (c == null) return err("Not found");
            int n = gifts(s, r, c);
            // give_total is always "0" and give_list always empty; only give_num and is_share
            // reflect stored gifts.
            return ok(o("is_share", n > 0 ? "1" : "0", "give_num", n, "give_total", "0", "give_list", new JsonArray(),
                    "share", share(s, g(c, "course_name"), g(c, "post_user"), g(c, "course_thumb"), g(c, "course_path_name"), "")));
        });
        // The two article routes differ only in the parameter that carries the id.
        s.route("player/read_article", r -> audioArticle(s, r, r.s("article_id")));
        s.route("reading/elective_course_article", r -> audioArticle(s, r, r.s("post_id")));
        s.route("reading/elective_course", r -> audioList(s, r, "elective", r.s("keyword"), r.s("sort")));
        // get_more_list reads the list named by post_type with no keyword, where elective_course
        // always reads "elective".
        s.route("home/get_more_list", r -> audioList(s, r, r.s("post_type"), "", r.s("sort")));

        // ------------------------------------------------------------ study
        s.route("reading/required_course_album", r -> {
            List<JsonObject> out = new ArrayList<>();
            // Albums are sorted by path name, ascending unless order=desc.
            for (JsonObject a : sorted(s.coll("req_albums"), "album_path_name", !r.s("order").equals("desc")))
                if (has(g(a, "album_title"), r.s("keyword"))) out.add(view(a));
            return ok(page(out, r));
        });
        s.route("reading/required_course", r -> {
            JsonObject a = s.one("req_albums", "album_path_name", r.s("album_path_name"));
            if (a == null) return err("Not found");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : s.where("req_courses", "album_path_name", g(a, "album_path_name"))) {
                JsonObject v = view(c);
                // Any signed-in user counts as joined to a required course.
                v.addProperty("is_join", r.uid == null ? "0" : "1");
                v.addProperty("album_title", g(a, "album_title"));
                out.add(v);
            }
            JsonObject d = page(out, r);
            // The album's title, path, excerpt and banner are copied onto the page object beside
            // its list.
            for (String k : new String[]{"album_title", "album_path_name", "album_excerpt", "album_banner"}) d.addProperty(k, g(a, k));
            return ok(d);
        });
        s.route("reading/required_course_view", r -> {
            JsonObject c = s.one("req_courses", "class_path_name", r.s("class_path_name"));
            // The path name may also be the course's class_id.
            if (c == null) c = s.one("req_courses", "class_id", r.s("class_path_name"));
            if (c == null) return err("Not found");
            JsonObject v = view(c);
            v.addProperty("is_favorite", UserApi.fav(s, r, "course", g(c, "class_id")));
            v.add("share", share(s, g(c, "class_name"), g(c, "class_excerpt"), g(c, "class_thumb"), g(c, "class_path_name"), g(c, "audio_url")));
            return ok(v);
        });
        s.route("reading/selective_course", r -> {
            List<JsonObject> out = new ArrayList<>();
            // Only classes with post_model "open" are electives, sorted by class_id ascending
            // unless order=desc.
            for (JsonObject c : sorted(s.where("classes", "post_model", "open"), "class_id", !r.s("order").equals("desc")))
                if (has(g(c, "class_name"), r.s("keyword"))) out.add(classItem(s, r, c));
            return ok(page(out, r));
        });
        s.route("reading/class_list", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : sorted(s.where("classes", "_study", "1"), "class_id", !r.s("order").equals("desc"))) {
                JsonObject v = classItem(s, r, c);
                // action=my keeps only classes the user has joined; classItem counts an owner as
                // joined.
                if (has(g(c, "class_name"), r.s("keyword")) && (!r.s("action").equals("my") || g(v, "is_join").equals("1"))) out.add(v);
            }
            return ok(page(out, r));
        });

        s.route("comment/index", r -> {
            List<JsonObject> out = new ArrayList<>();
            // Comments must match both post_id and post_table, and are sorted by comment_id with
            // the flag used for order=desc.
            for (JsonObject c : sorted(s.where("comments", "post_id", r.s("post_id"), "post_table", r.s("post_table")), "comment_id", false)) {
                // form_uid names the comment's author, whose name and avatar are added to the
                // reply.
                JsonObject u = s.one("users", "user_id", g(c, "form_uid"));
                JsonObject v = view(c);
                v.addProperty("form_name", g(u, "user_name"));
                v.addProperty("avatar", g(u, "avatar"));
                out.add(v);
            }
            return ok(page(out, r));
        });
        s.route("user/get_region", r -> {
            String id = r.s("region_id");
            // An empty region_id or "1" both ask for the top level, parent "0".
            if (id.isEmpty() || id.equals("1")) id = "0";
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject x : s.where("regions", "parent_id", id))
                out.add(o("region_id", g(x, "region_id"), "region_name", g(x, "region_name"), "count", s.where("regions", "parent_id", g(x, "region_id")).size()));
            return ok(arr(out));
        });
    }

    // ---------------------------------------------------------------- shapes

    private static JsonObject home(StubServer s, StubServer.Req r, String key) {
        JsonArray out = new JsonArray();
        for (JsonObject spec : s.coll(key)) {
            JsonObject sec = o("type", g(spec, "type"), "type_name", g(spec, "type_name"), "more_name", g(spec, "more_name"));
            JsonArray lists = new JsonArray();
            // A spec with groups gives a list of sub-sections, each with its own items; otherwise
            // its items form the section's lists directly.
            if (spec.has("groups")) for (JsonElement ge : spec.getAsJsonArray("groups")) {
                JsonObject gs = ge.getAsJsonObject();
                lists.add(o("type_name", g(gs, "type_name"), "more_name", g(gs, "more_name"), "lists", items(s, r, gs)));
            }
            else lists = items(s, r, spec);
            sec.add("lists", lists);
            out.add(sec);
        }
        return o("status", "1", "prompt", "", "is_login", r.uid == null ? "0" : "1", "data", out);
    }

    private static JsonArray items(StubServer s, StubServer.Req r, JsonObject spec) {
        String from = g(spec, "from");
        // Without a limit every matching record is taken.
        int limit = spec.has("limit") ? StubServer.num(g(spec, "limit")) : Integer.MAX_VALUE;
        JsonArray out = new JsonArray();
        for (JsonObject rec : s.coll(from)) {
            boolean keep = true;
            if (spec.has("where")) for (Map.Entry<String, JsonElement> w : spec.getAsJsonObject("where").entrySet()) {
                // Each where entry must equal the record's field, except "n", which keeps any
                // value but "3".
                String want = w.getValue().getAsString(), have = g(rec, w.getKey());
                keep &= want.equals("n") ? !have.equals("3") : have.equals(want);
            }
            // Once the limit is reached the remaining records are skipped, so limit 3 with five
            // matches gives the first three in collection order.
            if (!keep || out.size() >= limit) continue;
            // The collection the spec reads decides which shape builder runs; any other collection
            // gets the plain view.
            JsonObject v = from.equals("classes") ? classItem(s, r, rec) : from.equals("experts") ? expert(s, r, rec)
                    : from.equals("courses") ? course(s, r, rec) : from.equals("audios") ? audio(s, rec) : from.equals("posts") ? post(s, r, rec) : view(rec);
            // Home class items also carry their start time as home_start_time.
            if (from.equals("classes")) v.addProperty("home_start_time", g(rec, "live_start_time"));
            out.add(v);
        }
        return out;
    }

    static JsonObject share(StubServer s, String title, String excerpt, String thumb, String page, String audio) {
        // share_url is the server base plus "page/share-" and the page, e.g. page "album-7" gives
        // base + "page/share-album-7".
        return o("share_title", title, "share_excerpt", excerpt, "share_thumb", thumb, "share_url", s.base + "page/share-" + page, "audio_url", audio);
    }

    static JsonObject post(StubServer s, StubServer.Req r, JsonObject p) {
        JsonObject v = view(p);
        // Feed rows: TypeKownAdapter shows "news" (an article) and "ad" (a banner row with post_ad).
        if (!v.has("post_model")) v.addProperty("post_model", g(p, "model").equals("article") ? "news" : g(p, "model"));
        v.addProperty("is_favorite", UserApi.fav(s, r, g(p, "model"), g(p, "object_id")));
        // comment_count counts comments stored with post_table "posts" for the post's object_id.
        v.addProperty("comment_count", String.valueOf(s.where("comments", "post_table", "posts", "post_id", g(p, "object_id")).size()));
        v.add("share", share(s, g(p, "post_title"), g(p, "post_excerpt"), g(p, "post_thumb"), g(p, "path_name"), ""));
        if (!v.has("post_ad")) v.add("post_ad", new JsonArray());
        return v;
    }

    /** "1" when the record carries ads (post_ad) for its detail page's banner. */
    static String ad(JsonObject rec) {
        // A record with an empty post_ad array counts as having no ads.
        return rec.has("post_ad") && rec.getAsJsonArray("post_ad").size() > 0 ? "1" : "0";
    }

    /** The room's living_status for a class live_status: "0" on air, "1" not started, "2" paused, "3" ended. */
    static String living(String liveStatus) {
        // "1" gives "0" and "0" gives "1"; any other status, such as "2" or "3", passes through as
        // it is.
        return liveStatus.equals("1") ? "0" : liveStatus.equals("0") ? "1" : liveStatus;
    }

    static JsonObject findClass(StubServer s, String key) {
        JsonObject c = s.one("classes", "class_path_name", key);
        // A path name is tried first, then a class_id.
        return c != null ? c : s.one("classes", "class_id", key);
    }

    static JsonObject findCourse(StubServer s, String key) {
        JsonObject c = s.one("courses", "course_path_name", key);
        return c != null ? c : s.one("courses", "course_id", key);
    }

    static String expertName(StubServer s, JsonObject c) {
        JsonObject e = s.one("experts", "user_id", g(c, "user_id"));
        // A class owner with no experts record shows their user name instead.
        return e != null ? g(e, "expert_name") : g(s.one("users", "user_id", g(c, "user_id")), "user_name");
    }

    static JsonObject classShare(StubServer s, JsonObject c) {
        return share(s, g(c, "class_name"), g(c, "class_excerpt"), g(c, "class_thumb"), g(c, "class_path_name"), g(c, "audio_url"));
    }

    /** A class as the list beans read it, with the signed-in user's subscription and membership. */
    static JsonObject classItem(StubServer s, StubServer.Req r, JsonObject c) {
        JsonObject v = view(c);
        String path = g(c, "class_path_name");
        JsonObject e = s.one("experts", "user_id", g(c, "user_id"));
        JsonObject m = r.uid == null ? null : s.one("members", "class_path_name", path, "user_id", r.uid);
        boolean owner = r.uid != null && r.uid.equals(g(c, "user_id"));
        // The owner counts as joined even without a members row.
        boolean joined = owner || g(m, "is_join").equals("1");
        JsonObject a = s.one("oc_albums", "album_path_name", g(c, "album_path_name"));
        v.addProperty("expert_name", expertName(s, c));
        v.addProperty("expert_avatar", e != null ? g(e, "expert_avatar") : g(s.one("users", "user_id", g(c, "user_id")), "avatar"));
        v.addProperty("expert_position", g(e, "expert_position"));
        v.addProperty("expert_path_name", g(e, "expert_path_name"));
        v.addProperty("is_subscribe", r.uid != null && s.one("subscribes", "user_id", r.uid, "class_id", g(c, "class_id")) != null ? "1" : "0");
        v.addProperty("is_join", joined ? "1" : "0");
        // verification is "4" for a joined user, otherwise the user's member row value, otherwise
        // the class's own value.
        v.addProperty("verification", joined ? "4" : m != null ? g(m, "verification") : g(c, "verification"));
        // Only member rows with is_join "1" are counted, so an owner without one is not included.
        v.addProperty("class_join_user", String.valueOf(s.where("members", "class_path_name", path, "is_join", "1").size()));
        v.addProperty("class_shortname", g(c, "class_name"));
        v.addProperty("album_title", g(a, "album_title"));
        v.addProperty("album_thumb", g(a, "album_thumb"));
        v.addProperty("album_excerpt", g(a, "album_excerpt"));
        // duration, day and log_id are fixed values in every item.
        v.addProperty("duration", "0");
        v.addProperty("day", "0");
        v.addProperty("log_id", "");
        return v;
    }

    /** The whole open class as the class room reads it (bean.user.OpenClass). */
    static JsonObject classView(StubServer s, StubServer.Req r, JsonObject c) {
        JsonObject v = classItem(s, r, c);
        String path = g(c, "class_path_name");
        // The anchor is the user named in the class's _anchor field, given management rights
        // beside the owner.
        boolean owner = r.uid != null && r.uid.equals(g(c, "user_id")), anchor = r.uid != null && r.uid.equals(g(c, "_anchor"));
        JsonObject au = s.one("experts", "user_id", g(c, "_anchor"));
        JsonObject auu = s.one("users", "user_id", g(c, "_anchor"));
        // authorize_user is an empty string when _anchor names no user; otherwise the anchor's
        // expert name when one exists, else the user name.
        v.add("authorize_user", auu == null ? new com.google.gson.JsonPrimitive("") : o("user_id", g(auu, "user_id"),
                "expert_name", au != null ? g(au, "expert_name") : g(auu, "user_name"), "expert_avatar", g(auu, "avatar"), "expert_position", g(au, "expert_position")));
        JsonObject e = s.one("experts", "user_id", g(c, "user_id"));
        v.addProperty("expert_focus", g(e, "expert_focus"));
        v.addProperty("is_focus", r.uid != null && s.one("follows", "user_id", r.uid, "to_uid", g(c, "user_id")) != null ? "1" : "0");
        v.addProperty("access_name", path);
        v.addProperty("chatroom", path);
        // The token is the requesting user's, not the class owner's.
        v.addProperty("rongcloud_token", g(r.user, "rongcloud_token"));
        v.addProperty("live_rtmp_url", "rtmp://127.0.0.1/live/" + path);
        v.addProperty("live_hls_url", s.base + "media/" + path + ".m3u8");
        v.addProperty("live_playback_url", g(c, "audio_url"));
        v.addProperty("is_manage_user", owner || anchor ? "1" : "0");
        v.addProperty("is_chatroom", "1");
        v.addProperty("is_authorization", owner ? "1" : "0");
        v.addProperty("is_expert", owner ? "1" : "0");
        // identity is "1" for the owner, "2" for the anchor and "0" for anyone else.
        v.addProperty("identity", owner ? "1" : anchor ? "2" : "0");
        v.addProperty("is_edit", owner ? "1" : "0");
        v.addProperty("is_open", "1");
        v.addProperty("is_ad", ad(c));
        // Unlike living, this field is "1" only while live_status is "1".
        v.addProperty("living_status", g(c, "live_status").equals("1") ? "1" : "0");
        long left = 0;
        // The countdown is the seconds from now until live_start_time, read as "yyyy-MM-dd HH:mm"
        // in the default time zone; e.g. a start 90 minutes ahead gives 5400, and a past or
        // unreadable time gives 0.
        try { left = (new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").parse(g(c, "live_start_time")).getTime() - System.currentTimeMillis()) / 1000; } catch (java.text.ParseException ignored) { }
        v.addProperty("live_countdown", String.valueOf(Math.max(0, left)));
        v.addProperty("live_second_countdown", String.valueOf(Math.max(0, left)));
        v.add("share", classShare(s, c));
        v.add("class_key_share", share(s, "Join " + g(c, "class_name"), "Class key: " + g(c, "class_key"), g(c, "class_thumb"), "key-" + path, ""));
        v.add("lives", stream(g(c, "class_name"), path));
        List<JsonObject> users = new ArrayList<>();
        for (JsonObject m : s.where("members", "class_path_name", path, "is_join", "1"))
            users.add(o("user_id", g(m, "user_id"), "avatar", g(s.one("users", "user_id", g(m, "user_id")), "avatar")));
        v.add("users", arr(users));
        // Every class record needs a _goods value, since it is copied without a check.
        v.add("goods", c.get("_goods").deepCopy());
        if (!v.has("post_ad")) v.add("post_ad", new JsonArray());
        return v;
    }

    /** A push stream description in the shape the streaming library parses. */
    static JsonObject stream(String title, String id) {
        return o("id", "z1.swine52." + id, "hub", "swine52", "title", title, "publishKey", "key-" + id, "publishSecurity", "static",
                "hosts", o("publish", o("rtmp", "127.0.0.1"), "play", o("rtmp", "127.0.0.1", "hls", "127.0.0.1")));
    }

    static JsonObject expert(StubServer s, StubServer.Req r, JsonObject e) {
        JsonObject v = view(e);
        // is_focus is "1" when the signed-in user has a follows row pointing at the expert's
        // user_id.
        v.addProperty("is_focus", r.uid != null && s.one("follows", "user_id", r.uid, "to_uid", g(e, "user_id")) != null ? "1" : "0");
        return v;
    }

    static JsonObject course(StubServer s, StubServer.Req r, JsonObject c) {
        JsonObject v = view(c);
        // Free, bought, or open to a holder of an unexpired course VIP (vip2, is_vip "2").
        boolean bought = StubServer.money(g(c, "course_price")) <= 0
                || r.uid != null && s.one("purchases", "user_id", r.uid, "course_id", g(c, "course_id")) != null
                || r.user != null && g(UserApi.user(r.user), "is_vip").equals("2");
        v.addProperty("is_buy", bought ? "1" : "0");
        v.add("share", share(s, g(c, "course_name"), g(c, "post_user"), g(c, "course_thumb"), g(c, "course_path_name"), ""));
        return v;
    }

    /** Copies of the course the signed-in user has bought to give away. */
    static int gifts(StubServer s, StubServer.Req r, JsonObject c) {
        int n = 0;
        // A signed-out request always gives 0; otherwise the num fields of all the user's gift
        // rows for the course are summed.
        if (r.uid != null) for (JsonObject x : s.where("gifts", "user_id", r.uid, "course_id", g(c, "course_id"))) n += StubServer.num(g(x, "num"));
        return n;
    }

    static JsonObject audio(StubServer s, JsonObject a) {
        JsonObject v = view(a);
        // The share page is "audio-" plus the article_id, with the lesson's own audio.
        v.add("share", share(s, g(a, "audio_name"), g(a, "audio_duration"), g(a, "audio_thumb"), "audio-" + g(a, "article_id"), g(a, "audio_url")));
        return v;
    }

    private static JsonObject audioList(StubServer s, StubServer.Req r, String list, String kw, String sort) {
        List<JsonObject> out = new ArrayList<>();
        // Audios on the named list, sorted by audio_time ascending only for sort=asc, kept when
        // the keyword matches their name.
        for (JsonObject a : sorted(s.where("audios", "list", list), "audio_time", sort.equals("asc"))) if (has(g(a, "audio_name"), kw)) out.add(audio(s, a));
        JsonObject d = page(out, r);
        // Only the "elective" list has a readable title; any other list is titled by its own name.
        d.addProperty("elective_title", list.equals("elective") ? "Electives" : list);
        d.addProperty("elective_thumb", s.base + "img/list-" + list + ".png");
        d.addProperty("elective_banner", s.base + "img/list-banner-" + list + ".png");
        d.addProperty("album_banner", s.base + "img/list-banner-" + list + ".png");
        return ok(d);
    }

    private static JsonObject audioArticle(StubServer s, StubServer.Req r, String id) {
        JsonObject a = s.one("audios", "article_id", id);
        if (a == null) return err("Not found");
        // The course is found by the audio's course_id, tried first as a path name and then as an
        // id.
        JsonObject c = findCourse(s, g(a, "course_id"));
        // A lesson of a paid course the user has not bought: refused; the readers show data whatever the status, so it holds the prompt.
        if (c != null && g(course(s, r, c), "is_buy").equals("0"))
            return err("Buy this course to open its lessons", o("post_title", g(a, "audio_name"), "post_content", "Buy this course to open its lessons", "is_favorite", "0", "is_ad", "0"));
        // Likes, comments and hits are always "0" here; the body comes from the audio's _content
        // field.
        return ok(o("tid", g(a, "course_id"), "object_id", id, "path_name", id, "post_title", g(a, "audio_name"),
                "post_author", c != null ? g(c, "post_user") : "Editor", "avatar", s.base + "img/avatar-editor.png", "post_excerpt", g(a, "audio_duration"),
                "post_content", g(a, "_content"), "post_like", "0", "comment_count", "0", "post_hits", "0", "post_date", g(a, "audio_time"),
                "post_thumb", g(a, "audio_thumb"), "promote_pic", "", "is_promote", "0", "is_img", "0", "is_favorite", UserApi.fav(s, r, "audio", id),
                "is_ad", ad(a), "post_video_url", g(a, "audio_url"), "audio_path_name", g(a, "audio_url"),
                "share", share(s, g(a, "audio_name"), g(a, "audio_duration"), g(a, "audio_thumb"), "audio-" + id, g(a, "audio_url")),
                "post_ad", a.has("post_ad") ? a.get("post_ad").deepCopy() : new JsonArray(), "post_content_img", new JsonArray(), "video_abouts", new JsonArray()));
    }
}
