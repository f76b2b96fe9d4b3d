/*
 * Stand-in for the JPush/JCore SDK, which no registry here serves: records whether the user allowed
 * data collection (key "auth" in the SharedPreferences file "jpush_standin").
 */
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {

    public static void setAuth(Context context, boolean auth) {
        context.getSharedPreferences("jpush_standin", Context.MODE_PRIVATE).edit()
                .putBoolean("auth", auth).apply();
    }
}
