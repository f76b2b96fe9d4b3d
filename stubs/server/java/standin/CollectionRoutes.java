/*
 * Stand-in server paths for the collection item detail: each user's items with their sale state,
 * resale checked against the user's security password, take down, and the items' pictures (part
 * of the stand-in for the app's servers, see StandInServer).
 */
package standin;

import com.alibaba.fastjson.JSONObject;



class CollectionRoutes {

    static void register(final StandInServer server) {
        // The item with its picture address made absolute on this server.
        server.route("/userapi/nftinfo", new StandInServer.UserRoute(server, "errcode") {
            @Override
            public Object handle(StandInServer.Request request, JSONObject user) {
                JSONObject item = item(server, user, request.get("id"));
                if (item == null) {
                    return StandInServer.reply("errcode", 1, "藏品不存在");
                }
                JSONObject nftinfo = (JSONObject) item.clone();
                nftinfo.put("uri", server.url(item.getString("uri")));
                JSONObject out = StandInServer.reply("errcode", 0, "ok");
                out.put("nftinfo", nftinfo);
                return out;
            }
        });

        // Puts an item that is not on sale up for resale at the price, given the security password.
        server.route("/userapi/sell", new StandInServer.UserRoute(server, "errcode") {
            @Override
            public Object handle(StandInServer.Request request, JSONObject user) {
                JSONObject item = item(server, user, request.get("id"));
                if (item == null) {
                    return StandInServer.reply("errcode", 1, "藏品不存在");
                }
                if (!"0".equals(item.getString("onsale"))) {
                    return StandInServer.reply("errcode", 1, "藏品已在售");
                }
                double price;
                try {
                    price = Double.parseDouble(request.get("price"));
                } catch (Exception e) {
                    price = 0;
                }
                if (price <= 0) {
                    return StandInServer.reply("errcode", 1, "请输入正确的价格");
                }
                String password = server.data.getJSONObject("securityPasswords").getString(user.getString("uid"));
                if (password == null) {
                    return StandInServer.reply("errcode", 1, "请先设置安全密码");
                }
                if (!password.equals(request.get("password"))) {
                    return StandInServer.reply("errcode", 1, "安全密码错误");
                }
                item.put("onsale", "1");
                item.put("price", request.get("price"));
                return StandInServer.reply("errcode", 0, "转售成功");
            }
        });

        // Takes an item on sale off the market.
        server.route("/userapi/xiajia", new StandInServer.UserRoute(server, "errcode") {
            @Override
            public Object handle(StandInServer.Request request, JSONObject user) {
                JSONObject item = item(server, user, request.get("id"));
                if (item == null) {
                    return StandInServer.reply("errcode", 1, "藏品不存在");
                }
                if (!"1".equals(item.getString("onsale"))) {
                    return StandInServer.reply("errcode", 1, "藏品未在售");
                }
                item.put("onsale", "0");
                item.remove("price");
                return StandInServer.reply("errcode", 0, "下架成功");
            }
        });
    }

    /** The user's own item of this id, or null. */
    private static JSONObject item(StandInServer server, JSONObject user, String id) {
        for (Object o : server.data.getJSONArray("collectionItems")) {
            JSONObject item = (JSONObject) o;
            if (item.getString("id").equals(id) && item.getString("userid").equals(user.getString("uid"))) {
                return item;
            }
        }
        return null;
    }
}
