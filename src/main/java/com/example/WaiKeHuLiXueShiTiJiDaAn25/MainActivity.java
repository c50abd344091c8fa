/*
 * Home screen: onCreate binds four buttons and a banner container, attaches an AdView, creates a
 * shortcut, copies a bundled package to storage and wires the buttons to a list, a random-topic
 * screen, the bundled package and a recommendation page. Every onResume runs UpdateVersion, then
 * HandleNotification, then ReplaceNotification2, so a notification tap handled first decides which
 * notification ID is posted again. Several steps throttle themselves by storing the current hour
 * or minute in preferences and skipping when the stored value matches. Back opens a custom dialog
 * instead of leaving directly.
 */
package com.example.WaiKeHuLiXueShiTiJiDaAn25;

import android.Wei.ActivityOper;
import android.Wei.ActivityStack;
import android.Wei.ApkOper;
import android.Wei.FileOper;
import android.Wei.NetworkOper;
import android.Wei.NotificationOper;
import android.Wei.PreferencesOper;
import android.Wei.StringOper;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.format.Time;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.baidu.mobads.AdView;
import com.baidu.mobads.AdViewListener;
import com.baidu.mobads.AppActivity;
import com.baidu.mobstat.StatService;

import java.io.File;

import org.json.JSONObject;

public class MainActivity extends PublicClass2 {
	
	//四个按钮和广告容器
			private Button Button01;
			private Button Button02;
			private Button Button03;
			private Button Button04;
			/**
			 * Container found by BindingLayout; adView2 is added to it in onCreate and released in
			 * onDestroy.
			 */
			private RelativeLayout adView;
			private AdView adView2;
			
			@Override    
			protected void onResume(){    
			       super.onResume();
			       
			       //更新程序
					UpdateVersion();
					//这里记录应用的时间
					StatService.onResume(this);
					//处理通知
					HandleNotification();
					// Runs after HandleNotification so that a NotificationID it has just swapped
					// is the one posted here.
					ReplaceNotification2();
			}
			
			@Override  
			protected void onPause(){  
			       super.onPause();  
				   StatService.onPause(this);
			}
			
			@Override
			public void onBackPressed() {
				// Back never finishes the activity itself; only the dialog's buttons act.
				ShowAlertDialog2();//退出
			}
			@Override
			protected void onDestroy() {
				adView2.destroy();
				super.onDestroy();
			}

