/*
 * Converts a whole-number temperature between cels (selectOne 1) and kelv (selectOne 2) using a
 * 273 offset, storing both in fields.
 */
package com.meltalio.fizik;

import android.app.Activity;
import android.os.Bundle;

public class konv_temp extends Activity {

	double kelv;
	double cels;
	double far;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
	}
	 
	public void konvekt(int x,int selectOne) {
		
		switch(selectOne){
		
		case 1:
			
			kelv = x+273.0;
	    	cels = x;
	    break;
		
		case 2:
			kelv = x;
	    	cels = x-273.0;
	    	
		break;
		
		default:
		
	}
		// far is set to 0.0 on every call.
		far= 0.0;
	}
	 

}
