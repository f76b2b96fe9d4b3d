/*
 * Stand-in server paths for the detail screens: a talent's resume (with its favourites, works and
 * virtual number), a job with its company, the company's open positions and applications (part of
 * the stand-in for the app's servers, see StandInServer). Resumes and jobs are the records of the
 * home lists (seed keys "talents" and "jobs"); the rest lives under the seed key "detail".
 * Image paths in the data are served by this server and handed out as its own URLs.
 */
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Iterator;


class DetailRoutes {

    static void register(final StandInServer server) {
        final JSONObject detail = server.data.getJSONObject("detail");

        // A talent's resume; VIP-only contact data stays hidden from an unpaid user.
        server.route("/mapi/cohome/applyinfo", new StandInServer.UserRoute(server, "errcode") {
            @Override
            public Object handle(StandInServer.Request request, JSONObject user) {
                JSONObject resume = resume(server, request.get("id"));
                if (resume == null) {
                    return StandInServer.reply("code", 400, "简历不存在");
                }
                JSONObject data = (JSONObject) resume.clone();
                boolean vip = user.getBooleanValue("vip");
                data.put("headimg", server.face(resume.getString("userid")));
                data.put("salary", resume.getString("payment"));
                data.put("jingyan", resume.getString("exp"));
                data.put("lastupdate", HomeRoutes.timeline(resume));
                data.put("mobile", server.userById(resume.getString("userid")).getString("mobile"));
                data.put("favlog", favourite(detail, user, "0", request.get("id")));
                if (!vip || "1".equals(resume.getString("hide_sta"))) {
                    data.put("mobile", "");
                }
                if (!vip) {
                    data.put("qq", "");
                    data.put("wechat", "");
                }
                JSONObject out = StandInServer.reply("code", 200, "ok");
                out.put("errcode", 0);
                out.put("data", data);
                out.put("res_token", new JSONObject().fluentPut("isvip", vip ? "yes" : "no"));
                return out;
            }
        });

        server.route("/mapi/cohome/vipinfo", new StandInServer.UserRoute(server, "code") {
            @Override
            public Object handle(StandInServer.Request request, JSONObject user) {
                JSONObject out = StandInServer.reply("code", 200, "ok");
                out.put("is_vip", user.getBooleanValue("vip"));
                out.put("vip_term", user.containsKey("vip_term") ? user.getString("vip_term") : "");
                return out;
            }
        });

        // A user's works: their image URLs.
        server.route("/mapi/photo/photos", new StandInServer.Route() {
            @Override
            public Object handle(StandInServer.Request request) {
                String userid = request.get("userid");
                if (userid == null || userid.isEmpty()) {
                    return StandInServer.reply("errcode", 400, "缺少userid");
                }
                JSONArray rows = new JSONArray();
                JSONArray paths = detail.getJSONObject("photos").getJSONArray(userid);
                for (int i = 0; paths != null && i < paths.size(); i++) {
                    rows.add(new JSONObject().fluentPut("url", server.pictureUrl(paths.getString(i))));
                }
                return StandInServer.reply("errcode", 200, "ok").fluentPut("data", rows);
            }
        });

        // Records a view of a resume (its hits) or of a job (its company's views).
        server.route("/mapi/personal/savecom", new StandInServer.UserRoute(server, "code") {
            @Override
            public Object handle(StandInServer.Request request, JSONObject user) {
                String infoid = "" + request.get("infoid");
                JSONObject target = resume(server, infoid);
                String counter = "hits";
                if (target == null && job(server, infoid) != null) {
                    target = detail.getJSONObject("companies").getJSONObject("" + request.get("touserid"));
                    counter = "views";
                }
                if (target == null) {
                    return StandInServer.reply("code", 400, "记录不存在");
                }
                target.put(counter, target.getIntValue(counter) + 1);
                return StandInServer.reply("code", 200, "ok");
            }
        });

        // Collects a resume (type 0, jobid = applyid) or a job (type 1).
        server.route("/mapi/cohome/favjob", new StandInServer.UserRoute(server, "errcode") {
            @Override
            public Object handle(StandInServer.Request request, JSONObject user) {
                String type = request.get("type"), jobid = "" + request.get("jobid");
                if ("0".equals(type) && user.getIntValue("hrtype") == 1) {
                    // An individual's type 0 (the chat screen) takes the job out of the favourites.
                    for (Iterator<Object> it = favourites(detail, user).iterator(); it.hasNext(); ) {
                        JSONObject fav = (JSONObject) it.next();
                        if ("1".equals(fav.getString("type")) && fav.getString("jobid").equals(jobid)) {
                            it.remove();
                            return StandInServer.reply("errcode", 0, "已取消收藏");
                        }
                    }
                    return StandInServer.reply("errcode", 400, "未收藏");
                }
                if (("0".equals(type) ? resume(server, jobid) : "1".equals(type) ? job(server, jobid) : null) == null) {
                    return StandInServer.reply("errcode", 400, "收藏对象不存在");
                }
                if (favourite(detail, user, type, jobid) != 0) {
                    return StandInServer.reply("errcode", 201, "已收藏");
                }
                int id = detail.getIntValue("favSeq") + 1;
                detail.put("favSeq", id);
                favourites(detail, user).add(new JSONObject().fluentPut("id", id).fluentPut("type", type).fluentPut("jobid", jobid));
                return StandInServer.reply("errcode", 0, "收藏成功").fluentPut("id", id);
            }
        });

        // Removes one of the user's favourites by its id; answers in both code fields the app reads.
        server.route("/mapi/cohome/deletefavapply", new StandInServer.UserRoute(server, "errcode", "code") {
            @Override
            public Object handle(StandInServer.Request request, JSONObject user) {
                for (Iterator<Object> it = favourites(detail, user).iterator(); it.hasNext(); ) {
                    if (((JSONObject) it.next()).getString("id").equals(request.get("fid"))) {
                        it.remove();
                        return StandInServer.reply("errcode", 0, "已取消收藏").fluentPut("code", 200);
                    }
                }
                return StandInServer.reply("errcode", 400, "收藏记录不存在").fluentPut("code", 400);
            }
        });

        // A VIP user gets the virtual number with an extension bound to them and this resume.
        server.route("/mapi/token/wxcodechkf", new StandInServer.UserRoute(server, "code") {
            @Override
            public Object handle(StandInServer.Request request, JSONObject user) {
                if (!user.getBooleanValue("vip")) {
                    return StandInServer.reply("code", 403, "开通VIP后可获取虚拟号码");
                }
                String applyid = "" + request.get("applyid");
                if (resume(server, applyid) == null) {
                    return StandInServer.reply("code", 400, "简历不存在");
                }
                JSONObject virtual = detail.getJSONObject("virtual");
                JSONArray bindings = virtual.getJSONArray("bindings");
                JSONObject binding = null;
                for (int i = 0; i < bindings.size(); i++) {
                    JSONObject b = bindings.getJSONObject(i);
                    if (b.getString("uid").equals(user.getString("uid")) && b.getString("applyid").equals(applyid)) {
                        binding = b;
                    }
                }
                if (binding == null) {
                    binding = new JSONObject().fluentPut("uid", user.getString("uid")).fluentPut("applyid", applyid)
                            .fluentPut("change", "" + (1001 + bindings.size()));
                    bindings.add(binding);
                }
                return StandInServer.reply("code", 200, "获取成功")
                        .fluentPut("mobile", virtual.getString("number")).fluentPut("change", binding.getString("change"));
            }
        });

        // A job with its company; code 400 when the job is gone.
        server.route("/mapi/coresume/getjob", new StandInServer.UserRoute(server, "code") {
            @Override
            public Object handle(StandInServer.Request request, JSONObject user) {
                JSONObject job = job(server, request.get("jobid"));
                if (job == null) {
                    return StandInServer.reply("code", 400, "该职位已下架");
                }
                String uid = job.getString("userid");
                JSONObject data = (JSONObject) job.clone();
                int fav = favourite(detail, user, "1", request.get("jobid"));
                data.put("favlog", "" + fav);
                data.put("posname_name", job.getString("posname"));
                data.put("salary", job.getString("payment"));
                String[] area = job.getString("areaname").split("\\.");
                data.put("area_name", new JSONObject().fluentPut("area", area[0]).fluentPut("area_si", area.length > 1 ? area[1] : ""));
                JSONObject company = (JSONObject) detail.getJSONObject("companies").getJSONObject(uid).clone();
                company.put("userid", uid);
                company.put("logo", server.pictureUrl(company.getString("logo")));
                return StandInServer.reply("code", 200, "ok").fluentPut("data", data).fluentPut("company", company);
            }
        });

        // The job's counters: applications received, collections, interview invitations.
        server.route("/mapi/cohome/getcompanynum", new StandInServer.UserRoute(server, "code") {
            @Override
            public Object handle(StandInServer.Request request, JSONObject user) {
                String jobid = "" + request.get("jobid");
                JSONObject job = job(server, jobid);
                if (job == null) {
                    return StandInServer.reply("code", 400, "该职位已下架");
                }
                int applies = 0, collects = 0;
                for (Object o : detail.getJSONArray("applies")) {
                    applies += jobid.equals(((JSONObject) o).getString("jobid")) ? 1 : 0;
                }
                for (Object list : detail.getJSONObject("favourites").values()) {
                    for (Object o : (JSONArray) list) {
                        JSONObject fav = (JSONObject) o;
                        collects += "1".equals(fav.getString("type")) && jobid.equals(fav.getString("jobid")) ? 1 : 0;
                    }
                }
                return StandInServer.reply("code", 200, "ok").fluentPut("receiveApply", "" + applies)
                        .fluentPut("collect", "" + collects).fluentPut("interview", "" + job.getIntValue("interviews"));
            }
        });

        // A company's open positions, as display texts.
        server.route("/mapi/cohome/joblist", new StandInServer.Route() {
            @Override
            public Object handle(StandInServer.Request request) {
                JSONObject basic = server.data.getJSONObject("basic");
                JSONArray rows = new JSONArray();
                for (Object o : server.data.getJSONArray("jobs")) {
                    JSONObject job = (JSONObject) o;
                    if (job.getString("userid").equals(request.get("uid"))) {
                        rows.add(new JSONObject().fluentPut("jobid", job.getString("jobid")).fluentPut("posname", job.getString("posname"))
                                .fluentPut("money", job.getString("payment"))
                                .fluentPut("exp", name(basic, "expArr", job.getString("exp")))
                                .fluentPut("worktype", name(basic, "worktype", job.getString("worktype")))
                                .fluentPut("count", name(basic, "count", job.getString("count")))
                                .fluentPut("updatetime", HomeRoutes.timeline(job)));
                    }
                }
                return StandInServer.reply("errcode", 200, "ok").fluentPut("data", rows);
            }
        });

        // An individual applies for a job, once.
        server.route("/mapi/invite/postapply", new StandInServer.UserRoute(server, "errcode") {
            @Override
            public Object handle(StandInServer.Request request, JSONObject user) {
                String jobid = "" + request.get("jobid");
                if (job(server, jobid) == null) {
                    return StandInServer.reply("errcode", 400, "职位不存在");
                }
                for (Object o : detail.getJSONArray("applies")) {
                    JSONObject apply = (JSONObject) o;
                    if (apply.getString("uid").equals(user.getString("uid")) && apply.getString("jobid").equals(jobid)) {
                        return StandInServer.reply("errcode", 201, "您已申请过该职位");
                    }
                }
                detail.getJSONArray("applies").add(new JSONObject().fluentPut("uid", user.getString("uid"))
                        .fluentPut("jobid", jobid).fluentPut("touserid", request.get("touserid")));
                return StandInServer.reply("errcode", 200, "申请成功");
            }
        });
    }

