/*
 * Static tables for the tutorial stages, where each table holds groups of four-value entries,
 * stored as ints in the first table and as strings in the other two.
 */
package com.fentera.data.localData;

public class Data_Stage_Teach {

	/****************** 新手引导 ******************/
	public static int[][][] Teach_DATA_0 = {{{1001,166,600,0},{1001,366,600,0}},{{1001,166,600,0},{1001,266,600,3},{1001,366,600,6}},{{1001,146,600,0},{1001,206,600,0},{1001,266,600,0},{1001,326,600,0},{1001,386,600,0}},{{4001,266,300,0}}};
	/**
	 * Lists exactly the distinct first values used in Teach_DATA_0, 1001 and 4001.
	 */
	public static final int[] teachmon = {1001,4001};
	
	// 萝卜新手关
	public static String[][][] Teach_DATA_Luobo = {{{"2001","266","700","0"}},{{"2001","266","600","0"},{"2001","266","550","0"},{"2001","266","500","0"}}};
									// 蘑菇
	public static String[][][] Teach_DATA_Mogu = {{{"1001","266","600","0"},{"1001","166","600","0"},{"1001","366","600","0"},{"1001","216","700","0"},{"1001","316","700","0"}},{{"1001","266","650","0"},{"1001","206","650","3"},{"1001","326","650","6"}}};
}
