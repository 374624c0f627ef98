/*
 * Shows the main layout, then builds LoadLibraries with this activity without keeping the
 * reference.
 */
package com.game;

import android.app.Activity;
import android.os.Bundle;

import com.machinga.motoracing2.R;

public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		new LoadLibraries(this);
	}
}
