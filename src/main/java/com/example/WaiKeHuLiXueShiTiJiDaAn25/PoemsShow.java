/*
 * Shows one tb_SMS row chosen by the id extra: onCreate reads its name, class and Base-decoded
 * content and keyword, then looks up the class name in tb_Class. The previous and next buttons
 * search the same ClassId for the nearest lower or higher id and restart this activity with it,
 * ending the current process; the middle button opens UrlShow with a search address built from the
 * keyword. Each query opens its own SqliteOper on the database file named in PublicClass and
 * closes it with closeButDoNotDelete before the next one opens.
 */
package com.example.WaiKeHuLiXueShiTiJiDaAn25;

import android.Wei.Base;
import android.Wei.MessageOper;
import android.Wei.SqliteOper;
import android.Wei.StringOper;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mobstat.StatService;

public class PoemsShow extends PublicClass2 {
	private TextView NameTV; //标题名称
	private TextView ClassTV; //分类名称
	private TextView ContentTV; //内容
	private Button button1; //上一篇按钮
	private Button button2; //百度搜索按钮
	private Button button3; //下一篇按钮
	/**
	 * Parsed in onCreate and reused by both paging buttons as the boundary of their search.
	 */
	private int id = 0;//话题id
	/**
	 * Stays "0" if no row sets it; it is joined into later where clauses as it stands.
	 */
	private String ClassId = "0";//话题分类id
	private String Options1 = "";//内容
	/**
	 * Used for the search when no row sets the keyword.
	 */
	private String keyword = "左传";//关键词
	private String name = "";//标题

	@Override    
	protected void onResume(){    
	       super.onResume();  
	       //这里记录应用的时间
		   StatService.onResume(this);
		   
	}
	
	@Override  
	protected void onPause(){  
	       super.onPause();  
		   StatService.onPause(this);
	}
	
