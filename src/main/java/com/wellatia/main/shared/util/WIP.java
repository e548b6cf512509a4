package com.wellatia.main.shared.util;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;

//common tag is WIP
public class WIP {

	/**
	 * When false, log() returns at once: nothing is written, logCount does not advance and
	 * prevTime keeps its old value.
	 */
	private static boolean LOGGING_ENABLED = true; //can disable all logging, applies to all log calls in app
	
	/**
	 * Numbers each written line from 1. The "Log starts here" banner is written only while it is
	 * still 1.
	 */
	private static long logCount = 1;
	
	//show the time stamp on this log statement, applies to all log calls in app
	private static boolean TIME = true; 

	//show the line method class information to help differentiate which statement is saying what
	private static boolean TRACE = true; 

	/**
	 * Shared by every call. Example output: "2024 Jan 05 14:03:07.218".
	 */
	private static SimpleDateFormat df = new SimpleDateFormat("yyyy MMM dd HH:mm:ss.SSS");

	/**
	 * Holds the time of the last written line, so the "took" figure is the gap between two log
	 * lines.
	 */
	private static Date prevTime; 
	
	public static void l(){
		log("<logged>");
	}
	
	public static void nl(){
		log("==========");
	}
	
	/**
	 * The separator matches the banner's length, so "Sync" is framed by "====". banner must not be
	 * null.
	 */
	public static void nl(String banner){
		String sep = "";
		for(int i=0; i<banner.length();i++){
			sep += "=";
		}
		
		log(sep);
		log(banner);
		log(sep);
	}
	
	public static void l(String text){
		log(text);
	}
		
	public static void l(boolean value){
		log(""+value); 
	}

	public static void l(String variable, Object object){
		String decl; 

		if(object==null)
			decl = "null";
		else{
			decl = " is a " + object.getClass().getSimpleName() + 
					" " + object.toString();
		}
		log(variable + ": " + decl);
	}
	
	/**
	 * Chosen only when the argument's static type is Collection<Object>. A List<String> resolves
	 * to l(String, Object) instead.
	 */
	public static void l(String variable, Collection<Object> list){
		String decl; 
		
		if(list==null)
			decl = "null";
		else
			decl =  " is a " + list.getClass().getSimpleName() + 
				" " + Arrays.deepToString(list.toArray()); //this will show the toString() of all the objects
		
		log(variable + ": " + decl);
	}
	
	public static void l(String variable, Object[] array){
		String decl; 
		
		if(array==null)
			decl = "null";
		else
			decl =  " is a " + array.getClass().getSimpleName() + 
				" " + Arrays.deepToString(array); //will handle multi dimensional arrays by iterating 
		
		log(variable + ": " + decl);
	}	
	
	/**
	 * The primitive array overloads exist because deepToString takes only Object[]. An int[]
	 * passed as Object would print its type and hash, not its values.
	 */
	public static void l(String variable, int[] array){
		String decl; 
		
		if(array==null)
			decl = "null";
		else
			decl =  Arrays.toString(array); 
		
		log(variable + " is an int[]: " + decl);
	}	

	public static void l(String variable, long[] array){
		String decl; 
		
		if(array==null)
			decl = "null";
		else
			decl =  Arrays.toString(array); 
		
		log(variable + " is a long[]: " + decl);
	}	

	public static void l(String variable, double[] array){
		String decl; 
		
		if(array==null)
			decl = "null";
		else
			decl =  Arrays.toString(array); 
		
		log(variable + " is a double[]: " + decl);
	}	

	public static void l(String variable, float[] array){
		String decl; 
		
		if(array==null)
			decl = "null";
		else
			decl =  Arrays.toString(array); 
		
		log(variable + " is a float[]: " + decl);
	}	
	
	public static void l(String variable, boolean[] array){
		String decl; 
		
		if(array==null)
			decl = "null";
		else
			decl =  Arrays.toString(array); 
		
		log(variable + " is a boolean[]: " + decl);
	}	
	
	public static void l(String variable, char[] array){
		String decl; 
		
		if(array==null)
			decl = "null";
		else
			decl =  Arrays.toString(array); 
		
		log(variable + " is a char[]: " + decl);
	}	

	
	private static synchronized void log( String logMsg ) {
		if ( !LOGGING_ENABLED ) return;
		
		if(logCount==1)Log.w("WIP","Log starts here: =========================================");
		
		String res = "#"+logCount; //prefix the line # of this log statement
		
		String methodName; 
		int lineNumber;
		StackTraceElement[] ste;
		if( TRACE ){
			//find info of which class was calling the log param in order to help find which source code statement called this log 
			ste = Thread.currentThread().getStackTrace();
			// Index 4 skips the VM frame, getStackTrace, log and the public WIP method. It is the
			// caller only while every public method calls log directly.
			methodName = ste[4].getMethodName();
			lineNumber = ste[4].getLineNumber();
			String className = ste[4].getClassName();
			int p1 = className.lastIndexOf('.'); 
			// With no '.', p1 is -1 and the whole class name is kept.
			className = className.substring(p1+1);
			res += " :: " + className + ":" + methodName + ":" + lineNumber; //Ex. "MainViewController:method:135"
		}
		
		if(TIME){
			Date curTime = new Date();
			res += " :: "+df.format(curTime);
			if(prevTime==null) 
				res += " 1st run";
			else{
				// Example: lines at .200 and .215 give "took 15ms".
				long elapsedTime = curTime.getTime() - prevTime.getTime();

				res += " took "+elapsedTime+"ms";
				}
			
			prevTime = curTime;
		}
			
		res += " :: " + logMsg;
		
	    Log.w( "WIP", res );
	    logCount++;
	}
}
