package com.fentera.GameEngine;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Something SaveData can store: it is written to and read from the file getSaveDataName().
 */
public interface GameSave
{
	public String getSaveDataName();

	public void writefile(ObjectOutputStream out) throws Exception;

	public void loadfile(ObjectInputStream in) throws Exception;
}
