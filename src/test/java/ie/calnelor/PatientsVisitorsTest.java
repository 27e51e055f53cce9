/*
 * Robolectric tests for the patient and visitor screens. Each test opens a screen with
 * Screens.open, acts on a spinner, list row or button, then checks the text, dialog, toast or
 * started intent that follows. text and list read views by id. tap and assertCustomDialog click
 * list rows by position, and assertToastsTappedItem checks two list screens that behave the same
 * way.
 */
package ie.calnelor;

import static ie.calnelor.Screens.assertMenuOpens;
import static ie.calnelor.Screens.back;
import static ie.calnelor.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.text.Html;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PatientsVisitorsTest {

	@Test
	public void menuOpensEachScreen() {
		// The arguments pair in order with imageButton1 to imageButton6, from InsuranceInfo to
		// Appointments.
		assertMenuOpens(PatientVisitorOptions.class, InsuranceInfo.class, HospitalStay.class, FindUs.class,
				VisitorInfo.class, Facilities.class, Appointments.class);
		back(open(PatientVisitorOptions.class), LandingPage.class);
	}

	@Test
	public void insuranceInfoShowsInsurerLinkAndDisclaimer() {
		InsuranceInfo screen = open(InsuranceInfo.class);
		Spinner spinner = (Spinner) screen.findViewById(R.id.spinner);
		// There are eight entries, and position 7, the last, must show a link in tvInsurerInfo.
		assertEquals(8, spinner.getCount());
		assertEquals("VHI Healthcare", spinner.getItemAtPosition(7));
		select(spinner, 7);
		assertEquals("https://www.vhi.ie/", text(screen, R.id.tvInsurerInfo));

		// The disclaimer alert's message must match the string resource exactly.
		screen.findViewById(R.id.disclaimer).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Disclaimer", shadowOf(dialog).getTitle());
		assertEquals(screen.getString(R.string.disclaimer_info), shadowOf(dialog).getMessage());
		back(screen, PatientVisitorOptions.class);
	}

	@Test
	public void insurerWithoutLinkSendsMembersToHR() {
		InsuranceInfo screen = open(InsuranceInfo.class);
		// Position 6 is an insurer with no link, so the same view shows the HR text instead.
		select((Spinner) screen.findViewById(R.id.spinner), 6);
		assertEquals("Please refer to your HR department for further information.",
				text(screen, R.id.tvInsurerInfo));
	}

	@Test
	public void hospitalStayListsTopics() {
		HospitalStay screen = open(HospitalStay.class);
		assertEquals(19, list(screen).getCount());
		back(screen, PatientVisitorOptions.class);
	}

	@Test
	public void hospitalStayTopicsThatOpenScreens() {
		// Row 0 must open EmergencyDepartment and row 17 PhonePostage; each gets a fresh
		// HospitalStay because tap requires the screen to finish.
		tap(open(HospitalStay.class), 0, EmergencyDepartment.class);
		tap(open(HospitalStay.class), 17, PhonePostage.class);
	}

	@Test
	public void hospitalStayTopicInAlertDialog() {
		HospitalStay screen = open(HospitalStay.class);
		// performItemClick takes the row as both position and id. Row 2 shows a plain AlertDialog,
		// while rows 4 and 12 use the custom dialog layout.
		list(screen).performItemClick(null, 2, 2);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Admission", shadowOf(dialog).getTitle());
		assertEquals(screen.getString(R.string.Admission), shadowOf(dialog).getMessage());
	}

	@Test
	public void hospitalStayTopicsInCustomDialog() {
		HospitalStay screen = open(HospitalStay.class);
		// Both rows can use one screen, because the custom dialog does not finish it and
		// assertCustomDialog closes each dialog before the next click.
		assertCustomDialog(screen, 4, "Convalescence", R.string.Convalescence);
		assertCustomDialog(screen, 12, "Parking", R.string.Consent);
	}

	@Test
	public void emergencyDepartmentToastsTappedItem() {
		// Both list screens toast "Position :1  ListItem : " followed by the tapped text, and the
		// double space must match exactly.
		assertToastsTappedItem(open(EmergencyDepartment.class));
	}

	@Test
	public void phonePostageToastsTappedItem() {
		assertToastsTappedItem(open(PhonePostage.class));
	}

	@Test
	public void findUsShowsContactDirectionsAndMap() throws Exception {
		FindUs screen = open(FindUs.class);
		// The expected text goes through Html.fromHtml, because the TextView shows the resource
		// with its markup rendered, and toString drops the spans.
		assertEquals(Html.fromHtml(screen.getString(R.string.contact_details)).toString(),
				text(screen, R.id.tv_contact));
		assertEquals("file:///android_asset/find_us.html",
				shadowOf((android.webkit.WebView) screen.findViewById(R.id.webView)).getLastLoadedUrl());
		// Opening the asset confirms that the page the WebView loads is packaged with the app.
		screen.getAssets().open("find_us.html").close();

		screen.findViewById(R.id.map).performClick();
		Intent map = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, map.getAction());
		// Only the URL prefix up to the map coordinates is checked, so any text after it may
		// change.
		assertTrue(map.getDataString().startsWith("https://www.google.com/maps/@53.3577565,-6.4026444"));
		back(screen, PatientVisitorOptions.class);
	}

	@Test
	public void visitorInfoShowsVisitingHours() {
		VisitorInfo screen = open(VisitorInfo.class);
		assertEquals(Html.fromHtml(screen.getString(R.string.visitors_information)).toString(),
				text(screen, R.id.textView2));
		back(screen, PatientVisitorOptions.class);
	}

	@Test
	public void facilityOpensDetailsDialog() {
		Facilities screen = open(Facilities.class);
		ListView list = list(screen);
		assertEquals(19, list.getCount());
		// Clicking row 0 opens a dialog titled with that row's own text; its two fields hold fixed
		// strings, and btnClose must dismiss it.
		list.performItemClick(null, 0, 0);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals(list.getItemAtPosition(0), shadowOf(dialog).getTitle());
		assertEquals("aaa", ((TextView) dialog.findViewById(R.id.txtFacility)).getText().toString());
		assertEquals("azzzz", ((TextView) dialog.findViewById(R.id.txtEmail)).getText().toString());
		dialog.findViewById(R.id.btnClose).performClick();
		assertFalse(dialog.isShowing());
		back(screen, PatientVisitorOptions.class);
	}

	@Test
	public void appointmentsCallEachNumber() throws Exception {
		Appointments screen = open(Appointments.class);
		int[] buttons = { R.id.click1, R.id.click2, R.id.click3 };
		for (int i = 0; i < buttons.length; i++) {
			screen.findViewById(buttons[i]).performClick();
			Intent call = shadowOf(screen).getNextStartedActivity();
			assertEquals(Intent.ACTION_CALL, call.getAction());
			// The numbers end in 1, 2 and 3 in button order, so i = 0 expects a number ending in
			// 1.
			assertEquals("tel:01555010" + (i + 1), call.getDataString());
		}
		// requestedPermissions lists the permissions from the manifest; ACTION_CALL needs
		// CALL_PHONE, and the field is null when none are requested, which would make
		// Arrays.asList throw.
		String[] permissions = screen.getPackageManager().getPackageInfo(screen.getPackageName(),
				PackageManager.GET_PERMISSIONS).requestedPermissions;
		assertTrue(Arrays.asList(permissions).contains(Manifest.permission.CALL_PHONE));
		back(screen, PatientVisitorOptions.class);
	}

	private static void select(Spinner spinner, int position) {
		spinner.setSelection(position);
		// setSelection only posts the item-selected callback, so the looper is idled for
		// tvInsurerInfo to be updated before it is read.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	private static ListView list(Activity screen) {
		return (ListView) screen.findViewById(R.id.listView);
	}

	/**
	 * The row must start next and leave the screen finishing, as assertOpens checks.
	 */
	private static void tap(Activity screen, int position, Class<? extends Activity> next) {
		list(screen).performItemClick(null, position, position);
		Screens.assertOpens(screen, next);
	}

	private static void assertCustomDialog(HospitalStay screen, int position, String title, int info) {
		// Each custom dialog shows its text in tv_info and must close through btnClose.
		list(screen).performItemClick(null, position, position);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals(title, shadowOf(dialog).getTitle());
		assertEquals(screen.getString(info), ((TextView) dialog.findViewById(R.id.tv_info)).getText().toString());
		dialog.findViewById(R.id.btnClose).performClick();
		assertFalse(dialog.isShowing());
	}

	private static void assertToastsTappedItem(Activity screen) {
		ListView list = list(screen);
		list.performItemClick(null, 1, 1);
		assertEquals("Position :1  ListItem : " + list.getItemAtPosition(1), ShadowToast.getTextOfLatestToast());
		// Both screens' back item returns to HospitalStay.
		back(screen, HospitalStay.class);
	}
}
