package ie.calnelor;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;

/**
 * Goes back by starting GPConsultantOptions and finishing itself, not by popping the back stack.
 */
public class News extends ActionBarActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_news);
	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.news, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
		case R.id.action_back:
			Intent intent = new Intent(this, GPConsultantOptions.class);
			startActivity(intent);
			// Screens.back asserts isFinishing(), so dropping this breaks every back test that
			// starts from News.
			finish();
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}
}
