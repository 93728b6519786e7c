package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.TreeMap;

/**
 * Comment and question calls of the server replacement (see AppServer), for both the normal
 * screens and store mode (one answer has the keys of both Vos: CommentInfoVo.DataBean and
 * AuditCommentVo, GameQaListVo and AuditQAInfoVo). Kept in the data: "comments" (cid, gameid,
 * uid, content, pics, release_time, like_uids), "replies" (rid, cid, uid, content, reply_time,
 * to_uid, like_uids), "questions" (qid, gameid, uid, content, add_time) and "answers" (aid,
 * qid, uid, content, add_time). Texts the app sends Base64-encoded are kept decoded; pictures
 * as data: URLs. community_user_info is a user's page: who they are and the numbers of their
 * comments, answers and likes received. user_qa_center is the user's Q&A centre: the counts of
 * their questions and answers, and the questions they can answer of the games they played.
 */
class CommentCalls {

    private final Store store;

    private CommentCalls(Store store) {
        this.store = store;
    }

    static void install(AppServer server, Store store) {
        CommentCalls calls = new CommentCalls(store);
        server.on("comment_list", false, calls::commentList);
        server.on("comment_info", false, calls::commentInfo);
        server.on("reply_list", false, calls::replyList);
        server.on("comment_add", true, calls::commentAdd);
        server.on("comment_reply", true, calls::commentReply);
        server.on("comment_like", true, calls::commentLike);
        server.on("reply_like", true, calls::replyLike);
        server.on("game_question_list", false, calls::gameQuestionList);
        server.on("qas_question_list", false, calls::questionList);
        server.on("qas_question_detail", false, calls::questionDetail);
        server.on("qas_answer_list", false, calls::answerList);
        server.on("qas_question", true, calls::askQuestion);
        server.on("qas_answer", true, calls::answerQuestion);
        server.on("user_qa_center", true, calls::userQaCenter);
        server.on("community_user_info", false, calls::communityUserInfo);
    }

    /** Base64 text as the app encodes it (ContentCodec, crypto.Base64); text that is not Base64 as it is. */
    static String decode(String content) {
        try {
            return StandardCharsets.UTF_8.newDecoder().decode(java.nio.ByteBuffer.wrap(Base64.getDecoder().decode(content.replaceAll("\\s", ""))))
                    .toString().trim();
        } catch (IllegalArgumentException | java.nio.charset.CharacterCodingException e) {
            return content.trim();
        }
    }

    private static boolean liked(JsonObject o, JsonObject user) {
        return user != null && Views.has(o.getAsJsonArray("like_uids"), Views.num(user, "uid"));
    }

    private void addUser(JsonObject vo, long uid) {
        JsonObject info = Views.communityInfo(store, uid);
        vo.add("community_info", info);
        vo.addProperty("uid", uid);
        vo.addProperty("user_nickname", Views.str(info, "user_nickname"));
        vo.addProperty("nickname", Views.str(info, "user_nickname"));
        vo.addProperty("user_icon", Views.str(info, "user_icon"));
        vo.addProperty("user_level", Views.num(info, "user_level"));
        vo.addProperty("vip_level", Views.num(info, "vip_level"));
        for (String level : new String[]{"comment_level", "answer_level", "pay_level", "sign_level"}) {
            vo.addProperty(level, 0);
        }
        vo.addProperty("hq_status", 0);
        vo.addProperty("reward_intergral_amount", 0);
    }

    private List<JsonObject> replies(long cid) {
        List<JsonObject> replies = Views.where(store, "replies", r -> Views.num(r, "cid") == cid);
        replies.sort(Comparator.comparingLong(r -> Views.num(r, "reply_time")));
        return replies;
    }

