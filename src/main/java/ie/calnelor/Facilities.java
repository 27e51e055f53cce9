/*
 * Lists the entries of the Facilities string-array resource and, when a row is tapped, opens a
 * dialog titled with that row's text and showing six detail fields. The click listener picks the
 * field values by row position and hands them to CustomDialog, which fills the custom_dialog2
 * layout and wires its close button. The back item reopens the patient and visitor options screen.
 */
package ie.calnelor;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

public class Facilities extends ActionBarActivity {
	/**
	 * Holds the activity itself as a Context, so the inner listener and CustomDialog can build a
	 * Dialog without qualifying this.
	 */
	final Context context = this;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_facilities);

		final ListView lv = (ListView) findViewById(R.id.listView);
		ArrayAdapter<CharSequence> adapter = ArrayAdapter
				.createFromResource(this, R.array.Facilities,
						android.R.layout.simple_list_item_1);
		lv.setAdapter(adapter);

		lv.setOnItemClickListener(new OnItemClickListener());
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.facilities, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
		case R.id.action_back:
			Intent intent = new Intent(this, PatientVisitorOptions.class);
			startActivity(intent);
			finish();
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	/**
	 * Builds a fresh Dialog on each call, so tapping rows opens separate dialogs rather than
	 * reusing one. Each argument is placed as given into its matching text view, so an empty
	 * string leaves that view blank, and the title becomes the dialog's window title.
	 */
	public void CustomDialog(String title, String facility, String description, String speciality,
			String consultant, String phone, String email) {

		final Dialog dialog = new Dialog(context);
		dialog.setContentView(R.layout.custom_dialog2);
		dialog.setTitle(title);

		TextView tv = (TextView) dialog.findViewById(R.id.txtFacility);
		tv.setText(facility);

		TextView tv1 = (TextView) dialog.findViewById(R.id.txtDescription);
		tv1.setText(description);

		TextView tv2 = (TextView) dialog.findViewById(R.id.txtSpeciality);
		tv2.setText(speciality);

		TextView tv3 = (TextView) dialog.findViewById(R.id.txtConsultants);
		tv3.setText(consultant);

		TextView tv4 = (TextView) dialog.findViewById(R.id.txtPhone);
		tv4.setText(phone);

		TextView tv5 = (TextView) dialog.findViewById(R.id.txtEmail);
		tv5.setText(email);

		Button dialogButton = (Button) dialog.findViewById(R.id.btnClose);
		// The listener captures the final dialog reference, so the button dismisses exactly the
		// dialog created in this call.
		dialogButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

		// show is called last, so every field and the close button are set before the dialog
		// appears.
		dialog.show();

	}

	private class OnItemClickListener implements
			AdapterView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {

			// Looks up the list again by id; this is the same view the adapter was attached to in
			// onCreate.
			final ListView lv = (ListView) findViewById(R.id.listView);

			// Display item they have clicked.
			String title = (String) lv.getItemAtPosition(position);
			// The tapped row's text becomes the dialog title in every case, while all six detail
			// fields start empty, so a case that assigns none of them shows a dialog with only the
			// title filled.
			String facility = "";
			String description = "";
			String speciality = "";
			String consultant = "";
			String phone = "";
			String email = "";

			// Position is zero-based: the first row (position 0) fills all six fields before
			// opening the dialog, positions 1 to 18 open it with the empty defaults, and any
			// higher position opens nothing.
			switch (position) {

			case 0:
				facility = "aaa";
				description = "aaawwaa";
				speciality = "aawwwwwwwwwwwwwwa";
				consultant = "aqqqqaa";
				phone = "aaqqqa";
				email = "azzzz";
				Facilities.this.CustomDialog(title, facility, description,
						speciality, consultant, phone, email);
				break;

			case 1:
				Facilities.this.CustomDialog(title, facility, description,
						speciality, consultant, phone, email);
				break;

			case 2:
				Facilities.this.CustomDialog(title, facility, description,
						speciality, consultant, phone, email);
				break;

			case 3:
				Facilities.this.CustomDialog(title, facility, description,
						speciality, consultant, phone, email);
				break;

			case 4:
				Facilities.this.CustomDialog(title, facility, description,
						speciality, consultant, phone, email);
				break;

			case 5:
				Facilities.this.CustomDialog(title, facility, description,
						speciality, consultant, phone, email);
				break;

			case 6:
				Facilities.this.CustomDialog(title, facility, description,
						speciality, consultant, phone, email);
				break;

			case 7:
				Facilities.this.CustomDialog(title, facility, description,
						speciality, consultant, phone, email);
				break;

			case 8:
				Facilities.this.CustomDialog(title, facility, description,
						speciality, consultant, phone, email);
				break;

			case 9:
				Facilities.this.CustomDialog(title, facility, description,
						speciality, consultant, phone, email);
				break;

			case 10:
				Facilities.this.CustomDialog(title, facility, description,
						speciality, consultant, phone, email);
				break;

			case 11:
				Facilities.this.CustomDialog(title, facility, description,
						speciality, consultant, phone, email);
				break;

			case 12:
				Facilities.this.CustomDialog(title, facility, description,
						speciality, consultant, phone, email);
				break;

			case 13:
				Facilities.this.CustomDialog(title, facility, description,
						speciality, consultant, phone, email);
				break;

			case 14:
				Facilities.this.CustomDialog(title, facility, description,
						speciality, consultant, phone, email);
				break;

			case 15:
				Facilities.this.CustomDialog(title, facility, description,
						speciality, consultant, phone, email);
				break;

			case 16:
				Facilities.this.CustomDialog(title, facility, description,
						speciality, consultant, phone, email);
				break;

			case 17:
				Facilities.this.CustomDialog(title, facility, description,
						speciality, consultant, phone, email);
				break;

			case 18:
				Facilities.this.CustomDialog(title, facility, description,
						speciality, consultant, phone, email);
				break;

			// Rows past index 18, if the array holds more than nineteen entries, are ignored
			// without any feedback.
			default:
				break;

			}
		}

	}
}
