/*
 * Converts a whole-number pressure into bar, pascal, atm and mm at once: konvekt takes the source
 * unit from selectOne (1 to 4, in field order) and writes every result to the fields.
 */
package com.meltalio.fizik;

import android.app.Activity;
import android.os.Bundle;

public class konv_bar extends Activity {

	double bar;
	double pascal;
	double atm;
	double mm;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
	}
	 
	public void konvekt(int x,int selectOne) {
		
		switch(selectOne){
		
		case 1:
			
		bar = x;
		pascal =100000.0*x;
		atm =x*0.9869;
		mm = x*750.0;
		break;
		
		case 2:
		bar = x*0.00001;
			pascal =x;
			atm =x*0.000009869;
			mm = x*0.0075;
			
		break;
		case 3:
		bar = x*1.013;
			pascal = 101300.0 *x;
			atm =x;
			mm = x*760.0;
		break;	
			
		case 4:
			
			bar = x*0.001333;
				pascal = x*133.3;
				atm =x*0.001316;
				mm = x;
		break;	
		
		// Other selectOne values change nothing.
		default:
		
	}
	}
	 

}
