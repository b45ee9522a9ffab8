/*
 * Main menu screen: it hides the title and status bars, binds the menu buttons and gives five of
 * them a typeface loaded from assets. Each click handler then leaves this screen, either starting
 * Act2 or Act2Poemas inside the app, or handing a URI to ACTION_VIEW for external pages, or
 * sending a plain-text share through a chooser. As a rewarded video ad listener, a granted reward
 * leads to the same poem screen as the poem button, and opening an ad shows a toast.
 */
package cuentos.poe;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class MainActivity extends Activity  implements RewardedVideoAdListener {
	
    
    /**
     * Button references are looked up once in onCreate and used only there, to apply the typeface.
     */
    Button btnCuentos;
	Button btnPoemas;
	Button btnNoticias;
	Button btnOtrosCuentos;
	Button btnCompartir;
	Button btnPoliticaPrivacidad;
	
  @Override
   protected void onCreate(Bundle savedInstanceState) {
      
		super.onCreate(savedInstanceState);
  		
/** Elimino la barra de título */
		
  		
  		requestWindowFeature(Window.FEATURE_NO_TITLE);
  		// The fullscreen flag also hides the status bar; both window changes must come before
  		// setContentView, because requesting a window feature after content is set throws.
  		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
  		                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_main);
		
	
		btnCuentos = findViewById(R.id.cuentos);
		btnPoemas = findViewById(R.id.poemas);
		btnNoticias = findViewById(R.id.noticias);
		btnOtrosCuentos = findViewById(R.id.otrosCuentos);
		btnCompartir = findViewById(R.id.compartir);
		btnPoliticaPrivacidad = findViewById(R.id.politicaPrivacidad);
		
		
		 // One Typeface object is built from the asset file and shared by all the buttons that get
		 // it, so the font file is read only once.
		 Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/CantaraGotica.ttf");
		 btnCuentos.setTypeface(tf);
		 btnPoemas.setTypeface(tf);
		 btnNoticias.setTypeface(tf);
		 btnOtrosCuentos.setTypeface(tf);
		 btnCompartir.setTypeface(tf);
		
	
 }  
  
  
  /**
   * Starts Act2 with an explicit intent; the View argument is not used.
   */
  public void verCuentos(View view) {
	  
	  Intent i = new Intent(this, Act2.class);
	  startActivity(i); 
	  
  }
  
  
  public void verPoemas(View view) {
	  	
	  lanzaActivityPoemas(); 
	  
  }
  
  
  /**
   * Shared by the poem button and the reward callback, so both paths open Act2Poemas the same way.
   */
  public void lanzaActivityPoemas() {
	  Intent i = new Intent(this, Act2Poemas.class);
	  startActivity(i); 
  }
  
  
  /**
   * Finishing the menu closes this activity and returns to whatever is below it in the task.
   */
  public void pulsarSalir(View view) {
	 this.finish(); 
  }
  
  
  public void pulsarCompartir(View view) {
		 
	  	Intent intent = new Intent(android.content.Intent.ACTION_SEND);
		intent.setType("text/plain");
		// The share text is the localized message followed by the store listing for this package,
		// and the same message doubles as the subject.
		String shareBody =getResources().getString(R.string.msj_compartir) +": https://play.google.com/store/apps/details?id=cuentos.poe";
		intent.putExtra(android.content.Intent.EXTRA_SUBJECT, getResources().getString(R.string.msj_compartir));
		intent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
		// The chooser lets the user pick the receiving app every time, even when a default is set.
		startActivity(Intent.createChooser(intent, "Compartir vía"));
	 }
  
  
  public void irPoliticaPrivacidad(View view) {
		 
	  	Uri u = Uri.parse("https://cuentos-poe.example/privacy.html");
		Intent i = new Intent(Intent.ACTION_VIEW, u);
		startActivity(i);
		
	 }
  
  
  
  public void irURLNoticias(View view) {
		
		Uri u = Uri.parse("https://play.google.com/store/apps/details?id=notibot.notibot");
		Intent i = new Intent(Intent.ACTION_VIEW, u);
		startActivity(i);
	}
	
  public void irURLOtrosCuentos(View view) {
			
			Uri u = Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper&hl=es");
			Intent i = new Intent(Intent.ACTION_VIEW, u);
			startActivity(i);
		}
	
	
  
  /**
   * Only delegates, so back keeps the default behavior of finishing this activity.
   */
  public void onBackPressed() {
      super.onBackPressed();

  }
  
  
  public void onRewardedVideoAdOpened() {
	  
	  // Long toast with the localized ad message, shown as soon as the ad opens.
	  Toast msj = Toast.makeText(this, getResources().getString(R.string.msj_anuncio), Toast.LENGTH_LONG);
	  msj.show();
      
  }

  
  private void loadRewardedVideoAd() {
	  
	  
  }
  

  public void onRewardedVideoStarted() {
	  
      
  }
  
  /**
   * The reward type and amount are ignored; any reward opens the poem screen.
   */
  public void onRewarded(RewardItem reward) {
	  
	  lanzaActivityPoemas(); 
	      
  }

  public void onRewardedVideoAdClosed() {
      
	  
	  
  }

  public void onRewardedVideoAdFailedToLoad(int errorCode) {
      
	  
  }

  public void onRewardedVideoAdLeftApplication() {
	  
	  
  }

  public void onRewardedVideoAdLoaded() {
      
	  
  }

  
 }
