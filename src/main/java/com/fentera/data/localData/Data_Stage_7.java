package com.fentera.data.localData;

/**
 * Spawn tables STAGE_DATA_161 to STAGE_DATA_180, shaped like Data_Stage_5. They stay null: the
 * stages load from data/localData/stageData/<id>.dat, and Data_Stage.getDataStage falls back to
 * that file for an id whose table is null.
 */
public class Data_Stage_7 {
	public static String[][][][] STAGE_DATA_161;
	public static String[][][][] STAGE_DATA_162;
	public static String[][][][] STAGE_DATA_163;
	public static String[][][][] STAGE_DATA_164;
	public static String[][][][] STAGE_DATA_165;
	public static String[][][][] STAGE_DATA_166;
	public static String[][][][] STAGE_DATA_167;
	public static String[][][][] STAGE_DATA_168;
	public static String[][][][] STAGE_DATA_169;
	public static String[][][][] STAGE_DATA_170;
	public static String[][][][] STAGE_DATA_171;
	public static String[][][][] STAGE_DATA_172;
	public static String[][][][] STAGE_DATA_173;
	public static String[][][][] STAGE_DATA_174;
	public static String[][][][] STAGE_DATA_175;
	public static String[][][][] STAGE_DATA_176;
	public static String[][][][] STAGE_DATA_177;
	public static String[][][][] STAGE_DATA_178;
	public static String[][][][] STAGE_DATA_179;
	public static String[][][][] STAGE_DATA_180;
}
