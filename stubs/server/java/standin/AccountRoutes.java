/*
 * Stand-in server paths for the signed-in user's account (part of the stand-in for the app's
 * servers, see StandInServer).
 */
package standin;

import com.alibaba.fastjson.JSONObject;

class AccountRoutes {

    static void register(final StandInServer server) {
        // The user of the token (mobile, and name as nickname) and the basic-information tables
        // (codes to names).
        server.route("/mapi/coresume/basic", new StandInServer.UserRoute(server, "code") {
            @Override
            public Object handle(StandInServer.Request request, JSONObject user) {
                JSONObject out = (JSONObject) server.data.getJSONObject("basic").clone();
                out.put("mobile", user.getString("mobile"));
                out.put("nickname", user.getString("name"));
                out.put("code", 200);
                out.put("errmsg", "ok");
                return out;
            }
        });
    }
}
