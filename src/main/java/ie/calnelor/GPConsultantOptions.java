/*
 * Acts as a menu of six image buttons, each opening a different screen: consultant directory,
 * referral, facilities, workshops, news and find us. Every button listener starts its target
 * activity and then finishes this one. The action-bar back item does the same toward the landing
 * page, so this menu is not left beneath the screen it opens.
 */
package ie.calnelor;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;

public class GPConsultantOptions extends ActionBarActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gp_consultant_options);

		// The id-to-screen pairing is fixed here: imageButton2 opens Referral and imageButton3
		// opens Facilities, so reordering the buttons in the layout requires changing these lines
		// too.
		ImageButton btnConsultantDir = (ImageButton) findViewById(R.id.imageButton1);
		btnConsultantDir.setOnClickListener(new btnConsultantDirClick());

		ImageButton btnReferral = (ImageButton) findViewById(R.id.imageButton2);
		btnReferral.setOnClickListener(new btnReferralClick());

		ImageButton btnFacilities = (ImageButton) findViewById(R.id.imageButton3);
		btnFacilities.setOnClickListener(new btnFacilitiesClick());

		ImageButton btnWorkshops = (ImageButton) findViewById(R.id.imageButton4);
		btnWorkshops.setOnClickListener(new btnWorkshopsClick());

		ImageButton btnNews = (ImageButton) findViewById(R.id.imageButton5);
		btnNews.setOnClickListener(new btnNewsClick());
		
		ImageButton btnFindUs = (ImageButton) findViewById(R.id.imageButton6);
		btnFindUs.setOnClickListener(new btnFindUsClick());
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.gpconsultant_options, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
		// Going back starts LandingPage afresh and finishes this menu rather than relying on the
		// system back stack.
		case R.id.action_back:
			Intent intent = new Intent(this, LandingPage.class);
			startActivity(intent);
			finish();
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	private class btnConsultantDirClick implements View.OnClickListener {

		@Override
		public void onClick(View view) {
			// GPConsultantOptions.this is needed because inside the inner listener a plain this is
			// the listener, not a Context.
			Intent intent = new Intent(GPConsultantOptions.this,
					ConsultantDirectory.class);
			startActivity(intent);
			// Finishing removes this menu from the back stack; returning to it relies on the
			// target screen's back item starting it again, as ConsultantDirectory does.
			finish();

		}

	}

	private class btnFacilitiesClick implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			Intent intent = new Intent(GPConsultantOptions.this,
					Facilities.class);
			startActivity(intent);
			finish();

		}

	}

	private class btnWorkshopsClick implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			Intent intent = new Intent(GPConsultantOptions.this,
					Workshops.class);
			startActivity(intent);
			finish();

		}

	}

	private class btnNewsClick implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			Intent intent = new Intent(GPConsultantOptions.this, News.class);
			startActivity(intent);
			finish();

		}

	}

	private class btnReferralClick implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			Intent intent = new Intent(GPConsultantOptions.this,
					Referral.class);
			startActivity(intent);
			finish();

		}

	}

	private class btnFindUsClick implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			Intent intent = new Intent(GPConsultantOptions.this,
					FindUs.class);
			startActivity(intent);
			finish();

		}

	}

}
