// Stand-in for JPush's JCommonService (cn.jiguang.sdk:jcore, not served here): the service the app
// declares for the push SDK; here a plain Service that nothing binds to.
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