    private JsonObject reply(JsonObject r, JsonObject user) {
        JsonObject vo = new JsonObject();
        vo.addProperty("rid", Views.num(r, "rid"));
        vo.addProperty("cid", Views.num(r, "cid"));
        vo.addProperty("content", Views.str(r, "content"));
        vo.addProperty("reply_time", Views.num(r, "reply_time"));
        vo.addProperty("like_count", HomeCalls.arrayOf(r, "like_uids").size());
        vo.addProperty("me_like", liked(r, user) ? 1 : 0);
        vo.addProperty("verify_status", 1);
        addUser(vo, Views.num(r, "uid"));
        long to = Views.num(r, "to_uid");
        JsonObject toInfo = to > 0 ? Views.communityInfo(store, to) : null;
        vo.add("to_community_info", toInfo);
        vo.addProperty("touid", to > 0 ? String.valueOf(to) : "");
        vo.addProperty("tonickname", toInfo == null ? "" : Views.str(toInfo, "user_nickname"));
        return vo;
    }

    private JsonArray pics(JsonObject c) {
        JsonArray list = new JsonArray();
        int i = 0;
        for (JsonElement p : HomeCalls.arrayOf(c, "pics")) {
            JsonObject vo = new JsonObject();
            vo.addProperty("pic_id", String.valueOf(++i));
            vo.addProperty("pic_path", p.getAsString());
            vo.addProperty("high_pic_path", p.getAsString());
            list.add(vo);
        }
        return list;
    }

    /** A comment with up to replyCount of its replies (all when negative). */
    private JsonObject comment(JsonObject c, JsonObject user, int replyCount) {
        JsonObject vo = new JsonObject();
        long cid = Views.num(c, "cid");
        JsonObject game = Views.game(store, Views.num(c, "gameid"));
        vo.addProperty("cid", cid);
        vo.addProperty("content", Views.str(c, "content"));
        vo.addProperty("release_time", Views.num(c, "release_time"));
        vo.add("pic_list", pics(c));
        JsonArray likes = HomeCalls.arrayOf(c, "like_uids");
        vo.addProperty("like_count", likes.size());
        vo.addProperty("me_like", liked(c, user) ? 1 : 0);
        JsonArray icons = new JsonArray();
        for (JsonElement uid : likes) {
            icons.add(Views.str(Views.communityInfo(store, uid.getAsLong()), "user_icon"));
        }
        vo.add("like_user_icon_list", icons);
        List<JsonObject> replies = replies(cid);
        vo.addProperty("reply_count", replies.size());
        JsonArray replyList = new JsonArray();
        for (JsonObject r : replyCount < 0 ? replies : replies.subList(0, Math.min(replyCount, replies.size()))) {
            replyList.add(reply(r, user));
        }
        vo.add("reply_list", replyList);
        addUser(vo, Views.num(c, "uid"));
        vo.addProperty("gameid", Views.str(c, "gameid"));
        vo.addProperty("gamename", Views.str(game, "gamename"));
        vo.addProperty("gameicon", Views.str(game, "gameicon"));
        vo.addProperty("game_type", Views.str(game, "game_type"));
        vo.addProperty("genre_name", Views.str(game, "genre_str"));
        vo.addProperty("verify_status", 1);
        vo.addProperty("fail_reason", "");
        vo.addProperty("view_count", replies.size() + likes.size());
        vo.addProperty("modify_count", Views.num(c, "modify_count"));
        int floor = 0;
        for (JsonObject other : Views.where(store, "comments", o -> Views.num(o, "gameid") == Views.num(c, "gameid"))) {
            if (Views.num(other, "cid") <= cid) {
                floor++;
            }
        }
        vo.addProperty("floor", floor);
        return vo;
    }

    private JsonObject findComment(AppServer.Call call) {
        long cid = Views.intParam(call, "cid", 0);
        return Views.first(store, "comments", c -> Views.num(c, "cid") == cid);
    }

    /** A game's comments, newest first, each with its first three replies. */
    private JsonObject commentList(AppServer.Call call) {
        long gameid = Views.intParam(call, "gameid", 0);
        List<JsonObject> comments = Views.where(store, "comments", c -> Views.num(c, "gameid") == gameid);
        comments.sort(Comparator.comparingLong((JsonObject c) -> Views.num(c, "release_time")).reversed());
        JsonArray data = new JsonArray();
        for (JsonObject c : Views.page(comments, Views.intParam(call, "page", 1), Views.intParam(call, "pagecount", 12))) {
            data.add(comment(c, call.user, "1".equals(call.param("reply_list")) ? 3 : 0));
        }
        return AppServer.ok(data);
    }

