/*
 * Stand-in server paths for the message page, the chat, the interview invitation and the report
 * (part of the stand-in for the app's servers, see StandInServer). State lives under the seed key
 * "chat": rooms per pair of users (enterprise side entuid, other side thatuid), messages, phone
 * exchanges, hired/eliminated marks, reports, favourites, the company contact data, who viewed whom
 * and the jobs a user browsed; resumes and positions are the rows of the seed keys "talents" and
 * "jobs".
 */
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

class ChatRoutes {

    private final StandInServer server;

    private ChatRoutes(StandInServer server) {
        this.server = server;
    }

    /** A path that needs the user of the token (both code fields); handed its uid too. */
    private abstract class UserRoute extends StandInServer.UserRoute {
        UserRoute() {
            super(server, "code", "errcode");
        }

        @Override
        public Object handle(StandInServer.Request request, JSONObject user) throws Exception {
            return handle(request, user, user.getString("uid"));
        }

        abstract Object handle(StandInServer.Request request, JSONObject user, String uid) throws Exception;
    }

    static void register(final StandInServer server) {
        final ChatRoutes c = new ChatRoutes(server);

        // 会话列表: the user's rooms, latest message first, with the messages not yet read.
        server.route("/mapi/chat/chatroomall", c.new UserRoute() {
            @Override
            Object handle(StandInServer.Request r, JSONObject user, String uid) {
                List<JSONObject> rows = new ArrayList<>();
                for (JSONObject room : c.each(c.chat(), "rooms")) {
                    if (!uid.equals(room.getString("entuid")) && !uid.equals(room.getString("thatuid"))) {
                        continue;
                    }
                    JSONObject other = server.userById(c.otherOf(room, uid));
                    JSONObject row = new JSONObject();
                    row.put("roomid", room.getString("roomid"));
                    row.put("touserid", other.getString("uid"));
                    row.put("perpos", room.getString("perpos"));
                    row.put("companyface", server.face(other.getString("uid")));
                    JSONObject company = server.userById(room.getString("entuid"));
                    row.put("companyname", company.getString("name"));
                    if (c.isEnterprise(user)) {
                        JSONObject apply = new JSONObject();
                        apply.put("applyid", room.getString("applyid"));
                        apply.put("truename", other.getString("name"));
                        row.put("apply", apply);
                    }
                    int unread = 0;
                    JSONObject last = null;
                    for (JSONObject m : c.each(c.chat(), "messages")) {
                        if (m.getString("roomid").equals(room.getString("roomid"))) {
                            last = m;
                            if (uid.equals(m.getString("touid")) && !m.getBooleanValue("read")) {
                                unread++;
                            }
                        }
                    }
                    row.put("count", unread);
                    row.put("content", last == null ? "" : last.getString("content"));
                    row.put("time", last == null ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm")
                            .format(new Date(last.getLongValue("time") * 1000)));
                    row.put("sort", last == null ? 0 : last.getLongValue("id"));
                    rows.add(row);
                }
                Collections.sort(rows, new Comparator<JSONObject>() {
                    @Override
                    public int compare(JSONObject a, JSONObject b) {
                        return Long.compare(b.getLongValue("sort"), a.getLongValue("sort"));
                    }
                });
                return pageOf(rows, r, "offset");
            }
        });

        // The room of the signed-in user and touserid, made on first use.
        server.route("/mapi/chat/chatroom", c.new UserRoute() {
            @Override
            Object handle(StandInServer.Request r, JSONObject user, String uid) {
                JSONObject other = server.userById(String.valueOf(r.get("touserid")));
                if (other == null || other.getString("uid").equals(uid)) {
                    return out(400, "用户不存在");
                }
                JSONObject json = out(200, "ok");
                json.put("data", c.roomOf(user, other, true).getString("roomid"));
                return json;
            }
        });

        // The messages of a room, newest first; those sent to the reader become read.
        server.route("/mapi/chat/chatlist", c.new UserRoute() {
            @Override
            Object handle(StandInServer.Request r, JSONObject user, String uid) {
                JSONObject room = c.room(r.get("roomid"), uid);
                if (room == null) {
                    return out(400, "会话不存在");
                }
                List<JSONObject> rows = new ArrayList<>();
                for (JSONObject m : c.each(c.chat(), "messages")) {
                    if (!m.getString("roomid").equals(room.getString("roomid"))) {
                        continue;
                    }
                    if (uid.equals(m.getString("touid"))) {
                        m.put("read", true);
                    }
                    JSONObject row = new JSONObject();
                    row.put("id", m.getString("id"));
                    row.put("type", m.getString("type"));
                    row.put("userid", Integer.parseInt(uid));
                    row.put("uid", m.getIntValue("uid"));
                    row.put("content", m.getString("content"));
                    row.put("sendface", server.face(m.getString("uid")));
                    row.put("qy_date", m.get("qy_date"));
                    rows.add(0, row);
                }
                return pageOf(rows, r, "offset");
            }
        });

        server.route("/mapi/chat/sendchat", c.new UserRoute() {
            @Override
            Object handle(StandInServer.Request r, JSONObject user, String uid) {
                JSONObject room = c.room(r.get("roomid"), uid);
                JSONObject other = server.userById(String.valueOf(r.get("touserid")));
                if (room == null && other != null && !other.getString("uid").equals(uid)) {
                    room = c.roomOf(user, other, true);
                }
                String content = r.get("content") == null ? "" : r.get("content").trim();
                if (room == null || content.isEmpty()) {
                    return out(400, room == null ? "会话不存在" : "内容不能为空");
                }
                c.addMessage(room, uid, "1", content);
                JSONObject json = out(200, "ok");
                json.put("roomid", room.getString("roomid"));
                return json;
            }
        });

        // 撤回: only the sender may take a message back.
        server.route("/mapi/chat/delchat", c.new UserRoute() {
            @Override
            Object handle(StandInServer.Request r, JSONObject user, String uid) {
                JSONArray messages = c.chat().getJSONArray("messages");
                for (int i = 0; i < messages.size(); i++) {
                    JSONObject m = messages.getJSONObject(i);
                    if (m.getString("id").equals(r.get("id"))) {
                        if (!uid.equals(m.getString("uid"))) {
                            return out(400, "只能撤回自己发送的消息");
                        }
                        messages.remove(i);
                        return out(200, "ok");
                    }
                }
                return out(400, "消息不存在");
            }
        });

        // 交换电话: exc 1 asks, 2 agrees (both numbers are sent), 3 refuses; 2 and 3 answer the
        // other side's open request.
        server.route("/mapi/chat/exctel", c.new UserRoute() {
            @Override
            Object handle(StandInServer.Request r, JSONObject user, String uid) {
                JSONObject room = c.room(r.get("roomid"), uid);
                if (room == null) {
                    room = c.pairRoom(r.get("entuid"), r.get("thatuid"), uid);
                }
                if (room == null) {
                    return out(400, "会话不存在");
                }
                String exc = String.valueOf(r.get("exc"));
                String asker = room.getString("excfrom");
                if ("1".equals(exc)) {
                    if (asker != null) {
                        return out(400, uid.equals(asker) ? "已发送交换电话请求，请等待对方回复" : "对方已请求交换电话，请回复");
                    }
                    room.put("excfrom", uid);
                    c.addMessage(room, uid, "2", "我想和您交换电话，您是否同意？");
                } else if ("2".equals(exc) || "3".equals(exc)) {
                    if (asker == null || asker.equals(uid)) {
                        return out(400, "没有待回复的交换电话请求");
                    }
                    room.remove("excfrom");
                    if ("2".equals(exc)) {
                        c.addMessage(room, uid, "1", "我同意交换电话，我的电话：" + user.getString("mobile"));
                        c.addMessage(room, asker, "1", "我的电话：" + server.userById(asker).getString("mobile"));
                    } else {
                        c.addMessage(room, uid, "1", "我拒绝了交换电话");
                    }
                } else {
                    return out(400, "参数错误");
                }
                JSONObject json = out(200, "ok");
                json.put("roomid", room.getString("roomid"));
                return json;
            }
        });

        // 应邀: accepts the latest open invitation sent to the user.
        server.route("/mapi/chat/stockinvite", c.new UserRoute() {
            @Override
            Object handle(StandInServer.Request r, JSONObject user, String uid) {
                List<JSONObject> messages = c.each(c.chat(), "messages");
                for (int i = messages.size() - 1; i >= 0; i--) {
                    JSONObject m = messages.get(i);
                    JSONObject stock = m.getJSONObject("qy_date") == null ? null : m.getJSONObject("qy_date").getJSONObject("stock");
                    if (stock != null && uid.equals(m.getString("touid")) && "0".equals(stock.getString("state"))) {
                        stock.put("state", r.get("invite"));
                        c.addMessage(c.room(m.getString("roomid"), uid), uid, "1", "1".equals(r.get("invite"))
                                ? "我已接受面试邀请，会准时参加面试" : "我不能参加这次面试");
                        return out(200, "ok");
                    }
                }
                return out(400, "没有待回复的面试邀请");
            }
        });

        // 标注: the enterprise marks the other side hired (1) or eliminated (2).
        server.route("/mapi/chat/dimension", c.new UserRoute() {
            @Override
            Object handle(StandInServer.Request r, JSONObject user, String uid) {
                String dimension = r.get("dimension");
                if (!uid.equals(r.get("entuid")) || server.userById(String.valueOf(r.get("thatuid"))) == null) {
                    return out(400, "只有企业可以标注");
                }
                if (!"1".equals(dimension) && !"2".equals(dimension)) {
                    return out(400, "参数错误");
                }
                JSONObject mark = c.mark(uid, r.get("thatuid"));
                if (mark == null) {
                    mark = new JSONObject();
                    mark.put("entuid", uid);
                    mark.put("thatuid", r.get("thatuid"));
                    c.chat().getJSONArray("dimensions").add(mark);
                }
                mark.put("dimension", dimension);
                return out(200, "ok");
            }
        });

        server.route("/mapi/chat/exchange", c.new UserRoute() {
            @Override
            Object handle(StandInServer.Request r, JSONObject user, String uid) {
                if (!uid.equals(r.get("entuid")) && !uid.equals(r.get("thatuid"))) {
                    return out(400, "无权查看");
                }
                JSONObject json = out(200, "ok");
                JSONObject mark = c.mark(r.get("entuid"), r.get("thatuid"));
                if (mark != null) {
                    JSONObject excdel = new JSONObject();
                    excdel.put("dimension", mark.getString("dimension"));
                    json.put("excdel", excdel);
                }
                return json;
            }
        });

        server.route("/mapi/chat/report", c.new UserRoute() {
            @Override
            Object handle(StandInServer.Request r, JSONObject user, String uid) {
                String content = r.get("content") == null ? "" : r.get("content").trim();
                if (content.isEmpty() || server.userById(String.valueOf(r.get("reportid"))) == null) {
                    return out(400, content.isEmpty() ? "举报内容不能为空" : "被举报的用户不存在");
                }
                JSONObject report = new JSONObject();
                report.put("erid", uid);
                report.put("reportid", r.get("reportid"));
                report.put("content", content);
                report.put("time", now());
                c.chat().getJSONArray("reports").add(report);
                return out(200, "ok");
            }
        });

        // 企业联系信息 for the invitation form.
        server.route("/mapi/cohome/getcoinfo", c.new UserRoute() {
            @Override
            Object handle(StandInServer.Request r, JSONObject user, String uid) {
                JSONObject info = c.chat().getJSONObject("coinfo").getJSONObject(uid);
                if (info == null) {
                    return out(400, "暂无企业信息");
                }
                JSONObject json = out(200, "ok");
                json.put("data", info);
                return json;
            }
        });

        // 面试邀请: members only (101 otherwise); the invitation goes into the pair's room.
        server.route("/mapi/cohome/sendinvite", c.new UserRoute() {
            @Override
            Object handle(StandInServer.Request r, JSONObject user, String uid) {
                if (!c.isEnterprise(user)) {
                    return out(400, "只有企业可以发送面试邀请");
                }
                if (!user.getBooleanValue("vip")) {
                    return out(101, "开通会员后才能发送面试邀请");
                }
                String applyid = r.get("list[0]");
                JSONObject talent = DetailRoutes.resume(server, applyid);
                JSONObject applicant = talent == null ? null : server.userById(talent.getString("userid"));
                JSONObject job = StandInServer.find(server.data.getJSONArray("jobs"), "userid", uid, "jobid", r.get("jobid"));
                JSONObject room = c.room(r.get("roomid"), uid);
                if (room == null && applicant != null) {
                    room = c.roomOf(user, applicant, true);
                }
                if (room == null || job == null) {
                    return out(400, room == null ? "求职者不存在" : "职位不存在");
                }
                room.put("applyid", applyid);
                JSONObject stock = new JSONObject();
                for (String key : new String[]{"time", "address", "name", "mobile"}) {
                    stock.put(key, r.get(key));
                }
                stock.put("state", "0");
                JSONObject company = new JSONObject();
                JSONObject info = c.chat().getJSONObject("coinfo").getJSONObject(uid);
                company.put("logo", server.face(uid));
                company.put("companyname", user.getString("name"));
                company.put("selectedTags", info == null ? new JSONArray() : info.getJSONArray("tags"));
                JSONObject jobInfo = new JSONObject();
                jobInfo.put("posname_name", job.getString("posname"));
                jobInfo.put("ti", job.getString("ti"));
                jobInfo.put("salary", job.getString("payment"));
                jobInfo.put("count", job.getIntValue("count"));
                jobInfo.put("exp", job.getString("exp"));
                jobInfo.put("worktype", job.getString("worktype"));
                jobInfo.put("isvip", job.getString("isvip"));
                jobInfo.put("company", company);
                JSONObject qy = new JSONObject();
                qy.put("stock", stock);
                qy.put("jobInfo", jobInfo);
                room.put("perpos", job.getString("posname"));
                c.addMessage(room, uid, "3", "邀请您参加面试：" + job.getString("posname")).put("qy_date", qy);
                JSONObject json = out(200, "ok");
                json.put("roomid", room.getIntValue("roomid"));
                return json;
            }
        });

        // 谁看过我 (enterprise): the applicants who viewed the company, with their resumes' names.
        server.route("/mapi/cohome/seeme", c.new UserRoute() {
            @Override
            Object handle(StandInServer.Request r, JSONObject user, String uid) {
                List<JSONObject> rows = new ArrayList<>();
                for (JSONObject seen : c.each(c.chat().getJSONObject("seeme"), uid)) {
                    JSONObject talent = DetailRoutes.resume(server, seen.getString("applyid"));
                    JSONObject row = (JSONObject) seen.clone();
                    row.put("userid", talent.getString("userid"));
                    row.put("truename", talent.getString("truename"));
                    row.put("posarr", new JSONArray().fluentAdd(new JSONObject().fluentPut("name", talent.getString("posname"))));
                    rows.add(row);
                }
                return pageOf(rows, r, "offset");
            }
        });

        // type 4: companies that viewed me; type 5: jobs I browsed.
        server.route("/mapi/personal/getcompanylist", c.new UserRoute() {
            @Override
            Object handle(StandInServer.Request r, JSONObject user, String uid) {
                JSONObject lists = c.chat().getJSONObject("companylist").getJSONObject(uid);
                String type = r.get("type");
                if (!"4".equals(type) && !"5".equals(type)) {
                    return out(400, "参数错误");
                }
                List<JSONObject> rows = c.each(lists, type);
                for (int i = 0; "5".equals(type) && i < rows.size(); i++) {
                    // A browsed job is shown as the job is now, with the time it was viewed.
                    JSONObject job = (JSONObject) DetailRoutes.job(server, rows.get(i).getString("jobid")).clone();
                    job.put("touserid", job.getString("userid"));
                    job.put("face", server.face(job.getString("userid")));
                    job.put("time", rows.get(i).getString("time"));
                    rows.set(i, job);
                }
                return pageOf(rows, r, "offset");
            }
        });
    }

