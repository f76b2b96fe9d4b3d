/*
 * Stand-in server paths for the mine menu's jobs: the order list, verification codes and the
 * security password (part of the stand-in for the app's servers, see StandInServer).
 */
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

class MineRoutes {
    static final int PAGE_SIZE = 10;

    static void register(final StandInServer server) {
        final Random random = new Random();

        // The orders of the token's user in the seed's order (newest first); status 0 means all.
        server.route("/userapi/getorders", new StandInServer.UserRoute(server, "errcode") {
            @Override
            public Object handle(StandInServer.Request request, JSONObject user) {
                String status = request.get("status");
                List<Object> rows = new ArrayList<>();
                for (Object o : server.data.getJSONArray("orders")) {
                    JSONObject order = (JSONObject) o;
                    if (order.getString("uid").equals(user.getString("uid"))
                            && (status == null || "0".equals(status) || status.equals(order.getString("status")))) {
                        rows.add(order);
                    }
                }
                JSONObject out = StandInServer.reply("errcode", 0, "ok");
                out.put("data", StandInServer.page(rows, request.getInt("page", 1), PAGE_SIZE));
                return out;
            }
        });

        // Issues a six-digit code for the mobile; the codeid names it when it comes back.
        server.route("/api/getcode", new StandInServer.Route() {
            @Override
            public Object handle(StandInServer.Request request) {
                String mobile = request.get("mobile");
                if (mobile == null || !mobile.matches("1\\d{10}")) {
                    return StandInServer.reply("errcode", 1, "手机号格式不正确");
                }
                JSONArray codes = server.data.getJSONArray("smsCodes");
                JSONObject code = new JSONObject();
                code.put("codeid", codes.size() + 1);
                code.put("mobile", mobile);
                code.put("code", String.format("%06d", random.nextInt(1000000)));
                code.put("used", false);
                codes.add(code);
                JSONObject out = StandInServer.reply("errcode", 0, "验证码已发送");
                out.put("codeid", code.getIntValue("codeid"));
                return out;
            }
        });

        // Sets the user's security password once the code sent to the user's mobile checks out.
        server.route("/userapi/saveuserpass", new StandInServer.UserRoute(server, "errcode") {
            @Override
            public Object handle(StandInServer.Request request, JSONObject user) {
                JSONObject issued = null;
                for (Object o : server.data.getJSONArray("smsCodes")) {
                    JSONObject code = (JSONObject) o;
                    if (code.getString("codeid").equals(request.get("codeid"))) {
                        issued = code;
                    }
                }
                if (issued == null || issued.getBooleanValue("used")
                        || !issued.getString("mobile").equals(user.getString("mobile"))
                        || !issued.getString("code").equals(request.get("code"))) {
                    return StandInServer.reply("errcode", 1, "验证码错误");
                }
                String password = request.get("password");
                if (password == null || password.isEmpty()) {
                    return StandInServer.reply("errcode", 1, "密码不能为空");
                }
                if (!password.equals(request.get("repassword"))) {
                    return StandInServer.reply("errcode", 1, "两次输入的密码不一致");
                }
                issued.put("used", true);
                server.data.getJSONObject("securityPasswords").put(user.getString("uid"), password);
                return StandInServer.reply("errcode", 0, "安全密码设置成功");
            }
        });
    }
}
