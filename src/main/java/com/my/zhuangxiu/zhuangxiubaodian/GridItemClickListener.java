/*
 * Handles taps on the home screen's menu grid. Each cell's map is built in
 * MainActivity.setupGridView, and its "type" label becomes the activity title and decides where
 * the tap goes. The game cell opens WoodgameMainActivity. Every other cell opens SubjectActivity
 * with the label as an extra, then starts the shared background load.
 */
package com.my.zhuangxiu.zhuangxiubaodian;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.my.zhuangxiu.zhuangxiubaodian.util.ThreadStarter;
import com.my.zhuangxiu.zhuangxiubaodian.view.SubjectActivity;
import com.umeng.a.g;
import com.wood.game.my.woodgame.WoodgameMainActivity;

import java.util.HashMap;

class GridItemClickListener implements AdapterView.OnItemClickListener {

	private final MainActivity activity;

	GridItemClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView parent, View v, int position,
			long id) {
		// The adapter item is this cell's HashMap from setupGridView, so "type" always holds one
		// of the menuItem labels.
		HashMap item = (HashMap) parent.getItemAtPosition(position);
		activity.setTitle((String) item.get("type"));

		// 统计类目使用次数
		g.a(activity, (String) item.get("type"));

		if (item.get("type").toString().contains("堆木头")) {
			// 启动小游戏
			activity.startActivity(new Intent(activity,
					WoodgameMainActivity.class));
		} else {
			// 跳转到对应关键词页面
			Intent intent = new Intent(activity,
					SubjectActivity.class);
			intent.putExtra("type", (String) item.get("type"));
			activity.startActivity(intent);

			// 启动后台加载线程
			ThreadStarter.startBackgroundLoad();
		}
	}

}
