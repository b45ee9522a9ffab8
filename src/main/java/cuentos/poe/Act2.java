/*
 * Presents a full-screen list of story titles read from the titulos string-array resource and
 * opens Plantilla with a key chosen by the tapped row. onCreate sets up the window, then the
 * adapter, then the click listener. The listener turns the tapped position into a fixed lowercase
 * key through a chain of position checks and passes it as the "value" extra. Every handled tap
 * first shows a short loading toast through cargando. The row order in the resource array must
 * match this position-to-key chain, since only the index, never the title text, selects the story.
 */
package cuentos.poe;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

public class Act2 extends Activity {
	
	ListView lv1;
	/**
	 * Created once in onCreate and reused for every tap; each putExtra with the same "value" key
	 * replaces the earlier one, so the started activity sees only the key of the latest tap.
	 */
	Intent plantilla;
	String idioma;
    /**
     * Holds a single empty title only until onCreate replaces the whole array from resources,
     * which happens before the adapter is built, so this placeholder is never displayed.
     */
    String[] titulos = {
            "",        
            };
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView below, because the platform rejects window feature
		// requests once content has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Passing the same flag as both value and mask turns on FLAG_FULLSCREEN and leaves every
		// other window flag as it was.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,  
		                          WindowManager.LayoutParams.FLAG_FULLSCREEN); 
		
		idioma = getResources().getString(R.string.idioma);
		// The row titles come from the string-array resource rather than from code, so the order
		// of items in that resource decides which key each row sends.
		titulos = getResources().getStringArray(R.array.titulos);
		
		setContentView(R.layout.act2);

		lv1 = findViewById(R.id.lv1);

        // simple_list_item_1 draws each string as a single text row, and row i of the list shows
        // titulos[i], so the position the listener receives is the index into this array.
        ArrayAdapter<String> adaptador = new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1, titulos);
        lv1.setAdapter(adaptador);
        
        plantilla = new Intent(this, Plantilla.class);
		  
		  // The checks run top to bottom without else, but each compares position with a different
		  // constant, so at most one block runs per tap. A position above 44, if the array has
		  // that many rows, matches nothing: no toast is shown and no activity starts.
		  lv1.setOnItemClickListener(new AdapterView.OnItemClickListener(){
	            public void onItemClick(AdapterView<?> a, View v, int position, long id) {
	              // Example: tapping the first row gives position 0, shows the loading toast,
	              // stores "autobiografia" under "value" and starts Plantilla.
	              if (position==0)
	              {
	            	  cargando();
	            	  plantilla.putExtra("value", "autobiografia"); startActivity(plantilla); 
	              }
	              if (position==1)
	              {
	            	  cargando();
	            	  plantilla.putExtra("value", "berenice"); startActivity(plantilla); 
	              }
	              if (position==2)
	              {
	            	  cargando();
	            	  plantilla.putExtra("value", "bonbon"); startActivity(plantilla); 
	              }
	              if (position==3)
	              {
	            	  cargando();
	            	  plantilla.putExtra("value", "conversacion"); startActivity(plantilla); 
	              }
	              if (position==4)
	              {
	            	  cargando();
	            	  plantilla.putExtra("value", "cuatro"); startActivity(plantilla); 
	              }
	              if (position==5)
	              {
	            	  cargando();
	            	  plantilla.putExtra("value", "cuento"); startActivity(plantilla); 
	              }
	              if (position==6)
	              {
	            	  cargando();
	            	  plantilla.putExtra("value", "descenso"); startActivity(plantilla); 
	              }
	              if (position==7)
	              {
	            	  cargando();
	            	  plantilla.putExtra("value", "alce"); startActivity(plantilla); 
	              }
	              if (position==8)
	              {
	            	  cargando();
	            	  plantilla.putExtra("value", "angel"); startActivity(plantilla); 
	              }
	              if (position==9)
	              {
	            	  cargando();
	            	  plantilla.putExtra("value", "monos"); startActivity(plantilla); 
	              }
	              if (position==10)
	              {
	            	  cargando();
	            	  plantilla.putExtra("value", "corazon"); startActivity(plantilla); 
	              }
	              if (position==11)
	              {
	            	  cargando();
	            	  plantilla.putExtra("value", "cottage"); startActivity(plantilla); 
	              }
	              if (position==12)
	              {
	            	  cargando();
	            	  plantilla.putExtra("value", "scheherazade"); startActivity(plantilla); 
	              }
	              if (position==13)
	              {
	            	  cargando();
	            	  plantilla.putExtra("value", "demonio"); startActivity(plantilla); 
	              }
	              if (position==14)
	              {
	            	  cargando();
	            	  plantilla.putExtra("value", "diablo"); startActivity(plantilla); 
	              }
	              if (position==15)
	              {
	            	  cargando();
	            	  plantilla.putExtra("value", "arnheim"); startActivity(plantilla); 
	              }
	              if (position==16)
	              {
	            	  cargando();
	            	  plantilla.putExtra("value", "duque"); startActivity(plantilla); 
	              }
	              if (position==17)
	              {
	            	  cargando();
	            	  plantilla.putExtra("value", "enganio"); startActivity(plantilla); 
	              }
	              if (position==18)
	              {
	            	  cargando();
	            	  plantilla.putExtra("value", "entierro"); startActivity(plantilla); 
	              }
	              if (position==19)
	              {
	            	  cargando();
	            	  plantilla.putExtra("value", "gato"); startActivity(plantilla); 
	              }
	              if (position==20)
	              {
	            	  cargando();
	            	  plantilla.putExtra("value", "hombre"); startActivity(plantilla); 
	              }
	              if (position==21)
	              {
	            	  cargando();
	            	  plantilla.putExtra("value", "misterio"); startActivity(plantilla); 
	              }
	              if (position==22)
	              {
	            	  cargando();
	            	  plantilla.putExtra("value", "poder"); startActivity(plantilla); 
	              }
	              if (position==23)
	              {
	            	  cargando();
	            	  plantilla.putExtra("value", "pozo"); startActivity(plantilla); 
	              }
	              if (position==24)
	              {
	            	  cargando();
	            	  plantilla.putExtra("value", "retrato"); startActivity(plantilla); 
	              }
	              if (position==25)
	              {
	            	  cargando();
	            	  plantilla.putExtra("value", "tonel"); startActivity(plantilla); 
	              }
	              if (position==26)
	              {
	            	  cargando();
	            	  plantilla.putExtra("value", "eleonora"); startActivity(plantilla); 
	              }
	              if (position==27)
	              {
	            	  cargando();
	            	  plantilla.putExtra("value", "hop"); startActivity(plantilla); 
	              }
	              if (position==28)
	              {
	            	  cargando();
	            	  plantilla.putExtra("value", "caida"); startActivity(plantilla); 
	              }
	              if (position==29)
	              {
	            	  cargando();
	            	  plantilla.putExtra("value", "caja"); startActivity(plantilla); 
	              }
	              if (position==30)
	              {
	            	  cargando();
	            	  plantilla.putExtra("value", "carta"); startActivity(plantilla); 
	              }
	              if (position==31)
	              {
	            	  cargando();
	            	  plantilla.putExtra("value", "cita"); startActivity(plantilla); 
	              }
	              // Position 32 sends "conversacionEiros", which differs from the "conversacion"
	              // key of position 3, so the two rows open different entries even though their
	              // keys share a prefix.
	              if (position==32)
	              {
	            	  cargando();
	            	  plantilla.putExtra("value", "conversacionEiros"); startActivity(plantilla); 
	              }
	              if (position==33)
	              {
	            	  cargando();
	            	  plantilla.putExtra("value", "mascara"); startActivity(plantilla); 
	              }
	              if (position==34)
	              {
	            	  cargando();
	            	  plantilla.putExtra("value", "verdad"); startActivity(plantilla); 
	              }
	              if (position==35)
	              {
	            	  cargando();
	            	  plantilla.putExtra("value", "crimenes"); startActivity(plantilla); 
	              }
	              if (position==36)
	              {
	            	  cargando();
	            	  plantilla.putExtra("value", "ligeia"); startActivity(plantilla); 
	              }
	              if (position==37)
	              {
	            	  cargando();
	            	  plantilla.putExtra("value", "manuscrito"); startActivity(plantilla); 
	              }
	              if (position==38)
	              {
	            	  cargando();
	            	  plantilla.putExtra("value", "metzengerstein"); startActivity(plantilla); 
	              }
	              if (position==39)
	              {
	            	  cargando();
	            	  plantilla.putExtra("value", "morella"); startActivity(plantilla); 
	              }
	              if (position==40)
	              {
	            	  cargando();
	            	  plantilla.putExtra("value", "revelacion"); startActivity(plantilla); 
	              }
	              if (position==41)
	              {
	            	  cargando();
	            	  plantilla.putExtra("value", "silencio"); startActivity(plantilla); 
	              }
	              if (position==42)
	              {
	            	  cargando();
	            	  plantilla.putExtra("value", "sombra"); startActivity(plantilla); 
	              }
	              if (position==43)
	              {
	            	  cargando();
	            	  plantilla.putExtra("value", "cuentoMontanias"); startActivity(plantilla); 
	              }
	              // Position 44 is the last handled index, so the titles array needs at least 45
	              // rows for every key to be reachable.
	              if (position==44)
	              {
	            	  cargando();
	            	  plantilla.putExtra("value", "william"); startActivity(plantilla); 
	              }
	              
				}
	     });
	}
	
		/**
		 * Called before each startActivity so the notice is already queued when the next screen
		 * opens; a toast is not tied to this activity's window, so it stays visible after the
		 * switch. The text comes from the cargando string resource.
		 */
		public void cargando()
		{
		 Toast toast = Toast.makeText(this, getResources().getString(R.string.cargando), Toast.LENGTH_SHORT);
		 	toast.show();
		}

}
