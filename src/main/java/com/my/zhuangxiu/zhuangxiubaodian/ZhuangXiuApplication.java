/*
 * Runs once when the app process starts, before any activity. It initialises the ad SDK with its
 * ids and user attributes, and stores the application context in CommonData. It then starts the
 * background load through ThreadStarter, which GridItemClickListener also calls.
 */
package com.my.zhuangxiu.zhuangxiubaodian;

import android.app.Application;

import com.baidu.mobads.AdSettings;
import com.baidu.mobads.AdView;
import com.baidu.mobads.BaiduManager;
import com.my.zhuangxiu.zhuangxiubaodian.util.CommonData;
import com.my.zhuangxiu.zhuangxiubaodian.util.ThreadStarter;

public class ZhuangXiuApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		
		
		//初始化百度广告位
		BaiduManager.init(this);
		
		AdView.setAppSid(getApplicationContext(), "YOUR_BAIDU_APP_ID");
		AdView.setAppSec(getApplicationContext(), "YOUR_BAIDU_APP_ID");
		
		AdSettings.setUserAttr("学生", "学生");

		//开启后台加载线程
		CommonData.appContext = getApplicationContext();
		ThreadStarter.startBackgroundLoad();
	}
}
