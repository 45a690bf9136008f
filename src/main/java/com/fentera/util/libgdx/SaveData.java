package com.fentera.util.libgdx;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.StreamUtils;
import com.fentera.GameEngine.GameSave;

/**
 * The game's files in local storage. A file is read from local storage first, then from the
 * game's own files (internal), so data shipped with the game is found until a download or an
 * unpacked zip replaces it; a file in neither reads as null. The boolean arguments of
 * loadFile/saveFile change nothing here.
 */
public class SaveData {

	/** The file at path, or null when there is none. */
	public static FileHandle loadFile(String path) {
		FileHandle file = Gdx.files.local(path);
		if (!file.exists()) {
			file = Gdx.files.internal(path);
		}
		return file.exists() ? file : null;
	}

	public static byte[] loadFile(String path, boolean flag) {
		return loadFile(path, flag, false);
	}

	public static byte[] loadFile(String path, boolean flag, boolean flag2) {
		FileHandle file = loadFile(path);
		try {
			return file == null ? null : file.readBytes();
		} catch (Exception e) {
			Log.error(e);
			return null;
		}
	}

	public static void saveFile(String path, byte[] data, boolean flag) {
		saveFile(path, data, flag, false);
	}

	public static void saveFile(String path, byte[] data, boolean flag, boolean flag2) {
		try {
			Gdx.files.local(path).writeBytes(data, false);
		} catch (Exception e) {
			Log.error(e);
		}
	}

	public static void delete(String path) {
		Gdx.files.local(path).delete();
	}

	/** Unpacks the zip in zipBytes into the local directory dir. */
	public static void exportZip(String dir, byte[] zipBytes) {
		ZipInputStream zip = null;
		try {
			zip = new ZipInputStream(new ByteArrayInputStream(zipBytes));
			FileHandle root = Gdx.files.local(dir);
			String rootPath = root.file().getCanonicalPath() + File.separator;
			ZipEntry entry;
			while ((entry = zip.getNextEntry()) != null) {
				FileHandle file = root.child(entry.getName());
				if (!file.file().getCanonicalPath().startsWith(rootPath)) {
					continue;
				}
				if (entry.isDirectory()) {
					file.mkdirs();
				} else {
					OutputStream out = file.write(false);
					try {
						StreamUtils.copyStream(zip, out);
					} finally {
						out.close();
					}
				}
			}
		} catch (Exception e) {
			Log.error(e);
		} finally {
			StreamUtils.closeQuietly(zip);
		}
	}

	/** Writes the save through an object stream into the local file save.getSaveDataName(). */
	public static void saveData(GameSave save) {
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			ObjectOutputStream out = new ObjectOutputStream(bytes);
			save.writefile(out);
			out.close();
			Gdx.files.local(save.getSaveDataName()).writeBytes(bytes.toByteArray(), false);
		} catch (Exception e) {
			Log.error(e);
		}
	}

	/** Reads the save back; nothing happens when there is no save file yet. */
	public static void loadGame(GameSave save) {
		FileHandle file = Gdx.files.local(save.getSaveDataName());
		if (!file.exists()) {
			return;
		}
		ObjectInputStream in = null;
		try {
			in = new ObjectInputStream(file.read());
			save.loadfile(in);
		} catch (Exception e) {
			Log.error(e);
		} finally {
			StreamUtils.closeQuietly(in);
		}
	}
}
