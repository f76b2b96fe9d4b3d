/*
 * Stand-in for the JPush/JCore SDK, which no registry here serves: push services are not rebuilt,
 * so the base class the app's service extends is a plain Service that offers no binding.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
