/*
 * Shows a full-screen list of 49 poem titles held in code and opens PlantillaPoemas with a key for
 * the tapped row. onCreate sets up the window and layout, reads the language code, builds the list
 * and shows the English notice when that code is "EN". It then installs a click listener that maps
 * each position from 0 to 48 to a key. Every handled tap calls cargando, which shows a loading
 * toast and repeats the English notice, and then starts the next screen with the key in the
 * "value" extra. The titulos order and the position chain must stay aligned, because only the
 * index selects the poem.
 */
package cuentos.poe;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

public class Act2Poemas extends Activity {
	
	ListView lv1;
	/**
	 * Built once in onCreate and reused for every tap; putExtra with the same "value" key
	 * overwrites the previous key, so the started screen receives only the latest one.
	 */
	Intent plantilla;
	/**
	 * Read once in onCreate; mostrarMsjAppEN compares it with "EN", so it must be loaded before
	 * the first call to that method.
	 */
	String idioma;
    /**
     * Titles are fixed in code and not read from resources, so the list shows the same 49 entries,
     * indices 0 to 48, whatever idioma holds.
     */
    String[] titulos = {
    		"A...", 
    		"A Elena",
    		"A Elizabeth",
    		"A la ciencia",
    		"A la señorita ***",
    		"A la señorita ***",
    		"A mi madre",
    		"Al río",
    		"Amigos que por siempre nos dejaron",
    		"Annabel Lee",
    		"Balada nupcial",
    		"Canción",
    		"De todos cuantos anhelan tu presencia",
    		"¿Deseas que te amen?",
    		"Dreamland",
    		"El coliseo",
    		"El cuervo",
    		"El día más feliz",
    		"El gusano vencedor",
    		"El lago",
    		"El reino de las hadas",
    		"El valle de la inquietud",
    		"El valle intranquilo",
    		"Eldorado",
    		"Espíritus de la Noche",
    		"Estrellas fijas",
    		"Eulalia",
    		"Imaginación",
    		"Imitación",
    		"Israfel",
    		"La ciudad en el mar",
    		"La durmiente",
    		"La estrella de la tarde",
    		"La romanza",
    		"Las campanas",
    		"Las enramadas donde veo",
    		"Leonora",
    		"Los espíritus de los muertos",
    		"Lucero vespertino",
    		"Ojalá mi joven vida fuera un sueño duradero",
    		"País de hadas",
    		"Para Annie",
    		"Prólogo",
    		"Solo",
    		"Soneto a la ciencia",
    		"Ulalume",
    		"Un ensueño en un ensueño",
    		"Un Peán",
    		"Un sueño"
    		};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, since window features cannot be requested once content
		// has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,  
		                          WindowManager.LayoutParams.FLAG_FULLSCREEN); 
		
		// Reuses the act2 layout, so that layout must contain a ListView with id lv1 for the
		// lookup below to find it.
		setContentView(R.layout.act2);
		
		idioma = getResources().getString(R.string.idioma);
		
		lv1 = findViewById(R.id.lv1);

        // Row i shows titulos[i], and the listener receives i as position; with 49 titles the
        // positions run from 0 to 48, and each of them has a check below.
        ArrayAdapter<String> adaptador = new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1, titulos);
        lv1.setAdapter(adaptador);
        
        plantilla = new Intent(this, PlantillaPoemas.class);
       // Runs after idioma has been loaded. Called any earlier, idioma would still be null,
       // "EN".equals(null) would return false, and the notice would not appear on entry.
       mostrarMsjAppEN();
		  
		  // Each key is the title with spaces, accents and most punctuation removed and ñ written
		  // as "ni". Example: position 16, "El cuervo", sends "Elcuervo", and position 39 sends
		  // "Ojalamijovenvidafueraunsuenioduradero".
		  lv1.setOnItemClickListener(new AdapterView.OnItemClickListener(){
	            public void onItemClick(AdapterView<?> a, View v, int position, long id) {
	              // Position 0 sends "A...", the only key that keeps its punctuation.
	              if (position==0)
	              {
	            	  cargando();
	            	  plantilla.putExtra("value", "A..."); startActivity(plantilla); 
	              }
	              if (position==1)
	              {
	            	  cargando();
	            	  plantilla.putExtra("value", "AElena"); startActivity(plantilla); 
	              }
	              if (position==2)
	              {
	            	  cargando();
	            	  plantilla.putExtra("value", "AElizabeth"); startActivity(plantilla); 
	              }
	              if (position==3)
	              {
	            	  cargando();
	            	  plantilla.putExtra("value", "Alaciencia"); startActivity(plantilla); 
	              }
	              // Positions 4 and 5 show identical titles, so the numeric suffixes in
	              // "Alaseniorita1" and "Alaseniorita2" are what keep their keys apart; swapping
	              // these rows in titulos would not change what each position sends.
	              if (position==4)
	              {
	            	  cargando();
	            	  plantilla.putExtra("value", "Alaseniorita1"); startActivity(plantilla); 
	              }
	              if (position==5)
	              {
	            	  cargando();
	            	  plantilla.putExtra("value", "Alaseniorita2"); startActivity(plantilla); 
	              }
	              
	              if (position==6)
	              {
	            	  cargando();
	            	  plantilla.putExtra("value", "Amimadre"); startActivity(plantilla); 
	              }
	              if (position==7)
	              {
	            	  cargando();
	            	  plantilla.putExtra("value", "Alrio"); startActivity(plantilla); 
	              }
	              if (position==8)
	              {
	            	  cargando();
	            	  plantilla.putExtra("value", "Amigosqueporsiemprenosdejaron"); startActivity(plantilla); 
	              }
	              if (position==9)
	              {
	            	  cargando();
	            	  plantilla.putExtra("value", "AnnabelLee"); startActivity(plantilla); 
	              }
	              if (position==10)
	              {
	            	  cargando();
	            	  plantilla.putExtra("value", "Baladanupcial"); startActivity(plantilla); 
	              }
	              if (position==11)
	              {
	            	  cargando();
	            	  plantilla.putExtra("value", "Cancion"); startActivity(plantilla); 
	              }
	              if (position==12)
	              {
	            	  cargando();
	            	  plantilla.putExtra("value", "Detodoscuantosanhelantupresencia"); startActivity(plantilla); 
	              }
	              if (position==13)
	              {
	            	  cargando();
	            	  plantilla.putExtra("value", "Deseasqueteamen"); startActivity(plantilla); 
	              }
	              
	              
	              
	              // "Dreamland" has no spaces or accents, so its key is the title unchanged.
	              if (position==14)
	              {
	            	  cargando();
	            	  plantilla.putExtra("value", "Dreamland"); startActivity(plantilla); 
	              }
	              if (position==15)
	              {
	            	  cargando();
	            	  plantilla.putExtra("value", "Elcoliseo"); startActivity(plantilla); 
	              }
	              if (position==16)
	              {
	            	  cargando();
	            	  plantilla.putExtra("value", "Elcuervo"); startActivity(plantilla); 
	              }
	              if (position==17)
	              {
	            	  cargando();
	            	  plantilla.putExtra("value", "Eldiamasfeliz"); startActivity(plantilla); 
	              }
	              if (position==18)
	              {
	            	  cargando();
	            	  plantilla.putExtra("value", "Elgusanovencedor"); startActivity(plantilla); 
	              }
	              if (position==19)
	              {
	            	  cargando();
	            	  plantilla.putExtra("value", "Ellago"); startActivity(plantilla); 
	              }
	              if (position==20)
	              {
	            	  cargando();
	            	  plantilla.putExtra("value", "Elreinodelashadas"); startActivity(plantilla); 
	              }
	              if (position==21)
	              {
	            	  cargando();
	            	  plantilla.putExtra("value", "Elvalledelainquietud"); startActivity(plantilla); 
	              }
	              // Positions 21 and 22 have similar titles, but their keys differ,
	              // "Elvalledelainquietud" and "Elvalleintranquilo", so each row opens its own
	              // poem.
	              if (position==22)
	              {
	            	  cargando();
	            	  plantilla.putExtra("value", "Elvalleintranquilo"); startActivity(plantilla); 
	              }
	              if (position==23)
	              {
	            	  cargando();
	            	  plantilla.putExtra("value", "Eldorado"); startActivity(plantilla); 
	              }
	              if (position==24)
	              {
	            	  cargando();
	            	  plantilla.putExtra("value", "EspiritusdelaNoche"); startActivity(plantilla); 
	              }
	              
	              
	              
	              if (position==25)
	              {
	            	  cargando();
	            	  plantilla.putExtra("value", "Estrellasfijas"); startActivity(plantilla); 
	              }
	              if (position==26)
	              {
	            	  cargando();
	            	  plantilla.putExtra("value", "Eulalia"); startActivity(plantilla); 
	              }
	              if (position==27)
	              {
	            	  cargando();
	            	  plantilla.putExtra("value", "Imaginacion"); startActivity(plantilla); 
	              }
	              if (position==28)
	              {
	            	  cargando();
	            	  plantilla.putExtra("value", "Imitacion"); startActivity(plantilla); 
	              }
	              if (position==29)
	              {
	            	  cargando();
	            	  plantilla.putExtra("value", "Israfel"); startActivity(plantilla); 
	              }
	              if (position==30)
	              {
	            	  cargando();
	            	  plantilla.putExtra("value", "Laciudadenelmar"); startActivity(plantilla); 
	              }
	              if (position==31)
	              {
	            	  cargando();
	            	  plantilla.putExtra("value", "Ladurmiente"); startActivity(plantilla); 
	              }
	              if (position==32)
	              {
	            	  cargando();
	            	  plantilla.putExtra("value", "Laestrelladelatarde"); startActivity(plantilla); 
	              }
	              if (position==33)
	              {
	            	  cargando();
	            	  plantilla.putExtra("value", "Laromanza"); startActivity(plantilla); 
	              }
	              if (position==34)
	              {
	            	  cargando();
	            	  plantilla.putExtra("value", "Lascampanas"); startActivity(plantilla); 
	              }
	              
	              
	              if (position==35)
	              {
	            	  cargando();
	            	  plantilla.putExtra("value", "Lasenramadasdondeveo"); startActivity(plantilla); 
	              }
	              if (position==36)
	              {
	            	  cargando();
	            	  plantilla.putExtra("value", "Leonora"); startActivity(plantilla); 
	              }
	              if (position==37)
	              {
	            	  cargando();
	            	  plantilla.putExtra("value", "Losespiritusdelosmuertos"); startActivity(plantilla); 
	              }
	              if (position==38)
	              {
	            	  cargando();
	            	  plantilla.putExtra("value", "Lucerovespertino"); startActivity(plantilla); 
	              }
	              if (position==39)
	              {
	            	  cargando();
	            	  plantilla.putExtra("value", "Ojalamijovenvidafueraunsuenioduradero"); startActivity(plantilla); 
	              }
	              
	              
	              if (position==40)
	              {
	            	  cargando();
	            	  plantilla.putExtra("value", "Paisdehadas"); startActivity(plantilla); 
	              }
	              if (position==41)
	              {
	            	  cargando();
	            	  plantilla.putExtra("value", "ParaAnnie"); startActivity(plantilla); 
	              }
	              if (position==42)
	              {
	            	  cargando();
	            	  plantilla.putExtra("value", "Prologo"); startActivity(plantilla); 
	              }
	              if (position==43)
	              {
	            	  cargando();
	            	  plantilla.putExtra("value", "Solo"); startActivity(plantilla); 
	              }
	              if (position==44)
	              {
	            	  cargando();
	            	  plantilla.putExtra("value", "Sonetoalaciencia"); startActivity(plantilla); 
	              }
	              if (position==45)
	              {
	            	  cargando();
	            	  plantilla.putExtra("value", "Ulalume"); startActivity(plantilla); 
	              }
	              if (position==46)
	              {
	            	  cargando();
	            	  plantilla.putExtra("value", "Unensuenioenunensuenio"); startActivity(plantilla); 
	              }
	              
	              
	              // Position 47 keeps the capital P of "Peán" and drops the accent, giving
	              // "UnPean".
	              if (position==47)
	              {
	            	  cargando();
	            	  plantilla.putExtra("value", "UnPean"); startActivity(plantilla); 
	              }
	              // Position 48 is the last title. Since titulos has exactly 49 entries, every row
	              // maps to a key, and no tap falls outside the chain.
	              if (position==48)
	              {
	            	  cargando();
	            	  plantilla.putExtra("value", "Unsuenio"); startActivity(plantilla); 
	              }
	              
	              
	              
	              
				}
	     });
	}
	
		/**
		 * A handled tap can queue two toasts: first this short loading notice, then, when idioma
		 * is "EN", the long centered notice from mostrarMsjAppEN. Toasts are shown one after
		 * another, so the English notice follows the loading one before the next screen takes
		 * over.
		 */
		public void cargando()
		{
		 Toast toast = Toast.makeText(this, getResources().getString(R.string.cargando), Toast.LENGTH_SHORT);
		 	toast.show();
		 	
		 	 mostrarMsjAppEN();
		}

		 // Shows a centered notice when the app language is English
		 public void mostrarMsjAppEN()
		 {
			 // With "EN" as the receiver, a null idioma yields false instead of a
			 // NullPointerException. The match is case-sensitive, so a value such as "en" does not
			 // trigger the notice.
			 if ("EN".equals(idioma))
			  {
					 Toast toast = Toast.makeText(this, getResources().getString(R.string.msg_app_EN), Toast.LENGTH_LONG);
					 // Zero x and y offsets put the toast exactly at the screen center instead of
					 // its default place near the bottom.
					 toast.setGravity(Gravity.CENTER, 0, 0);
					 toast.show();
			  }
		 }
	

}
