/*
 * Robolectric tests of the question list, the question page PoemsShow and the random question over
 * the bundled database. PoemsShow is expected to end the process when it closes, so a security
 * manager set before each test turns System.exit into a SecurityException and is removed
 * afterwards; Click catches that exception and still returns whatever was started.
 */
package com.example.WaiKeHuLiXueShiTiJiDaAn25;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import java.security.Permission;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

//试题列表、试题页、随机试题
@RunWith(RobolectricTestRunner.class)
public class QuestionTest {
	//PoemsShow结束进程时抛出异常，不结束测试
	@Before
	public void TrapExit() {
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit");
			}
		});
	}

	@After
	public void AllowExit() {
		System.setSecurityManager(null);
	}

	private Intent Next() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	/**
	 * Clicks a button on a fresh home screen and returns the intent it started, which is then used
	 * to build the next activity.
	 */
	private Intent FromHome(int button) {
		Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(button).performClick();
		return Next();
	}

	private PoemsShow Show(String id) {
		return Robolectric.buildActivity(PoemsShow.class, new Intent().putExtra("id", id)).setup().get();
	}

	private String Text(PoemsShow page, int id) {
		return ((TextView) page.findViewById(id)).getText().toString();
	}

	//点击按钮，进程结束被拦下后返回打开的页面
	private Intent Click(PoemsShow page, int button) {
		try {
			page.findViewById(button).performClick();
		} catch (SecurityException e) {
			// Any trapped exit must come from a finishing page; a null result from Next means no
			// page opened.
			assertTrue(page.isFinishing());
		}
		return Next();
	}

	@Test
	public void ListShowsClassQuestionsAndOpensOne() {
		ClassList list = Robolectric.buildActivity(ClassList.class, FromHome(R.id.Button01)).setup().get();
		ListView view = list.getListView();
		// The category reached from Button01 should hold three questions in id order, the third
		// with id 10.
		assertEquals(3, view.getCount());
		assertEquals("休克病人的体位", view.getItemAtPosition(0));
		assertEquals("胃肠减压的目的", view.getItemAtPosition(2));
		shadowOf(view).performItemClick(2);
		assertEquals("10", Next().getStringExtra("id"));
	}

	@Test
	public void PageShowsDecodedQuestionSearchesAndBackEnds() {
		PoemsShow page = Show("8");
		assertEquals("全麻未清醒病人的体位", Text(page, R.id.NameTV));
		assertEquals("所属分类：外科护理学", Text(page, R.id.ClassTV));
		assertTrue(Text(page, R.id.ContentTV).contains("去枕平卧"));
		assertEquals("http://www.baidu.com/s?word=全麻 体位", Click(page, R.id.button2).getStringExtra("Url"));
		try {
			page.onBackPressed();//返回时结束
			fail();
		} catch (SecurityException e) {
			assertTrue(page.isFinishing());
		}
	}

	//上一篇、下一篇只走同一类，跳过其他类的试题，两端时提示
	@Test
	public void PreviousAndNextStayInClass() {
		assertEquals("10", Click(Show("8"), R.id.button3).getStringExtra("id"));
		assertEquals("8", Click(Show("10"), R.id.button1).getStringExtra("id"));
		// Id 10 is the class's last, so next opens nothing and a toast points back; id 7 likewise
		// has no previous.
		assertNull(Click(Show("10"), R.id.button3));
		assertEquals("请点击上一篇！", ShadowToast.getTextOfLatestToast());
		assertNull(Click(Show("7"), R.id.button1));
		assertEquals("请点击下一篇！", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void RandomQuestionShowsOneOfClass() {
		PoemsShow page = Robolectric.buildActivity(RandomTopicShow.class, FromHome(R.id.Button02)).setup().get();
		// The random title must be one of the three names, checked as a substring of their joined
		// text.
		assertTrue("休克病人的体位全麻未清醒病人的体位胃肠减压的目的".contains(Text(page, R.id.NameTV)));
		assertEquals("所属分类：外科护理学", Text(page, R.id.ClassTV));
	}
}
