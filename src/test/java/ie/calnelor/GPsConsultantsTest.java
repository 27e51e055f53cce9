/*
 * Robolectric tests drive the GP and consultant screens through the Screens helpers. Each test
 * builds a screen with open, clicks a view or menu item, then checks the intent the screen
 * started, the latest toast or the latest dialog. Those three are shared Robolectric state, so
 * each check must follow right after the click that caused it. assertViewsPdf and press wrap the
 * PDF-viewer and workshop-dialog checks, and fill types into the three Register fields.
 */
package ie.calnelor;

import static ie.calnelor.Screens.assertMenuOpens;
import static ie.calnelor.Screens.back;
import static ie.calnelor.Screens.click;
import static ie.calnelor.Screens.open;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GPsConsultantsTest {

	@Test
	public void menuOpensEachScreen() {
		// The arguments pair in order with imageButton1 to imageButton6, so ConsultantDirectory
		// goes with imageButton1 and FindUs with imageButton6; assertMenuOpens builds a fresh menu
		// screen for each, because each click must finish the screen.
		assertMenuOpens(GPConsultantOptions.class, ConsultantDirectory.class, Referral.class, Facilities.class,
				Workshops.class, News.class, FindUs.class);
		back(open(GPConsultantOptions.class), LandingPage.class);
	}

	@Test
	public void consultantDirectoryGoesBack() {
		back(open(ConsultantDirectory.class), GPConsultantOptions.class);
	}

	@Test
	public void newsGoesBack() {
		// News answers action_back by starting GPConsultantOptions and calling finish, which is
		// what back asserts.
		back(open(News.class), GPConsultantOptions.class);
	}

	@Test
	public void referralRowsViewTheForm() throws Exception {
		Referral screen = open(Referral.class);
		// Opening and closing the asset throws, and so fails the test early, if
		// lab_request_form.pdf is not packaged, before any row that serves it is clicked.
		screen.getAssets().open("lab_request_form.pdf").close();
		assertViewsPdf(screen, R.id.tableRow2);
		assertEquals("TR 2 - No View", ShadowToast.getTextOfLatestToast());
		// tableRow3 must point the viewer at a fixed file path and also show its own toast.
		assertEquals("/sdcard/lab_request_form.pdf", assertViewsPdf(screen, R.id.tableRow3).getDataString());
		assertEquals("TR3 - No View", ShadowToast.getTextOfLatestToast());
		// tableRow4 must share the form through a content URI with a read grant, so the viewer can
		// read it without file access.
		Intent form = assertViewsPdf(screen, R.id.tableRow4);
		assertEquals("content", form.getData().getScheme());
		assertTrue((form.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
		// Reading the first five bytes through the content resolver proves the URI serves a real
		// PDF, since every PDF starts with the ASCII header "%PDF-".
		byte[] pdf = new byte[5];
		InputStream in = screen.getContentResolver().openInputStream(form.getData());
		assertEquals(5, in.read(pdf));
		in.close();
		assertEquals("%PDF-", new String(pdf, "US-ASCII"));
		// back still finds its own intent, because each assertViewsPdf has already taken the
		// intent its row started off the queue.
		back(screen, GPConsultantOptions.class);
	}

	@Test
	public void referralFormAbsentFromSdcard() {
		Referral screen = open(Referral.class);
		// With no form on external storage in the test environment, tableRow5 must only show a
		// toast and start nothing.
		screen.findViewById(R.id.tableRow5).performClick();
		assertEquals("File NOT Available", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(screen).getNextStartedActivity());
	}

	@Test
	public void workshopRegistrationSendsMail() {
		Workshops workshops = open(Workshops.class);
		workshops.findViewById(R.id.linearLayout3).performClick();
		String title = workshops.getString(R.string.workshop3);
		// The positive button of the third workshop's dialog must start Register, carrying the
		// dialog's title as the "event" extra.
		press(workshops, R.string.workshop3, R.string.workshop3_info, AlertDialog.BUTTON_POSITIVE);
		Intent event = Screens.assertOpens(workshops, Register.class);
		assertEquals(title, event.getStringExtra("event"));
		// back runs on a fresh Workshops, because assertOpens has already required the first one
		// to be finishing.
		back(open(Workshops.class), GPConsultantOptions.class);

		// Register is built from the captured intent, so it gets exactly the extra that Workshops
		// sent.
		Register register = open(Register.class, event);
		assertEquals(title, ((TextView) register.findViewById(R.id.textView2)).getText().toString());
		fill(register, "Mary Murphy", "mary@example.ie", "0871234567");
		register.findViewById(R.id.button).performClick();
		Intent chooser = shadowOf(register).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The mail is the ACTION_SEND intent that the chooser holds in EXTRA_INTENT.
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertArrayEquals(new String[] { register.getString(R.string.event_email) },
				mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertEquals(register.getString(R.string.event_subject), mail.getStringExtra(Intent.EXTRA_SUBJECT));
		String text = mail.getStringExtra(Intent.EXTRA_TEXT);
		// contains checks each labelled line without fixing their order or any other text in the
		// body.
		assertTrue(text.contains("Full Name: Mary Murphy") && text.contains("Email Address: mary@example.ie")
				&& text.contains("Phone Number: 0871234567"));
		back(register, Workshops.class);
	}

	@Test
	public void registerButtonsOpenEachWorkshop() {
		// buttons and titles are parallel arrays, so button2 goes with workshop1, button4 with
		// workshop2 and button6 with workshop3. Each pass opens a new screen because click leaves
		// the old one finishing.
		int[] buttons = { R.id.button2, R.id.button4, R.id.button6 };
		int[] titles = { R.string.workshop1, R.string.workshop2, R.string.workshop3 };
		for (int i = 0; i < buttons.length; i++) {
			Workshops workshops = open(Workshops.class);
			Intent register = click(workshops, buttons[i], Register.class);
			assertEquals(workshops.getString(titles[i]), register.getStringExtra("event"));
		}
	}

	@Test
	public void addToCalendarIsRefused() {
		Workshops workshops = open(Workshops.class);
		// button1 and the negative button of the first workshop dialog both answer with an alert
		// titled "Event NOT added", while the second workshop's negative button gives a toast with
		// the same words.
		workshops.findViewById(R.id.button1).performClick();
		assertEquals("Event NOT added", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());

		workshops.findViewById(R.id.linearLayout1).performClick();
		press(workshops, R.string.workshop1, R.string.workshop1_info, AlertDialog.BUTTON_NEGATIVE);
		assertEquals("Event NOT added", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());

		workshops.findViewById(R.id.linearLayout2).performClick();
		press(workshops, R.string.workshop2, R.string.workshop2_info, AlertDialog.BUTTON_NEGATIVE);
		assertEquals("Event NOT added", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void registerNeedsNameEmailAndPhone() {
		// Register only needs an "event" extra to start, so any title will do.
		Register register = open(Register.class, new Intent().putExtra("event", "Workshop"));
		// Leaving only the email empty is enough to block sending: a toast explains and no
		// activity starts.
		fill(register, "Mary Murphy", "", "0871234567");
		register.findViewById(R.id.button).performClick();
		assertEquals("Please enter your name, email address and phone number to proceed.",
				ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(register).getNextStartedActivity());
	}

	/**
	 * Clicks the row and takes the intent it started off the queue, returning it so callers can
	 * check data and flags; if the row starts nothing the intent is null and the next line throws.
	 */
	private static Intent assertViewsPdf(Activity screen, int row) {
		screen.findViewById(row).performClick();
		Intent view = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("application/pdf", view.getType());
		return view;
	}

	/** Presses a button of the workshop's dialog with the given title, after checking that it gives the details and contact. */
	private static void press(Activity screen, int title, int info, int button) {
		// This reads the latest dialog Robolectric recorded, so press must run right after the
		// click that showed it.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(screen.getString(title), shadowOf(dialog).getTitle());
		String message = shadowOf(dialog).getMessage().toString();
		// The message is passed as the assertion text, so a failure shows the whole dialog body.
		assertTrue(message, message.startsWith(screen.getString(info))
				&& message.endsWith("please contact " + screen.getString(R.string.event_email)));
		dialog.getButton(button).performClick();
		// Idling the main looper runs the work the button posted, such as starting Register or
		// showing a follow-up dialog, before the caller checks.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Sets each field's text directly, replacing what it held, with no key events.
	 */
	private static void fill(Register register, String name, String email, String phone) {
		((EditText) register.findViewById(R.id.txtName)).setText(name);
		((EditText) register.findViewById(R.id.txtEmail)).setText(email);
		((EditText) register.findViewById(R.id.txtPhone)).setText(phone);
	}
}
