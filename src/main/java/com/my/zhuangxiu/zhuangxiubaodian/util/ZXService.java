package com.my.zhuangxiu.zhuangxiubaodian.util;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Background service, started by MainActivity through its action: it loads the titles.
 */
public class ZXService extends Service {

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		ThreadStarter.startBackgroundLoad();
		return START_STICKY;
	}
}
