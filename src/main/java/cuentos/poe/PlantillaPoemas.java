/*
 * Poem reader: it takes a resource name from the "value" extra, loads that string resource and
 * splits it at "XXXXXX" into a title and a poem. Both parts have their text markers turned into
 * HTML and are shown together in one WebView. Errors while reading or splitting are caught, so the
 * screen opens with the default title and an empty poem when the lookup fails.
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

public class PlantillaPoemas extends Activity {

	
	    private Button buttonVer;
	    WebView webView;
	    
		/**
		 * Shown as the title when the resource cannot be found or read.
		 */
		String title = "Titulo del cuento";
		String text = "";
		String poem = "";
		String value="";
		
	    
	    @Override
	    protected void onCreate(Bundle savedInstanceState) {
	    
	    	 super.onCreate(savedInstanceState);
	    	 requestWindowFeature(Window.FEATURE_NO_TITLE);
       		 getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
       		                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
	         setContentView(R.layout.plantilla_poemas);
	         
	            
	            	
	            Bundle extras = PlantillaPoemas.this.getIntent().getExtras();
	            try {
	              // Null extras make this throw; the catch keeps value as the empty string.
	              value = extras.getString("value");
	            } catch (Exception e) {
				}
	            
	    		try {
	    			// An unknown name throws here, before the title and poem are set, so both keep
	    			// their defaults.
	    			text = getStringResourceByName(value);
	    			String[] partes = text.split("XXXXXX");
	    			title = partes[0].replace("#apostrofe#", "&#39;")
	    							 .replace("#parrafo#", "<br><br>");
	    			
	    			
	    			// Unlike the story reader, the whole body stays in one piece; #parrafo#
	    			// becomes a blank line plus a four-space indent and #linea# a single break.
	    			poem = partes[1].replace("#apostrofe#", "&#39;")
		    						 .replace("#parrafo#", "<br><br>&nbsp;&nbsp;&nbsp;&nbsp;")
		    						 .replace("#linea#", "<br>");
	    		} catch (Exception e) {
				}
	    	    	    		
	    		
	    		
                webView = findViewById(R.id.webView);
	    		webView.setVerticalScrollBarEnabled(false);
	    		webView.setHorizontalScrollBarEnabled(false);
	    		// Overview mode, wide viewport and scale 1 fit the page to the view width, and the
	    		// 50-point font sizes keep the verses readable.
	    		webView.getSettings().setLoadWithOverviewMode(true);
	    		webView.getSettings().setUseWideViewPort(true);
	    		webView.getSettings().setJavaScriptEnabled(true);
	    		webView.getSettings().setDefaultFontSize(50);
	    		webView.getSettings().setMinimumFontSize(50);
	    		webView.getSettings().setDefaultTextEncodingName("utf-8");
	    		webView.setInitialScale(1);
	    		webView.setBackgroundColor(Color.TRANSPARENT);
	    		        	    				    		        
	    		// Header centers the bold title and opens the justified paragraph that holds the
	    		// poem.
	    		String header = "<p  align=\"justify\"></p>" + 
	    			  	   	    "<p  align=\"justify\"><b><br><center>"+title+"</center></b></p><br>" + 
	    			  	   	    "<p  align=\"justify\">";
	    		
	    		// The page is loaded as written, with UTF-8 for the accented text.
	    		webView.loadDataWithBaseURL(null, header + poem + "</p>", "text/html", "UTF-8", null);	        
	    		
		         
	    
	    }
	    
		    	
        
	    /**
	     * Resolves a string resource by name within this package; getString throws for the id 0
	     * returned on an unknown name.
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
