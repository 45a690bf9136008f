/*
 * Parses versions of the form major.minor.build-time, for example 1.2.3-100, and compares them
 * component by component; time is parsed but never compared. Any parse failure leaves isValid
 * false, which makes both checks report that an update is needed.
 */
package com.fentera.net.cdn;

public class DownLoadVersion {
	int major = 0;
	int minor = 0;
	int build = 0;
	long time = 0;
	boolean isValid = false;
	public DownLoadVersion(String ver){
		try {
			String[] temp = ver.split("-");
			String[] vs = temp[0].split("\\.");
			major = Integer.parseInt(vs[0]);
			minor= Integer.parseInt(vs[1]);
			build= Integer.parseInt(vs[2]);
			time  = Long.parseLong(temp[1]);
			isValid = true;
		} catch (Exception e) {
		}
	}
	public boolean needUpdateFromLocal(DownLoadVersion oldVerion){
		boolean result = false;
		
		if(!isValid) {
			result = true;
		}else  if( major < oldVerion.major ){
			result = true;
		}else  if( major == oldVerion.major && minor < oldVerion.minor){
			result = true;
		} else if(major == oldVerion.major && minor == oldVerion.minor && build < oldVerion.build){
			result = true;
		}
		return result;
	}
	
	/** 大版本号相同的话 更新*/
	public boolean needUpdateFromNet(DownLoadVersion oldVerion){
		// Starts true, so an unparsable receiver always updates; the argument's validity is not
		// checked.
		boolean result = true;
		
		if(isValid) {
			if(major!= oldVerion.major) {
				result = false;
			}else {
				if( minor > oldVerion.minor || (minor == oldVerion.minor && build >= oldVerion.build)){
					result = false;//不需要更新
				}
				
			}
			
		}
		return result;
	}
}
