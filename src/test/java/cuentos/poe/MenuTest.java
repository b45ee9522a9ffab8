/*
 * Robolectric tests for the splash screen and the main menu (MainActivity). They cover launch
 * routing, the delay before the menu opens, button fonts, and the activity or URL each button
 * starts. They also cover share, exit and the rewarded-ad callbacks. The field builds a fully
 * set-up menu for each test, and click() taps a view and returns the intent it recorded.
 * assertView is static, so the reader ad check in CuentosTest can reuse it.
 */
package cuentos.poe;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.widget.Button;
import com.google.android.gms.ads.reward.RewardItem;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    /**
     * JUnit makes a new instance per test method, so no recorded intents or finishing state carry
     * over between tests.
     */
    private final MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();

    private Intent click(int id) {
        menu.findViewById(id).performClick();
        // The intent is taken off the shadow's queue, so consecutive clicks in one test each read
        // their own intent.
        return shadowOf(menu).getNextStartedActivity();
    }

    @Test
    public void launcherSplashOpensMainMenuAfterFourSeconds() {
        // The launcher entry must resolve to the splash, MainCarga, not to the menu.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("cuentos.poe");
        assertEquals(MainCarga.class.getName(), launch.getComponent().getClassName());
        MainCarga splash = Robolectric.buildActivity(MainCarga.class, launch).setup().get();
        assertNotNull(splash.findViewById(R.id.progressBar));

        // The paused main looper runs delayed tasks only as time is advanced. At 3900 ms nothing
        // has started, and the extra 100 ms, reaching 4000 ms, must start the menu, so the delay
        // is pinned to between 3900 and 4000 ms.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(3900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // The splash must also finish once it has started the menu.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void listButtonsOpenTalesAndPoemsInTheGivenFont() {
        // The cuentos button's font is the reference: it must differ from the default, and the
        // other four buttons must carry an equal Typeface.
        Typeface font = ((Button) menu.findViewById(R.id.cuentos)).getTypeface();
        assertNotEquals(Typeface.DEFAULT, font);
        for (int id : new int[] {R.id.poemas, R.id.noticias, R.id.otrosCuentos, R.id.compartir}) {
            assertEquals(font, ((Button) menu.findViewById(id)).getTypeface());
        }
        assertEquals(Act2.class.getName(), click(R.id.cuentos).getComponent().getClassName());
        assertEquals(Act2Poemas.class.getName(), click(R.id.poemas).getComponent().getClassName());
    }

    @Test
    public void shareSendsTheMessageThroughAChooser() {
        // The share button starts a chooser, and the ACTION_SEND intent it offers is read from
        // EXTRA_INTENT.
        Intent chooser = click(R.id.compartir);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The shared text must be the localized msj_compartir string, a colon and a space, then an
        // https link.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith(menu.getString(R.string.msj_compartir) + ": https://"));
    }

    @Test
    public void linkButtonsOpenTheirUrls() {
        assertView("https://cuentos-poe.example/privacy.html", click(R.id.politicaPrivacidad));
        assertView("https://play.google.com/store/apps/details?id=notibot.notibot", click(R.id.noticias));
        assertView("https://play.google.com/store/apps/developer?id=ExampleDeveloper&hl=es", click(R.id.otrosCuentos));
    }

    /**
     * The whole data string is compared, so query parameters must match exactly.
     */
    static void assertView(String url, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
    }

    @Test
    public void exitFinishesTheMenu() {
        // Exit starts nothing, so the only effect checked is that the menu finishes.
        click(R.id.salir);
        assertTrue(menu.isFinishing());
    }

    @Test
    public void adCallbacksShowNoticeAndRewardOpensPoems() {
        // The ad callbacks are called directly, and opening the ad must show the msj_anuncio
        // toast.
        menu.onRewardedVideoAdOpened();
        assertEquals(menu.getString(R.string.msj_anuncio), ShadowToast.getTextOfLatestToast());
        // The test passes an empty RewardItem, and the poem list must open regardless of its
        // contents.
        menu.onRewarded(new RewardItem() {});
        assertEquals(Act2Poemas.class.getName(),
                shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }
}