	@Override//返回键使用
	public void onBackPressed() {
		finish();//结束
		System.exit(0);//并终止
	}	
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	requestWindowFeature(Window.FEATURE_NO_TITLE); // 隐去标题（应用名称）
    	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
    			WindowManager.LayoutParams.FLAG_FULLSCREEN); // 去掉状态栏
    	super.onCreate(savedInstanceState);
        setContentView(R.layout.poems_show);
        BindingLayout();
     
			  Bundle type=getIntent().getExtras(); 				
			  // Requires the launching intent to carry extras with an id string; StringOper.ToInt
			  // turns it into the number used in the query.
			  id = StringOper.ToInt(type.getString("id"));		
			  
			  SqliteOper SO = new SqliteOper(this,PublicClass.DatabaseFileDirectory, PublicClass.DatabaseFileName,R.raw.waikehulixueshitijidaan25);
			    //对查询结果集进行遍历
				Cursor cursor = SO.PublicSelect("name,ClassId,Options1,keyword", "tb_SMS", "where id="+id,""); 
				// Each matching row overwrites the fields, so the last one wins; a row that throws
				// is skipped and the fields keep their earlier values.
				while (cursor.moveToNext()) { 	
					try{
	        	    ClassId = cursor.getString(cursor.getColumnIndex("ClassId"));//类别ID
					name = cursor.getString(cursor.getColumnIndex("name"));//标题
	        	    // Options1 and keyword are stored encoded and shown only after Base.decode,
	        	    // while name and ClassId are read directly.
	        	    Options1 = Base.decode(cursor.getString(cursor.getColumnIndex("Options1"))); //话题内容
	        	    keyword = Base.decode(cursor.getString(cursor.getColumnIndex("keyword"))); //关键词
				}catch(Exception ex){
					}					
	           }
				cursor.close();
                // Closed before the class lookup opens a second SqliteOper on the same file.
                SO.closeButDoNotDelete();
                
                NameTV.setText(name);
                
                //获取分类
                SqliteOper SO1 = new SqliteOper(this,PublicClass.DatabaseFileDirectory, PublicClass.DatabaseFileName,R.raw.waikehulixueshitijidaan25);
			    //对查询结果集进行遍历
				cursor = SO1.PublicSelect("Name", "tb_Class", "where id="+ClassId,"order by id desc"); 
				// Only the first row is used; if ClassId matches no class, ClassTV keeps its
				// layout text.
				if (cursor.moveToNext()) { 
				   ClassTV.setText("所属分类："+Base.decode(cursor.getString(cursor.getColumnIndex("Name")))); 
				   
				}
				cursor.close();
                SO1.closeButDoNotDelete();
                //内容
                ContentTV.setText(Options1+"\n");
			  
			 
		
		//上一篇
		button1.setOnClickListener(new Button.OnClickListener() {
			@Override
			public void onClick(View v) {
				ToPreviousPage(PoemsShow.class,id+"");
			}
		});
		//百度搜索
		button2.setOnClickListener(new Button.OnClickListener() {
			@Override
			public void onClick(View v) {
				ToUrlShow(UrlShow.class,keyword);
			}
		});
		//下一篇
		button3.setOnClickListener(new Button.OnClickListener() {
			@Override
			public void onClick(View v) {
				ToNextPage(PoemsShow.class,id+"");
			}
		});

    }
    
    //上一篇
	public void ToPreviousPage(Class<?> cls, String id) {
		Intent intent = new Intent();
		intent.setClass(this, cls);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		String next = "0";
		SqliteOper SO = new SqliteOper(this,PublicClass.DatabaseFileDirectory, PublicClass.DatabaseFileName,R.raw.waikehulixueshitijidaan25);
	    //对查询结果集进行遍历
		Cursor cursor = SO.PublicSelect("id", "tb_SMS", "where id>6 and ClassId="+this.ClassId+" and id<"+id,"order by id desc"); 
		if (cursor.moveToNext()) { 
           next = cursor.getString(cursor.getColumnIndex("id"));//上一个话题id            
		}
		cursor.close();
        SO.closeButDoNotDelete();				
        // next stays "0" when no row came back, so that string means no neighbour and only a toast
        // is shown.
        if(!next.equals("0")){
		    intent.putExtra("id", next);
		    startActivity(intent);
		    finish();//结束
		    System.exit(0);//并终止	 
        }else{
        	MessageOper.LocatableMessage(this, "请点击下一篇！",
					Toast.LENGTH_SHORT, 200, Gravity.CENTER_HORIZONTAL);
        }
	}
    
    //下一篇
    public void ToNextPage(Class<?> cls, String id) {
		Intent intent = new Intent();
		intent.setClass(this, cls);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		String next = "0";
		SqliteOper SO = new SqliteOper(this,PublicClass.DatabaseFileDirectory, PublicClass.DatabaseFileName,R.raw.waikehulixueshitijidaan25);
	    //对查询结果集进行遍历
		Cursor cursor = SO.PublicSelect("id", "tb_SMS", "where id>6 and ClassId="+this.ClassId+" and id>"+id,"order by id asc"); 
		if (cursor.moveToNext()) { 
           next = cursor.getString(cursor.getColumnIndex("id"));//下一个话题id            
		}
		cursor.close();
        SO.closeButDoNotDelete();				
        if(!next.equals("0")){
		    intent.putExtra("id", next);
		    startActivity(intent);
		    finish();//结束
		    System.exit(0);//并终止	 
        }else{
        	MessageOper.LocatableMessage(this, "请点击上一篇！",
					Toast.LENGTH_SHORT, 200, Gravity.CENTER_HORIZONTAL);
        }
	}
    
    
	//百度搜索关键词
	public void ToUrlShow(Class<?> cls,String keyword) {
		Intent intent = new Intent();
		intent.setClass(this, cls);
		// The decoded keyword is appended directly after word=.
		intent.putExtra("Url", "http://www.baidu.com/s?word="+keyword);
		startActivity(intent);
	}
	 //绑定内容
	 public void BindingLayout(){
		 NameTV=findViewById(R.id.NameTV);
		 ClassTV=findViewById(R.id.ClassTV);
		 ContentTV=findViewById(R.id.ContentTV);
		 button1 = findViewById(R.id.button1);
		 button2 = findViewById(R.id.button2);
		 button3 = findViewById(R.id.button3);		
	     }
    
    //打开网页
	public void OpenUrl(String Url){
		// Same as MainActivity.ToUrlShow but with UrlShow fixed as the target.
		Intent intent = new Intent(); 
		intent.setClass(this, UrlShow.class);
		intent.putExtra("Url", Url);
		startActivity(intent);
	}
}
