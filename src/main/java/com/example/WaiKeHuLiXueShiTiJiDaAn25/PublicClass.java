/*
 * Holds shared constants and static helpers: the database file name and folder that every
 * SqliteOper in these screens opens, the ad place ID used for MainActivity's AdView, two-digit
 * padding for building date numbers, and a check of installed packages that gates
 * ReplaceNotification.
 */
package com.example.WaiKeHuLiXueShiTiJiDaAn25;

import android.Wei.ApkOper;
import android.app.ListActivity;
import android.content.Context;

public class PublicClass extends ListActivity {
 
	//数据库
		public static final String DatabaseFileName = "WaiKeHuLiXueShiTiJiDaAn25.db";
	 
	    public static final String DatabaseFileDirectory = "/WaiKeHuLiXueShiTiJiDaAn25/";//正式用

    	public static final String adPlaceId = "YOUR_AD_PLACE_ID";
	    
	   //确保长度
		public static String EnsureLength(int number){
			   // Pads only one-character values: 7 gives "07", 12 stays "12", 2016 stays "2016".
			   String Temp="";		   
			   if((number+"").length()<2){
				  Temp = "0"+number;									  
			   }else{
				  Temp = number+"";
			   }			
			   return Temp;
		}
		 
		//判断
	    public static boolean IfNotification(Context context) {
	    	// Starts false and becomes true only when none of the checked package names is
	    	// reported available; an exception leaves it false.
	    	boolean IfNotification = false;
	        try {
		        String PackageName = "com.src.dev.ShouJiWangZhiDaQuan007";	        
		        if (!ApkOper.isAvilible(context, PackageName)) {//注意取反
		        	PackageName = "com.src.dev.WangZhiDaQuan12345";
		        	if (!ApkOper.isAvilible(context, PackageName)) {
		        		PackageName = "com.src.dev.ShouJiWangZhiDaQuan007";
		        		if (!ApkOper.isAvilible(context, PackageName)) {
		        			IfNotification = true;
		        		}
		        	}
		        }
	        } catch (Exception e) {
	        }
	    	return IfNotification;
	    }
}
