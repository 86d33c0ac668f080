package com.wood.game.my.woodgame;

import android.app.Activity;
import android.os.Bundle;

import com.my.zhuangxiu.zhuangxiubaodian.R;

/**
 * 堆木头: the game itself is the WoodView in activity_woodgame.
 */
public class WoodgameMainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_woodgame);
	}
}
