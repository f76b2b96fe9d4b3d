/*
 * Stand-in server paths for the shop of digital items and the points shop (part of the stand-in
 * for the app's servers, see StandInServer): item detail, orders made by buy (always unpaid: the
 * payment page is not served; they join the order list's "orders"), sale reminders, lottery
 * entries, points goods with stock, points per user and shipping addresses kept per user with one
 * default. State lives under "shop".
 */
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;

import static standin.StandInServer.find;

class ShopRoutes {

    static void register(final StandInServer server) {
        final JSONObject shop = server.data.getJSONObject("shop");

        // One item with the state of the asking user (reminder, lottery entry); the token may be
        // empty for a guest.
        server.route("/api/getinfo", new StandInServer.Route() {
            @Override
            public Object handle(StandInServer.Request request) {
                String token = request.get("token");
                JSONObject user = server.user(token);
                if (user == null && token != null && !token.isEmpty()) {
                    return StandInServer.relogin("errcode");
                }
                JSONObject item = find(shop.getJSONArray("items"), "id", request.get("id"));
                if (item == null) {
                    return StandInServer.reply("errcode", 1, "商品不存在");
                }
                String uid = user == null ? "" : user.getString("uid");
                JSONObject data = (JSONObject) item.clone();
                for (String key : new String[]{"cover", "asset_url", "pay_img", "share_img", "bq_img", "content_src"}) {
                    data.put(key, url(server, item.getString(key)));
                }
                data.put("content", item.getString("content").replace("src=\"/", "src=\"" + url(server, "/")));
                data.put("sold_out", item.getIntValue("remain") <= 0 ? "1" : "0");
                data.put("sale_date", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(item.getLongValue("sale_time") * 1000)));
                JSONObject entry = find(shop.getJSONArray("lottery"), "id", item.getString("id"), "uid", uid);
                data.put("roll_sta", entry == null ? "0" : "1");
                data.put("winner_sta", entry != null && entry.getBooleanValue("winner"));
                JSONObject out = StandInServer.reply("errcode", 0, "ok");
                out.put("djs", secondsToSale(item));
                out.put("yuyue_sta", find(shop.getJSONArray("reservations"), "id", item.getString("id"), "uid", uid) != null);
                out.put("buy_num", item.getIntValue("buy_limit"));
                out.put("data", data);
                return out;
            }
        });

        // An unpaid order for an item on sale; the stock is held for it.
        server.route("/userapi/buy", new StandInServer.UserRoute(server, "errcode") {
            @Override
            public Object handle(StandInServer.Request request, JSONObject user) {
                JSONObject item = find(shop.getJSONArray("items"), "id", request.get("id"));
                if (item == null) {
                    return StandInServer.reply("errcode", 1, "商品不存在");
                }
                int num = request.getInt("buy_num", 0);
                if (secondsToSale(item) > 0) {
                    return StandInServer.reply("errcode", 1, "尚未开售");
                }
                if (item.getIntValue("remain") <= 0) {
                    return StandInServer.reply("errcode", 1, "已售罄");
                }
                if (num < 1 || num > item.getIntValue("buy_limit")) {
                    return StandInServer.reply("errcode", 1, "最多只能购买" + item.getIntValue("buy_limit") + "个");
                }
                if (num > item.getIntValue("remain")) {
                    return StandInServer.reply("errcode", 1, "库存不足");
                }
                item.put("remain", item.getIntValue("remain") - num);
                JSONArray orders = server.data.getJSONArray("orders");
                JSONObject order = new JSONObject();
                order.put("id", "" + nextId(orders, "id"));
                order.put("uid", user.getString("uid"));
                order.put("title", item.getString("title"));
                order.put("buy_num", num);
                order.put("price", String.format("%.2f", Double.parseDouble(item.getString("price")) * num));
                order.put("status", "1");
                order.put("create_time", "" + System.currentTimeMillis() / 1000);
                orders.add(0, order);
                JSONObject out = StandInServer.reply("errcode", 0, "ok");
                out.put("order_id", order.getIntValue("id"));
                return out;
            }
        });

