/*
 * A single Robolectric test starts LandingPage, checks the toast shown at start and the
 * action_settings item in its options menu, then checks that imageButton1 opens
 * PatientVisitorOptions and imageButton2 opens GPConsultantOptions.
 */
package ie.calnelor;

import static ie.calnelor.Screens.assertMenuOpens;
import static ie.calnelor.Screens.menu;
import static ie.calnelor.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LandingPageTest {

	@Test
	public void startShowsToastAndOpensEachSection() {
		LandingPage landing = open(LandingPage.class);
		assertEquals("Unsigned App: Last Update 8 May", ShadowToast.getTextOfLatestToast());
		assertNotNull(menu(landing).findItem(R.id.action_settings));
		assertMenuOpens(LandingPage.class, PatientVisitorOptions.class, GPConsultantOptions.class);
	}
}
