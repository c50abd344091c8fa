/*
 * Shows the address from the Url extra in a WebView that fills the whole activity.
 */
package com.example.WaiKeHuLiXueShiTiJiDaAn25;

import android.Wei.StringOper;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

//网页显示
public class UrlShow extends PublicClass2 {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WebView webView = new WebView(this);
		webView.setWebViewClient(new WebViewClient());//在本页面打开链接
		webView.loadUrl(StringOper.getActivityString(this, "Url", ""));
		setContentView(webView);
	}
}
