/*
 * Stand-in server paths for the home page and the job / talent lists it opens (part of the
 * stand-in for the app's servers, see StandInServer). Talents are the resumes of seed key
 * "talents", jobs the postings of seed key "jobs", each job stored under its enterprise's userid;
 * the detail screens read the same records (DetailRoutes).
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

class HomeRoutes {

    static void register(final StandInServer server) {
        // Talents for enterprise users: pinned resumes first, then the newest.
        server.route("/mapi/cohome/recommedapply", list(server, "talents", "toptime", false));
        server.route("/mapi/cohome/newsapply", list(server, "talents", "updatetime", false));
        // Jobs for individual users, in the same two orders.
        server.route("/mapi/clienthome/toprc", list(server, "jobs", "toptime", false));
        server.route("/mapi/clienthome/newposz", list(server, "jobs", "updatetime", false));
        // Urgent jobs, asked for without a token; a page past the end is "empty data".
        server.route("/mapi/clienthome/urgent", list(server, "jobs", "updatetime", true));

        // Pins the resume of the token's user to the top of the recommended talents.
        server.route("/mapi/clienthome/top", new StandInServer.UserRoute(server, "errcode", "code") {
            @Override
            public Object handle(StandInServer.Request request, JSONObject user) {
                for (Object o : server.data.getJSONArray("talents")) {
                    JSONObject talent = (JSONObject) o;
                    if (user.getString("uid").equals(talent.getString("userid"))) {
                        talent.put("toptime", System.currentTimeMillis() / 1000);
                        return StandInServer.reply("errcode", 200, "置顶成功");
                    }
                }
                return StandInServer.reply("errcode", 400, "您还没有简历，请先创建简历");
            }
        });

        // The token's own jobs, newest first, paged by pageSize (rows for JobListBean and ZhiWeiBean).
        server.route("/mapi/coresume/joblist", new StandInServer.UserRoute(server, "errcode", "code") {
            @Override
            public Object handle(StandInServer.Request request, JSONObject user) {
                List<JSONObject> own = new ArrayList<>();
                for (JSONObject job : sorted(server.data.getJSONArray("jobs"), "updatetime")) {
                    if (user.getString("uid").equals(job.getString("userid"))) {
                        JSONObject row = (JSONObject) job.clone();
                        row.put("money", job.getString("payment"));
                        row.put("worktype", DetailRoutes.name(server.data.getJSONObject("basic"), "worktype", job.getString("worktype")));
                        row.put("count", job.getString("count"));
                        row.put("updatetime", job.getString("updatetime"));
                        own.add(row);
                    }
                }
                JSONObject out = StandInServer.reply("errcode", 200, "ok");
                out.put("data", StandInServer.page(own, request.getInt("page", 1), request.getInt("pageSize", 20)));
                return out;
            }
        });
    }

    /**
     * Pages of the rows under this seed key, ordered by the order field, largest first. The urgent
     * list holds only rows marked urgent "1" and needs no token; the others need a known token.
     */
    private static StandInServer.Route list(final StandInServer server, final String rows,
                                            final String order, final boolean urgent) {
        return new StandInServer.Route() {
            @Override
            public Object handle(StandInServer.Request request) {
                JSONObject user = server.user(request.get("token"));
                if (!urgent && user == null) {
                    return StandInServer.relogin("errcode", "code");
                }
                List<JSONObject> shown = new ArrayList<>();
                for (JSONObject row : sorted(server.data.getJSONArray(rows), order)) {
                    if (!urgent || "1".equals(row.getString("urgent"))) {
                        JSONObject copy = (JSONObject) row.clone();
                        copy.put("timeline", timeline(row));
                        copy.put("face", server.face(row.getString("userid")));
                        shown.add(copy);
                    }
                }
                JSONArray page = StandInServer.page(shown, request.getInt("page", 1), request.getInt("offset", 20));
                if (urgent && page.isEmpty()) {
                    JSONObject out = StandInServer.reply("errcode", 45200, "empty data");
                    out.put("code", 45200);
                    return out;
                }
                JSONObject out = StandInServer.reply("errcode", 200, "ok");
                out.put("code", 200);
                out.put("uid", user == null ? "" : user.getString("uid"));
                out.put("data", page);
                return out;
            }
        };
    }

    /** The day of the row's updatetime (seconds), as the lists and details show it. */
    static String timeline(JSONObject row) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(row.getLongValue("updatetime") * 1000));
    }

    /** The rows ordered by this numeric field, then by updatetime, largest first (missing is 0). */
    private static List<JSONObject> sorted(JSONArray rows, final String field) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : rows) {
            out.add((JSONObject) o);
        }
        Collections.sort(out, new Comparator<JSONObject>() {
            @Override
            public int compare(JSONObject a, JSONObject b) {
                int byField = Long.compare(b.getLongValue(field), a.getLongValue(field));
                return byField != 0 ? byField : Long.compare(b.getLongValue("updatetime"), a.getLongValue("updatetime"));
            }
        });
        return out;
    }
}