    /** A reply carrying the code under both names the beans read. */
    static JSONObject out(int code, String msg) {
        JSONObject json = StandInServer.reply("code", code, msg);
        json.put("errcode", code);
        return json;
    }

    /** One page of rows (200); a page past the end answers 45200, an empty first page []. */
    static JSONObject pageOf(List<?> rows, StandInServer.Request r, String sizeKey) {
        int page = r.getInt("page", 1);
        JSONArray data = StandInServer.page(rows, page, r.getInt(sizeKey, 20));
        if (data.isEmpty() && page > 1) {
            return out(45200, "没有更多数据了");
        }
        JSONObject json = out(200, "ok");
        json.put("data", data);
        return json;
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static int nextId(List<?> rows) {
        int id = 0;
        for (Object o : rows) {
            id = Math.max(id, ((JSONObject) o).getIntValue("id"));
        }
        return id + 1;
    }

    JSONObject chat() {
        return server.data.getJSONObject("chat");
    }

    /** The rows under key, the stored objects themselves (an empty list when there are none). */
    List<JSONObject> each(JSONObject parent, String key) {
        List<JSONObject> out = new ArrayList<>();
        JSONArray rows = parent == null ? null : parent.getJSONArray(key);
        for (int i = 0; rows != null && i < rows.size(); i++) {
            out.add(rows.getJSONObject(i));
        }
        return out;
    }

    boolean isEnterprise(JSONObject user) {
        return user.getIntValue("hrtype") != 1;
    }

    String otherOf(JSONObject room, String uid) {
        return uid.equals(room.getString("entuid")) ? room.getString("thatuid") : room.getString("entuid");
    }

    /** The room with this id, when uid is one of its users. */
    JSONObject room(String roomid, String uid) {
        for (JSONObject room : each(chat(), "rooms")) {
            if (room.getString("roomid").equals(roomid)
                    && (uid.equals(room.getString("entuid")) || uid.equals(room.getString("thatuid")))) {
                return room;
            }
        }
        return null;
    }

    JSONObject pairRoom(String entuid, String thatuid, String uid) {
        for (JSONObject room : each(chat(), "rooms")) {
            if (room.getString("entuid").equals(entuid) && room.getString("thatuid").equals(thatuid)) {
                return room(room.getString("roomid"), uid);
            }
        }
        return null;
    }

    /** The room of two users, the enterprise side first; made when missing and make is set, with the resume of the individual side. */
    JSONObject roomOf(JSONObject a, JSONObject b, boolean make) {
        JSONObject ent = isEnterprise(a) ? a : b;
        JSONObject that = ent == a ? b : a;
        JSONObject room = pairRoom(ent.getString("uid"), that.getString("uid"), a.getString("uid"));
        if (room == null && make) {
            room = new JSONObject();
            room.put("roomid", "" + (1 + maxRoom()));
            room.put("entuid", ent.getString("uid"));
            room.put("thatuid", that.getString("uid"));
            JSONObject talent = StandInServer.find(server.data.getJSONArray("talents"), "userid", that.getString("uid"));
            room.put("applyid", talent == null ? "" : talent.getString("applyid"));
            room.put("perpos", talent == null ? "" : talent.getString("posname"));
            chat().getJSONArray("rooms").add(room);
        }
        return room;
    }

    private int maxRoom() {
        int max = 0;
        for (JSONObject room : each(chat(), "rooms")) {
            max = Math.max(max, room.getIntValue("roomid"));
        }
        return max;
    }

    JSONObject addMessage(JSONObject room, String from, String type, String content) {
        JSONArray messages = chat().getJSONArray("messages");
        JSONObject m = new JSONObject();
        m.put("id", "" + nextId(messages));
        m.put("roomid", room.getString("roomid"));
        m.put("uid", from);
        m.put("touid", otherOf(room, from));
        m.put("type", type);
        m.put("content", content);
        m.put("time", now());
        m.put("read", false);
        messages.add(m);
        return m;
    }

    JSONObject mark(String entuid, String thatuid) {
        for (JSONObject mark : each(chat(), "dimensions")) {
            if (mark.getString("entuid").equals(entuid) && mark.getString("thatuid").equals(thatuid)) {
                return mark;
            }
        }
        return null;
    }
}
