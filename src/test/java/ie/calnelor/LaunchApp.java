/*
 * Finds the activity named by the package's launch intent, starts it, then prints its title, the
 * latest toast and every clickable view with an id.
 */
package ie.calnelor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app as a launcher would and prints what its first screen shows.
 * Run with: mvn -B test -Dtest=LaunchApp. It asserts nothing and is no test.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

	@Test
	public void launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// The launch intent's component names the activity class, and asSubclass throws
		// ClassCastException if that class is not an Activity.
		Class<? extends Activity> screen = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		// setup takes the activity through create, start and resume, so its views and any start-up
		// toast exist before anything is printed.
		Activity activity = Robolectric.buildActivity(screen, launch).setup().get();

		System.out.println("Started " + screen.getSimpleName() + " \"" + activity.getTitle() + "\"");
		System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
		print(activity.findViewById(android.R.id.content));
	}

	/**
	 * Walks the view tree depth first, printing a parent before its children. Only views that are
	 * clickable and have an id are printed, because getResourceEntryName needs a real resource id;
	 * the content description may print as null.
	 */
	private static void print(View view) {
		if (view.isClickable() && view.getId() != View.NO_ID) {
			System.out.println("Button " + view.getResources().getResourceEntryName(view.getId())
					+ ": " + view.getContentDescription());
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				print(group.getChildAt(i));
			}
		}
	}
}
