/*
 * Converts a whole-number length into eight units in one call: konvekt reads the source unit from
 * selectOne, 1 to 8 in the order the fields are declared, and overwrites all eight fields with the
 * results; onCreate only loads the layout.
 */
package com.meltalio.fizik;

import android.app.Activity;
import android.os.Bundle;

public class konv_path extends Activity {

	double killo;
	double metr;
	double deci;
	double santi;
	double milli;
	double fut;
	double millya;
	double duym;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
	}
	 
	/**
	 * Each case sets its own unit's field to x and scales x by a fixed factor for the others; the
	 * products are double, so large factors cannot overflow int.
	 */
	public void konvekt(int x,int selectOne) {
		
		switch(selectOne){
		
		case 1:
			
		killo = x;
		metr =1000.0*x;
		deci =x*10000.0;
		santi = x*100000.0;
		milli =x*1000000.0;
		fut =x*3281.0;
		millya =x*0.6214;
		duym=x*39370.0;
		break;
		
		case 2:
		killo = x*0.001;
			metr =x;
			deci =x*10.0;
			santi = x*100.0;
			milli =x*1000.0;
			fut =x*3.281;
			millya =x*0.0006214;
			duym=x*39.37;
			
		break;
		case 3:
		killo = x*0.0001;
			metr =x*0.1;
			deci =x;
			santi = x*10.0;
			milli =x*100.0;
			fut =x*0.3281;
			millya =x*0.00006214;
			duym=x*3.937;
			
		break;	
			
		case 4:
			
			killo =x*0.00001;
				metr =x*0.01;
				deci =x*0.1;
				santi = x;
				milli =x*10.0;
				fut =x*0.03281;
				millya =x* 0.000006214;
				duym=x*0.3937;
				
			
		break;
		
		case 5:
			
			killo= x* 0.000001;
			metr=  x* 0.001;
			deci=  x* 0.01;
			santi= x* 0.1;
			milli= x;
			fut=   x* 0.003281;
			millya= x* 0.0000006214;
			duym=  x* 0.03937;				
		break;
		
		case 6:
			
			killo= x* 0.0003048;
			metr=  x* 0.3048;
			deci=  x* 3.048;
			santi= x* 30.48;
			milli= x* 304.8;
			fut= x;
			millya= x* 0.0001894;
			duym= x *12.0;				
		break;
		
		case 7:
			
			// Example: x = 3 gives killo 4.827, metr 4827.0 and fut 15840.0.
			killo = x*1.609;
				metr =x*1609.0;
				deci =x*16090.0;
				santi =x* 160900.0;
				milli =x*1609000.0;
				fut =x*5280.0;
				millya =x;
				duym=x*63360.0;
						
		break;
		
		case 8:
			
			killo = x* 0.00002540;
			metr= x*0.02540;
			deci= x*0.2540;
			santi= x*2.540;
			milli= x*25.40;
			fut =x*0.08333;
			millya =x*0.00001578;
			duym=x;		
		break;	
		
		// Values outside 1 to 8 leave every field as it was.
		default:
		
	}
	}
	 

}