    private JsonObject commentInfo(AppServer.Call call) {
        JsonObject c = findComment(call);
        return c == null ? AppServer.err("点评不存在或已删除") : AppServer.ok(comment(c, call.user, -1));
    }

    private JsonObject replyList(AppServer.Call call) {
        JsonObject c = findComment(call);
        if (c == null) {
            return AppServer.err("点评不存在或已删除");
        }
        JsonArray data = new JsonArray();
        for (JsonObject r : Views.page(replies(Views.num(c, "cid")), Views.intParam(call, "page", 1), Views.intParam(call, "pagecount", 12))) {
            data.add(reply(r, call.user));
        }
        return AppServer.ok(data);
    }

    /**
     * A comment on a game (content 5-1000 characters, pictures upload_pic1..n); with cid the
     * user's own comment is changed instead. The store setting allow_comment 0 closes comments.
     */
    private JsonObject commentAdd(AppServer.Call call) {
        if (store.object("market").has("allow_comment") && Views.num(store.object("market"), "allow_comment") == 0) {
            return AppServer.err("点评功能暂未开放");
        }
        long gameid = Views.intParam(call, "gameid", 0);
        if (Views.game(store, gameid) == null) {
            return AppServer.err("游戏不存在");
        }
        String content = decode(call.param("content"));
        if (content.codePointCount(0, content.length()) < 5 || content.length() > 1000) {
            return AppServer.err("点评内容需在5-1000字之间");
        }
        JsonArray pics = new JsonArray();
        for (byte[] picture : new TreeMap<>(call.files).values()) {
            String type = SecurityCalls.imageType(picture);
            if (type == null) {
                return AppServer.err("只能上传图片");
            }
            pics.add(SecurityCalls.dataUrl(type, picture));
        }
        synchronized (store) {
            JsonObject c;
            if (!call.param("cid").isEmpty()) {
                c = findComment(call);
                if (c == null || Views.num(c, "uid") != Views.num(call.user, "uid")) {
                    return AppServer.err("只能修改自己的点评");
                }
                c.addProperty("modify_count", Views.num(c, "modify_count") + 1);
            } else {
                c = new JsonObject();
                c.addProperty("cid", Views.nextId(store, "comments", "cid"));
                c.addProperty("gameid", gameid);
                c.addProperty("uid", Views.num(call.user, "uid"));
                c.add("like_uids", new JsonArray());
                store.list("comments").add(c);
            }
            c.addProperty("content", content);
            c.add("pics", pics);
            c.addProperty("release_time", Views.now());
            store.save();
        }
        JsonObject answer = AppServer.ok(null);
        answer.addProperty("msg", "点评发表成功");
        return answer;
    }

    /** A reply to a comment, or (rid) to one of its replies. */
    private JsonObject commentReply(AppServer.Call call) {
        JsonObject c = findComment(call);
        if (c == null) {
            return AppServer.err("点评不存在或已删除");
        }
        String content = decode(call.param("content"));
        if (content.isEmpty() || content.length() > 500) {
            return AppServer.err("回复内容需在1-500字之间");
        }
        long toUid = 0;
        if (!call.param("rid").isEmpty()) {
            long rid = Views.intParam(call, "rid", 0);
            JsonObject to = Views.first(store, "replies", r -> Views.num(r, "rid") == rid && Views.num(r, "cid") == Views.num(c, "cid"));
            if (to == null) {
                return AppServer.err("回复不存在");
            }
            toUid = Views.num(to, "uid");
        }
        synchronized (store) {
            JsonObject r = new JsonObject();
            r.addProperty("rid", Views.nextId(store, "replies", "rid"));
            r.addProperty("cid", Views.num(c, "cid"));
            r.addProperty("uid", Views.num(call.user, "uid"));
            r.addProperty("content", content);
            r.addProperty("reply_time", Views.now());
            r.addProperty("to_uid", toUid);
            r.add("like_uids", new JsonArray());
            store.list("replies").add(r);
            store.save();
        }
        JsonObject answer = AppServer.ok(null);
        answer.addProperty("msg", "回复成功");
        return answer;
    }