        // A sale reminder of the user for an item not yet on sale.
        server.route("/userapi/yuyue", new StandInServer.UserRoute(server, "errcode") {
            @Override
            public Object handle(StandInServer.Request request, JSONObject user) {
                JSONObject item = find(shop.getJSONArray("items"), "id", request.get("id"));
                if (item == null || secondsToSale(item) <= 0) {
                    return StandInServer.reply("errcode", 1, "该商品无需预约");
                }
                JSONArray reservations = shop.getJSONArray("reservations");
                if (find(reservations, "id", item.getString("id"), "uid", user.getString("uid")) != null) {
                    return StandInServer.reply("errcode", 1, "您已预约");
                }
                JSONObject reservation = new JSONObject();
                reservation.put("id", item.getString("id"));
                reservation.put("uid", user.getString("uid"));
                reservations.add(reservation);
                return StandInServer.reply("errcode", 0, "ok");
            }
        });

        // An entry of the user in the lottery of a prize item before its sale.
        server.route("/userapi/roll", new StandInServer.UserRoute(server, "errcode") {
            @Override
            public Object handle(StandInServer.Request request, JSONObject user) {
                JSONObject item = find(shop.getJSONArray("items"), "id", request.get("id"));
                if (item == null || !"1".equals(item.getString("prize_sta")) || secondsToSale(item) <= 0) {
                    return StandInServer.reply("errcode", 1, "抽签未开放");
                }
                JSONArray lottery = shop.getJSONArray("lottery");
                if (find(lottery, "id", item.getString("id"), "uid", user.getString("uid")) != null) {
                    return StandInServer.reply("errcode", 1, "您已参与抽签");
                }
                JSONObject entry = new JSONObject();
                entry.put("id", item.getString("id"));
                entry.put("uid", user.getString("uid"));
                entry.put("winner", false);
                lottery.add(entry);
                return StandInServer.reply("errcode", 0, "ok");
            }
        });

        // The lottery of an item as the user sees it: entries, own entry and win.
        server.route("/userapi/rolldata", new StandInServer.UserRoute(server, "errcode") {
            @Override
            public Object handle(StandInServer.Request request, JSONObject user) {
                int count = 0;
                for (Object o : shop.getJSONArray("lottery")) {
                    count += ((JSONObject) o).getString("id").equals(request.get("id")) ? 1 : 0;
                }
                JSONObject entry = find(shop.getJSONArray("lottery"), "id", request.get("id"), "uid", user.getString("uid"));
                JSONObject data = new JSONObject();
                data.put("count", count);
                data.put("roll_sta", entry == null ? "0" : "1");
                data.put("winner_sta", entry != null && entry.getBooleanValue("winner"));
                JSONObject out = StandInServer.reply("errcode", 0, "ok");
                out.put("data", data);
                return out;
            }
        });

        // One points good with its stock.
        server.route("/api/getgooditem", new StandInServer.Route() {
            @Override
            public Object handle(StandInServer.Request request) {
                JSONObject good = find(shop.getJSONArray("goods"), "id", request.get("id"));
                if (good == null) {
                    return StandInServer.reply("errcode", 1, "商品不存在");
                }
                JSONObject data = (JSONObject) good.clone();
                data.put("cover", url(server, good.getString("cover")));
                data.put("num", good.getString("num"));
                JSONObject out = StandInServer.reply("errcode", 0, "ok");
                out.put("data", data);
                return out;
            }
        });

        // Redeems a points good for the user's points, shipped to one of the user's addresses.
        server.route("/userapi/duihuan", new StandInServer.UserRoute(server, "errcode") {
            @Override
            public Object handle(StandInServer.Request request, JSONObject user) {
                String uid = user.getString("uid");
                JSONObject good = find(shop.getJSONArray("goods"), "id", request.get("id"));
                if (good == null) {
                    return StandInServer.reply("errcode", 1, "商品不存在");
                }
                if (good.getIntValue("num") <= 0) {
                    return StandInServer.reply("errcode", 1, "已兑完");
                }
                JSONObject address = find(addresses(shop, uid), "id", request.get("address_id"));
                if (address == null) {
                    return StandInServer.reply("errcode", 1, "请选择收货地址");
                }
                JSONObject points = shop.getJSONObject("points");
                if (points.getIntValue(uid) < good.getIntValue("score")) {
                    return StandInServer.reply("errcode", 1, "积分不足");
                }
                points.put(uid, points.getIntValue(uid) - good.getIntValue("score"));
                good.put("num", good.getIntValue("num") - 1);
                JSONObject redemption = new JSONObject();
                redemption.put("id", good.getString("id"));
                redemption.put("uid", uid);
                redemption.put("address", address.clone());
                shop.getJSONArray("redemptions").add(redemption);
                return StandInServer.reply("errcode", 0, "ok");
            }
        });