		@Override
		protected void onCreate(Bundle savedInstanceState) {
			// A window feature has to be requested before any content is set, so this precedes
			// setContentView.
			requestWindowFeature(Window.FEATURE_NO_TITLE); // 隐去标题（应用名称）
			 
			super.onCreate(savedInstanceState);
			setContentView(R.layout.main_activity);
	    // Any exception in the setup below is caught and dropped, so the steps after it (date
	    // check, button listeners) are skipped while the activity stays open.
	    try
			{
				// 定义按钮 	
				BindingLayout();
				AppActivity.setActionBarColorTheme(AppActivity.ActionBarColorTheme.ACTION_BAR_RED_THEME);
				// 将AdView 添加到父控件中
				adView2 = new AdView(this, PublicClass.adPlaceId);
				// The listener only logs ad events; onAdClick does nothing.
				adView2.setListener(new AdViewListener() { 
					
					@Override 
					public void onAdSwitch() { 
						Log.w("", "onAdSwitch");
					} 
					
					@Override 
					public void onAdShow(JSONObject info) { 
						Log.w("", "onAdShow "+info.toString());
					} 
					
					@Override 
					public void onAdReady(AdView adView) { 
						Log.w("", "onAdReady "+adView);
					} 
					
					@Override 
					public void onAdFailed(String reason) { 
						Log.w("", "onAdFailed "+reason);
					} 
					
					@Override 
					public void onAdClick(JSONObject info) { 
					};

					@Override
					public void onAdClose(JSONObject arg0) {
						Log.w("", "onAdClose");
					}
				}); 

				// Relies on adView having been bound by BindingLayout at the top of this block.
				adView.addView(adView2);

				//创建快捷方式
				FileOper.CreateShortcut(this,R.string.app_name, R.drawable.ic_launcher, MainActivity.class);
				
				//把网址大全的安装包拷贝到SD卡
				FileOper.MemoryFileToSD(this, "", "网址大全.apk",R.raw.sjwzdq007);
				
				//把当前的activity加入到堆栈中
				ActivityStack.Add(this);
				
				//判断时间 时间段：2016年11月18日至11月22日
	           Time t=new Time();     
	           t.setToNow(); 
	           int year = t.year;
	           // Time.month counts from 0, so 1 is added to get the calendar month.
	           int month = t.month+1;
	           int Day = t.monthDay;		       	           
	           // Builds a yyyymmdd integer by joining the year with the two-digit month and day
	           // from EnsureLength, e.g. month 3 and day 5 append 0305 to the year, so a plain
	           // integer comparison orders dates.
	           int NowDate = StringOper.ToInt(PublicClass.EnsureLength(year)+PublicClass.EnsureLength(month)+PublicClass.EnsureLength(Day));
	           // Inside the fixed range the third and fourth buttons and the banner are hidden
	           // with INVISIBLE, which keeps their layout space.
	           if(NowDate>=20161118&&NowDate<=20161122){
	        	   Button03.setVisibility(View.INVISIBLE);
	        	   Button04.setVisibility(View.INVISIBLE);
	        	   adView.setVisibility(View.INVISIBLE);
	           }
			   
				//第一个按钮的类别列表
				Button01.setOnClickListener(new Button.OnClickListener() {
					@Override
					public void onClick(View v) {
						ToClassList(ClassList.class);
					}
				});
				//第二个按钮的类别列表
				Button02.setOnClickListener(new Button.OnClickListener() {
					@Override
					public void onClick(View v) {
						ToClassList(RandomTopicShow.class);						
					}
				});
				//第三个按钮的类别列表
				Button03.setOnClickListener(new Button.OnClickListener() {
					@Override
					public void onClick(View v) {
						ToMoreGames();						
					}
				});
				//第四个按钮的类别列表
				Button04.setOnClickListener(new Button.OnClickListener() {
					@Override
					public void onClick(View v) {
						ToRecommendPage();						
					}
				});	
				
			}catch(Exception ex){
			}    	
		}
		
		@Override
		public boolean onCreateOptionsMenu(Menu menu) {
			getMenuInflater().inflate(R.menu.main, menu);
			return true;
		}
		
		//绑定布局
		public void BindingLayout(){
			// 定义按钮 				
			Button01 = findViewById(R.id.Button01);
			Button02 = findViewById(R.id.Button02);
			Button03 = findViewById(R.id.Button03);
			Button04 = findViewById(R.id.Button04);
			adView=findViewById(R.id.adView);
		}
		
		//打开网页
		public void ToUrlShow(Class<?> cls,String Url) {
			Intent intent = new Intent();
			intent.setClass(this, cls);
			intent.putExtra("Url", Url);
			startActivity(intent);
		}
		
		//到列表页
		public void ToClassList(Class<?> cls) {
			// All extras are put as strings, the numeric ones included.
			Intent intent = new Intent();
			intent.setClass(this, cls);
			intent.putExtra("ClassId", "1");//类别ID
			intent.putExtra("Grade", "2");//等级标记
			intent.putExtra("id", "7");//话题类别id
			intent.putExtra("Correct", "0");//正确选项
			intent.putExtra("ErrorTotal", "0");//错误总数
			startActivity(intent);
		}
		
		//到列表页
		public void ToClassList2(Class<?> cls) {
			// Carries only the id extra, unlike ToClassList.
			Intent intent = new Intent();
			intent.setClass(this, cls);		
			intent.putExtra("id", "24");
			startActivity(intent);
		}
		
		
		//到更多游戏，未安装时安装内置的安装包
		public void ToMoreGames(){
			String PackageName = "com.src.dev.ShouJiWangZhiDaQuan007";
			String ActivityName = "com.src.dev.ShouJiWangZhiDaQuan007.MainActivity";
			// If the package is installed its main activity is started by explicit component;
			// otherwise the bundled copy is written again and handed to ApkOper.installApk.
			if (ApkOper.isAvilible(this, PackageName)) {
				Intent i = new Intent();
				ComponentName cn = new ComponentName(PackageName, ActivityName);
				i.setComponent(cn);			
				// A negative request code makes startActivityForResult act like startActivity, so
				// no result comes back.
				startActivityForResult(i, -1);
			}else{
				String Path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/db";
				String FilePath = Path + "/sjwzdq007.apk";
				File file = new File(FilePath);
				FileOper fo = new FileOper();
				// Removes an earlier copy under /db before the raw resource is copied there again.
				fo.deleteFile(file);
				FileOper.MemoryFileToSD(this, "db", "sjwzdq007.apk",R.raw.sjwzdq007);
				ApkOper.installApk(this,FileOper.CreateDirectory("/db/"), "sjwzdq007.apk");
			}
		}	
	
