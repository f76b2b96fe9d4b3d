/*
 * Stores the logged-in user's id, type and raw basic-information JSON in the private "user_info"
 * preferences file. Each getInstance call builds a new wrapper, but every wrapper reads and writes
 * the same file, so a value set through one is seen by the others. Writes use apply, which updates
 * the in-memory values at once and saves to disk in the background.
 */
package com.draromex.rencaiwang.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.draromex.rencaiwang.InitApplication;

/**
 * 登录用户信息：用户 id、用户类型（UserRole.code）和基础资料表 JSON。
 * Bound to the application context; a null context (an adapter before it is attached) falls back
 * to the application.
 */
public class SharePreferenceUtil {

    private static final String FILE_NAME = "user_info";
    private static final String KEY_USER_ID = "userId";
    private static final String KEY_USER_TYPE = "userType";
    private static final String KEY_BASIC_INFORMATION_JSON = "basicInformationJson";

    private final SharedPreferences mSharedPreferences;

    private SharePreferenceUtil(Context context) {
        // Taking the application context means the wrapper keeps no reference to an activity that
        // was passed in.
        mSharedPreferences = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static SharePreferenceUtil getInstance(Context context) {
        return new SharePreferenceUtil(context != null ? context : InitApplication.mInitApplication);
    }

    public void setUserId(String userId) {
        mSharedPreferences.edit().putString(KEY_USER_ID, userId).apply();
    }

    public String getUserId() {
        // Returns an empty string, not null, when no id has been saved.
        return mSharedPreferences.getString(KEY_USER_ID, "");
    }

    /**
     * @param userType UserRole.USER_INDIVIDUAL.code 或 UserRole.USER_ENTERPRISE.code
     */
    public void setUserType(int userType) {
        mSharedPreferences.edit().putInt(KEY_USER_TYPE, userType).apply();
    }

    /**
     * 未登录时为 0
     */
    public int getUserType() {
        return mSharedPreferences.getInt(KEY_USER_TYPE, 0);
    }

    /**
     * 保存 /mapi/coresume/basic 返回的基础资料表原文
     */
    public void setBasicInformationJson(String json) {
        mSharedPreferences.edit().putString(KEY_BASIC_INFORMATION_JSON, json).apply();
    }

    public String getBasicInformationJson() {
        return mSharedPreferences.getString(KEY_BASIC_INFORMATION_JSON, "");
    }
}
