/*
 * Home screen. onCreate sets up ads, analytics, a one-time update check and the menu grid, then
 * starts the title sync thread and the background service. Grid cells are maps keyed "itemImage"
 * and "type", which GridItemClickListener reads back when a cell is tapped. lastBackPressTime
 * carries state between back presses, so a second press within two seconds exits the app. The
 * static umengInitialized flag is shared by every instance in the process.
 */
package com.my.zhuangxiu.zhuangxiubaodian;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import com.baidu.mobads.AdSettings;
import com.baidu.mobads.AdView;
import com.baidu.mobads.BaiduManager;
import com.baidu.mobads.IconsAd;
import com.my.zhuangxiu.zhuangxiubaodian.util.AdViewFactory;
import com.my.zhuangxiu.zhuangxiubaodian.util.CommonData;
import com.umeng.a.g;
import com.umeng.update.c;

import java.util.ArrayList;
import java.util.HashMap;

public class MainActivity extends Activity {

	/**
	 * Starts at zero, so the first back press always shows the toast, because the current time is
	 * far above 2000 ms.
	 */
	private long lastBackPressTime = 0;
	// initialize umeng
	private static boolean umengInitialized = false;

	private void setupGridView() {
		GridView gridView = (GridView) this.findViewById(R.id.gridview);

		// 图标下的文字
		String[] labels = getResources().getStringArray(R.array.menuItem);

		// 生成动态数组，并且转入数据
		ArrayList<HashMap<String, Object>> lstImageItem = new ArrayList<HashMap<String, Object>>();
		// Builds exactly 14 cells, and cell i takes label i. R.array.menuItem must hold at least
		// 14 strings, or labels[i] throws ArrayIndexOutOfBoundsException.
		for (int i = 0; i < 14; i++) {
			HashMap<String, Object> map = new HashMap<String, Object>();
			if (i == 0) {
				map.put("itemImage", R.drawable.ruzhu);
			} else if (i == 1) {
				map.put("itemImage", R.drawable.shoufang);
			} else if (i == 2) {
				map.put("itemImage", R.drawable.sheji);
			} else if (i == 3) {
				map.put("itemImage", R.drawable.sheji);
			} else if (i == 4) {
				map.put("itemImage", R.drawable.yusuan);
			} else if (i == 5) {
				map.put("itemImage", R.drawable.shigong);
			} else if (i == 6) {
				map.put("itemImage", R.drawable.yanshou);
			} else if (i == 7) {
				map.put("itemImage", R.drawable.ruanzhuang);
			} else if (i == 8) {
				map.put("itemImage", R.drawable.ruzhu);
			} else if (i == 9) {
				map.put("itemImage", R.drawable.other);
			} else if (i == 10) {
				map.put("itemImage", R.drawable.shoucang);
			} else if (i == 11) {
				map.put("itemImage", R.drawable.shoucang);
			} else if (i == 12) {
				map.put("itemImage", R.drawable.yusuan);
			} else if (i == 13) {
				map.put("itemImage", R.drawable.woodgame);
			}

			// "type" is both the visible label and the key GridItemClickListener reads for the
			// title and the SubjectActivity extra.
			map.put("type", labels[i]);
			lstImageItem.add(map);
		}

		// 生成适配器的ImageItem <====> 动态数组的元素，两者一一对应
		SimpleAdapter saImageItems = new SimpleAdapter(this,
				lstImageItem,// 数据来源
				R.layout.night_item,// night_item的XML实现

				// 动态数组与ImageItem对应的子项
				new String[] { "itemImage", "type" },

				// ImageItem的XML文件里面的一个ImageView,两个TextView ID
				new int[] { R.id.itemImage, R.id.type });

		// 添加并且显示
		gridView.setAdapter(saImageItems);
		// 添加消息处理
		gridView.setOnItemClickListener(new GridItemClickListener(this));
	}

	private void addBannerAd(Context mContext) {
		// The wrapper is added with addContentView, so it sits on top of activity_main instead of
		// replacing it.
		RelativeLayout mainView = new RelativeLayout(mContext);
		RelativeLayout.LayoutParams mainParams = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);

		// ---Banner AD------------------------------------------------------------
		AdView adView = AdViewFactory.createAdView(mContext);
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
		mainView.addView(adView, layoutParams);

		this.addContentView(mainView, mainParams);
	}
	
	private void initUmengUpdate(){
		// The flag is static, so a recreated MainActivity in the same process, for example after
		// rotation, skips these calls.
		if(!umengInitialized){
			c.a(false);
			c.a(this);
			umengInitialized = true;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// add Ad
		BaiduManager.init(this);
		// These ad settings repeat the ones in ZhuangXiuApplication.onCreate, which runs earlier
		// in the same process.
		AdView.setAppSid(getApplicationContext(), "YOUR_BAIDU_APP_ID");
		AdView.setAppSec(getApplicationContext(), "YOUR_BAIDU_APP_ID");

		AdSettings.setUserAttr("学生", "学生");

		addBannerAd(this);

		// add Icon Ad
		IconsAd mIconsAd = new IconsAd(this);
		mIconsAd.loadAd(this);

		// umeng statistics
		g.c(this);

		// 只在startup的时候check一次
		initUmengUpdate();

		// 设置交互icon
		setupGridView();

		// 保持前台
		try {
			// Keeps the screen on while this window is visible. If any step in this block throws,
			// the remaining steps are skipped and onCreate still returns normally.
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
			
			// Assigned before the sync thread starts.
			CommonData.appContext = getApplicationContext();
			
			//同步一次titles数据
			BackgroundInitTask runner = new BackgroundInitTask(this);
			Thread thread = new Thread(runner);
			thread.start();
			
			//启动后台服务
			Intent service = new Intent("com.my.zhuangxiu.zhuangxiubaodian.util.ZXService");
			// setPackage limits the action match to this app's own package. Android rejects fully
			// implicit service intents from API 21 on.
			service.setPackage(getPackageName());
		    startService(service);
		} catch (Throwable t) {
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {

			// Example: a press at time t shows the toast and stores t. Another press at t+1500 ms
			// fails the test and exits. One at t+2500 ms shows the toast again and stores the new
			// time.
			if (System.currentTimeMillis() - lastBackPressTime > 2000) {

				Toast.makeText(getApplicationContext(), R.string.repeat_exit,
						Toast.LENGTH_SHORT).show();
				lastBackPressTime = System.currentTimeMillis();
			} else {
				finish();
				// finish closes the activity, and System.exit(0) then ends the whole process,
				// including running threads and static state.
				System.exit(0);
			}
			// Returning true consumes the back key, so the default back handling never runs; other
			// keys go to super.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onPause() {
		super.onPause();
		g.b("MainActivity");
		g.a(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		g.a("MainActivity");
		g.b(this);
	}
	
}
