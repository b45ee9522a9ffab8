/*
 * Story reader: it takes a resource name from the "value" extra, loads that string resource and
 * splits it at "XXXXXX" into a title and a body. The body's paragraphs are divided in half between
 * two WebViews, after the text markers are turned into HTML entities and line breaks. Any failure
 * while reading or splitting is caught, so the screen still opens with whatever fields were set
 * before the failure.
 */
package cuentos.poe;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;

public class Plantilla extends Activity {

	    private Button buttonVer;
	    WebView webView;
		WebView webView2;
		/**
		 * Default title, shown when the resource lookup fails before a real title is set.
		 */
		String title = "Titulo del cuento";
		String text = "";
		String text1 = "";
		String text2 = "";
		String value="";
		
	    
	    @Override
	    protected void onCreate(Bundle savedInstanceState) {
	    
	    	 super.onCreate(savedInstanceState);
	    	 requestWindowFeature(Window.FEATURE_NO_TITLE);
       		 getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
       		                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
	         setContentView(R.layout.plantilla);
	         
	            
	            	
	            Bundle extras = Plantilla.this.getIntent().getExtras();
	            try {
	              // With no extras, getExtras returns null and the call throws; the catch leaves
	              // value as the empty string.
	              value = extras.getString("value");
	            } catch (Exception e) {
				}
	            
	    		try {
	    			// If value names no string resource, this throws, and title, text1 and text2
	    			// keep their defaults, so an empty story is shown.
	    			text = getStringResourceByName(value);
	    			String[] partes = text.split("XXXXXX");
	    			// Everything before the first "XXXXXX" is the title; a story with no separator
	    			// throws at partes[1] after the title is set, leaving both halves empty.
	    			title = partes[0].replace("#apostrofe#", "&#39;")
	    							 .replace("#parrafo#", "<br><br>");
	    			
	    			// Splitting removes the #parrafo# markers, so each piece is prefixed with one
	    			// again below to restore the paragraph breaks.
	    			String[] parrafos1 = partes[1].split("#parrafo#");
	    			int cantidad = parrafos1.length;
	    			for ( int i = 0; i < cantidad; i++ ) {
	    				// The first cantidad / 2 pieces go to the upper view. With 5 pieces, 5 / 2
	    				// = 2, so pieces 0 and 1 go to text1 and pieces 2, 3 and 4 to text2.
	    				if ( i < cantidad / 2 ) {
	    					text1 += "#parrafo#" + parrafos1[i];
	    				} else {
	    					text2 += "#parrafo#" + parrafos1[i];
	    				}
	    			}
	    			
	    			// #apostrofe# becomes an HTML apostrophe entity, #parrafo# a blank line plus a
	    			// four-space indent, and #linea# a single line break.
	    			text1 = text1.replace("#apostrofe#", "&#39;")
	    						 .replace("#parrafo#", "<br><br>&nbsp;&nbsp;&nbsp;&nbsp;")
	    						 .replace("#linea#", "<br>");
	    			text2 = text2.replace("#apostrofe#", "&#39;")
							     .replace("#parrafo#", "<br><br>&nbsp;&nbsp;&nbsp;&nbsp;")
							     .replace("#linea#", "<br>");
	    		} catch (Exception e) {
				}
	    	    	    		
	    		
	    		
                webView = findViewById(R.id.webView);
	    		webView.setVerticalScrollBarEnabled(false);
	    		webView.setHorizontalScrollBarEnabled(false);
	    		// Wide viewport with overview mode and initial scale 1 makes the page fit the view
	    		// width; the 50-point default and minimum font sizes keep the text large after
	    		// that scaling.
	    		webView.getSettings().setLoadWithOverviewMode(true);
	    		webView.getSettings().setUseWideViewPort(true);
	    		webView.getSettings().setJavaScriptEnabled(true);
	    		webView.getSettings().setDefaultFontSize(50);
	    		webView.getSettings().setMinimumFontSize(50);
	    		webView.getSettings().setDefaultTextEncodingName("utf-8");
	    		webView.setInitialScale(1);
	    		// Transparent background lets the layout background show behind the text.
	    		webView.setBackgroundColor(Color.TRANSPARENT);
	    		        	    				    		        
	    		// Header centers the bold title and opens the justified paragraph that text1
	    		// fills.
	    		String header = "<p  align=\"justify\"></p>" + 
	    			  	   	    "<p  align=\"justify\"><b><br><center>"+title+"</center></b></p><br>" + 
	    			  	   	    "<p  align=\"justify\">";
	    		
	    		// The page is loaded as written, with UTF-8 for the accented text.
	    		webView.loadDataWithBaseURL(null, header + text1 + "</p>", "text/html", "UTF-8", null);	        
	    		
		         
	    		// Second view gets the same settings as the first so both halves of the story look
	    		// the same.
	    		webView2 = findViewById(R.id.webView2);
	    		webView2.setVerticalScrollBarEnabled(false);
	    		webView2.setHorizontalScrollBarEnabled(false);
	    		webView2.getSettings().setLoadWithOverviewMode(true);
	    		webView2.getSettings().setUseWideViewPort(true);
	    		webView2.getSettings().setJavaScriptEnabled(true);
	    		webView2.getSettings().setDefaultFontSize(50);
	    		webView2.getSettings().setMinimumFontSize(50);
	    		webView2.getSettings().setDefaultTextEncodingName("utf-8");
	    		webView2.setInitialScale(1);
	    		webView2.setBackgroundColor(Color.TRANSPARENT);
	    		        	    				    		        
	    		// Footer opens a justified paragraph for text2; it adds no title, so the lower
	    		// view continues the text directly.
	    		String footer = "</b></p><br><p  align=\"justify\">";		    			    			    			    		
	    		webView2.loadDataWithBaseURL(null, footer + text2 + "</p>", "text/html", "UTF-8", null);	
	    
	    }
	    
		    	
        
	    /**
	     * getIdentifier looks up the name among string resources of this package; for an unknown
	     * name it returns 0, and getString then throws, which the caller's catch absorbs.
	     */
	    private String getStringResourceByName(String aString) {
	    	String packageName = this.getPackageName();
	    	int resId = this.getResources().getIdentifier(aString, "string", packageName);
	    	return this.getString(resId);
	    }

	    
	    /**
	     * Opens an external store page with ACTION_VIEW; the View argument is not used.
	     */
	    public void clickAd(View view) {
	    	Uri u = Uri.parse("https://play.google.com/store/apps/details?id=notibot.notibot");
			Intent i = new Intent(Intent.ACTION_VIEW, u);
			startActivity(i);
	    }


}
