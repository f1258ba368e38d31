/*
 * Converts a whole-number speed into six units in one call: konvekt takes the source unit from
 * selectOne, 1 to 6 in field declaration order, and stores every converted value in the fields,
 * which onCreate never reads.
 */
package com.meltalio.fizik;

import android.app.Activity;
import android.os.Bundle;

public class konv_speed extends Activity {

	
	double kms;
	double ms;
	double kmh;
	double mph;
	double speed_in_air;
	double speed_in_vaccum;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
	}
	 
	public void konvekt(int x,int selectOne) {
		
		switch(selectOne){
		
		case 1:
			
		kms = x;
		// Case 1 multiplies x by each unit's size relative to one kms, so x = 1 gives kmh 3600.0.
		ms =1000.0*x;
		kmh =x*3600.0;
		mph = x*2237.0;
		speed_in_air =x*2.941;
		speed_in_vaccum =x*0.000003336;
		break;
		
		case 2:
		kms = x*0.001;
			ms =x;
			kmh =x*3.6;
			mph = x*2.237;
			speed_in_air =x*0.002941;
			speed_in_vaccum =x*0.000000003336;
			
		break;
		case 3:
		kms = x*0.0002778;
			ms =x*0.2778;
			kmh =x;
			mph = x*0.6214;
			speed_in_air =x*0.000817;
			speed_in_vaccum =x*0.0000000009266;
			
		break;	
			
		case 4:
			
			kms = x*0.000447;
				ms =x*0.447;
				kmh =x*1.609;
				mph = x;
				speed_in_air =x*0.001315;
				speed_in_vaccum =x*0.000000001491;
				
			
		break;
		
		case 5:
			
			kms = x* 0.34;
				ms =x* 340.0;
				kmh =x* 1224.0;
				mph = x* 760.6;
				speed_in_air =x;
				speed_in_vaccum =x* 0.000001134;
			
		break;
		
		
		case 6:
			
			// Example: x = 2 gives kms 599600.0 and speed_in_air 1763400.0.
			kms = x* 299800.0;
				ms =x* 299800000.0;
				kmh =x* 1079000000.0;
				mph = x* 670600000.0;
				speed_in_air =x* 881700.0;
				speed_in_vaccum =x;
			
		break;
		// Unlisted selectOne values leave all six fields unchanged.
		default:
		
	}
	}
	 

}
