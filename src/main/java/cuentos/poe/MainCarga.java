/*
 * Splash screen: it goes fullscreen, shows a progress bar and runs a four-second countdown whose
 * one-second ticks fill the bar with the whole seconds elapsed. When the countdown ends it opens
 * MainActivity and finishes itself.
 */
package cuentos.poe;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

public class MainCarga extends Activity {
	
	public static final int segundos = 4;
	public static final int milisegundos = segundos * 1000;
	/**
	 * The bar holds only 2 steps while elapsed seconds can reach 3; ProgressBar clamps values
	 * above its max, so the bar stays full after two seconds.
	 */
	public static final int maximoProgreso = 2;
	private ProgressBar progreso;
	/**
	 * Kept as a field so onDestroy can cancel the running countdown.
	 */
	private CountDownTimer temporizador;
	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
  		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
  		                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.main_carga);
		
		progreso = findViewById(R.id.progressBar);
		progreso.setMax(maximoProgreso);
		empezarAnimacion();
		
		
	}
	
	public void empezarAnimacion() {
		
		// Total time is 4000 ms, and onTick receives the milliseconds still left.
		temporizador = new CountDownTimer(milisegundos, 1000) { // Intervalos de un segundo
		    public void onTick(long tiempoRestante) {
		        progreso.setProgress(establecerProgreso(tiempoRestante));
		    }

		    public void onFinish() {
		    	
		        Intent i = new Intent(MainCarga.this, MainActivity.class);
		        startActivity(i);
		        // Finishing the splash removes it from the back stack, so back from the menu does
		        // not return here.
		        finish();
		    }
		}.start();
		
	}
	
	@Override
	protected void onDestroy() {
		// Leaving the splash early stops the countdown, so the main screen is not opened after.
		temporizador.cancel();
		super.onDestroy();
	}
	
	
	/**
	 * Milliseconds are truncated to whole seconds. With 2999 ms left, (4000 - 2999) / 1000 = 1.
	 */
	public int establecerProgreso(long tiempoRestante) {
	    return (int) ((milisegundos - tiempoRestante) / 1000);
	}
	

}