        // The user's addresses in the order they were added.
        server.route("/userapi/address", new StandInServer.UserRoute(server, "errcode") {
            @Override
            public Object handle(StandInServer.Request request, JSONObject user) {
                JSONObject out = StandInServer.reply("errcode", 0, "ok");
                out.put("data", addresses(shop, user.getString("uid")));
                return out;
            }
        });

        // Adds the address (JSON of name, tel, address) at the end; a user's first one is default.
        server.route("/userapi/saveaddress", new StandInServer.UserRoute(server, "errcode") {
            @Override
            public Object handle(StandInServer.Request request, JSONObject user) {
                JSONObject form = JSONObject.parseObject(request.get("address"));
                if (form == null || isEmpty(form.getString("name")) || isEmpty(form.getString("tel")) || isEmpty(form.getString("address"))) {
                    return StandInServer.reply("errcode", 1, "请填写完整的收货信息");
                }
                JSONArray list = addresses(shop, user.getString("uid"));
                int id = 1;
                for (Object o : shop.getJSONObject("addresses").values()) {
                    id = Math.max(id, nextId((JSONArray) o, "id"));
                }
                JSONObject address = new JSONObject();
                address.put("id", String.valueOf(id));
                address.put("name", form.getString("name"));
                address.put("tel", form.getString("tel"));
                address.put("address", form.getString("address"));
                address.put("is_default", list.isEmpty() ? "1" : "0");
                list.add(address);
                return StandInServer.reply("errcode", 0, "ok");
            }
        });

        // Makes one of the user's addresses the default, the others not.
        server.route("/userapi/setmoren", new StandInServer.UserRoute(server, "errcode") {
            @Override
            public Object handle(StandInServer.Request request, JSONObject user) {
                JSONArray list = addresses(shop, user.getString("uid"));
                if (find(list, "id", request.get("id")) == null) {
                    return StandInServer.reply("errcode", 1, "地址不存在");
                }
                for (Object o : list) {
                    JSONObject address = (JSONObject) o;
                    address.put("is_default", address.getString("id").equals(request.get("id")) ? "1" : "0");
                }
                return StandInServer.reply("errcode", 0, "ok");
            }
        });

        // Deletes one of the user's addresses; when it was the default, the first left becomes it.
        server.route("/userapi/deleaddress", new StandInServer.UserRoute(server, "errcode") {
            @Override
            public Object handle(StandInServer.Request request, JSONObject user) {
                JSONArray list = addresses(shop, user.getString("uid"));
                JSONObject address = find(list, "id", request.get("id"));
                if (address == null) {
                    return StandInServer.reply("errcode", 1, "地址不存在");
                }
                list.remove(address);
                if ("1".equals(address.getString("is_default")) && !list.isEmpty()) {
                    list.getJSONObject(0).put("is_default", "1");
                }
                return StandInServer.reply("errcode", 0, "ok");
            }
        });
    }

    private static JSONArray addresses(JSONObject shop, String uid) {
        JSONObject all = shop.getJSONObject("addresses");
        if (all.getJSONArray(uid) == null) {
            all.put(uid, new JSONArray());
        }
        return all.getJSONArray(uid);
    }

    private static int nextId(JSONArray rows, String key) {
        int id = 0;
        for (Object o : rows) {
            id = Math.max(id, ((JSONObject) o).getIntValue(key));
        }
        return id + 1;
    }

    /** Seconds until the item's sale starts; zero or less once it is on sale. */
    private static int secondsToSale(JSONObject item) {
        return (int) (item.getLongValue("sale_time") - System.currentTimeMillis() / 1000);
    }

    /** Files named by a path in the seed are on this server (pictures are served, other files are not). */
    private static String url(StandInServer server, String path) {
        return path == null || !path.startsWith("/") ? path : server.url(path);
    }

    private static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }
}