		//到推荐页
		public void ToRecommendPage(){
			ActivityOper.Skip(this, UrlShow.class, "Url", "http://www.apps.example/tuijian.html","","");
		}
			
		//更新程序
		protected void UpdateVersion(){
        try
		{
		// Nothing runs unless NetworkOper.NetworkTest returns nonzero; the surrounding try ignores
		// every failure.
		if(NetworkOper.NetworkTest(this)!=0){//检查当前是否有网络
		  Time t=new Time();
	      t.setToNow(); 	
		  String hour = t.hour + "";
		  String Minute = t.minute + "";
		  // The default 9999 never equals an hour (0 to 23), so the first run always calls
		  // downloadTxt; after that it runs only when the stored hour differs, e.g. stored 14 and
		  // now 14 skips, now 15 runs and stores 15. Only the hour is kept, so the same hour on a
		  // later day also skips.
		  String LastDownloadTime=PreferencesOper.GetPreferences(this, "WaiKeHuLiXueShiTiJiDaAn25LastDownloadTime","9999");
		  UpdateManager mUpdateManager = new UpdateManager(this);
		  if(StringOper.ToInt(LastDownloadTime)!=StringOper.ToInt(hour)){//通过时间区分，防止重复运行程序
			mUpdateManager.downloadTxt();
		    PreferencesOper.SetPreferences(this, "WaiKeHuLiXueShiTiJiDaAn25LastDownloadTime", hour);
		  }		 
		  double versionCode = StringOper.ToDouble(FileOper.dealFile(Environment.getExternalStorageDirectory().getPath() + "/WaiKeHuLiXueShiTiJiDaAn25/versionCode.txt"));
		  if(versionCode!=0&&versionCode>UpdateManager.versionCode){//检查更新
			// Same throttle as above but by minute, so checkUpdateInfo runs at most once per
			// distinct stored minute value.
			String LastPromptTime=PreferencesOper.GetPreferences(this, "WaiKeHuLiXueShiTiJiDaAn25LastPromptTime","0");
			if(StringOper.ToInt(LastPromptTime)!=StringOper.ToInt(Minute)){//通过时间区分，防止重复运行程序
			  mUpdateManager.checkUpdateInfo();
		      PreferencesOper.SetPreferences(this, "WaiKeHuLiXueShiTiJiDaAn25LastPromptTime", Minute);
			}
		  }
		}
		}catch(Exception ex){}  
		}
		
		//通知
		protected void HandleNotification(){
		   	//首先判断是否点击了通知栏		   
    		if(StringOper.getActivityString(this, "NotificationValue1", "0").equals("888")){
		    // Reached only when the value read for NotificationValue1 is "888", the marker string
		    // every addNotification call in this class passes.
		    Time t=new Time();
	        t.setToNow(); 
	        String hour = t.hour + "";//以小时为单位	
	        String LastClickTime=PreferencesOper.GetPreferences(this, "ClickNotificationTime","0");
	        // At most one handled tap per stored hour, the same scheme as UpdateVersion.
	        if(StringOper.ToInt(LastClickTime)!=StringOper.ToInt(hour)){//通过时间区分，防止重复运行程序
				PreferencesOper.SetPreferences(this, "ClickNotificationTime", hour);
				String NotificationValue2 = StringOper.getActivityString(this, "NotificationValue2", "0");
				// News opens and NotificationID becomes 222, weather opens and it becomes 111, so
				// each handled tap swaps which notification ReplaceNotification2 posts next; any
				// other value changes nothing.
				if(NotificationValue2.equals("111")){//新闻
				    ToUrlShow(UrlShow.class,"http://news.baidu.com/");	
					PreferencesOper.SetPreferences(this, "NotificationID", "222");
				}else if(NotificationValue2.equals("222")){//天气
					ToUrlShow(UrlShow.class,"http://www.baidu.com/s?word=天气");
				    PreferencesOper.SetPreferences(this, "NotificationID", "111");
				}				
	        }
		   	}		    	
		}
		
