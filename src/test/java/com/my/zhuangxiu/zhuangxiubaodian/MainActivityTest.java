/*
 * Robolectric tests of the home screen and the code around it: title loading through the
 * application start, the service and the topic page, the grid labels, the banner, the back-key
 * exit, the options menu and the stats log lines. Several tests clear the shared static
 * CommonData.titles first, and awaitTitles polls it because loading may run on another thread.
 */
package com.my.zhuangxiu.zhuangxiubaodian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.res.Resources;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupMenu;

import com.baidu.mobads.AdView;
import com.my.zhuangxiu.zhuangxiubaodian.util.CommonData;
import com.my.zhuangxiu.zhuangxiubaodian.util.ZXService;
import com.my.zhuangxiu.zhuangxiubaodian.view.SubjectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Same resource order as CommonData's table, so index i pairs with the i-th menuItem label,
	 * and the length is the expected number of map entries.
	 */
	private static final int[] TOPICS = { R.array.summary, R.array.shoufang, R.array.sheji,
			R.array.xuancai, R.array.xuanZhuangXiuGongSi, R.array.shiGong, R.array.yanShou,
			R.array.ruanZhuang, R.array.ruZhu, R.array.qiTa, R.array.website,
			R.array.shoucang, R.array.calc };

	/**
	 * Polls every 10 ms for at most 500 rounds, about five seconds, and returns quietly on
	 * timeout, leaving the size assertion after it to fail.
	 */
	private static void awaitTitles() throws InterruptedException {
		for (int i = 0; i < 500 && CommonData.titles.size() < TOPICS.length; i++) {
			Thread.sleep(10);
		}
	}

	private static List<String> listed(ListView list) {
		List<String> items = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			items.add((String) list.getAdapter().getItem(i));
		}
		return items;
	}

	@Test
	public void appStartLoadsEveryTopicsTitlesUnderItsLabel() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// Resetting both statics means the checks below pass only if the application's onCreate
		// sets the context and loads the titles itself.
		CommonData.appContext = null;
		CommonData.titles.clear();
		app.onCreate();
		awaitTitles();

		assertEquals(app, CommonData.appContext);
		Resources res = app.getResources();
		String[] labels = res.getStringArray(R.array.menuItem);
		// The map has one entry per topic array, 13, while the grid shows 14 labels; the last
		// label, which opens the game, has no titles.
		assertEquals(TOPICS.length, CommonData.titles.size());
		for (int i = 0; i < TOPICS.length; i++) {
			assertEquals(Arrays.asList(res.getStringArray(TOPICS[i])), CommonData.titles.get(labels[i]));
		}
	}

	@Test
	public void homeScreenShowsFourteenTopicsBannerAndStartsService() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		GridView grid = (GridView) activity.findViewById(R.id.gridview);
		String[] labels = activity.getResources().getStringArray(R.array.menuItem);

		assertEquals("装修宝典", activity.getTitle());
		assertEquals(14, grid.getAdapter().getCount());
		assertEquals("装修概述", labels[0]);
		assertEquals("堆木头", labels[13]);
		for (int i = 0; i < 14; i++) {
			assertEquals(labels[i], ((Map) grid.getAdapter().getItem(i)).get("type"));
		}
		ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
		// The banner is found by position, as the second child of the content frame with the
		// AdView as its first child, so reordering that layout breaks this check.
		ViewGroup banner = (ViewGroup) content.getChildAt(1);
		assertTrue(banner.getChildAt(0) instanceof AdView);
		assertTrue((activity.getWindow().getAttributes().flags
				& WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);

		// The service is started by an implicit intent whose action is the class name;
		// resolveService checks that this action resolves to ZXService.
		Intent service = shadowOf(activity.getApplication()).getNextStartedService();
		assertEquals("com.my.zhuangxiu.zhuangxiubaodian.util.ZXService", service.getAction());
		assertEquals(ZXService.class.getName(), activity.getPackageManager()
				.resolveService(service, 0).serviceInfo.name);
	}

	@Test
	public void startedServiceLoadsTitles() throws Exception {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		Intent service = shadowOf(activity.getApplication()).getNextStartedService();
		// Clearing after setup throws away anything the activity's start already loaded, so only
		// startCommand can refill the map.
		CommonData.titles.clear();
		Robolectric.buildService(ZXService.class, service).create().startCommand(0, 1);
		awaitTitles();
		assertEquals(TOPICS.length, CommonData.titles.size());
	}

	@Test
	public void tappingTopicOpensItsTitles() throws Exception {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		GridView grid = (GridView) activity.findViewById(R.id.gridview);
		CommonData.titles.clear();
		// Cell 1 is tapped with the map cleared; the assertions expect the home screen to take the
		// label as its title and the map to be full again before any topic page is built.
		grid.performItemClick(null, 1, 1);
		awaitTitles();

		assertEquals("收房", activity.getTitle());
		assertEquals(TOPICS.length, CommonData.titles.size());
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(SubjectActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("收房", intent.getStringExtra("type"));

		SubjectActivity subject = Robolectric.buildActivity(SubjectActivity.class, intent).setup().get();
		assertEquals("收房", subject.getTitle());
		assertEquals(Arrays.asList(activity.getResources().getStringArray(R.array.shoufang)),
				listed((ListView) subject.findViewById(R.id.titleListView)));
	}

	@Test
	public void topicPageLoadsTitlesFirstAndShowsNoneForUnknownLabel() {
		// With the map empty, the topic page must load the titles itself; the label 装修计算 then
		// gives three rows.
		CommonData.titles.clear();
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubjectActivity.class);
		SubjectActivity subject = Robolectric.buildActivity(SubjectActivity.class,
				intent.putExtra("type", "装修计算")).setup().get();
		assertEquals(3, ((ListView) subject.findViewById(R.id.titleListView)).getCount());

		// The same intent is reused and putExtra replaces "type"; a label absent from the map must
		// give an empty list.
		subject = Robolectric.buildActivity(SubjectActivity.class,
				intent.putExtra("type", "没有")).setup().get();
		assertEquals(0, ((ListView) subject.findViewById(R.id.titleListView)).getCount());
	}

	@Test
	public void backTwiceExits() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
		assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());

		// The second press calls System.exit, which is turned into a throw here.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		} catch (SecurityException expected) {
		} finally {
			// Clearing the manager in finally restores normal exit handling for later tests, even
			// if the press throws something else.
			System.setSecurityManager(null);
		}
		// Passing here shows finish() runs before the exit call, because the throw ends the second
		// press at that point.
		assertTrue(activity.isFinishing());
	}

	@Test
	public void optionsMenuHoldsSettings() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		// The PopupMenu only supplies an empty Menu for onCreateOptionsMenu to fill.
		Menu menu = new PopupMenu(activity, null).getMenu();
		assertTrue(activity.onCreateOptionsMenu(menu));
		assertEquals(1, menu.size());
		assertEquals(R.id.action_settings, menu.getItem(0).getItemId());
		assertEquals("设置", menu.getItem(0).getTitle());
	}

	@Test
	public void pageAndSessionAreReported() {
		// setup runs create through resume, and pause ends the page and session, so all four lines
		// are logged under the tag "stats".
		Robolectric.buildActivity(MainActivity.class).setup().pause();
		List<String> logged = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("stats")) {
			logged.add(item.msg);
		}
		assertTrue(logged.containsAll(Arrays.asList("page start MainActivity",
				"session start MainActivity", "page end MainActivity", "session end MainActivity")));
	}
}