    private JsonObject like(JsonObject o, AppServer.Call call) {
        synchronized (store) {
            JsonArray likes = Views.idsOf(o, "like_uids");
            if (Views.has(likes, Views.num(call.user, "uid"))) {
                return AppServer.err("您已经赞过了");
            }
            likes.add(Views.num(call.user, "uid"));
            store.save();
        }
        return AppServer.ok(null);
    }

    private JsonObject commentLike(AppServer.Call call) {
        JsonObject c = findComment(call);
        return c == null ? AppServer.err("点评不存在或已删除") : like(c, call);
    }

    private JsonObject replyLike(AppServer.Call call) {
        long rid = Views.intParam(call, "rid", 0);
        JsonObject r = Views.first(store, "replies", o -> Views.num(o, "rid") == rid);
        return r == null ? AppServer.err("回复不存在") : like(r, call);
    }

    // ---- questions ----

    private List<JsonObject> answers(long qid) {
        List<JsonObject> answers = Views.where(store, "answers", a -> Views.num(a, "qid") == qid);
        answers.sort(Comparator.comparingLong((JsonObject a) -> Views.num(a, "add_time")).reversed());
        return answers;
    }

    private List<JsonObject> questions(long gameid) {
        List<JsonObject> questions = Views.where(store, "questions", q -> Views.num(q, "gameid") == gameid);
        questions.sort(Comparator.comparingLong((JsonObject q) -> Views.num(q, "add_time")).reversed());
        return questions;
    }

    /** A question as GameQaListVo.QuestionVo and AuditQuestionInfoVo: with its two latest answers when withAnswers. */
    private JsonObject question(JsonObject q, boolean withAnswers) {
        List<JsonObject> answers = answers(Views.num(q, "qid"));
        JsonObject vo = new JsonObject();
        vo.addProperty("qid", Views.num(q, "qid"));
        vo.addProperty("content", Views.str(q, "content"));
        vo.addProperty("a_count", answers.size());
        vo.addProperty("add_time", Views.num(q, "add_time"));
        vo.addProperty("last_answer_time", answers.isEmpty() ? 0 : Views.num(answers.get(0), "add_time"));
        vo.addProperty("verify_status", "1");
        vo.addProperty("user_icon", Views.str(Views.communityInfo(store, Views.num(q, "uid")), "user_icon"));
        JsonArray list = new JsonArray();
        if (withAnswers) {
            for (JsonObject a : answers.subList(0, Math.min(2, answers.size()))) {
                list.add(Views.str(a, "content"));
            }
        }
        vo.add("answer_list", list);
        return vo;
    }

    private JsonObject answer(JsonObject a) {
        JsonObject vo = new JsonObject();
        vo.addProperty("aid", Views.num(a, "aid"));
        vo.addProperty("content", Views.str(a, "content"));
        vo.addProperty("add_time", Views.num(a, "add_time"));
        vo.addProperty("reward_intergral", 0);
        addUser(vo, Views.num(a, "uid"));
        vo.remove("community_info");
        return vo;
    }

