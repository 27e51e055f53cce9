package ie.calnelor;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

/**
 * Entry screen. It branches to the patient/visitor options or to the GP options.
 */
public class LandingPage extends ActionBarActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_landing_page);
		
		// onCreate runs again on every recreation, such as rotation, so this toast shows each
		// time.
		Toast.makeText(this, "Unsigned App: Last Update 8 May", Toast.LENGTH_LONG).show();
		
		ImageButton btnVisitorInfo = (ImageButton) findViewById(R.id.imageButton1);
		btnVisitorInfo.setOnClickListener(new btnVisitorInfoClick());
		
		ImageButton btnGPInfo = (ImageButton) findViewById(R.id.imageButton2);
		btnGPInfo.setOnClickListener(new btnGPInfoClick());
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.landing_page, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here. The action bar will
		// automatically handle clicks on the Home/Up button, so long
		// as you specify a parent activity in AndroidManifest.xml.
		int id = item.getItemId();
		
		//noinspection SimplifiableIfStatement
		if (id == R.id.action_settings) {
			// The settings item is consumed with no action.
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
	
	/**
	 * Finishing here empties the back stack. The next screen returns to this page only through its
	 * own back action.
	 */
	private class btnGPInfoClick implements View.OnClickListener {
		public void onClick(View v) {
			Intent i = new Intent(LandingPage.this, GPConsultantOptions.class);
			startActivity(i);
			finish();
		}
	}
	
	private class btnVisitorInfoClick implements View.OnClickListener {
		public void onClick(View v) {
			Intent i = new Intent(LandingPage.this, PatientVisitorOptions.class);
			startActivity(i);
			finish();
		}
	}
}
