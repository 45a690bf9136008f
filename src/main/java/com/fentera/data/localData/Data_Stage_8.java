package com.fentera.data.localData;

/**
 * Spawn tables STAGE_DATA_181 to STAGE_DATA_200, shaped like Data_Stage_5. They stay null: the
 * stages load from data/localData/stageData/<id>.dat, and Data_Stage.getDataStage falls back to
 * that file for an id whose table is null.
 */
public class Data_Stage_8 {
	public static String[][][][] STAGE_DATA_181;
	public static String[][][][] STAGE_DATA_182;
	public static String[][][][] STAGE_DATA_183;
	public static String[][][][] STAGE_DATA_184;
	public static String[][][][] STAGE_DATA_185;
	public static String[][][][] STAGE_DATA_186;
	public static String[][][][] STAGE_DATA_187;
	public static String[][][][] STAGE_DATA_188;
	public static String[][][][] STAGE_DATA_189;
	public static String[][][][] STAGE_DATA_190;
	public static String[][][][] STAGE_DATA_191;
	public static String[][][][] STAGE_DATA_192;
	public static String[][][][] STAGE_DATA_193;
	public static String[][][][] STAGE_DATA_194;
	public static String[][][][] STAGE_DATA_195;
	public static String[][][][] STAGE_DATA_196;
	public static String[][][][] STAGE_DATA_197;
	public static String[][][][] STAGE_DATA_198;
	public static String[][][][] STAGE_DATA_199;
	public static String[][][][] STAGE_DATA_200;
}
