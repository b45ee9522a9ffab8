/*
 * Robolectric tests for the tale list (Act2) and the tale reader (Plantilla), plus static helpers
 * that PoemasTest reuses for the poem screens. Each test builds an activity through setup(), acts
 * on its views, and then reads what the shadows recorded: the latest toast, the next started
 * intent and the HTML last loaded into a WebView. tapEveryRow drives a list and returns the keys
 * it sent in row order. open and loaded start a reader with a chosen key and read back its markup.
 */
package cuentos.poe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CuentosTest {

    /** Taps every row and checks the toast, the screen started and that its key names a text. */
    static String[] tapEveryRow(Activity list, Class<?> reader) {
        ListView lv = list.findViewById(R.id.lv1);
        // The array is sized from the adapter count, so one key is collected per row, in row
        // order.
        String[] keys = new String[lv.getCount()];
        for (int i = 0; i < keys.length; i++) {
            // The view is null and position and id are both i, so the listener gets the row index
            // either way.
            lv.performItemClick(null, i, i);
            assertEquals(list.getString(R.string.cargando), ShadowToast.getTextOfLatestToast());
            // getNextStartedActivity removes the intent it returns, so each pass reads the intent
            // started by its own tap.
            Intent next = shadowOf(list).getNextStartedActivity();
            assertEquals(reader.getName(), next.getComponent().getClassName());
            keys[i] = next.getStringExtra("value");
            // getIdentifier returns 0 when no string resource has that name, and getString(0) then
            // throws, so a key with no text fails here.
            int id = list.getResources().getIdentifier(keys[i], "string", list.getPackageName());
            // The key is the failure message, so a failing row is named by its key.
            assertTrue(keys[i], list.getString(id).contains("XXXXXX"));
        }
        return keys;
    }

    /**
     * Returns the data string of the last loadDataWithBaseURL call on the given WebView.
     */
    static String loaded(Activity reader, int webView) {
        return shadowOf((WebView) reader.findViewById(webView)).getLastLoadDataWithBaseURL().data;
    }

    /**
     * The reader's ad must start a VIEW intent for the same store page that the menu's news button
     * opens.
     */
    static void assertAdOpensNews(Activity reader) {
        reader.findViewById(R.id.anuncio).performClick();
        MenuTest.assertView("https://play.google.com/store/apps/details?id=notibot.notibot",
                shadowOf(reader).getNextStartedActivity());
    }

    static Activity open(Class<? extends Activity> reader, String key) {
        Intent intent = new Intent();
        // With a null key the extra stays unset, so the missing-extra path can be tested.
        if (key != null) {
            intent.putExtra("value", key);
        }
        return Robolectric.buildActivity(reader, intent).setup().get();
    }

    @Test
    public void listShowsTheTitlesAndEachRowOpensItsTale() {
        Act2 list = Robolectric.buildActivity(Act2.class).setup().get();
        ListView lv = list.findViewById(R.id.lv1);
        String[] titulos = list.getResources().getStringArray(R.array.titulos);
        // 45 rows; the last one, index 44, must show titulos[44].
        assertEquals(45, lv.getCount());
        assertEquals(titulos[44], lv.getItemAtPosition(44));

        String[] keys = tapEveryRow(list, Plantilla.class);
        // Pinning the first and last key catches any shift in the key order.
        assertEquals("autobiografia", keys[0]);
        assertEquals("william", keys[44]);
    }

    @Test
    public void readerSplitsParagraphsOverTheTwoViews() {
        Activity reader = open(Plantilla.class, "duque");
        // The tale is split over two WebViews: the first holds the title and the opening paragraph
        // but not the paragraph starting with "Despierta".
        String first = loaded(reader, R.id.webView);
        String second = loaded(reader, R.id.webView2);
        // Apostrophes arrive as &#39; and a paragraph opens with <br><br> and four &nbsp;, so
        // matches use the escaped markup.
        assertTrue(first.contains("<center>El duque de L&#39;Omelette</center>"));
        assertTrue(first.contains("<br><br>&nbsp;&nbsp;&nbsp;&nbsp;Un duque francés"));
        assertFalse(first.contains("Despierta"));
        assertTrue(second.contains("Despierta en un salón"));
        assertTrue(second.contains("&nbsp;El duque, sin perder"));
        assertTrue(second.endsWith("l&#39;écarté y gana su libertad.</p>"));

        assertAdOpensNews(reader);
    }

    @Test
    public void unknownOrMissingKeyShowsDefaultTitleAndNoBody() {
        // An unknown key and a missing key must both fall back to the default title with an empty
        // justified paragraph.
        for (String key : new String[] {"noExiste", null}) {
            Activity reader = open(Plantilla.class, key);
            assertTrue(loaded(reader, R.id.webView).contains("<center>Titulo del cuento</center></b></p><br><p  align=\"justify\"></p>"));
            // The second view then gets only the closing tags and the empty paragraph, with no
            // title.
            assertEquals("</b></p><br><p  align=\"justify\"></p>", loaded(reader, R.id.webView2));
        }
    }
}
