/*
 * Extends JPush's JCommonService without adding or overriding any members.
 */
package com.draromex.rencaiwang.jpush;

import cn.jpush.android.service.JCommonService;

public class UserService extends JCommonService {
}
