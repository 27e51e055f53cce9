/*
 * Shows the event title passed in the "event" intent extra and collects a visitor's name, email,
 * phone and comments. On Continue, it builds a plain-text registration message addressed to the
 * event_email string and hands it to an email app through a chooser. The app itself sends nothing;
 * the user finishes sending in the chosen client. The back menu item returns to Workshops.
 */
package ie.calnelor;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

public class Register extends ActionBarActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register);

		TextView tvEvent = (TextView) findViewById(R.id.textView2);
		// getStringExtra returns null when the caller did not supply the "event" extra.
		String eventTitle = getIntent().getStringExtra("event");
		tvEvent.setText(eventTitle);
		
		// Continue button
		Button btnRegister = (Button) findViewById(R.id.button);
		btnRegister.setOnClickListener(new btnRegisterClick());

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.register, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
		case R.id.action_back:
			Intent i = new Intent(Register.this, Workshops.class);
			startActivity(i);
			finish();
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}

	}

	private class btnRegisterClick implements View.OnClickListener {

		@Override
		public void onClick(View view) {
			EditText name = (EditText) findViewById(R.id.txtName);
			EditText email = (EditText) findViewById(R.id.txtEmail);
			EditText phone = (EditText) findViewById(R.id.txtPhone);
			EditText comments = (EditText) findViewById(R.id.txtComments);
			
			String visitorName = name.getText().toString();
			String visitorEmail =  email.getText().toString();
			String visitorPhone = phone.getText().toString();
			String visitorComments = comments.getText().toString();
			
			// Name, email and phone must each be at least two characters, so an empty or
			// one-letter field shows the toast instead; comments may be empty.
			if (visitorName.length() > 1 && visitorEmail.length() > 1 && visitorPhone.length() > 1) {
				final String to = getString(R.string.event_email);
				final String subject = getString(R.string.event_subject);
				String message = "The person below has requested to register for the event.\n\n" + 
								 "\n" + "Full Name: " + visitorName + 
								 "\n\n" + "Email Address: " + visitorEmail +
								 "\n\n" + "Phone Number: " + visitorPhone +
								 "\n\n" + "Comments: " + visitorComments + "\n\n" ;

				Intent mail = new Intent(Intent.ACTION_SEND);
				// EXTRA_EMAIL takes an array of recipients, so the single address is wrapped in
				// one.
				mail.putExtra(Intent.EXTRA_EMAIL, new String[] { to });
				mail.putExtra(Intent.EXTRA_SUBJECT, subject);
				mail.putExtra(Intent.EXTRA_TEXT, message);
				// The message/rfc822 type limits the chooser to apps that handle email messages.
				mail.setType("message/rfc822");
				startActivity(Intent.createChooser(mail, "Choose an Email client :"));
			}
			
			else {
				Toast.makeText(Register.this, "Please enter your name, email address and phone number to proceed.", Toast.LENGTH_LONG).show(); 
			}
		}
	}
}