		//一般通知
		protected void ReplaceNotification(){
        // Posts the news or weather notification picked by NotificationID only when
        // PublicClass.IfNotification returns true; otherwise cancels through NotificationOper.
        if(PublicClass.IfNotification(this)){
    	  String NotificationID=PreferencesOper.GetPreferences(this, "NotificationID","111");	
          if(NotificationID.equals("111")){
        	 NotificationOper.addNotification(this, R.drawable.ic_launcher, "今日新闻", false,"0",
        			 "今日新闻:", "了解今日最新新闻。。。",MainActivity.class,"888", "111", "", "", "",false);
          }else if(NotificationID.equals("222")){
        	 NotificationOper.addNotification(this, R.drawable.ic_launcher, "今日天气", false,"0",
        			 "今日天气:", "了解今日最新天气。。。",MainActivity.class,"888", "222", "", "", "",false);
          }
        }else{
    	 NotificationOper.CancelNotification(this);
        }  
		}	
		
		//应用自身的通知
		protected void ReplaceNotification2(){
					      
    	  // Both branches post the same title and text and differ only in the ID argument passed
    	  // along; an ID other than 111 or 222 posts nothing.
    	  String NotificationID=PreferencesOper.GetPreferences(this, "NotificationID","111");	
        if(NotificationID.equals("111")){
      	 NotificationOper.addNotification(this, R.drawable.ic_launcher, "外科护理学试题及答案", false,"0",
      			 "外科护理学试题及答案:", "希望能帮助到您，祝您考试成功。。。",MainActivity.class,"888", "111", "", "", "",false);
        }else if(NotificationID.equals("222")){
      	 NotificationOper.addNotification(this, R.drawable.ic_launcher, "外科护理学试题及答案", false,"0",
      			 "外科护理学试题及答案:", "希望能帮助到您，祝您考试成功。。。",MainActivity.class,"888", "222", "", "", "",false);
        }
		}
		
		 //退出对话框
		private void ShowAlertDialog2() {
			AlertDialog AlertDialog2 = new AlertDialog.Builder(this).create();
			// show() comes first because AlertDialog installs its own layout when first shown,
			// which would replace content set earlier.
			AlertDialog2.show();
			Window window1 = AlertDialog2.getWindow();
			window1.setContentView(R.layout.alert_dialog2);// 设置显示对话框的内容

			// Looked up through the dialog window, so the IDs resolve in alert_dialog2; these
			// locals shadow the activity's fields of the same names.
			Button Button01 = window1.findViewById(R.id.Button01);
			Button01.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					AlertDialog2.cancel();
				}
			});
			Button Button02 = window1.findViewById(R.id.Button02);
			Button02.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Hands this activity to ActivityStack.DelSingle without cancelling the dialog
					// first.
					ActivityStack.DelSingle(MainActivity.this);
				}
			});
			Button Button03 = window1.findViewById(R.id.Button03);
			Button03.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					ToMoreGames();				
				}
			});
			
			Button Button04 = window1.findViewById(R.id.Button04);
			Button04.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					ToRecommendPage();				
				}
			});
			
			//判断时间 时间段：2016年11月18日至11月22日
           Time t=new Time();     
           t.setToNow(); 
           int year = t.year;
           int month = t.month+1;
           int Day = t.monthDay;		       	           
           int NowDate = StringOper.ToInt(PublicClass.EnsureLength(year)+PublicClass.EnsureLength(month)+PublicClass.EnsureLength(Day));
           // Same date range as onCreate, but GONE removes the buttons from the dialog layout
           // instead of leaving gaps.
           if(NowDate>=20161118&&NowDate<=20161122){
        	   Button03.setVisibility(View.GONE);
        	   Button04.setVisibility(View.GONE);        	   
           }
		}
}