    /** A game's questions, newest first, with the game's counts; can_question 1 for a user who may ask. */
    private JsonObject gameQuestionList(AppServer.Call call) {
        long gameid = Views.intParam(call, "gameid", 0);
        JsonObject game = Views.game(store, gameid);
        if (game == null) {
            return AppServer.err("游戏不存在");
        }
        List<JsonObject> questions = questions(gameid);
        JsonObject data = new JsonObject();
        data.addProperty("gameid", gameid);
        data.addProperty("gamename", Views.str(game, "gamename"));
        data.addProperty("gameicon", Views.str(game, "gameicon"));
        data.addProperty("game_type", Views.str(game, "game_type"));
        data.addProperty("game_play_count", Views.num(game, "play_count"));
        data.addProperty("question_count", questions.size());
        data.addProperty("answer_count", questions.stream().mapToInt(q -> answers(Views.num(q, "qid")).size()).sum());
        data.addProperty("can_question", 1);
        JsonArray list = new JsonArray();
        for (JsonObject q : Views.page(questions, Views.intParam(call, "page", 1), Views.intParam(call, "pagecount", 12))) {
            list.add(question(q, "1".equals(call.param("answer_list"))));
        }
        data.add("question_list", list);
        return AppServer.ok(data);
    }

    private JsonObject questionList(AppServer.Call call) {
        JsonArray data = new JsonArray();
        for (JsonObject q : Views.page(questions(Views.intParam(call, "gameid", 0)), Views.intParam(call, "page", 1), Views.intParam(call, "pagecount", 12))) {
            data.add(question(q, "1".equals(call.param("answer_list"))));
        }
        return AppServer.ok(data);
    }

    private JsonObject findQuestion(AppServer.Call call) {
        long qid = Views.intParam(call, "qid", 0);
        return Views.first(store, "questions", q -> Views.num(q, "qid") == qid);
    }

    /** A question with its game, asker and a page of its answers; can_answer 1 for a user who did not ask it. */
    private JsonObject questionDetail(AppServer.Call call) {
        JsonObject q = findQuestion(call);
        if (q == null) {
            return AppServer.err("问题不存在");
        }
        JsonObject game = Views.game(store, Views.num(q, "gameid"));
        JsonObject gameInfo = new JsonObject();
        gameInfo.addProperty("gameid", Views.str(game, "gameid"));
        gameInfo.addProperty("gamename", Views.str(game, "gamename"));
        gameInfo.addProperty("gameicon", Views.str(game, "gameicon"));
        gameInfo.addProperty("game_type", Views.str(game, "game_type"));
        gameInfo.addProperty("question_count", String.valueOf(questions(Views.num(q, "gameid")).size()));
        JsonObject asker = Views.communityInfo(store, Views.num(q, "uid"));
        JsonObject userInfo = new JsonObject();
        userInfo.addProperty("uid", Views.str(q, "uid"));
        userInfo.addProperty("user_nickname", Views.str(asker, "user_nickname"));
        userInfo.addProperty("user_icon", Views.str(asker, "user_icon"));
        JsonObject data = new JsonObject();
        data.add("gameinfo", gameInfo);
        data.add("userinfo", userInfo);
        data.add("question_info", question(q, false));
        data.addProperty("can_answer", call.user == null || Views.num(call.user, "uid") != Views.num(q, "uid") ? 1 : 0);
        JsonArray list = new JsonArray();
        for (JsonObject a : Views.page(answers(Views.num(q, "qid")), Views.intParam(call, "page", 1), Views.intParam(call, "pagecount", 12))) {
            list.add(answer(a));
        }
        data.add("answer_list", list);
        return AppServer.ok(data);
    }

    private JsonObject answerList(AppServer.Call call) {
        JsonObject q = findQuestion(call);
        if (q == null) {
            return AppServer.err("问题不存在");
        }
        JsonArray data = new JsonArray();
        for (JsonObject a : Views.page(answers(Views.num(q, "qid")), Views.intParam(call, "page", 1), Views.intParam(call, "pagecount", 12))) {
            data.add(answer(a));
        }
        return AppServer.ok(data);
    }

    /** A question about a game (content Base64, 4-200 characters). */
    private JsonObject askQuestion(AppServer.Call call) {
        long gameid = Views.intParam(call, "gameid", 0);
        if (Views.game(store, gameid) == null) {
            return AppServer.err("游戏不存在");
        }
        String content = decode(call.param("content"));
        if (content.length() < 4 || content.length() > 200) {
            return AppServer.err("问题需在4-200字之间");
        }
        synchronized (store) {
            JsonObject q = new JsonObject();
            q.addProperty("qid", Views.nextId(store, "questions", "qid"));
            q.addProperty("gameid", gameid);
            q.addProperty("uid", Views.num(call.user, "uid"));
            q.addProperty("content", content);
            q.addProperty("add_time", Views.now());
            store.list("questions").add(q);
            store.save();
        }
        JsonObject answer = AppServer.ok(null);
        answer.addProperty("msg", "提问成功");
        return answer;
    }