    /** The talent (resume) with this applyid, or null. */
    static JSONObject resume(StandInServer server, String applyid) {
        return StandInServer.find(server.data.getJSONArray("talents"), "applyid", applyid);
    }

    /** The job with this jobid, or null. */
    static JSONObject job(StandInServer server, String jobid) {
        return StandInServer.find(server.data.getJSONArray("jobs"), "jobid", jobid);
    }

    /** The id of the user's favourite of this type and target, 0 when there is none. */
    private static int favourite(JSONObject detail, JSONObject user, String type, String jobid) {
        for (Object o : favourites(detail, user)) {
            JSONObject fav = (JSONObject) o;
            if (fav.getString("type").equals(type) && fav.getString("jobid").equals(jobid)) {
                return fav.getIntValue("id");
            }
        }
        return 0;
    }

    private static JSONArray favourites(JSONObject detail, JSONObject user) {
        JSONObject all = detail.getJSONObject("favourites");
        if (!all.containsKey(user.getString("uid"))) {
            all.put(user.getString("uid"), new JSONArray());
        }
        return all.getJSONArray(user.getString("uid"));
    }

    /** The name a basic-information table gives a code; the code itself when it holds none. */
    static String name(JSONObject basic, String table, String code) {
        JSONArray names = basic.getJSONArray(table);
        try {
            return names.getString(Integer.parseInt(code));
        } catch (Exception e) {
            return code;
        }
    }
}
