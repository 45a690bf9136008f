/*
 * Forty spawn-table slots, one static field for each stage from 121 through 160 and nothing else;
 * each field's numeric suffix is its stage number.
 */
package com.fentera.data.localData;

/**
 * Spawn tables STAGE_DATA_121 to STAGE_DATA_160, shaped like Data_Stage_5. They stay null: the
 * stages load from data/localData/stageData/<id>.dat, and Data_Stage.getDataStage falls back to
 * that file for an id whose table is null.
 */
public class Data_Stage_6 {
	/**
	 * Each field is public, static and not final, so any class may assign a table at run time;
	 * until then it holds null, the Java default for a field with no initializer.
	 */
	public static String[][][][] STAGE_DATA_121;
	public static String[][][][] STAGE_DATA_122;
	public static String[][][][] STAGE_DATA_123;
	public static String[][][][] STAGE_DATA_124;
	public static String[][][][] STAGE_DATA_125;
	public static String[][][][] STAGE_DATA_126;
	public static String[][][][] STAGE_DATA_127;
	public static String[][][][] STAGE_DATA_128;
	public static String[][][][] STAGE_DATA_129;
	public static String[][][][] STAGE_DATA_130;
	public static String[][][][] STAGE_DATA_131;
	public static String[][][][] STAGE_DATA_132;
	public static String[][][][] STAGE_DATA_133;
	public static String[][][][] STAGE_DATA_134;
	public static String[][][][] STAGE_DATA_135;
	public static String[][][][] STAGE_DATA_136;
	public static String[][][][] STAGE_DATA_137;
	public static String[][][][] STAGE_DATA_138;
	public static String[][][][] STAGE_DATA_139;
	public static String[][][][] STAGE_DATA_140;
	public static String[][][][] STAGE_DATA_141;
	public static String[][][][] STAGE_DATA_142;
	public static String[][][][] STAGE_DATA_143;
	public static String[][][][] STAGE_DATA_144;
	public static String[][][][] STAGE_DATA_145;
	public static String[][][][] STAGE_DATA_146;
	public static String[][][][] STAGE_DATA_147;
	public static String[][][][] STAGE_DATA_148;
	public static String[][][][] STAGE_DATA_149;
	public static String[][][][] STAGE_DATA_150;
	public static String[][][][] STAGE_DATA_151;
	public static String[][][][] STAGE_DATA_152;
	public static String[][][][] STAGE_DATA_153;
	public static String[][][][] STAGE_DATA_154;
	public static String[][][][] STAGE_DATA_155;
	public static String[][][][] STAGE_DATA_156;
	public static String[][][][] STAGE_DATA_157;
	public static String[][][][] STAGE_DATA_158;
	public static String[][][][] STAGE_DATA_159;
	/**
	 * Last slot of this class; the numbering carries on without a gap in Data_Stage_7, whose first
	 * field is STAGE_DATA_161, and Data_Stage_8 ends the run at 200.
	 */
	public static String[][][][] STAGE_DATA_160;
}