    /** An answer to someone else's question (content as sent, 2-500 characters). */
    private JsonObject answerQuestion(AppServer.Call call) {
        JsonObject q = findQuestion(call);
        if (q == null) {
            return AppServer.err("问题不存在");
        }
        if (Views.num(q, "uid") == Views.num(call.user, "uid")) {
            return AppServer.err("不能回答自己的问题");
        }
        String content = call.param("content").trim();
        if (content.length() < 2 || content.length() > 500) {
            return AppServer.err("回答需在2-500字之间");
        }
        synchronized (store) {
            JsonObject a = new JsonObject();
            a.addProperty("aid", Views.nextId(store, "answers", "aid"));
            a.addProperty("qid", Views.num(q, "qid"));
            a.addProperty("uid", Views.num(call.user, "uid"));
            a.addProperty("content", content);
            a.addProperty("add_time", Views.now());
            store.list("answers").add(a);
            store.save();
        }
        JsonObject answer = AppServer.ok(null);
        answer.addProperty("msg", "回答成功");
        return answer;
    }

    /**
     * UserQaCenterVo: how many questions the user asked and answered, and a page of the questions
     * of games the user played (footprints) that others asked and the user has not answered, newest first.
     */
    private JsonObject userQaCenter(AppServer.Call call) {
        long uid = Views.num(call.user, "uid");
        List<JsonObject> played = Views.footprints(store, call.user);
        List<JsonObject> open = Views.where(store, "questions", q -> Views.num(q, "uid") != uid
                && played.stream().anyMatch(f -> Views.num(f, "gameid") == Views.num(q, "gameid"))
                && answers(Views.num(q, "qid")).stream().noneMatch(a -> Views.num(a, "uid") == uid));
        open.sort(Comparator.comparingLong((JsonObject q) -> Views.num(q, "add_time")).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject q : Views.page(open, Views.intParam(call, "page", 1), Views.intParam(call, "pagecount", 12))) {
            JsonObject game = Views.game(store, Views.num(q, "gameid"));
            JsonObject vo = question(q, false);
            vo.addProperty("gameid", Views.num(q, "gameid"));
            vo.addProperty("gamename", Views.str(game, "gamename"));
            vo.addProperty("gameicon", Views.str(game, "gameicon"));
            list.add(vo);
        }
        JsonObject data = new JsonObject();
        data.addProperty("question_count", Views.where(store, "questions", q -> Views.num(q, "uid") == uid).size());
        data.addProperty("answer_count", Views.where(store, "answers", a -> Views.num(a, "uid") == uid).size());
        data.add("can_answer_list", list);
        return AppServer.ok(data);
    }

    // ---- users ----

    private JsonObject communityUserInfo(AppServer.Call call) {
        long uid = Views.intParam(call, "user_id", 0);
        if (Views.userById(store, uid) == null) {
            return AppServer.err("用户不存在");
        }
        JsonObject data = Views.communityInfo(store, uid);
        List<JsonObject> comments = Views.where(store, "comments", c -> Views.num(c, "uid") == uid);
        int likes = 0;
        for (JsonObject o : comments) {
            likes += HomeCalls.arrayOf(o, "like_uids").size();
        }
        for (JsonObject o : Views.where(store, "replies", r -> Views.num(r, "uid") == uid)) {
            likes += HomeCalls.arrayOf(o, "like_uids").size();
        }
        data.addProperty("comment_count", comments.size());
        data.addProperty("like_count", likes);
        data.addProperty("answer_count", Views.where(store, "answers", a -> Views.num(a, "uid") == uid).size());
        return AppServer.ok(data);
    }
}
