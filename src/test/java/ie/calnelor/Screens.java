package ie.calnelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;

import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenu;

/** Test helper: opens a screen as the app does and follows what it starts. */
final class Screens {

	static <T extends Activity> T open(Class<T> screen) {
		// setup() runs the full start-up up to a resumed, visible activity, as the app would.
		return Robolectric.buildActivity(screen).setup().get();
	}

	static <T extends Activity> T open(Class<T> screen, Intent intent) {
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** The screen that the activity started last, declared in the manifest; it must have finished the activity. */
	static Intent assertOpens(Activity activity, Class<? extends Activity> next) {
		// getNextStartedActivity consumes the intent and returns null if nothing was started,
		// failing on the next line.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(next.getName(), intent.getComponent().getClassName());
		// resolveActivity is null for an activity missing from the manifest.
		assertNotNull(activity.getPackageManager().resolveActivity(intent, 0));
		assertTrue(activity.isFinishing());
		return intent;
	}

	static Intent click(Activity activity, int id, Class<? extends Activity> next) {
		// performClick returns true only when the view has a click listener.
		assertTrue(activity.findViewById(id).performClick());
		return assertOpens(activity, next);
	}

	/** Each of the menu screen's image buttons, imageButton1 on, opens its screen. */
	@SafeVarargs
	static void assertMenuOpens(Class<? extends Activity> menu, Class<? extends Activity>... screens) {
		// Six buttons at most; passing more than six screens overflows this array.
		int[] buttons = { R.id.imageButton1, R.id.imageButton2, R.id.imageButton3,
				R.id.imageButton4, R.id.imageButton5, R.id.imageButton6 };
		for (int i = 0; i < screens.length; i++) {
			// Every click finishes the menu screen, so each button needs a newly opened one.
			click(open(menu), buttons[i], screens[i]);
		}
	}

	/** The options menu that the screen itself inflates. */
	static Menu menu(Activity activity) {
		// The menu is inflated straight into a RoboMenu, so no action bar is needed.
		Menu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		return menu;
	}

	/** Picks action_back from the screen's own menu. */
	static void back(Activity activity, Class<? extends Activity> next) {
		// findItem returns null if the screen's menu lacks action_back; true means the screen
		// handled the item.
		assertTrue(activity.onOptionsItemSelected(menu(activity).findItem(R.id.action_back)));
		assertOpens(activity, next);
	}
}
