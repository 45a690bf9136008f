/*
 * Holds the single-player save as one static UserData. GameSave callbacks write it to and read it
 * from "data/DanjiData.bin" through SaveData. After each load, checkHardAdv runs on the loaded
 * data.
 */
package com.fentera.net.danji;

import com.fentera.GameEngine.GameSave;
import com.fentera.util.libgdx.SaveData;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class DanjiData implements GameSave {
	
	public static DanjiData getInstance() {
		if (data == null)
			data = new DanjiData();
		return data;
	}

	public void load() {
		SaveData.loadGame(this);
	}

	public void save() {
		SaveData.saveData(this);
	}

	private static DanjiData data;
	public static UserData userData = new UserData();

	@Override
	public void writefile(ObjectOutputStream p) throws Exception {
		userData.save(p);
		
	}

	@Override
	public void loadfile(ObjectInputStream p) throws Exception {
		userData.load(p);
		userData.checkHardAdv();
	}

	@Override
	public String getSaveDataName() {
		return "data/DanjiData.bin";
	}
	
}
