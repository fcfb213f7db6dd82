/*
 * Opens the web view dialog by keeping the request's title, url, orientation flag and size in
 * public static fields and then posting message 163 to AndroidApi.handlerMsg. Orientation strings
 * are compared as "1" for landscape and "0" for portrait, taken from
 * AndroidApi.GetScreenOrientation.
 */
package com.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Message;
import android.util.Log;

class WebViewDlgMsg {
	static public String		m_strTitle;
	static public String		m_strUrl;
	static public String		m_strNeedLandscape;
	static public String		m_strWidth;
	static public String		m_strHeight;
	
	static public String		m_strOldScreen;
	
	private static Activity 				mainActivity 			= null;   				//当前activity
	
	static void ShowWebViewDlg(Activity context,String strTitle,String strUrl,String strNeedLandscape,String strWidth,String strHeight) {
		mainActivity = context;
		
		m_strTitle			= strTitle;
	    m_strUrl			= strUrl;
	    m_strNeedLandscape	= strNeedLandscape;
	    m_strWidth			= strWidth;
	    m_strHeight			= strHeight;
		
		m_strOldScreen		= AndroidApi.GetScreenOrientation();
	    Log.v(AndroidApi.TAG,"ShowWebViewDlg() m_strOldScreen="+m_strOldScreen+",m_strNeedLandscape="+m_strNeedLandscape);
	    
	    // This branch runs only when the current orientation already matches the requested one; it
	    // then re-asserts that orientation on the activity if needed.
	    if((m_strOldScreen.equalsIgnoreCase("1") && m_strNeedLandscape.equalsIgnoreCase("1")) ||
	            (m_strOldScreen.equalsIgnoreCase("0") && m_strNeedLandscape.equalsIgnoreCase("0"))){
	    		if(m_strOldScreen.equalsIgnoreCase("1")){
	    			if(mainActivity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE ){
	                    mainActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
	    			}
	            }else{
	            	if(mainActivity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT){
	            		mainActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	            	}
	            }
	        
	        // A background thread checks the orientation again and posts 163 only if it has come
	        // to differ from the requested one.
	        new Thread() {
	            @Override
	            public void run() {
	            	Log.v(AndroidApi.TAG,"ShowWebViewDlg run() m_strNeedLandscape="+m_strNeedLandscape+",AndroidApi.GetScreenOrientation()="+AndroidApi.GetScreenOrientation());
	            	if( (m_strNeedLandscape.equalsIgnoreCase("1") && AndroidApi.GetScreenOrientation().equalsIgnoreCase("0")) ||
	            			(m_strNeedLandscape.equalsIgnoreCase("0") && AndroidApi.GetScreenOrientation().equalsIgnoreCase("1"))){
	            		Message msg	= new Message();
	            		msg.what	= 163;
	    				AndroidApi.handlerMsg.sendMessage(msg);
	            	}else{
	            		try {
	            			// While the orientation still matches, the thread just waits 500 ms
	            			// and ends without posting.
	            			Thread.sleep(500);
	    				} catch (InterruptedException e) {
	    					e.printStackTrace();
	    				}
	            	}
	            }
	        }.start();

	    }
	    else{
	    	// A mismatch, or a value other than "0" or "1", posts 163 at once.
	    	Message msg	= new Message();
    		msg.what	= 163;
			AndroidApi.handlerMsg.sendMessage(msg);
	    }
	}
}
