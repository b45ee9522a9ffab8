/*
 * Robolectric tests for the poem list (Act2Poemas) and the poem reader (PlantillaPoemas), run in
 * the Spanish locale unless a test overrides it. They reuse CuentosTest's helpers to tap every
 * row, open the reader with a key and read its WebView HTML. One test switches to English. It
 * checks that the list shows a centered notice toast on opening and again after each tap,
 * alongside the loading toast.
 */
package cuentos.poe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.Gravity;
import android.widget.ListView;
import android.widget.Toast;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "es")
public class PoemasTest {

    @Test
    public void listShowsTheTitlesAndEachRowOpensItsPoem() {
        Act2Poemas list = Robolectric.buildActivity(Act2Poemas.class).setup().get();
        // In Spanish the list must open without any toast, unlike the English case below.
        assertEquals(0, ShadowToast.shownToastCount());
        ListView lv = list.findViewById(R.id.lv1);
        assertEquals(49, lv.getCount());
        assertEquals("A la señorita ***", lv.getItemAtPosition(5));

        String[] keys = CuentosTest.tapEveryRow(list, PlantillaPoemas.class);
        // Keys are not the titles: row 5 shows "A la señorita ***" but sends Alaseniorita2, and
        // row 4 gets its own key.
        assertEquals("A...", keys[0]);
        assertEquals("Alaseniorita1", keys[4]);
        assertEquals("Alaseniorita2", keys[5]);
        assertEquals("Unsuenio", keys[48]);
    }

    @Test
    @Config(qualifiers = "en")
    public void englishLocaleShowsTheNoticeOnOpeningAndAfterEachTap() {
        Act2Poemas list = Robolectric.buildActivity(Act2Poemas.class).setup().get();
        assertNotice(list);
        // The count is taken after the opening notice, so one tap must add exactly two toasts: the
        // loading one and the notice, which must come last.
        int shown = ShadowToast.shownToastCount();
        ((ListView) list.findViewById(R.id.lv1)).performItemClick(null, 3, 3);
        assertEquals(shown + 2, ShadowToast.shownToastCount());
        assertTrue(ShadowToast.showedToast("Loading…"));
        assertNotice(list);
    }

    private static void assertNotice(Activity list) {
        Toast latest = ShadowToast.getLatestToast();
        assertEquals(list.getString(R.string.msg_app_EN), ShadowToast.getTextOfLatestToast());
        // The notice must be centered, while the loading toast's gravity is not checked.
        assertEquals(Gravity.CENTER, latest.getGravity());
    }

    @Test
    public void readerShowsTitleAndLinesOrDefaultsForUnknownKey() {
        Activity reader = CuentosTest.open(PlantillaPoemas.class, "A...");
        String poem = CuentosTest.loaded(reader, R.id.webView);
        assertTrue(poem.contains("<center>A...</center>"));
        // Lines within a stanza are joined by <br>, and a new stanza opens with <br><br> and four
        // &nbsp;.
        assertTrue(poem.contains("No te nombro, y sin embargo<br>tu nombre"));
        assertTrue(poem.contains("línea.<br><br>&nbsp;&nbsp;&nbsp;&nbsp;Quien lea"));
        CuentosTest.assertAdOpensNews(reader);
        // A second key checks the ending: the markup closes with </p> and apostrophes are escaped
        // as &#39;.
        assertTrue(CuentosTest.loaded(CuentosTest.open(PlantillaPoemas.class, "Elcuervo"), R.id.webView)
                .endsWith("y solo dijo: &#39;nunca más&#39;.</p>"));

        // An unknown key must end the HTML with the default title and an empty paragraph, the same
        // fallback the tale reader uses.
        Activity unknown = CuentosTest.open(PlantillaPoemas.class, "noExiste");
        assertTrue(CuentosTest.loaded(unknown, R.id.webView)
                .endsWith("<center>Titulo del cuento</center></b></p><br><p  align=\"justify\"></p>"));
    }
}
