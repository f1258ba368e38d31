/*
 * Robolectric tests that drive MainActivity through its package-visible view fields. Each test
 * starts a fresh activity with launch(), clicks buttons, and picks list items in choice dialogs
 * with choose() and press(). It then checks the current tab index, view texts, the latest toast
 * and the images shown. Images are compared by the colour of their first pixel, set against the
 * expected drawable resource loaded through imageColor(). Settings saved in one launch are read
 * back by a second launch within the same test. The report test also needs a live HTTP server at
 * the report URL.
 */
package com.meltalio.fizik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/** Starts MainActivity as the launcher does. */
	static MainActivity launch() {
		// setup() takes the activity through create, start and resume, so its views and click
		// listeners exist before a test clicks anything.
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
	}

	/** The colour of a solid placeholder image, read from its first pixel. */
	static int pixel(Drawable drawable) {
		// Throws ClassCastException for any drawable that is not a BitmapDrawable. A solid image
		// has the same colour everywhere, so pixel (0,0) is enough to tell which image it is.
		return ((BitmapDrawable) drawable).getBitmap().getPixel(0, 0);
	}

	static int imageColor(int drawableId) {
		return pixel(RuntimeEnvironment.getApplication().getResources().getDrawable(drawableId));
	}

	/** Opens a choice dialog with its button, picks an item and leaves through "Назад". */
	static void choose(View opener, int item) {
		opener.performClick();
		// This relies on the opener showing its dialog synchronously inside performClick, so the
		// latest dialog is the one it just opened.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// Items are chosen by zero-based position in the dialog's list.
		shadowOf(dialog).clickOnItem(item);
		press(dialog, DialogInterface.BUTTON_NEUTRAL);
	}

	/** Presses a dialog button; the dialog runs its listener through the main looper. */
	static void press(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		// Without idling the main looper, the posted listener would not have run yet and the
		// caller's assertions would still see the old state.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static String text(TextView view) {
		// getText may return a styled CharSequence, so toString is needed before comparing with a
		// String in assertEquals.
		return view.getText().toString();
	}

	@Test
	public void startsOnContentsWithMenuDefaultColourAndBackground() {
		MainActivity activity = launch();

		// Tab 0 is the contents menu.
		assertEquals(0, activity.tabs.getCurrentTab());
		assertEquals(activity.lin1, activity.bt1.getParent());
		// Tags are Strings, so they are compared with "1" and "18" rather than with int values.
		assertEquals("1", activity.bt1.getTag());
		assertEquals("Кинематика", text(activity.bt1));
		assertEquals("18", ((Button) activity.findViewById(R.id.button26)).getTag());
		// indexOfChild returns -1 when tx1 is not a direct child of lin1.
		assertEquals(-1, activity.lin1.indexOfChild(activity.tx1));
		assertEquals(activity.getResources().getColor(R.color.djins), activity.glava.getCurrentTextColor());

		BitmapDrawable background = (BitmapDrawable) activity.lin1.getBackground();
		// Only horizontal tiling is asserted here.
		assertEquals(Shader.TileMode.REPEAT, background.getTileModeX());
		assertEquals(imageColor(R.drawable.p_104), pixel(background));
	}

	// ----------------------------------------------------------------------------------------
	// prefix converter

	@Test
	public void prefixConverterConvertsAndRefusesMissingInput() {
		MainActivity activity = launch();
		activity.bt23_konv.performClick();
		activity.bt_step_bar.performClick();
		// Tab 2 holds the prefix converter, reached through the converter menu.
		assertEquals(2, activity.tabs.getCurrentTab());

		activity.konvekt.performClick();
		assertEquals("Введите число и нажмите конвектировать", ShadowToast.getTextOfLatestToast());
		activity.iz.setText("5");
		// With only the source prefix chosen, conversion is still refused.
		choose(activity.stk1, 7);
		activity.konvekt.performClick();
		assertEquals("Вы не выбрали из чего конвектировать или во что", ShadowToast.getTextOfLatestToast());

		choose(activity.stk2, 5);
		// Input 5 with stk1 on Кило- and stk2 on item 5 must give 5000000, so item 5 is six orders
		// of magnitude below Кило-.
		activity.konvekt.performClick();
		assertEquals("Кило-", text(activity.stk1));
		assertEquals("Ответ: 5000000", text(activity.otv));

		// None of these is an int: 2.5 has a fraction, a lone minus sign has no digits, and
		// 3000000000 exceeds Integer.MAX_VALUE (2147483647). Each must get the same toast as empty
		// input.
		for (String notWhole : new String[] { "2.5", "-", "3000000000" }) {
			activity.iz.setText(notWhole);
			activity.konvekt.performClick();
			assertEquals("Введите число и нажмите конвектировать", ShadowToast.getTextOfLatestToast());
		}
	}

	/** The tallies of the running report server, as {yes, no}. */
	static int[] tallies() throws Exception {
		// A GET needs that host to resolve to a running server that answers with the two tally
		// lines.
		URL url = new URL("http://reports.example/save_fizik_konvekt.php");
		try (BufferedReader in = new BufferedReader(new InputStreamReader(url.openStream(), "windows-1251"))) {
			// substring(4) drops "yes=" and substring(3) drops "no=", so "yes=12" gives 12. A
			// missing line makes readLine return null and throws NullPointerException.
			return new int[] { Integer.parseInt(in.readLine().substring(4)), Integer.parseInt(in.readLine().substring(3)) };
		}
	}

	@Test
	public void reportOfYesReachesTheServer() throws Exception {
		// Tallies are read before the report is sent, so the test holds only if nothing else posts
		// reports while it runs.
		int[] before = tallies();
		MainActivity activity = launch();
		activity.stkr.performClick();
		// The first dialog must be confirmed before the yes/no list dialog appears. Item 0 of that
		// list followed by the positive button reports a yes.
		press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
		AlertDialog result = ShadowAlertDialog.getLatestAlertDialog();
		shadowOf(result).clickOnItem(0);
		press(result, DialogInterface.BUTTON_POSITIVE);

		int[] after = tallies();
		// The report may reach the server after press returns, so the test polls up to 100 times
		// at 100 ms (about 10 s) until the yes tally changes.
		for (int i = 0; i < 100 && after[0] == before[0]; i++) {
			Thread.sleep(100);
			after = tallies();
		}
		// Exactly one yes is added and the no tally is unchanged.
		assertEquals(before[0] + 1, after[0]);
		assertEquals(before[1], after[1]);
	}

	// ----------------------------------------------------------------------------------------
	// unit converters, each opened from the converter menu

	@Test
	public void temperatureConverter() {
		MainActivity activity = launch();
		activity.bt23_konv.performClick();
		activity.bt_konv_temp.performClick();
		assertEquals(5, activity.tabs.getCurrentTab());

		activity.bt_konvekt_temp.performClick();
		// Pressing convert before any unit is chosen or any value is entered gives this toast.
		assertEquals("Введите значения", ShadowToast.getTextOfLatestToast());

		choose(activity.bt_temp_CN, 0);
		assertEquals("Кельвины", text(activity.bt_temp_CN));
		activity.temp_s.setText("25");
		activity.bt_konvekt_temp.performClick();
		// Input 25 gives 298 in kelv (25 + 273) and 25 in cels, both as whole numbers.
		assertEquals("298 К", text(activity.kelv));
		assertEquals("25 C", text(activity.cels));

		activity.temp_s.setText("2.5");
		activity.bt_konvekt_temp.performClick();
		// Non-integer input is refused with the same toast as missing input.
		assertEquals("Введите значения", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void lengthConverterTakesMilesAndLargeValues() {
		MainActivity activity = launch();
		activity.bt23_konv.performClick();
		activity.bt_konv_path.performClick();
		assertEquals(6, activity.tabs.getCurrentTab());

		// Item 6 of the unit list is the mile; the button then shows its name.
		choose(activity.bt_path_CN, 6);
		assertEquals("Миля", text(activity.bt_path_CN));
		activity.path_s.setText("1");
		activity.bt_konvekt_path.performClick();
		// One mile is expected as 1.609 km, 5280 ft and 63360 in, with metric values scaled from
		// 1609 m.
		assertEquals("1.609 км", text(activity.killo));
		assertEquals("1609 м", text(activity.metr));
		assertEquals("16090 дм", text(activity.deci));
		assertEquals("160900 см", text(activity.santi));
		assertEquals("1609000 мм", text(activity.milli));
		assertEquals("5280 фут", text(activity.fut));
		assertEquals("1 миля", text(activity.millya));
		assertEquals("63360 дюйм", text(activity.duym));

		activity.path_s.setText("20000");
		activity.bt_konvekt_path.performClick();
		// 20000 miles is 3218000000 cm, which is above Integer.MAX_VALUE, so the converter must
		// produce results beyond the int range.
		assertEquals("3218000000 см", text(activity.santi));
		assertEquals("1267200000 дюйм", text(activity.duym));
		// Item 0 scales 30000 by 100000 to give 3000000000 cm and by 39370 to give 1181100000 in,
		// which matches kilometres.
		choose(activity.bt_path_CN, 0);
		activity.path_s.setText("30000");
		activity.bt_konvekt_path.performClick();
		assertEquals("3000000000 см", text(activity.santi));
		assertEquals("1181100000 дюйм", text(activity.duym));
	}

	@Test
	public void speedConverter() {
		MainActivity activity = launch();
		activity.bt23_konv.performClick();
		activity.bt_konv_speed.performClick();
		assertEquals(7, activity.tabs.getCurrentTab());

		// Item 1 makes the input metres per second, as the ms field echoes 10.
		choose(activity.bt_speed_CN, 1);
		activity.speed_s.setText("10");
		activity.bt_konvekt_speed.performClick();
		assertEquals("0.01 км/с", text(activity.kms));
		assertEquals("10 м/с", text(activity.ms));
		// 10 m/s times 3.6 gives 36 km/h, and times 2.237 gives 22.37 mph.
		assertEquals("36 км/ч", text(activity.kmh));
		assertEquals("22.37 милль/ч", text(activity.mph));
		// These two labels have no space before the unit, unlike the others. The values match
		// 10/340 and 10/299792458.
		assertEquals("0.02941м/с(воздух)", text(activity.speed_in_air));
		assertEquals("0.00000003336м/с(вакккум)", text(activity.speed_in_vaccum));
	}

	@Test
	public void pressureConverterTakesPascals() {
		MainActivity activity = launch();
		activity.bt23_konv.performClick();
		activity.bt_konv_bar.performClick();
		assertEquals(8, activity.tabs.getCurrentTab());

		// Item 1 makes the input pascals. 100000 Pa is expected as 1 bar, 0.9869 atm
		// (100000/101325) and 750 mmHg.
		choose(activity.bt_bar_CN, 1);
		activity.bar_s.setText("100000");
		activity.bt_konvekt_bar.performClick();
		assertEquals("1 бар", text(activity.bar));
		assertEquals("100000 П", text(activity.pascal));
		assertEquals("0.9869 атм", text(activity.atm));
		assertEquals("750 мм/рт.с", text(activity.mm));
	}

	// ----------------------------------------------------------------------------------------
	// formula pages, settings, author page, back key

	@Test
	public void menuButtonOpensItsFormulaPage() {
		MainActivity activity = launch();
		activity.bt2.performClick();
		assertEquals(1, activity.tabs.getCurrentTab());
		assertEquals("Механика", text(activity.glava));
		assertEquals(imageColor(R.drawable.mechanika), pixel(activity.form.getDrawable()));
		// Tab 1 shows the chapter title, its formula image and its law image.
		assertEquals(imageColor(R.drawable.zakon_mech), pixel(activity.zakon.getDrawable()));

		activity.bt1.performClick();
		assertEquals("Кинематика", text(activity.glava));
		assertEquals(imageColor(R.drawable.kinematica), pixel(activity.form.getDrawable()));
		// Moving to a chapter without a law image must clear zakon; otherwise the Механика image
		// would still be shown.
		assertNull(activity.zakon.getDrawable());
	}

	@Test
	public void textColourIsAppliedSavedAndReadBack() {
		MainActivity activity = launch();
		activity.setting_show.performClick();
		assertEquals(3, activity.tabs.getCurrentTab());

		// Item 3 of the colour list is red, which is applied to the chapter title at once and
		// shown on the sample button's background.
		choose(activity.bt_col_text, 3);
		int red = activity.getResources().getColor(R.color.red);
		assertEquals(red, activity.glava.getCurrentTextColor());
		assertEquals(red, ((ColorDrawable) activity.bt_col_text_def.getBackground()).getColor());

		activity.bt_save_setting.performClick();
		assertEquals("Настройки сохранены", ShadowToast.getTextOfLatestToast());
		// Saving also returns to the contents tab.
		assertEquals(0, activity.tabs.getCurrentTab());
		// A second launch in the same test reads the saved colour, so it is stored outside the
		// activity instance.
		assertEquals(red, launch().glava.getCurrentTextColor());
	}

	@Test
	public void backgroundIsTiledStoredAndKept() {
		MainActivity activity = launch();
		activity.setting_show.performClick();
		activity.bt_col_fon.performClick();
		// Tab 9 is the background picker, opened from the settings page.
		assertEquals(9, activity.tabs.getCurrentTab());

		// Picking an image also returns to contents. The relaunch below shows the choice is
		// stored.
		activity.IB3.performClick();
		assertEquals(0, activity.tabs.getCurrentTab());
		assertEquals(imageColor(R.drawable.p_122), pixel(activity.lin1.getBackground()));
		assertEquals(imageColor(R.drawable.p_122), pixel(launch().lin1.getBackground()));
	}

	@Test
	public void authorPageLinksItsAddress() {
		MainActivity activity = launch();
		activity.bt_avtor_bar.performClick();
		assertEquals(10, activity.tabs.getCurrentTab());
		// getUrls is non-empty only when the text holds at least one URL span.
		assertTrue(activity.ssilki.getUrls().length > 0);
	}

	@Test
	public void backKeyReturnsToMenusThenAsksOnContents() {
		MainActivity activity = launch();
		activity.bt23_konv.performClick();
		activity.bt_konv_path.performClick();
		// Back goes from a converter (tab 6) to the converter menu (tab 4), then to contents.
		activity.onBackPressed();
		assertEquals(4, activity.tabs.getCurrentTab());
		activity.onBackPressed();
		assertEquals(0, activity.tabs.getCurrentTab());

		// On contents, ran picks which dialog the back key shows. Pinning nextInt to 0 always
		// gives the exit dialog.
		activity.ran = new Random() {
			@Override
			public int nextInt(int bound) {
				return 0;
			}
		};
		activity.onBackPressed();
		assertEquals("Завершение работы", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());

		activity.ran = new Random() {
			@Override
			public int nextInt(int bound) {
				// Returning bound - 1 picks the other end of the range, the vote dialog.
				return bound - 1;
			}
		};
		activity.onBackPressed();
		AlertDialog golos = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Проголосовать", shadowOf(golos).getTitle());
		press(golos, DialogInterface.BUTTON_POSITIVE);
		// Robolectric records the started intent instead of opening the store. It carries the
		// market URI built from the package name.
		Intent market = shadowOf(activity).getNextStartedActivity();
		assertEquals("market://details?id=com.meltalio.fizik", market.getDataString());
	}
}
