/*
 * Reads and writes key-value pairs in one private preferences file, picking the typed editor or
 * getter from the runtime class of the value or default passed in. Writes go through apply, so the
 * in-memory values change at once and the disk write happens in the background.
 */
package com.draromex.rencaiwang.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 应用级 SharedPreferences 存取（token、isLogin、isAgreeAgreement 等）。
 * The stored type follows the value passed in; get returns the default when the key is absent.
 */
public class AppSharePreferenceMgr {

    private static final String FILE_NAME = "share_data";

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 保存数据，支持 String、Integer、Boolean、Float、Long，其它类型按 toString 保存
     */
    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = getSp(context).edit();
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else if (object == null) {
            editor.remove(key);
        } else {
            // Other objects keep only their toString text, so get with a String default reads them
            // back as that text.
            editor.putString(key, object.toString());
        }
        editor.apply();
    }

    /**
     * 读取数据，类型由默认值决定
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = getSp(context);
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        // A null or unsupported default reads the key as a String, giving null when the key is
        // absent.
        return sp.getString(key, null);
    }
}
